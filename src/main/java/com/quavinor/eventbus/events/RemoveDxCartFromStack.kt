/*
 * Event with no data; receiving an instance is itself the signal.
 */
package com.quavinor.eventbus.events

class RemoveDxCartFromStack
