package com.quavinor.models.seopdp

/**
 * content is untyped: a string, a list of strings, a link object or nested sub sections, as
 * displayType and category say.
 */
data class SubSections(
    val title: String? = null,
    val identifier: String? = null,
    val displayType: String? = null,
    val category: String? = null,
    val content: Any? = null
)
