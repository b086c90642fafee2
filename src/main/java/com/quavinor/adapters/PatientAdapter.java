/*
 * Each holder owns one NameWatcher that is repointed at the bound patient, so typing updates
 * whichever model the row shows now. The relation and date fields cannot take focus. Tapping one
 * opens a list dialog or a DatePickerDialog instead. The caller's list is edited in place and
 * never resized here. Removal and reset are left to PatientAdapterListener, which must notify the
 * adapter after changing the list.
 */
package com.quavinor.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.models.PatientModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.Calendar;
import java.util.List;

/**
 * One patient form a row: name, relation (picked from a list) and date of birth (picked from a
 * calendar), written straight into the row's PatientModel. The remove control hands the row to the
 * listener, which decides what removing means.
 */
public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientHolder> {

    private final Context mContext;
    private final List<PatientModel> patients;
    private final PatientAdapterListener listener;

    public PatientAdapter(Context context, List<PatientModel> patients, PatientAdapterListener listener) {
        this.mContext = context;
        this.patients = patients;
        this.listener = listener;
    }

    @Override
    public PatientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_patient_detail, parent, false);
        return new PatientHolder(view);
    }

    @Override
    public void onBindViewHolder(final PatientHolder holder, int position) {
        final PatientModel patient = patients.get(position);
        // Detached before setText: at this point the watcher still points at the row's previous
        // patient. Loading the new name would otherwise write it into that patient.
        holder.edtPatName.removeTextChangedListener(holder.nameWatcher);
        // Shown trimmed, with null as empty. The model keeps its untrimmed name until the user
        // edits the field.
        holder.edtPatName.setText(patient.getName() != null ? patient.getName().trim() : "");
        // Repointed before reattaching so later typing lands on this row's patient.
        holder.nameWatcher.patient = patient;
        holder.edtPatName.addTextChangedListener(holder.nameWatcher);

        holder.edtPatRel.setText(patient.getRelationship() != null ? patient.getRelationship().trim() : "");
        // Not focusable, so a tap opens the picker instead of the keyboard; the dialog is the only
        // way to fill the field.
        holder.edtPatRel.setFocusable(false);
        // The click listener is replaced on every bind, so the patient it captures is the one this
        // row shows.
        holder.edtPatRel.setOnClickListener(v -> chooseRelation(holder.edtPatRel, patient));

        holder.edtDob.setText(patient.getDob() != null ? patient.getDob() : "");
        holder.edtDob.setFocusable(false);
        holder.edtDob.setOnClickListener(v -> chooseDob(holder, patient));

        holder.ivRemove.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // Passes the current position and its model. Nothing is removed here; the listener
                // must change the list and notify.
                listener.removePatient(adapterPosition, patients.get(adapterPosition));
            }
        });
    }

    private void chooseRelation(final EditText edtPatRel, final PatientModel patient) {
        // The array is read each time the dialog opens. The picked index selects both the stored
        // value and the shown text, so the two match.
        final String[] relations = mContext.getResources().getStringArray(R.array.array_patient_relations);
        new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.patient_relation))
                .setItems(relations, (dialog, which) -> {
                    patient.setRelationship(relations[which]);
                    edtPatRel.setText(relations[which]);
                    // Clears any error shown on the field now that a relation is chosen.
                    edtPatRel.setError(null);
                    dialog.dismiss();
                })
                .show();
    }

    private void chooseDob(PatientHolder holder, PatientModel patient) {
        // The picker serves as the dialog's date-set callback. These fields hand it the date
        // field, its floating label layout and the patient.
        Commons.DatePickerFragment picker = new Commons.DatePickerFragment();
        picker.context = mContext;
        picker.edtView = holder.edtDob;
        picker.mFloatLabelDob = holder.floatLayoutDob;
        picker.patientModel = patient;
        // The calendar opens at today whatever dob the patient already has, and setMaxDate(today)
        // blocks future birth dates.
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, picker,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    /**
     * The rows start no screen of their own, so a result that comes back here means the user
     * returned from another screen of the flow: the forms start over.
     */
    public void handleActivityResult(Intent data, int requestCode) {
        // Every result resets, since neither data nor requestCode is read.
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return patients == null ? 0 : patients.size();
    }

    public interface PatientAdapterListener {
        void removePatient(int position, PatientModel patientModel);

        void onReset();
    }

    static class PatientHolder extends RecyclerView.ViewHolder {
        final EditText edtPatName;
        final EditText edtPatRel;
        final EditText edtDob;
        final ImageView ivRemove;
        final TextInputLayout floatLayoutDob;
        /**
         * One watcher per holder, created with it and reused across binds; only its patient field
         * changes.
         */
        final NameWatcher nameWatcher = new NameWatcher();

        PatientHolder(View view) {
            super(view);
            edtPatName = view.findViewById(R.id.edtPatName);
            edtPatRel = view.findViewById(R.id.edtPatRel);
            edtDob = view.findViewById(R.id.edtDob);
            ivRemove = view.findViewById(R.id.ivRemove);
            floatLayoutDob = view.findViewById(R.id.floatLayoutDob);
        }
    }

    /**
     * Writes the typed name into the patient the row shows; an empty field clears it.
     */
    static class NameWatcher implements TextWatcher {
        PatientModel patient;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Guards the time before the first bind sets patient.
            if (patient != null) {
                // Text is stored untrimmed; e.g. typing 'Ana ' stores 'Ana ' with its trailing
                // space.
                patient.setName(TextUtils.isEmpty(s) ? null : s.toString());
            }
        }
    }
}
