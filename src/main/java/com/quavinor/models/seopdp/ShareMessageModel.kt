/*
 * The text a medicine page shares, null by default.
 */
package com.quavinor.models.seopdp

data class ShareMessageModel(
    val text: String? = null
)
