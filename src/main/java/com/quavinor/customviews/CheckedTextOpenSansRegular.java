package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import ui.FontFamily;
import ui.FontWeight;

import utils.TypefaceHelper;

/**
 * Open Sans Regular is applied after super, so it replaces any typeface coming from XML attributes
 * or the style.
 */
public class CheckedTextOpenSansRegular extends AppCompatCheckedTextView {
  public CheckedTextOpenSansRegular(Context context) {
    super(context);
  }

  public CheckedTextOpenSansRegular(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceHelper
        .INSTANCE
        .applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
  }

  public CheckedTextOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypefaceHelper
        .INSTANCE
        .applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
  }
}
