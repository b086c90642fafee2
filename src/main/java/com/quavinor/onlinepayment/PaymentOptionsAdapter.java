/*
 * Lists payment options in one flat list where header rows and option rows are told apart by their
 * fields, with each row's view built in code. Only option rows are RadioButtons. selectedPosition
 * holds the one checked row; a click moves it, redraws the old and new rows, and reports the
 * option to the listener. The list is the caller's own object, so changes to it need the adapter's
 * notify calls.
 */
package com.quavinor.onlinepayment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.PaymentOptionDetail;

import java.util.List;

/**
 * The gateways of the payment gateway screen under their section titles (a row with a title and
 * no name is a title). One gateway is chosen at a time.
 */
public class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPaymentOptionClickListener {
        void onPaymentOptionClicked(PaymentOptionDetail paymentOptionDetail, int position);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_OPTION = 1;

    private final Context context;
    private final List<PaymentOptionDetail> paymentOptions;
    private final OnPaymentOptionClickListener listener;
    /**
     * This is the adapter position of the checked option. It stays NO_POSITION until the first
     * click, so no row starts checked.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public PaymentOptionsAdapter(Context context, List<PaymentOptionDetail> paymentOptions, OnPaymentOptionClickListener listener) {
        this.context = context;
        this.paymentOptions = paymentOptions;
        this.listener = listener;
    }

    /**
     * A row is a header only when it has a title and no name; a row with both null is an option
     * with empty text. For example, title UPI with no name is a header, while title UPI with name
     * GPay is an option.
     */
    private static boolean isHeader(PaymentOptionDetail option) {
        return option.getName() == null && option.getTitle() != null;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(paymentOptions.get(position)) ? TYPE_HEADER : TYPE_OPTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            // ViewHolder is abstract, hence the empty anonymous subclasses.
            return new RecyclerView.ViewHolder(title) {
            };
        }
        return new RecyclerView.ViewHolder(new RadioButton(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentOptionDetail option = paymentOptions.get(position);
        if (holder.itemView instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) holder.itemView;
            radioButton.setText(option.getName());
            // This is set on every bind, since a recycled RadioButton keeps the checked state of
            // the row it last showed.
            radioButton.setChecked(position == selectedPosition);
            radioButton.setOnClickListener(v -> {
                int previous = selectedPosition;
                // The position is read at click time because rows may have moved since this bind.
                selectedPosition = holder.getBindingAdapterPosition();
                // Redrawing the previous row unchecks it. With previous 2 and a click on row 4,
                // rows 2 and 4 are rebound and only row 4 comes out checked.
                if (previous != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(selectedPosition);
                listener.onPaymentOptionClicked(option, selectedPosition);
            });
        } else {
            ((TextView) holder.itemView).setText(option.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return paymentOptions.size();
    }
}
