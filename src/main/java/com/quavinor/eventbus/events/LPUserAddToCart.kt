package com.quavinor.eventbus.events

// Below Event is used to if LP User add product in cart
class LPUserAddToCart(val isLpAdd: Boolean)
