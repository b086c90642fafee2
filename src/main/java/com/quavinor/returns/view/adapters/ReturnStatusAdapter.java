/*
 * Draws a vertical timeline of return statuses, with one order_status_returns row per
 * OrderStatusMap. Binding passes each row its status, its index and whether it is the last one. It
 * then colours and hides the connector lines above and below the status marker, based on the index
 * and the status's current and completed flags.
 */
package com.quavinor.returns.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.OrderStatusMap;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.OrderStatusReturnsBinding;

import java.util.List;

public class ReturnStatusAdapter extends RecyclerView.Adapter<ReturnStatusAdapter.OrderStatusViewHolder> {
    public final List<OrderStatusMap> returnStatusList;

    public ReturnStatusAdapter(List<OrderStatusMap> orderStatusMapList) {
        this.returnStatusList = orderStatusMapList;
    }

    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        OrderStatusReturnsBinding orderStatusReturnsRowBinding;
        orderStatusReturnsRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.order_status_returns, parent, false);
        return new OrderStatusViewHolder(orderStatusReturnsRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        // isLast is true only for the final index, for example index 3 in a list of 4.
        holder.setOrderStatusData(returnStatusList.get(position), position, position == returnStatusList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return returnStatusList.size();
    }

    public class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public OrderStatusReturnsBinding orderStatusReturnBinding;

        public OrderStatusViewHolder(@NonNull OrderStatusReturnsBinding mItemBinding) {
            super(mItemBinding.getRoot());
            orderStatusReturnBinding = mItemBinding;
        }

        public void setOrderStatusData(OrderStatusMap orderStatusMap, int position, boolean isLast) {
            orderStatusReturnBinding.setOrderStatusMap(orderStatusMap);
            orderStatusReturnBinding.setPosition(position);
            orderStatusReturnBinding.setIsLast(isLast);
            setViewConnectorVisibility(orderStatusReturnBinding.clStatusView, position, orderStatusMap.isCurrentState(), orderStatusMap.isCompleted());
            orderStatusReturnBinding.executePendingBindings();
        }

        /**
         * Example with three statuses where index 1 is current: row 0 (completed) hides its upper
         * line and has a green lower line; row 1 has a green upper line and a _dfe3e6 lower line;
         * row 2 (neither flag) has a _dfe3e6 upper line and no lower line.
         */
        public final void setViewConnectorVisibility(ConstraintLayout clStatusView, int position, boolean isCurrentState, boolean isCompleted) {
            View viewConnect1 = clStatusView.findViewById(R.id.view_connect1);
            View viewConnect2 = clStatusView.findViewById(R.id.view_connect2);
            Context context = clStatusView.getContext();
            //Hide line above first circle
            if (position == 0) {
                // INVISIBLE keeps the upper connector's space in the layout, unlike GONE, which is
                // used for the last row's lower connector.
                viewConnect1.setVisibility(View.INVISIBLE);
            } else {
                viewConnect1.setVisibility(View.VISIBLE);
            }
            //Hide line below last status Image
            if (getItemCount() - 1 == position) {
                viewConnect2.setVisibility(View.GONE);
            } else {
                viewConnect2.setVisibility(View.VISIBLE);
            }

            // isCurrentState is tested first, so a status flagged both current and completed gets
            // the current colours: color_btn_green above and _dfe3e6 below.
            if (isCurrentState) {
                viewConnect2.setBackgroundColor(ContextCompat.getColor(context, R.color._dfe3e6));
                viewConnect1.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
            } else if (isCompleted) {
                viewConnect2.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
                viewConnect1.setBackgroundColor(ContextCompat.getColor(context, R.color.color_btn_green));
            } else {
                // Statuses that are neither current nor completed get _dfe3e6 on both lines.
                viewConnect2.setBackgroundColor(ContextCompat.getColor(context, R.color._dfe3e6));
                viewConnect1.setBackgroundColor(ContextCompat.getColor(context, R.color._dfe3e6));
            }
        }
    }
}
