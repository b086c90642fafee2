/*
 * Lets the user pick which delivered medicines of an order to return and why, then passes the
 * choice to the refund option screen. onCreate reads intent extras and calls the V5 or the older
 * returns endpoint. On success, processListData splits the items into returnable and
 * non-returnable lists, each shown in its own RecyclerView. Adapter callbacks keep checkCount,
 * which switches the continue button between enabled and disabled. Tapping it validates reasons,
 * narrows the model to the selected medicines and starts BankRefundOptionActivity with the model
 * parcelled. The activity also subscribes to the event bus between onCreate and onDestroy to keep
 * the toolbar cart count current.
 */
package com.quavinor.returns.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.bankrefunds.ui.BankRefundOptionActivity;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.returns.ReturnViewModel;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.adapters.ReturnMedicineAdapter;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityReturnMedicineBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicineReturnActivity extends BaseCartActionBarActivity<ActivityReturnMedicineBinding> implements ReturnMedicineAdapter.ReturnMedicineChecked {

    /**
     * Stays an empty string unless the intent carries a non-empty order_id; it becomes part of the
     * request URL and is forwarded to the refund screen.
     */
    public String orderId = "";
    public String parentOrderId = "";
    public ActivityReturnMedicineBinding binding;
    /**
     * Filled by processListData, which appends to these lists without clearing them first.
     */
    public final List<ReturnMedicine.Medicine> returnMedicines = new ArrayList<>();
    public final List<ReturnMedicine.Medicine> nonReturnMedicines = new ArrayList<>();
    /**
     * Rebuilt on each continue tap by checkIfReasonAreSelected and then set as the model's
     * medicine list.
     */
    public final List<ReturnMedicine.Medicine> selectedReturnMedicines = new ArrayList<>();
    public ReturnViewModel returnViewModel;
    public String returnUrl = null;
    public String pageSource;
    /**
     * Number of returnable rows currently checked, raised and lowered by onMedicineChecked;
     * continue is enabled only while it is above zero.
     */
    public int checkCount;
    /**
     * Defaults to true when the intent has no key:oms:order extra, which selects the V5 endpoint.
     */
    public boolean isOmsOrder;


    @Override
    public int getResId() {
        return R.layout.activity_return_medicine;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_return);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBaseCartActionBarActivityBinding();
        initCartActionBar(binding.layoutToolBar, R.string.title_return);
        // init must run before the API call because it reads order_id, which the request URL
        // includes, and it sets the layout managers on both lists.
        init();
        returnViewModel = new ViewModelProvider(this).get(ReturnViewModel.class);
        pageSource = getIntent().getStringExtra("key:page:source");
        isOmsOrder = getIntent().getBooleanExtra("key:oms:order", true);
        if (isOmsOrder) {
            callMedicinesReturnApiV5();
        } else {
            callMedicinesReturnApi();
        }
        // The matching unregister is in onDestroy, so cart events reach this activity only during
        // its lifetime.
        EventBus.getBusInstance().register(this);
    }

    public final void callMedicinesReturnApi() {
        showProgress(true);
        // The LiveData is observed with this activity as lifecycle owner, so callbacks stop once
        // it is destroyed.
        returnViewModel.getReturnMedicines(WebHelper.RequestUrl.ORDER_RETURNS + orderId).observe(this, new Observer<CombinedModel>() {
            @Override
            public void onChanged(CombinedModel response) {
                // A null emission is ignored entirely, which leaves the progress indicator
                // showing.
                if (response != null) {
                    showProgress(false);
                    // Success needs both a response and its data. Otherwise the error view appears
                    // only if an error model exists, and its retry calls this method again.
                    if (response.getResponse() != null && ((ReturnMedicine) response.getResponse()).getData() != null) {
                        binding.nsvReturnMedicine.setVisibility(View.VISIBLE);
                        binding.setMedicineReturnModel((ReturnMedicine) response.getResponse());
                        processListData(binding.getMedicineReturnModel().getData());
                    } else {
                        if (response.getErrorModel() != null) {
                            loadErrorView(response.getErrorModel(), new BaseActivity.ViewRetryListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                    callMedicinesReturnApi();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    public final void callMedicinesReturnApiV5() {
        showProgress(true);
        // Same flow as callMedicinesReturnApi, but the URL is ORDER_RETURNS_V5 + orderId +
        // "/returns" and the retry re-runs this V5 call.
        returnViewModel.getReturnMedicinesV5(WebHelper.RequestUrl.ORDER_RETURNS_V5 + orderId+ "/returns").observe(this, new Observer<CombinedModel>() {
            @Override
            public void onChanged(CombinedModel response) {
                if (response != null) {
                    showProgress(false);
                    // The V5 response is also cast to ReturnMedicine, so both endpoints feed the
                    // same binding model and processListData.
                    if (response.getResponse() != null && ((ReturnMedicine) response.getResponse()).getData() != null) {
                        binding.nsvReturnMedicine.setVisibility(View.VISIBLE);
                        binding.setMedicineReturnModel((ReturnMedicine) response.getResponse());
                        processListData(binding.getMedicineReturnModel().getData());
                    } else {
                        if (response.getErrorModel() != null) {
                            loadErrorView(response.getErrorModel(), new BaseActivity.ViewRetryListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                    callMedicinesReturnApiV5();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends one page-load analytics event: the total medicine count from the response, the
     * returnable count from the split list, the source page and the delivery value.
     */
    public final void onLoadCleverTapEvents(ReturnMedicine.Data medicineReturnModel, List<ReturnMedicine.Medicine> returnMedicines) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), pageSource);
        map.put(getString(R.string.ct_items_loaded), medicineReturnModel.getMedicines().size());
        map.put(getString(R.string.ct_days_since_delivery), medicineReturnModel.getDeliveryDate());
        map.put(getString(R.string.ct_num_of_returnable_medicine), returnMedicines.size());
        CleverTapManager.getInstance().makeCleverTapEvent(map, getPageEventName());
    }

    /**
     * Splits medicines by canBeReturned, then builds both sections. For example, three medicines
     * with one not returnable give a two-row checkable list, plus a one-row read-only list shown
     * with the note.
     */
    public final void processListData(ReturnMedicine.Data medicineReturnModel) {

        for (final ReturnMedicine.Medicine medicines : medicineReturnModel.getMedicines()) {
            if (medicines.canBeReturned) {
                returnMedicines.add(medicines);
            } else {
                nonReturnMedicines.add(medicines);
            }
        }

        onLoadCleverTapEvents(medicineReturnModel, returnMedicines);

        binding.tvDeliveryAgo.setText(medicineReturnModel.getDeliveryDate());
        // With no returnable medicines, the choose header and the list are hidden, the delivery
        // text is made bold and black, and continue is disabled because nothing can be selected.
        if (returnMedicines.size() > 0) {
            final String chooseTitle = String.format("%s %s %s", getString(R.string.choose_caps), Commons.getCommonGenericProductTitle(this, true).toUpperCase(), getString(R.string.to_return));
            binding.tvReturnChoose.setText(chooseTitle);
            binding.rvReturnMedicines.setVisibility(View.VISIBLE);
            // Passing this as the check listener is what routes row toggles to onMedicineChecked;
            // the reason choices come from the response.
            final ReturnMedicineAdapter returnMedicineAdapter = new ReturnMedicineAdapter(this, returnMedicines, this, medicineReturnModel.getReturnReason(), true);
            binding.rvReturnMedicines.setAdapter(returnMedicineAdapter);
        } else {
            binding.rvReturnMedicines.setVisibility(View.GONE);
            binding.tvReturnChoose.setVisibility(View.GONE);
            binding.viewDummy.setVisibility(View.VISIBLE);
            binding.tvDeliveryAgo.setTypeface(binding.tvDeliveryAgo.getTypeface(), Typeface.BOLD);
            binding.tvDeliveryAgo.setTextColor(ContextCompat.getColor(this, R.color.black));
            disableContinue();
        }
        if (!nonReturnMedicines.isEmpty()) {
            binding.tvRefrigeratedNote.setVisibility(View.VISIBLE);
            binding.rvNonReturnableMedicines.setVisibility(View.VISIBLE);
            // The non-returnable list gets no listener, no reasons and the false flag, so its rows
            // cannot change checkCount.
            final ReturnMedicineAdapter mAdapter = new ReturnMedicineAdapter(this, nonReturnMedicines, null, null, false);
            binding.rvNonReturnableMedicines.setAdapter(mAdapter);
            // The read-more link target is looked up through Commons under the web_urls key; if it
            // is absent, returnUrl keeps its previous value, which is null on the first load.
            Object object = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("web_urls"), "return_policy_medicine_details", null);
            if (object != null) {
                returnUrl = String.valueOf(object);
            }
            Commons.appendClickableText(binding.tvRefrigeratedNoteText, medicineReturnModel.getInactiveMedicineNote(), null, getString(R.string.read_more_caps), null, returnUrl, Commons.returnClickForSpannableText(this, returnUrl, R.color.color_primary));
        } else {
            binding.rvNonReturnableMedicines.setVisibility(View.GONE);
            binding.tvRefrigeratedNote.setVisibility(View.GONE);
            binding.tvRefrigeratedNoteText.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Only non-empty extras overwrite the defaults, so a missing or empty extra leaves an
        // empty string.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            orderId = getIntent().getStringExtra("order_id");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("parent_order_id"))) {
            parentOrderId = getIntent().getStringExtra("parent_order_id");
        }
        binding.rvReturnMedicines.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReturnMedicines.setHasFixedSize(true);
        binding.rvNonReturnableMedicines.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNonReturnableMedicines.setHasFixedSize(true);
    }

    /**
     * Collects checked medicines that have a reason and flags checked ones without a reason so
     * their rows show an error; unchecked rows are skipped. For example, two checked rows with one
     * missing its reason return false, with one medicine selected and the other row refreshed.
     */
    public final boolean checkIfReasonAreSelected() {
        selectedReturnMedicines.clear();
        boolean isValid = true;
        for (int i = 0; i < returnMedicines.size(); i++) {
            final ReturnMedicine.Medicine medicine = returnMedicines.get(i);
            if (medicine.isChecked() && medicine.getReason() != null) {
                medicine.setShowReasonError(false);
                selectedReturnMedicines.add(medicine);
            } else if (medicine.isChecked()) {
                medicine.setShowReasonError(true);
                selectedReturnMedicines.remove(medicine);
                // Passing the medicine as payload rebinds only that row to show the reason error.
                binding.rvReturnMedicines.getAdapter().notifyItemChanged(i, medicine);
                isValid = false;
            }
        }
        return isValid;
    }

    @Override
    public void onMedicineChecked(ReturnMedicine.Medicine medicine, int position) {
        // checkCount depends on the adapter calling this once per toggle with the new checked
        // state; each check also sends a product-checked event with the position as rank.
        if (medicine.isChecked()) {
            checkCount++;
            onCheckedMedicineCleverTapEvents(medicine, position);
        } else {
            checkCount--;
        }
        // For example, checking two rows and then unchecking one leaves checkCount at 1, so
        // continue stays enabled.
        if (checkCount > 0) {
            enableContinue();
        } else disableContinue();
    }

    public final void onCheckedMedicineCleverTapEvents(ReturnMedicine.Medicine medicine, int position) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_product_id), medicine.getProductId());
        map.put(getString(R.string.ct_product_type), "medicine");
        map.put(getString(R.string.ct_product_name), medicine.getMedicineName());
        map.put(getString(R.string.ct_rank), position);
        map.put(getString(R.string.ct_returnable_qty), medicine.getReturnableQuantity());
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_return_product_card_checked));
    }


    public final void enableContinue() {
        binding.llReturnContinue.setClickable(true);
        // The click listener is attached here and removed in disableContinue, so taps do nothing
        // while the button is disabled.
        setContinueClickListener();
        binding.tvReturnContinue.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.llReturnContinue.setBackground(ContextCompat.getDrawable(this, R.drawable.bottom_cta_ripple_effect));
    }

    public final void setContinueClickListener() {
        binding.llReturnContinue.setOnClickListener(view -> {
            // When validation fails, rows missing a reason have already been flagged, and a toast
            // asks for a reason.
            if (checkIfReasonAreSelected()) {
                final HashMap<String, Object> map = new HashMap<>();
                map.put(getString(R.string.ct_source), getPageEventName());
                map.put(getString(R.string.ct_destination), getString(R.string.p_review_return));
                map.put(getString(R.string.ct_num_of_items_selected), selectedReturnMedicines.size());
                CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_return_continue));

                // Replaces the loaded medicine list in the bound model with only the selected ones
                // before parcelling, so the next screen receives just those; the model held here
                // changes too.
                binding.getMedicineReturnModel().getData().setMedicines(selectedReturnMedicines);
                final Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putString("parent_order_id", parentOrderId);
                bundle.putBoolean("key:oms:order", isOmsOrder);
                bundle.putString("key:page:source", getPageEventName());
                // The whole ReturnMedicine model is sent under return_model, together with both
                // order ids, the OMS flag and this page as the source.
                bundle.putParcelable("return_model", binding.getMedicineReturnModel());
                startActivity(BankRefundOptionActivity.makeIntent(this, bundle));
            } else {
                Commons.toastLong(MedicineReturnActivity.this, getString(R.string.select_reason_for_return));
            }
        });
    }

    public final void disableContinue() {
        binding.llReturnContinue.setClickable(false);
        binding.llReturnContinue.setOnClickListener(null);
        binding.tvReturnContinue.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.llReturnContinue.setBackgroundColor(ContextCompat.getColor(this, R.color.medicine_info_grey_button));
    }


    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent event) {
        // Bus events can arrive while the activity is going away, so the toolbar count is updated
        // only while it is alive.
        if (isActivityAlive()) {
            setCartCount(binding.layoutToolBar, event.getCartCount());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public HashMap getSource() {
        return null;
    }
}
