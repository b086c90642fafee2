/*
 * Shows product variants in a RecyclerView, one row each with a label and a radio button. Each row
 * shows value1 or value2 depending on useSecondaryValue, checks its radio from isSelected, and
 * passes a tap on the row layout to the listener. The adapter never changes a selection itself, so
 * the check only moves after the variants change and the rows are bound again.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavinor.otc.model.OtcProductDetailModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnVariantClickListener listener;
    public List<OtcProductDetailModel.Variants> variants;
    // Shows value2 of each variant instead of value1
    public boolean useSecondaryValue;

    public class VariantAdapterHolder extends RecyclerView.ViewHolder {
        public RadioButton radioVariant;
        public RelativeLayout relVariant;
        public TextView textVariant;

        public VariantAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnVariantClickListener {
        void onVariantClick(OtcProductDetailModel.Variants variants);
    }

    /**
     * The click handler calls this when the row is tapped, so a listener swapped after binding is
     * the one that gets called.
     */
    public static OnVariantClickListener getListener(VariantAdapter variantAdapter) {
        return variantAdapter.listener;
    }

    public VariantAdapter(Context context, List<OtcProductDetailModel.Variants> list, OnVariantClickListener onVariantClickListener, boolean useSecondaryValue) {
        this.variants = list;
        this.listener = onVariantClickListener;
        this.useSecondaryValue = useSecondaryValue;
    }

    @Override
    public int getItemCount() {
        // variants must not be null. The constructor keeps the caller's list rather than a copy,
        // so changes to it show once the adapter is notified.
        return this.variants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final OtcProductDetailModel.Variants variant = this.variants.get(i);
        VariantAdapterHolder variantAdapterHolder = (VariantAdapterHolder) viewHolder;
        if (this.useSecondaryValue) {
            variantAdapterHolder.textVariant.setText(variant.getValue2());
        } else {
            variantAdapterHolder.textVariant.setText(variant.getValue1());
        }
        // Each bind of a recycled holder replaces the click listener from its previous position,
        // and the new one captures this position's variant.
        variantAdapterHolder.relVariant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VariantAdapter.getListener(VariantAdapter.this) != null) {
                    VariantAdapter.getListener(VariantAdapter.this).onVariantClick(variant);
                }
            }
        });
        // Both branches set the state, because otherwise a recycled row would keep the check of
        // the variant it showed before.
        if (variant.isSelected()) {
            variantAdapterHolder.radioVariant.setChecked(true);
        } else {
            variantAdapterHolder.radioVariant.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type, so the cast in onBindViewHolder always holds. attachToRoot
        // is false because RecyclerView adds the row itself.
        return new VariantAdapterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_otc_variant, viewGroup, false));
    }
}
