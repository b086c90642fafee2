/*
 * Shows one refill subscription and lets the user change its interval or next delivery date,
 * confirm medicines, skip the next order or cancel it. The current RefillDetailsModel comes from
 * the launching intent, the interval screen's result, or a server response. Each of these replaces
 * the field and calls refreshScreen, which rebinds the views, rebuilds the date picker and cancel
 * reasons, and sets which edit icons and which primary button show. Any change sets refillUpdated,
 * so onBackPressed hands the latest model back to the caller. The activity is on the event bus
 * from onCreate until onDestroy.
 */
package com.quavinor.refills.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.eventbus.events.OrderCancelledEvent;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CancelReasons;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.view.CancelReasonDialog;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityManageRefillBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * CancelReasonDialog reports the chosen reason through onCancelReasonSelected, because this
 * activity passes itself as the dialog's listener.
 */
public class ManageRefillActivity extends BaseCartActionBarActivity<ActivityManageRefillBinding> implements CancelReasonDialog.CancelReasonListener {

	/**
	 * Assigned in onCreate from getBinding before refreshScreen runs, since every view update
	 * below goes through it.
	 */
	public ActivityManageRefillBinding binding;
	/**
	 * The refill shown on screen, swapped wholesale on each successful server call or interval
	 * result. Most methods read it through getData() without null checks, so it must be set before
	 * they run.
	 */
	public RefillDetailsModel refillDetails;
	/**
	 * Set once anything changes. onBackPressed returns the model to the caller only while this is
	 * true.
	 */
	public Boolean refillUpdated = false;
	/**
	 * Copies of the model's cancel reasons, rebuilt by refreshScreen only when cancelling is
	 * allowed and otherwise left as they were. This is the list CancelReasonDialog offers.
	 */
	public final List cancelReasons = new ArrayList();
	/**
	 * Recreated on every refreshScreen from the date currently shown. It is null when that text
	 * does not parse.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Refilled from the model's medicine list on every refreshScreen.
	 */
	public final ArrayList medicines = new ArrayList();
	/**
	 * The date last picked, always "yyyy-MM-dd" with zero padding. It is null until the picker
	 * callback first runs, and updateDeliveryDate sends it as-is.
	 */
	public String deliveryDate;
	/**
	 * Starts as the model's display date. The picker callback may overwrite it with the picked
	 * date before openConfirmMedicines passes it on as "deliveryDate".
	 */
	public String displayNdd;

	@Override
	public String getScreenName() {
		return getString(R.string.p_manage_refill);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_manage_refill;
	}

	@Override
	public HashMap getAnalyticsParams() {
		// A fresh map on every call, so callers can add keys freely. Most of them then overwrite
		// the source key with the screen name.
		HashMap map = new HashMap<>();
		map.put(getString(R.string.ct_source), getString(R.string.p_refill_order));
		return map;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the result code is checked, not the request code. Any child screen that finishes
		// with 2 and a "mangage_refill" extra replaces the shown refill.
		if (resultCode == 2) {
			refillDetails = null;
			refillDetails = (RefillDetailsModel) data.getExtras().get("mangage_refill");
			// Rebinds from the field just set instead of the launching intent, which still holds
			// the old model.
			refreshScreen(true);
			refillUpdated = true;
			binding.refillUpdateMessage.setText(getString(R.string.your_refill_interval_has_been_updated));
			binding.refillUpdateMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
			binding.refillUpdateMessage.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.refill_title_background_black));
			binding.refillUpdateMessage.setVisibility(View.VISIBLE);
			// The banner disappears 8 seconds after it is shown.
			scheduleBannerHide();
		}
	}

	@Override
	public void onBackPressed() {
		// The result is sent as RESULT_CANCELED even when something changed, so the caller has to
		// look for the extra rather than at the result code. With no change, no result is set.
		if (refillUpdated) {
			Intent intent = new Intent();
			intent.putExtra("mangage_refill", refillDetails);
			setResult(Activity.RESULT_CANCELED, intent);
		}
		finish();
	}

	@Subscribe
	public void onCartCountChanged(CartCountChangedEvent event) {
		// Runs only while registered on the bus, between onCreate and onDestroy.
		if (shouldShowCart()) {
			setCartCount(binding.toolbar, event.getCartCount());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding has to be held before refreshScreen, which writes straight to its views.
		binding = (ActivityManageRefillBinding) getBinding();
		setUpActionBar(null, null);

		// false makes refreshScreen read the model from the launching intent.
		refreshScreen(false);

		setToolbarTitleResource(binding.toolbar, R.string.manage_refill);
		CleverTapSourceMapping.lastScreen = getString(R.string.p_manage_refill);
		CleverTapSourceMapping.refillScreenSource = getString(R.string.p_manage_refill);

		EventBus.getBusInstance().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getBusInstance().unregister(this);
	}

	public final void refreshScreen(Boolean refresh) {
		// true rebinds the model already in the field. false first loads it from the intent's
		// "mangage_refill" extra, and binds only when that extra exists.
		if (refresh) {
			bindRefillDetails();
		} else {
			if (getIntent().getExtras() != null && getIntent().getParcelableExtra("mangage_refill") != null) {
				refillDetails = getIntent().getExtras().getParcelable("mangage_refill");
				bindRefillDetails();
			}
		}

		// createDatePicker parses the text now in nextDeliveryDateText, so it must run after the
		// bind above. showSavedDeliveryDate further down does not affect this picker.
		datePickerDialog = createDatePicker();

		trackRefillDetails();

		// The interval is editable only when the flag is exactly 1. Otherwise the icon is hidden
		// and 50 px of right padding is added to the text.
		if (refillDetails.getData().getCanEditInterval() != null && refillDetails.getData().getCanEditInterval() == 1) {
			binding.intervalEditIcon.setVisibility(View.VISIBLE);
		} else {
			binding.intervalEditIcon.setVisibility(View.GONE);
			binding.refillIntervalText.setPadding(0,0,50,0);
		}

		// Each server reason becomes a CancelReasons holding only its id and text.
		if (refillDetails.getData().getCanCancel() != null && refillDetails.getData().getCanCancel()) {
			cancelReasons.clear();

			for (int i = 0; i < refillDetails.getData().getCancelReasons().size(); i++) {
				CancelReasons cancel_order_Data = new CancelReasons(refillDetails.getData().getCancelReasons().get(i).getId(), refillDetails.getData().getCancelReasons().get(i).getCancelText());
				cancelReasons.add(cancel_order_Data);
			}
		}

		displayNdd = refillDetails.getData().getDisplayNdd();
		if (medicines != null) {
			medicines.clear();
			medicines.addAll(refillDetails.getData().getMedicines());

		}

		// Only an explicit 0 hides the date edit icon. A null flag leaves the icon as it is.
		if (refillDetails.getData().getCanEditNDD()!=null && refillDetails.getData().getCanEditNDD().getIsAllowed()!=null && refillDetails.getData().getCanEditNDD().getIsAllowed()==0){
			binding.nddEditIcon.setVisibility(View.GONE);
			binding.nextDeliveryDateText.setPadding(0,0,50,0);
		}

		// A refill whose status message is "hold", in any case, also loses the date edit icon.
		if (refillDetails.getData().getStatus()!=null && refillDetails.getData().getStatus().getMessage()!=null){
			if (refillDetails.getData().getStatus().getMessage().equalsIgnoreCase("hold")){
				binding.nddEditIcon.setVisibility(View.GONE);
				binding.nextDeliveryDateText.setPadding(0,0,50,0);
			}
		}

		if (refillDetails.getData().getFrequencyDetails() != null) {
			binding.refillIntervalText.setText(refillDetails.getData().getFrequencyDetails().getFrequency());
			showSavedDeliveryDate();
		}

		// Type 1 shows the confirm-medicines label, type 2 the confirm-next-delivery label, and
		// any other type or a null CTA hides the button. callConfirmMedicine branches on the same
		// type values.
		if (refillDetails.getData().getManageRefillPrimaryCta()!=null){
			if (Integer.valueOf(1).equals(refillDetails.getData().getManageRefillPrimaryCta().getType())){
				binding.primaryCtaLayout.setVisibility(View.VISIBLE);
				binding.primaryCtaButton.setText(getString(R.string.confirm_medicines));
			} else if (Integer.valueOf(2).equals(refillDetails.getData().getManageRefillPrimaryCta().getType())){
				binding.primaryCtaLayout.setVisibility(View.VISIBLE);
				binding.primaryCtaButton.setText(getString(R.string.confirm_next_delivery));
			} else {
				binding.primaryCtaLayout.setVisibility(View.GONE);
				binding.primaryCtaButton.setText(getString(R.string.call_us));
			}

		} else {
			binding.primaryCtaLayout.setVisibility(View.GONE);
		}
	}

	public final void bindRefillDetails() {
		binding.setFrequencyDetails(refillDetails.getData().getFrequencyDetails());
		binding.setRefillDetails(refillDetails);
		binding.setActivity(this);
		// Executing pending bindings now puts the new values into the views at once. The later
		// steps in refreshScreen read them right away.
		binding.executePendingBindings();
	}

	@Override
	public void onCancelReasonSelected(CancelReasons selectedItem) {
		trackCancelReasonSelected(selectedItem.getCancelText());
		// true makes a successful cancel leave this screen through onBackPressed.
		cancelRefill(selectedItem, true);
	}

	public final void trackCancelReasonSelected(String cancelText) {
		// The same attribute set is rebuilt in each tracker below. getPatients().get(0) assumes a
		// non-null patient list has at least one entry, and status and customer address are read
		// without null checks.
		HashMap map = getAnalyticsParams();
		map.put(getString(R.string.ct_source), getScreenName());
		map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
		if (refillDetails.getData().getFrequencyDetails()!=null)
			map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

		if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
			// The value comes from Commons.getDateChangeText, given the saved next-delivery text
			// and today's date.
			map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
		}

		if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
			map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
		}

		if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
			map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
		}

		map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
		map.put(getString(R.string.ct_cancel_reason), cancelText);
		AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_cancel_refill_confirm));
	}

	public void callCancelRefill(View view) {
		// The dialog gets the current cancelReasons list, so refreshScreen must have filled it for
		// cancelling to offer any choices.
		CancelReasonDialog cancelReasonDialog = new CancelReasonDialog(this, cancelReasons, this);
		cancelReasonDialog.showDialog();
	}

	public void cancelRefill(CancelReasons cancelReason, boolean navigateBack) {
		// The refill id is appended directly to the cancel endpoint path. The skip flow uses this
		// same endpoint.
		String url = WebHelper.RequestUrl.REQ_SUBSCRIPTION_CANCEL + refillDetails.getData().getId();

		PeRetrofitCallback callback = new PeRetrofitCallback<>(this, new PeRetrofitCallback.PeListener() {
			// Replaces and redraws the model and marks the refill changed before navigating, so
			// the onBackPressed below returns the cancelled model. The OrderCancelledEvent lets
			// other bus subscribers react.
			public void onSuccess(Call call, RefillDetailsModel response) {
				showLoader(false);
				
				refillDetails = null;
				refillDetails = response;
				refreshScreen(true);
				refillUpdated = true;

				EventBus.getBusInstance().post(new OrderCancelledEvent(true, null, null));

				if (navigateBack) {
					ManageRefillActivity.this.onBackPressed();
				} else {
					// Used by the skip flow: the screen stays open and shows the server's own
					// message.
					binding.refillUpdateMessage.setText(response.getData().getDisplayMsg());
					binding.refillUpdateMessage.setVisibility(View.VISIBLE);
					binding.refillUpdateMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					binding.refillUpdateMessage.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.refill_title_background_black));
					binding.refillUpdateMessage.setVisibility(View.VISIBLE);
					scheduleBannerHide();
				}
			}

			@Override
			public void onFailure(Call call, PeErrorModel error) {
				// Each outcome hides the loader that was shown before the request. Retry resends
				// with the same reason and navigation choice.
				showLoader(false);
				showErrorView(error, new ClickListener(){
					@Override
					public void onClick(View v) {
						super.onClick(v);
						cancelRefill(cancelReason, navigateBack);
					}
				});
			}

			@Override
			public void onResponse(Call call, Object response) {
				// Responses are cast to RefillDetailsModel and handled by onSuccess.
				onSuccess(call, (RefillDetailsModel) response);
			}

			@Override
			public void onResponseHeaders(Map responseHeaders) {
				// nothing to do
			}
		});

		showLoader(true);

		Map<String, String> cancelRefillParams = new HashMap();
		// The server gets only the reason id as text. For a skip, that is the skip's own cancel
		// reason id.
		cancelRefillParams.put("cancelReasonId", String.valueOf(cancelReason.getId()));
		PeRetrofitService.getPeApiService().postUpdateSubscription(url, cancelRefillParams).enqueue(callback);
	}

	public void callConfirmMedicine(View view) {
		// Marked changed before the branch, so even opening the dialer makes back return the
		// model.
		refillUpdated = true;
		// A null CTA is treated like type 1.
		if (refillDetails.getData().getManageRefillPrimaryCta()==null){
			openConfirmMedicines();
		} else {
			if (Integer.valueOf(1).equals(refillDetails.getData().getManageRefillPrimaryCta().getType())){
				openConfirmMedicines();
			} else if (Integer.valueOf(2).equals(refillDetails.getData().getManageRefillPrimaryCta().getType())) {

				openDateCalendar(view);

			} else {
				// open dialer for call us
				Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + refillDetails.getData().getCallable()));
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				startActivity(i);
			}
		}

	}

	public final void openConfirmMedicines() {
		int refillCycleValue = 0;
		for (int i = 0; i < refillDetails.getData().getIntervalDetails().size(); i++) {
			if (refillDetails.getData().getIntervalDetails().get(i).getText().equals(binding.refillIntervalText.getText())) {
				refillCycleValue = refillDetails.getData().getIntervalDetails().get(i).getValue();
				break;
			}
		}

		trackConfirmMedicine();

		Bundle bundle = new Bundle();
		// The refill id goes in as an int here, while callViewOrderDetails sends it as a String
		// under the same key.
		bundle.putInt("refill:id", refillDetails.getData().getId());
		if(displayNdd != null) {
			bundle.putString("deliveryDate", displayNdd);
		}
		// deliverNow is true unless the top-level primary CTA, which is separate from the
		// manage-refill CTA, has the type "confirm-refill" in any case. A missing CTA gives true.
		bundle.putBoolean("deliverNow", refillDetails.getData().getPrimaryCta() == null || !"confirm-refill".equalsIgnoreCase(refillDetails.getData().getPrimaryCta().getType()));
		startActivity(ConfirmRefillMedicinesActivity.createIntent(this, bundle));
		CleverTapSourceMapping.confirmMedicinesSource = getString(R.string.p_manage_refill);
	}

	public void callRefillInterval(View view) {

		trackIntervalChange();

		Intent intent = new Intent(this, RefillIntervalActivity.class);
		// The frequency extra is null when the refill has no frequency details.
		intent.putExtra("refill_frequency", refillDetails.getData().getFrequencyDetails() != null ? refillDetails.getData().getFrequencyDetails().getFrequency() : null);
		intent.putExtra("refill_interval_id", refillDetails.getData().getId());
		intent.putExtra("mangage_refill", refillDetails);
		intent.putParcelableArrayListExtra("refill_interval_details", refillDetails.getData().getIntervalDetails());
		// Request code 2. The answer is handled in onActivityResult, which matches on result code
		// 2.
		startActivityForResult(intent, 2);
	}

	public final void trackIntervalChange() {
		HashMap map = getAnalyticsParams();
		map.put(getString(R.string.ct_source), getScreenName());
		map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
		if (refillDetails.getData().getFrequencyDetails()!=null)
			map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

		if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
			map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
		}

		if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
			map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
		}

		if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
			map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
		}

		map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
		// Also records the interval screen as the destination.
		map.put(getString(R.string.ct_destination), getString(R.string.p_refill_interval));
		AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_change_interval));
	}

	public void callViewOrderDetails(View view) {

		trackViewOrders();
		CleverTapSourceMapping.viewRefillDetailsSource = getScreenName();

		Intent intent = new Intent(this, RefillViewDetailsActivity.class);
		// The name is taken from the first patient only.
		intent.putExtra("patient_name", refillDetails.getData().getPatients().get(0).getName());
		intent.putExtra("refill:id", String.valueOf(refillDetails.getData().getId()));
		intent.putExtra("upcoming_deliveries", refillDetails.getData().getUpcomingDeliveries());
		intent.putExtra("is:refill:on:hold", refillDetails.getData().getIsOnHold());
		startActivity(intent);
	}

	public final void trackViewOrders() {
		HashMap map = getAnalyticsParams();
		map.put(getString(R.string.ct_source), getScreenName());
		map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
		if (refillDetails.getData().getFrequencyDetails()!=null)
			map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

		if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
			map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
		}

		if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
			map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
		}

		if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
			map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
		}

		map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
		AnalyticsManager.getInstance().trackEvent(map, getString(R.string.l_view_refill_orders));
	}

	public void createConfirmAndDismissDialog(View view) {
		// The prompt text comes from the skip settings. Confirming counts as a skip, which is a
		// cancel with the skip's reason id and empty text.
		Commons.showAlertDialog(this, "", refillDetails.getData().getCanSkipOrder().getSkipModalMessage(), getString(R.string.confirm_caps), getString(R.string.dismiss_caps), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (DialogInterface.BUTTON_POSITIVE == which) {
					trackSkipConfirmed();
					CancelReasons cancelReason = new CancelReasons(refillDetails.getData().getCanSkipOrder().getCancelReasonId(), "");
					// false keeps this screen open and shows the server's message banner.
					cancelRefill(cancelReason, false);
                    // api call to skip refill
				}
			}
		});
		// This skip event is sent when the dialog opens, whatever the user then chooses.
		HashMap map = getAnalyticsParams();
		map.put(getString(R.string.ct_source), getScreenName());
		map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
		if (refillDetails.getData().getFrequencyDetails()!=null)
			map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

		if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
			map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
		}

		if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
			map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
		}

		if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
			map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
		}

		map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
		AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_skip_refill));
	}

	public final void trackSkipConfirmed() {
		HashMap map = getAnalyticsParams();
		map.put(getString(R.string.ct_source), getScreenName());
		map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
		if (refillDetails.getData().getFrequencyDetails()!=null)
			map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

		if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
			map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
		}

		if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
			map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
		}

		if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
			map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
		}

		map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());

		AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_skip_refill_confirmed));
	}

	public final void trackConfirmMedicine() {
		// Uses only source and destination, without the shared refill attributes the other
		// trackers add.
		HashMap analyticsParams = new HashMap<>();
		analyticsParams.put(getString(R.string.ct_source), getString(R.string.p_manage_refill));
		analyticsParams.put(getString(R.string.ct_destination), getString(R.string.p_confirm_medicine));
		AnalyticsManager.getInstance().trackEvent(analyticsParams, getString(R.string.l_confirm_medicine_quantity));
    }

	public final void trackRefillDetails() {
		// The local map shadows the field, so the model is reached through this.refillDetails.
		HashMap refillDetails = getAnalyticsParams();
		refillDetails.put(getString(R.string.ct_source), getScreenName());

		// With no model yet, no event is sent.
		if (this.refillDetails!=null){
			refillDetails.put(getString(R.string.ct_refill_status), this.refillDetails.getData().getStatus().getMessage());
			if (this.refillDetails.getData().getFrequencyDetails()!=null)
				refillDetails.put(getString(R.string.ct_refill_cycle), this.refillDetails.getData().getFrequencyDetails().getRefillCycle());

			if (this.refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(this.refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
				refillDetails.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(this.refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
			}

			if (this.refillDetails.getData().getMedicines()!=null && this.refillDetails.getData().getMedicines().size() > 0){
				refillDetails.put(getString(R.string.ct_num_medicines), this.refillDetails.getData().getMedicines().size());
			}

			if (this.refillDetails.getData().getPatients()!=null && this.refillDetails.getData().getPatients().get(0).getImages()!=null && this.refillDetails.getData().getPatients().get(0).getImages().size() > 0){
				refillDetails.put(getString(R.string.ct_num_rx_images), this.refillDetails.getData().getPatients().get(0).getImages().size());
			}

			refillDetails.put(getString(R.string.ct_delivery_pin_code), this.refillDetails.getData().getCustomerAddress().getPincode());

			// The screen name doubles as the event name.
			AnalyticsManager.getInstance().trackEvent(refillDetails, getScreenName());

		}
	}

	public void openDateCalendar(View view) {
		try {

			String minDate = refillDetails.getData().getCanEditNDD().getMinDate();
			String maxDate = refillDetails.getData().getCanEditNDD().getMaxDate();

			// "Lifetime" means no upper bound, so the picker's maximum is left as it was.
			if (maxDate != null) {
				if (!maxDate.equals("Lifetime")){
					// The server's "yyyy-MM-dd" date is reformatted, then parsed back with the
					// same English pattern, to get the epoch millis the DatePicker bound needs.
					String maxDateTemp = Utility.convertDateFormat(refillDetails.getData().getCanEditNDD().getMaxDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
					Date max_date = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH).parse(maxDateTemp);
					datePickerDialog.getDatePicker().setMaxDate(max_date.getTime());
				}
			}

			if (minDate != null) {
				String dateTemp = Utility.convertDateFormat(refillDetails.getData().getCanEditNDD().getMinDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
				Date min_date = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH).parse(dateTemp);
				// Bounds are set on the shared dialog, so they persist until refreshScreen builds
				// a new one.
				datePickerDialog.getDatePicker().setMinDate(min_date.getTime());

				// track ct change ndd
				HashMap map = getAnalyticsParams();
				map.put(getString(R.string.ct_source), getScreenName());
				map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
				if (refillDetails.getData().getFrequencyDetails()!=null)
					map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

				if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
					map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
				}

				if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
					map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
				}

				if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
					map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
				}

				map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
				// deliveryDate is still null here until the picker has been used once.
				map.put(getString(R.string.ct_original_ndd_new_ndd), Commons.getDateChangeText(refillDetails.getData().getDisplayNdd(), deliveryDate,"yyyy-MM-dd", null));
				AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_change_ndd));
			}

			// show() sits inside the try, so any parse failure, null value or missing dialog is
			// logged and no calendar appears.
			datePickerDialog.show();

		} catch (Exception e) {
			LogUtils.d(e);
		}
	}

	public final DatePickerDialog createDatePicker() {

		// The shown text must match "dd MMM, yyyy" in English. Otherwise the ParseException is
		// logged and null is returned.
		String date_before = binding.nextDeliveryDateText.getText().toString();
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);

		try {
			Date date1 = formatter.parse(date_before);
			final Calendar c = Calendar.getInstance();
			c.setTime(date1);
			int year = c.get(Calendar.YEAR);
			// Calendar months are zero-based, which is also what the DatePickerDialog constructor
			// expects.
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Create Date Picker Dialog preset to the shown delivery date
			return new DatePickerDialog(this, (view, year1, month1, day1) -> {

				// Both parts are padded to two digits. Day 5 and month index 2 give "05" and "03",
				// so the result is "<year>-03-05".
				String dayTemp = (day1 < 10) ? "0" + day1 : "" + day1;

				// The picker reports months zero-based, so 1 is added before formatting.
				int month_val = month1 + 1;
				String monTemp = (month_val < 10) ? "0" + month_val : "" + month_val;
				// The view shows the picked date at once. If the server refuses it,
				// showSavedDeliveryDate puts the saved date back.
				deliveryDate = year1 + "-" + monTemp + "-" + dayTemp;
				binding.nextDeliveryDateText.setText(Utility.convertDateFormat(deliveryDate, "yyyy-MM-dd", "dd MMM, yyyy"));

				// With fixed-width zero-padded "yyyy-MM-dd" on both sides, string order matches
				// date order. A date on or before the threshold goes to medicine confirmation
				// without saving it on the server. A later date is saved through
				// updateDeliveryDate.
				if (deliveryDate.compareTo(refillDetails.getData().getCanEditNDD().showComfirmMedicinesBeforeDate) <= 0) {
					// A refill on hold, or a primary CTA of type 2, goes straight to the confirm
					// screen with the picked date as the delivery date. Otherwise the choice
					// depends on the primary CTA type.
					if (refillDetails.getData().getStatus()!=null && refillDetails.getData().getStatus().getMessage()!=null && refillDetails.getData().getStatus().getMessage().equalsIgnoreCase("hold")){
						displayNdd = deliveryDate;
						openConfirmMedicines();
					} else if (refillDetails.getData().getManageRefillPrimaryCta()!=null && Integer.valueOf(2).equals(refillDetails.getData().getManageRefillPrimaryCta().getType())) {
						refillUpdated = true;
						displayNdd = deliveryDate;
						openConfirmMedicines();
					} else {
						// Reached with a null CTA or a type other than 2. displayNdd is not
						// replaced here, so a confirm screen opened this way gets the model's
						// date.
						callConfirmMedicine(getCurrentFocus());
					}
				} else {
					updateDeliveryDate();
				}

				// Sent after either branch, even before the server has answered.
				HashMap map = getAnalyticsParams();
				map.put(getString(R.string.ct_source), getScreenName());
				map.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
				if (refillDetails.getData().getFrequencyDetails()!=null)
					map.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());

				if (refillDetails.getData().getFrequencyDetails()!=null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())){
					map.put(getString(R.string.ct_refill_ndd), Commons.getDateChangeText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getTodayDate(),null, null));
				}

				if (refillDetails.getData().getMedicines()!=null && refillDetails.getData().getMedicines().size() > 0){
					map.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
				}

				if (refillDetails.getData().getPatients()!=null && refillDetails.getData().getPatients().get(0).getImages()!=null && refillDetails.getData().getPatients().get(0).getImages().size() > 0){
					map.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
				}

				map.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
				// The original and new dates are passed with a null format here, while
				// openDateCalendar passes "yyyy-MM-dd".
				map.put(getString(R.string.ct_original_ndd_new_ndd), Commons.getDateChangeText(refillDetails.getData().getDisplayNdd(), deliveryDate,null, null));
				AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_change_ndd_confirm));
			}, year, month, day);
		} catch (ParseException e) {
			LogUtils.d(e);
		}
		return null;
	}

	public void updateDeliveryDate() {
		String url = WebHelper.RequestUrl.REQ_SUBSCRIPTION_UPDATE + refillDetails.getData().getId();

		Map<String, String> updateNextDeliveryDateParams = new HashMap();
		// The date the picker callback stored in the field, in "yyyy-MM-dd".
		updateNextDeliveryDateParams.put("deliveryDate", deliveryDate);

		PeRetrofitCallback callback = new PeRetrofitCallback<>(this, new PeRetrofitCallback.PeListener() {
			public void onSuccess(Call call, RefillDetailsModel response) {
				showLoader(false);

				// A response with no data only hides the loader, and the picked date stays on
				// screen.
				if (response.getData() != null) {
					String errorKey = response.getData().getErrorKey();
					// An empty error key means the server accepted the date.
					if (TextUtils.isEmpty(errorKey)) {
						refillDetails = response;
						// Redrawing also rebuilds the date picker from the newly shown date.
						refreshScreen(true);
						refillUpdated = true;

						// Repeats the picker's threshold test against the newly returned model,
						// and may send the user straight on to confirmation.
						if (deliveryDate.compareTo(refillDetails.getData().getCanEditNDD().showComfirmMedicinesBeforeDate) <= 0) {
							callConfirmMedicine(getCurrentFocus());
						}

						binding.refillUpdateMessage.setText(getString(R.string.next_delivery_date_has_been_updated_to) + " " + Utility.convertDateFormat(deliveryDate, "yyyy-MM-dd", "dd MMM, yyyy"));
						binding.refillUpdateMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
						binding.refillUpdateMessage.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.refill_title_background_black));
						binding.refillUpdateMessage.setVisibility(View.VISIBLE);
						scheduleBannerHide();
					} else {
						// A non-empty error key is shown as a server error. The picked date is
						// replaced by the saved one, and this dialog's listener does not resend.
						showSavedDeliveryDate();
						showErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, errorKey), new DialogRetryListener());
					}
				}
			}

			@Override
			public void onFailure(Call call, PeErrorModel error) {
				showLoader(false);
				showSavedDeliveryDate();
				// This retry resends the same deliveryDate field value.
				showErrorDialog(error, new DialogRetryListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						super.onClick(dialog, which);
						updateDeliveryDate();
					}
				});
			}

			@Override
			public void onResponse(Call call, Object response) {
				// Responses are cast to RefillDetailsModel and handled by onSuccess.
				onSuccess(call, (RefillDetailsModel) response);
			}

			@Override
			public void onResponseHeaders(Map responseHeaders) {
				// nothing to do
			}
		});

		showLoader(true);
		PeRetrofitService.getPeApiService().putUpdateSubscription(url, updateNextDeliveryDateParams).enqueue(callback);
	}

	private void showSavedDeliveryDate() {
		// Without frequency details the view is left unchanged.
		if (refillDetails.getData().getFrequencyDetails() == null) {
			return;
		}
		// Prefers the next delivery date text and falls back to the last delivery date.
		if (refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText() != null) {
			binding.nextDeliveryDateText.setText(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText());
		} else {
			binding.nextDeliveryDateText.setText(refillDetails.getData().getFrequencyDetails().getLastDeliveryDate());
		}
	}

	public final void scheduleBannerHide() {
		// The no-argument Handler uses the calling thread's looper, so this must be called on the
		// main thread. Every call posts its own runnable and none is cancelled.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				binding.refillUpdateMessage.setVisibility(View.GONE);
			}
		}, 8000);
	}

}
