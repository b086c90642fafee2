/*
 * Loads the refund options of the order named in the extras, lists them with RefundOptionAdapter
 * and, on Continue, collects one RefundPreferences per option. The adapter reports each change
 * through updateRefundOptionCallback, which replaces the option at its index, so refundOptions
 * holds the latest choices when Continue reads them. Adding, editing or removing a bank account
 * leads back to loadRefundOptions, which rebuilds the list and its adapter from the server reply.
 * Once the preferences are saved, the screen either goes on to ReturnReviewActivity or returns
 * RESULT_OK.
 */
package com.quavinor.bankrefunds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.bankrefunds.adapter.RefundOptionAdapter;
import com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter;
import com.quavinor.bankrefunds.model.BankRefunds;
import com.quavinor.bankrefunds.model.PaymentMode;
import com.quavinor.bankrefunds.model.RefundOption;
import com.quavinor.bankrefunds.model.requestmodel.AddBankRefundPrefrencesRequestModel;
import com.quavinor.bankrefunds.model.requestmodel.RefundPreferences;
import com.quavinor.bankrefunds.viewmodel.BankRefundsViewModel;
import com.quavinor.bankrefunds.viewmodel.DeleteBankAccountViewModel;
import com.quavinor.base.BaseActivity;
import com.quavinor.models.CombinedModel;
import com.quavinor.returns.view.ReturnReviewActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityRefundOptionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lets the user choose, for each refund option of an order, where its refund goes. Opened from
 * the return screen it continues to the return's review with the same extras; opened from the
 * review ("is_from_return_review") it saves the choice and answers RESULT_OK so the review reloads.
 */
public class BankRefundOptionActivity extends BaseActivity<ActivityRefundOptionBinding>
        implements RefundPaymentModeAdapter.BankDetailsClickListener, RefundOptionAdapter.RefundOptionAdapterCallback {

    /**
     * Kept whole so the review screen gets exactly the extras this screen got, and so getSource
     * can read the page source.
     */
    private Bundle extras;
    private String orderId;
    /**
     * Treated as true when the extra is absent.
     */
    private boolean isOmsOrder;
    private boolean isFromReturnReview;
    /**
     * Replaced on each load. Before any load it is empty, so Continue would pass the check and
     * send an empty preference list.
     */
    private List<RefundOption> refundOptions = new ArrayList<>();
    private static final int BANK_DETAILS_REQUEST_CODE = 32;

    public static Intent makeIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, BankRefundOptionActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    /**
     * Does the same as makeIntent.
     */
    public static Intent newIntent(Context context, @Nullable Bundle bundle) {
        return makeIntent(context, bundle);
    }

    @Override
    public int getResId() {
        return R.layout.activity_refund_option;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_refund_options);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        // Before onCreate sets extras, the source value is null.
        source.put(getString(R.string.ct_source), extras != null ? extras.getString("key:page:source") : null);
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent extras an empty bundle is used, so the reads below and getSource never
        // see a null bundle.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        orderId = extras.getString("order_id");
        isOmsOrder = extras.getBoolean("key:oms:order", true);
        isFromReturnReview = extras.getBoolean("is_from_return_review", false);

        setupToolbar(getBinding().toolBar.appbar, getString(R.string.title_refund_options));
        getBinding().setIsFromManageRefundsSection(false);
        getBinding().rvRefundOptions.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvRefundOptions.setNestedScrollingEnabled(false);
        getBinding().viewRefundBottomCta.tvCartCount.setVisibility(View.GONE);
        getBinding().viewRefundBottomCta.tvViewCart.setText(R.string.btn_continue);
        getBinding().viewRefundBottomCta.layoutBottomCta.setOnClickListener(this::onContinueClick);
        loadRefundOptions();
    }

    public final void loadRefundOptions() {
        showProgress(true);
        new ViewModelProvider(this).get(BankRefundsViewModel.class)
                .getBankRefundOptions(orderId, false, null, isOmsOrder)
                .observe(this, model -> onRefundOptionsLoaded((CombinedModel) model));
    }

    public final void onRefundOptionsLoaded(CombinedModel model) {
        // A null emission is skipped and the progress indicator stays shown.
        if (model == null) return;
        showProgress(false);
        if (model.getResponse() != null) {
            hideError();
            BankRefunds bankRefunds = (BankRefunds) model.getResponse();
            // Null data or a null option list gives an empty list rather than null, so Continue
            // can always loop over it.
            refundOptions = bankRefunds.getData() != null && bankRefunds.getData().getRefundOptions() != null
                    ? bankRefunds.getData().getRefundOptions() : new ArrayList<>();
            // A new adapter is built on every load, so after an account change the options and
            // choices come fresh from the reply, not from the old ones.
            getBinding().rvRefundOptions.setAdapter(new RefundOptionAdapter(refundOptions, this, this));
        } else {
            // The retry reloads the options with the same order id and OMS flag.
            loadErrorView(model.getErrorModel(), new ViewRetryListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    loadRefundOptions();
                }
            });
        }
    }

    /**
     * Every option needs a chosen payment mode; the first option without one stops the request.
     */
    public void onContinueClick(View view) {
        List<RefundPreferences> preferences = new ArrayList<>();
        for (RefundOption refundOption : refundOptions) {
            // An option with no payment modes counts as unchosen even if it has a preferred mode.
            // With three options where the second is unchosen, a toast appears, nothing is sent,
            // and the third is never checked.
            RefundPreferences preference = refundOption.getPaymentModes() != null ? refundOption.getPreferredPaymentMode() : null;
            if (preference == null) {
                Commons.toastShort(this, getString(R.string.select_refund_option));
                return;
            }
            preferences.add(preference);
        }
        // Reached only when every option has a preference, in the same order as refundOptions.
        saveRefundPreferences(preferences);
    }

    public final void saveRefundPreferences(List<RefundPreferences> preferences) {
        showProgress(true);
        new ViewModelProvider(this).get(BankRefundsViewModel.class)
                .setBankRefundPreferences(new AddBankRefundPrefrencesRequestModel(orderId, preferences))
                .observe(this, model -> onRefundPreferencesSaved((CombinedModel) model, preferences));
    }

    public final void onRefundPreferencesSaved(CombinedModel model, List<RefundPreferences> preferences) {
        if (model == null) return;
        showProgress(false);
        if (model.getResponse() != null) {
            // From the review, RESULT_OK alone makes it reload; from the return screen, the review
            // opens with the same extras. Both paths close this screen.
            if (isFromReturnReview) {
                setResult(RESULT_OK);
            } else {
                startActivity(ReturnReviewActivity.newIntent(this, extras));
            }
            finish();
        } else {
            showErrorDialog(model.getErrorModel(), new DialogRetryListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    super.onClick(dialog, which);
                    // The retry sends the same list again, including any choices changed in the
                    // meantime.
                    saveRefundPreferences(preferences);
                }
            });
        }
    }

    @Override
    public void updateRefundOptionCallback(RefundOption refundOption, int refundOptionIndex) {
        // Replaces the stored option so Continue reads the latest choice; List.set throws if the
        // index lies outside the current list.
        refundOptions.set(refundOptionIndex, refundOption);
    }

    /**
     * Add bank and Edit open the bank account form; a bank mode without an account stays
     * unselectable (RefundOptionAdapter ignores it) until the form has saved one.
     */
    @Override
    public void onAddBankAccountClick(PaymentMode paymentMode, int paymentModePosition) {
        // A null account opens the form in add mode; the payment mode and its position are not
        // used.
        startActivityForResult(BankDetailsActivity.makeIntent(this, null), BANK_DETAILS_REQUEST_CODE);
    }

    @Override
    public void onEditBankAccountClick(PaymentMode paymentMode, int paymentModePosition) {
        // Passes the mode's account so the form opens in edit mode, filled with that account.
        startActivityForResult(BankDetailsActivity.makeIntent(this, paymentMode.getAccount()), BANK_DETAILS_REQUEST_CODE);
    }

    /**
     * A saved account reloads the choices, which then list it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsaved form leaves the options as they are.
        if (requestCode == BANK_DETAILS_REQUEST_CODE && resultCode == RESULT_OK) {
            loadRefundOptions();
        }
    }

    @Override
    public void onRemoveBankAccountClick(PaymentMode paymentMode, int paymentModePosition) {
        // A mode with no account has nothing to delete, so the tap does nothing.
        if (paymentMode.getAccount() == null) return;
        showProgress(true);
        new ViewModelProvider(this).get(DeleteBankAccountViewModel.class)
                .deleteBankAccount(BankDetailsActivity.BANK_ACCOUNT_URL + "/" + paymentMode.getAccount().getBeneficiaryId())
                .observe(this, model -> {
                    if (model == null) return;
                    showProgress(false);
                    CombinedModel combinedModel = (CombinedModel) model;
                    if (combinedModel.getResponse() != null) {
                        // After a delete the options are loaded again, so the list no longer shows
                        // that account.
                        loadRefundOptions();
                    } else {
                        showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener());
                    }
                });
    }

    /**
     * This screen takes no action on this callback.
     */
    @Override
    public void onKnowMoreAboutWalletClick(boolean isKnowMoreAboutWallet) {
    }
}
