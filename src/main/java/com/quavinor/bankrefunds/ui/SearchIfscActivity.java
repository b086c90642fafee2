/*
 * Looks up a bank branch's code through three autocomplete fields: text typed in any of them goes,
 * with the field's type, to IfscDetailsViewModel, and the suggestions it returns fill that field's
 * dropdown. Picking a suggestion writes into the single shared ifscDetails, which the layout is
 * bound to and which later queries read as filters, so the fields must be filled in the order
 * bank, city, branch. Continue checks ifscDetails and hands it back to the caller.
 */
package com.quavinor.bankrefunds.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quavinor.bankrefunds.model.IfscDetails;
import com.quavinor.bankrefunds.model.IfscInfoModel;
import com.quavinor.bankrefunds.viewmodel.IfscDetailsViewModel;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityIfscDetailsBinding;
import com.renvovia.rxpal.databinding.LayoutFormComponentIfscBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Finds a bank branch's IFSC from its bank, city and branch, each picked from the server's
 * suggestions for what the user types. Each pick opens the next field; the found branch is
 * answered to the caller as RESULT_OK with the IfscDetails under "ifsc_details".
 */
public class SearchIfscActivity extends BaseActivity<ActivityIfscDetailsBinding> {

    public static final String BANK_INFO_URL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v3/banks/ifsc";

    /**
     * Fewer characters than this bring no suggestions.
     */
    private static final int MIN_QUERY_LENGTH = 3;

    /**
     * The one state object of the screen: picks fill it, queries read their bank and city filters
     * from it, the layout is bound to it, and it is the returned extra.
     */
    private final IfscDetails ifscDetails = new IfscDetails();

    @Override
    public int getResId() {
        return R.layout.activity_ifsc_details;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_search_ifsc);
    }

    @Override
    public HashMap getSource() {
        // With a null source, BaseActivity.setPageEvents sends no page event for this screen.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolBar.appbar, getString(R.string.title_search_ifsc));
        getBinding().setVariable(BR.callback, this);
        getBinding().setIfscDetails(ifscDetails);
        // Field errors stay hidden until Continue is clicked, and only the bank field shows until
        // a bank is picked.
        getBinding().setIsFromCTAClick(false);
        getBinding().setShowCityView(false);
        getBinding().setShowBranchView(false);
        getBinding().setShowIfscView(false);
        // The bottom bar is reused as a Continue button, with its cart count hidden.
        getBinding().viewCartBottomBar.tvCartCount.setVisibility(View.GONE);
        getBinding().viewCartBottomBar.tvViewCart.setText(R.string.btn_continue);
        getBinding().viewCartBottomBar.layoutBottomCta.setOnClickListener(this::onContinueClick);

        watchField(getBinding().layoutBankName, "bank");
        watchField(getBinding().layoutCityName, "city");
        watchField(getBinding().layoutBankBranch, "branch");
    }

    /**
     * Asks for suggestions of the given type while the user types, and takes the one picked.
     */
    private void watchField(LayoutFormComponentIfscBinding field, String type) {
        field.etHeader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Choosing a dropdown item also rewrites the text; skipping that change leaves the
                // item click to handle the pick. For example, "ab" (2 characters) sends nothing,
                // while "abc" sends a query.
                if (field.etHeader.isPerformingCompletion() || s.length() < MIN_QUERY_LENGTH) return;
                searchBankInfo(field, type, s.toString());
            }
        });
        // The cast holds because the adapter set in searchBankInfo only holds IfscDetails.
        field.etHeader.setOnItemClickListener((parent, view, position, id) ->
                onSuggestionPicked(type, (IfscDetails) parent.getItemAtPosition(position)));
    }

    public final void searchBankInfo(LayoutFormComponentIfscBinding field, String type, String query) {
        // The spinner stays up until a non-null model arrives, since the observer returns early on
        // null.
        field.progress.setVisibility(View.VISIBLE);
        // City and branch suggestions are of the picked bank; branch suggestions also of the picked city.
        Uri.Builder url = Uri.parse(BANK_INFO_URL).buildUpon();
        if (!type.equals("bank")) url.appendQueryParameter("bank", ifscDetails.getBankName());
        if (type.equals("branch")) url.appendQueryParameter("city", ifscDetails.getCity());
        new ViewModelProvider(this).get(IfscDetailsViewModel.class)
                .getIfscDetails(url.toString(), type, query, ifscDetails.getIfsc())
                .observe(this, model -> {
                    if (model == null) return;
                    field.progress.setVisibility(View.GONE);
                    CombinedModel combinedModel = (CombinedModel) model;
                    IfscInfoModel infoModel = (IfscInfoModel) combinedModel.getResponse();
                    // A missing response or data list yields an empty adapter, so old suggestions
                    // are cleared and no dropdown opens.
                    ArrayList<IfscDetails> suggestions = infoModel != null && infoModel.getData() != null
                            ? infoModel.getData() : new ArrayList<>();
                    // Each suggestion is shown as its toString text.
                    field.etHeader.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, suggestions));
                    if (!suggestions.isEmpty()) field.etHeader.showDropDown();
                });
    }

    public final void onSuggestionPicked(String type, IfscDetails picked) {
        // Each pick clears everything after it. Picking a new bank after a full search drops the
        // city, branch and IFSC and hides their views. The default branch handles "branch".
        switch (type) {
            case "bank":
                ifscDetails.setBankName(picked.getBankName());
                ifscDetails.setCity(null);
                ifscDetails.setBranchName(null);
                ifscDetails.setIfsc(null);
                getBinding().setShowCityView(true);
                getBinding().setShowBranchView(false);
                getBinding().setShowIfscView(false);
                break;
            case "city":
                ifscDetails.setCity(picked.getCity());
                ifscDetails.setBranchName(null);
                ifscDetails.setIfsc(null);
                getBinding().setShowBranchView(true);
                getBinding().setShowIfscView(false);
                break;
            default:
                ifscDetails.setBranchName(picked.getBranchName());
                ifscDetails.setIfsc(picked.getIfsc());
                getBinding().tvIfscCode.setText(picked.getIfsc());
                getBinding().setShowIfscView(true);
                break;
        }
        // Pending bindings run at once so the new visibility flags and texts show before the next
        // keystroke.
        getBinding().setIfscDetails(ifscDetails);
        getBinding().executePendingBindings();
    }

    /**
     * With a field still empty the binding shows that field's error instead of answering.
     */
    public void onContinueClick(View view) {
        // The error flag is set and applied before the check, so an invalid form shows its errors
        // while the screen stays open.
        getBinding().setIsFromCTAClick(true);
        getBinding().executePendingBindings();
        if (ifscDetails.isValidData()) {
            // This putExtra compiles only because IfscDetails is Parcelable or Serializable.
            setResult(RESULT_OK, new Intent().putExtra("ifsc_details", ifscDetails));
            finish();
        }
    }
}
