/*
 * Keeps a fixed prefix at the start of a wrapped EditText and passes its events on to optional
 * caller-supplied listeners. setPrefix installs a text watcher that snapshots the text before each
 * edit and restores it when the result no longer starts with the prefix. It also installs a focus
 * listener that fills a blank field with the prefix. External listeners live in fields and are
 * read on each event, so they can be set before or after setPrefix.
 */
package com.quavinor.customviews;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditTextPrefixWrapper {
    private final EditText mEditText;
    private View.OnFocusChangeListener mFocusChangeListener;
    private View.OnFocusChangeListener mExternalFocusChangeListener;
    private TextWatcher mTextChangeListener;
    private TextWatcher mExternalTextWatcher;
    /**
     * Snapshot taken in beforeTextChanged, and the value put back when an edit breaks the prefix.
     */
    private String mLastText;
    /**
     * True while afterTextChanged runs. setText inside it fires the watcher again synchronously,
     * and this guard makes that nested call return at once.
     */
    private boolean flag;

    public EditTextPrefixWrapper(EditText editText) {
        mEditText = editText;
    }

    public void setPrefix(final String prefix) {
        /*
         * This text watcher is used to validate the entered text.
         * If the prefix is removed or moved, the previous text is restored.
         * */
        mTextChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mLastText = s.toString();
                if (mExternalTextWatcher != null) {
                    mExternalTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mExternalTextWatcher != null) {
                    mExternalTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (flag) {
                    return;
                }
                flag = true;

                if (!s.toString().contains(prefix)) {
                    mEditText.setText(mLastText);
                    Selection.setSelection(mEditText.getText(), mEditText.getText().length());
                } else if (!s.toString().startsWith(prefix)) {
                    mEditText.setText(mLastText);
                    Selection.setSelection(mEditText.getText(), mEditText.getText().length());
                }
                // Reached only on the outer, non-nested call, with the Editable this call
                // received.
                if (mExternalTextWatcher != null) {
                    mExternalTextWatcher.afterTextChanged(s);
                }
                flag = false;
            }
        };
        mEditText.addTextChangedListener(mTextChangeListener);

        /*
         * This focus listener is used to set the prefix by default in the edittext when it gets focus
         * */
        mFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Because of trim, a field holding only spaces also counts as blank and is
                // replaced by the prefix.
                if (hasFocus && mEditText.getText().toString().trim().length() == 0) {
                    mEditText.setText(prefix);
                }
                // Runs on both gaining and losing focus, so the cursor lands after the prefix
                // rather than inside it.
                Selection.setSelection(mEditText.getText(), mEditText.getText().length());
                if (mExternalFocusChangeListener != null) {
                    mExternalFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        };
        // Replaces any focus listener already set on the EditText, so callers register theirs
        // through setOnFocusChangeListener to have both run.
        mEditText.setOnFocusChangeListener(mFocusChangeListener);
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        mExternalFocusChangeListener = listener;
    }

    public void setOnTextChangedListener(TextWatcher watcher) {
        mExternalTextWatcher = watcher;
    }

    public void setText(String text) {
        mEditText.setText(text);
    }
}
