/*
 * A check box that, when inflated with attributes, sets its typeface to Open Sans regular through
 * FontUtils. Both attribute constructors call initFont after the superclass has applied the XML
 * attributes.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;

import com.quavinor.utils.FontUtils;

public class CheckBoxOpenSansRegular extends AppCompatCheckBox {
  public CheckBoxOpenSansRegular(Context context) {
    // Code-only construction skips initFont, so a box built this way keeps the default typeface.
    super(context);
  }

  public CheckBoxOpenSansRegular(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
  }

  public CheckBoxOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
  }
}
