/*
 * Integer codes for the call-to-action choices on the delete-from-cart bottom sheet.
 */
package com.quavinor.saveforlater

enum class DeleteFromCartCtaStateEnums(val ctaState: Int) {

    DISMISS(0),

    SAVE_FOR_LATER(1),

    REMOVE(2),

    REMOVE_FROM_SAVED_ITEMS(3)
}
