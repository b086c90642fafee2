/*
 * A radio button that sets its typeface through FontUtils to the regular weight of the OpenSans
 * style. Only the constructors that receive an AttributeSet apply it; the context-only constructor
 * keeps the inherited typeface.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;

import com.quavinor.utils.FontUtils;

public class RadioButtonOpenSansRegular extends AppCompatRadioButton {

    public RadioButtonOpenSansRegular(Context context) {
        super(context);
    }

    public RadioButtonOpenSansRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
    }

    public RadioButtonOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
    }
}
