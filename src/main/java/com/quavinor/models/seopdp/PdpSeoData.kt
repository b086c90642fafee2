package com.quavinor.models.seopdp

/**
 * The blocks of a medicine page's information section. Any block missing from the payload stays
 * null and is not shown.
 */
data class PdpSeoData(
    val info: SeoDetails? = null,
    val medicalDescription: SeoDetails? = null,
    val moleculeDescription: SeoDetails? = null,
    val additionalInformation: SeoDetails? = null,
    val faq: SeoDetails? = null,
    val references: SeoDetails? = null,
    val share: ShareMessageModel? = null
)
