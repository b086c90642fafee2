/*
 * Edits one BankAccountDetailsModel through a data-bound form: the account passed in for edit, or
 * a new empty one. Each text field writes its trimmed text back to the model through watchField.
 * The IFSC search writes the IFSC, bank name and branch name into the model at once and fills the
 * field. Save first turns on field error display, then sends the model only when isValidData
 * passes.
 */
package com.quavinor.bankrefunds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;

import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.quavinor.bankrefunds.model.IfscDetails;
import com.quavinor.bankrefunds.viewmodel.AddEditBankAccountViewModel;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityBankDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The form that adds the bank account a refund is paid into, or edits the one given under
 * "bank_details". Its IFSC comes from the IFSC search (SearchIfscActivity), whose branch is shown
 * below the field. Saved, it answers RESULT_OK so the refund choices reload.
 */
public class BankDetailsActivity extends BaseActivity<ActivityBankDetailsBinding> {

    /**
     * Used here for add and edit, and by BankRefundOptionActivity with "/" and a beneficiary id
     * appended for deleting an account.
     */
    public static final String BANK_ACCOUNT_URL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/bank-accounts";
    public static final String EXTRA_BANK_DETAILS = "bank_details";
    public static final String EXTRA_IS_EDIT = "is_edit_bank_details";
    /**
     * Matched in onActivityResult so that only the IFSC search result is read there.
     */
    private static final int REQUEST_IFSC = 31;

    /**
     * Never null after onCreate, because a missing extra gives a new empty model; the watchers and
     * onSaveClick use it without checks.
     */
    private BankAccountDetailsModel bankDetails;
    /**
     * The IFSC whose branch the branch line shows.
     */
    private String branchIfsc;

    /**
     * A null account opens add mode (is_edit false); any account is put in the extras and opens
     * edit mode.
     */
    public static Intent makeIntent(Context context, @Nullable BankAccountDetailsModel account) {
        return new Intent(context, BankDetailsActivity.class)
                .putExtra(EXTRA_BANK_DETAILS, account)
                .putExtra(EXTRA_IS_EDIT, account != null);
    }

    @Override
    public int getResId() {
        return R.layout.activity_bank_details;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_bank_details);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        bankDetails = getIntent().getParcelableExtra(EXTRA_BANK_DETAILS);
        if (bankDetails == null) bankDetails = new BankAccountDetailsModel();

        setupToolbar(getBinding().toolBar.appbar, getString(R.string.title_bank_details));
        getBinding().setBankDetails(bankDetails);
        getBinding().setIsEditBankDetails(isEdit);
        // isFromCTAClick starts false so no field error is shown before save;
        // executePendingBindings applies the bound values at once instead of on the next frame.
        getBinding().setIsFromCTAClick(false);
        getBinding().executePendingBindings();
        // Shows the stored bank and branch of an account being edited, with no city; for a new
        // account every part is empty, so the line is hidden.
        showBranch(bankDetails.getIfscCode(), bankDetails.getBankName(), bankDetails.getBranchName(), null);
        getBinding().viewCartBottomBar.tvCartCount.setVisibility(View.GONE);
        getBinding().viewCartBottomBar.tvViewCart.setText(R.string.btn_save);
        getBinding().viewCartBottomBar.layoutBottomCta.setOnClickListener(this::onSaveClick);
        getBinding().layoutIfscNumber.tvSearchIfscCode.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SearchIfscActivity.class), REQUEST_IFSC));

        watchField(getBinding().layoutFirstName.etHeader, bankDetails::setFirstName);
        watchField(getBinding().layoutLastName.etHeader, bankDetails::setLastName);
        watchField(getBinding().layoutEmailName.etHeader, bankDetails::setEmail);
        watchField(getBinding().layoutAccountNumber.etHeader, bankDetails::setAccountNo);
        watchField(getBinding().layoutConfirmAccountNumber.etHeader, bankDetails::setConfirmAccountNumber);
        // Comparing without case, a typed IFSC that differs from the one whose branch is shown
        // clears the branch line. When onActivityResult puts the chosen IFSC in the field, the two
        // match and the line stays.
        watchField(getBinding().layoutIfscNumber.etHeader, ifsc -> {
            bankDetails.setIfscCode(ifsc);
            if (!ifsc.equalsIgnoreCase(branchIfsc)) showBranch(null, null, null, null);
        });
    }

    /**
     * Keeps the model up to date with what the user types (the binding only writes the fields).
     */
    private void watchField(EditText field, Consumer<String> setter) {
        // Only afterTextChanged is used; the other two callbacks stay empty.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trim means "  1234 " is stored as "1234", so the account-number match and
                // the empty-field check see the trimmed values.
                setter.accept(s.toString().trim());
            }
        });
    }

    /**
     * The branch line under the IFSC field: the bank, branch and city (those known) of that IFSC.
     */
    private void showBranch(String ifsc, String bankName, String branchName, String city) {
        // Recorded so the IFSC watcher can tell whether the typed text still matches the branch
        // shown.
        branchIfsc = ifsc;
        List<String> parts = new ArrayList<>();
        // Empty or null parts are skipped. For example bank "A", branch "" and city "C" give "A,
        // C", and three empty parts hide the line.
        for (String part : new String[]{bankName, branchName, city}) {
            if (!TextUtils.isEmpty(part)) parts.add(part);
        }
        getBinding().tvIfscCityBranch.setText(TextUtils.join(", ", parts));
        getBinding().tvIfscCityBranch.setVisibility(parts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, a different request or no data leaves the form unchanged.
        if (requestCode != REQUEST_IFSC || resultCode != RESULT_OK || data == null) return;
        IfscDetails ifscDetails = data.getParcelableExtra("ifsc_details");
        if (ifscDetails == null) return;
        // The model takes the IFSC, bank name and branch name; the city is only shown and not
        // stored.
        bankDetails.setIfscCode(ifscDetails.getIfsc());
        bankDetails.setBankName(ifscDetails.getBankName());
        bankDetails.setBranchName(ifscDetails.getBranchName());
        showBranch(ifscDetails.getIfsc(), ifscDetails.getBankName(), ifscDetails.getBranchName(), ifscDetails.getCity());
        // showBranch has already set branchIfsc to this IFSC, so the watcher that setText fires
        // sees a match and keeps the branch line.
        getBinding().layoutIfscNumber.etHeader.setText(ifscDetails.getIfsc());
    }

    /**
     * With a field empty or the two account numbers apart, the binding shows that field's error
     * and nothing is sent.
     */
    public void onSaveClick(View view) {
        // Switching the flag on and applying it at once makes the layout show any field error
        // before validation decides whether to send.
        getBinding().setIsFromCTAClick(true);
        getBinding().executePendingBindings();
        // When the data is not valid, nothing is sent and the progress indicator never appears.
        if (!bankDetails.isValidData()) return;
        showProgress(true);
        // ViewModelProvider returns the single AddEditBankAccountViewModel scoped to this
        // activity.
        new ViewModelProvider(this).get(AddEditBankAccountViewModel.class)
                .addEditBankDetails(BANK_ACCOUNT_URL, bankDetails)
                .observe(this, model -> {
                    // A null emission is skipped and the progress indicator stays shown.
                    if (model == null) return;
                    showProgress(false);
                    CombinedModel combinedModel = (CombinedModel) model;
                    if (combinedModel.getResponse() != null) {
                        // RESULT_OK is what BankRefundOptionActivity checks before it reloads the
                        // refund options.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On failure the form stays open with its entries, so the user can fix
                        // them and save again.
                        showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener());
                    }
                });
    }
}
