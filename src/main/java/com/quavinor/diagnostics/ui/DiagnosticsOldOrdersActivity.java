/*
 * Hosts the diagnostics order list. newIntent builds the launch intent, and onCreate calls init,
 * which titles the action bar and adds a DiagnosticsOrderListFragment for Commons.orderType into
 * R.id.subContainer. Because the intent uses FLAG_ACTIVITY_REORDER_TO_FRONT, a second launch
 * reaches an existing instance through onNewIntent, which finishes it and starts a fresh one
 * carrying the new extras.
 */
package com.quavinor.diagnostics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import com.quavinor.base.BaseActivity;
import app.core.orders.ui.DiagnosticsOrderListFragment;
import com.renvovia.rxpal.databinding.ActivityDiagnosticsOldOrderBinding;

import java.util.HashMap;

public class DiagnosticsOldOrdersActivity extends BaseActivity<ActivityDiagnosticsOldOrderBinding> {

    public static Intent newIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, DiagnosticsOldOrdersActivity.class);

        if (bundle != null)
            intent.putExtras(bundle);

        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnostics_old_order;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getAnalyticsParams() {
        return null;
    }

    public void init() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.acc_orders));

        // Commons.orderType is read when init runs, so the fragment gets whatever value is set at
        // creation time.
        addFragment(0, DiagnosticsOrderListFragment.newInstance(Commons.orderType),
                R.id.subContainer, false
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //if another intent is fired finish current activity
        finish();

        // Restarting instead of reusing this instance makes onCreate rebuild the fragment from the
        // new intent's extras.
        startActivity(newIntent(
                this,
                intent != null ? intent.getExtras() : null)
        );
    }
}
