/*
 * Collects a phone number behind a fixed "+91-" prefix and checks it. It makes sure READ_SMS has
 * been asked for, then POSTs the number without its prefix to the send-OTP endpoint. The activity
 * is its own network listener: when the status is 1, onResponse opens EnterOTPActivity with the
 * number and the OTP details from the server, and the error and non-success paths hide the "OTP on
 * the way" panel again. The permission callback and the dialog's non-positive buttons lead into
 * the same request path as a granted permission, and a canceled result from the OTP screen closes
 * this screen too.
 */
package com.quavinor.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.EditTextPrefixWrapper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.login.view.EnterOTPActivity;
import com.quavinor.models.PhoneRequestModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Enter phone number screen to enter phonenumber to start OTP verification process
 */
public class EnterPhoneNoActivity extends BaseActivity implements PeEntityRequest.PeListener,
        Response.ErrorListener, DialogInterface.OnClickListener {
    /**
     * Request code used to start EnterOTPActivity; onActivityResult matches it to react to that
     * screen's result.
     */
    public static final int REQUEST_CODE = 3012;

    private EditText mNumberInput;
    private EditTextPrefixWrapper mEditTextWrapper;
    /**
     * Holds the most recent OTP request and is replaced on every send.
     */
    private PeEntityRequest<PhoneRequestModel> phoneRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_phone_no);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_verify_number));
        // init creates mEditTextWrapper, which validateUserInput, the request and onResponse all
        // read.
        init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        findViewById(R.id.txtProceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateUserInput()) {
                    QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_enter_mobile), null);
                    // The int result is compared with PERMISSION_GRANTED. When READ_SMS is not
                    // granted, a request dialog opens with code 11, and onRequestPermissionsResult
                    // picks up that same code to send the request.
                    int permission = PermissionRequestHandler.checkRequestPermission(EnterPhoneNoActivity.this,
                            Manifest.permission.READ_SMS);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        PermissionRequestHandler.openPermissionRequestDialog(EnterPhoneNoActivity.this, new String[]{Manifest.permission.READ_SMS},
                                11);
                    } else if (permission == PackageManager.PERMISSION_GRANTED) {
                        makePhoneNoServerReqesuest();
                    }

                } else {
                    // An invalid number only shows a toast; no event is logged and nothing is
                    // sent.
                    Commons.toastLong(EnterPhoneNoActivity.this, getString(R.string.blank_phone));
                }
            }
        });
    }


    private void init() {
        mNumberInput = (EditText) findViewById(R.id.edtPhoneNo);

        /*
        *  Initiatise prefix wrapper for editText
        */
        mEditTextWrapper = new EditTextPrefixWrapper(mNumberInput);
        // The prefix is four characters, so the request and onResponse cut the first four
        // characters off the wrapper text; for example "+91-1234567890" becomes "1234567890".
        mEditTextWrapper.setPrefix("+91-");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the OTP screen count here. A canceled result closes this screen as
        // well, and any other result leaves it open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }


    /**
     * Logs the get-started event and sends the phone number request.
     */
    private void makePhoneNoServerReqesuest() {
        // Logs the intro event before each send, whether the send comes from the granted branch,
        // the permission callback or the dialog.
        QuaviNor.getInstance().setEventName(getString(R.string.Intro_screen), getString(R.string.intro_Getstarted));
        makePhoneNumberRequest();
    }

    /* Validate user input edit text on click of button proceed */
    private boolean validateUserInput() {
        // Validates the full wrapper text, prefix included, passing 14 along to
        // Commons.isValidPhoneNumber.
        return (Commons.isValidPhoneNumber(this.mEditTextWrapper.getText().toString(), 14));
    }


    private void makePhoneNumberRequest() {
        // The panel is shown and the keyboard hidden before the request is queued; the response
        // handlers hide the panel again on failure.
        showOtpOnWay(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mNumberInput.getWindowToken(), 0);
        mProgressDialog.setMessage(getString(R.string.verifyingNumber));
        Map<String, String> params = new HashMap<>();
        // contactNumber carries only the characters after the prefix.
        params.put("contactNumber", this.
                mEditTextWrapper.getText().toString().substring
                (4, mEditTextWrapper.getText().toString().length()));
        String url = "https://api.medstore.example/v2/users/send-otp";
        // Request id 122 is echoed back to the listener methods, and responses are parsed into
        // PhoneRequestModel; this activity is both the success and the error listener.
        phoneRequest = new PeEntityRequest<>(Request.Method.POST, url, this, this, 122, PhoneRequestModel.class);
        phoneRequest.setParams(params);
        try {
            // Exceptions from queueing the request are printed and not rethrown.
            VolleyRequest.addRequestAndUpdate(this, phoneRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestId) {
        // Every request id except -11 hides the panel; this screen's own request uses 122.
        if (requestId != -11) {
            showOtpOnWay(false);
        }
    }

    @Override
    public void onResponse(Object response, int requestId) {

        if (response != null) {
            PhoneRequestModel otpData = (PhoneRequestModel) response;
            // Only status 1 counts as success. On that path the panel stays visible while
            // EnterOTPActivity opens, getData() is read without a null check, and the extra keys
            // must match what EnterOTPActivity reads.
            if (otpData.getStatus() == 1) {
                // Start next screen activity.
                startActivityForResult(new Intent(EnterPhoneNoActivity.this, EnterOTPActivity.class)
                        .putExtra("num:", mEditTextWrapper.getText().toString().substring
                                (4, mEditTextWrapper.getText().toString().length())).putExtra("otp:secs:", otpData.getData().getResendSmsCounter()).putExtra("otp:miss:call", otpData.getData().getMissedCallNumber()), REQUEST_CODE);
            } else {
                showOtpOnWay(false);
            }
        } else {
            showOtpOnWay(false);
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int requestId) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not inspected, so the request is sent for code 11 whether or not
        // READ_SMS was granted.
        switch (requestCode) {
            case 11:
                makePhoneNoServerReqesuest();
                break;
        }
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button opens the settings screen without sending; any other button sends
        // the request. The dialog is dismissed in both cases.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            //Open the settings screen
            PermissionRequestHandler.openPermissionSettingsScreen(this);
        } else {
            makePhoneNoServerReqesuest();
        }
        dialog.dismiss();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    private void showOtpOnWay(boolean value) {
        if (value) {
            findViewById(R.id.rlOtpOnWay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rlOtpOnWay).setVisibility(View.GONE);
        }

    }
}
