package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import ui.FontFamily;
import ui.FontWeight;

import utils.TypefaceHelper;

/**
 * Open Sans Regular is applied after super, so it overrides any typeface set through XML
 * attributes.
 */
public class CheckBoxOpenSansRegular extends AppCompatCheckBox {
  public CheckBoxOpenSansRegular(Context context) {
    super(context);
  }

  public CheckBoxOpenSansRegular(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceHelper.INSTANCE.applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
  }

  public CheckBoxOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypefaceHelper.INSTANCE.applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
  }
}
