/*
 * Shows each PatientModel in a row_change_patient row. onBindViewHolder sets the patient and the
 * listener as binding variables by BR id, leaving the checked state to the layout. It also sets a
 * click on the row root that reports the patient to the same listener. onPatientSelected is the
 * only way a choice leaves the adapter.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.PatientModel;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowChangePatientBinding;

import java.util.List;

/**
 * The user's patients, one radio row each; the chosen patient's row is checked. A tapped row goes
 * to the SelectPatientListener.
 */
public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.ViewHolder> {

    public final List<PatientModel> patients;
    public final SelectPatientListener selectPatientListener;

    public PatientListAdapter(List<PatientModel> patients, SelectPatientListener selectPatientListener) {
        this.patients = patients;
        this.selectPatientListener = selectPatientListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowChangePatientBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_change_patient, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PatientModel patient = patients.get(position);
        // setVariable goes by BR id rather than typed setters; if the layout declares no such
        // variable, the call just returns false and nothing is bound.
        holder.binding.setVariable(BR.patient, patient);
        holder.binding.setVariable(BR.patientSelectedCallback, selectPatientListener);
        holder.binding.executePendingBindings();
        // Set on every bind, replacing the listener a recycled row had, so the lambda captures
        // this position's patient; with a null listener a tap does nothing.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (selectPatientListener != null) {
                selectPatientListener.onPatientSelected(patient);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the unguarded get in onBindViewHolder is not reached.
        return patients == null ? 0 : patients.size();
    }

    public interface SelectPatientListener {
        void onPatientSelected(PatientModel patient);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowChangePatientBinding binding;

        public ViewHolder(RowChangePatientBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
