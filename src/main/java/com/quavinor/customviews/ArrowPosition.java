/*
 * Names the arrow placements a coach mark can take: top, bottom or undefined.
 */
package com.quavinor.customviews;

public enum ArrowPosition {
  TOP, BOTTOM, UNDEFINED
}
