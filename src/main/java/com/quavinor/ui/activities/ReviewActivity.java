/*
 * Hosts the order review fragment in the sub-container under the checkout review step. The
 * fragment is given this activity as its back-press lock listener. While the lock is on, back
 * presses are swallowed, and they behave normally once the fragment releases it.
 */
package com.quavinor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

import app.core.checkout.CheckoutStep;
import app.core.order.checkout.review.fragments.OrderReviewFragment;
import app.core.ui.base.BaseSubActivity;
import app.core.utils.AnalyticsData;

import java.util.HashMap;

public class ReviewActivity extends BaseSubActivity implements OrderReviewFragment.BackPressLockListener {

    FrameLayout subContainer;
    private boolean locked = false;

    /**
     * A null bundle yields a plain intent; otherwise all of the bundle's entries are copied in as
     * extras.
     */
    public static Intent createIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, ReviewActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub;
    }

    @Override
    public String getScreenName() {
        return this.getString(R.string.p_review_cart);
    }

    @Override
    public HashMap<String, Object> getScreenAttributes() {
        // Reports the screen the user came from, read from the shared analytics state.
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), AnalyticsData.sourceScreen);
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupReview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupReview() {
        setToolbarTitle(getString(R.string.order_review_title));
        // Marks the checkout progress as being on the review step.
        setCheckoutStep(true, CheckoutStep.KEY_REVIEW);
        AnalyticsData.cartScreen = getString(R.string.p_review_cart);

        OrderReviewFragment reviewFragment = new OrderReviewFragment();
        // The listener is registered before the fragment is added, so the fragment can lock back
        // navigation as soon as it starts.
        reviewFragment.setBackPressLockListener(this);
        addFragment(1, reviewFragment, R.id.subContainer, false);

    }

    @Override
    public void setBackPressLocked(boolean shouldLock) {
        locked = shouldLock;
    }

    @Override
    public void onBackPressed() {
        // While locked, the back press is dropped entirely rather than queued.
        if (!locked) super.onBackPressed();
    }

    @Override
    public void initContent() {
        super.initContent();
    }
}
