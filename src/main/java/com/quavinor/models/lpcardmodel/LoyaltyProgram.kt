package com.quavinor.models.lpcardmodel

/**
 * The loyalty program the user belongs to, as stored on the device: its id and the user's status.
 */
data class LoyaltyProgram(
    val pId: String? = null,
    val userStatus: Int = 0
)
