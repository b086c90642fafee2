package com.quavinor.discoverywidget.model

/**
 * How a widget lays out its tiles. Numbers arrive as strings; templateType is one of
 * util.TemplateTypes' type values and contentType one of product, category or brand.
 */
class Template {
    var columns: String? = null
    var rows: String? = null
    var templateType: String? = null
    var contentType: String? = null
    var designAttributes: DesignAttributes? = null
}
