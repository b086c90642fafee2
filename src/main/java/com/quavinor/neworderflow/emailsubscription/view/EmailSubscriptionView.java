package com.quavinor.neworderflow.emailsubscription.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.FragmentLifecycle;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * A card that asks for the user's e-mail to send offers and order updates to. The address is typed
 * or picked from the phone's accounts (the host opens the picker and hands the result back through
 * onActivityResult); "Subscribe" sends it to the server, which mails a verification link.
 */
public class EmailSubscriptionView extends LinearLayout {

    /**
     * The user asked to pick an address from the phone's accounts.
     */
    public interface EmailPickerListener {
        void onPickClick();
    }

    /**
     * Progress of a subscription. Hosts implement the callbacks they need.
     */
    public interface EmailSubscriptionListener {
        /**
         * The request started; showLoader tells whether the host should show its progress.
         */
        default void onStart(boolean showLoader) {
        }

        default void onSubscribe(boolean isVerified) {
        }

        default void onSuccess(UserDetailsModel userDetailsModel) {
        }

        default void onSubscriptionSuccess(UserDetailsModel userDetailsModel) {
        }

        default void onError(PeErrorModel errorModel, String tagLine) {
        }

        /**
         * email is the address that failed, for a retry.
         */
        default void onSubscriptionError(PeErrorModel errorModel, String email) {
        }
    }

    /**
     * The server answered with the user's details, the new address among them.
     */
    public interface OnEmailSubscribedListener {
        void onUserDetailsReceived(UserDetailsModel userDetails);
    }

    /**
     * The page that shows the card in a list: it is told when the user moves to another of its
     * sub-pages and, as a FragmentLifecycle, when it is paused or resumed.
     */
    public interface OnEmailSubmitListener extends FragmentLifecycle {
        void onSubPageChanged(int position);
    }

    private EditText etEmail;
    private TextView tvError;
    private EmailPickerListener emailPickerListener;
    private EmailSubscriptionListener emailSubscriptionListener;

    public EmailSubscriptionView(Context context) {
        super(context);
        init(context);
    }

    public EmailSubscriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmailSubscriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_email_subscription, this, true);
        etEmail = findViewById(R.id.et_subscription_email);
        tvError = findViewById(R.id.tv_subscription_error);
        findViewById(R.id.tv_pick_email).setOnClickListener(v -> {
            if (emailPickerListener != null) {
                emailPickerListener.onPickClick();
            }
        });
        findViewById(R.id.btn_subscribe_email).setOnClickListener(v -> subscribeEmail(getEmail(), false));
    }

    public void setEmailPickerListener(EmailPickerListener emailPickerListener) {
        this.emailPickerListener = emailPickerListener;
    }

    public void setEmailSubscriptionListener(EmailSubscriptionListener emailSubscriptionListener) {
        this.emailSubscriptionListener = emailSubscriptionListener;
    }

    public void setEmail(String email) {
        etEmail.setText(email);
    }

    public String getEmail() {
        return etEmail.getText() == null ? "" : etEmail.getText().toString().trim();
    }

    /**
     * The address the user picked from the account picker.
     */
    public void onActivityResult(String email) {
        if (!TextUtils.isEmpty(email)) {
            setEmail(email);
        }
    }

    /**
     * Sends the address for verification; an address that is not one shows an error and sends
     * nothing. isVerified tells the listener whether the user had verified an address before.
     */
    public void subscribeEmail(String email, boolean isVerified) {
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getContext().getString(R.string.email_subscription_invalid));
            return;
        }
        showError(null);
        if (emailSubscriptionListener != null) {
            emailSubscriptionListener.onSubscribe(isVerified);
            emailSubscriptionListener.onStart(true);
        }
        Map<String, String> body = new HashMap<>();
        body.put("newEmail", email);
        String url = WebHelper.RequestUrl.REQ_VERIFY_EMAIL + PreferenceHelper.getSafeString("userId");
        PeRetrofitService.getPeApiService().postEmailVerification(url, body).enqueue(
                new PeRetrofitCallback<>(getContext(), new PeRetrofitCallback.PeListener<UserDetailsModel>() {
                    @Override
                    public void onResponse(Call<UserDetailsModel> call, UserDetailsModel response) {
                        if (emailSubscriptionListener != null) {
                            emailSubscriptionListener.onSuccess(response);
                            emailSubscriptionListener.onSubscriptionSuccess(response);
                        }
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onFailure(Call<UserDetailsModel> call, PeErrorModel errorModel) {
                        if (errorModel != null) {
                            showError(errorModel.getErrorMessage());
                        }
                        if (emailSubscriptionListener != null) {
                            emailSubscriptionListener.onError(errorModel, "");
                            emailSubscriptionListener.onSubscriptionError(errorModel, email);
                        }
                    }
                }));
    }

    private void showError(String message) {
        tvError.setText(message);
        tvError.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
