/*
 * Shows each payment gateway as a list row with its name and reports taps to an IPaymentSelected
 * callback. Each row is inflated from payment_listrow, and its ViewHolder looks up the views once.
 * onBindViewHolder then fills the title and attaches a fresh click listener every time a row is
 * bound. The list is held by reference, so whoever passed it shares it with the adapter.
 */
package com.quavinor.onlinepayment;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovia.rxpal.R;

import java.util.List;

public class PaymentModeListAdapter extends RecyclerView.Adapter<PaymentModeListAdapter.ViewHolder> {


    List<PaymentCategoryDetail> paymentCategoryDetailList;
    Context context;
    View view;
    ViewHolder viewHolder;
    TextView textView;
    IPaymentSelected callback;


    public PaymentModeListAdapter(Context context, List<PaymentCategoryDetail> paymentCategoryDetailList, IPaymentSelected callback) {
        this.callback = callback;
        this.paymentCategoryDetailList = paymentCategoryDetailList;
        this.context = context;
    }

    @Override
    public PaymentModeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = LayoutInflater.from(context).inflate(R.layout.payment_listrow, parent, false);
        viewHolder = new PaymentModeListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PaymentModeListAdapter.ViewHolder holder, final int position) {

        holder.payment_modeTitle.setText(paymentCategoryDetailList.get(position).getName());
        holder.payment_modeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPayModeOptionSelected(paymentCategoryDetailList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size sets the row count.
        return paymentCategoryDetailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView payment_modeTitle;
        public TextView payment_modeDescription;
        public RelativeLayout payment_modeLayout;

        public ViewHolder(View v) {
            super(v);
            // The lookups happen once per inflated row, so binding never repeats findViewById.
            payment_modeTitle = (TextView) v.findViewById(R.id.payment_modeTitle);
            payment_modeDescription = (TextView) v.findViewById(R.id.payment_modeDescription);
            payment_modeLayout = (RelativeLayout) v.findViewById(R.id.payment_modeLayout);
        }
    }

    /**
     * Implemented by the screen that hosts the list, and called from a row's click listener with
     * the tapped item.
     */
    public interface IPaymentSelected {
        void onPayModeOptionSelected(PaymentCategoryDetail paymentCategoryDetail);
    }
}
