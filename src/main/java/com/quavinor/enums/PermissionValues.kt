/*
 * Maps permission outcomes to the strings "granted" and "denied".
 */
package com.quavinor.enums

enum class PermissionValues(val value: String) {
    GRANTED("granted"),
    DENIED("denied")
}
