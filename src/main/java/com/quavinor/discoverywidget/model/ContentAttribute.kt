package com.quavinor.discoverywidget.model

/**
 * A key and value of a widget's header, such as title or subTitle (see util.ContentAttributes).
 */
class ContentAttribute {
    var key: String? = null
    var value: String? = null
}
