/*
 * Lists the vault's patients in a recycler view: shows a progress bar, requests every patient
 * through PatientViewModel, then fills the shared list and refreshes the adapter. The add-patient
 * view is shown only when the answer holds no patients. The fragment's arguments are passed
 * unchanged to the adapter.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.PatientListAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.VaultPatientListModel;
import com.quavinor.viewmodel.PatientViewModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentPrescvaultlistBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The patients of the prescription vault, to pick past prescriptions from. The arguments (image
 * selection, upload source) go on to the patient's vault screen when a patient is tapped.
 */
public class PatientListFragment extends BaseFragment {

    /**
     * This list is shared with the adapter; it is cleared and refilled on each answer.
     */
    private final ArrayList<VaultPatientListModel> patients = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.fragment_prescvaultlist;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPrescvaultlistBinding binding = (FragmentPrescvaultlistBinding) viewDataBinding;
        // The arguments are passed to the adapter as they are.
        PatientListAdapter adapter = new PatientListAdapter(patients, getArguments());
        binding.rclPatientDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rclPatientDetails.setAdapter(adapter);
        // Hidden until the first answer so it does not flash up while loading.
        binding.addPatient.getRoot().setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The URL is REQ_VAULT_PATIENT_DETAIL with "all" appended to it.
        new ViewModelProvider(this).get(PatientViewModel.class)
                .getPatientData(WebHelper.RequestUrl.REQ_VAULT_PATIENT_DETAIL + "all")
                .observe(getViewLifecycleOwner(), result -> {
                    binding.progressBar.setVisibility(View.GONE);
                    patients.clear();
                    // Any null level in response, data or patients leaves the list empty.
                    if (result.getResponse() != null && result.getResponse().getData() != null
                            && result.getResponse().getData().getPatients() != null) {
                        patients.addAll(result.getResponse().getData().getPatients());
                    }
                    // With no patients the add-patient view shows; with three patients it stays
                    // hidden.
                    binding.addPatient.getRoot().setVisibility(patients.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                });
    }
}
