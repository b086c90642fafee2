/*
 * Shows a list of patient rows with one loader row after them, and uses the layout resource ids as
 * view types. The caller owns the backing list. After adding items to it, the caller calls
 * appendDataToList so the adapter reports the insertion. The caller calls nextLoadStatus to redraw
 * the footer with a new status. Tapping a patient card goes through the row binding's callback to
 * onCardClick, which opens PatientVaultActivity for a result with that patient and the adapter's
 * launch arguments.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.base.BaseActivity;
import com.quavinor.models.VaultPatientListModel;
import com.quavinor.ui.activities.PatientVaultActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ItemProgressBarBinding;
import com.renvovia.rxpal.databinding.RowPatientBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class PatientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Untyped list whose elements must all be VaultPatientListModel, because onBindViewHolder
     * casts each patient position to that type.
     */
    public final ArrayList arrPrescValut;
    public final Bundle arguments;
    /**
     * Status handed to the footer binding on every bind; it starts at 2 and is changed only
     * through nextLoadStatus.
     */
    public int loaderStatus = 2;


    public PatientListAdapter(ArrayList arrPrescValut, Bundle arguments)
    {

        this.arrPrescValut = arrPrescValut;
        this.arguments = arguments;

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
    {

        RecyclerView.ViewHolder holder;

        // Any view type other than the patient row builds the footer, using the view type itself
        // as the layout id; getItemViewType returns only these two layouts.
        if (viewType == R.layout.row_patient)
        {

            RowPatientBinding rowPatientBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_patient, parent, false);
            holder = new PatientViewHolder(rowPatientBinding);

        } else
        {

            ItemProgressBarBinding rowProgressBarBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            holder = new ProgressHolder(rowProgressBarBinding);

        }

        return holder;

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position)
    {

        if (holder instanceof PatientViewHolder)
        {

            ((PatientViewHolder) holder).bindVaultData((VaultPatientListModel) arrPrescValut.get(position));

        } else
        {

            ((ProgressHolder) holder).binding.setLoaderStatus(loaderStatus);
            ((ProgressHolder) holder).binding.executePendingBindings();

        }

    }

    @Override
    public int getItemCount()
    {
        // One extra slot for the footer, so an empty list still shows a single loader row.
        return arrPrescValut.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        int mode;

        // Example: with 3 patients, positions 0 to 2 are patient rows and position 3 is the
        // footer.
        if (position < arrPrescValut.size())
        {
            mode = R.layout.row_patient;
        } else
        {
            mode = R.layout.item_progress_bar;
        }

        return mode;
    }

    public void onCardClick(View view, VaultPatientListModel vaultPatientListModel)
    {

        Context context = view.getContext();
        Intent intent = new Intent(context, PatientVaultActivity.class);
        Bundle data = new Bundle();
        // The whole launch bundle is nested under one key, and two of its keys are also copied as
        // top-level extras when present.
        data.putBundle("SET_IMAGE_SELECTION", arguments);

        if (arguments != null && arguments.containsKey("from:upload:rx"))
        {
            intent.putExtra("from:upload:rx", arguments.getString("from:upload:rx"));
        }

        if (arguments != null && arguments.containsKey("upload:past:doc:consult:prescription"))
        {
            intent.putExtra("upload:past:doc:consult:prescription", arguments.getBoolean("upload:past:doc:consult:prescription"));
        }

        data.putParcelable("patient_pres", vaultPatientListModel);
        // The context must be a BaseActivity or the cast throws; the result comes back under
        // request code 521.
        intent.putExtras(data);
        ((BaseActivity) context).startActivityForResult(intent, 521);
    }

    public void nextLoadStatus(int loadStatus)
    {

        loaderStatus = loadStatus;
        // The footer is always the last position, so rebinding only that row is enough to show the
        // new status.
        notifyItemChanged(getItemCount() - 1);

    }

    public void appendDataToList(ArrayList arr)
    {

        if ((arr != null) && (arr.size() > 0))
        {
            int size = arr.size();
            // Expects the items to be in arrPrescValut already and counts back from its new size.
            // Example: the list grew from 10 to 15 with a 5-item arr, so positions 10 to 14 are
            // reported. A null or empty arr reports nothing.
            notifyItemRangeInserted(arrPrescValut.size() - size, size);
        }

    }

    public class PatientViewHolder extends RecyclerView.ViewHolder
    {

        public RowPatientBinding rowPrescVaultBinding;

        public PatientViewHolder(@NonNull RowPatientBinding rowPrescVaultBinding)
        {

            super(rowPrescVaultBinding.getRoot());
            this.rowPrescVaultBinding = rowPrescVaultBinding;

        }

        public void bindVaultData(VaultPatientListModel vaultPatientListModel)
        {
            rowPrescVaultBinding.setVaultPatientListModel(vaultPatientListModel);
            rowPrescVaultBinding.setPatientModel(vaultPatientListModel);
            // Passing the adapter as the callback is what lets the row layout call onCardClick.
            rowPrescVaultBinding.setCallback(PatientListAdapter.this);
            rowPrescVaultBinding.executePendingBindings();
        }
    }

    public class ProgressHolder extends RecyclerView.ViewHolder
    {

        public final ItemProgressBarBinding binding;

        public ProgressHolder(ItemProgressBarBinding binding)
        {

            super(binding.getRoot());
            this.binding = binding;

        }

    }

}
