/*
 * Wraps a spinner in a FrameLayout to pick a quantity from 1 up to a maximum. init inflates the
 * spinner and reads the minimum, maximum, starting value and text colour from XML attributes, but
 * the spinner has no entries until setMaxValue builds its adapter. setMaxValue therefore has to
 * come before setValue or getValue. The selected number and the spinner position differ by one.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

public class QuantityPicker extends FrameLayout {

    public AppCompatSpinner appCompatSpinner;
    private int maxValue;
    private int minValue;
    private int textColor;
    private int value;

    public QuantityPicker(Context context) {
        this(context, null);
    }

    public QuantityPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QuantityPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        addView(appCompatSpinner = (AppCompatSpinner) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_qty_selector, null));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuantityPicker);
        Resources res = getResources();
        // Each attribute falls back to an integer or colour resource.
        minValue = typedArray.getInt(R.styleable.QuantityPicker_qpMinValue, res.getInteger(R.integer.default_minValue));
        maxValue = typedArray.getInt(R.styleable.QuantityPicker_qpMaxValue, res.getInteger(R.integer.default_maxValue));
        value = typedArray.getInt(R.styleable.QuantityPicker_qpValue, res.getInteger(R.integer.qp_default_value));
        textColor = typedArray.getColor(R.styleable.QuantityPicker_qpTextColor, res.getColor(R.color.black));

        typedArray.recycle();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        initAdapter();
    }

    /**
     * Lists "1" to maxValue as strings, so position p holds p + 1; maxValue 3 gives "1", "2", "3",
     * and maxValue 0 or less leaves the spinner empty. Each call replaces the previous adapter.
     */
    private void initAdapter() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= maxValue; i++)
            list.add(String.valueOf(i));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.layout_qp, list);
        arrayAdapter.setDropDownViewResource(R.layout.qty_spinner_item);
        appCompatSpinner.setAdapter(arrayAdapter);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Parses the number back from the selected entry's text and caches it in value, so it needs an
     * adapter with a selected item.
     */
    public int getValue() {
        value = Integer.parseInt(appCompatSpinner.getSelectedItem().toString());
        return value;
    }

    /**
     * Selects position value - 1, so setValue(3) picks the entry "3"; only values from 1 to
     * maxValue match an entry.
     */
    public void setValue(int value) {
        this.value = value;
        appCompatSpinner.setSelection(value - 1);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        appCompatSpinner.setOnItemSelectedListener(listener);
    }
}
