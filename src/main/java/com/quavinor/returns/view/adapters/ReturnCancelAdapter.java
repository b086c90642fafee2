/*
 * Lists cancellation reasons as tappable text rows and reports the tapped row's index to a
 * DialogItemClick listener. onCreateViewHolder inflates row_layout_reasons, MyHolder looks up the
 * tv_return_reason text view once, and onBindViewHolder fills that view for each position, so the
 * size of the given list fixes the row count.
 */
package com.quavinor.returns.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.ReturnMedicine;
import com.renvovia.rxpal.R;

import java.util.List;

public class ReturnCancelAdapter extends RecyclerView.Adapter<ReturnCancelAdapter.MyHolder> {
    public final DialogItemClick dialogItemClick;
    public final Context context;
    public final List<ReturnMedicine.Reason> cancelReasons;

    public ReturnCancelAdapter(Context context, List<ReturnMedicine.Reason> cancelReasons, DialogItemClick dialogItemClick) {
        this.context = context;
        this.cancelReasons = cancelReasons;
        this.dialogItemClick = dialogItemClick;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_reasons, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.returnReasons.setText(cancelReasons.get(position).getName());
        // Active reasons use the black colour and inactive ones light_black; both branches set a
        // colour because rows are recycled and would otherwise keep the previous reason's colour.
        if (cancelReasons.get(position).isActive()) {
            holder.returnReasons.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.returnReasons.setTextColor(ContextCompat.getColor(context, R.color.light_black));
        }
        // Inactive reasons still get a click listener. The listener is replaced on each bind and
        // reports the position captured at bind time. A null dialogItemClick makes taps do
        // nothing.
        holder.returnReasons.setOnClickListener(v -> {
            if (dialogItemClick != null) {
                dialogItemClick.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return cancelReasons.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView returnReasons;

        public MyHolder(View view) {
            super(view);
            returnReasons = view.findViewById(R.id.tv_return_reason);
        }

    }

    public interface DialogItemClick {
        void onItemClick(int position);
    }
}
