/*
 * Integer codes for the states the delete-from-cart bottom sheet can show.
 */
package com.quavinor.saveforlater

enum class DeleteFromCartBottomSheetStateEnums(val bottomSheetState: Int) {

    SAVE_FOR_LATER(0),

    ALREADY_SAVED(1),

    MAX_LIMIT_REACHED(2)
}
