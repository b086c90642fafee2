package com.quavinor.diagnostics.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.base.BaseFragment;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentDiagnosticHomeBinding;

import java.util.HashMap;

/**
 * The lab-tests home as a page inside another screen. Its section headers' "view all" links lead
 * to the packages list and the labs list.
 */
public class DiagnosticsHomeFragment extends BaseFragment {

    @Override
    public int getResId() {
        return R.layout.fragment_diagnostic_home;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_diagnostic_tests);
    }

    @Override
    public HashMap getSource() {
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getPageEventName());
        return map;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewDataBinding instanceof FragmentDiagnosticHomeBinding) {
            ((FragmentDiagnosticHomeBinding) viewDataBinding).setCallBack(this);
        }
    }

    /**
     * The header's tag says which list: "packages" or "labs"; any other tag does nothing.
     */
    public void onViewAllClick(View view) {
        String type = String.valueOf(view.getTag());
        if ("packages".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("diagnostics_list_type", "health-packages");
            startActivity(DiagnosticsTestPackageListActivity.createIntent(requireContext(), bundle));
        } else if ("labs".equals(type)) {
            startActivity(DiagnosticsLabsActivity.makeIntent(requireContext(), null));
        }
    }
}
