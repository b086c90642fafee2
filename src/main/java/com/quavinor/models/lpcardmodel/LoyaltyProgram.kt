package com.quavinor.models.lpcardmodel

/**
 * The user's loyalty program: its id and the user's status in it.
 */
class LoyaltyProgram(var pId: String?, var userStatus: Int)
