package com.quavinor.models.lpcardmodel

/**
 * A loyalty member's status as the server sends it in userStatus.
 */
enum class LoyaltyProgramUserType(val value: Int) {
    LP_USER_OPTED(1),
    LP_USER_ENROLLED(3)
}
