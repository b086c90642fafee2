/*
 * Shows a review screen for a medicine return and submits it. It reads the order ids, an OMS flag
 * and a parcelled return selection from the intent, then fetches review data and binds the
 * medicines, refund split, cashback disclaimer and a raise-return button. The OMS flag picks the
 * V5 or the older endpoint at each step: the first fetch, the submit, and the refetch after a
 * refund option is changed. Each request observes what `ReturnViewModel` returns. A response
 * either binds data or opens the thank-you screen, and an error shows a retry listener that
 * repeats the same call.
 */
package com.quavinor.returns.view;

import com.quavinor.returns.ReturnViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvovia.rxpal.databinding.ReturnReviewBinding;

import com.quavinor.returns.view.adapters.ReturnReviewListAdapter;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.bankrefunds.ui.BankRefundOptionActivity;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.returns.model.RefundBifurcation;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.model.ReturnOrderPlaceModelV5;
import com.quavinor.returns.model.ReturnResponse;
import com.quavinor.returns.model.ReturnReviewData;
import com.quavinor.returns.model.ReturnReviewResponse;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.ReturnThankYouActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;

import com.squareup.otto.Subscribe;

import com.quavinor.utils.ListDividerUtility;

/**
 * Implements the refund option listener so that each refund row can call `changeRefundOption` on
 * this activity.
 */
public class ReturnReviewActivity extends BaseCartActionBarActivity<ReturnReviewBinding> implements RefundBifurcationAdapter.RefundOptionChangeListener {

    private ReturnReviewBinding binding;
    private ReturnViewModel viewModel;
    private String orderId;
    private ReturnReviewListAdapter medicineAdapter;

    /**
     * Tags the bank refund option launch so that `onActivityResult` can recognise its result.
     */
    private final int refundRequestCode = 24;

    /**
     * Read with `getBoolean`, so it is false when the extra is absent, and then every request uses
     * the non-V5 endpoints.
     */
    private boolean isOmsOrder;

    private String parentOrderId;

    /**
     * The user's return selection from the intent; its medicines are sent with both the review and
     * the submit requests.
     */
    private ReturnMedicine returnModel;
    /**
     * Null until a review fetch succeeds; binding, review analytics and the submit total all read
     * it.
     */
    private ReturnReviewData reviewData;

    @Override
    public int getLayoutId() {
        return R.layout.return_review;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_review_return);
    }

    /**
     * Bundle extras are copied only when a bundle is passed; `init` reads several of these keys
     * from the extras.
     */
    public static Intent newIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, ReturnReviewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is cached before `init` and `setupListeners`, because both of them touch
        // views through it.
        binding = getBinding();
        setToolbarTitleResource(binding.layoutToolBar, R.string.return_review_title);
        init();
        setupListeners();
        // Registering on the bus lets `onCartCountChanged` receive cart events until `onDestroy`
        // unregisters this activity.
        EventBus.getBusInstance().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    /**
     * Sums the parsed unit price times the selected return quantity for each medicine, then
     * formats the total. For example, "12.50" × 2 plus "5" × 1 gives 30.0 before formatting, and
     * an empty list formats 0.
     */
    public String calculateTotalRefund(List<ReturnMedicine.Medicine> selectedMedicine) {
        float total = 0.0f;
        for (ReturnMedicine.Medicine m : selectedMedicine) {
            float mrp = Commons.parseFloat(m.getUnitPriceDecimal());
            total += (mrp * m.getSelectedReturnQty());
        }
        return Commons.formatPrice(total);
    }

    private void init() {
        // The view model is scoped to this activity through `ViewModelProvider`, so it outlives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ReturnViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvReturnMedicineList.setLayoutManager(layoutManager);
        // The adapter starts with no list; `updateMedicines` fills it once the review response
        // arrives.
        medicineAdapter = new ReturnReviewListAdapter(null);
        binding.rvReturnMedicineList.setAdapter(medicineAdapter);
        // Nested scrolling is off so the list scrolls with the surrounding `nsScrollView` instead
        // of on its own.
        binding.rvReturnMedicineList.setNestedScrollingEnabled(false);
        binding.rvReturnMedicineList.addItemDecoration(new ListDividerUtility(this));
        orderId = getIntent().getExtras().getString("order_id");
        parentOrderId = getIntent().getExtras().getString("parent_order_id");
        isOmsOrder = getIntent().getExtras().getBoolean("key:oms:order");

        // Both fetch paths dereference `returnModel.getData()`, so when it is missing an error
        // with `RetryClickListener` is shown instead of a request.
        returnModel = getIntent().getExtras().getParcelable("return_model");
        if (returnModel != null && returnModel.getData() != null) {
            if (isOmsOrder) {
                fetchReturnReviewV5();
            } else {
                fetchReturnReview();
            }
        } else
            showError(null, new RetryClickListener(this) );
    }

   /**
    * Builds the URL as the review base plus the order id plus "/review"; for order "A1" the suffix
    * is "A1/review". Each call, including each retry, registers another lifecycle-bound observer
    * on what the view model returns.
    */
   private void fetchReturnReview() {
        showProgress(true);
        String reviewUrl = WebHelper.RequestUrl.REQ_RETURN_REVIEW + orderId + "/review";
        viewModel.getReturnReview(reviewUrl, returnModel.getData().getMedicines()).observe(this, new Observer<CombinedModel<ReturnReviewResponse>>() {
            @Override
            public void onChanged(@Nullable CombinedModel<ReturnReviewResponse> combinedModel) {
                // A null emission is ignored, and the progress indicator stays up until a non-null
                // model arrives.
                if (combinedModel != null) {
                    showProgress(false);
                    // A response takes precedence over an error. If a non-null model carries
                    // neither, progress is hidden and nothing else changes.
                    if (combinedModel.getResponse() != null) {
                        reviewData = combinedModel.getResponse().getReturnReviewData();
                        bindReviewData();
                    } else if (combinedModel.getErrorModel() != null) {
                        // The retry runs the base click handling first, then repeats this same
                        // fetch.
                        showError(combinedModel.getErrorModel(), new BaseActivity.ErrorClickListener() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                fetchReturnReview();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Differs from `fetchReturnReview` only in its base URL, its "/return/review" path and the
     * view-model method it calls.
     */
    private void fetchReturnReviewV5(){
        showProgress(true);
        String reviewUrl = WebHelper.RequestUrl.REQ_RETURN_REVIEW_V5 + orderId + "/return/review" ;
        viewModel.getReturnReviewV5(reviewUrl, returnModel.getData().getMedicines()).observe(this, new Observer<CombinedModel<ReturnReviewResponse>>() {
            @Override
            public void onChanged(@Nullable CombinedModel<ReturnReviewResponse> combinedModel) {
                if (combinedModel != null) {
                    showProgress ( false );
                    if (combinedModel.getResponse() != null) {
                        reviewData = combinedModel.getResponse ().getReturnReviewData ();
                        bindReviewData ();
                    } else if (combinedModel.getErrorModel() != null) {
                        showError ( combinedModel.getErrorModel (), new BaseActivity.ErrorClickListener () {
                            @Override
                            public void onClick(View view) {
                                super.onClick ( view );
                                fetchReturnReviewV5();
                            }
                        } );
                    }
                }
            }
        } );
    }

    /**
     * Item count, total and delivery date come from the user's selection in `returnModel`, not
     * from the server's `reviewData`.
     */
    private void trackReturnRaised(ReturnMedicine.Data data) {
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(getString(R.string.ct_source), getScreenName());
        eventData.put(getString(R.string.ct_destination), getString(R.string.p_raised_return));
        eventData.put(getString(R.string.ct_num_items), data.getMedicines().size());
        eventData.put(getString(R.string.ct_total_refund_amount), calculateTotalRefund(data.getMedicines()));
        eventData.put(getString(R.string.ct_days_since_delivery), data.getDeliveryDate());
        AnalyticsManager.getInstance().trackEvent(eventData, getString(R.string.c_raise_return));
    }

    /**
     * Starts from `getAnalyticsProperties`, so the page source is included. Callers must set
     * `reviewData` first; `bindReviewData` calls this only after its null check.
     */
    private void trackReviewScreen(ReturnMedicine.Data data) {
        HashMap<String, Object> eventData = getAnalyticsProperties();
        eventData.put(getString(R.string.ct_num_items), data.getMedicines().size());
        eventData.put(getString(R.string.ct_total_refund_amount), calculateTotalRefund(data.getMedicines()));
        eventData.put(getString(R.string.ct_days_since_delivery), data.getDeliveryDate());
        // The first refund row is reported as the selected option, and the multiple-modes flag is
        // true when there is more than one row.
        RefundBifurcation selectedRefundBifurcation = reviewData.getRefundDetails() != null && reviewData.getRefundDetails().getRefundBifurcation() != null && !reviewData.getRefundDetails().getRefundBifurcation().isEmpty() ? reviewData.getRefundDetails().getRefundBifurcation().get(0) : null;
        if (selectedRefundBifurcation != null) {
            eventData.put(getString(R.string.ct_order_payment_mode), selectedRefundBifurcation.getPaymentModeType());
            eventData.put(getString(R.string.ct_refund_option_selected), selectedRefundBifurcation.getRefundOptionType());
            eventData.put(getString(R.string.ct_multiple_payment_modes), reviewData.getRefundDetails().getRefundBifurcation().size() > 1);
        }
        AnalyticsManager.getInstance().trackEvent(eventData, getScreenName());
    }


    @Override
    public HashMap<String, Object> getAnalyticsProperties() {
        HashMap<String, Object> eventData = new HashMap<>();
        // The source is null when the intent carries no extras.
        eventData.put(getString(R.string.ct_source), getIntent().getExtras() != null ? getIntent().getExtras().getString("key:page:source") : null);
        return eventData;
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent cartCountChangedEvent) {
        // Cart count updates from the bus reach the toolbar only when this screen shows a cart.
        if (shouldShowCart()) {
            setCartCount(binding.layoutToolBar, cartCountChangedEvent.getCartCount());
        }
    }


    private void setupListeners() {
        binding.tvReturnConfirmText.setOnClickListener(this::openTermsAndConditions);
    }

    private void openTermsAndConditions(View view) {
        // The link comes from the "web_urls" remote config entry. If it is missing or empty, the
        // tap does nothing.
        Object tcLink = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getRemoteConfig("web_urls"), "refund_terms_and_conditions", null);
        if (tcLink != null && !TextUtils.isEmpty(String.valueOf(tcLink))) {
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("key:web:url", String.valueOf(tcLink));
            intent.putExtra("key:web:title", getString(R.string.title_terms_conditions));
            startActivity(intent);
        }
    }

    private View.OnClickListener createSubmitClickListener() {
        return this::onSubmitClick;
    }

    /**
     * The two states differ only in background, ripple versus flat grey. Clicks are never blocked
     * here; the submit methods check the box themselves.
     */
    private void updateSubmitButtonStyle(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.llRaiseReturnRequest.tvViewCart.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.llRaiseReturnRequest.tvViewCart.setBackground(ContextCompat.getDrawable(this, R.drawable.bottom_cta_ripple_effect));
        } else {
            binding.llRaiseReturnRequest.tvViewCart.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.llRaiseReturnRequest.tvViewCart.setBackgroundColor(ContextCompat.getColor(this, R.color.medicine_info_grey_button));
        }
    }

    /**
     * The OMS flag chooses the V5 or the older submit, matching the endpoint that supplied the
     * review.
     */
    private void onSubmitClick(View v) {
        if (isOmsOrder){
            submitReturnV5();
        }else {
            submitReturn();
        }
    }

    private void submitReturn() {
        // An unchecked box gives a toast and scrolls to the bottom, where the confirmation sits,
        // without sending anything.
        if (binding.cbConfirm.isChecked()) {
            showProgress(true);
            // The raised-return event fires before the request, so it is recorded even when the
            // submit fails.
            trackReturnRaised(returnModel.getData());
            // The refund total is computed from the server's review medicines, while the items
            // sent are the user's original selection.
            viewModel.postReturnMedicines(orderId, calculateTotalRefund(reviewData.getMedicines()), returnModel.getData().getMedicines()).observe(this, new Observer<CombinedModel<ReturnResponse>>() {
                @Override
                public void onChanged(@Nullable CombinedModel<ReturnResponse> combinedModel) {
                    if (combinedModel != null) {
                        showProgress(false);
                        if (combinedModel.getResponse() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            bundle.putBoolean("key:oms:order", isOmsOrder);
                            // Only this path forwards past medicines to the thank-you screen; the
                            // V5 success bundle omits them.
                            bundle.putParcelableArrayList("past_medicines", combinedModel.getResponse().getData().getPastMedicines().getProducts());
                            startActivity(ReturnThankYouActivity.newIntent(ReturnReviewActivity.this, bundle));
                        } else if (combinedModel.getErrorModel() != null) {
                            // A retry re-runs the whole submit, which checks the box again and
                            // logs another raised-return event.
                            showError(combinedModel.getErrorModel(), new BaseActivity.ErrorClickListener() {
                                @Override
                                public void onClick(View view) {
                                    super.onClick(view);
                                    submitReturn();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            Commons.showToast(this, getString(R.string.please_agree_to_terms_and_condition));
            binding.nsScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Mirrors `submitReturn`, but posts through the V5 view-model method and passes no past
     * medicines on success.
     */
    private void submitReturnV5() {
        if (binding.cbConfirm.isChecked()) {
            showProgress(true);
            trackReturnRaised(returnModel.getData());
            viewModel.postReturnMedicinesV5(orderId, calculateTotalRefund(reviewData.getMedicines()), returnModel.getData().getMedicines()).observe(this, new Observer<CombinedModel<ReturnOrderPlaceModelV5>>() {
                @Override
                public void onChanged(@Nullable CombinedModel<ReturnOrderPlaceModelV5> combinedModel) {
                    if (combinedModel != null) {
                        showProgress(false);
                        if (combinedModel.getResponse() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            bundle.putBoolean("key:oms:order", isOmsOrder);
                            startActivity(ReturnThankYouActivity.newIntent(ReturnReviewActivity.this, bundle));
                        } else if (combinedModel.getErrorModel() != null) {
                            showError(combinedModel.getErrorModel(), new BaseActivity.ErrorClickListener() {
                                @Override
                                public void onClick(View view) {
                                    super.onClick(view);
                                    submitReturnV5();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            Commons.showToast(this, getString(R.string.please_agree_to_terms_and_condition));
            binding.nsScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    private void updateMedicines(List<ReturnMedicine.Medicine> previousMedicines) {
        // The null guard skips the update if the adapter has not been created yet.
        if (medicineAdapter != null) medicineAdapter.setMedicineCartList(previousMedicines);
    }

    private void showCashbackDisclaimer() {
        Object data = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getRemoteConfig("promotion_engine_config"), "return_cashback_disclaimer", null);
        // The disclaimer group is shown only when the remote value is a non-empty String; any
        // other value hides it.
        if (data instanceof String && !TextUtils.isEmpty(data.toString())) {
            binding.tvCashbackDisclaimer.setText((String) data);
            binding.groupCashbackDisclaimer.setVisibility(View.VISIBLE);
        } else {
            binding.groupCashbackDisclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when `reviewData` is null. Called after each successful fetch, including
     * refetches after a refund option change.
     */
    private void bindReviewData() {
        if (reviewData != null) {
            trackReviewScreen(returnModel.getData());
            updateMedicines(reviewData.getMedicines());
            // The submit button is wired here, so it cannot be used before a review has loaded.
            DiagnosticsCommon.setupBottomCta(binding.llRaiseReturnRequest, getString(R.string.raise_return), createSubmitClickListener(), false);
            binding.cbConfirm.setOnCheckedChangeListener((buttonView, isChecked) ->
                    updateSubmitButtonStyle(buttonView, isChecked)
            );
            if (reviewData.getRefundDetails() != null) {
                binding.refundList.setNestedScrollingEnabled(false);
                binding.refundList.setLayoutManager(new LinearLayoutManager(this));
                // `getRefundBifurcation` is preferred, and `getBifurcation` is used when it is
                // null.
                List<RefundBifurcation> refundData = reviewData.getRefundDetails().getRefundBifurcation() != null ? reviewData.getRefundDetails().getRefundBifurcation() : reviewData.getRefundDetails().getBifurcation();
                binding.refundList.setAdapter(new RefundBifurcationAdapter(refundData, ReturnReviewActivity.this));
            }
            showCashbackDisclaimer();
            // `executePendingBindings` applies the binding variables at once, so the views are
            // filled before they are made visible below.
            binding.setReturnReviewData(reviewData);
            binding.setIsReviewLoaded(true);
            binding.setIsRefundLoaded(true);
            binding.executePendingBindings();

            // The scroll content and bottom button become visible only after the first successful
            // bind.
            binding.nsScrollView.setVisibility(View.VISIBLE);
            binding.llRaiseReturnRequest.layoutBottomCta.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeRefundOption(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_return_review", true);
        bundle.putString("order_id", orderId);
        bundle.putBoolean("key:oms:order", isOmsOrder);
        bundle.putString("parent_order_id", parentOrderId);
        bundle.putString("refund_option_type", String.valueOf(position));
        bundle.putString("key:page:source", getScreenName());
        startActivityForResult(BankRefundOptionActivity.newIntent(ReturnReviewActivity.this, bundle), refundRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the refund screen triggers a refetch, through the same OMS branch
        // as `init`. A cancelled result keeps the current review.
        if (requestCode == refundRequestCode && resultCode == RESULT_OK) {
            if (isOmsOrder){
                fetchReturnReviewV5();
            }else {
                fetchReturnReview();
            }
        }
    }
}
