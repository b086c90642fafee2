/*
 * Names the order, by nullable id and type, whose feedback was skipped.
 */
package com.quavinor.eventbus.events

class FeedbackSkipEvent(val orderId: String?, val orderType: String?)
