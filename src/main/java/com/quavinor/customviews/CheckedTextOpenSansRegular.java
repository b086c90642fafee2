/*
 * A checked text view that, when inflated with attributes, sets its typeface to Open Sans regular
 * through FontUtils. The font is applied after the superclass constructor has processed the
 * attributes.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;

import com.quavinor.utils.FontUtils;

public class CheckedTextOpenSansRegular extends AppCompatCheckedTextView {
  public CheckedTextOpenSansRegular(Context context) {
    // No font is applied on this path, so a view created in code keeps the theme's default
    // typeface rather than Open Sans.
    super(context);
  }

  public CheckedTextOpenSansRegular(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils
        .INSTANCE
        .initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
  }

  public CheckedTextOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils
        .INSTANCE
        .initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
  }
}
