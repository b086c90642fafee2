/*
 * Declares no fields or methods, so an instance carries nothing beyond what Object provides.
 */
package com.quavinor.enums;

public class OrderStatusLevel {
}
