/*
 * A text view that applies the semi-bold weight of the OpenSans style through FontUtils in each of
 * its three constructors, straight after the base constructor runs. The font is therefore set
 * whether the view comes from a layout file or from code.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;

import com.quavinor.utils.FontUtils;

public class TextViewOpenSansSemiBold extends AppCompatTextView {

    public TextViewOpenSansSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
    }

    public TextViewOpenSansSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
    }

    public TextViewOpenSansSemiBold(Context context) {
        super(context);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
    }
}
