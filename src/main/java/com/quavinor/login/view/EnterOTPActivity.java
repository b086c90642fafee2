/*
 * Runs the screen where the user confirms a phone number by a one-time code, either typed,
 * auto-filled from an SMS, or replaced by a missed call to a given number. init reads the number,
 * code length and resend delay from the launching intent, starts the resend countdown and starts
 * the SMS Retriever. Once the retriever is running, the broadcast receiver is registered while the
 * screen is resumed and hands the code to onCallback, which submits it through makeVerificationApi
 * and verifyOTP. In the missed-call path, makeCall dials the number and PEPhoneStateListener waits
 * for the call to end, then schedules verifyOTP. verifyOTP re-runs itself after 5 seconds whenever
 * the server asks for a retry. RETRIES, MAX_RETRIES and isCallable are shared by all these paths
 * and decide what each verify request sends and how errors are shown.
 */
package com.quavinor.login.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.OTPListener;
import com.quavinor.login.model.LoginModel;
import com.quavinor.login.model.PhoneRequestModel;
import com.quavinor.needhelp.NeedHelpBottomSheet;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.receivers.SMSBroadcastReceiver;
import com.quavinor.ui.fragments.CleverTapNativeFragment;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityEnterOtpBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;

/**
 * Serves as the click listener of the permission-settings dialog, the OTP listener of both the SMS
 * receiver and the OTP view, the listener for banner display units, and the close listener of the
 * retry popup.
 */
public class EnterOTPActivity extends LoginBaseActivity<ActivityEnterOtpBinding> implements DialogInterface.OnClickListener, OTPListener, CleverTapNativeFragment.OnUnitsLoadedListener, BottomSheetTitleCloseListener {
    /**
     * Registered for call-state changes only after makeCall has placed the call; it is
     * unregistered after the first ended call and again in onDestroy.
     */
    public final PEPhoneStateListener customPhoneListener = new PEPhoneStateListener();
    public ActivityEnterOtpBinding binding;
    /**
     * Filled from the "num:" extra; it is sent as contactNumber by the verify and resend requests
     * and added to every analytics event built here.
     */
    public String phoneNumber;
    /**
     * The number dialed for missed-call login; while it is null the call button does nothing.
     */
    public String mCallableNumber;
    /**
     * 30000 is 30 s until init reads the extra.
     */
    public int mResendMillis = 30000;
    /**
     * Created with the activity on the main thread, so posting to it moves Timer callbacks back to
     * the thread that may touch views.
     */
    public final Handler handler = new Handler();
    /**
     * One Timer holds every delayed verify; cancelling it after a response with data, or in
     * onDestroy, drops any verify still waiting.
     */
    public final Timer timer = new Timer();
    /**
     * verifyOTP sends a request only while RETRIES is below this; with 5, the sixth call in a row
     * shows the auth-failed message instead of sending.
     */
    public int MAX_RETRIES = 5;
    /**
     * Raised after each request is queued; reset to 0 by a manual submit or the call button, and
     * set to MAX_RETRIES when the retry popup is closed.
     */
    public int RETRIES = 0;
    /**
     * True from the moment the missed call is placed until the next verify response, failure or
     * popup close; it drops userOtp from the request, sends hasCalled=true and routes errors to
     * the popup.
     */
    public boolean isCallable;
    /**
     * Reported in the login analytics event; true only when the code came in through onCallback
     * with autoRead set.
     */
    public boolean isAutoSmsRead;
    public TelephonyManager telephonyManager;
    public final SMSBroadcastReceiver smsBroadcastReceiver = new SMSBroadcastReceiver();
    public String getDocConsultImage;
    /**
     * Set only when startSmsRetriever succeeds; until then, register and unregister do nothing, so
     * the receiver is never registered while no retriever is running.
     */
    public boolean smsRetrieverClientConnected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so the OTP field stays
        // in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The base class inflates the layout given by getResId; init reads views through this
        // field, so the field must be set before init runs.
        binding = (ActivityEnterOtpBinding) loginViewDataBinding;
        Glide.with(this)
                .load("https://cdn.shop.example/cms/assets/banner_login_placeholder.png")
                .into(binding.toolBar.ivBannerDefault);
        init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_enter_otp);
        }

        // Codes read from a matching SMS arrive in onCallback.
        smsBroadcastReceiver.setOTPListener(this);

        binding.otpView.setOTPListener(this);

        // Returns result code 3033 to the launching screen and closes, so the user can edit the
        // number there.
        binding.tvChange.setOnClickListener(v -> {
            setResult(3033);
            makeCommonCleverTapEvent(getString(R.string.l_change_login_mobile), null);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause limits delivery to the time the screen
        // is in front; before the retriever starts, both calls return at once.
        registerSmsReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSmsReceiver();
    }

    private void registerSmsReceiver() {
        try {
            if (!smsRetrieverClientConnected || smsBroadcastReceiver == null) {
                return;
            }
            // From API 33, a runtime receiver must state whether it is exported; it is exported
            // because the broadcast comes from Play services, and SEND_PERMISSION limits senders
            // to holders of that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            // Exceptions are logged, not thrown, so a failed registration does not crash the
            // screen.
            LogUtils.logError(e);
        }
    }

    private void unregisterSmsReceiver() {
        try {
            if (!smsRetrieverClientConnected || smsBroadcastReceiver == null) {
                return;
            }
            // onCallback unregisters once a code arrives and onPause does it again; the second
            // call throws IllegalArgumentException, which the catch below logs.
            unregisterReceiver(smsBroadcastReceiver);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_enter_otp;
    }


    @Override
    public HashMap getSource() {
        HashMap hashMap = new HashMap();
        hashMap.put(getString(R.string.ct_entered_number), phoneNumber);
        return hashMap;
    }


    @Override
    public String getPageEventName() {
        return getString(R.string.p_otp);
    }


    private void init() {
        // The toolbar must be set as the action bar before getSupportActionBar can return it on
        // the next line.
        setSupportActionBar(binding.toolBar.appbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.toolBar.ivBack.setOnClickListener(v -> onBackPressed());
        // disable by default
        binding.tvResend.setVisibility(View.GONE);
        binding.tvDidntReceiveOtp.setVisibility(View.GONE);
        binding.tvResendIn.setVisibility(View.VISIBLE);
        binding.tvAutofetchingOrError.setVisibility(View.VISIBLE);
        binding.setCallback(this);
        binding.setCloseListener(this);

        // The display-unit fragment is found through the tag stored on its container view; its
        // onLoad callback decides which banner is shown.
        CleverTapNativeFragment fragInfo = (CleverTapNativeFragment) getSupportFragmentManager().findFragmentByTag((String) binding.toolBar.fcvDisplay.getTag());
        fragInfo.setOnUnitsLoadedListener(this);

        // Starts asynchronously; registration happens in the success callback, possibly after
        // onResume has already returned without registering.
        handleSMSRetriever();

        if (getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("num:");
            getDocConsultImage = getIntent().getExtras().getString("doc_consult_banner_key");
            mCallableNumber = getIntent().getExtras().getString("otp:miss:call");
            // The extra is in seconds, so 30 becomes 30000 ms for the countdown.
            mResendMillis = getIntent().getExtras().getInt("otp:secs:") * 1000;
            int otpLength = getIntent().getExtras().getInt("key_otp_length");
            binding.tvNumber.append(phoneNumber);
            // executePendingBindings applies the code length to the OTP view now, not on the next
            // frame, so the field has its length before any input.
            binding.setOtpLength(otpLength);
            binding.executePendingBindings();
            setPageEvents(null, null);
        }

        // This first countdown starts after the extras above are read, so it uses the same value
        // from the extras as resend clicks do.
        startCountDown();

        // A consult banner URL from the intent takes priority; otherwise, a native-display flag of
        // 0 calls onLoad(0), whose else branch hides both the default banner and the fragment
        // container.
        if (getDocConsultImage != null && !getDocConsultImage.isEmpty()) {
            binding.toolBar.ivBannerDefault.setVisibility(View.VISIBLE);
            binding.toolBar.fcvDisplay.setVisibility(View.GONE);
            Glide.with(this).load(getDocConsultImage).into(binding.toolBar.ivBannerDefault);
        } else if (Commons.shouldShowNativeDisplayInLoginScreen() == 0) {
            onLoad(0);
        }

        // Puts the views back into the countdown state, restarts the timer with the same
        // mResendMillis and asks the server to send a new code.
        binding.tvResend.setOnClickListener(v -> {
            binding.tvResend.setVisibility(View.GONE);
            binding.tvDidntReceiveOtp.setVisibility(View.GONE);
            binding.tvResendIn.setVisibility(View.VISIBLE);
            binding.tvAutofetchingOrError.setVisibility(View.VISIBLE);
            startCountDown();
            execPhoneNumberWS();
            makeCommonCleverTapEvent(getString(R.string.i_resend_otp), null);
        });
        // With CALL_PHONE granted, the retry count starts fresh and the call is placed; otherwise
        // permission is requested with code 13, which onRequestPermissionsResult answers.
        binding.tvCallToVerify.setOnClickListener(v -> {
            if (PermissionRequestHandler.checkRequestPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                RETRIES = 0;
                makeCall();
            } else {
                PermissionRequestHandler.openPermissionRequestDialog(this, new String[]{Manifest.permission.CALL_PHONE}, 13);
            }
        });
        binding.tvLogin.setOnClickListener(v -> {
            // A typed code is reported as not auto-read, even if the SMS filled the field earlier.
            isAutoSmsRead = false;
            makeVerificationApi();
        });
    }

    private void makeVerificationApi() {
        // Shared by the login button and onCallback; an incomplete code only shows a toast, so no
        // request is sent and RETRIES is left as it was.
        if (binding.otpView.isValidOtp()) {
            RETRIES = 0;
            verifyOTP();
            hideKeyboard();
        } else {
            Commons.toastShort(this, getString(R.string.enter_valid_otp));
        }
    }

    /**
     * If the retriever fails to start, the flag stays false, the receiver is never registered and
     * the code must be typed.
     */
    private void handleSMSRetriever() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

        // The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(aVoid -> {
            // Successfully started retriever, expect broadcast intent
            smsRetrieverClientConnected = true;
            registerSmsReceiver();
        });

        task.addOnFailureListener(e -> {
            // Failed to start retriever
        });
    }

    /**
     * Each call builds a new timer and none is cancelled; ticks come every second, and integer
     * division drops the remainder, so 12,500 ms left shows as "12 secs".
     */
    private void startCountDown() {
        new CountDownTimer(mResendMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                final String secs = String.format("%d secs", millisUntilFinished / 1000);
                binding.tvResendIn.setText(secs);
            }

            // Once time is up, resend becomes available; the helper text is hidden unless the OTP
            // view is in error, so a server error message set in onFailure stays visible.
            public void onFinish() {
                binding.tvResend.setVisibility(View.VISIBLE);
                binding.tvDidntReceiveOtp.setVisibility(View.VISIBLE);
                binding.tvResendIn.setVisibility(View.GONE);
                if (!binding.otpView.isError())
                    binding.tvAutofetchingOrError.setVisibility(View.GONE);
            }
        }.start();
    }

    private void decideVerifyCall() {
        // TimerTask runs on the Timer's own thread, so verifyOTP is posted to the main-thread
        // handler rather than called directly; used both for server retries and after a missed
        // call ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(EnterOTPActivity.this::verifyOTP);
            }
        }, 5000L /*5 seconds delay*/);
    }

    private synchronized void verifyOTP() {

        // The login event is sent only in OTP mode, once per attempt, including each automatic
        // retry.
        if (!isCallable) {
            HashMap hashMap = new HashMap();
            hashMap.put(getString(R.string.ct_autoread_otp), isAutoSmsRead);
            makeCommonCleverTapEvent(getString(R.string.l_otp_login), hashMap);
        }

        // Each pass through this branch queues one request; RETRIES grows even when the response
        // later fails.
        if (RETRIES < MAX_RETRIES) {
            // The button stays disabled until a response or failure re-enables it, which blocks a
            // second manual submit while a request is in flight.
            binding.tvLogin.setEnabled(false);
            String url = WebHelper.RequestUrl.REQ_OTP;
            Map<String, String> params = new HashMap<>();
            params.put("contactNumber", phoneNumber);
            String otp = binding.otpView.getOTP();
            // In missed-call mode no code is sent; the server is told through hasCalled that the
            // user dialed.
            if (!isCallable && !TextUtils.isEmpty(otp))
                params.put("userOtp", otp);
            params.put("hasCalled", "" + isCallable);
            params.put("isDoconUser", "" + validateIsDoconUser(phoneNumber));


            PeRetrofitCallback<LoginModel> callback = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<LoginModel>() {

                @Override
                public void onResponse(Call call, LoginModel response) {
                    try {
                        // A retry flag from the server schedules another verify in 5 seconds and
                        // returns early, leaving the button disabled and any progress showing for
                        // that next attempt.
                        if (response.getData() != null && response.getData().isRetry()) {
                            decideVerifyCall();
                            return;
                        }
                        // Captured before hideRetryVerifyCall clears isCallable, so
                        // handleLoginResponse learns which mode this request was sent in.
                        boolean hasCalled = isCallable;

                        if (isCallable && response.getData() != null && !response.getData().isRetry()) {
                            hideRetryVerifyCall();
                            makeCommonCleverTapEvent(getString(R.string.c_missed_call_to_login), null);
                        }

                        if (response.getData() != null) {
                            handleLoginResponse(response, true, hasCalled, false);
                            // Stops any verify still scheduled, since login has been handled.
                            timer.cancel();
                            HashMap map = new HashMap();
                            UserProfile model = ProfileHelper.getInstance().getUserProfile();
                            map.put(getString(R.string.af_customer_user_id), model != null && !TextUtils.isEmpty(model.getId()) ? model.getId() : "");
                        }
                        // Resets the progress, the mode and the button for a response with or
                        // without data.
                        showProgress(false);
                        isCallable = false;
                        binding.tvLogin.setEnabled(true);
                    } catch (Exception e) {
                        LogUtils.logError(e);
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, PeErrorModel erroModel) {
                    // Inline errors stay on screen: in call mode, the popup shows the message with
                    // its progress flag off; in OTP mode, the field is marked as an error and the
                    // message is shown in red.
                    if (erroModel.isInLineError()) {
                        showProgress(false);
                        if (isCallable) {
                            showRetryAuthencationView(erroModel.getErrorMessage(), false);
                        } else {
                            binding.otpView.setError();
                            binding.tvAutofetchingOrError.setVisibility(View.VISIBLE);
                            binding.tvAutofetchingOrError.setText(erroModel.getErrorMessage());
                            binding.tvAutofetchingOrError.setTextColor(ContextCompat.getColor(EnterOTPActivity.this, R.color._f05965));
                        }
                    } else {
                        // Other errors open a dialog whose retry calls verifyOTP again, which
                        // counts toward RETRIES.
                        loadErrorDialog(erroModel, new DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                verifyOTP();
                            }
                        });
                    }
                    isCallable = false;
                    binding.tvLogin.setEnabled(true);
                    triggerCleverTapLogInErrorEvent(erroModel, getPageEventName());
                }

                @Override
                public void onResponseHeaders(Map headers) {
                }
            });
            // Call mode shows its own waiting popup, so the progress indicator is used only for
            // typed or auto-read codes.
            if (!isCallable)
                showProgress(true);
            PeRetrofitService.getPeApiService().postVerifyOTP(url, params)
                    .enqueue(callback);
            RETRIES++;
        } else {
            // Limit reached: call mode reports failure in the popup, OTP mode in a long toast.
            if (isCallable) {
                showRetryAuthencationView(getString(R.string.error_auth_failed), false);
            } else {
                showProgress(false);
                Commons.toastLong(EnterOTPActivity.this, getString(R.string.error_auth_failed));
            }
        }
    }

    /**
     * Restores MAX_RETRIES to 5 and leaves call mode; onCloseTitleClick then raises RETRIES to
     * that limit.
     */
    private void hideRetryVerifyCall() {
        binding.layoutRetryPopup.rootView.setVisibility(View.GONE);
        binding.vDummyOverlay.setVisibility(View.GONE);
        MAX_RETRIES = 5;
        isCallable = false;
    }

    /**
     * hideRetry is passed to the popup's progress flag; the call listener passes true while
     * waiting, and error paths pass false.
     */
    private void showRetryAuthencationView(String message, boolean hideRetry) {
        binding.layoutRetryPopup.rootView.setVisibility(View.VISIBLE);
        binding.layoutRetryPopup.setShowProgress(hideRetry);
        binding.setErrorMessage(message);
        binding.setCallback(this);
        binding.vDummyOverlay.setVisibility(View.VISIBLE);
        // Overlay swallows all touches while the popup is shown
        binding.vDummyOverlay.setOnTouchListener((v, event) -> true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items into the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null)
            return super.onOptionsItemSelected(item);
        // Unlike the login button, this path does not check the code's validity before sending.
        if (item.getItemId() == R.id.action_next) {
            verifyOTP();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the server to send a new code; a success only hides progress, and a failure offers a
     * dialog whose retry calls this method again.
     */
    private void execPhoneNumberWS() {
        showProgress(true);

        Map<String, String> params = new HashMap<>();
        params.put("contactNumber", phoneNumber);

        String url = WebHelper.RequestUrl.REQ_SEND_PHONE_NUMBER;

        PeRetrofitCallback<PhoneRequestModel> phoneNumberCallback = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<PhoneRequestModel>() {

            @Override
            public void onResponse(Call call, PhoneRequestModel response) {
                showProgress(false);
            }

            @Override
            public void onFailure(Call<PhoneRequestModel> call, PeErrorModel erroModel) {
                showProgress(false);
                loadErrorDialog(erroModel, new DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        execPhoneNumberWS();
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map headers) {
            }
        });
        PeRetrofitService.getPeApiService().postPhoneNumber(url, params)
                .enqueue(phoneNumberCallback);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on 3012 cancelled; on 2105 OK, verify is re-run only if a missed call is still
        // pending.
        if (requestCode == 3012 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 2105 && resultCode == RESULT_OK) {
            if (isCallable)
                verifyOTP();
        }
    }

    /**
     * Permission is checked again because ACTION_CALL throws SecurityException without CALL_PHONE;
     * call mode and the call-state listener are turned on only once the call has started.
     */
    private void makeCall() {
        if (mCallableNumber != null) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mCallableNumber));
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
                isCallable = true;
                registerOrUnregisterTelephonyPhoneListener(true);
                makeCommonCleverTapEvent(getString(R.string.l_missed_call_to_login), null);
            }
        }
    }

    /**
     * The service is fetched lazily on first use; LISTEN_NONE stops all callbacks for the
     * listener, and errors are logged, not thrown.
     */
    private void registerOrUnregisterTelephonyPhoneListener(boolean register) {
        try {
            if (telephonyManager == null)
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && customPhoneListener != null) {
                telephonyManager.listen(customPhoneListener, register ? PhoneStateListener.LISTEN_CALL_STATE : PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onLoad(int count) {
        // With the flag at 1, a count of 0 shows the default banner and any other count shows the
        // fragment; any other flag value hides both.
        if (Commons.shouldShowNativeDisplayInLoginScreen() == 1) {
            if (count == 0) {
                binding.toolBar.ivBannerDefault.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("https://cdn.shop.example/cms/assets/banner_login_placeholder.png")
                        .into(binding.toolBar.ivBannerDefault);
                binding.toolBar.fcvDisplay.setVisibility(View.GONE);
            } else {
                binding.toolBar.ivBannerDefault.setVisibility(View.GONE);
                binding.toolBar.fcvDisplay.setVisibility(View.VISIBLE);
            }
        } else {
            binding.toolBar.ivBannerDefault.setVisibility(View.GONE);
            binding.toolBar.fcvDisplay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageUnitsLoad(CleverTapDisplayUnit displayUnit) {

    }

    @Override
    public void onCloseTitleClick() {
        hideRetryVerifyCall();
        RETRIES = MAX_RETRIES;
        isCallable = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 13 is the request code used by the call button.
        switch (requestCode) {
            case 13:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                } else {
                    // On denial, a dialog offers the settings screen, with this activity handling
                    // its buttons.
                    Commons.createPermissionDialog(this, getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_call),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button opens the settings screen; every button dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE)
            PermissionRequestHandler.openPermissionSettingsScreen(this); // open settings
        dialog.dismiss();
    }

    /**
     * Detects the end of the outgoing missed call by remembering the previous call state: OFFHOOK
     * followed by IDLE means the call was made and has ended.
     */
    public class PEPhoneStateListener extends PhoneStateListener {

        public int prev_state;
        public String incoming_nr;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            // Keeps the last non-empty number for the log line only.
            if ((incomingNumber != null) && (incomingNumber.length() > 0))
                incoming_nr = incomingNumber;
            switch (state) {

                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtils.d("PhoneStateListener", "CALL_STATE_RINGING");
                    prev_state = state;
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                    LogUtils.d("PhoneStateListener", "CALL_STATE_OFFHOOK");
                    prev_state = state;
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.d("PhoneStateListener", "CALL_STATE_IDLE" + "==>" + incoming_nr);
                    // A finished call shows the waiting popup, schedules one verify in 5 seconds
                    // and stops listening, so one call leads to at most one scheduled verify.
                    if ((prev_state == TelephonyManager.CALL_STATE_OFFHOOK)) {
                        prev_state = state;
                        showRetryAuthencationView("Please wait. We are authenticating your missed call...", true);
                        try {
                            decideVerifyCall();
                            registerOrUnregisterTelephonyPhoneListener(false);
                        } catch (IllegalArgumentException e) {
                            LogUtils.logError(e);
                        } catch (Exception e) {
                            LogUtils.logError(e);
                        }
                    }
                    // Ringing followed by idle, with no off-hook state, only resets the state and
                    // does not verify.
                    if ((prev_state == TelephonyManager.CALL_STATE_RINGING)) {
                        prev_state = state;
                    }
                    break;
            }
        }
    }

    @Override
    public void onCallback(String code, boolean autoRead) {
        // Ignored once the activity is gone. The receiver is unregistered before the code is
        // checked, so an empty code still stops delivery but submits nothing; a non-empty code
        // goes through the same validity check as the login button.
        if (isActivityAlive()) {
            binding.tvAutofetchingOrError.setTextColor(ContextCompat.getColor(this, R.color._f05965));
            binding.tvAutofetchingOrError.setVisibility(View.GONE);
            unregisterSmsReceiver();
            if (!TextUtils.isEmpty(code)) {
                binding.otpView.setOTP(code);
                isAutoSmsRead = autoRead;
                makeVerificationApi();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer keeps a scheduled verify from posting to this activity after it is
        // destroyed.
        timer.cancel();
        registerOrUnregisterTelephonyPhoneListener(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The caller's map is modified in place by adding the page name and entered number; a null map
     * is replaced by a new one.
     */
    private void makeCommonCleverTapEvent(String event, HashMap<String, Object> data) {
        if (null == data) {
            data = new HashMap<>();
        }
        data.put(getString(R.string.ct_source), getPageEventName());
        data.put(getString(R.string.ct_entered_number), phoneNumber);
        CleverTapManager.getInstance().makeCleverTapEvent(data, event);

    }

    /**
     * Takes a View so it can be bound as a click handler from the layout; the sheet receives this
     * page's load id and name, and an interaction event follows.
     */
    public void showNeedHelpBottomSheet(View view) {
        NeedHelpBottomSheet needHelpBottomSheet;
        Bundle bundle = new Bundle();
        bundle.putString("key:page:load:id", pageLoadId);
        bundle.putString("key:page:source", getPageEventName());
        needHelpBottomSheet = NeedHelpBottomSheet.Companion.newInstance(bundle);
        needHelpBottomSheet.show(getSupportFragmentManager(), "");
        triggerNeedHelpInteractionEvent();
    }

    private void triggerNeedHelpInteractionEvent() {
        HashMap<String, Object> interactionEventHashMap = new HashMap<>();
        // The item map labels the entered mobile number, so the interaction event carries it.
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(
                this, interactionEventHashMap, pageLoadId,
                getPageEventName(), Section.BODY.getType(),
                Property.MISSED_CALL_LOGIN_STRIP.getType(),
                PropertyCta.NEED_HELP.getType(), -1,
                Property.NEED_HELP_SHEET.getType(),
                null, getItemMap()
        );
    }

    /**
     * Pairs a column-name key with its label and a column-value key with the entered number.
     */
    private HashMap getItemMap() {
        HashMap<String, String> itemMap = new HashMap<>();
        itemMap.put(getString(R.string.ct_custom_column1_name), getString(R.string.entered_mobile_number));
        itemMap.put(getString(R.string.ct_custom_column1_value), phoneNumber);
        return itemMap;
    }
}
