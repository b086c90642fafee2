/*
 * Shows a refill's delivery history in a tabbed pager and logs a screen view. onCreate stores the
 * binding, sets the toolbar title and calls init, which builds a DeliveryHistoryPagerAdapter from
 * the refill id, upcoming deliveries, patient name and on-hold flag in the intent extras. The
 * pager and its tabs are set up only when the upcoming deliveries extra is present.
 */
package com.quavinor.refills.view.activity;

import android.os.Bundle;

import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.refills.view.adapter.DeliveryHistoryPagerAdapter;
import com.quavinor.utils.CleverTapSourceMapping;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActiveInactiveRefillBinding;

import java.util.HashMap;

public class RefillViewDetailsActivity extends BaseCartActionBarActivity<ActiveInactiveRefillBinding> {
    /**
     * Kept as a field because init reads it, so it has to be assigned before init runs.
     */
    public ActiveInactiveRefillBinding binding;

    private void init() {
        setTitle(getString(R.string.title_delivery_history));
        // Without the "upcoming_deliveries" key no adapter is set and the tabs are not attached.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("upcoming_deliveries")) {
            binding.tabbedViewPager.viewpager.setAdapter(new DeliveryHistoryPagerAdapter(
                    getSupportFragmentManager(),
                    getIntent().getExtras().getString("refill:id"),
                    getIntent().getExtras().getStringArrayList("upcoming_deliveries"),
                    getIntent().getExtras().getString("patient_name"),
                    getIntent().getBooleanExtra("is:refill:on:hold", false)));
            // Tabs are attached only after the pager has its adapter.
            binding.tabbedViewPager.slidingTabs.setViewPager(binding.tabbedViewPager.viewpager);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_inactive_refill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActiveInactiveRefillBinding) getBinding();
        setToolbarTitleResource(binding.toolbar, R.string.title_delivery_history);
        init();
        trackScreenView(null, null);
    }

    @Override
    public String getPageName() {
        return getString(R.string.p_refill_delivery_history_page);
    }

    @Override
    public HashMap getAnalyticsAttributes() {
        HashMap map = new HashMap();
        // The source attribute is fixed to REFILL_DELIVERY_HISTORY rather than derived from the
        // page name.
        map.put(getString(R.string.ct_source), CleverTapSourceMapping.REFILL_DELIVERY_HISTORY);
        return map;
    }
}
