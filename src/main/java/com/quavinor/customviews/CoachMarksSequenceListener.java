/*
 * Single-method callback interface; onDismiss takes no arguments and returns nothing.
 */
package com.quavinor.customviews;

public interface CoachMarksSequenceListener {
  void onDismiss();
}
