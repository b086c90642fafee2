/*
 * Page-source strings naming where a save-for-later action started.
 */
package com.quavinor.saveforlater

enum class SaveForLaterSourcePageEnum(val pageSource: String) {

    MEDICINE_CART("medicine_cart"),
    MEDICINE_EMPTY_CART("medicine_empty_cart"),
    SAVE_FOR_LATER("save_for_later")
}
