/*
 * A section's title and identifier plus its sub sections, each nullable.
 */
package com.quavinor.models.seopdp

data class Sections(
    val title: String? = null,
    val identifier: String? = null,
    val subSections: ArrayList<SubSections>? = null
)
