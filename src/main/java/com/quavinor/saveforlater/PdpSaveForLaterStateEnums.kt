/*
 * Save-for-later states of a product page: not saved yet, or already saved.
 */
package com.quavinor.saveforlater

enum class PdpSaveForLaterStateEnums {

    SAVE_FOR_LATER,

    ALREADY_SAVED
}
