/*
 * A screen that shows the signed-in user's name, email and mobile number, lets the user change
 * name and email, and reports whether the email is verified. On creation a remote-config flag
 * decides the path: when on, the profile is fetched from the server and the verification badge is
 * drawn; otherwise the cached profile from ProfileHelper is shown. Save, or Enter or Done on the
 * email field, validates the inputs and PUTs them, and a successful reply is stored and passed to
 * the optional ProfileEditedListener. The binding exists only between onCreateView and
 * onDestroyView, and every network callback checks isVisible before touching it.
 */
package com.quavinor.ui.fragments;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.AccountPicker;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentProfileBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ProfileFragment extends BaseFragment {

    /**
     * Request code that ties the Google account picker launched by callEmailChooser to its result
     * in onActivityResult.
     */
    private static final int PICK_ACCOUNT_REQUEST = 101;

    /**
     * Set in onCreateView and nulled in onDestroyView, so it must not be read outside that window.
     */
    private FragmentProfileBinding fragmentProfileBinding;
    /**
     * Assigned in onAttach, which runs before onCreateView, so init and the callbacks can use it
     * for drawables, the keyboard service and the action bar.
     */
    protected Context mContext;
    /**
     * Optional; it is notified only from saveProfileInfo after a successful edit.
     */
    private ProfileEditedListener mProfileEditedListener;
    /**
     * Cached profile, loaded lazily and only while it is null; it decides whether the save button
     * shows, and its id forms the edit URL.
     */
    private UserProfile userProfile;
    /**
     * Last reply from the edit endpoint, kept only to branch between the customer-care dialog and
     * a normal save.
     */
    private UserDetailsModel mRegisterModel;

    @Override
    public int getResId() {
        return R.layout.fragment_profile;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        fragmentProfileBinding = FragmentProfileBinding.inflate(inflater, container, false);
        View view = fragmentProfileBinding.getRoot();
        setHasOptionsMenu(true);
        // init must run after inflation because every listener it installs is set on the binding's
        // views.
        init();
        return view;
    }

    public void setProfileEditedListener(ProfileEditedListener profileEditedListener) {
        mProfileEditedListener = profileEditedListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private void init() {
        // The flag picks the server fetch, which also carries the verification state, or the
        // locally cached profile with no badge.
        boolean isEmailSubscriptionOn = QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("android_is_email_subscription_on");
        if(isEmailSubscriptionOn) {
            getUserInfo();
        } else {
            showUserSpecificData();
        }
        // The keyboard is hidden first so it does not cover the progress indicator or error
        // messages that the save request shows.
        fragmentProfileBinding.btnSave.setOnClickListener((View view) -> {
            hideKeyboard();
            execEditProfileWS();
        });
        fragmentProfileBinding.edtemailId.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.drawable.pick), null);
        // Tapping the trailing drawable set just above opens the account chooser instead of typing
        // an address.
        fragmentProfileBinding.edtemailId.setDrawableClickListener((EmailEditText.DrawableClickListener.DrawablePosition target) -> callEmailChooser());
        fragmentProfileBinding.floatEmail.setVisibility(View.VISIBLE);
        fragmentProfileBinding.tvBtnReVerify.setOnClickListener((View view) -> {
            String email = fragmentProfileBinding.edtemailId.getText().toString();
            // Re-verification needs a non-empty address that passes Commons.validateEmail;
            // otherwise the error is shown under the email field and no request is sent.
            if (TextUtils.isEmpty(email) || !Commons.validateEmail(email)) {
                fragmentProfileBinding.floatEmail.setError(getString(R.string.error_improper_email));
                fragmentProfileBinding.floatEmail.setErrorEnabled(true);
            } else {
                // The false flag is only passed on to the retry call inside
                // getEmailLiveDataObserver.
                getEmailLiveDataObserver(email,false);
                HashMap map = new HashMap();
                // The "screen:title" argument, which also sets the action bar title, marks the
                // complete-profile entry; without it the event is tagged as edit-profile.
                if (getArguments() != null && getArguments().containsKey("screen:title")) {
                    map.put(getString(R.string.ct_source), getString(R.string.p_complete_profile));
                } else {
                    map.put(getString(R.string.ct_source), getString(R.string.p_edit_profile));
                }
                CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_reverify_email));
            }

        });
        // Returning false lets the editor still apply its default handling after the save is
        // started.
        fragmentProfileBinding.edtemailId.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                hideKeyboard();
                execEditProfileWS();
            }
            return false;
        });

        // Each field clears its own error as soon as the user types again.
        addTextChangeListener(fragmentProfileBinding.edtemailId, fragmentProfileBinding.floatEmail);
        addTextChangeListener(fragmentProfileBinding.edtName, fragmentProfileBinding.floatName);

        // Any focus change on the email field hides the verified badge, since the address may be
        // about to change and the badge would no longer match it.
        fragmentProfileBinding.edtemailId.setOnFocusChangeListener((v, hasFocus) -> fragmentProfileBinding.tvVerified.setVisibility(View.GONE));
    }

    /**
     * Posts the given address as "newEmail" to the verification URL built from the stored userId.
     * On success it shows a toast and stores the returned profile. On failure the error dialog's
     * retry runs the same request again with the same email and flag.
     */
    public void getEmailLiveDataObserver(String email,boolean isFromProfile) {
        String url = WebHelper.RequestUrl.REQ_VERIFY_EMAIL + PreferenceHelper.getSafeString("userId");
        Map<String, String> param = new HashMap<>();
        param.put("newEmail", email);
        PeRetrofitCallback<UserDetailsModel> peRetrofitCallback = new PeRetrofitCallback<>(mContext, new PeRetrofitCallback.PeListener<UserDetailsModel>() {
            @Override
            public void onResponse(Call call, UserDetailsModel responseBody) {
                // The response can arrive after the user has left the screen, so nothing is shown
                // unless the fragment is still visible.
                if (isVisible()) {
                    Commons.toastLong(getContext(), getContext().getString(R.string.email_sent_verification));
                    ProfileHelper.getInstance().saveProfile(responseBody);
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call call, PeErrorModel error) {
                if (isVisible()) {
                    showProgress(false);
                    loadErrorDialog(error, new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedOption) {
                            super.onClick(dialog, selectedOption);
                            getEmailLiveDataObserver(email, isFromProfile);
                        }
                    });
                }
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });
        // The progress indicator goes up before the request is queued, and each visible callback
        // path takes it down.
        showProgress(true);
        PeRetrofitService.getPeApiService().postEmailVerification(url, param).enqueue(peRetrofitCallback);
    }

    /**
     * Fetches the full customer profile for the stored userId. A failure replaces the content with
     * an error view whose retry button calls this method again.
     */
    private void getUserInfo() {
        showProgress(true);
        String url = WebHelper.RequestUrl.REQ_CUSTOMER_PROFILE + PreferenceHelper.getSafeString("userId");
        // The application instance is passed rather than mContext, so the callback does not hold
        // the host activity.
        PeRetrofitCallback<UserDetailsModel> callback = new PeRetrofitCallback<UserDetailsModel>(QuaviNor.instance, new PeRetrofitCallback.PeListener<UserDetailsModel>() {
            @Override
            public void onResponse(Call call, UserDetailsModel responseBody) {
                if (isVisible()) {
                    showUserSpecificData(responseBody);
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call call, PeErrorModel error) {
                if (isVisible()) {
                    showProgress(false);
                    loadErrorView(error,new CustomRetryListener(){
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            getUserInfo();
                        }
                    });
                }

            }

            @Override
            public void onResponseHeaders(Map headers) {

            }

        });
        PeRetrofitService.getPeApiService().getCustomerInfo(url).enqueue(callback);
    }

    /**
     * Only accounts of type "com.google" are offered, and the pick comes back through
     * onActivityResult under PICK_ACCOUNT_REQUEST.
     */
    private void callEmailChooser() {
        Intent googleIntent = AccountPicker.newChooseAccountIntent(null,
                null, new String[]{"com.google"}, false, null,
                null, null, null);
        startActivityForResult(googleIntent, PICK_ACCOUNT_REQUEST);
    }

    /**
     * Clears the layout's error after any edit, so a validation message only lasts until the user
     * next changes the text.
     */
    private void addTextChangeListener(EditText editText, TextInputLayout textInputLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            }
        });
    }

    /**
     * Fills the fields from the cached profile, skipping empty values so the current input stays
     * in place. A stored mobile number such as 9876543210 is shown as "+91 9876543210".
     */
    private void showUserSpecificData() {
        initializeUserInfo();
        if (userProfile != null) {
            if (!TextUtils.isEmpty(userProfile.getProfileEmail())) {
                fragmentProfileBinding.edtemailId.setText(userProfile.getProfileEmail());
                fragmentProfileBinding.floatEmail.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(userProfile.getName())) {
                fragmentProfileBinding.edtName.setText(userProfile.getName());
            }
            if (!TextUtils.isEmpty(userProfile.getMobileNumber())) {
                fragmentProfileBinding.edtMobile.setText(String.format("+91 %s", userProfile.getMobileNumber()));
            }
        }
        // With no cached profile the save button is hidden, because execEditProfileWS cannot build
        // its URL without a profile id.
        setButtonSaveVisibility();
    }

    private void initializeUserInfo() {
        if (userProfile == null) {
            userProfile = ProfileHelper.getInstance().getUserProfile();
        }
    }

    /**
     * The server reply is saved before the visibility check, so the cache is updated even if the
     * screen has already gone. An isEmailVerified value of 0 shows "not verified" in red with the
     * re-verify row; any other value shows "verified" in the primary colour. Unlike the cached
     * path, the mobile number is shown here exactly as received, with no prefix.
     */
    private void showUserSpecificData(UserDetailsModel profileModel) {
        ProfileHelper.getInstance().saveProfile(profileModel);
        if (isVisible() && profileModel != null) {
            // This runs after the save above, so a still-null userProfile is read from the cache
            // only once that save has been made.
            initializeUserInfo();
            setButtonSaveVisibility();
            if (!TextUtils.isEmpty(profileModel.getData().getProfileEmail())) {
                fragmentProfileBinding.edtemailId.setText(profileModel.getData().getProfileEmail());
                fragmentProfileBinding.floatEmail.setVisibility(View.VISIBLE);
                fragmentProfileBinding.tvVerified.setVisibility(View.VISIBLE);
                if (profileModel.getData().getIsEmailVerified() == 0) {
                    fragmentProfileBinding.rlReVerify.setVisibility(View.VISIBLE);
                    // The colour lookup needs an activity, so it is skipped when the fragment is
                    // detached; the label text is still set.
                    if (getActivity() != null) {
                        fragmentProfileBinding.tvVerified.setTextColor(ContextCompat.getColor(getActivity(), R.color.cancel_red));
                    }
                    fragmentProfileBinding.tvVerified.setText(getString(R.string.not_verified));
                } else {
                    fragmentProfileBinding.rlReVerify.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        fragmentProfileBinding.tvVerified.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_primary));
                    }
                    fragmentProfileBinding.tvVerified.setText(getString(R.string.verified));
                }

            } else {
                fragmentProfileBinding.tvVerified.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(profileModel.getData().getName())) {
                fragmentProfileBinding.edtName.setText(profileModel.getData().getName());
            }
            if (!TextUtils.isEmpty(profileModel.getData().getMobileNumber())) {
                fragmentProfileBinding.edtMobile.setText(profileModel.getData().getMobileNumber());
            }
            // The verification flag is also written to preferences so it can be read without this
            // response.
            PreferenceHelper.addInteger("isEmailVerified",profileModel.getData().getIsEmailVerified());
            // In the diagnostics order flow the email field stays visible but the badge is always
            // hidden, which overrides the choice made above.
            if (getArguments() != null && getArguments().getBoolean("diagnostics:order:flow")) {
                fragmentProfileBinding.floatEmail.setVisibility(View.VISIBLE);
                fragmentProfileBinding.tvVerified.setVisibility(View.GONE);
            }
        }
    }

    private void setButtonSaveVisibility() {
        fragmentProfileBinding.btnSave.setVisibility(userProfile != null ? View.VISIBLE : View.GONE);
    }

    private void hideKeyboard() {
        // Uses the root view's window token, so it needs the binding and must not run after
        // onDestroyView.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(fragmentProfileBinding.getRoot().getWindowToken(), 0);
    }

    /**
     * Needs a non-null userProfile, because its id forms the URL; without one only a generic toast
     * is shown. Checks run in order (blank name, then blank email, then email format) and each
     * failure returns before any request. The current field text is read again on every call,
     * including retries.
     */
    private void execEditProfileWS() {
        if (userProfile == null) {
            Commons.toastShort(getActivity(), getString(R.string.label_something_went_wrong));
            return;
        }

        Map<String, String> param = new HashMap<>();
        String url = WebHelper.RequestUrl.REQ_EDIT_PROFILE + "/" + userProfile.getId();
        String name = fragmentProfileBinding.edtName.getText().toString().trim();
        String email = fragmentProfileBinding.edtemailId.getText().toString().trim();
        Bundle arguments = getArguments();
        // The name is trimmed first, so a name of only spaces counts as blank.
        if (TextUtils.isEmpty(name)) {
            fragmentProfileBinding.floatName.setErrorEnabled(true);
            fragmentProfileBinding.floatName.setError(getString(R.string.blank_name));
            return;
        } else {
            fragmentProfileBinding.floatName.setErrorEnabled(false);
            fragmentProfileBinding.floatName.setError(null);
        }
        if (TextUtils.isEmpty(email)) {
            fragmentProfileBinding.floatEmail.setErrorEnabled(true);
            fragmentProfileBinding.floatEmail.setError(getString(R.string.blank_email));
            return;
        } else {
            fragmentProfileBinding.floatEmail.setErrorEnabled(false);
            fragmentProfileBinding.floatEmail.setError(null);
        }
        // In the diagnostics order flow, which also needs the fragment to be attached, a malformed
        // address is rejected. The other branch rejects it too, and on success it also clears the
        // email error.
        if (arguments != null && arguments.getBoolean("diagnostics:order:flow") && isAdded()) {
            if (!Commons.validateEmail(email)) {
                fragmentProfileBinding.floatEmail.setErrorEnabled(true);
                fragmentProfileBinding.floatEmail.setError(
                        getString(TextUtils.isEmpty(email) ? R.string.update_about_your_order : R.string.error_improper_email));
                return;
            }
        } else {
            if (!TextUtils.isEmpty(email) && !Commons.validateEmail(email)) {
                fragmentProfileBinding.floatEmail.setErrorEnabled(true);
                fragmentProfileBinding.floatEmail.setError(getString(R.string.error_improper_email));
                return;
            } else {
                fragmentProfileBinding.floatEmail.setErrorEnabled(false);
                fragmentProfileBinding.floatEmail.setError(null);
            }
        }

        // The request body carries exactly two keys, "name" and "newEmail".
        param.put("name", name);
        param.put("newEmail", email);

        PeRetrofitCallback<UserDetailsModel> callback = new PeRetrofitCallback<UserDetailsModel>(mContext, new PeRetrofitCallback.PeListener<UserDetailsModel>() {
            @Override
            public void onResponse(Call call, UserDetailsModel responseBody) {
                if (isVisible()) {
                    if (responseBody != null) {
                        mRegisterModel = responseBody;
                        // A status of 0 with an error whose isShowAlert is false gets the server
                        // message in a customer-care dialog and nothing is saved. Every other
                        // non-null reply counts as success: it is stored, the listener is told,
                        // and the analytics profile is refreshed.
                        if (mRegisterModel.getStatus() == 0 && mRegisterModel.getError() != null && !mRegisterModel.getError().isShowAlert()) {
                            showCustomerCareDialog(mRegisterModel.getError().getMessage());
                        } else {
                            saveProfileInfo(mRegisterModel);
                            // The completed-profile event is sent only when the fragment was
                            // opened with a "screen:title" argument and CleverTap was initialised.
                            if (arguments != null && arguments.containsKey("screen:title") && isAdded() && CleverTapManager.getInstance().getCleverTap() != null)
                                CleverTapManager.getInstance().getCleverTap().pushEvent(getString(R.string.eventCompletedProfile));
                            CleverTapManager.getInstance().makeCleverTapProfile();
                        }
                    }
                    // Progress is hidden even for a null body, which is otherwise ignored without
                    // any message.
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call call, PeErrorModel error) {
                if (isVisible()) {
                    showProgress(false);
                    // The retry calls the whole method again, so validation and field reads are
                    // repeated with whatever the user has typed since.
                    loadErrorDialog(error, new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedOption) {
                            super.onClick(dialog, selectedOption);
                            execEditProfileWS();
                        }
                    });
                }
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });
        showProgress(true);
        PeRetrofitService.getPeApiService().putEditProfile(url, param).enqueue(callback);

    }

    /**
     * The positive button only closes the dialog. The negative button starts the phone-call flow
     * first and then closes the dialog.
     */
    private void showCustomerCareDialog(String message) {
        Commons.createDialog(getActivity(), getString(R.string.alert), message, getString(R.string.dismiss), getString(R.string.call_customer_care),
                (DialogInterface dialog, int which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        dialog.cancel();
                    } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                        callCustomerCare();
                        dialog.cancel();
                    }
                });
    }

    /**
     * Hides the inline progress view, stores the reply as the cached profile, then notifies the
     * listener if one was set.
     */
    private void saveProfileInfo(UserDetailsModel profileModel) {
        fragmentProfileBinding.progress.setVisibility(View.GONE);
        ProfileHelper.getInstance().saveProfile(profileModel);

        if (mProfileEditedListener != null) {
            mProfileEditedListener.onProfileEditedSuccessfuly();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only when the host is a BaseActivity that has a support action bar.
        // "screen:title" overrides the default profile title.
        if (mContext != null && mContext instanceof BaseActivity && ((BaseActivity) mContext).getSupportActionBar() != null) {
            if (getArguments() != null && getArguments().containsKey("screen:title"))
                ((BaseActivity) mContext).getSupportActionBar().setTitle(getArguments().getString("screen:title"));
            else
                ((BaseActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_profile));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored. On success the chosen account's
        // name is copied into the email field, replacing what was typed.
        if (requestCode == PICK_ACCOUNT_REQUEST && resultCode == Activity.RESULT_OK) {
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            fragmentProfileBinding.edtemailId.setText(accountName);
        }
    }

    private void callCustomerCare() {
        // If CALL_PHONE is already granted the call intent is started at once; otherwise the
        // permission is requested with request code 13.
        int callPermisionCheck = PermissionRequestHandler.checkRequestPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (callPermisionCheck == PackageManager.PERMISSION_GRANTED) {
            Commons.callIntent(getActivity(), null);
        } else {
            final String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            PermissionRequestHandler.openPermissionRequestDialog(this, permissions, 13);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy. Late callbacks are kept off it by
        // their isVisible checks.
        fragmentProfileBinding = null;
    }

    @Override
    public String getPageEventName() {
        return null;
    }


    @Override
    public HashMap getSource() {
        return null;
    }

    /**
     * Implemented by the host to learn that an edit was saved; it is called only after a response
     * that is not routed to the customer-care dialog.
     */
    public interface ProfileEditedListener {
        void onProfileEditedSuccessfuly();
    }
}
