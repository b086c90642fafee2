package com.quavinor.predigitization.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.MedicineObjectModel;
import com.renvovia.rxpal.R;

import java.util.List;
import java.util.Locale;

/**
 * The medicines of the pre-digitization screen. Each row shows the medicine's category and unit,
 * its price, the pharmacist's note and its quantity. The minus and plus buttons change the
 * quantity on the item itself (never below 0), so the list the screen submits carries what the
 * user chose. When the note says the medicine is not editable, the buttons are hidden.
 */
public class MedicineNotesAdapter extends RecyclerView.Adapter<MedicineNotesAdapter.ViewHolder> {

    private final List<MedicineObjectModel> medicines;

    public MedicineNotesAdapter(List<MedicineObjectModel> medicines) {
        this.medicines = medicines;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pre_digitization_medicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MedicineObjectModel medicine = medicines.get(position);
        String unit = medicine.getMeasurementUnit();
        String category = medicine.getCategory();
        if (!TextUtils.isEmpty(unit) && !TextUtils.isEmpty(category)) {
            holder.category.setText(category + " (" + unit + ")");
        } else {
            holder.category.setText(!TextUtils.isEmpty(category) ? category : unit);
        }
        holder.price.setText(String.format(Locale.ENGLISH, "\u20B9%.2f", medicine.getMrp()));
        MedicineObjectModel.MedicineError error = medicine.getError();
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            holder.note.setVisibility(View.VISIBLE);
            holder.note.setText(error.getMessage());
        } else {
            holder.note.setVisibility(View.GONE);
        }
        boolean editable = error == null || error.isEditable();
        holder.minus.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        holder.plus.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        holder.quantity.setText(String.valueOf(quantityOf(medicine)));
        holder.minus.setOnClickListener(v -> changeQuantity(holder, medicine, -1));
        holder.plus.setOnClickListener(v -> changeQuantity(holder, medicine, 1));
    }

    private void changeQuantity(ViewHolder holder, MedicineObjectModel medicine, int by) {
        int quantity = Math.max(0, quantityOf(medicine) + by);
        medicine.setQuantity(String.valueOf(quantity));
        holder.quantity.setText(String.valueOf(quantity));
    }

    /**
     * The quantity is sent as a string; one that is missing or not a number counts as 0.
     */
    static int quantityOf(MedicineObjectModel medicine) {
        try {
            return Integer.parseInt(medicine.getQuantity().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return medicines == null ? 0 : medicines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView category;
        final TextView price;
        final TextView note;
        final TextView quantity;
        final TextView minus;
        final TextView plus;

        ViewHolder(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.tv_medicine_category);
            price = itemView.findViewById(R.id.tv_medicine_price);
            note = itemView.findViewById(R.id.tv_medicine_note);
            quantity = itemView.findViewById(R.id.tv_medicine_qty);
            minus = itemView.findViewById(R.id.btn_qty_minus);
            plus = itemView.findViewById(R.id.btn_qty_plus);
        }
    }
}
