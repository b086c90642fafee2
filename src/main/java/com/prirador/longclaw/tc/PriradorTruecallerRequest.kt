/*
 * Bundles optional Truecaller button settings (footer, shape, texts, locale, and colors as Int
 * values), each defaulting to null so callers set only what they need.
 */
package com.prirador.longclaw.tc

import java.util.Locale

data class PriradorTruecallerRequest(
    val footerType: OTFooterType? = null,
    val shape: OTButtonShape? = null,
    val verifyOption: OTVerifyOption? = null,
    val heading: OTHeadingConsent? = null,
    val loginPrefixText: OTLoginPrefixText? = null,
    val ctaText: OTCtaText? = null,
    val locale: Locale? = null,
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
)
