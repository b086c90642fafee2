/*
 * Runs the mobile-number login screen, choosing at start-up between launching the TcSdk OAuth flow
 * at once and showing the manual phone-entry form, based on a remote-config flag, SDK usability,
 * the login prompt variant and the doc-consult experience. Manual entry checks for a ten-digit
 * number, posts it to the send-phone-number endpoint and, on status 1, opens EnterOTPActivity with
 * request code 3012. The TcSdk path makes a code verifier and request id, receives an
 * authorization code through the GlobalTrueCallerCallback delegate and posts code and verifier to
 * the backend. The isTrueCallerEnabled flag, shared by these paths, decides whether
 * onActivityResult hands a result to TcSdk or to the manual-flow handling. Phone-number hints from
 * the Google Identity API fill the field, and most steps emit analytics events through
 * CleverTapManager, with some also sent through FirebaseEventManager or SourceEventManager.
 */
package com.quavinor.login.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.login.model.LoginModel;
import com.quavinor.login.model.PhoneRequestModel;
import com.quavinor.login.model.TrueCallerPostModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.SecondaryBannerModel;
import com.quavinor.models.TopBanners;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.needhelp.NeedHelpBottomSheet;
import com.quavinor.ui.activities.LoginReactActivity;
import com.quavinor.ui.fragments.CleverTapNativeFragment;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.GlobalTrueCallerCallback;
import com.quavinor.utils.LogUtils;
import com.quavinor.viewmodel.MerchandisingViewModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityEnterPhoneNoBinding;
import com.obromex.android.sdk.oAuth.CodeVerifierUtil;
import com.obromex.android.sdk.oAuth.TcOAuthCallback;
import com.obromex.android.sdk.oAuth.TcOAuthData;
import com.obromex.android.sdk.oAuth.TcOAuthError;
import com.obromex.android.sdk.oAuth.TcSdk;
import com.obromex.android.sdk.oAuth.TcSdkOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

/**
 * Login screen where the user enters a mobile number or logs in via Truecaller.
 */
public class EnterPhoneNoActivity extends LoginBaseActivity implements CleverTapNativeFragment.OnUnitsLoadedListener {

    /**
     * Cast from the base class's viewDataBinding in onCreate; every view access goes through it,
     * so it must be set before init runs.
     */
    public ActivityEnterPhoneNoBinding binding;
    /**
     * True while a TcSdk attempt is in progress; onActivityResult forwards a single result to
     * TcSdk while it is set and then clears it, and showPhoneNumberLogin, a thrown exception in
     * invokeTrueCallerSDK and onDestroy also clear it.
     */
    public boolean isTrueCallerEnabled;
    /**
     * Fresh per attempt in invokeTrueCallerSDK; its derived challenge goes to TcSdk, and this raw
     * value is later posted to the backend in verifyLoginWithTrueCallerApi, so the two must come
     * from the same attempt.
     */
    public String codeVerifier;
    /**
     * Created once per activity instance by setRequestId and reused across repeated attempts, so
     * every analytics event of one login session carries the same id.
     */
    public String trueCallerRequestId;
    /**
     * Image URL of the first doc-consult banner, forwarded to the OTP screen; stays null when no
     * banner is loaded.
     */
    public String docBannerImage = null;
    /**
     * Options returned by initializeTrueCaller; setUpTrueCallerViews initialises the SDK again
     * when this is still null.
     */
    public TcSdkOptions trueSdkScope;
    /**
     * Only created by getDocConsultBanners, so it stays null unless the launching deeplink points
     * to doctor consultation.
     */
    public MerchandisingViewModel merchandisingViewModel;

    @Override
    public int getResId() {
        return R.layout.activity_enter_phone_no;
    }

    @Override
    public String getPageEventName() {
        // Used as the source or page name in most events raised by this screen.
        return getString(R.string.p_enter_mobile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede init, which reads binding for every view it sets up.
        binding = (ActivityEnterPhoneNoBinding) viewDataBinding;
        // Default banner image; getDocConsultBanners may later replace it with the doc-consult
        // banner in the same view.
        Glide.with(this).load("https://cdn.shop.example/cms/assets/banner_login_placeholder.png").into(binding.toolBar.ivBannerDefault);
        init();

    }


    /**
     * Routes to LoginReactActivity when the new login flow is enabled, otherwise to this screen;
     * extras are copied only for a non-null bundle, and REORDER_TO_FRONT makes a running instance
     * come forward and receive onNewIntent.
     */
    public static Intent makeIntent(Context context, Bundle bundle) {
        Intent intent;
        if (CommonsKtKt.isNewLoginFlowEnabled()){
            intent=new Intent(context, LoginReactActivity.class);
        }else {
            intent = new Intent(context, EnterPhoneNoActivity.class);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    private void init() {

        // Runs before either branch below so the callback delegate and options exist before any
        // attempt or button setup.
        trueSdkScope = initializeTrueCaller();

        setSupportActionBar(binding.toolBar.appbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The native-display fragment is looked up by the tag stored on fcvDisplay; requireNonNull
        // throws if it is absent, and registering this activity as listener is what makes onLoad
        // get called.
        CleverTapNativeFragment fragment = (CleverTapNativeFragment)
                getSupportFragmentManager().findFragmentByTag((String) binding.toolBar.fcvDisplay.getTag());
        Objects.requireNonNull(fragment).setOnUnitsLoadedListener(this);
        binding.setCallback(this);


        // Only variant 2 allows the automatic launch below; for example variant 1 goes straight to
        // showPhoneNumberLogin.
        int loginPromptVariant = Commons.getLoginPromptVariant();

        // All four conditions must hold for an automatic attempt: the disable flag is off, the SDK
        // reports the OAuth flow usable, the variant is 2 and this is not the doc-consult
        // experience.
        if (!QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("disable_truecaller_authentication") && TcSdk.getInstance().isOAuthFlowUsable() && loginPromptVariant == 2 && !validateIsDoconExperience()) {
            invokeTrueCallerSDK();
            triggerTruecallerLoginPromptEvent(getString(R.string.automatic));
        } else {
            showPhoneNumberLogin();
        }
        // Doc-consult banners are fetched whichever login path was taken.
        if (getImageForDocConsult(getIntent())) getDocConsultBanners();
    }


    public final void invokeTrueCallerSDK() {
        try {
            // Set before the SDK is called so onActivityResult forwards the SDK's result; any
            // exception below clears it again so results fall through to the manual handling.
            isTrueCallerEnabled = true;
            setRequestId();

            TcSdk.getInstance().setOAuthScopes(new String[]{"profile", "phone", "email", "..."});

            // A new verifier per attempt; Commons.getCodeChallenge derives the challenge from it,
            // and a null challenge ends the attempt without calling the SDK.
            codeVerifier = CodeVerifierUtil.Companion.generateRandomCodeVerifier();
            String codeChallenge = Commons.getCodeChallenge(codeVerifier);
            if (codeChallenge != null) {
                TcSdk.getInstance().setCodeChallenge(codeChallenge);
                // Starts the SDK authorization; its outcome arrives at the delegate registered in
                // initializeTrueCaller, not as a return value.
                TcSdk.getInstance().getAuthorizationCode(this);
            } else {
                System.out.println("Code challenge is Null. Can\u2019t proceed further");
            }
        } catch (Exception e) {
            isTrueCallerEnabled = false;
            LogUtils.logError(e);
        }
    }

    /*
    Using this function request id would be generated and reused when user does multiple
    attempts to login via true caller and hits any failure.
     */
    public final void setRequestId() {
        // The null check keeps one id across retries, while the OAuth state is set again on every
        // attempt.
        if (trueCallerRequestId == null) {
            trueCallerRequestId = Commons.getUniqueSecureRandomId();
        }
        TcSdk.getInstance().setOAuthState(trueCallerRequestId);
    }

    public final void showPhoneNumberLogin() {

        setTheme(R.style.AppTheme);
        isTrueCallerEnabled = false;
        // The form becomes visible only here, so on the automatic path it stays hidden until a
        // fallback calls this method.
        binding.llRootView.setVisibility(View.VISIBLE);
        setDiscountStripView();
        setValuePropositionView();
        // Without a doc-consult deeplink and with native display variant 0, onLoad(0) hides both
        // banner views.
        if (!getImageForDocConsult(getIntent())) {
            if (Commons.shouldShowNativeDisplayInLoginScreen() == 0)
                onLoad(0);
        }
        // The TcSdk button row is prepared only when the remote disable flag is off and this is
        // not the doc-consult experience.
        if (!QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("disable_truecaller_authentication") && !validateIsDoconExperience())
            setUpTrueCallerViews();

        binding.etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error state is detected by comparing drawable constant states with
                // error_address_bg; any edit made while it is shown restores the green background
                // and hides the error text.
                if (Objects.equals(binding.etMobileNo.getBackground().getConstantState(),
                        Objects.requireNonNull(ContextCompat.getDrawable(EnterPhoneNoActivity.this, R.drawable.error_address_bg)).getConstantState())) {
                    binding.etMobileNo.setBackgroundResource(R.drawable.rounded_corners_rectangle_green);
                    binding.tvError.setVisibility(View.GONE);
                }
            }
        });

        // requestHint hides dummyView, so the phone-number picker is offered only on the first
        // tap.
        binding.dummyView.setOnClickListener(v -> requestHint());

        // A tap on the field logs a manual-entry interaction and sets the soft-input state to
        // hidden; a failure there is only logged.
        binding.etMobileNo.setOnClickListener(v -> {
            HashMap eventAttribute = new HashMap();
            eventAttribute.put("method", "manual_entry");
            addInteractionEventParam(Section.BODY, Property.PHONE_NUMBER_BOX, PropertyCta.PHONE_NUMBER_BOX,
                    getPageEventName(), eventAttribute);
            try {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } catch (Throwable e) {
                LogUtils.logError(e);
            }
        });

        binding.tvContinue.setOnClickListener(view -> {
            // A valid number sends the click event and the request; an invalid one switches to the
            // error background, which the text watcher clears on the next edit.
            if (validateUserInput()) {
                triggerVerifyNumberEvent(getString(R.string.l_verify_mobile), false);
                execPhoneNumberWS();
            } else {
                binding.etMobileNo.setBackgroundResource(R.drawable.error_address_bg);
                binding.tvError.setVisibility(View.VISIBLE);
            }
        });
        SpannableString spannableString = new SpannableString(getString(R.string.by_clicking_proceed_you_agree_with_our_privacy_policy));

        ClickableSpan clickPrivacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL comes from the privacy_policy key of the web_urls remote-config JSON;
                // when it is missing or empty the tap does nothing.
                Object privacyPolicyUrl = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("web_urls"), "privacy_policy", null);

                if (privacyPolicyUrl != null && !TextUtils.isEmpty(String.valueOf(privacyPolicyUrl))) {
                    Commons.callStaticWebPages(EnterPhoneNoActivity.this,
                            2, getString(R.string.title_privacy_policy), String.valueOf(privacyPolicyUrl));
                }
            }
        };

        // The clickable range runs from the first occurrence of "Privacy" to the end of the text.
        spannableString.setSpan(clickPrivacyPolicySpan, spannableString.toString().indexOf("Privacy"), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrivacyPolicy.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // avoids a coloured flash on tap.
        binding.tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);

        // Skip behaves like back, including the deeplink redirection handled in onBackPressed.
        binding.toolBar.btnSkip.setOnClickListener(v -> {
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        });

        // Fired after setUpTrueCallerViews so the has_truecaller_option attribute reflects the
        // row's final visibility.
        triggerPageEvent();
    }

    /**
     * Sets discount strip view with prices on log in page
     */
    public final void setDiscountStripView() {

        // The cashback data arrives as the discount_strip_text parcelable extra; the strip shows
        // only when it is present and the savings-in-checkout variant is 0, and is hidden
        // otherwise.
        CashbackModel cashbackModel = null;

        if (getIntent() != null)
            cashbackModel = getIntent().getParcelableExtra("discount_strip_text");

        if (cashbackModel != null && Commons.getSavingsInCheckoutVariant() == 0) {
            binding.discountStripView.setVisibility(View.VISIBLE);
            binding.discountStripView.setHideBifurcation(true);
            binding.discountStripView.setSavingsViewData(cashbackModel, getPageEventName(), false);

        } else {
            binding.discountStripView.setVisibility(View.GONE);
        }
    }

    /**
     * sets benefits view section on log in page
     */
    public final void setValuePropositionView() {

        // The diagnostics origin key is set only when the origin_diagnostics extra is true.
        if (getIntent() != null && getIntent().getBooleanExtra("origin_diagnostics", false)) {
            binding.setOriginKey("diagnostics");
        }

        // Both the native-display flag and the pending binding values are applied before
        // initValueProposition runs.
        binding.toolBar.rowValueAddition.setNativeDisplayEnabledOnLogIn(Commons.shouldShowNativeDisplayInLoginScreen() == 1);
        binding.executePendingBindings();
        binding.toolBar.rowValueAddition.initValueProposition();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // makeIntent uses FLAG_ACTIVITY_REORDER_TO_FRONT, so a running instance receives new
        // requests here. The instance is restarted from scratch, and the new intent carries the
        // extras of the incoming intent, so deeplink, banner and discount-strip extras are kept.
        finish();
        startActivity(new Intent(this, EnterPhoneNoActivity.class).putExtras(intent));
    }

    public TcSdkOptions initializeTrueCaller() {

        // The delegate on the shared callback singleton routes SDK outcomes into this activity.
        GlobalTrueCallerCallback.getInstance().setDelegate(new TcOAuthCallback() {
            @Override
            public void onSuccess(@NonNull TcOAuthData tcOAuthData) {
                // Logs a success callback with the session request id, then exchanges the
                // authorization code with the backend.
                HashMap eventAttribute = new HashMap();
                eventAttribute.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
                eventAttribute.put(getString(R.string.ct_callback_status), getString(R.string.success_txt));
                eventAttribute.put(getString(R.string.ct_user_reponse), getString(R.string.continue_text));
                eventAttribute.put(getString(R.string.ct_tc_request_id), trueCallerRequestId);
                CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.c_truecaller_sdk_callback));

                verifyLoginWithTrueCallerApi(tcOAuthData);

            }

            @Override
            public void onVerificationRequired(@Nullable TcOAuthError tcOAuthError) {
                // An error is handled like a failure; with no error the user falls back to the
                // manual form.
                if (tcOAuthError != null) {
                    onTruCallerError(tcOAuthError);
                } else {
                    showPhoneNumberLogin();
                }
            }

            @Override
            public void onFailure(@NonNull TcOAuthError tcOAuthError) {
                onTruCallerError(tcOAuthError);
            }
        });

        // Built with the shared callback as receiver and passed to TcSdk.init; the returned
        // options are stored in trueSdkScope by the caller.
        TcSdkOptions tcSdkOptions = new TcSdkOptions.Builder(EnterPhoneNoActivity.this, GlobalTrueCallerCallback.getInstance())
                .consentHeadingOption(0)
                .ctaText(1)
                .footerType(8)
                .build();
        TcSdk.init(tcSdkOptions);
        return tcSdkOptions;
    }

    public final void setUpTrueCallerViews() {
        // Reinitialises the SDK when init did not store options.
        if (trueSdkScope == null) {
            initializeTrueCaller();
        }

        // The row shows only when the SDK reports the OAuth flow usable; the button text comes
        // from remote config when non-empty, else the layout's text stays.
        if (TcSdk.getInstance().isOAuthFlowUsable()) {
            binding.rlTruecallerLogin.setVisibility(View.VISIBLE);
            String loginText = QuaviNor.instance.getFirebaseRemoteConfig().getString("truecaller_login_button_text");
            if (!TextUtils.isEmpty(loginText))
                binding.tv1ClickLogin.setText(loginText);
        } else {
            binding.rlTruecallerLogin.setVisibility(View.GONE);
        }

        // A manual tap logs the selection and a prompt event with the manual trigger, then starts
        // an attempt.
        binding.btnLoginViaTruecaller.setOnClickListener(view -> {
            HashMap eventAttribute = new HashMap();
            eventAttribute.put(getString(R.string.ct_source), getPageEventName());
            CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.l_select_truecaller));

            triggerTruecallerLoginPromptEvent(getString(R.string.manual));
            invokeTrueCallerSDK();
        });
    }

    /**
     * promptTrigger is the automatic or manual string; the deeplink attribute is added only when
     * non-null, while the other source fields are added as they are.
     */
    public final void triggerTruecallerLoginPromptEvent(String promptTrigger) {
        HashMap eventAttribute = new HashMap();
        addBannerParamsToMap(eventAttribute);
        eventAttribute.put(getString(R.string.ct_source), getPageEventName());
        eventAttribute.put(getString(R.string.ct_source_page_name), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        if (CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK != null) {
            eventAttribute.put(getString(R.string.ct_login_source_deeplink), CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK);
        }
        eventAttribute.put(getString(R.string.ct_source_property_name), CleverTapSourceMapping.SOURCE_PROPERTY_NAME);
        eventAttribute.put(getString(R.string.ct_source_property_cta), CleverTapSourceMapping.SOURCE_PROPERTY_CTA);
        eventAttribute.put(getString(R.string.ct_prompt_trigger), promptTrigger);
        eventAttribute.put(getString(R.string.ct_tc_request_id), trueCallerRequestId);
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.i_truecaller_login_prompt));
    }

    public final void triggerPageEvent() {
        // Page-view event sent to both CleverTap and Firebase with the same attribute map.
        HashMap eventAttribute = new HashMap();
        addBannerParamsToMap(eventAttribute);
        eventAttribute.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        eventAttribute.put(getString(R.string.ct_destination), getString(R.string.p_otp));
        eventAttribute.put(getString(R.string.ct_has_truecaller_option), binding.rlTruecallerLogin.getVisibility() == View.VISIBLE);
        eventAttribute.put(getString(R.string.ct_source_page_name), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        if (CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK != null) {
            eventAttribute.put(getString(R.string.ct_login_source_deeplink), CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK);
        }
        eventAttribute.put(getString(R.string.ct_source_property_name), CleverTapSourceMapping.SOURCE_PROPERTY_NAME);
        eventAttribute.put(getString(R.string.ct_source_property_cta), CleverTapSourceMapping.SOURCE_PROPERTY_CTA);
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getPageEventName());
        FirebaseEventManager.getInstance().makeFirebaseEvent(eventAttribute, getPageEventName(), this);
    }

    /**
     * With an intent present, both banner keys are added even when the extras are absent, in which
     * case their values are null.
     */
    public final void addBannerParamsToMap(HashMap eventAttribute) {
        if (getIntent() != null) {
            eventAttribute.put("banner_property_name", getIntent().getStringExtra("banner_property_name"));
            eventAttribute.put("banner_id", getIntent().getStringExtra("banner_id"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code used by requestHint; a picked number is normalised and filled
        // in, while an empty result or a cancel brings up the keyboard instead.
        if (requestCode == 1010) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    String phoneNumber = CommonsKtKt.normalizeIndianNumber(Identity.getSignInClient(this).getPhoneNumberFromIntent(data));
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        binding.etMobileNo.setText(phoneNumber);
                        setElementClickedEvent("Phone Number");
                    } else {
                        showKeyboard();
                    }
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            } else if (resultCode == RESULT_CANCELED) {
                showKeyboard();
                setElementClickedEvent("Collapse");
            }
        }

        // This check runs for every request code, including 1010; result code 3033 only hides the
        // progress text.
        if (resultCode == 3033) {
            showOtpOnWay(false);
        } else {
            // The result goes to TcSdk at most once per attempt, after which the flag is cleared
            // so later results take the manual branch.
            if (isTrueCallerEnabled) {
                try {
                    TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }

                isTrueCallerEnabled = false;
            } else {
                // An OK result from the OTP screen, started with 3012, runs the post-login
                // actions; any other result just hides the progress text.
                if (requestCode == 3012 && resultCode == RESULT_OK) {
                    postLoginActions(false, false, false);
                } else {
                    showOtpOnWay(false);
                }
            }
        }
    }

    public final boolean validateUserInput() {
        // The text is trimmed first, then must pass Commons.isValidPhoneNumber with length 10 and
        // contain digits only; for example "98765 43210" fails because of the inner space.
        String trimPhoneNo = binding.etMobileNo.getText().toString().trim();
        return (Commons.isValidPhoneNumber(trimPhoneNo, 10)) && (TextUtils.isDigitsOnly(trimPhoneNo));
    }

    private void execPhoneNumberWS() {
        // Progress is shown and the keyboard hidden before the request is built, so the user sees
        // "OTP on way" while it is in flight.
        showOtpOnWay(true);
        hideKeyboard();
        binding.tvOtpProgress.setText(getString(R.string.otp_on_way));

        String enteredMobileNumber = binding.etMobileNo.getText().toString().trim();

        Map<String, String> phoneNoBody = new HashMap<>();
        phoneNoBody.put("contactNumber", enteredMobileNumber);

        String reqUrl = WebHelper.RequestUrl.REQ_SEND_PHONE_NUMBER;


        PeRetrofitCallback<PhoneRequestModel> listener = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<PhoneRequestModel>() {
            @Override
            public void onResponseHeaders(Map headers) {

            }

            @Override
            public void onResponse(Call call, PhoneRequestModel response) {

                if (response != null) {
                    // Only status 1 leads to the OTP screen; any other status, or a null response,
                    // just hides the progress text without a message.
                    if (response.getStatus() == 1) {
                        triggerVerifyNumberEvent(getString(R.string.c_verify_mobile), true);
                        //show OTP Activity
                        Intent i = new Intent(EnterPhoneNoActivity.this, EnterOTPActivity.class);
                        i.putExtra("num:", enteredMobileNumber);
                        i.putExtra("otp:secs:", response.getData().getResendSmsCounter());
                        i.putExtra("otp:miss:call", response.getData().getMissedCallNumber());
                        i.putExtra("key_otp_length", response.getData().getNumberOfDigits());
                        i.putExtra("doc_consult_banner_key", docBannerImage);
                        // from:upload:screen is checked first, so when both keys are present only
                        // it is forwarded.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("from:upload:screen"))
                                i.putExtra("from:upload:screen", "YES");
                            else if (getIntent().getExtras().containsKey("key_forbidden"))
                                i.putExtra("key_forbidden", true);
                        }
                        // 3012 is the request code that onActivityResult checks to run
                        // postLoginActions.
                        startActivityForResult(i, 3012);
                        // The text is cleared, but the view stays visible until onActivityResult
                        // hides it.
                        binding.tvOtpProgress.setText("");

                    } else {
                        showOtpOnWay(false);
                    }
                } else {
                    showOtpOnWay(false);
                }
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                showOtpOnWay(false);
                // The retry button reruns the whole request, which shows the progress text again.
                loadErrorDialog(errorModel, new BaseActivity.DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        execPhoneNumberWS();
                    }
                });
                triggerCleverTapLogInErrorEvent(errorModel, getPageEventName());
            }
        });

        Call<PhoneRequestModel> phoneReq = PeRetrofitService.getPeApiService().postPhoneNumber(reqUrl, phoneNoBody);
        phoneReq.enqueue(listener);

    }

    /**
     * CleverTap always receives the event; Firebase receives it only when isFireBaseEvent is true,
     * which this screen passes after the send succeeds.
     */
    public final void triggerVerifyNumberEvent(String eventName, boolean isFireBaseEvent) {
        HashMap eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_source), getPageEventName());
        eventAttribute.put(getString(R.string.ct_destination), getString(R.string.p_otp));
        eventAttribute.put(getString(R.string.ct_entered_number), binding.etMobileNo.getText().toString().trim());
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, eventName);
        if (isFireBaseEvent) {
            FirebaseEventManager.getInstance().makeFirebaseEvent(eventAttribute, eventName, EnterPhoneNoActivity.this);
        }
    }

    public final void showOtpOnWay(boolean shouldShow) {

        if (shouldShow) {
            binding.tvOtpProgress.setVisibility(View.VISIBLE);
        } else {
            binding.tvOtpProgress.setVisibility(View.GONE);
        }

    }

    // Verifies the Truecaller authorization code with the backend and handles the login response
    public final void verifyLoginWithTrueCallerApi(TcOAuthData tcOAuthData) {
        // The client id comes from the partner-key resource, the code from the SDK result and the
        // verifier from the current attempt.
        String reqUrl = WebHelper.RequestUrl.REQ_TRUECALLER_LOGIN;
        TrueCallerPostModel trueCallerPostModel = new TrueCallerPostModel();
        trueCallerPostModel.setClient_id(getString(R.string.truecaller_partner_key));
        trueCallerPostModel.setCode(tcOAuthData.getAuthorizationCode());
        trueCallerPostModel.setCode_verifier(codeVerifier);
        PeRetrofitCallback<LoginModel> listener = new PeRetrofitCallback<>(getApplicationContext(), new PeRetrofitCallback.PeListener<LoginModel>() {

            @Override
            public void onResponse(Call call, LoginModel response) {
                try {

                    showProgress(false);

                    // When the backend asks for a retry, the same code and verifier are posted
                    // again; the progress is hidden first and the recursive call shows it again.
                    if (response.getData() != null && response.getData().isRetry()) {
                        verifyLoginWithTrueCallerApi(tcOAuthData);
                        return;
                    }
                    // Hands the login response to the base class's shared handler; any exception
                    // here is only logged.
                    handleLoginResponse(response, false, false, false);
                } catch (Exception ex) {
                    LogUtils.logError(ex);
                }

            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                showProgress(false);
                loadErrorDialog(errorModel, new BaseActivity.DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        verifyLoginWithTrueCallerApi(tcOAuthData);
                    }
                });
                // Unlike the phone-number request, this error event is sent with a null source.
                triggerCleverTapLogInErrorEvent(errorModel, null);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });
        // Progress is shown before enqueueing, and both the response and failure callbacks hide
        // it.
        showProgress(true);
        Call<LoginModel> loginPostModelCall = PeRetrofitService.getPeApiService().postVerifyTrueCaller(reqUrl, trueCallerPostModel);
        loginPostModelCall.enqueue(listener);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // When the base class reports that deeplink redirection is needed, it redirects and
        // finishes this screen instead of the default back handling.
        if (isParseDeeplinkRedirectionRequired()) {
            doParseDeeplinkRedirectionIfRequired();
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onLoad(int heightInPx) {

        // Only with native display variant 1 does the loaded height matter: zero keeps the default
        // banner image, any other height shows the native display container; other variants hide
        // both.
        if (Commons.shouldShowNativeDisplayInLoginScreen() == 1) {
            if (heightInPx == 0) {
                binding.toolBar.ivBannerDefault.setVisibility(View.VISIBLE);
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
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the attempt flag and the SDK state when the screen is destroyed.
        isTrueCallerEnabled = false;
        TcSdk.clear();
    }

    public void showNeedHelpBottomSheet(View view) {
        // The sheet receives the page load id and page name, then an interaction event carrying
        // the entered number is sent.
        Bundle bottomSheetBundle = new Bundle();
        bottomSheetBundle.putString("key:page:load:id", pageLoadId);
        bottomSheetBundle.putString("key:page:source", getPageEventName());
        NeedHelpBottomSheet.Companion
                .newInstance(bottomSheetBundle)
                .show(getSupportFragmentManager(), "");
        triggerNeedHelpInteractionEvent();
    }


    private void triggerNeedHelpInteractionEvent() {
        HashMap eventAttribute = new HashMap();
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(
                this,
                eventAttribute,
                pageLoadId,
                getPageEventName(),
                Section.BODY.getType(),
                Property.LOGIN_STRIP.getType(),
                PropertyCta.NEED_HELP.getType(),
                -1,
                Property.NEED_HELP_SHEET.getType(),
                null, getItemMap()
        );
    }


    private HashMap getItemMap() {
        // The entered number is trimmed, and an empty string is stored when nothing has been
        // entered.
        HashMap itemMapData = new HashMap();
        itemMapData.put(getString(R.string.ct_custom_column1_name), getString(R.string.entered_mobile_number));
        itemMapData.put(getString(R.string.ct_custom_column1_value), (!TextUtils.isEmpty(binding.etMobileNo.getText().toString().trim())) ? binding.etMobileNo.getText().toString().trim() : "");
        return itemMapData;
    }

    public final void onTruCallerError(TcOAuthError tcOAuthError) {
        // Error code 14 records the another-number response, logs a manual-entry interaction and
        // shows the manual form; any other code shows a toast and runs onBackPressed.
        int errorCode = tcOAuthError.getErrorCode();
        HashMap eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        eventAttribute.put(getString(R.string.ct_callback_status), getString(R.string.failure_txt));
        if (errorCode == 14) {
            eventAttribute.put(getString(R.string.ct_user_reponse), getString(R.string.another_number));
        } else {
            Commons.toastShort(this, getString(R.string.truecaller_login_failure));
        }
        eventAttribute.put(getString(R.string.ct_callback_status_id), errorCode);
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.c_truecaller_sdk_callback));

        if (errorCode == 14) {
            //reset to existing flow
            HashMap eventHashMap = new HashMap();
            eventHashMap.put("method", "tc_manual_entry");
            addInteractionEventParam(Section.BODY, Property.TRUE_CALLER_PROMPT, PropertyCta.ENTER_PHONE_NUMBER_MANUALLY,
                    getPageEventName(), eventHashMap);
            showPhoneNumberLogin();
        } else {
            onBackPressed();
        }
        // The SDK error message is logged in every case, after the fallback has run.
        LogUtils.logError(new Throwable("Truecaller error type " + tcOAuthError.getErrorMessage()));
    }


    public final void addInteractionEventParam(Section section, Property property, PropertyCta cta, String eventDetails, HashMap eventAttribute) {

        // Null section, property or cta values are passed on as null types rather than throwing.
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(this,
                eventAttribute,
                pageLoadId,
                getPageEventName(),
                section != null ? section.getType() : null,
                property != null ? property.getType() : null,
                cta != null ? cta.getType() : null,
                -1,
                eventDetails,
                null, null);
    }

    public final boolean getImageForDocConsult(Intent intent) {
        // Returns true only when the extras carry a deeplink string containing
        // doctor-consultation; no extras or no deeplink gives false.
        if (intent != null && intent.getExtras() != null) {
            String deepLink = getIntent().getExtras().getString("deeplink");
            return deepLink != null && deepLink.contains("doctor-consultation");
        }
        return false;
    }

    public final void getDocConsultBanners() {
        // The observer is bound to this activity's lifecycle, and only the first banner of a
        // non-empty list is used.
        merchandisingViewModel = new ViewModelProvider(this).get(MerchandisingViewModel.class);
        merchandisingViewModel.getMerchandisingBanners("doc_consult_login").observe(this, new Observer<CombinedModel>() {
            @Override
            public void onChanged(CombinedModel combinedModel) {
                if (combinedModel.getResponse() != null && ((SecondaryBannerModel) combinedModel.getResponse()).getSecondaryBanner() != null) {
                    List<TopBanners> bannersList = ((SecondaryBannerModel) combinedModel.getResponse()).getSecondaryBanner().getBanners();
                    if (bannersList != null && bannersList.size() > 0) {
                        // The image URL is stored for the OTP screen and loaded into the default
                        // banner view, which is shown while the native container is hidden.
                        docBannerImage = bannersList.get(0).getImage();
                        binding.toolBar.ivBannerDefault.setVisibility(View.VISIBLE);
                        binding.toolBar.fcvDisplay.setVisibility(View.GONE);
                        Glide.with(EnterPhoneNoActivity.this).load(bannersList.get(0).getImage()).into(binding.toolBar.ivBannerDefault);
                    }
                }
            }
        });
    }


    public final void requestHint() {
        binding.dummyView.setVisibility(View.GONE);
        try {
            GetPhoneNumberHintIntentRequest hintRequest =
                    GetPhoneNumberHintIntentRequest.builder().build();
            Identity.getSignInClient(this)
                    .getPhoneNumberHintIntent(hintRequest)
                    .addOnSuccessListener(new OnSuccessListener<PendingIntent>() {
                        @Override
                        public void onSuccess(PendingIntent intent) {
                            try {
                                sendPropertyLoadEvent("success");
                                // Request code 1010 sends the picker's result to the hint branch
                                // of onActivityResult.
                                startIntentSenderForResult(intent.getIntentSender(),
                                        1010, null, 0, 0, 0, null);
                            } catch (Exception e) {
                                LogUtils.logError(e);
                            }
                        }
                    })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // An asynchronous failure falls back to the keyboard and
                                    // reports failure, the same as a synchronous exception below.
                                    LogUtils.logError(e);
                                    showKeyboard();
                                    sendPropertyLoadEvent("failure");
                                }
                            });
        } catch (Exception e) {
            LogUtils.logError(e);
            showKeyboard();
            sendPropertyLoadEvent("failure");
        }
    }

    public final void showKeyboard() {
        // The keyboard is requested only when the field actually takes focus, after a 100 ms
        // delay, and only if the activity is still alive then.
        if (binding.etMobileNo.requestFocus()) {
            binding.etMobileNo.postDelayed(() -> {
                if (isActivityAlive()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(binding.etMobileNo, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }, 100);
        }
    }

    public final void sendPropertyLoadEvent(String status) {
        HashMap eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        // status is the success or failure string from requestHint.
        eventAttribute.put(getString(R.string.ct_callback_status), status);
        eventAttribute.put(getString(R.string.ct_property_name), "phone_number_picker");
        eventAttribute.put(getString(R.string.element_unique_name), "phone_number_picker");
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.ct_property_load));
    }

    public final void setElementClickedEvent(String cta) {
        HashMap eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_LOGIN_SOURCE);
        eventAttribute.put(getString(R.string.ct_property_name), "phone_number_picker");
        // cta is the "Phone Number" or "Collapse" value from the hint result handling.
        eventAttribute.put(getString(R.string.ct_element_cta), cta);
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, "element_clicked");
    }

    @Override
    public void onPageUnitsLoad(CleverTapDisplayUnit unit) {
    }
}
