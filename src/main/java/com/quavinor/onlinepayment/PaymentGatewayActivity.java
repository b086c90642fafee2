/*
 * Runs the payment-method step of checkout: it loads the available gateways for an order, lets the
 * user pick one, and then either returns a cash-on-delivery result or requests a payment URL and
 * launches the payment page. onCreate chooses one of three entry paths: reuse a gateway already
 * chosen in the shared MedicineOtcCheckoutFlowModel, go straight to URL generation for a default
 * gateway id passed in the extras, or fetch wallet info and then the gateway list. The fields hold
 * the screen's shared state: the loaded PaymentCategories, the selected gateway and its position,
 * and flags for COD, pay-later and the one-time prompt. Every outcome ends in setResult with a
 * code the caller reads: 212 for success or COD, 213 for failure, 214 for a soft block and 215 for
 * back.
 */
package com.quavinor.onlinepayment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.GeneratePaymentUrl;
import com.quavinor.models.DortaRixPayloadModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.PaymentCategories;
import com.quavinor.models.PaymentModeText;
import com.quavinor.models.PaymentOptionDetail;
import com.quavinor.models.WalletInfo;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity;
import com.renvovia.rxpal.R;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.analytics.managers.ScreenTracker;
import com.quavinor.base.BaseActivity;
import com.quavinor.ufp.viewmodel.WalletViewModel;
import com.quavinor.utils.CartManager;
import com.quavinor.utils.Commons;
import com.quavinor.utils.ExceptionLogger;
import com.renvovia.rxpal.databinding.NewPaymentOptionsBinding;

import in.dortarix.godel.PaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentGatewayActivity extends BaseActivity<NewPaymentOptionsBinding>
        implements PaymentOptionsAdapter.OnPaymentOptionClickListener, PaymentPromptListener {
    /**
     * Set from the extras, or from the server response when orderType is "4"; sent with both the
     * options and payment-URL requests.
     */
    public String orderId;
    public String orderType;
    /**
     * Whole currency units; fractional strings are truncated, so an extra of "499.75" becomes 499.
     */
    public int amount;
    public PaymentViewModel paymentViewModel;
    public WalletViewModel walletViewModel;
    public PaymentCategories paymentCategories;
    public String paymentSuccessUrl;
    public NewPaymentOptionsBinding binding;

    /**
     * Stays null until the user taps an option, the only option is auto-picked, or the review flow
     * restores the stored choice; the pay and proceed paths do nothing while it is null.
     */
    public PaymentOptionDetail selectedGateway;
    /**
     * Zero-based list index; analytics reports it as the rank plus one.
     */
    public int selectedPosition;

    public boolean showPayLaterButton;
    /**
     * True until the pay-later prompt fragment has reported back once, so that onPayClicked shows
     * the prompt at most once per screen.
     */
    public boolean walletPromptPending = true;
    /**
     * Mirrors the wallet checkbox and starts true to match the checkbox being checked when a
     * balance is shown.
     */
    public boolean walletOptedIn = true;
    public boolean codSelected;
    public boolean isReviewFlow;
    /**
     * Holds the "default_payment_gateway_id" int extra as a string; it is set only when that extra
     * is non-zero.
     */
    public String defaultGatewayId;

    @Nullable
    public AddressDetailsModel addressDetails;
    public boolean preCheckoutFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBinding;
        // Warms up the external payment SDK with the client id from remote config before any
        // payment URL exists.
        PaymentActivity.preFetch(this, QuaviNor.getInstance().getRemoteConfig().getString("android_dortarix_client_id"));
        final Bundle bundle = getIntent().getExtras();
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        walletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);
        addressDetails = MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel();

        // Any "OrderType" extra forces type "1" whatever its value; without it the type comes from
        // the shared checkout model.
        if (bundle != null && bundle.containsKey("OrderType")) {
            orderType = "1";
        } else {
            orderType = MedicineOtcCheckoutFlowModel.INSTANCE.getOrderType();
        }
        final boolean fromReview = getIntent().getBooleanExtra("is_from_review", false);
        // Review path: the stored response and gateway are reused, so no options request is made
        // unless the stored order id or amount is unusable.
        if (fromReview) {
            paymentCategories = MedicineOtcCheckoutFlowModel.INSTANCE.getPaymentResponse();
            selectedGateway = MedicineOtcCheckoutFlowModel.INSTANCE.getPaymentOptionDetailModel();
            orderId = paymentCategories.getData().getOrderId();
            if (!TextUtils.isEmpty(paymentCategories.getData().getAmount())) {
                amount = Integer.parseInt(paymentCategories.getData().getAmount());
            }

            if (TextUtils.isEmpty(orderId) || amount <= 0) {
                fetchPaymentOptions();
            } else {
                proceedWithSelectedGateway();
            }
        } else if (bundle != null) {
            orderId = bundle.getString("order_id");
            preCheckoutFailed = bundle.getBoolean("pre_checkout_flow_fail", false);
            // Bundle.getInt returns 0 for a missing key, so 0 means no default gateway and the
            // normal list flow runs.
            if (bundle.getInt("default_payment_gateway_id") != 0) {
                defaultGatewayId = String.valueOf(bundle.getInt("default_payment_gateway_id"));
                amount = Double.valueOf(bundle.getString("order_amount")).intValue();
                // true marks the default-gateway path, which finishes the screen on error instead
                // of offering a retry.
                startPaymentUrlGeneration(true);
            } else {
                isReviewFlow = MedicineOtcCheckoutFlowModel.INSTANCE.isPreCheckoutFlow();
                if (bundle.containsKey("OrderDetails")) {
                    // Here the amount arrives as a decimal string; for orderType "3" it is an int
                    // extra instead.
                    amount = Double.valueOf(bundle.getString("order_amount")).intValue();
                } else if (orderType != null && orderType.equals("3")) {
                    amount = bundle.getInt("order_amount");
                }
                // The wallet request runs first and starts the options request from its callback,
                // so the two never overlap.
                fetchWalletInfo();
            }
        }

        setToolbarTitle(getString(R.string.select_payment_option));
        showStepCount(bundle != null && bundle.getBoolean("SHOW_STEP_COUNT"), CheckoutStep.KEY_PAYMENT);
        ProceedButtonHelper.setup(binding.layoutProceed,
                getString(preCheckoutFailed ? R.string.btn_continue : R.string.review_order), null, false);
        // Hidden until a list of several options is shown; an auto-picked single option never
        // needs the button.
        binding.layoutProceed.proceedButtonContainer.setVisibility(View.GONE);
        setupClickListeners();
    }

    /**
     * Builds the gateway-options URL, shows progress, and handles the observed response: soft
     * block, auto-pick, restored choice, or list display.
     */
    public final void fetchPaymentOptions() {
        final StringBuilder urlBuilder = new StringBuilder();
        try {
            boolean hasLocalRxAdded =
                    !MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().isEmpty();

            // Types "4" and "0" with a saved address are queried by address, such as
            // "?orderType=4&addressId=12&isRxAdded=true"; all others by order id, such as
            // "?orderId=A1&orderType=2".
            if ((orderType.equals("4") || orderType.equals("0")) &&
                    addressDetails != null &&
                    addressDetails.getId() != null) {
                urlBuilder.append(WebHelper.RequestUrl.PAYMENT_GATEWAY_OPTIONS);
                urlBuilder.append("?orderType=")
                        .append(orderType)
                        .append("&addressId=")
                        .append(addressDetails.getId())
                        .append("&isRxAdded=")
                        .append(hasLocalRxAdded);
            } else {
                urlBuilder.append(WebHelper.RequestUrl.PAYMENT_GATEWAY_OPTIONS)
                        .append("?orderId=")
                        .append(orderId)
                        .append("&orderType=")
                        .append(orderType);
            }
            progressDialog.setMessage("Loading..");
            showProgress(true);
            paymentViewModel.getPaymentOptions(urlBuilder.toString())
                    .observe(this, model -> {
                        paymentCategories = model.getResponse();
                        showProgress(false);
                        if (paymentCategories != null) {
                            final PaymentCategories.Data data = paymentCategories.getData();
                            if (data != null) {
                                // A soft-block message ends the step at once: the caller gets
                                // status 5 under result code 214.
                                if (data.getSoftBlockError() != null) {
                                    Commons.toastShort(this, data.getSoftBlockError());
                                    final Intent intent = new Intent();
                                    intent.putExtra("payment_status", 5);
                                    setResult(214, intent);
                                    finish();
                                } else {
                                    showPayLaterButton = data.getShowPayLaterButton();
                                    showContent(true, null, null);
                                    CartManager.trackScreen(this, getScreenAttributes());
                                    // For type "4" the server creates the order, so its id, amount
                                    // and real order type replace the local values before any URL
                                    // request.
                                    if (orderType.equals("4")) {
                                        orderId = data.getOrderId();
                                        amount = Integer.parseInt(data.getAmount());
                                        orderType = data.getOrderType();
                                    }

                                    if (selectedGateway != null) {
                                        proceedWithSelectedGateway();
                                    } else {
                                        // With a single section the gateways are counted, else the sections;
                                        // a lone option is chosen without showing the list
                                        final List<?> secs;
                                        // Example: one section with one gateway, or one section
                                        // holding [COD], gives secs.size() 1 and the gateway is
                                        // used directly; two sections give 2 and the list is
                                        // shown.
                                        if (data.getPaymentSections().size() == 1) {
                                            secs = data.getPaymentSections().get(0).getGateways();
                                        } else {
                                            secs = data.getPaymentSections();
                                        }
                                        if (secs.size() == 1) {
                                            // Reaching here means there is exactly one section
                                            // with one gateway, so the first gateway of the first
                                            // section is that option.
                                            this.selectedGateway = data.getPaymentSections().get(0).getGateways().get(0);
                                            proceedWithSelectedGateway();
                                        } else {
                                            showProgress(false);
                                            showPaymentSections(data.getPaymentSections());
                                            binding.layoutProceed.proceedButtonContainer.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else if (model.getErrorModel() != null) {
                            showProgress(false);
                            showErrorDialog(model.getErrorModel(), new PaymentOptionsRetryListener(this));
                        }
                    });
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Asks for the wallet balance, with the rx flag as "1" or "0", and then always requests the
     * options when a model arrives.
     */
    public final void fetchWalletInfo() {
        boolean hasLocalRxAdded =
                !MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().isEmpty();
        final String url = WebHelper.RequestUrl.REQ_WALLET_INFO + "?hasLocalRxAdded=" + (hasLocalRxAdded ? "1" : "0");

        showProgress(true);
        walletViewModel.getWalletInfo(url).observe(this, model -> {
            showProgress(false);
            if (model != null) {
                if (model.getResponse() != null && model.getResponse().getData() != null) {
                    final WalletInfo walletInfo = model.getResponse().getData().getWalletInfo();
                    // The wallet block is shown, pre-checked, only for a positive balance; a zero
                    // or missing wallet leaves it hidden.
                    if (walletInfo != null && walletInfo.getBalance() > 0F) {
                        binding.setWalletInfo(walletInfo);
                        binding.executePendingBindings();
                        binding.layoutWallet.walletCheckBox.setChecked(true);
                        binding.layoutWallet.walletContainer.setVisibility(View.VISIBLE);
                        binding.layoutWallet.walletBalanceText.setText(String.format("%s%s", getString(R.string.rupee),
                                Commons.formatPrice(walletInfo.getBalance())));
                    }
                }
                fetchPaymentOptions();
            }
        });
    }

    public final View.OnClickListener createPayClickListener() {
        return v -> {
            onPayClicked();
        };
    }

    /**
     * Counts the gateway rows in the list by subtracting the section headers. Example: sections of
     * 3 and 2 gateways give 7 adapter items minus 2 headers, so 5.
     */
    public final int countLoadedMethods() {
        if (paymentCategories != null &&
                paymentCategories.getData() != null) {
            final List<PaymentCategories.PaymentSections> paymentSections =
                    paymentCategories.getData().getPaymentSections();
            if (paymentSections != null &&
                    binding.paymentOptionsRecyclerView.getAdapter() != null) {
                return binding.paymentOptionsRecyclerView.getAdapter().getItemCount() - paymentSections.size();
            }
        }
        // Returns 0 before any response or list adapter exists.
        return 0;
    }

    public final void setupClickListeners() {
        // From the mode-info banner the prompt may offer COD; from the pay button it may not.
        binding.layoutPaymentModeInfo.paymentModeContainer.setOnClickListener(view -> showDeliveryOptions(true));
        binding.layoutWallet.walletCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            walletOptedIn = isChecked;
            trackWalletOptIn(walletOptedIn);
        });
    }

    /**
     * Cash on delivery needs no online step, so the screen returns status 1 with a COD flag under
     * result code 212.
     */
    public final void finishWithCod() {
        Intent inte = new Intent();
        inte.putExtra("payment_status", 1);
        inte.putExtra("customerPaymentModeCod", true);
        setResult(212, inte);
        finish();
    }

    public final void markWalletPromptShown() {
        walletPromptPending = false;
    }

    /**
     * Saves the wallet choice, gateway and response to the shared checkout model, then logs a
     * proceed event with the method name, slug, rank and loaded count.
     */
    public final void trackAndProceed() {
        if (selectedGateway != null) {
            MedicineOtcCheckoutFlowModel.INSTANCE.setWalletOptedIn(walletOptedIn);
            MedicineOtcCheckoutFlowModel.INSTANCE.setPaymentOptionDetailModel(selectedGateway);
            MedicineOtcCheckoutFlowModel.INSTANCE.setPaymentResponse(paymentCategories);
            final HashMap<String, Object> map = new HashMap<>();

            map.put(getString(R.string.ct_source), getScreenName());
            map.put(getString(R.string.ct_payment_method_name), selectedGateway.getName());
            map.put(getString(R.string.ct_payment_method_slug), selectedGateway.getSlug());
            map.put(getString(R.string.ct_selected_method_rank), selectedPosition + 1);
            map.put(getString(R.string.ct_num_methods_loaded), countLoadedMethods());
            // navigateToCartOrReview checks isReviewFlow again, so this branch always opens
            // ReviewCartActivity. The source is overwritten before the event is sent.
            if (isReviewFlow) {
                navigateToCartOrReview();
                map.put(getString(R.string.ct_source), getString(R.string.p_review_cart));
            } else {
                proceedWithSelectedGateway();
            }
            AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_payment_method_proceed));
        }
    }

    /**
     * Acts only when both the options response and a gateway are present.
     */
    public void proceedWithSelectedGateway() {
        if (paymentCategories != null &&
                selectedGateway != null) {
            // Only COD and DORTARIX slugs act. Any other slug leaves the screen as it is.
            if (selectedGateway.getSlug().equals(PaymentGatewayType.COD.toString())) {
                finishWithCod();
            } else if (selectedGateway.getSlug().equals(PaymentGatewayType.DORTARIX.toString())) {
                startPaymentUrlGeneration(false);
            }
        }
    }

    /**
     * Runs from the proceed button once a gateway is picked.
     */
    public final void onPayClicked() {
        if (selectedGateway != null) {
            // Prompt once before an online payment when paying later is offered
            if (walletPromptPending && !codSelected &&
                    showPayLaterButton && !preCheckoutFailed) {
                showDeliveryOptions(false);
            } else {
                trackAndProceed();
            }
        }
    }

    /**
     * Opens the review screen in the pre-checkout flow and the cart otherwise, each with an empty
     * bundle.
     */
    public final void navigateToCartOrReview() {
        Bundle bundle = new Bundle();
        if (isReviewFlow) {
            startActivity(ReviewCartActivity.Companion.createIntent(this, bundle));
        } else {
            startActivity(CartActivity.makeIntent(this, bundle));
        }
    }

    /**
     * Flattens the sections into one adapter list, each section's gateways preceded by a header
     * row, so adapter positions include the headers.
     */
    public void showPaymentSections(List<PaymentCategories.PaymentSections> paymentSections) {
        List<PaymentOptionDetail> allPaymentOptions = new ArrayList<>();
        for (PaymentCategories.PaymentSections section : paymentSections) {
            List<PaymentOptionDetail> sectionPaymentOptions = section.getGateways();
            addHeaderItem(section.getHeaderText(), sectionPaymentOptions);
            allPaymentOptions.addAll(sectionPaymentOptions);
        }

        binding.paymentOptionsRecyclerView.setVisibility(View.VISIBLE);
        binding.paymentOptionsRecyclerView.setNestedScrollingEnabled(false);
        binding.paymentOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.paymentOptionsRecyclerView.setAdapter(new PaymentOptionsAdapter(getApplicationContext(), allPaymentOptions, this));
    }


    /**
     * Maps a status to a result code: 2, 3 and 4 give 213; 1 gives 212 with the gateway id; any
     * other status only finishes, with no result set here.
     */
    public final void finishWithStatus(int status) {
        final Intent intent = new Intent();
        intent.putExtra("payment_status", status);
        switch (status) {
            case 2:
            case 3:
            case 4: {
                setResult(213, intent);
                break;
            }
            case 1: {
                // The picked gateway's id wins; the default id is the fallback for the
                // default-gateway path, where no gateway is picked.
                if (selectedGateway != null) {
                    intent.putExtra("customerPaymentGateway", selectedGateway.getId());
                } else if (!TextUtils.isEmpty(defaultGatewayId)) {
                    intent.putExtra("customerPaymentGateway", defaultGatewayId);
                }
                setResult(212, intent);
                break;
            }
        }
        finish();
    }

    /**
     * Requests a payment URL for the order and opens the payment page; the flag picks the default
     * gateway id over the selected gateway and also decides how errors end.
     */
    public final void startPaymentUrlGeneration(boolean isDefaultGateway) {
        // Removing the proceed listener during the request stops a second tap from starting a
        // parallel request; it is restored after any response.
        ProceedButtonHelper.setClickListener(binding.layoutProceed, null);
        final String url = WebHelper.RequestUrl.GENERATE_PAYMENT_URL;
        progressDialog.setMessage("Loading..");
        showProgress(true);
        paymentViewModel.generatePaymentUrl(url, orderId,
                isDefaultGateway ? defaultGatewayId : selectedGateway.getId(),
                orderType).observe(this, model -> {
            if (model.getResponse() != null) {
                final GeneratePaymentUrl.Data data = model.getResponse().getData();
                // A response without a service URL is treated as a server error.
                if (data != null &&
                        !TextUtils.isEmpty(data.getPaymentServiceUrl())) {
                    // Kept so onActivityResult can tell success by comparing the page's final URL
                    // with this value.
                    paymentSuccessUrl = data.getPaymentSuccessfulUrl();
                    PaymentRouter paymentWebHelper =
                            new PaymentRouter(this);
                    paymentWebHelper.setOrderAmount(String.valueOf(amount));
                    paymentWebHelper.setOrderId(orderId);
                    paymentWebHelper.setPageEventName(getScreenName());

                    final Intent intent = paymentWebHelper.getPaymentPageIntent(data.getPaymentServiceUrl(),
                            data.getPaymentSuccessfulUrl(), data.getPaymentFailedUrl());
                    if (intent != null) {
                        // The router may return no intent, in which case nothing is launched and
                        // the screen stays open.
                        startActivityForResult(intent, paymentWebHelper.getRequestCode());
                    }
                } else {
                    handleError(new PeErrorModel(PeErrorCodes.SERVER_ERROR), isDefaultGateway);
                }
            } else if (model.getErrorModel() != null) {
                handleError(model.getErrorModel(), isDefaultGateway);
            }
            ProceedButtonHelper.setClickListener(binding.layoutProceed, createPayClickListener());
            showProgress(false);
        });
    }

    /**
     * Sends an opted-in or opted-out event each time the wallet checkbox changes.
     */
    public final void trackWalletOptIn(boolean optedIn) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        AnalyticsManager.getInstance().trackEvent(map, getString(optedIn ?
                R.string.i_pe_wallet_opted_in : R.string.i_pe_wallet_opted_out));
    }

    /**
     * Opens the payment prompt fragment over the content view; the courier flag comes from the
     * saved address and is false when there is none.
     */
    public final void showDeliveryOptions(boolean canShowCod) {
        ScreenTracker.currentScreen = getScreenName();
        addFragment(1,
                PaymentPromptFragment.newInstance(false, "", addressDetails != null
                        && addressDetails.isCourierCity(), canShowCod), android.R.id.content, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the payment page: success needs RESULT_OK and a payload whose URL equals
        // paymentSuccessUrl. Gson returns null for a null payload string, so a missing payload
        // counts as a failure with status 2.
        if (requestCode == 113) {
            final String message = data != null ? data.getStringExtra("payload") : null;
            final DortaRixPayloadModel model = new Gson().fromJson(message, DortaRixPayloadModel.class);
            if (resultCode == RESULT_OK && model != null && !TextUtils.isEmpty(model.getUrl()) && model.getUrl().equals(paymentSuccessUrl)) {
                //show toast or snackbar
                Commons.toastShort(this, getString(R.string.payment_success));
                finishWithStatus(1);
            } else {
                Commons.toastShort(this, getString(R.string.payment_failed));
                finishWithStatus(2);
            }
        } else if (requestCode == 211) {
            if (resultCode == 212) {
                finishWithStatus(1);
            } else if (resultCode == 213) {
                finishWithStatus(2);
            } else {
                finishWithStatus(4);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 215 tells the caller that the user backed out without paying.
        setResult(215);
        super.onBackPressed();
    }

    /**
     * On the default-gateway path the error message, or a generic one when it is empty, is toasted
     * and the screen closes; otherwise a dialog lets the user retry.
     */
    public final void handleError(PeErrorModel pem, boolean finishOnError) {
        if (finishOnError) {
            Commons.toastShort(this, !TextUtils.isEmpty(pem.getErrorMessage()) ?
                    pem.getErrorMessage() : getString(R.string.error_generic));
            finish();
        } else {
            showErrorDialog(pem, new ErrorDialogListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    super.onClick(dialogInterface, i);
                    // finishOnError is false in this branch, so the retry uses the selected
                    // gateway.
                    generatePaymentUrlFor(PaymentGatewayActivity.this, finishOnError);
                }
            });
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_payment_method);
    }

    @Override
    public HashMap<String, Object> getScreenAttributes() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), ScreenTracker.previousScreen);
        if (paymentCategories != null && paymentCategories.getData() != null) {
            map.put(getString(R.string.ct_num_methods_loaded), countLoadedMethods());
            map.put(getString(R.string.ct_is_courier_order), paymentCategories.getData().getAlert() != null);
            map.put(getString(R.string.ct_is_pe_wallet_shown), binding.layoutWallet.walletContainer.getVisibility() == View.VISIBLE);
        }
        CartManager.addCommonAttributes(this, map);

        return map;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_payment_options;
    }

    @Override
    public void onPaymentOptionClicked(PaymentOptionDetail paymentOptionDetail, int position) {
        if (selectedGateway == null) {
            ProceedButtonHelper.setClickListener(binding.layoutProceed, createPayClickListener());
        }
        selectedGateway = paymentOptionDetail;
        selectedPosition = position;
        // The pay-later banner text follows the choice: the COD text for a COD slug, the online
        // text otherwise.
        if (showPayLaterButton && paymentCategories != null) {
            final PaymentModeText modeText = paymentCategories.getData().getPaymentModeText();
            if (modeText != null) {
                updatePaymentModeText(!TextUtils.isEmpty(paymentOptionDetail.getSlug()) &&
                        paymentOptionDetail.getSlug().equals(PaymentGatewayType.COD.toString()) ?
                        modeText.getCod() : modeText.getOnline());
            }
        }
        codSelected = !TextUtils.isEmpty(paymentOptionDetail.getSlug()) &&
                paymentOptionDetail.getSlug().equals(PaymentGatewayType.COD.toString());
    }

    /**
     * A null mode hides the banner; otherwise it shows only when the header or the text is
     * non-empty.
     */
    public final void updatePaymentModeText(PaymentModeText.PaymentMode paymentMode) {
        if (paymentMode == null) {
            binding.layoutPaymentModeInfo.paymentModeContainer.setVisibility(View.GONE);
        } else {
            final String header = paymentMode.getHeader();
            final String text = paymentMode.getText();
            binding.layoutPaymentModeInfo.paymentModeContainer.setVisibility(!TextUtils.isEmpty(header) ||
                    !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            binding.layoutPaymentModeInfo.paymentModeHeader.setText(header);
            binding.layoutPaymentModeInfo.paymentModeText.setText(text);
        }

    }


    @Override
    public void onPromptResult(boolean isPaymentPrompted) {
        if (isPaymentPrompted) {
            trackAndProceed();
        }
        markWalletPromptShown();
    }

    /**
     * Inserts a header-flagged row with the section title at index 0 of the given list.
     */
    public final void addHeaderItem(String title, List<PaymentOptionDetail> paymentOptions) {
        final PaymentOptionDetail header = new PaymentOptionDetail();
        header.setHeader(true);
        header.setTitle(title);
        paymentOptions.add(0, header);
    }

    /**
     * Static entry points used by the retry listeners to restart URL generation or the options
     * request on a given activity.
     */
    public static void generatePaymentUrlFor(PaymentGatewayActivity activity, boolean isDefaultGateway) {
        activity.startPaymentUrlGeneration(isDefaultGateway);
    }

    public static void fetchPaymentOptionsFor(PaymentGatewayActivity activity) {
        activity.fetchPaymentOptions();
    }

    /**
     * Shows the screen's place in the checkout ("Step 3 of 4") under the title, when asked to.
     */
    private void showStepCount(boolean show, CheckoutStep step) {
        if (getSupportActionBar() != null) {
            // A null subtitle clears any step text left from an earlier screen.
            getSupportActionBar().setSubtitle(show ? getString(R.string.checkout_step_count, step.getNumber(), CheckoutStep.STEP_COUNT) : null);
        }
    }
}
