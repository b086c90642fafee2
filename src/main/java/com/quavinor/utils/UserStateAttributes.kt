/*
 * Two process-wide mutable strings, both empty until a caller sets them.
 */
package com.quavinor.utils

object UserStateAttributes {
    var channel : String = ""
    var channelPath : String = ""
}
