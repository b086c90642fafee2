/*
 * Message carrying whether the user opted in, as isLpOpted.
 */
package com.quavinor.eventbus.events

class LPOptedInEvent(val isLpOpted: Boolean)
