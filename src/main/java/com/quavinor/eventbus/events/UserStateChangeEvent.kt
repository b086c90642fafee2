package com.quavinor.eventbus.events

//eventbus event whenever user loggedin or loggedout
class UserStateChangeEvent(val isLoggedIn: Boolean, val autoLoginPageSource: String?)
