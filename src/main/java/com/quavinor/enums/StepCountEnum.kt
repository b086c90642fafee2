/*
 * Four step keys, numbered 1 to 4; each keyName repeats its constant's name.
 */
package com.quavinor.enums

enum class StepCountEnum(
    val value: Int,
    val keyName: String
){
    KEY_ADDRESS(1, "KEY_ADDRESS"),
    KEY_DELIVERY_PREFERENCE(2, "KEY_DELIVERY_PREFERENCE"),
    KEY_PAYMENT(3, "KEY_PAYMENT"),
    KEY_REVIEW(4, "KEY_REVIEW")
}
