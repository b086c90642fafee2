/*
 * Shows payment options in a RecyclerView, each row with a name, a description and a checkbox that
 * mirrors the option's selected flag. The adapter reads the list handed to its constructor in
 * place, so later changes to that list show only after the caller notifies the adapter. A tap on a
 * row is passed to the selection listener if one is set. The adapter never changes any selected
 * flag itself, so the listener's owner must update the models and ask for a rebind.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.PaymentModeModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class PaymentModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PaymentModeModel.PaymentOption> dataList;
    private PaymodeSelectionListener paymodeSelectionListener;

    /**
     * The click handler reads this field at tap time, so the listener can be set before or after
     * rows are bound; while it is null, taps are ignored.
     */
    public void setPaymodeSelectionListener(PaymodeSelectionListener paymodeSelectionListener) {
        this.paymodeSelectionListener = paymodeSelectionListener;
    }

    public PaymentModeAdapter(Context mContext, List<PaymentModeModel.PaymentOption> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_payment_mode, parent, false);
        return new PaymentModeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PaymentModeHolder paymentModeHolder = (PaymentModeHolder) holder;
        paymentModeHolder.paymodeText.setText(dataList.get(position).getName());
        paymentModeHolder.paymodeSubText.setText(dataList.get(position).getDescription());
        // Both branches set the checkbox because a recycled holder keeps the checked state of the
        // row it showed before.
        if(dataList.get(position).isSelected()){
            paymentModeHolder.paymodeCheck.setChecked(true);
        }else{
            paymentModeHolder.paymodeCheck.setChecked(false);
        }

        paymentModeHolder.paymodeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(paymodeSelectionListener!=null){
                    // Uses the position captured at bind time, so the list must be rebound after
                    // any change that shifts items, or the wrong option is reported.
                    paymodeSelectionListener.onPayModeSelected(dataList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class PaymentModeHolder extends RecyclerView.ViewHolder {
        private CheckBox paymodeCheck;
        private TextView paymodeText,paymodeSubText;
        private RelativeLayout paymodeRoot;

        public PaymentModeHolder(View view) {
            super(view);
            paymodeCheck = (CheckBox) view.findViewById(R.id.paymodeCheck);
            paymodeText = (TextView) view.findViewById(R.id.paymodeText);
            paymodeSubText = (TextView) view.findViewById(R.id.paymodeSubText);
            paymodeRoot = (RelativeLayout) view.findViewById(R.id.paymodeRoot);
        }
    }

    public interface PaymodeSelectionListener {
        void onPayModeSelected(PaymentModeModel.PaymentOption paymentOption);
    }
}
