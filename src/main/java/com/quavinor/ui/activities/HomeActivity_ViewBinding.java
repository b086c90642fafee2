/*
 * Looks up the home screen's views in the given root and assigns them to HomeActivity's fields.
 * Four views forward clicks to the activity's single onClick: tv_count, rl_cart, tv_city_selection
 * and iv_cart. Three of them, tv_count, rl_cart and iv_cart, also forward long presses to
 * onLongClick. Clicks use ButterKnife's debouncing listener, which drops rapid repeat taps. Each
 * lookup is a required one and fails with a message naming the field or method when the view is
 * missing.
 */
package com.quavinor.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.ParentViewPager;
import com.renvovia.rxpal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        View view;
        // Fields are assigned straight onto the target, so they must stay non-private in
        // HomeActivity.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ParentViewPager.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressbar'", ProgressBar.class);
        target.mTabHome = Utils.findRequiredViewAsType(source, R.id.tab_home_text, "field 'mTabHome'", TextView.class);
        target.mTabReminders = Utils.findRequiredViewAsType(source, R.id.tab_reminder_text, "field 'mTabReminders'", TextView.class);
        target.mTabArcticles = Utils.findRequiredViewAsType(source, R.id.tab_article_text, "field 'mTabArcticles'", TextView.class);
        target.mTabNotification = Utils.findRequiredViewAsType(source, R.id.tab_notifications_text, "field 'mTabNotification'", TextView.class);
        target.mTabAccount = Utils.findRequiredViewAsType(source, R.id.tab_profile_text, "field 'mTabAccount'", TextView.class);
        target.mPageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'mPageTitle'", TextView.class);
        target.ivOfferIcon = Utils.findRequiredViewAsType(source, R.id.iv_offerIcon, "field 'ivOfferIcon'", ImageView.class);
        target.sflOffersIcon = Utils.findRequiredViewAsType(source, R.id.sfl_offers_icon, "field 'sflOffersIcon'", ShimmerFrameLayout.class);
        target.ivOfferIconYellow = Utils.findRequiredViewAsType(source, R.id.iv_offer_yellow, "field 'ivOfferIconYellow'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.relBarHome = Utils.findRequiredViewAsType(source, R.id.rel_bar_home, "field 'relBarHome'", RelativeLayout.class);
        target.rlOffers = Utils.findRequiredViewAsType(source, R.id.rl_offers, "field 'rlOffers'", RelativeLayout.class);
        // The counter view is fetched once and then used for the field, the click listener and the
        // long-press listener.
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount', method 'onClick', and method 'onLongClick'");
        target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Returning true consumes the long press, so no ordinary click follows it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.onLongClick(v);
                return true;
            }
        });
        // The cart container and the views inside it share the same onClick, which receives the
        // clicked view and can tell them apart by id.
        view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart', method 'onClick', and method 'onLongClick'");
        target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.onLongClick(v);
                return true;
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.bottomTabs = Utils.findRequiredViewAsType(source, R.id.bottom_tabs, "field 'bottomTabs'", LinearLayout.class);
        // The city selector forwards clicks only and has no long-press handler.
        view = Utils.findRequiredView(source, R.id.tv_city_selection, "field 'tvCitySelection' and method 'onClick'");
        target.tvCitySelection = Utils.castView(view, R.id.tv_city_selection, "field 'tvCitySelection'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tabNotifcaitonCounter = Utils.findRequiredViewAsType(source, R.id.tab_notification_counter, "field 'tabNotifcaitonCounter'", TextView.class);
        // The cart icon is not stored in any field; the lookup exists only to attach its two
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClick' and method 'onLongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // As with the other cart views, the long press is always consumed after forwarding.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.onLongClick(v);
                return true;
            }
        });
    }

    // This binding keeps no reference to the target, so there is nothing to release here.
    @Override
    public void unbind() {
    }
}
