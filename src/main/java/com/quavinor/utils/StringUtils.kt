/*
 * Fills the occurrences of a placeholder in turn, so "%s-%s" with "a" and "b" gives "a-b".
 */
package com.quavinor.utils

import kotlin.text.replaceFirst

fun String?.replacePlaceHolders(placeHolder: String, vararg replaceValues: String): String {
    var string = this
    for (replaceValue in replaceValues) {
        string = string?.replaceFirst(placeHolder, replaceValue)
    }

    // A null receiver gives an empty string.
    return string ?: ""
}
