package com.quavinor.eventbus.events;

/**
 * Event to remove Dx cart from back activity stack
 */
public final class RemoveDxCartFromStack {
}
