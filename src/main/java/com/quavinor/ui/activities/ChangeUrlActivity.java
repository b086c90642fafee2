/*
 * Lets the user edit the stored API base URL. The field is pre-filled with the current base URL,
 * and the button saves any non-empty text to preferences under WebHelper.PREF_BASE_URL and then
 * closes the screen. Empty input only shows a toast and keeps the screen open.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import com.quavinor.base.BaseActivity;

import butterknife.ButterKnife;

import java.util.HashMap;

public class ChangeUrlActivity extends BaseActivity {

    EditText etvChangeUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_url;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getScreenAttributes() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        getSupportActionBar().setTitle(getString(R.string.title_change_url));
        etvChangeUrl.setText(WebHelper.RequestUrl.getBaseURL());
    }

    public void onClick(View view) {

        // Only emptiness is checked, so any non-empty text is saved exactly as typed.
        if (!TextUtils.isEmpty(etvChangeUrl.getText().toString())) {
            PreferenceHelper.addString(WebHelper.PREF_BASE_URL, etvChangeUrl.getText().toString());
            finish();

            // The toast is still shown after finish, and it asks the user to restart the app.
            Commons.toastShort(this, "Url has been successfuly changed! Please kill and restart app.");
        } else {
            Commons.toastShort(this, "Enter proper url and try again!");
        }
    }
}
