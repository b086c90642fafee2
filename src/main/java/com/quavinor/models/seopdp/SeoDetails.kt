package com.quavinor.models.seopdp

/**
 * One block: a title and icon, then either sections or, when there are none, sub sections.
 */
data class SeoDetails(
    val title: String? = null,
    val identifier: String? = null,
    val sections: ArrayList<Sections>? = null,
    val subSections: ArrayList<SubSections>? = null
)
