/*
 * Shows the medicines of one refill for confirmation and lets the user change their quantities,
 * then either opens a review screen or confirms the refill and moves on to a thank-you screen.
 * onCreate reads the refill id, delivery date and deliver-now flag from the extras, and
 * loadConfirmData fetches the details; the response fills the shared medicines list and drives
 * bindConfirmData. A quantity change updates an item in that list, sends the whole list through
 * updateMedicines, and refills the list with the items the server returns. Failed calls show a
 * retry view or dialog whose listener calls a static retry method, which repeats the same request
 * with the same arguments.
 */
package com.quavinor.refills.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.OtcVariantsSheet;
import com.quavinor.eventbus.EventBus;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.cart.view.adapter.CartUtils;
import com.quavinor.neworderflow.thankyou.ThankYouActivity;
import com.quavinor.refills.model.RefillConfirmModel;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.view.adapter.RefillMedicinesAdapter;
import com.quavinor.refills.viewmodel.RefillConfirmViewModel;
import com.quavinor.refills.viewmodel.RefillMedicinesViewModel;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.ListDividerUtility;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ConfirmRefillMedicinesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmRefillMedicinesActivity extends BaseActivity<ConfirmRefillMedicinesBinding> implements MedicineUnitCTA.MedicineUnitCTAListener {

    public RefillMedicinesViewModel viewModel;
    /**
     * Raw list of GenericItemModel items, null until a response carries medicines. The adapter is
     * built on whichever instance exists when it is first created, and handleQuantityResult clears
     * and refills this list in place so that the adapter sees the change.
     */
    public ArrayList medicines;
    public RefillMedicinesAdapter adapter;
    /**
     * Read from "refill:id"; it stays 0 when there are no extras, and is sent with every fetch,
     * update and confirm call.
     */
    public int refillId;
    public ConfirmRefillMedicinesBinding binding;
    public Bundle extras;
    /**
     * Expected in the "dd MMM, yyyy" pattern that confirmRefill and handleConfirmResult convert
     * from; it stays null when the extra is absent.
     */
    public String deliveryDate;
    public boolean deliverNow;

    /**
     * A null bundle gives an intent with no extras, so onCreate keeps the default refill id 0, a
     * null date and false.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmRefillMedicinesActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_confirm_refill_order);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_confirm_refill_medicines;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate prepares dataBinding, so this cast must come after super.onCreate.
        binding = (ConfirmRefillMedicinesBinding) dataBinding;
        binding.setActivity(this);
        // This view model handles quantity updates and confirmation; the initial load uses a
        // separate RefillConfirmViewModel in loadConfirmData.
        viewModel = ViewModelProviders.of(this).get(RefillMedicinesViewModel.class);

        extras = getIntent() != null ? getIntent().getExtras() : null;
        if (extras != null) {
            refillId = extras.getInt("refill:id");
            deliveryDate = extras.getString("deliveryDate");
            deliverNow = extras.getBoolean("deliverNow");
        }
        // setupToolbar runs after the extras are read because it checks the "from:deeplink" flag;
        // the bus registration is undone in onDestroy.
        loadConfirmData();
        setupToolbar();
        EventBus.getBusInstance().register(this);
    }

    /**
     * The progress indicator stays visible until handleDataResult receives a non-null result;
     * RetryFetchListener calls this method again through retryFetchRefill.
     */
    public final void loadConfirmData() {
        showProgress(true);
        RefillConfirmViewModel viewModel = ViewModelProviders.of(this).get(RefillConfirmViewModel.class);
        viewModel.getConfirmDetails(refillId, deliveryDate, deliverNow).observe(this, response -> handleDataResult(response));
    }

    /**
     * A null result is ignored and leaves the progress showing. A result without data shows an
     * error view whose retry reloads everything. When the data has no medicine block, medicines
     * keeps its earlier value.
     */
    public final void handleDataResult(CombinedModel combinedModel) {
        if (combinedModel != null) {
            showProgress(false);
            if (combinedModel.getResponse() != null && ((RefillConfirmModel) combinedModel.getResponse()).getData() != null) {
                if (((RefillConfirmModel) combinedModel.getResponse()).getData().getMedicine() != null) {
                    medicines = ((RefillConfirmModel) combinedModel.getResponse()).getData().getMedicine().getItems();
                }
                bindConfirmData(((RefillConfirmModel) combinedModel.getResponse()).getData());
                sendScreenAnalytics();
            } else {
                showErrorView(combinedModel.getErrorModel(), new RetryFetchListener(this));
            }
        }
    }

    /**
     * The list is rendered before the amounts, so the CTA state reflects the new items. An empty
     * estimate note or alert hides its views instead of showing blank text.
     */
    public final void bindConfirmData(RefillConfirmModel.Data data) {
        renderMedicineList();
        bindAmountSummary(data);
        CartUtils.setAmountBifurcation(data.getMedicineAmountBifurcation(), binding.amountBifurcationLayout, false, this, data.getCashbackValue(), null);
        if (!TextUtils.isEmpty(data.getMedicineEstimateNote())) {
            binding.medicineEstimateNote.setVisibility(View.VISIBLE);
            binding.medicineEstimateNote.setText(data.getMedicineEstimateNote());
        } else {
            binding.medicineEstimateNote.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getAlert())) {
            binding.alertText.setVisibility(View.VISIBLE);
            binding.alertView.setVisibility(View.VISIBLE);
            binding.alertText.setText(data.getAlert());
        } else {
            binding.alertText.setVisibility(View.GONE);
            binding.alertView.setVisibility(View.GONE);
        }
    }

    /**
     * The summary is hidden only when both the total and the bifurcation are empty. A payable
     * amount above zero from the bifurcation replaces the plain total. For example, a total of
     * "450.00" with a payable of "480.00" displays the currency symbol, a space and "480.00". A
     * non-numeric payable string would make parseFloat throw NumberFormatException.
     */
    public final void bindAmountSummary(RefillConfirmModel.Data data) {
        List<AmountBifurcation> amountBifurcation = data.getMedicineAmountBifurcation();
        if (TextUtils.isEmpty(data.getTotalDecimal()) && (amountBifurcation == null || amountBifurcation.isEmpty())) {
            hideAmountSummary();
        } else {
            binding.amountSummaryLayout.setVisibility(View.VISIBLE);
            binding.amountSummaryHeader.setVisibility(View.VISIBLE);
            binding.totalAmountText.setText(String.format("%s%s", getString(R.string.cur_ruppee), data.getTotalDecimal()));
            String deliveryCharge = CartUtils.getMedicineTotalAmountPayableFromBifurcation(amountBifurcation, "0.00");
            if (!TextUtils.isEmpty(deliveryCharge) && Float.parseFloat(deliveryCharge) > 0f) {
                binding.totalAmountText.setText(String.format("%s %s", getString(R.string.cur_ruppee), deliveryCharge));
            }

            if (!TextUtils.isEmpty(data.getTotalSubText())) {
                binding.totalSubText.setVisibility(View.VISIBLE);
                binding.totalSubText.setText(data.getTotalSubText());
            } else {
                binding.totalSubText.setVisibility(View.GONE);
            }
        }

    }

    public final void hideAmountSummary() {
        binding.amountSummaryLayout.setVisibility(View.GONE);
        binding.amountSummaryHeader.setVisibility(View.GONE);
    }

    /**
     * The up button is hidden only for deep-link launches when the remote flag
     * "android_enable_backpress_in_subscription_push" is false.
     */
    public void setupToolbar() {
        setTitle(R.string.confirm_med_title);
        if (getSupportActionBar() != null) {
            if (extras != null && extras.getBoolean("from:deeplink", false)) {
                if (!QuaviNor.instance.getRemoteConfig().getBoolean("android_enable_backpress_in_subscription_push")) {
                    getSupportActionBar().setHomeButtonEnabled(false);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        }
    }

    /**
     * For a deep-link launch that did not come from the inbox, back opens the home screen when the
     * remote flag is true and does nothing otherwise. Every other launch gets the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        if (extras != null && extras.getBoolean("from:deeplink", false) && !extras.getBoolean("inboxclicl_deep_linking", false)) {
            if (QuaviNor.instance.getRemoteConfig().getBoolean("android_enable_backpress_in_subscription_push")) {
                Commons.openHomeScreen(this);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The layout manager, divider and adapter are set up once; later calls only notify the
     * existing adapter. A null or empty list hides both CTA buttons.
     */
    public final void renderMedicineList() {
        if (medicines != null && medicines.size() > 0) {
            binding.medicinesLayout.setVisibility(View.VISIBLE);
            if (adapter == null) {
                binding.medicinesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.medicinesRecycler.setNestedScrollingEnabled(false);
                adapter = new RefillMedicinesAdapter(medicines, this);
                binding.medicinesRecycler.addItemDecoration(new ListDividerUtility(this));

                binding.medicinesRecycler.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Three medicines, for example, show "3 ITEM(s)".
            binding.itemCountText.setText(String.format("%d ITEM(s)", medicines.size()));
            updateCtaState();
        } else {
            binding.secondaryCtaButton.setVisibility(View.GONE);
            binding.primaryCtaButton.setVisibility(View.GONE);
        }
    }

    /**
     * totalQuantity sums the quantities of all items, and isWarned stays true only if every item
     * has a non-empty warning list. For example, quantities 2 and 0 with one unwarned item enable
     * the primary CTA. Quantities that are all zero grey it out.
     */
    public final void updateCtaState() {
        int totalQuantity = 0;
        boolean isWarned = true;
        for (GenericItemModel model : (ArrayList<GenericItemModel>) medicines) {
            totalQuantity = totalQuantity + model.getQuantity();
            if (model.getWarning() == null || model.getWarning().size() <= 0) {
                isWarned = false;
            }
        }
        if (totalQuantity > 0) {
            binding.primaryCtaButton.setEnabled(true);
            binding.primaryCtaButton.setBackgroundResource(R.drawable.bottom_cta_ripple_effect);
        } else {
            binding.primaryCtaButton.setEnabled(false);
            binding.primaryCtaButton.setBackgroundResource(R.color.medicine_info_grey_button);
        }

        // Every medicine carries a warning: both CTAs are disabled
        if (isWarned) {
            binding.primaryCtaButton.setEnabled(false);
            binding.secondaryCtaButton.setEnabled(false);
            binding.primaryCtaButton.setBackgroundResource(R.color.place_order_grey);
            binding.secondaryCtaButton.setBackgroundResource(R.color.place_order_grey);
        }
    }

    @Override
    public void onAddToCartClick(GenericItemModel model, int position, boolean outOfStock, String source, String bannerId) {
    }

    @Override
    public void onNotifyMeClicked(GenericItemModel model, int position, String alternateName, String cta_header) {

    }

    /**
     * Quantity changes made while offline are ignored, and the item keeps its old quantity.
     */
    @Override
    public void onQuantitySelected(GenericItemModel model, int quantity, int position, String source, String bannerId) {
        if (isNetworkAvailable()) {
            updateQuantity(model, quantity, position);
        }
    }

    @Override
    public void showMedicineVariantsBottomSheet(GenericItemModel model, int position) {
    }

    @Override
    public void showOtcVariantsBottomSheet(GenericItemModel model, int position) {
        OtcVariantsSheet.show(this, model, position);
    }

    @Override
    public void onQuantitySelectorClick(GenericItemModel model, int position, String source) {

    }

    @Override
    public void onRxInfoClick(GenericItemModel model) {

    }

    /**
     * Removing an item is sent as an update to quantity 0, so the server decides whether it stays
     * in the list.
     */
    @Override
    public void removeItem(GenericItemModel model, int itemPosition, String source, String bannerId) {
        if (isNetworkAvailable()) {
            updateQuantity(model, 0, itemPosition);
        }
    }

    /**
     * The new quantity is set on the item before the request, so its row redraws at once.
     * oldQuantity is captured first so that analytics can report the change. The whole medicines
     * list is posted, not just this item. If the request fails the item keeps the new quantity,
     * and RetryQuantityListener resends it.
     */
    public final void updateQuantity(final GenericItemModel item, final int quantity, final int index) {
        int oldQuantity = item.getQuantity();
        item.setQuantity(quantity);
        replaceItem(item);
        ActionEventHelper.getInstance().triggerQuantitySelectedEvent(this, getScreenName(), null, item, oldQuantity, index, getMedicineCount());
        this.showProgress(true);
        viewModel.updateMedicines(refillId, deliveryDate, deliverNow, medicines).observe(this, response -> handleQuantityResult(item, quantity, index, response));
    }

    /**
     * The list is cleared and refilled rather than reassigned, because the adapter holds this
     * instance. If the server returns no items, the list ends up empty and renderMedicineList
     * hides the CTAs.
     */
    public final void handleQuantityResult(GenericItemModel item, int quantity, int index, CombinedModel combinedModel) {
        if (combinedModel != null) {
            this.showProgress(false);
            if (combinedModel.getResponse() != null && ((RefillConfirmModel) combinedModel.getResponse()).getData() != null) {
                RefillConfirmModel confirmModel = (RefillConfirmModel) combinedModel.getResponse();
                medicines.clear();
                if (confirmModel.getData().getMedicine() != null && confirmModel.getData().getMedicine().getItems() != null) {
                    medicines.addAll(((RefillConfirmModel) combinedModel.getResponse()).getData().getMedicine().getItems());
                }
                bindConfirmData(confirmModel.getData());
            } else {
                showErrorDialog(combinedModel.getErrorModel(), new RetryQuantityListener(this, item, quantity, index));
            }
        }
    }

    /**
     * Action 1 with a loaded list opens the review screen. Any other action, or a null list,
     * confirms straight away; for example, action 2 calls confirmRefill(2).
     */
    public void onConfirmClick(View view, int action) {
        if (medicines != null && action == 1) {
            openReviewScreen(action);
        } else {
            confirmRefill(action);
        }
    }

    /**
     * The cart value is taken from the displayed total with the currency symbol removed. For
     * example, the symbol followed by " 480.00" becomes " 480.00", keeping the space. The review
     * screen receives the same refill id, action, date, flag and the current medicines.
     */
    public final void openReviewScreen(int action) {

        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        map.put(getString(R.string.ct_refill_id), refillId);
        if (!TextUtils.isEmpty(binding.totalAmountText.getText().toString())) {
            map.put(getString(R.string.ct_cart_value), binding.totalAmountText.getText().toString().replace(getString(R.string.cur_ruppee), ""));
        }

        map.put(getString(R.string.ct_num_medicines), medicines.size());

        Bundle bundle = new Bundle();
        bundle.putInt("refill:id", refillId);
        bundle.putInt("action", action);

        if (deliveryDate != null)
            bundle.putString("deliveryDate", deliveryDate);
        bundle.putBoolean("deliverNow", deliverNow);
        bundle.putParcelableArrayList("medicines", medicines);
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_refill_confirm));
        Intent reviewIntent = ReviewRefillActivity.createIntent(this, bundle);
        startActivity(reviewIntent);
    }

    /**
     * The progress indicator stays visible until handleConfirmResult receives a non-null response.
     * The analytics event is sent as soon as the request is started, before its outcome is known.
     */
    public final void confirmRefill(int action) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        map.put(getString(R.string.ct_refill_id), refillId);
        if (!TextUtils.isEmpty(binding.totalAmountText.getText().toString())) {
            map.put(getString(R.string.ct_cart_value), binding.totalAmountText.getText().toString().replace(getString(R.string.cur_ruppee), ""));
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", String.valueOf(action));
        if (deliveryDate != null) {
            // The server receives the date in the "yyyy-MM-dd" pattern, converted from the "dd
            // MMM, yyyy" display pattern.
            params.put("deliveryDate", Utility.convertDateFormat(deliveryDate, "dd MMM, yyyy", "yyyy-MM-dd"));
        }
        params.put("deliverNow", deliverNow + "");

        if (medicines != null) {
            // The current quantities go to the server as a JSON array string, so edits made on
            // this screen are included in the confirmation.
            params.put("medicines", Commons.toJsonArray(medicines).toString());
            map.put(getString(R.string.ct_num_medicines), medicines.size());
        }
        viewModel.confirmRefill(refillId, params).observe(this, response -> handleConfirmResult(action, response));
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_refill_call_to_confirm));
    }

    /**
     * There are three outcomes. Data with an empty error key opens the thank-you screen. Data with
     * an error key shows a server error dialog whose listener does not resend anything. A missing
     * body shows a dialog whose RetryConfirmListener repeats confirmRefill with the same action.
     */
    public final void handleConfirmResult(int action, CombinedModel response) {
        if (response != null) {
            showProgress(false);
            RefillDetailsModel refillDetailsModel = (RefillDetailsModel) response.getResponse();
            if (refillDetailsModel != null && refillDetailsModel.getData() != null) {
                if (TextUtils.isEmpty(refillDetailsModel.getData().getErrorKey())) {
                    if (deliveryDate != null) {
                        // The date is reformatted to "dd-MMM-yyyy" for the thank-you screen, and
                        // is then replaced by the server's estimated delivery date when one is
                        // present.
                        deliveryDate = Utility.convertDateFormat(deliveryDate, "dd MMM, yyyy", "dd-MMM-yyyy");
                    }
                    if (refillDetailsModel.getData() != null &&
                            refillDetailsModel.getData().getOrderResponse() != null &&
                            refillDetailsModel.getData().getOrderResponse().getDetail() != null
                            && refillDetailsModel.getData().getOrderResponse().getDetail().getDetail() != null
                            && !TextUtils.isEmpty(refillDetailsModel.getData().getOrderResponse().getDetail().getDetail().getEstdDeliveryDate())) {
                        deliveryDate = refillDetailsModel.getData().getOrderResponse().getDetail().getDetail().getEstdDeliveryDate();
                    }

                    Intent intent = new Intent(this, ThankYouActivity.class);
                    intent.putExtra("refill:id", refillDetailsModel.getData().getId());
                    // This flag is true when the screen was opened either from an inbox deep link
                    // or from any other deep link.
                    intent.putExtra("coming_from_push", extras != null && (extras.getBoolean("inboxclicl_deep_linking", false) || extras.getBoolean("from:deeplink", false)));
                    intent.putExtra("refill_interval_details", refillDetailsModel.getData().getFrequencyDetails() != null ? refillDetailsModel.getData().getFrequencyDetails().getFrequency() : null);
                    intent.putExtra("refill_customer_detail", refillDetailsModel.getData().getCustomer());
                    intent.putExtra("edd_details", deliveryDate);

                    // The order id is sent as an empty string when the nested order detail is
                    // missing.
                    String orderId = "";
                    if (refillDetailsModel.getData() != null
                            && refillDetailsModel.getData().getOrderResponse() != null
                            && refillDetailsModel.getData().getOrderResponse().getDetail() != null
                            && refillDetailsModel.getData().getOrderResponse().getDetail().getDetail() != null) {
                        orderId = refillDetailsModel.getData().getOrderResponse().getDetail().getDetail().getId();
                    }
                    intent.putExtra("order_id", orderId);
                    startActivity(intent);
                    CleverTapSourceMapping.lastScreenName = getScreenName();
                } else {
                    showErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, refillDetailsModel.getData().getErrorKey())
                            , new DialogRetryListener());
                }
            } else {
                showErrorDialog(response.getErrorModel(), new RetryConfirmListener(this, action));
            }
        }
    }

    /**
     * indexOf relies on GenericItemModel equality. Because the same object is stored back, the
     * main effect is to redraw that row; an item that is not found, or a null list, changes
     * nothing.
     */
    private void replaceItem(GenericItemModel model) {
        int replaceIndex = medicines != null ? medicines.indexOf(model) : -1;
        if (replaceIndex > -1) {
            medicines.set(replaceIndex, model);
            adapter.notifyItemChanged(replaceIndex);
        }
    }

    /**
     * Returns -1 for a null list, so analytics can tell a missing list apart from an empty one.
     */
    private int getMedicineCount() {
        return medicines != null ? medicines.size() : -1;
    }

    /**
     * The static retry entry points below are called by RetryFetchListener, RetryConfirmListener
     * and RetryQuantityListener to repeat a failed request.
     */
    public static void retryFetchRefill(ConfirmRefillMedicinesActivity activity) {
        activity.loadConfirmData();
    }

    public static void retryConfirmRefill(ConfirmRefillMedicinesActivity activity, int action) {
        activity.confirmRefill(action);
    }

    public static void retryQuantityUpdate(ConfirmRefillMedicinesActivity activity, GenericItemModel item, int quantity, int index) {
        activity.updateQuantity(item, quantity, index);
    }

    @Override
    public HashMap getAnalyticsParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), CleverTapSourceMapping.refillSource);
        return map;
    }

    /**
     * The medicine count is added only when the list is non-empty.
     */
    private void sendScreenAnalytics() {
        HashMap<String, Object> map = getAnalyticsParams();
        if (medicines != null && medicines.size() > 0) {
            map.put(getString(R.string.ct_num_medicines), medicines.size());
        }
        AnalyticsManager.getInstance().trackEvent(map, getScreenName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }
}
