/*
 * Dialog for either choosing a gender or recovering a forgotten password, selected by an integer
 * type in its arguments. onCreateView removes the window title and stores the type, and onResume
 * widens the dialog to full screen width. Communicator is the callback shape for passing a single
 * chosen string back to a listener.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Custom Dialog to Change Gender & Forgot Password
 */

public class CustomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument key for the dialog type; its value is FLAG_GENDER or FLAG_FORGOT_PASS.
     */
    public static final String FLAG_DIALOG_TYPE = "type";
    public static final int FLAG_GENDER = 1;
    public static final int FLAG_FORGOT_PASS = 2;
    public static final String FLAG_GENDER_VALUE = "gender_value";
    public static final String FLAG_GENDER_MALE = "Male";
    public static final String FLAG_GENDER_FEMALE = "Female";

    private RadioGroup rgGender;
    private RadioButton rdMale, rdFemale;
    private TextView txtOk;
    private TextView txtCancel;
    private TextView txtOkGender;
    private EditText edtEmail;
    private int type;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must be called before the dialog window receives its content, which is
        // why it comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View mView = null;

        // Bundle.getInt returns 0 when the key is absent, a value matching neither FLAG_GENDER nor
        // FLAG_FORGOT_PASS.
        type = getArguments().getInt(FLAG_DIALOG_TYPE);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog's window is shown by then, and its size becomes full
        // width with height fitted to the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
    }

    public interface Communicator {
        void update(String value);
    }

}
