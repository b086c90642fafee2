/*
 * Lists patients with their relationship and the number of stored prescription images, and opens
 * the vault screen for the tapped patient. A row whose relationship is "All" in any case is shown
 * as a single "All" entry with a blank relationship line. A tap first logs an analytics event
 * under the account category, with one event name for the "All" row and another for every other
 * row. It then starts PatientVaultActivity with the tapped model as a parcelable extra.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.VaultPatientListModel;
import com.quavinor.ui.activities.PatientVaultActivity;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class PrescVaultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<VaultPatientListModel> arrPrescValut;
    private Context mContext;
    String[] arrRelations;

    public PrescVaultListAdapter(Context context, ArrayList<VaultPatientListModel> arrPatients) {
        super();
        this.mContext = context;
        arrPrescValut = arrPatients;
        arrRelations = mContext.getResources().getStringArray(R.array.array_patient_relations);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PresVaultViewHolder presVaultViewHolder = (PresVaultViewHolder) holder;
        final VaultPatientListModel prescVaultModel = arrPrescValut.get(position);

        // A null or empty name still sets empty text, so a recycled holder does not keep the
        // previous patient's name.
        if (prescVaultModel.getName() != null && !prescVaultModel.getName().equals("")) {
            presVaultViewHolder.txtPatName.setText(prescVaultModel.getName());
        } else {
            presVaultViewHolder.txtPatName.setText("");
        }
        if (prescVaultModel.getRelationship() != null && !prescVaultModel.getRelationship().equals("")) {
            presVaultViewHolder.txtPatRel.setText(prescVaultModel.getRelationship());
        } else {
            presVaultViewHolder.txtPatRel.setText("");
        }
        // Prefixing "" turns the int count into a String, because TextView.setText(int) would
        // treat a bare int as a string resource id.
        presVaultViewHolder.txtPresCount.setText("" + prescVaultModel.getImageCount());

        // This runs after the name and relationship are set and overrides both. For example,
        // relationship "all" with name "Self" displays "All" and an empty relationship line.
        if (prescVaultModel.getRelationship() != null && prescVaultModel.getRelationship().equalsIgnoreCase("All")) {

            presVaultViewHolder.txtPatName.setText("All");
            presVaultViewHolder.txtPatRel.setText("");
        }

        presVaultViewHolder.cvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read with getAdapterPosition when the tap happens, not at bind
                // time, so the model opened is the one that row holds now even if items have moved
                // since binding.
                if (arrPrescValut.get(presVaultViewHolder.getAdapterPosition()).getRelationship()!=null &&
                        arrPrescValut.get(presVaultViewHolder.getAdapterPosition()).getRelationship().equalsIgnoreCase("All")){
                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.account),
                            mContext.getString(R.string.account_Allmedicalrecords));
                }else{
                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.account),
                            mContext.getString(R.string.account_othermedicalrecords));
                }
                Intent intent = new Intent(mContext, PatientVaultActivity.class);
                Bundle bundle = new Bundle();
                // The model goes in under the key "patient_pres", which PatientVaultActivity must
                // read back with the same key, so VaultPatientListModel has to be Parcelable.
                bundle.putParcelable("patient_pres", arrPrescValut.get(presVaultViewHolder.getAdapterPosition()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrPrescValut.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_presc_vault, viewGroup, false);
        return new PresVaultViewHolder(view);
    }

    public static class PresVaultViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPatName;
        public TextView txtPatRel;
        public TextView txtAddNewPresc;
        public TextView txtPresCount;
        public ImageView ivPatientIcon;
        public RelativeLayout cvContent;

        public PresVaultViewHolder(View v) {
            super(v);
            txtPatName = (TextView) v.findViewById(R.id.txtPatientName);
            txtPatRel = (TextView) v.findViewById(R.id.txtPatientRel);
            txtPresCount = (TextView) v.findViewById(R.id.txtImgCount);
            ivPatientIcon = (ImageView) v.findViewById(R.id.ivPatientIconnew);
            cvContent = (RelativeLayout) v.findViewById(R.id.cvContent);
        }
    }
}
