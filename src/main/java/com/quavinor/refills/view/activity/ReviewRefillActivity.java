/*
 * Builds a screen in code that lists the medicines passed in the extras, with a place-order button
 * below them. A tap on the button sends the action, the optional delivery date, the deliver-now
 * flag and the medicines as JSON to RefillMedicinesViewModel for the refill id. onRefillConfirmed
 * then goes home with a cleared task on success, or shows a short toast. The extras bundle is kept
 * in a field because confirmRefill reads it again long after onCreate.
 */
package com.quavinor.refills.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.CombinedModel;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.view.adapter.RefillMedicinesAdapter;
import com.quavinor.refills.viewmodel.RefillMedicinesViewModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The last look at a refill's next delivery before it is ordered: the medicines chosen on the
 * confirm screen ("medicines") and one button that confirms the refill with them.
 */
public class ReviewRefillActivity extends AppCompatActivity {

    private Bundle extras;
    private ArrayList medicines;

    public static Intent createIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, ReviewRefillActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch without extras still gets an empty bundle, so later reads return their defaults
        // (0, false, null) instead of failing on null.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        medicines = extras.getParcelableArrayList("medicines");
        // Missing medicines fall back to an empty list, so the adapter and the JSON conversion
        // never see null.
        if (medicines == null) medicines = new ArrayList();
        setTitle(R.string.review_order);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null quantity listener makes the adapter build rows with names only, so quantities
        // cannot be changed on this screen.
        recyclerView.setAdapter(new RefillMedicinesAdapter(medicines, null));
        // A height of 0 with weight 1 gives the list all the space that is left, which keeps the
        // button visible at the bottom however long the list is.
        content.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button confirmButton = new Button(this);
        confirmButton.setText(R.string.place_order);
        confirmButton.setOnClickListener(v -> confirmRefill());
        content.addView(confirmButton);
        setContentView(content);
    }

    public final void confirmRefill() {
        Map<String, String> params = new HashMap<>();
        // A missing action or refill id is sent as 0, since Bundle.getInt defaults to 0.
        params.put("action", String.valueOf(extras.getInt("action")));
        String deliveryDate = extras.getString("deliveryDate");
        // The date is left out of the request, not sent empty, when it is absent or empty.
        if (!TextUtils.isEmpty(deliveryDate)) params.put("deliveryDate", deliveryDate);
        params.put("deliverNow", String.valueOf(extras.getBoolean("deliverNow")));
        params.put("medicines", Commons.toJsonArray(medicines).toString());
        // Observing with the activity as owner delivers results only while the activity is
        // started; each tap calls this again and adds another observer.
        new ViewModelProvider(this).get(RefillMedicinesViewModel.class)
                .confirmRefill(extras.getInt("refill:id"), params)
                .observe(this, this::onRefillConfirmed);
    }

    /**
     * A confirmed refill leads home; a refusal with an error key, or a failed request, is shown
     * and the screen stays for another try.
     */
    public final void onRefillConfirmed(CombinedModel model) {
        // A null value is ignored and the screen keeps waiting.
        if (model == null) return;
        // The unchecked cast assumes the response is a RefillDetailsModel; any other type throws
        // ClassCastException here.
        RefillDetailsModel refillDetailsModel = (RefillDetailsModel) model.getResponse();
        if (refillDetailsModel != null && refillDetailsModel.getData() != null
                && TextUtils.isEmpty(refillDetailsModel.getData().getErrorKey())) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from home
            // cannot return to this screen or the refill screens before it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // In this branch, data that is present always has a non-empty error key, and that key
            // is shown first. Otherwise the request's error message is shown, and failing both,
            // the generic string. For example, data with error key K toasts K even when an error
            // model also exists.
            String message = refillDetailsModel != null && refillDetailsModel.getData() != null
                    ? refillDetailsModel.getData().getErrorKey()
                    : model.getErrorModel() != null ? model.getErrorModel().getErrorMessage() : null;
            Commons.toastShort(this, message != null ? message : getString(R.string.error_generic));
        }
    }
}
