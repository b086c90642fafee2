/*
 * Event holding a login flag and an ArrayList of integer item ids.
 */
package com.quavinor.eventbus.events

class UserRxAvailableStateChange(val isLoggedIn:Boolean,val rxAvailableItemIds:ArrayList<Int>)
