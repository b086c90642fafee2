/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.quavinor.interfaces;

public interface BottomCtaClickListener {
}
