/*
 * Edit text that draws the String held in its tag as a fixed prefix before the typed text. The
 * first measure widens the left padding by the prefix width, and every draw paints the prefix into
 * the gap at the original padding. Autofill is turned off.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText {
    float mOriginalLeftPadding = -1;
    TextPaint textPaint = new TextPaint();
    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculatePreix();
    }

    // Shifts the left padding once so the typed text starts after the prefix held in the tag
    private void calculatePreix(){
        // -1 means the padding has not been shifted yet. Once it holds the original compound
        // padding, later measures skip this block, so the padding grows only once. The tag must
        // already be a non-null String, since its length is read.
        if (mOriginalLeftPadding == -1) {
            String prefix = (String) getTag();
            int prefixLen = prefix.length();
            float[] widths = new float[prefixLen];
            // Sums the per-character widths from the view's own paint; for widths 8, 9 and 7 the
            // left padding grows by 24px.
            this.getPaint().getTextWidths(prefix, widths );
            float textWidth = 0;
            for (float w : widths) {
                textWidth += w;
            }
            mOriginalLeftPadding = getCompoundPaddingLeft();
            setPadding((int) (textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String txtPrefix = (String) getTag();

        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setLinearText(true);

        // getLineBounds returns the first line's baseline, so the prefix shares the text's
        // baseline and starts at the original left padding.
        canvas.drawText(txtPrefix, mOriginalLeftPadding, getLineBounds(0, null), textPaint);
    }

    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
