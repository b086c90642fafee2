/*
 * Shows one refill order and lets the user act on it. onResume asks the view model for the refill,
 * using the order id from the launch intent, unless a child screen has just returned an updated
 * model. bindRefillDetails then fills the data-bound layout, the medicines list, the image and PDF
 * strip, the address, the primary button and the alert. Layout handlers open the confirm, manage,
 * interval, order and delivery screens, or change the next delivery date through a bounded date
 * picker. Most handlers read refillDetails, so they assume a response is already bound.
 * pendingMessage carries a one-shot banner to the next showUpdatedMessage call.
 */
package com.quavinor.refills.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.ImagesAdapter;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.ImageModel;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.view.adapter.RefillMedicinesAdapter;
import com.quavinor.refills.viewmodel.RefillConfirmViewModel;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.TrackingUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityRefillOrderDetailsBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RefillOrderDetailsActivity extends BaseCartActionBarActivity<ActivityRefillOrderDetailsBinding> {

    /**
     * Obtained in onCreate and scoped to this activity; it supplies the LiveData for loading the
     * refill and for updating its next delivery date.
     */
    public RefillConfirmViewModel viewModel;

    /**
     * The base class's binding, cast once in onCreate; every view access below goes through it.
     */
    public ActivityRefillOrderDetailsBinding binding;
    /**
     * The refill last bound or returned by a child screen; null until the first response arrives,
     * and read by most click handlers.
     */
    public RefillDetailsModel refillDetails;
    /**
     * Read from the "KEY_ORDER_ID" extra; used for the toolbar title and for every reload in
     * onResume.
     */
    public String orderId;
    /**
     * The last date picked, in "yyyy-MM-dd" form, built by onDateSet.
     */
    public String selectedDate;
    /**
     * The date handed to the confirm-medicines screen. bindRefillDetails resets it to the display
     * next delivery date, and onDateSet overwrites it only for dates at or before the confirmation
     * cut-off.
     */
    public String deliveryDate;
    /**
     * Banner text shown once by showUpdatedMessage, which then clears it. It is set after a date
     * update succeeds or from a child screen's result.
     */
    public String pendingMessage;
    /**
     * Holds the dialog that openDateCalendar last built; a fresh one is built on each open.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Set when a child screen returns result code 2, so the following onResume keeps the returned
     * model instead of refetching over it. onPause clears it so that later resumes reload again.
     */
    public boolean skipReload;

    /**
     * The bundle is optional; a null bundle yields an intent with no extras, so no order id is
     * read in onCreate.
     */
    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RefillOrderDetailsActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }

    @Override
    public String getPageName() {
        return getString(R.string.p_refill_order);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refill_order_details;
    }

    /**
     * Source defaults to the manage-refill home page; most callers overwrite that same key with
     * this page's name before sending.
     */
    @Override
    public HashMap createBaseEventMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(getString(R.string.ct_source), getString(R.string.p_manage_refill_home));
        return hashMap;
    }


    /**
     * Sends the page-view event with status, cycle, next delivery date, medicine count,
     * prescription image count and pin code. Nothing is sent while no refill is bound. Only the
     * first patient's images are counted, and a patients list that is not null is read at index 0.
     */
    private void trackRefillDetails() {
        HashMap baseEventMap = createBaseEventMap();
        baseEventMap.put(getString(R.string.ct_source), getPageName());
        if (refillDetails != null) {
            baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
            if (refillDetails.getData().getFrequencyDetails() != null)
                baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
            if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
                baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
            }
            if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
            }
            if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
            }
            baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
            AnalyticsManager.getInstance().trackEvent(baseEventMap, getPageName());
        }
    }

    // Hides the update message again after eight seconds.
    private void hideMessageDelayed() {
        // A new Handler is posted on every call, so each shown banner schedules its own collapse
        // 8000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                collapse(binding.updateMessageText);
            }
        }, 8000l);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and orderId must both be set before setupToolbar, which writes the title
        // into binding.toolbar from orderId.
        binding = (ActivityRefillOrderDetailsBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(RefillConfirmViewModel.class);
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        setupToolbar();
        binding.setActivity(this);
        // Sets an app-wide static flag; nothing in this class reads it.
        QuaviNor.refillFlowStarted = true;
        // Registered here and unregistered in onDestroy, so cart events reach this screen for its
        // whole lifetime.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent event) {
        // Cart count changes that arrive while the screen is hidden are ignored rather than
        // queued.
        if (isActivityVisible()) {
            setCartCount(binding.toolbar, event.getCartCount());
        }
    }

    private void setupToolbar() {
        // Records this page as the analytics source in shared static fields before any child
        // screen is opened.
        CleverTapSourceMapping.refillSource = getPageName();
        CleverTapSourceMapping.refillDetailsSource = getPageName();
        setToolbarTitle(binding.toolbar, "Refill #" + orderId);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means only the resume that directly follows a result-code-2
        // return skips the reload.
        skipReload = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // skipReload starts false, so the first resume after onCreate performs the initial load.
        if (!skipReload)
            fetchRefillDetails(orderId);
    }

    /**
     * Shows the spinner and passes each emitted value, together with the same order id, to
     * handleRefillResponse.
     */
    public final void fetchRefillDetails(String orderId) {
        showProgress(true);
        viewModel.getRefillDetails(orderId).observe(this, (CombinedModel<RefillDetailsModel> model) ->
                handleRefillResponse(orderId, model));
    }

    /**
     * A null emission is ignored and leaves the spinner showing. A response is bound. Otherwise
     * the error goes to the base class's handler, whose retry refetches the same order id.
     */
    public final void handleRefillResponse(String orderId, CombinedModel<RefillDetailsModel> model) {
        if (model != null) {
            showProgress(false);
            if (model.getResponse() != null) {
                bindRefillDetails(model.getResponse());
            } else {
                handleApiError(model.getErrorModel(), new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        fetchRefillDetails(orderId);
                    }
                });
            }

        }
    }

    public final void setAddress(AddressDetailsModel addressDetailsModel) {
        binding.addressView.setAddressView(addressDetailsModel);
    }


    /**
     * Binds a fresh refill response. The model is stored first so that tracking and the
     * manage-refill redirect both see the new data.
     */
    public final void bindRefillDetails(RefillDetailsModel model) {
        this.refillDetails = model;
        trackRefillDetails();
        // deliveryDate is reset to the server's display date on every bind, discarding any earlier
        // picked value.
        deliveryDate = refillDetails.getData().getDisplayNdd();
        // A launch with the redirect extra opens manage refill straight away. Removing the extra
        // keeps later rebinds, such as the reload on each resume, from opening it again.
        if (getIntent().getBooleanExtra("redirect:manage:refill", false)) {
            onBottomBarClick(null);
            getIntent().removeExtra("redirect:manage:refill");
        }
        binding.setModel(model);
        // Applies the binding now rather than on the next frame, so views match the new model
        // before the lists and buttons below are set.
        binding.executePendingBindings();
        // The list is skipped only for a level-2 status with no medicines. Level 2 with zero
        // medicines leaves the list unset; any other level with zero medicines shows a placeholder
        // row.
        if (!(model.getData().getStatus().getLevel() == 2 && model.getData().getMedicinesToShow().size() == 0))
            setupMedicinesList(model);
        // Only the first patient's images are used; there are none when the patients list is null.
        List<String> patientImages = refillDetails.getData().getPatients() != null ? refillDetails.getData().getPatients().get(0).getImages() : null;
        // The strip is built when either images or a PDF array exists, and either one may be null.
        if (patientImages != null || refillDetails.getData().getPdfUrl() != null)
            setupImagesList(patientImages, refillDetails.getData().getPdfUrl(), refillDetails.getData().getStatus().getMessage());
        setAddress(model.getData().getCustomerAddress());
        // The primary button appears only when the call to action has a non-empty type; its label
        // comes from the button text.
        if (model.getData().getPrimaryCta() != null && !TextUtils.isEmpty(model.getData().getPrimaryCta().getType())) {
            binding.primaryCtaButton.setVisibility(View.VISIBLE);
            binding.primaryCtaButton.setText(model.getData().getPrimaryCta().getButtonText());
        } else {
            binding.primaryCtaButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getData().getAlert())) {
            binding.alertText.setVisibility(View.VISIBLE);
            binding.alertText.setText(model.getData().getAlert());
        } else {
            binding.alertText.setVisibility(View.GONE);
        }

        // Run last, so any pending banner appears over the fully rebound page.
        showUpdatedMessage();
    }

    /**
     * An empty list gets one placeholder row named from the remote-config value
     * "android_subscription_details". The model's own list is changed, so rebinding the same
     * object does not add a second placeholder.
     */
    public final void setupMedicinesList(RefillDetailsModel model) {
        if (model.getData().getMedicinesToShow().size() == 0) {
            RefillDetailsModel.MedicinesToShow medicinesToShow = new RefillDetailsModel.MedicinesToShow();
            medicinesToShow.setName(QuaviNor.instance.getRemoteConfig().getString("android_subscription_details"));
            model.getData().getMedicinesToShow().add(medicinesToShow);
        }
        RefillMedicinesAdapter medicinesAdapter = new
                RefillMedicinesAdapter(model.getData().getMedicinesToShow());
        binding.medicinesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // page.
        binding.medicinesList.setNestedScrollingEnabled(false);
        binding.medicinesList.setAdapter(medicinesAdapter);
    }

    /**
     * Images come first, then PDFs, with empty PDF links skipped. For example, two image URLs and
     * PDF links {"a.pdf", ""} give three items, and only the last is flagged as a PDF. The refill
     * status is passed through to the adapter.
     */
    public final void setupImagesList(List<String> images, String[] pdfLinks, String status) {
        binding.imagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        List<ImageModel> urls = new ArrayList<>();
        if (images != null && images.size() > 0) {
            for (String url : images) {
                ImageModel obj = new ImageModel();
                obj.setUrl(url);
                urls.add(obj);
            }
        }

        if (pdfLinks != null && pdfLinks.length > 0) {
            for (String url : pdfLinks) {
                if (!TextUtils.isEmpty(url)) {
                    ImageModel obj = new ImageModel();
                    obj.setPdf(true);
                    obj.setUrl(url);
                    urls.add(obj);
                }
            }
        }

        ImagesAdapter imagesAdapter = new ImagesAdapter(urls, this, status);
        binding.imagesList.setAdapter(imagesAdapter);
    }


    /**
     * Does nothing when no message is pending. Otherwise it shows the text white on a dark
     * background, expands it, schedules the collapse, and clears the message so that it shows
     * once.
     */
    public final void showUpdatedMessage() {
        if (!TextUtils.isEmpty(pendingMessage)) {
            binding.updateMessageText.setVisibility(View.VISIBLE);
            binding.updateMessageText.setText(pendingMessage);
            binding.updateMessageText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            binding.updateMessageText.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.refill_title_background_black));
            Commons.expand(binding.updateMessageText);
            hideMessageDelayed();
            pendingMessage = null;
        }
    }

    /**
     * Opens the picker on the date currently shown in nextDeliveryDateText, parsed with "dd MMM,
     * yyyy" in English; Calendar gives the month zero-based. Returns null when the text does not
     * parse. openDateCalendar then ends in its catch block without showing a dialog.
     */
    private DatePickerDialog createDatePickerDialog() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        try {
            Date date = sdf.parse(binding.nextDeliveryDateText.getText().toString());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(this,
                    (view, year1, month1, day1) -> onDateSet(view, year1, month1, day1), year, month, day);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return null;
    }

    /**
     * The picker's month is zero-based, so it is shifted by one and both parts are zero-padded.
     * Month index 2 and day 5 become "03" and "05", giving "yyyy-03-05". The comparison is on
     * plain strings, which follows date order only because both sides use "yyyy-MM-dd"; an equal
     * date counts as within the cut-off. After branching, it sends the change-date event, which
     * also pairs the original display date with the new one.
     */
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        String month1 = month + 1 < 10 ? "0" + (month + 1) : (month + 1) + "";
        String day1 = day < 10 ? "0" + day : day + "";
        selectedDate = year + "-" + month1 + "-" + day1;
        // The displayed text uses the same format that createDatePickerDialog parses, so the next
        // open starts on this picked date.
        binding.nextDeliveryDateText.setText(Utility.convertDateFormat(selectedDate, "yyyy-MM-dd", "dd MMM, yyyy"));
        // Dates up to the confirmation cut-off need the medicines confirmed first.
        if (selectedDate.compareTo(refillDetails.getData().getCanEditNDD().showComfirmMedicinesBeforeDate) <= 0) {
            deliveryDate = selectedDate;
            // The focused view is only passed through; confirmMedicinesClick does not use its
            // argument.
            confirmMedicinesClick(getCurrentFocus());
        } else {
            updateDeliveryDate(refillDetails.getData().getId().toString(), selectedDate);
        }
        HashMap baseEventMap = createBaseEventMap();
        baseEventMap.put(getString(R.string.ct_source), getPageName());
        baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
        if (refillDetails.getData().getFrequencyDetails() != null)
            baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
        if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
            baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
        }
        if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
            baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
        }
        if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
            baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
        }
        baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
        baseEventMap.put(getString(R.string.ct_original_ndd_new_ndd), Commons.combineDates(refillDetails.getData().getDisplayNdd(), selectedDate, "yyyy-MM-dd", null));
        AnalyticsManager.getInstance().trackEvent(baseEventMap, getString(R.string.i_change_ndd_confirm));
    }

    /**
     * Goes through ParseDeepLinkActivity with a deep-link URI that carries the active order's id,
     * rather than opening an order screen directly. The bound model must have an active order.
     */
    public void clickViewDetails(View view) {
        TrackingUtils.updateSources(getPageName(), "", "");
        Intent launchIntent = new Intent(this, ParseDeepLinkActivity.class);
        launchIntent.putExtra("inboxclicl_deep_linking", true);
        launchIntent.putExtra("dont_trigger_event", true);
        launchIntent.putExtra("key:page:source", getPageName());
        launchIntent.setData(Uri.parse("push.quavinor.clevertap://deeplink/medical_order?medicine_order_id=" + refillDetails.getData().getActiveOrder().getDetail().getId()));
        startActivity(launchIntent);
        HashMap eventMap = new HashMap();
        eventMap.put(getString(R.string.ct_source), getPageName());
        eventMap.put(getString(R.string.ct_destination), getString(R.string.p_order_details));
        AnalyticsManager.getInstance().trackEvent(eventMap, getString(R.string.l_view_details));
    }


    /**
     * The confirm screen gets the refill id and, when set, deliveryDate. deliverNow is true only
     * when the call-to-action type matches "deliver-now" ignoring case, and that case also sends
     * the deliver-now event.
     */
    public void confirmMedicinesClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("refill:id", refillDetails.getData().getId());
        if (deliveryDate != null) {
            bundle.putString("deliveryDate", deliveryDate);
        }
        if (refillDetails.getData().getPrimaryCta() != null && "deliver-now".equalsIgnoreCase(refillDetails.getData().getPrimaryCta().getType())) {
            bundle.putBoolean("deliverNow", true);
            trackDeliverNow();

        } else {
            bundle.putBoolean("deliverNow", false);
        }
        startActivity(ConfirmRefillMedicinesActivity.createIntent(this, bundle));
        CleverTapSourceMapping.confirmMedicinesSource = getPageName();
        HashMap eventMap = new HashMap();
        eventMap.put(getString(R.string.ct_source), getPageName());
        eventMap.put(getString(R.string.ct_destination), getString(R.string.p_confirm_medicine));
        AnalyticsManager.getInstance().trackEvent(eventMap, getString(R.string.l_confirm_medicine_quantity));


    }

    /**
     * Bounds come from canEditNDD in "yyyy-MM-dd" form. Each is converted to "EEEE dd MMM, yyyy",
     * then parsed back to epoch milliseconds for the picker. A max of "Lifetime" or null leaves
     * the upper end open. The change-date event is sent only when a min date exists. Any exception
     * is logged and no dialog is shown.
     */
    public void openDateCalendar(View view) {
        datePickerDialog = createDatePickerDialog();
        try {
            String minDate = refillDetails.getData().getCanEditNDD().getMinDate();
            String maxdate = refillDetails.getData().getCanEditNDD().getMaxDate();
            if (maxdate != null && !maxdate.equals("Lifetime")) {
                String formated = Utility.convertDateFormat(refillDetails.getData().getCanEditNDD().getMaxDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
                Date date = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH).parse(formated);
                datePickerDialog.getDatePicker().setMaxDate(date.getTime());
            }
            if (minDate != null) {
                String formated = Utility.convertDateFormat(refillDetails.getData().getCanEditNDD().getMinDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
                Date date = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH).parse(formated);
                datePickerDialog.getDatePicker().setMinDate(date.getTime());
                HashMap baseEventMap = createBaseEventMap();
                baseEventMap.put(getString(R.string.ct_source), getPageName());
                baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
                baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
                if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
                    baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
                }
                if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
                    baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
                }
                if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
                    baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
                }
                baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
                AnalyticsManager.getInstance().trackEvent(baseEventMap, getString(R.string.i_change_ndd));
            }
            datePickerDialog.show();
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
    }

    /**
     * Layout click entry point; the view is not used.
     */
    public void onRefillIntervalClick(View view) {
        openRefillInterval();
    }

    /**
     * Sends the change-interval event, then opens RefillIntervalActivity with the frequency,
     * refill id, whole model and interval list. It uses request code 2, and onActivityResult
     * handles the returned model.
     */
    public void openRefillInterval() {
        HashMap baseEventMap = createBaseEventMap();
        baseEventMap.put(getString(R.string.ct_source), getPageName());
        baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
        baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
        if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
            baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
        }
        if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
            baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
        }
        if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
            baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
        }
        baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
        baseEventMap.put(getString(R.string.ct_destination), getString(R.string.p_refill_interval));
        AnalyticsManager.getInstance().trackEvent(baseEventMap, getString(R.string.l_change_interval));
        Intent intent = new Intent(this, RefillIntervalActivity.class);
        intent.putExtra("refill_frequency", refillDetails.getData().getFrequencyDetails().getFrequency());
        intent.putExtra("refill_interval_id", refillDetails.getData().getId());
        intent.putExtra("mangage_refill", refillDetails);

        intent.putParcelableArrayListExtra("refill_interval_details", refillDetails.getData().getIntervalDetails());
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches test only the result code, not the request code, so results from the interval
        // screen (request 2) and manage refill (request 5) are handled alike.
        super.onActivityResult(requestCode, resultCode, data);
        // If a child returns data with RESULT_CANCELED anyway, the returned model is
        // still rebound in full.
        if (resultCode == RESULT_CANCELED && data != null) {
            RefillDetailsModel model = data.getParcelableExtra("mangage_refill");
            bindRefillDetails(model);
        }
        // The refill was changed on the next screen; show it without reloading on resume.
        if (resultCode == 2) {
            // Set before onResume runs after this return, so the returned model is not replaced by
            // a reload.
            skipReload = true;
            refillDetails = null;

            // Unlike bindRefillDetails, this only rebinds the layout. The medicines list, image
            // strip, address, primary button and alert keep their earlier state, and deliveryDate
            // is not reset.
            RefillDetailsModel model = (RefillDetailsModel) data.getExtras().get("mangage_refill");
            refillDetails = model;
            binding.setModel(model);
            binding.executePendingBindings();
            // The child screen's display message becomes the banner shown at once.
            pendingMessage = refillDetails.getData().getDisplayMsg();
            showUpdatedMessage();
        }
    }

    /**
     * Shows the spinner and routes each emitted result, with the same id and date, to
     * handleDateUpdateResponse.
     */
    public void updateDeliveryDate(String refillId, String nextDeliveryDate) {
        showProgress(true);
        viewModel.updateNextDeliveryDate(refillId, nextDeliveryDate).observe(this, (CombinedModel<RefillDetailsModel> model) ->
                handleDateUpdateResponse(refillId, nextDeliveryDate, model));
    }

    /**
     * A null emission is ignored. A response with data and an empty error key stores the response
     * and starts a reload. The message is set after the reload is requested and is shown by the
     * showUpdatedMessage call in bindRefillDetails once the reloaded details are bound. A
     * non-empty key is shown as a server error dialog. A response without data only hides the
     * spinner. A failure goes to the base handler, whose retry repeats the same update.
     */
    public final void handleDateUpdateResponse(String refillId, String nextDeliveryDate, CombinedModel<RefillDetailsModel> model) {
        if (model != null) {
            showProgress(false);
            if (model.getResponse() != null) {
                showProgress(false);
                if (model.getResponse().getData() != null) {
                    String errorKey = model.getResponse().getData().getErrorKey();

                    if (TextUtils.isEmpty(errorKey)) {
                        refillDetails = model.getResponse();
                        fetchRefillDetails(refillId);
                        // The cut-off is read from the update response, so a changed cut-off on
                        // the server decides whether medicine confirmation opens.
                        if (nextDeliveryDate.compareTo(refillDetails.getData().getCanEditNDD().showComfirmMedicinesBeforeDate) <= 0) {
                            confirmMedicinesClick(getCurrentFocus());
                        }
                        pendingMessage = getString(R.string.next_delivery_date_has_been_updated_to) + " " + Utility.convertDateFormat(nextDeliveryDate, "yyyy-MM-dd", "dd MMM, yyyy");
                    } else {
                        showErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, errorKey), new DialogRetryListener());
                    }

                }
            } else {
                handleApiError(model.getErrorModel(), new ClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        updateDeliveryDate(refillId, nextDeliveryDate);
                    }
                });

            }

        }
    }

    /**
     * Goes to the home screen when launched from the thank-you page. It also does so for a
     * deep-link launch that did not come from the inbox, when the remote flag
     * "android_enable_backpress_in_subscription_push" is on. Every other case takes the normal
     * back action.
     */
    @Override
    public void onBackPressed() {
        if ((getIntent().getBooleanExtra("from_thankyou", false)) ||
                (getIntent().getBooleanExtra("from:deeplink", false) && !getIntent().getBooleanExtra("inboxclicl_deep_linking", false) && QuaviNor.instance.getRemoteConfig().getBoolean("android_enable_backpress_in_subscription_push"))) {
            Commons.openHomeScreen(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the up button for deep-link launches that are not from the thank-you page while that
     * remote flag is off. Those are the launches for which onBackPressed keeps the normal back
     * action.
     */
    @Override
    public void configureActionBar() {
        super.configureActionBar();
        if (getIntent() != null && getSupportActionBar() != null
                && getIntent().getBooleanExtra("from:deeplink", false)
                && !getIntent().getBooleanExtra("from_thankyou", false)
                && !QuaviNor.instance.getRemoteConfig().getBoolean("android_enable_backpress_in_subscription_push")) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Sends the deliver-now event, and only while a refill is bound.
     */
    public final void trackDeliverNow() {
        HashMap baseEventMap = createBaseEventMap();
        baseEventMap.put(getString(R.string.ct_source), getPageName());
        if (refillDetails != null) {
            baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
            baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
            if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
                baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
            }
            if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
            }
            if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
            }
            baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
            baseEventMap.put(getString(R.string.ct_destination), getString(R.string.p_manage_refill));
            AnalyticsManager.getInstance().trackEvent(baseEventMap, getString(R.string.l_deliver_it_now));
        }
    }

    /**
     * Also called by bindRefillDetails with a null view for the redirect extra. The event is sent
     * only when a refill is bound, while manage refill opens either way with request code 5 and
     * the current model.
     */
    public void onBottomBarClick(View view) {
        HashMap baseEventMap = createBaseEventMap();
        baseEventMap.put(getString(R.string.ct_source), getPageName());
        if (refillDetails != null) {
            baseEventMap.put(getString(R.string.ct_refill_status), refillDetails.getData().getStatus().getMessage());
            if (refillDetails.getData().getFrequencyDetails() != null)
                baseEventMap.put(getString(R.string.ct_refill_cycle), refillDetails.getData().getFrequencyDetails().getRefillCycle());
            if (refillDetails.getData().getFrequencyDetails() != null && !TextUtils.isEmpty(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText())) {
                baseEventMap.put(getString(R.string.ct_refill_ndd), Commons.combineDates(refillDetails.getData().getFrequencyDetails().getNextDeliveryDateText(), Commons.getCurrentDate(), null, null));
            }
            if (refillDetails.getData().getMedicines() != null && refillDetails.getData().getMedicines().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_medicines), refillDetails.getData().getMedicines().size());
            }
            if (refillDetails.getData().getPatients() != null && refillDetails.getData().getPatients().get(0).getImages() != null && refillDetails.getData().getPatients().get(0).getImages().size() > 0) {
                baseEventMap.put(getString(R.string.ct_num_rx_images), refillDetails.getData().getPatients().get(0).getImages().size());
            }
            baseEventMap.put(getString(R.string.ct_delivery_pin_code), refillDetails.getData().getCustomerAddress().getPincode());
            baseEventMap.put(getString(R.string.ct_destination), getString(R.string.p_manage_refill));
            AnalyticsManager.getInstance().trackEvent(baseEventMap, getString(R.string.l_manage_refill));
        }
        Intent intent = new Intent(this, ManageRefillActivity.class);
        intent.putExtra("mangage_refill", refillDetails);
        startActivityForResult(intent, 5);
    }

    /**
     * Passes the first patient's name, the id as a String (the confirm bundle carries it as an
     * int), the upcoming deliveries and the on-hold flag.
     */
    public void viewAllOrdersClick(View view) {
        CleverTapSourceMapping.refillViewDetailsSource = getPageName();
        Intent intent = new Intent(this, RefillViewDetailsActivity.class);
        intent.putExtra("patient_name", refillDetails.getData().getPatients().get(0).getName());
        intent.putExtra("refill:id", String.valueOf(refillDetails.getData().getId()));
        intent.putExtra("upcoming_deliveries", refillDetails.getData().getUpcomingDeliveries());
        intent.putExtra("is:refill:on:hold", refillDetails.getData().getIsOnHold());
        startActivity(intent);
    }

}
