/*
 * Shows the refill intervals passed in through intent extras, keeps the index the user picks, and
 * sends the picked interval's value to the server as a subscription-order update. onCreate reads
 * the extras and builds an IntervalAdapter with this activity as its select listener, so taps
 * arrive in onIntervalSelected, which stores the index and logs an analytics event.
 * execUpdateRefillIntervalWS queues the request and hands the reply to UpdateResponseListener.
 * That listener reads intervalDetails and selectedIntervalIndex back through the static accessors
 * to log the confirmed value, so both fields are state shared with it.
 */
package com.quavinor.refills.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.view.adapter.IntervalAdapter;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RefillIntervalBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RefillIntervalActivity extends BaseCartActionBarActivity<RefillIntervalBinding>
        implements IntervalAdapter.IntervalSelectListener {

    /**
     * Read from the "refill_frequency" extra and passed to the adapter; stays null when the
     * interval list extra is absent.
     */
    public String refillFrequency;
    /**
     * Index into intervalDetails, set only by onIntervalSelected and 0 by default; read when the
     * request is built and again when its reply arrives.
     */
    public int selectedIntervalIndex;
    /**
     * Raw ArrayList, so every read casts the entry to RefillDetailsModel.IntervalDetail; it starts
     * empty and is replaced in onCreate only when the "refill_interval_details" extra is present.
     */
    public ArrayList intervalDetails = new ArrayList<RefillDetailsModel.IntervalDetail>();
    /**
     * Appended to the request path: an id of 42 gives REQ_SUBSCRIPTION_ORDER + "/42"; 0 when the
     * extra is missing.
     */
    public int refillIntervalId;
    /**
     * Parceled under "mangage_refill"; while it is null, interval taps are stored but not tracked.
     */
    public RefillDetailsModel refillDetails;

    /**
     * Lets UpdateResponseListener read the list it needs to find the value that was sent.
     */
    public static ArrayList getIntervalDetails(RefillIntervalActivity activity) {
        return activity.intervalDetails;
    }

    public static int getSelectedIntervalIndex(RefillIntervalActivity activity) {
        return activity.selectedIntervalIndex;
    }

    /**
     * Entry point for UpdateResponseListener to log the confirmed interval once the server accepts
     * the change.
     */
    public static void trackIntervalConfirmedFor(RefillIntervalActivity activity, String newInterval, RefillDetailsModel.Data responseData) {
        activity.trackIntervalConfirmed(newInterval, responseData);
    }

    /**
     * on refill interval selection
     * @param selectedIntervalIndex index of the selected interval
     */
    @Override
    public void onIntervalSelected(int selectedIntervalIndex) {
        // Stored before the null check, so a later update sends this entry even when no selection
        // event can be logged.
        this.selectedIntervalIndex = selectedIntervalIndex;
        // The logged value is the tapped entry's getValue() as a string.
        if (refillDetails != null)
            trackIntervalSelected(((RefillDetailsModel.IntervalDetail) intervalDetails.get(selectedIntervalIndex)).getValue().toString(), refillDetails.getData());
    }

    /**
     * This sends the entry at selectedIntervalIndex: the refill's current interval, which the
     * adapter reports as chosen, until a tap (0 when none matches). intervalDetails must not be
     * empty here.
     */
    public void execUpdateRefillIntervalWS(View view) {

        String manageRefillUrl = WebHelper.RequestUrl.REQ_SUBSCRIPTION_ORDER + "/" + refillIntervalId;
        Map<String, String> intervalValueMap = new HashMap<>();
        // The body holds the single key "intervalValue", taken from the entry at the stored index.
        intervalValueMap.put("intervalValue", ((RefillDetailsModel.IntervalDetail) intervalDetails.get(selectedIntervalIndex)).getValue().toString());

        // The listener keeps this activity and the view, so a retry after a failure can call this
        // method again with the same arguments.
        PeRetrofitCallback callback = new PeRetrofitCallback(this, new UpdateResponseListener(this, view));
        // Progress is shown before queueing; UpdateResponseListener hides it on both the response
        // and the failure path.
        showProgress(true);
        // enqueue returns at once; the outcome reaches this activity only through the callback.
        PeRetrofitService.getPeApiService().putUpdateSubscription(manageRefillUrl, intervalValueMap)
                .enqueue(callback);
    }


    @Override
    public String getPageName() {
        return getString(R.string.p_manage_refill);
    }

    @Override
    public HashMap getAnalyticsAttributes() {
        // A new map on each call, so the trackers can add keys without touching any shared map.
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getString(R.string.p_refill_order));
        return map;
    }


    /**
     * Starts from getAnalyticsAttributes and adds refill data; status, pin code and the new cycle
     * are always put, while cycle, next delivery date, medicine count and image count are put only
     * when their source data is present and non-empty.
     */
    public final void trackIntervalSelected(String newInterval, RefillDetailsModel.Data responseData) {
        HashMap map = getAnalyticsAttributes();
        // Replaces the ct_source value (p_refill_order) set by getAnalyticsAttributes with this
        // page's name.
        map.put(getString(R.string.ct_source), getPageName());
        map.put(getString(R.string.ct_refill_status), responseData.getStatus().getMessage());
        if (responseData.getFrequencyDetails() != null)
            map.put(getString(R.string.ct_refill_cycle), responseData.getFrequencyDetails().getRefillCycle());
        // The next delivery date is reformatted with the display date format before it is logged.
        if ((responseData.getFrequencyDetails() != null) && !TextUtils.isEmpty(responseData.getFrequencyDetails().getNextDeliveryDateText()))
            map.put(getString(R.string.ct_refill_ndd), Commons.formatDate(responseData.getFrequencyDetails().getNextDeliveryDateText(), Commons.getDisplayDateFormat(), null, null));
        if ((responseData.getMedicines() != null) && (responseData.getMedicines().size() > 0))
            map.put(getString(R.string.ct_num_medicines), responseData.getMedicines().size());
        // Only the first patient's images are counted.
        if ((responseData.getPatients() != null) && responseData.getPatients().get(0).getImages() != null && (responseData.getPatients().get(0).getImages().size() > 0))
            map.put(getString(R.string.ct_num_rx_images), responseData.getPatients().get(0).getImages().size());
        map.put(getString(R.string.ct_delivery_pin_code), responseData.getCustomerAddress().getPincode());
        map.put(getString(R.string.ct_new_cycle_selected), newInterval);
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_change_interval_selected));
    }


    /**
     * Builds the same attributes as trackIntervalSelected; only the event name,
     * i_change_interval_confirmed, differs.
     */
    public final void trackIntervalConfirmed(String newInterval, RefillDetailsModel.Data responseData) {
        HashMap map = getAnalyticsAttributes();
        map.put(getString(R.string.ct_source), getPageName());
        map.put(getString(R.string.ct_refill_status), responseData.getStatus().getMessage());
        if (responseData.getFrequencyDetails() != null)
            map.put(getString(R.string.ct_refill_cycle), responseData.getFrequencyDetails().getRefillCycle());
        if ((responseData.getFrequencyDetails() != null) && !TextUtils.isEmpty(responseData.getFrequencyDetails().getNextDeliveryDateText()))
            map.put(getString(R.string.ct_refill_ndd), Commons.formatDate(responseData.getFrequencyDetails().getNextDeliveryDateText(), Commons.getDisplayDateFormat(), null, null));
        if ((responseData.getMedicines() != null) && (responseData.getMedicines().size() > 0))
            map.put(getString(R.string.ct_num_medicines), responseData.getMedicines().size());
        if ((responseData.getPatients() != null) && responseData.getPatients().get(0).getImages() != null && (responseData.getPatients().get(0).getImages().size() > 0))
            map.put(getString(R.string.ct_num_rx_images), responseData.getPatients().get(0).getImages().size());
        map.put(getString(R.string.ct_delivery_pin_code), responseData.getCustomerAddress().getPincode());
        map.put(getString(R.string.ct_new_cycle_selected), newInterval);
        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.i_change_interval_confirmed));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refill_interval;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RefillIntervalBinding binding = (RefillIntervalBinding) getBinding();
        // The same key is used by UpdateResponseListener to return the updated refill as the
        // result.
        if (getIntent().getExtras() != null && getIntent().getParcelableExtra("mangage_refill") != null)
            refillDetails = getIntent().getExtras().getParcelable("mangage_refill");
        // The other three extras are read only when the interval list is present; otherwise the
        // list stays empty, the frequency null and the id 0.
        if (getIntent().getExtras() != null && ((ArrayList) getIntent().getParcelableArrayListExtra("refill_interval_details") != null)) {
            refillFrequency = getIntent().getExtras().getString("refill_frequency");
            intervalDetails = getIntent().getParcelableArrayListExtra("refill_interval_details");
            refillIntervalId = getIntent().getExtras().getInt("refill_interval_id");
        }

        // Exposes this activity to the layout's binding expressions, and executePendingBindings
        // applies them at once instead of on the next frame.
        binding.setActivity(this);
        binding.executePendingBindings();
        setToolbarTitleResource(binding.toolbar, R.string.select_refill_interval);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the count, the list and this activity as listener; with an empty list
        // it has no rows to tap.
        IntervalAdapter intervalAdapter = new IntervalAdapter(getApplicationContext(), intervalDetails.size(), intervalDetails, this, refillFrequency);
        binding.recyclerView.setAdapter(intervalAdapter);
    }

}
