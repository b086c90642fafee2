/*
 * Keeps the order id and OMS flag from its intent. Through the data-binding callback it sends the
 * user either to ActiveReturnsActivity with those values or to a fresh home task, and back is
 * routed to the home path.
 */
package com.quavinor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quavinor.base.BaseActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityReturnThankYouBinding;

import java.util.HashMap;

/**
 * Shown once a return is placed. From here the user opens the return's status or goes home.
 */
public class ReturnThankYouActivity extends BaseActivity<ActivityReturnThankYouBinding> {

    private String orderId;
    private boolean isOmsOrder;

    /**
     * A null bundle yields an intent with no extras.
     */
    public static Intent newIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, ReturnThankYouActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getResId() {
        return R.layout.activity_return_thank_you;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_return_thank_you);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("order_id");
        // When the flag is absent it defaults to true, as in PastReturnActivity.
        isOmsOrder = getIntent().getBooleanExtra("key:oms:order", true);
        // This gives the layout this activity to call its click methods on, and the next line
        // applies the binding at once.
        getBinding().setCallback(this);
        getBinding().executePendingBindings();
    }

    public void onViewStatusClick(View view) {
        Intent intent = new Intent(this, ActiveReturnsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("parent_order_id", orderId);
        intent.putExtra("key:oms:order", isOmsOrder);
        intent.putExtra("key:page:source", getPageEventName());
        // from_thankyou marks the status screen as opened from here. This screen then finishes so
        // back does not return to it.
        intent.putExtra("from_thankyou", true);
        startActivity(intent);
        finish();
    }

    public void onBackToHomeClick(View view) {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, the return flow
        // included, and leaves home as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The return is placed, so back does not lead to its review again.
        onBackToHomeClick(null);
    }
}
