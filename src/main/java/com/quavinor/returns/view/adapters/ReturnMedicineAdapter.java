/*
 * Renders medicine rows that the user can tick for return, choose a quantity for and attach a
 * reason to. Each row binding receives the adapter as its callback, plus the medicine and its
 * position. Ticking the checkbox writes the checked flag into the medicine, shows or hides the
 * rlReturnItemBottom section and notifies ReturnMedicineChecked. Choosing a reason opens
 * ReturnCancelReasonDialog through onReasonSelection, and the dialog's answer comes back to
 * onReasonSelected, which stores it on the medicine and rebinds that row. The medicine objects in
 * the list are the shared state that all these handlers update.
 */
package com.quavinor.returns.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.ReturnCancelReasonDialog;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowReturnMedicineItemBinding;

import java.util.List;

/**
 * Adapter class for rendering the returnable medicine list
 */
public class ReturnMedicineAdapter extends RecyclerView.Adapter implements ReturnCancelReasonDialog.ReasonSelectionListener {

    public final AppCompatActivity activity;
    public final List<ReturnMedicine.Medicine> returnMedicines;
    public final ReturnMedicineChecked returnMedicineChecked;
    /**
     * Reason info used for any medicine whose own reasonInfo is null.
     */
    public final ReturnMedicine.ReturnReason returnReason;
    /**
     * When true, tapping the medicine name toggles the row as the checkbox would; when false, name
     * taps do nothing.
     */
    public final boolean returnableMedicinesList;

    public ReturnMedicineAdapter(
            AppCompatActivity activity, List<ReturnMedicine.Medicine> returnMedicines, ReturnMedicineChecked returnMedicineChecked, ReturnMedicine.ReturnReason returnReason, boolean returnableMedicinesList) {
        this.activity = activity;
        this.returnMedicines = returnMedicines;
        this.returnMedicineChecked = returnMedicineChecked;
        this.returnReason = returnReason;
        this.returnableMedicinesList = returnableMedicinesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowReturnMedicineItemBinding rowReturnMedicineItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_return_medicine_item, parent, false);
        return new ReturnMedicineHolder(rowReturnMedicineItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReturnMedicineHolder) holder).bindItem(returnMedicines.get(position), position);
    }

    @Override
    public int getItemCount() {
        return returnMedicines.size();
    }

    @Override
    public void onReasonSelected(ReturnMedicine.Reason reason, Integer position) {
        ReturnMedicine.Medicine medicine = returnMedicines.get(position);
        medicine.setShowReasonError(false);
        medicine.setReason(reason);
        ReturnMedicineAdapter.this.notifyItemChanged(position);
    }

    public class ReturnMedicineHolder extends RecyclerView.ViewHolder {
        public final RowReturnMedicineItemBinding rowRefillIntervalBinding;

        public ReturnMedicineHolder(RowReturnMedicineItemBinding refillIntervalListRowBinding) {
            super(refillIntervalListRowBinding.cvReturnMedicineItemRoot);
            this.rowRefillIntervalBinding = refillIntervalListRowBinding;
        }

        public void bindItem(final ReturnMedicine.Medicine medicine, int position) {
            rowRefillIntervalBinding.setCallback(ReturnMedicineAdapter.this);
            rowRefillIntervalBinding.setReturnMedicine(medicine);
            rowRefillIntervalBinding.setPosition(position);
            // Applies the variables now rather than on the next frame, so the row shows this
            // medicine before the listeners below are attached.
            rowRefillIntervalBinding.executePendingBindings();

            rowRefillIntervalBinding.cbReturnMed.setOnCheckedChangeListener((buttonView, isChecked) -> {
                expandCollapse(medicine, isChecked);
                if (null != returnMedicineChecked)
                    returnMedicineChecked.onMedicineChecked(medicine, position);
            });

            rowRefillIntervalBinding.tvReturnMedName.setOnClickListener(v -> {
                if (returnableMedicinesList) {
                    // The checkbox is flipped after expandCollapse runs. Because setChecked
                    // changes the state, it fires the checkbox listener, which calls
                    // expandCollapse again with the same value and informs returnMedicineChecked.
                    expandCollapse(medicine, !rowRefillIntervalBinding.cbReturnMed.isChecked());
                    rowRefillIntervalBinding.cbReturnMed.setChecked(!rowRefillIntervalBinding.cbReturnMed.isChecked());
                }

            });

            rowRefillIntervalBinding.qpReturn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    // The selected qpReturn item's text must parse as an integer; for example "3"
                    // sets a return quantity of 3, and any other text makes parseInt throw.
                    medicine.setSelectedReturnQty(Integer.parseInt(parent.getSelectedItem().toString()));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

        }

        /**
         * Keeps the medicine's checked flag and the visibility of the bottom section in step:
         * checked shows the section, unchecked removes it from the layout.
         */
        public final void expandCollapse(ReturnMedicine.Medicine medicine, boolean isChecked) {
            medicine.setChecked(isChecked);
            if (isChecked) {
                rowRefillIntervalBinding.rlReturnItemBottom.setVisibility(View.VISIBLE);
            } else {
                rowRefillIntervalBinding.rlReturnItemBottom.setVisibility(View.GONE);
            }
        }
    }

    public interface ReturnMedicineChecked {
        void onMedicineChecked(ReturnMedicine.Medicine medicine, int position);
    }

    public void onReasonSelection(View v, ReturnMedicine.Medicine medicine, Integer position) {
        // Uses the medicine's own reason info when present, else the adapter-wide default. The
        // local returnReason declared next is the dialog, and it hides the field of that name for
        // the rest of this method.
        ReturnMedicine.ReturnReason reasonInfo = medicine.reasonInfo == null ? returnReason : medicine.reasonInfo;
        ReturnCancelReasonDialog returnReason = ReturnCancelReasonDialog.newInstance(reasonInfo, this, position);
        returnReason.show(activity.getSupportFragmentManager(), "returnReason");
    }
}
