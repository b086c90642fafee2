/*
 * Builds a row of single-character EditText boxes for entering a one-time code and reports the
 * finished code through an OTPListener. Construction only keeps the styled attributes, and
 * setOtpLength must then be called to inflate the boxes, style them and release those attributes.
 * A shared focus listener records the last box that changed focus. Each box's TextWatcher moves
 * focus along the row from that box and, once getOTP reaches otpLength characters, posts one
 * callback until the code gets shorter again. setError and clearError swap every box's background
 * and the isError flag.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import com.quavinor.interfaces.OTPListener;

public class OtpView extends LinearLayout {

    /**
     * Read in init and held until setOtpLength styles the boxes with it and recycles it.
     */
    private TypedArray styles;
    private Context context;
    private int otpLength;
    private OTPListener listener;
    /**
     * Last box seen by a focus-change event; the text watchers act on this box rather than on the
     * box whose text changed.
     */
    private EditText mCurrentlyFocusedEditText;
    /**
     * Set when the callback is posted for a complete code and cleared once the code drops below
     * otpLength, so edits that keep the code complete post nothing more.
     */
    private boolean isOtpSubmitted = false;
    private boolean isError = false;


    public OtpView(Context context) {
        super(context, null);
        init(null, context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void clearError() {
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setBackgroundResource(R.drawable.shape_rectangle_grey);
        }
        isError = false;
    }

    /**
     * Joins every box's text, then drops spaces and trims; boxes "1", " ", "3" give "13", so
     * isValidOtp is false for a length of 3.
     */
    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            otp.append(editText.getText());
        }
        return otp.toString().replace(" ", "").trim();
    }

    private void init(AttributeSet attrs, Context context) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.OtpView);
        this.context = context;
        this.styles = a;
    }

    public boolean isError() {
        return isError;
    }

    public boolean isValidOtp() {
        return getOTP().length() == otpLength;
    }

    /**
     * Box i gets id i + 1 and points left and right at its neighbours' ids; with otpLength 4, box
     * 3 (id 4) keeps right focus on 4 and box 0 (id 1) keeps left focus on 1, so each end points
     * at itself.
     */
    private void setLeftRightFocus(EditText editText, int i) {
        editText.setId(i + 1);
        int nextFocusRightId = i + 2;
        editText.setNextFocusRightId(nextFocusRightId > otpLength ? otpLength : nextFocusRightId);
        int leftFocusId = i - 1;
        editText.setNextFocusLeftId(leftFocusId <= 0 ? 1 : i);
    }

    public void setError() {
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setBackgroundResource(R.drawable.error_address_bg);
        }
        isError = true;
    }

    /**
     * Writes one character of otp into each box in order, so otp needs at least one character per
     * box or charAt throws.
     */
    public void setOTP(String otp) {
        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setText(String.valueOf(otp.charAt(i)));
        }
    }

    public void setOTPListener(OTPListener otpListener) {
        this.listener = otpListener;
    }

    public void setOtpLength(int length) {
        this.otpLength = length;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Width 0 with weight 1 shares the row equally among the boxes, each 45dp high.
        if (otpLength > 0) {
            for (int i = 0; i < otpLength; i++) {
                EditText editText = (EditText) inflater.inflate(R.layout.layout_otp_edittext, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                        (int) Commons.dpToPx(45, context.getResources()));
                layoutParams.weight = 1.0f;

                // Every box but the last gets a right gap, 25dp when there are more than 4 boxes
                // and 30dp otherwise, so 6 boxes have five 25dp gaps.
                if (i != otpLength - 1) {
                    if (otpLength > 4) {
                        layoutParams.rightMargin = (int) Commons.dpToPx(25, context.getResources());
                    } else {
                        layoutParams.rightMargin = (int) Commons.dpToPx(30, context.getResources());
                    }
                }
                addView(editText, layoutParams);
                setLeftRightFocus(editText, i);
            }
        }
        // Runs even when length is 0 or less and no box was made.
        styleEditTexts(styles);
        styles.recycle();
    }

    private void styleEditTexts(TypedArray a) {

        // Colour comes from the textColor attribute, and is black when that attribute is unset.
        int textColor = a.getColor(R.styleable.OtpView_textColor, Color.BLACK);

        for (int i = 0; i < getChildCount(); i++) {
            EditText editText = (EditText) getChildAt(i);
            editText.setTextColor(textColor);
            getOnFocusChangeListener();
            // Runs on both gaining and losing focus, recording the view and moving its cursor
            // after its text.
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                mCurrentlyFocusedEditText = (EditText) view;
                if (null != mCurrentlyFocusedEditText)
                    mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
            });

            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {

                    // Focus moves right when the focused box holds text and isn't the last box,
                    // left when it is empty with the cursor at the start, and otherwise the cursor
                    // goes to the end.
                    if (mCurrentlyFocusedEditText != null) {
                        String str = mCurrentlyFocusedEditText.getText().toString();

                        if ((str.length() >= 1) && (mCurrentlyFocusedEditText != getChildAt(otpLength - 1))) {
                            View nextView = mCurrentlyFocusedEditText.focusSearch(View.FOCUS_RIGHT);
                            nextView.requestFocus();
                        } else if (str.length() <= 0 && mCurrentlyFocusedEditText.getSelectionStart() <= 0) {
                            View nextfocusView = mCurrentlyFocusedEditText.focusSearch(View.FOCUS_LEFT);
                            nextfocusView.requestFocus();
                        } else {
                            mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
                        }

                        String otp = getOTP();
                        // clearError runs first so a complete code loses any error background; the
                        // callback is delayed 500 ms on the focused box and passes false as its
                        // second argument.
                        if (otp.length() == otpLength && !isOtpSubmitted) {
                            clearError();
                            isOtpSubmitted = true;
                            mCurrentlyFocusedEditText.postDelayed(() -> listener.onCallback(otp, false), 500);
                        } else if (otp.length() < otpLength)
                            isOtpSubmitted = false;
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }
            });
        }
    }
}
