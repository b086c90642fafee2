/*
 * Builds each refill card in code as a vertical layout of four text views and binds them from
 * RefillCards. The next-delivery line prefers the days-left text over the display date. Medicine
 * names are joined with commas, and the alert line is hidden when it is empty. A tap passes the
 * card's id and current position to the listener.
 */
package com.quavinor.refills.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.refills.model.RefillListModel;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * The cards of the user's refills: the patient, the next delivery and its medicines. Tapping a
 * card reports its refill id and position, which opens the rescheduling of that refill.
 */
public class RefillsAdapter extends RecyclerView.Adapter<RefillsAdapter.RefillCardViewHolder> {

    public interface RefillCardListener {
        void onCardPositionChanged(int refillId, int position);
    }

    private final List<RefillListModel.RefillCards> cards;
    /**
     * The listener may be null; taps then do nothing.
     */
    private final RefillCardListener listener;

    public RefillsAdapter(List<RefillListModel.RefillCards> cards, RefillCardListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RefillCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.pad_16dp);
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // A WRAP_CONTENT width makes each card only as wide as its text, not as wide as the list.
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RefillCardViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull RefillCardViewHolder holder, int position) {
        RefillListModel.RefillCards card = cards.get(position);
        holder.patientName.setText(card.getPatientName());
        // The days-left text wins when it is non-empty; otherwise displayNdd is shown, even when
        // it is null or empty.
        holder.nextDelivery.setText(!TextUtils.isEmpty(card.getNextDeliveryDaysLeft()) ? card.getNextDeliveryDaysLeft() : card.getDisplayNdd());
        StringBuilder medicineNames = new StringBuilder();
        if (card.getMedicines() != null) {
            for (RefillListModel.Medicine medicine : card.getMedicines()) {
                // The separator goes before every name except the first, so A, B, C become "A, B,
                // C"; no medicines give an empty line.
                if (medicineNames.length() > 0) medicineNames.append(", ");
                medicineNames.append(medicine.getName());
            }
        }
        holder.medicines.setText(medicineNames);
        holder.alert.setText(card.getAlert());
        // GONE rather than INVISIBLE, so an empty alert takes no space on the card.
        holder.alert.setVisibility(TextUtils.isEmpty(card.getAlert()) ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time so it reflects any moves since the bind;
            // NO_POSITION is ignored.
            int adapterPosition = holder.getAdapterPosition();
            // Cards without an id are not reported, because unboxing a null id into the listener's
            // int would throw.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION && card.getId() != null) {
                listener.onCardPositionChanged(card.getId(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    public static class RefillCardViewHolder extends RecyclerView.ViewHolder {
        public final TextView patientName;
        public final TextView nextDelivery;
        public final TextView medicines;
        public final TextView alert;

        public RefillCardViewHolder(LinearLayout card) {
            super(card);
            // The order of these calls is the top-to-bottom order of the lines on the card.
            patientName = addText(card);
            nextDelivery = addText(card);
            medicines = addText(card);
            alert = addText(card);
        }

        private static TextView addText(LinearLayout card) {
            TextView textView = new TextView(card.getContext());
            card.addView(textView);
            return textView;
        }
    }
}
