/*
 * Callback through which a HorizontalNumberPicker reports a changed number and a boolean flag.
 */
package com.quavinor.customviews;

public interface HorizontalNumberPickerListener {
    public void onHorizontalNumberPickerChanged(HorizontalNumberPicker horizontalNumberPicker, int number, boolean caller);
}
