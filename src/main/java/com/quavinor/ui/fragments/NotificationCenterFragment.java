/*
 * Shows a tab strip over a view pager whose pages come from NotificationPagerAdapter. The view
 * pager is given its adapter before the tabs are bound to it.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.adapters.NotificationPagerAdapter;
import com.quavinor.base.BaseFragment;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutViewpagerWithTabsBinding;

import java.util.HashMap;

/**
 * The notification centre of the account screens: two tabs (all updates, order updates), each a
 * NotificationsFragment of the notifications kept on the device.
 */
public class NotificationCenterFragment extends BaseFragment {

    /**
     * Supplies the tab layout that onViewCreated casts viewDataBinding to.
     */
    @Override
    public int getResId() {
        return R.layout.layout_viewpager_with_tabs;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_notifications);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutViewpagerWithTabsBinding binding = (LayoutViewpagerWithTabsBinding) viewDataBinding;
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        binding.viewpager.setAdapter(new NotificationPagerAdapter(getChildFragmentManager()));
        binding.slidingTabs.setViewPager(binding.viewpager);
    }
}
