/*
 * Shows PastReturn rows in a RecyclerView. Each row is bound through data binding with a static
 * address view and the address type icon hidden. When a return has a refund instrument breakup,
 * the row's nested refundList gets its own vertical LinearLayoutManager and a RefundAdapter over
 * that breakup. The last row is flagged through setIsLastItem.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.PastReturn;
import com.quavinor.returns.view.RefundAdapter;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutReturnItemsRowBinding;

import java.util.ArrayList;

public class PastReturnAdapter extends RecyclerView.Adapter {
    public final ArrayList pastReturns;
    public final Context mContext;

    public PastReturnAdapter(Context context, ArrayList pastReturns) {
        this.mContext = context;
        this.pastReturns = pastReturns;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutReturnItemsRowBinding layoutReturnItemsRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_return_items_row, parent, false);
        return new PastReturnViewHolder(layoutReturnItemsRowBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PastReturnViewHolder) holder).bindItem((PastReturn) pastReturns.get(position), position == getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return pastReturns.size();
    }

    public class PastReturnViewHolder extends RecyclerView.ViewHolder {

        public final LayoutReturnItemsRowBinding layoutReturnItemsRowBinding;

        public PastReturnViewHolder(LayoutReturnItemsRowBinding layoutReturnItemsRowBinding) {
            super(layoutReturnItemsRowBinding.getRoot());
            this.layoutReturnItemsRowBinding = layoutReturnItemsRowBinding;
        }

        public void bindItem(PastReturn pastReturn, boolean isLast) {
            // The nested refund list is set up only when breakup data exists.
            if (pastReturn.getRefundInstumnetBreakup() != null) {
                // With nested scrolling turned off, the inner list does not take part in nested
                // scrolling with the outer one.
                layoutReturnItemsRowBinding.refundList.setNestedScrollingEnabled(false);
                layoutReturnItemsRowBinding.refundList.setLayoutManager(new LinearLayoutManager(layoutReturnItemsRowBinding.refundList.getContext()));
                // A new LinearLayoutManager and RefundAdapter are created on every bind, and the
                // RefundAdapter's second argument is passed as null.
                layoutReturnItemsRowBinding.refundList.setAdapter(new RefundAdapter(pastReturn.getRefundInstumnetBreakup(), null));
            }
            layoutReturnItemsRowBinding.setHideAddressTypeIcon(true);
            layoutReturnItemsRowBinding.setPastReturn(pastReturn);
            layoutReturnItemsRowBinding.setIsStaticAddressView(true);
            layoutReturnItemsRowBinding.setIsLastItem(isLast);
            // Applies the four bindings immediately, so the recycled row shows this return at
            // once.
            layoutReturnItemsRowBinding.executePendingBindings();
        }
    }
}
