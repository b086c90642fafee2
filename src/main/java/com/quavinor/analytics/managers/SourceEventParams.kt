package com.quavinor.analytics.managers

/**
 * What an interaction, property-load or page-load event says about where it happened: the page
 * and its load, the property (section, element, CTA) and the page and click it came from. Every
 * field is optional; Kotlin callers name the ones they set, Java callers pass them in this order.
 */
data class SourceEventParams @JvmOverloads constructor(
    var pageLoadId: String? = null,
    var pageName: String? = null,
    var propertyName: String? = null,
    var sectionName: String? = null,
    var sourcePageName: String? = null,
    var propertyCtaType: String? = null,
    var itemRank: Int? = null,
    var sourcePageLoadId: String? = null,
    var sourcePropertyClickId: String? = null,
    var propertyClickId: String? = null,
    var pageSource: String? = null,
    var destinationPageName: String? = null,
    var actionType: String? = null,
    var totalItemCount: Int? = null,
    var extraParams: HashMap<String, Any?>? = null,
    var itemId: String? = null
)
