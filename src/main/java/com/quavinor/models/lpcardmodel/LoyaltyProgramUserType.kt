package com.quavinor.models.lpcardmodel

/**
 * value is the user status number the server sends for a loyalty program user.
 */
enum class LoyaltyProgramUserType(val value: Int) {
    LP_USER_OPTED(1),
    LP_USER_ENROLLED(2)
}
