/*
 * Single-method callback with no arguments, declared as onCloseTitleClick for implementers.
 */
package com.quavinor.diagnostics.utils;

public interface BottomSheetTitleCloseListener {

   void onCloseTitleClick();
}
