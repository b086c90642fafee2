/*
 * Shows the intervals as radio buttons in a RecyclerView and keeps exactly one checked row through
 * selectedIndex. The constructor finds the row whose value matches refillFrequency and reports it
 * at once. Each tap moves the check, redraws the old and new rows and reports the new index. Only
 * the first itemCount elements of intervalDetails are searched or shown.
 */
package com.quavinor.refills.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.refills.model.RefillDetailsModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

/**
 * The intervals a refill can repeat at, one choice a row. The refill's current interval
 * (refillFrequency, matched against each interval's value) starts checked and is reported as
 * chosen; a tap checks another and reports its index.
 */
public class IntervalAdapter extends RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder> {

    public interface IntervalSelectListener {
        void onIntervalSelected(int selectedIntervalIndex);
    }

    private final Context context;
    private final int itemCount;
    private final ArrayList intervalDetails;
    private final IntervalSelectListener listener;
    /**
     * -1 means no row is checked; it stays -1 when no value matches refillFrequency.
     */
    private int selectedIndex = -1;

    public IntervalAdapter(Context context, int itemCount, ArrayList intervalDetails, IntervalSelectListener listener, String refillFrequency) {
        this.context = context;
        this.itemCount = itemCount;
        this.intervalDetails = intervalDetails;
        this.listener = listener;
        for (int index = 0; index < itemCount; index++) {
            Integer value = ((RefillDetailsModel.IntervalDetail) intervalDetails.get(index)).getValue();
            // The match compares the value's decimal text with refillFrequency, so value 30
            // matches "30" but not "030" or null; the first match wins.
            if (value != null && value.toString().equals(refillFrequency)) {
                selectedIndex = index;
                break;
            }
        }
        // the interval shown checked is the one the screen saves until another is tapped
        if (selectedIndex >= 0 && listener != null) listener.onIntervalSelected(selectedIndex);
    }

    @NonNull
    @Override
    public IntervalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButton radioButton = new RadioButton(parent.getContext());
        int padding = context.getResources().getDimensionPixelSize(R.dimen.pad_16dp);
        radioButton.setPadding(padding, padding, padding, padding);
        radioButton.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new IntervalViewHolder(radioButton);
    }

    @Override
    public void onBindViewHolder(@NonNull IntervalViewHolder holder, int position) {
        RefillDetailsModel.IntervalDetail intervalDetail = (RefillDetailsModel.IntervalDetail) intervalDetails.get(position);
        holder.radioButton.setText(intervalDetail.getText());
        // The checked state is set from selectedIndex on every bind, so a recycled button never
        // keeps an old check.
        holder.radioButton.setChecked(position == selectedIndex);
        holder.radioButton.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, so it stays correct after
            // rows move. NO_POSITION means the row is being removed, and the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            int previous = selectedIndex;
            selectedIndex = adapterPosition;
            // Only the old and new rows are redrawn. previous is -1 before the first choice and is
            // skipped. Tapping the row that is already checked redraws it and reports it again.
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(selectedIndex);
            if (listener != null) listener.onIntervalSelected(selectedIndex);
        });
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public static class IntervalViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public IntervalViewHolder(RadioButton radioButton) {
            super(radioButton);
            this.radioButton = radioButton;
        }
    }
}
