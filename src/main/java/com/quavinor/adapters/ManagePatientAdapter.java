/*
 * Binds a list of PatientModel objects to RecyclerView rows, showing each patient's name,
 * relationship and a reformatted date of birth, and hiding the optional fields when they are null.
 * Tapping a row opens PatientDetailsActivity for that patient with startActivityForResult, so the
 * Context given to the constructor must be an Activity. The more-option icon opens a popup menu
 * whose edit and delete items are passed to PatientListener with the row position and model
 * captured at bind time. The list is kept as given, not copied, so later changes the caller makes
 * to it are what binding and getItemCount read.
 */
package com.quavinor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.models.PatientModel;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

/**
 * Adapter class for manage patient
 */
public class ManagePatientAdapter extends RecyclerView.Adapter<ManagePatientAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Optional; when null, the edit and delete menu choices do nothing.
     */
    PatientListener patientListener = null;
    /**
     * list complete patient list
     */
    ArrayList<PatientModel> arrPatients = null;

    /**
     * listener to help send messages to Activity
     */
    public interface PatientListener {
        /**
         * Called from the popup's edit item with the position captured when the row was last
         * bound, not the position at click time.
         */
        void editPatientEvent(int position, PatientModel patientModel);

        void deletePatientEvent(int position, PatientModel patientModel);

    }

    /**
     * Holds the row's child views so a recycled row can be rebound without looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTxtPatientName;
        public TextView mTxtPatientRel;
        public RelativeLayout rlPatient;
        public TextView mTxtPatientDob;
        private ImageView ivMoreOption;

        public ViewHolder(View v) {
            super(v);
            mTxtPatientName = (TextView) v.findViewById(R.id.txtPatientName);
            mTxtPatientRel = (TextView) v.findViewById(R.id.txtPatientRel);
            rlPatient = (RelativeLayout) v.findViewById(R.id.rlPatient);
            mTxtPatientDob = (TextView) v.findViewById(R.id.txtPatientDob);
            ivMoreOption = (ImageView) v.findViewById(R.id.ivMoreOption);
        }
    }

    /**
     * context is later cast to Activity in startNextActivity, so a non-Activity Context throws
     * ClassCastException when a row is tapped.
     */
    public ManagePatientAdapter(Context context, ArrayList<PatientModel> myDataset, PatientListener patientListener) {
        mContext = context;
        this.arrPatients = myDataset;
        this.patientListener = patientListener;
    }

    @Override
    public ManagePatientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_manage_patient, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Both branches of each null check set visibility, because a recycled holder keeps the
        // state of the patient it showed before; without the else branches a stale relationship or
        // date could stay visible.
        PatientModel patientModel = arrPatients.get(position);
        if (patientModel.getRelationship() != null) {
            holder.mTxtPatientRel.setText(patientModel.getRelationship());
            holder.mTxtPatientRel.setVisibility(View.VISIBLE);
        }else{
            holder.mTxtPatientRel.setVisibility(View.GONE);
        }

        if (patientModel.getDob() != null) {
            // The stored date is parsed with YYYY_MM_DD_FORMAT and shown with DD_MMM_YYYY_FORMAT
            // by Utility.convertDatFormat.
            holder.mTxtPatientDob.setText(Utility.convertDatFormat(patientModel.getDob(),Utility.YYYY_MM_DD_FORMAT,Utility.DD_MMM_YYYY_FORMAT));
            holder.mTxtPatientDob.setVisibility(View.VISIBLE);
        }else{
            holder.mTxtPatientDob.setVisibility(View.GONE);
        }
        // A new listener is made on every bind, freezing getAdapterPosition() and this row's model
        // at this moment.
        holder.ivMoreOption.setOnClickListener(new MoreOptionListener(holder.getAdapterPosition(), patientModel));
        holder.mTxtPatientName.setText(patientModel.getName());
        // The model is stored as the view's tag so the click handler reads the patient from the
        // tapped view instead of from a captured position.
        holder.rlPatient.setTag(patientModel);
        holder.rlPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity((PatientModel) v.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrPatients.size();
    }

    /**
     * Puts the patient into a Bundle as a Parcelable under "edit:patient" and starts the details
     * screen for a result with Commons.REQUEST_PATIENT_NAME, so the reply arrives in the hosting
     * Activity's onActivityResult.
     */
    private void startNextActivity(PatientModel patientModel) {
        Intent intent = new Intent(mContext, PatientDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("edit:patient", patientModel);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, Commons.REQUEST_PATIENT_NAME);
    }

    /**
     * Listener to show the popup menu when the more option icon is clicked
     */
    class MoreOptionListener implements View.OnClickListener {

        /**
         * Position and model as they were when the row was bound.
         */
        int adapterPosition;
        PatientModel data;

        public MoreOptionListener(int adapterPosition, PatientModel data) {
            this.adapterPosition = adapterPosition;
            this.data = data;

        }

        @Override
        public void onClick(View v) {
            // The popup is anchored to the tapped icon.
            PopupMenu popup = new PopupMenu(mContext, v);
            MenuInflater inflater = popup.getMenuInflater();
            // Only the edit and delete ids are handled below; any other item in this menu falls to
            // default and is ignored.
            inflater.inflate(R.menu.address_pop_up_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.edit:
                            if (patientListener != null) {
                                patientListener.editPatientEvent(adapterPosition, data);
                            }
                            break;
                        case R.id.delete:
                            if (patientListener != null) {
                                patientListener.deletePatientEvent(adapterPosition, data);
                            }
                            break;
                        default:
                            break;

                    }
                    // Returns true for every item, including unhandled ones, so each click counts
                    // as consumed.
                    return true;
                }
            });

            popup.show();//showing popup menu
        }
    }
}
