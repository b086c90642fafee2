/*
 * Builds the picker in code rather than from a layout. init creates the three child views, reads
 * the XML attributes, wires the buttons and clamps the start value. Button taps and held repeats
 * all go through stepBy, while code goes through setValue; both clamp into minValue..maxValue and
 * then call refresh. refresh keeps the text and the buttons' enabled state in step with value. One
 * main-thread handler carries the repeat loop, and it is cleared on release, on a new long press
 * and on detach.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovia.rxpal.R;

/**
 * A minus button, the value and a plus button in a row. Each tap moves the value by stepSize
 * within minValue..maxValue; holding a button repeats the step every repeatDelay ms. Every change
 * goes to the listener, with manual true when it came from the buttons.
 */
public class HorizontalNumberPicker extends LinearLayout {

    private static final int DEFAULT_MIN = 0;
    private static final int DEFAULT_MAX = 999;
    private static final int DEFAULT_STEP = 1;
    private static final int DEFAULT_REPEAT_DELAY = 100;

    /**
     * Shared by both buttons, so clearing all its messages stops whichever repeat is running.
     */
    private final Handler repeatHandler = new Handler(Looper.getMainLooper());

    private Button minusButton;
    private Button plusButton;
    private TextView valueText;

    private int minValue = DEFAULT_MIN;
    private int maxValue = DEFAULT_MAX;
    /**
     * Kept within minValue..maxValue, because init, stepBy and setValue all pass it through clamp.
     */
    private int value = DEFAULT_MIN;
    private int stepSize = DEFAULT_STEP;
    private int repeatDelay = DEFAULT_REPEAT_DELAY;
    private boolean showLeadingZeros;
    private HorizontalNumberPickerListener listener;

    public HorizontalNumberPicker(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        minusButton = new Button(context);
        valueText = new TextView(context);
        plusButton = new Button(context);
        valueText.setGravity(Gravity.CENTER);

        String minusText = "-";
        String plusText = "+";
        int textColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalNumberPicker);
            minValue = a.getInt(R.styleable.HorizontalNumberPicker_minValue, DEFAULT_MIN);
            maxValue = a.getInt(R.styleable.HorizontalNumberPicker_maxValue, DEFAULT_MAX);
            // Read after minValue, so an XML layout without a value starts at the minimum, not at
            // zero.
            value = a.getInt(R.styleable.HorizontalNumberPicker_value, minValue);
            stepSize = a.getInt(R.styleable.HorizontalNumberPicker_stepSize, DEFAULT_STEP);
            repeatDelay = a.getInt(R.styleable.HorizontalNumberPicker_repeatDelay, DEFAULT_REPEAT_DELAY);
            showLeadingZeros = a.getBoolean(R.styleable.HorizontalNumberPicker_showLeadingZeros, false);
            textColor = a.getColor(R.styleable.HorizontalNumberPicker_textColor, Color.BLACK);
            String minus = a.getString(R.styleable.HorizontalNumberPicker_minusButtonText);
            String plus = a.getString(R.styleable.HorizontalNumberPicker_plusButtonText);
            if (minus != null) minusText = minus;
            if (plus != null) plusText = plus;
            a.recycle();
        }
        minusButton.setText(minusText);
        plusButton.setText(plusText);
        valueText.setTextColor(textColor);

        // Zero width with weight 1 lets the value text fill the space the two buttons leave.
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(minusButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueText, valueParams);
        addView(plusButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        minusButton.setOnClickListener(v -> stepBy(-stepSize));
        plusButton.setOnClickListener(v -> stepBy(stepSize));
        minusButton.setOnLongClickListener(v -> startRepeat(-stepSize));
        plusButton.setOnLongClickListener(v -> startRepeat(stepSize));
        // Returning false leaves the press to the button's own click and long-click handling; this
        // listener only cancels a pending repeat when the finger lifts or the gesture is
        // cancelled.
        OnTouchListener stopOnRelease = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                repeatHandler.removeCallbacksAndMessages(null);
            }
            return false;
        };
        minusButton.setOnTouchListener(stopOnRelease);
        plusButton.setOnTouchListener(stopOnRelease);

        // The XML value may lie outside the range; for example, value 1200 with max 999 becomes
        // 999.
        value = clamp(value);
        refresh();
    }

    private boolean startRepeat(final int step) {
        // Drops any loop already running so two never step at once; returning true consumes the
        // long press, so lifting the finger adds no extra tap step.
        repeatHandler.removeCallbacksAndMessages(null);
        repeatHandler.post(new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself only while the value still moves, so it stops at the
                // bound: with max 999 and step 5, 998 goes to 999, then 999+5 clamps to 999 and
                // the loop ends.
                if (stepBy(step)) {
                    repeatHandler.postDelayed(this, repeatDelay);
                }
            }
        });
        return true;
    }

    /**
     * Returns false when the value was already at the end it moved towards.
     */
    private boolean stepBy(int step) {
        int newValue = clamp(value + step);
        if (newValue == value) {
            return false;
        }
        value = newValue;
        refresh();
        if (listener != null) {
            listener.onHorizontalNumberPickerChanged(this, value, true);
        }
        return true;
    }

    private int clamp(int number) {
        return Math.max(minValue, Math.min(maxValue, number));
    }

    private void refresh() {
        if (showLeadingZeros) {
            // Pads to the digit count of maxValue: with max 999, value 7 shows as 007.
            int digits = String.valueOf(maxValue).length();
            valueText.setText(String.format("%0" + digits + "d", value));
        } else {
            valueText.setText(String.valueOf(value));
        }
        // Each button is disabled at the end it moves towards.
        minusButton.setEnabled(value > minValue);
        plusButton.setEnabled(value < maxValue);
    }

    public void setValue(int value) {
        int newValue = clamp(value);
        // refresh runs even when nothing changed, but the listener hears only real changes, with
        // manual false; for example, with value 5 and min 0, setValue(-3) stores 0 and reports it.
        boolean changed = newValue != this.value;
        this.value = newValue;
        refresh();
        if (changed && listener != null) {
            listener.onHorizontalNumberPickerChanged(this, this.value, false);
        }
    }

    public void setListener(HorizontalNumberPickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler lives on the main looper beyond this view, so a held loop left pending would
        // keep stepping after detach.
        repeatHandler.removeCallbacksAndMessages(null);
    }
}
