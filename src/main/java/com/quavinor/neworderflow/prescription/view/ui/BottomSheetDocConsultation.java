/*
 * Builds a bottom-sheet dialog about doctor consultation. It shows docConsultTiming when that
 * field is set and opens a terms page whose URL is looked up through Commons under the web_urls
 * key. docConsultTiming is read only inside onCreateDialog, so it must be assigned before the
 * dialog is created. A show listener sets the sheet's peek height to its full measured height.
 */
package com.quavinor.neworderflow.prescription.view.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutDocConsultBinding;

import java.util.HashMap;

import org.json.JSONObject;

public class BottomSheetDocConsultation extends BottomSheetDialogFragment {

    public String docConsultTiming;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        LayoutDocConsultBinding layoutDocConsultBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_doc_consult, null, false);
        dialog.setContentView(layoutDocConsultBinding.getRoot());

        // A null or empty timing leaves the layout's own text in place.
        if (!TextUtils.isEmpty(docConsultTiming)) {
            layoutDocConsultBinding.tvTimings.setText(docConsultTiming);
        }

        layoutDocConsultBinding.tvGotIt.setOnClickListener(v -> {

        });

        layoutDocConsultBinding.tvCancel.setOnClickListener(v -> {

        });

        layoutDocConsultBinding.tvTermsCondition.setOnClickListener(v -> {
            // The analytics event is sent before the URL lookup, so it is recorded even when no
            // page opens.
            makeCleverTapEvent(getString(R.string.l_doc_consult_terms_conditions));
            JSONObject object = Commons.getFirebaseObjectForKey("web_urls");
            Object termsUrl = Commons.getValueForKeyInsideFirebaseJsonObject(object,
                    "doc_stat_terms_and_conditions", null);

            // A missing key yields the null default and nothing opens; 3 is passed to
            // callStaticWebPages as given.
            if (termsUrl != null && !TextUtils.isEmpty(String.valueOf(termsUrl))) {
                Commons.callStaticWebPages(getContext(), 3,
                        getString(R.string.title_terms_conditions), String.valueOf(termsUrl));
            }
        });
        // Runs after the sheet is laid out, so getHeight returns its measured size. Making the
        // peek height equal to that size shows the whole sheet in its collapsed state. Any
        // failure, such as a missing sheet view causing a NullPointerException on getParent, is
        // logged and the sheet keeps its default peek.
        dialog.setOnShowListener(dialog1 -> {
            try {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;

                // Show the sheet at its full height
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            } catch (Throwable e) {
                LogUtils.logError(e);
            }
        });
        return dialog;
    }

    /**
     * Sends the event with an empty attribute map.
     */
    public final void makeCleverTapEvent(String lEvent) {
        HashMap<String, Object> lEventAttributes = new HashMap<>();
        CleverTapManager.getInstance().makeCleverTapEvent(lEventAttributes, lEvent);
    }

}
