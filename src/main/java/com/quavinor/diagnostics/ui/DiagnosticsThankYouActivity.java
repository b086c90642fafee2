/*
 * Shows the confirmation screen for a placed diagnostics order and, when the launching intent asks
 * for it, starts online payment. onCreate reads the order id and payment flag from the intent,
 * then either hands off to a web page when a config switch is on or fetches the order details
 * through a view model and binds them. When the details arrive, the loyalty card is rendered; if
 * payment was requested and the order is pay-online, a payment URL is fetched and the payment
 * gateway is opened for a result. onActivityResult turns gateway results into a status shown as a
 * success dialog or a retry bottom sheet, and it also fills the email field from the account
 * picker. The orderDetails field is shared by these steps and kept in the saved instance state,
 * and the payment steps read its amount, so it must be loaded first.
 */
package com.quavinor.diagnostics.ui;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renvovia.rxpal.databinding.DiagnosticsThankYouBinding;

import com.google.android.gms.common.AccountPicker;
import com.google.gson.Gson;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.BottomTextView;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.diagnostics.model.orderdetailmodel.DiagnosticsOrderDetailModel;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GeneratePaymentUrl;
import com.quavinor.models.DortaRixPayloadModel;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.utils.Commons;
import com.quavinor.webview.view.WebViewIntegrationActivity;
import com.renvovia.rxpal.R;

import java.util.HashMap;

import com.quavinor.enums.LpPageIdentifierEnum;

import com.quavinor.helper.ProfileHelper;

import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter;

import com.quavinor.utils.TrackingUtils;

import com.quavinor.onlinepayment.PaymentRouter;

import com.quavinor.diagnostics.viewmodel.PaymentModesViewModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsOrderDetailsViewModel;

public class DiagnosticsThankYouActivity extends BaseActivity<DiagnosticsThankYouBinding> implements DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener {

    /**
     * Assigned only on the native path in onCreate; on the web-page path it stays null, so methods
     * that touch binding run only when the web page is off.
     */
    public DiagnosticsThankYouBinding binding;
    /**
     * Read from the "order_id" extra in init(); it is used for the details request, the payment
     * URL and the web page query.
     */
    public String orderId;
    /**
     * Comes from the saved state or from the fetched response; startPaymentGateway and
     * handlePaymentResult read its amount to be collected.
     */
    public DiagnosticsOrderDetailsModel orderDetails;
    public PaymentModesViewModel paymentViewModel;
    /**
     * Set when the gateway is opened; a result under request code 114 counts as success only when
     * the returned URL equals this value.
     */
    public String paymentSuccessUrl;
    public DiagnosticsOrderDetailsViewModel orderDetailsViewModel;
    /**
     * False when the "initiate_payment" extra is absent.
     */
    public boolean initiatePayment;


    @Override
    public int getLayoutId() {
        return R.layout.diagnostics_thank_you;
    }

    @Override
    public HashMap<String, Object> getPageAttributes() {
        return null;
    }

    public String getPageSource() {
        // This page-source string is used as the analytics source and is passed to the payment
        // router, the loyalty card, the web page and the deep-link intent.
        return getString(R.string.p_order_placed);
    }


    /**
     * Extras are copied only when data is non-null; REORDER_TO_FRONT brings an existing instance
     * forward, which then receives onNewIntent.
     */
    public static Intent createIntent(Context context, @Nullable Bundle data) {
        Intent intent = new Intent(context, DiagnosticsThankYouActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are scoped to this activity through ViewModelProviders.of(this).
        paymentViewModel = ViewModelProviders.of(this).get(PaymentModesViewModel.class);
        orderDetailsViewModel = ViewModelProviders.of(this).get(DiagnosticsOrderDetailsViewModel.class);

        boolean isWebViewEnabled = Commons.isWebThankYouPageEnabled();

        // Must run before either branch, because observeOrderDetails, fetchPaymentUrl and
        // openThankYouWebPage all read orderId and initiatePayment.
        init();

        if (!isWebViewEnabled) {
            binding = viewDataBinding;
            binding.setCallback(this);
            // The activity serves as the layout's callback, which handles clicks such as
            // onBackToHomeClick, and as the card-click listener.
            binding.setOnCardClick(this);

            // A restored instance with a saved model uses it and skips the fetch, so it neither
            // sets up email subscription again nor restarts payment when initiatePayment is true.
            if (savedInstanceState != null) {
                orderDetails = savedInstanceState.getParcelable("key:obj");
            }
            if (orderDetails != null) {
                binding.setOrderDetails(orderDetails);
                binding.svMainContent.setVisibility(View.VISIBLE);
                // Applies the bound order details at once, since the data was set directly here
                // rather than after a fetch.
                binding.executePendingBindings();

            } else {
                // The loader shown by observeOrderDetails stays up until a non-null response
                // reaches handleOrderDetailsResponse.
                observeOrderDetails();
                setupEmailSubscription();
            }
        } else {
            // The web page is started with NEW_TASK and CLEAR_TASK flags; binding is never set on
            // this path.
            openThankYouWebPage();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restart the screen with the extras of the new intent
        finish();
        // A null intent gives a new intent with no extras, so init then reads a null order id and
        // initiatePayment false.
        startActivity(createIntent(this, intent != null ? intent.getExtras() : null));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads; when orderDetails is still null, a restored
        // instance fetches the details again.
        outState.putParcelable("key:obj", orderDetails);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to a fresh home screen instead of the previous screen in the order
        // flow.
        onBackToHomeClick(null);
    }

    public void init() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("order_id");
            initiatePayment = getIntent().getBooleanExtra("initiate_payment", false);
        }
    }


    public void fetchPaymentUrl() {
        // With orderId "A1" the request goes to GENERATE_DIAG_PAYMENT_URL +
        // "?orderId=A1&orderType=1".
        String url = WebHelper.RequestUrl.GENERATE_DIAG_PAYMENT_URL + "?orderId=" + orderId + "&orderType=1";
        showLoader(true);
        // The loader shown here is hidden by handlePaymentUrlResponse once a non-null model
        // arrives.
        paymentViewModel.generatePaymentUrls(url)
                .observe(this, model -> handlePaymentUrlResponse((CombinedModel<GeneratePaymentUrl>) model));

    }

    public void onBackToHomeClick(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK starts home as the only activity of the task, and finish() ends
        // this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onCardClick(DiagnosticsOrderDetailsModel viewOrderModel, int pos) {
        // The tracking sources are updated before navigating away, with this page as the source.
        TrackingUtils.updateSources(getPageSource(), "", "");

        Intent intent = new Intent(DiagnosticsThankYouActivity.this, ParseDeepLinkActivity.class);
        intent.putExtra("from:deeplink", true);
        intent.putExtra("key:page:source", getPageSource());
        intent.putExtra("dont_trigger_event", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The order details screen is reached through the deep-link parser with the card's order
        // id in the URI query; the task is cleared and this screen finished.
        intent.setData(Uri.parse("push.example.clevertap://deeplink/diagnostic_order_details?order_id=" + viewOrderModel.getOrderId()));
        startActivity(intent);
        finish();
    }

    public final void setupEmailSubscription() {
        UserProfile defaultUser = ProfileHelper.getInstance().getUserProfile();
        // The email prompt needs a stored profile whose verified flag is 0 and the feature switch
        // on; when the profile is unverified but the switch is off, the view's visibility is left
        // as it was.
        if (defaultUser != null && defaultUser.getIsEmailVerified() == 0) {
            if (QuaviNor.getInstance().getConfigManager().isFeatureEnabled("android_is_email_subscription_on")) {
                binding.esvEmail.setVisibility(View.VISIBLE);
                binding.esvEmail.setEmailPickerListener(this::onEmailPickerClicked);
                binding.esvEmail.setEmailSubscriptionListener(new EmailSubscriptionView.EmailSubscriptionListener() {
                    @Override
                    public void onSubscriptionError(PeErrorModel error, String email) {
                        // Retry subscribes the same email again through the subscription view.
                        showErrorWithRetry(error, new ViewRetryListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                binding.esvEmail.subscribeEmail(email, false);
                            }
                        });
                    }

                    @Override
                    public void onSubscribe(boolean isVerified) {
                        // The loader shown when subscription starts is hidden in
                        // onSubscriptionSuccess.
                        showLoader(true);

                        HashMap<String, Object> eventParams = new HashMap<>();
                        eventParams.put(getString(R.string.ct_source), getString(R.string.p_order_placed));
                        AnalyticsManager.getInstance().trackEvent(eventParams, getString(R.string.i_email_subscribe));
                    }

                    @Override
                    public void onSubscriptionSuccess(UserDetailsModel userDetailsModel) {
                        showLoader(false);
                    }
                });
                // Prefills the field with the profile's email when one exists; the user can still
                // pick another through the account picker.
                if (!TextUtils.isEmpty(defaultUser.getProfileEmail())) {
                    binding.esvEmail.setEmail(defaultUser.getProfileEmail());
                }
            }
        } else {
            binding.esvEmail.setVisibility(View.GONE);
        }
    }

    private void onEmailPickerClicked() {
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put(getString(R.string.ct_source), getString(R.string.p_order_placed));
        AnalyticsManager.getInstance().trackEvent(eventParams, getString(R.string.i_pick_email));

        // The picker result comes back to onActivityResult under request code 101.
        launchAccountPicker();
    }

    public final void launchAccountPicker() {
        // Only accounts of type "com.google" are offered.
        Intent intent = AccountPicker.newChooseAccountIntent(null, null,
                new String[]{"com.google"}, false, null, null, null, null);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the email field unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String emailAddress = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            binding.esvEmail.setEmail(emailAddress);
        } else if (requestCode == 114) {
            // The "payload" extra holds JSON read with Gson; with no data or no extra the string
            // is null and Gson returns a null model, which counts as a failure.
            String payloadString = data != null ? data.getStringExtra("payload") : null;
            DortaRixPayloadModel dortaRixPayloadModel = new Gson().fromJson(payloadString, DortaRixPayloadModel.class);
            //set status
            if (resultCode == Activity.RESULT_OK && dortaRixPayloadModel != null && !TextUtils.isEmpty(dortaRixPayloadModel.getUrl()) && dortaRixPayloadModel.getUrl().equals(paymentSuccessUrl)) {
                handlePaymentResult(1);
            } else {
                handlePaymentResult(2);
            }
        } else if (requestCode == 211) {
            // Result 212 maps to status 1 and 213 to status 2; any other code, cancellation
            // included, maps to status 4.
            switch (resultCode) {
                case 212:
                    handlePaymentResult(1);
                    break;

                case 213:
                    handlePaymentResult(2);
                    break;

                default:
                    handlePaymentResult(4);
                    break;
            }
        }
    }

    public final void observeOrderDetails() {
        // The loader is hidden in handleOrderDetailsResponse once a non-null model arrives.
        showLoader(true);
        orderDetailsViewModel.getOrderDetails(orderId).observe(this, model -> handleOrderDetailsResponse((CombinedModel<DiagnosticsOrderDetailModel>) model));
    }

    private void handlePaymentUrlResponse(CombinedModel<GeneratePaymentUrl> paymentUrlModel) {
        // A null model is ignored and the loader stays visible.
        if (paymentUrlModel != null) {
            showLoader(false);

            if (paymentUrlModel.getResponse() != null) {
                GeneratePaymentUrl paymentUrl = paymentUrlModel.getResponse();

                // The gateway opens only when the response carries a non-empty payment service
                // URL; otherwise a server error is shown whose retry fetches the URL again.
                if (paymentUrl != null && paymentUrl.getData() != null && !TextUtils.isEmpty(paymentUrl.getData().getPaymentServiceUrl())) {

                    startPaymentGateway(paymentUrl.getData().getPaymentServiceUrl(), paymentUrl.getData().getPaymentSuccessfulUrl(), paymentUrl.getData().getPaymentFailedUrl());
                } else {
                    showPaymentError(new PeErrorModel(PeErrorCodes.SERVER_ERROR));
                }

            } else if (paymentUrlModel.getErrorModel() != null) {
                showPaymentError(paymentUrlModel.getErrorModel());
            }
        }
    }

    public final void startPaymentGateway(String paymentLink, String paymentSuccessUrl, String paymentFailedUrl) {
        // Stored so the request code 114 branch of onActivityResult can compare the returned URL
        // against it.
        this.paymentSuccessUrl = paymentSuccessUrl;

        // Reads the amount from orderDetails, so this runs after the details have been loaded.
        PaymentRouter intentBuilder = new PaymentRouter(this)
                .setOrderAmount(orderDetails.getAmountToBeCollected())
                .setOrderId(orderId)
                .setPageEventName(getPageSource());

        Intent intent = intentBuilder.getPaymentPageIntent(paymentLink, paymentSuccessUrl, paymentFailedUrl);

        // When the router returns no intent, the gateway is not opened and nothing is shown.
        if (intent != null) {
            startActivityForResult(intent, intentBuilder.getRequestCode());
        }
    }

    public final void showPaymentError(PeErrorModel errorModel) {
        // Retrying dismisses through the base listener and then requests a new payment URL, which
        // shows the loader again.
        showErrorDialog(errorModel, new DialogRetryListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
                fetchPaymentUrl();
            }
        });
    }

    public final void handlePaymentResult(int status) {
        // Status 1 shows the success dialog; 2, 3 and 4 share the failure flow; any other value
        // does nothing.
        switch (status) {
            case 1:
                showPaymentSuccessDialog();
                break;

            case 2:
            case 3:
            case 4:
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put(getString(R.string.ct_source), getPageSource());
                eventParams.put(getString(R.string.ct_order_type), "pathlab");

                AnalyticsManager.getInstance().trackEvent(eventParams, getString(R.string.i_retry_payment));

                BottomSheetFailedPayment bottomSheetFailedPayment = new BottomSheetFailedPayment();
                Bundle bundle = new Bundle();
                // The bottom sheet receives the amount under "order_amount_to_be_collected"; its
                // retry button calls fetchPaymentUrl.
                bundle.putString("order_amount_to_be_collected", orderDetails.getAmountToBeCollected());
                bottomSheetFailedPayment.setArguments(bundle);
                bottomSheetFailedPayment.show(getSupportFragmentManager(), null);
                bottomSheetFailedPayment.setRetryListener(this::fetchPaymentUrl);
                break;
        }
    }

    public void showPaymentSuccessDialog() {

        // A plain dialog built from the payment-status layout; its single button only dismisses
        // it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_payment_status);
        ImageView imageView = dialog.findViewById(R.id.iv_status);
        TextView tv_paymentStatus = dialog.findViewById(R.id.tv_status);
        BottomTextView btn_continue = dialog.findViewById(R.id.btn_action1);
        View view = dialog.findViewById(R.id.v_empty);

        imageView.setImageDrawable(getResources().getDrawable(R.drawable.payment_successful));
        tv_paymentStatus.setText(getString(R.string.payment_success));
        btn_continue.setText(getString(R.string.done));
        view.setVisibility(View.VISIBLE);

        btn_continue.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The thank-you URL comes from config with orderId and initiatePayment appended as query
     * parameters, e.g. orderId=A1 and initiatePayment=true.
     */
    public final void openThankYouWebPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("initiatePayment", initiatePayment);

        String url = Commons.appendQueryParamsToUrl(Commons.getUrlFromConfig("diagnostics_order_thank_you"), params);

        Bundle bundle = new Bundle();
        bundle.putBoolean("dismiss_loader_in_on_page_finish", false);
        bundle.putString("web_integration_url", url);
        bundle.putString("page_type", WebViewIntegrationActivity.WebViewPage.THANK_YOU.getValue());
        bundle.putString("web_integration_page_title", "ThankYou");
        bundle.putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.getValue());
        bundle.putString("page_source", getPageSource());

        Intent intent = WebViewIntegrationActivity.createIntent(this, bundle);
        // These deep-link extras are added after createIntent builds the intent from the bundle.
        intent.putExtra("deep:link", "place_pathlab_order");
        intent.putExtra("from:deeplink", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void handleOrderDetailsResponse(CombinedModel<DiagnosticsOrderDetailModel> orderDetailResponse) {
        if (orderDetailResponse != null) {
            showLoader(false);

            if (orderDetailResponse.getResponse() != null) {
                binding.svMainContent.setVisibility(View.VISIBLE);

                // The full response is reduced to the local details model, and its call to action
                // is set to the track-order text.
                orderDetails = orderDetailResponse.getResponse().convertOrderDetailToMinimumOrderDetailsModel();
                orderDetails.setCta(getString(R.string.track_order));

                binding.setOrderDetails(orderDetails);

                // Without banner data the loyalty view is hidden; otherwise the banner is
                // converted to card data and rendered.
                if (orderDetails.getDiagnosticsLPBannerData() == null) {
                    binding.viewLoyaltyProgram.setVisibility(View.GONE);
                } else {
                    LPCardData lpCardData = LPCardData.CREATOR.convertToLPCardModel(orderDetails.getDiagnosticsLPBannerData());
                    // The page's load id is handed to the loyalty card when it is rendered, after
                    // the order details arrive.
                    binding.viewLoyaltyProgram.renderLoyaltyCard(lpCardData, LpPageIdentifierEnum.DIA_THANK_YOU_IDENTIFIER, getPageSource(), false, false, false, pageLoadId);
                }


                // Payment starts only when the intent asked for it and the order summary says pay
                // online; this check runs on each response delivered, including after a retry.
                if (initiatePayment) {
                    if (orderDetailResponse.getResponse().getData().getOrderSummary().isPayOnline()) {
                        HashMap<String, Object> eventParams = new HashMap<>();
                        eventParams.put(getString(R.string.ct_source), getPageSource());
                        eventParams.put(getString(R.string.ct_destination), getString(R.string.p_payment));
                        eventParams.put(getString(R.string.ct_order_type), "pathlab");

                        AnalyticsManager.getInstance().trackEvent(eventParams, getString(R.string.l_pay));
                        fetchPaymentUrl();
                    }
                }

            } else if (orderDetailResponse.getErrorModel() != null) {
                // Retry observes the order details again, showing the loader and repeating this
                // handling.
                showErrorWithRetry(orderDetailResponse.getErrorModel(), new ViewRetryListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        observeOrderDetails();
                    }
                });
            }
        }
    }

}
