/*
 * Reads the past returns of one order and shows them as rows. onCreate takes order_id,
 * parent_order_id and key:oms:order from the intent. loadPastReturns picks one of two
 * ReturnViewModel calls by that flag and observes the result. onPastReturnsLoaded then either
 * binds a new PastReturnAdapter or shows an error view whose retry calls loadPastReturns again.
 * The intent values are kept in fields so the return button can pass them on to
 * MedicineReturnActivity.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.returns.ReturnViewModel;
import com.quavinor.returns.model.PastReturn;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.MedicineReturnActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityPastReturnBinding;
import com.renvovia.rxpal.databinding.LayoutReturnItemsRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the returns already raised on an order, each with its items, status and refund. Orders of
 * the order management system ("key:oms:order", the default) are read from the V5 endpoint.
 */
public class PastReturnActivity extends BaseActivity<ActivityPastReturnBinding> {

    private String orderId;
    private String parentOrderId;
    private boolean isOmsOrder;

    @Override
    public int getResId() {
        return R.layout.activity_past_return;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_past_returns);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("key:page:source"));
        return source;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("order_id");
        parentOrderId = getIntent().getStringExtra("parent_order_id");
        isOmsOrder = getIntent().getBooleanExtra("key:oms:order", true);
        setupToolbar(getBinding().layoutToolBar.toolBar, getString(R.string.title_past_returns));
        getBinding().layoutToolBar.rlSearchAndCart.setVisibility(View.GONE);
        getBinding().rvPastReturnList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvPastReturnList.setNestedScrollingEnabled(false);
        getBinding().llBtnReturn.setOnClickListener(this::onReturnMoreClick);
        loadPastReturns();
    }

    public final void loadPastReturns() {
        showProgress(true);
        // ViewModelProvider gives the same ReturnViewModel for this activity on every call, so a
        // retry reuses it.
        ReturnViewModel viewModel = new ViewModelProvider(this).get(ReturnViewModel.class);
        // The OMS path passes only the id. The other path builds the full URL by appending the id
        // to ORDER_RETURNS.
        LiveData<CombinedModel<ReturnMedicine>> pastReturns = isOmsOrder
                ? viewModel.getPastReturnMedicinesV5(orderId)
                : viewModel.getReturnMedicines(WebHelper.RequestUrl.ORDER_RETURNS + orderId);
        // With this activity as the owner, results arrive only while it is started, and
        // observation ends when it is destroyed.
        pastReturns.observe(this, this::onPastReturnsLoaded);
    }

    public final void onPastReturnsLoaded(CombinedModel<ReturnMedicine> model) {
        // A null emission is ignored and leaves the spinner showing.
        if (model == null) return;
        showProgress(false);
        if (model.getResponse() != null) {
            hideError();
            ReturnMedicine.Data data = model.getResponse().getData();
            // Missing data and a missing list both become an empty list, so the adapter always
            // gets a non-null list.
            List<PastReturn> pastReturns = data != null && data.getPastReturns() != null ? data.getPastReturns() : new ArrayList<>();
            // Each successful load sets a new adapter rather than updating the old one.
            getBinding().rvPastReturnList.setAdapter(new PastReturnAdapter(pastReturns));
        } else {
            // Without a response, the error model shapes the error view, and its retry runs the
            // whole load again, spinner included.
            loadErrorView(model.getErrorModel(), new ViewRetryListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    loadPastReturns();
                }
            });
        }
    }

    public void onReturnMoreClick(View view) {
        Intent intent = new Intent(this, MedicineReturnActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("parent_order_id", parentOrderId);
        // The return screen gets the same three order values, plus this page as its source.
        intent.putExtra("key:oms:order", isOmsOrder);
        intent.putExtra("key:page:source", getPageEventName());
        startActivity(intent);
    }

    /**
     * One row a past return, bound through the return's own row layout.
     */
    public static class PastReturnAdapter extends RecyclerView.Adapter<PastReturnAdapter.PastReturnViewHolder> {

        private final List<PastReturn> pastReturns;

        public PastReturnAdapter(List<PastReturn> pastReturns) {
            this.pastReturns = pastReturns;
        }

        @NonNull
        @Override
        public PastReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutReturnItemsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_return_items_row, parent, false);
            return new PastReturnViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PastReturnViewHolder holder, int position) {
            holder.binding.setPastReturn(pastReturns.get(position));
            // For example, with 3 returns only position 2 is bound with true.
            holder.binding.setIsLastItem(position == pastReturns.size() - 1);
            // Binding now instead of on the next frame keeps a recycled row from briefly showing
            // the previous return.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return pastReturns.size();
        }

        public static class PastReturnViewHolder extends RecyclerView.ViewHolder {
            public final LayoutReturnItemsRowBinding binding;

            public PastReturnViewHolder(LayoutReturnItemsRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
