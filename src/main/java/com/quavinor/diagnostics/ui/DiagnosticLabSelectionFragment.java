/*
 * Lets the user pick a lab for one diagnostics item from a bottom sheet and hands the choice back.
 * A caller fills the public fields through openLabSelectionFragment before the sheet is shown.
 * onCreateDialog then binds the item and the lab held by SelectedLabHelper, wires the list to labs
 * and calls loadLabs. loadLabs asks DiagnosticLabSelectionViewModel for the labs and refills labs
 * when the answer arrives. A tap on a lab goes through onLabItemClick, which stores the lab, posts
 * a LabChangedEvent, closes the sheet and passes the lab with itemPosition to the
 * OnLabSelectedListener.
 */
package com.quavinor.diagnostics.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.diagnostics.adapters.DiagnosticsCertifiedLabsAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticLabSelectionViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.LabChangedEvent;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticChangeLabModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentDiagnosticLabSelectionBinding;

import java.util.ArrayList;

/**
 * Sheet that lists the labs offering an item, with the item's price at each, and the lab chosen
 * now. A tapped lab becomes the selected lab and goes back to the caller with the item's position.
 */
public class DiagnosticLabSelectionFragment extends BottomSheetDialogFragment
        implements DiagnosticsCertifiedLabsAdapter.LabItemClickListener {

    /**
     * Set in onCreateDialog. loadLabs and its observer both use it, so loadLabs must run only
     * after the dialog has been built.
     */
    public FragmentDiagnosticLabSelectionBinding binding;
    public DiagnosticsBaseModel item;
    public int itemPosition;
    public String pageName;
    public OnLabSelectedListener onLabSelectedListener;
    /**
     * This is the same list instance the adapter is built with. loadLabs clears and refills it in
     * place rather than replacing it, then notifies the adapter.
     */
    public final ArrayList<DiagnosticsLabsModel> labs = new ArrayList<>();

    /**
     * Opens the sheet for the item at position in the caller's list.
     */
    public static DiagnosticLabSelectionFragment openLabSelectionFragment(FragmentActivity activity, DiagnosticsBaseModel item,
                                                                          int position, OnLabSelectedListener listener,
                                                                          String pageName) {
        // The fields are assigned before show, so they are already in place when the fragment
        // manager later calls onCreateDialog.
        DiagnosticLabSelectionFragment fragment = new DiagnosticLabSelectionFragment();
        fragment.item = item;
        fragment.itemPosition = position;
        fragment.onLabSelectedListener = listener;
        fragment.pageName = pageName;
        fragment.show(activity.getSupportFragmentManager(), DiagnosticLabSelectionFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * Another name for openLabSelectionFragment, taking the same arguments and returning the same
     * fragment.
     */
    public static DiagnosticLabSelectionFragment showLabSelection(FragmentActivity activity, DiagnosticsBaseModel item,
                                                                  int position, OnLabSelectedListener listener,
                                                                  String pageName) {
        return openLabSelectionFragment(activity, item, position, listener, pageName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_diagnostic_lab_selection, null, false);
        binding.setCallback(this);
        binding.setItem(item);
        // A stored lab of any other type still sets isLabSelected to true, but it is not bound as
        // the DiagnosticsLabsModel.
        DiagnosticsBaseModel selectedLab = SelectedLabHelper.getInstance().getSelectedLab();
        binding.setIsLabSelected(selectedLab != null);
        if (selectedLab instanceof DiagnosticsLabsModel) {
            binding.setDiagnosticsLabsModel((DiagnosticsLabsModel) selectedLab);
        }
        binding.rvVariantList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvVariantList.setAdapter(new DiagnosticsCertifiedLabsAdapter(getActivity(), labs,
                DiagnosticsCommon.LabViewType.SELECT_LAB.getValue(), this, true));
        dialog.setContentView(binding.getRoot());
        // Runs last because loadLabs needs binding, and the adapter it notifies must already be
        // set.
        loadLabs();
        return dialog;
    }

    /**
     * Asks the server which labs offer the item, and at what price.
     */
    public final void loadLabs() {
        binding.pbVariants.setVisibility(View.VISIBLE);
        ArrayList<DiagnosticsBaseModel> tests = new ArrayList<>();
        // A null item sends an empty list of tests instead of failing here.
        if (item != null) {
            tests.add(item);
        }
        DiagnosticLabSelectionViewModel viewModel = ViewModelProviders.of(this).get(DiagnosticLabSelectionViewModel.class);
        viewModel.getAvailableLabs(tests).observe(this, result -> {
            // A null emission is ignored, and the list and progress bar stay as they were.
            if (result == null) {
                return;
            }
            binding.pbVariants.setVisibility(View.GONE);
            CombinedModel combinedModel = (CombinedModel) result;
            DiagnosticChangeLabModel response = (DiagnosticChangeLabModel) combinedModel.getResponse();
            labs.clear();
            if (response != null && response.getData() != null && response.getData().getLabs() != null) {
                labs.addAll(response.getData().getLabs());
            }
            // The count both picks the plural form and fills the text. For example, 3 labs selects
            // the quantity form for 3 and shows 3; an answer with no labs uses the form for 0 and
            // shows 0.
            binding.tvAvailableLabs.setText(getResources().getQuantityString(R.plurals.diagnostics_labs_available, labs.size(), labs.size()));
            binding.rvVariantList.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void onLabItemClick(DiagnosticsLabsModel diagnosticsLabsModel, int rank) {
        // The lab is stored before LabChangedEvent is posted, so it is already saved when the
        // event goes out. The listener is called after dismiss, with the position given when the
        // sheet was opened.
        SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(diagnosticsLabsModel);
        EventBus.getBusInstance().post(new LabChangedEvent());
        dismiss();
        if (onLabSelectedListener != null) {
            onLabSelectedListener.onLabSelected(diagnosticsLabsModel, itemPosition);
        }
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Hears of the lab the user chose and the position of the item it was chosen for.
     */
    public interface OnLabSelectedListener {
        void onLabSelected(DiagnosticsLabsModel selectedLab, int position);
    }
}
