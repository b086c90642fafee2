/*
 * Hosts the detail screen for one order. It chooses a fragment by the order:type extra and passes
 * it the KEY_ORDER_ID extra in a fresh bundle. Medical, diagnostic and subscription types each get
 * their own fragment in subContainer; any other type leaves the container empty. The type is kept
 * in a field because back navigation, including the toolbar's home button, logs an event only for
 * subscription orders.
 */
package com.quavinor.ui.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.ui.fragments.DiagnosticOrderDetailedFragment;
import com.quavinor.ui.fragments.MedicalOrderDetailedFragment;
import com.quavinor.ui.fragments.SubscriptionDetailsFragment;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class OrderDetailsActivity extends BaseActivity {

    private String orderHistoryType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderslist);
        init();

    }

    private void init() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.title_order_details));
        // Requires the intent to carry extras with a non-null order:type. Without them, this line
        // or the equals checks below throw a NullPointerException.
        orderHistoryType = getIntent().getExtras().getString("order:type");
        Bundle bundle = new Bundle();
        // Only the order id is forwarded, under the same key name, not the whole extras bundle.
        bundle.putString("KEY_ORDER_ID", getIntent().getExtras().getString("KEY_ORDER_ID"));

        if (orderHistoryType.equals(Commons.MEDICAL_ORDER_TYPE)) {
            MedicalOrderDetailedFragment medicalOrderDetailedFragment = new MedicalOrderDetailedFragment();
            medicalOrderDetailedFragment.setArguments(bundle);
            fragmentTransaction(1, medicalOrderDetailedFragment, R.id.subContainer, false);
        } else if (orderHistoryType.equals(Commons.DIAGNOSTIC_TYPE)) {
            DiagnosticOrderDetailedFragment diagnosticOrderDetailedFragment = new DiagnosticOrderDetailedFragment();
            diagnosticOrderDetailedFragment.setArguments(bundle);
            fragmentTransaction(1, diagnosticOrderDetailedFragment, R.id.subContainer, false);
        } else if (orderHistoryType.equals(Commons.SUBSCRIPTION_TYPE)) {
            SubscriptionDetailsFragment subscriptionDetailsFragment = new SubscriptionDetailsFragment();
            subscriptionDetailsFragment.setArguments(bundle);
            fragmentTransaction(1, subscriptionDetailsFragment, R.id.subContainer, false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {

            // Up is routed through onBackPressed, so it gets the same handling and event logging
            // as the system back key.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is logged after super.onBackPressed, and only for subscription orders; the
        // medical and diagnostic branches do nothing.
        if (orderHistoryType.equals(Commons.MEDICAL_ORDER_TYPE)) ;
        else if (orderHistoryType.equals(Commons.DIAGNOSTIC_TYPE)) ;
        else if (orderHistoryType.equals(Commons.SUBSCRIPTION_TYPE)) {
            QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details),
                    getString(R.string.subscriptionorderdetails_Back));
        }


    }
}
