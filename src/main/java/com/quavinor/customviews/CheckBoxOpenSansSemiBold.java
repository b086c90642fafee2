package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import ui.FontFamily;
import ui.FontWeight;

import utils.TypefaceHelper;

/**
 * Open Sans SemiBold is applied after super, so it overrides any typeface set through XML
 * attributes.
 */
public class CheckBoxOpenSansSemiBold extends AppCompatCheckBox {
  public CheckBoxOpenSansSemiBold(Context context) {
    super(context);
  }

  public CheckBoxOpenSansSemiBold(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceHelper.INSTANCE.applyFont(this, FontFamily.OPEN_SANS, FontWeight.SEMI_BOLD);
  }

  public CheckBoxOpenSansSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypefaceHelper.INSTANCE.applyFont(this, FontFamily.OPEN_SANS, FontWeight.SEMI_BOLD);
  }
}
