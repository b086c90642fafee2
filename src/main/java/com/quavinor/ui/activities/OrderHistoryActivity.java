/*
 * Shows the order list inside R.id.subContainer. onCreate titles the action bar, copies the
 * order_status and my_orders_from_diagnostics_home extras into the OrderListFragment's arguments,
 * adds the fragment and records the page name in CleverTapSourceMapping. Back navigation goes to
 * the home screen instead of the previous screen when the launch intent carries the from:deeplink
 * key.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import com.quavinor.base.BaseActivity;
import app.core.orders.ui.OrderListFragment;

import java.util.HashMap;

public class OrderHistoryActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // Only the key's presence matters here, because its value is not read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
            Commons.openHome(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.title_orders));

        Fragment fragment = OrderListFragment.newInstance();
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            // -1 marks a missing extra, so a negative status is not forwarded and the fragment
            // gets no order_status key, while 0 and above are passed on.
            if (getIntent().getIntExtra("order_status", -1) >= 0)
                bundle.putInt("order_status", getIntent().getIntExtra("order_status", -1));

            bundle.putBoolean("my_orders_from_diagnostics_home", getIntent().getBooleanExtra("my_orders_from_diagnostics_home", false));
            fragment.setArguments(bundle);
        }
        addFragment(
                0,
                fragment,
                R.id.subContainer,
                false
        );
        CleverTapSourceMapping.currentPageName = getString(R.string.p_orders_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getAnalyticsParams() {
        return null;
    }
}
