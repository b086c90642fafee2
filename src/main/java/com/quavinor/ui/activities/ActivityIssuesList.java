/*
 * Shows the customer support issues screen. init looks up the pager, tab strip and close button,
 * fills the pager with an IssuesPagerAdapter and links the tabs to it. It then hides
 * R.id.subContainer and shows the pager and tabs. The launching intent can preselect the second
 * page, and the close button finishes the activity with a slide animation.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.viewpager.SlidingTabLayout;
import com.renvovia.rxpal.R;

import app.core.adapter.IssuesPagerAdapter;
import com.quavinor.base.BaseActivity;

import java.util.HashMap;

public class ActivityIssuesList extends BaseActivity {

    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public final void init() {

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        closeButton = (ImageView) findViewById(R.id.iv_close);


        viewPager.setAdapter(new IssuesPagerAdapter(getSupportFragmentManager(),
                this));
        tabLayout.setViewPager(viewPager);
        if (getIntent() != null) {
            // An extra of 1 opens page index 1, while a missing extra defaults to 0 and keeps the
            // first page.
            if (getIntent().getIntExtra("is_from_diag_self_serve", 0) == 1) {
                viewPager.setCurrentItem(1);
            }
        }
        findViewById(R.id.subContainer).setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);


        closeButton.setOnClickListener(v -> closeActivity(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_support;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getAnalyticsParams() {
        return null;
    }

    private void closeActivity(View view) {
        finish();
        // Called right after finish so the exit uses these slide animations in place of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }
}
