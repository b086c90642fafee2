/*
 * Carries one widget's payload. The section title, subtitle and image URL each come from the first
 * contentAttributes entry whose key matches the matching ContentAttributes constant, and are null
 * when there is no widget, no list or no match.
 */
package com.quavinor.discoverywidget.model

class WidgetData {
    var widget: Widget? = null
    var template: Template? = null
    var recommendationType: Int? = null
    var category: ArrayList<Tile>? = null
    var products: ArrayList<Tile>? = null
    var viewAll: Boolean? = null
    var heading: String? = null
    var subHeading: String? = null
    var deeplink: String? = null
    var textForViewAllCta: String? = null

    fun getSectionTitle(): String? {
        return widget?.contentAttributes?.find { it.key == com.quavinor.discoverywidget.util.ContentAttributes.TITLE.key }?.value
    }

    fun getSectionSubTitle(): String? {
        return widget?.contentAttributes?.find { it.key == com.quavinor.discoverywidget.util.ContentAttributes.SUBTITLE.key }?.value
    }

    fun getSectionImageUrl(): String? {
        return widget?.contentAttributes?.find { it.key == com.quavinor.discoverywidget.util.ContentAttributes.IMAGE.key }?.value
    }

    fun getTiles(): ArrayList<Tile>? {
        // Widget tiles take precedence, even when that list is empty. The products list is used
        // only when the widget or its tiles are null.
        return widget?.tiles ?: products
    }
}
