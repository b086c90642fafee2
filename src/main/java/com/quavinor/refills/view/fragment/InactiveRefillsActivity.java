/*
 * Shows the user's refills of one status, taken from the refill:type extra, in a RecyclerView
 * built in code. onCreate fixes the status and starts the load. onRefillsLoaded sets an adapter
 * with the cards or toasts the error. A card tap opens RefillOrderDetailsActivity for that refill.
 */
package com.quavinor.refills.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.CombinedModel;
import com.quavinor.refills.RefillTypes;
import com.quavinor.refills.model.RefillListModel;
import com.quavinor.refills.view.activity.RefillOrderDetailsActivity;
import com.quavinor.refills.view.adapter.RefillsAdapter;
import com.quavinor.refills.viewmodel.RefillsViewModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's refills of one status ("refill:type", inactive unless said otherwise) as a list of
 * cards; a card opens that refill's details.
 */
public class InactiveRefillsActivity extends AppCompatActivity implements RefillsAdapter.RefillCardListener {

    private RecyclerView recyclerView;
    private String refillType;

    public static Intent getLaunchIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, InactiveRefillsActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refillType = getIntent().getStringExtra("refill:type");
        // Without the extra, the screen loads inactive refills. Only that status sets a title; any
        // other status keeps the activity's default title.
        if (refillType == null) refillType = RefillTypes.inactive.toString();
        if (RefillTypes.inactive.toString().equals(refillType)) setTitle(R.string.title_inactive_refills);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        loadRefills();
    }

    public final void loadRefills() {
        // Each call adds an observer on the LiveData that getRefills returns; results arrive only
        // while this activity is started.
        new ViewModelProvider(this).get(RefillsViewModel.class).getRefills(refillType)
                .observe(this, this::onRefillsLoaded);
    }

    public final void onRefillsLoaded(CombinedModel model) {
        if (model == null) return;
        if (model.getResponse() != null) {
            RefillListModel.RefillData data = ((RefillListModel) model.getResponse()).getData();
            // A response without data or cards shows an empty list, not an error.
            List<RefillListModel.RefillCards> cards = data != null && data.getCards() != null ? data.getCards() : new ArrayList<>();
            // Each result gets a new adapter rather than updating the old one.
            recyclerView.setAdapter(new RefillsAdapter(cards, this));
        } else if (model.getErrorModel() != null) {
            String message = model.getErrorModel().getErrorMessage();
            Commons.toastShort(this, message != null ? message : getString(R.string.error_generic));
        }
    }

    @Override
    public void onCardPositionChanged(int refillId, int position) {
        Bundle bundle = new Bundle();
        // The refill id is passed as a string under KEY_ORDER_ID; the card's position is not used.
        bundle.putString("KEY_ORDER_ID", String.valueOf(refillId));
        startActivity(RefillOrderDetailsActivity.createIntent(this, bundle));
    }
}
