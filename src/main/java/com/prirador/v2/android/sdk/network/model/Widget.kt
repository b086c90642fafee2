/*
 * Holds a widget's background and border values, each nullable.
 */
package com.prirador.v2.android.sdk.network.model

data class Widget(
    val background: String?,
    val border: String?
)
