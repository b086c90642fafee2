package com.quavinor.discoverywidget.model

/**
 * A widget named by a touch point; its details come from a second request by these two ids,
 * both sent as numbers.
 */
class WidgetList {
    var id: String? = null
    var templateId: String? = null
}
