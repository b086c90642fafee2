/*
 * Lists patients with a radio button so that one is selected at a time, and reports each change
 * through the listener's add and remove calls so the caller's selected list stays in step. Two
 * fields track the current and the previous selection. Choosing a new patient clears the old
 * patient's flag and removes it before adding the new one. While the caller's selected list is
 * empty, binding row 0 selects that patient automatically. Each tap runs the selection logic and
 * then rebinds every row from the models' flags.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.PatientModel;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class SelectPatientAdapter extends RecyclerView.Adapter<SelectPatientAdapter.ViewHolder> {
    /**
     * Row index that is auto-selected while no patient has been selected yet.
     */
    private final int DEFAULT_SELCTION_POSTION = 0;
    ArrayList<PatientModel> arrPatients;
    ArrayList<PatientModel> arrSelectedPatients;
    private PatientModel lastSelectedPatient = null;
    private PatientModel currentSelectedPatient = null;
    SelectedPatientListListener selectedPatientListListener;
    private Context mContext;

    public SelectPatientAdapter(Context context, ArrayList<PatientModel> arrPatients, ArrayList<PatientModel> arrSelectedPatients, SelectedPatientListListener selectedPatientListListener) {
        super();
        mContext = context;
        this.arrPatients = arrPatients;
        this.selectedPatientListListener = selectedPatientListListener;
        this.arrSelectedPatients = arrSelectedPatients;
        // If several patients arrive already flagged, the last one becomes current, and
        // lastSelectedPatient stays null.
        for (PatientModel patient : arrPatients) {
            if (patient != null && patient.isPatientSelected()) {
                currentSelectedPatient = patient;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_patientname, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PatientModel patientModel = arrPatients.get(position);
        if (patientModel.getRelationship() != null) {
            holder.mTxtPatientRel.setText(patientModel.getRelationship());
            holder.mTxtPatientRel.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtPatientRel.setVisibility(View.GONE);
        }
        // The same model is stored as the tag of both the row and the radio button, and
        // addRemovePatientFromList compares the two tags by reference.
        holder.rlPatient.setTag(patientModel);
        holder.mTxtPatientName.setText(patientModel.getName());
        holder.rlPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the selection of the tapped patient
                addRemovePatientFromList(holder.rbPatient.isChecked(), holder.rbPatient, (PatientModel) holder.rlPatient.getTag(), position);
                // Rebinding every row lets the previously selected row redraw its radio button as
                // unchecked from its cleared flag.
                notifyAdapter();
            }
        });

        holder.rbPatient.setTag(patientModel);
        if (patientModel != null) {
            // The radio state comes from the model's flag on every bind, because recycled holders
            // keep the old checked state.
            checkboxChangeListener(patientModel.isPatientSelected(), holder.rbPatient);
        }
        // With an empty selected list and row 0 unchecked, this adds and flags the first patient.
        // The check only stops firing once arrSelectedPatients gains an entry, which depends on
        // what the listener's addPatientToList does.
        if (position == DEFAULT_SELCTION_POSTION && arrSelectedPatients.size() == 0) {
            addRemovePatientFromList(holder.rbPatient.isChecked(), holder.rbPatient, (PatientModel) holder.rlPatient.getTag(), position);
        }


        // Date of birth is shown only outside the subscription and medical order sections,
        // converted from Utility's year-month-day format to its day-month-year format.
        if (!QuaviNor.getInstance().isSubscriptionSection() && !QuaviNor.getInstance().isMedicalOrderSection() && patientModel.getDob() != null) {
            holder.mTxtPatientDob.setText(Utility.convertDatFormat(patientModel.getDob(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
            holder.mTxtPatientDob.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtPatientDob.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return arrPatients.size();
    }

    /**
     * Both callers pass the two tags of one bind, which refer to the same model, so in practice
     * only an unchecked row is acted on, and tapping an already selected row leaves it selected.
     */
    private void addRemovePatientFromList(boolean isChecked, RadioButton rbPatient, PatientModel patientModel, int position) {

        if ((PatientModel) rbPatient.getTag() != patientModel || !isChecked) {

            if (!isChecked) {
                // For the very first selection, both fields point at the new patient and nothing
                // is removed.
                if (lastSelectedPatient == null && currentSelectedPatient == null) {
                    currentSelectedPatient = patientModel;
                    lastSelectedPatient = patientModel;
                } else {
                    // For example, with A current, tapping B sets last to A and current to B,
                    // clears A's flag and removes A, then adds B below. A patient pre-selected in
                    // the constructor is removed in the same way on the first tap.
                    lastSelectedPatient = currentSelectedPatient;
                    currentSelectedPatient = patientModel;

                    lastSelectedPatient.setIsPatientSelected(false);
                    selectedPatientListListener.removePatientFromList(lastSelectedPatient);
                }
                // Checking the radio button and flagging the model happen only when a listener is
                // present.
                if (selectedPatientListListener != null) {
                    selectedPatientListListener.addPatientToList(patientModel);
                    rbPatient.setChecked(true);
                    arrPatients.get(position).setIsPatientSelected(true);
                }
            } else {
                if (selectedPatientListListener != null) {
                    selectedPatientListListener.removePatientFromList(patientModel);
                    rbPatient.setChecked(false);
                    arrPatients.get(position).setIsPatientSelected(false);
                }
            }

        }
    }

    private void notifyAdapter() {

        SelectPatientAdapter.this.notifyDataSetChanged();
    }


    private void checkboxChangeListener(boolean isChecked, RadioButton rbPatient) {

        if (isChecked) {
            rbPatient.setChecked(true);
        } else {
            rbPatient.setChecked(false);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtPatientName;
        public TextView mTxtPatientRel;
        public RadioButton rbPatient;
        public RelativeLayout rlPatient;
        public TextView mTxtPatientDob;

        public ViewHolder(View v) {
            super(v);
            mTxtPatientName = (TextView) v.findViewById(R.id.txtPatientName);
            mTxtPatientRel = (TextView) v.findViewById(R.id.txtPatientRel);
            rbPatient = (RadioButton) v.findViewById(R.id.rbPatient);
            rlPatient = (RelativeLayout) v.findViewById(R.id.rlPatient);
            mTxtPatientDob = (TextView) v.findViewById(R.id.txtPatientDob);
        }
    }

    public interface SelectedPatientListListener {
        void addPatientToList(PatientModel patientModel);

        void removePatientFromList(PatientModel patientModel);
    }
}
