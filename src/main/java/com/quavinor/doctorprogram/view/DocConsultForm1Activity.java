/*
 * Medical-details step of a doctor consultation flow: shows a selectable chip for each disease
 * supplied by the program preferences, plus a free-text notes field. Preferences come from
 * DoctorConsultationDataManager's cache when present. Otherwise they are fetched through
 * DoctorProgramViewModel, and ResponseObserver caches them and renders the chips. On each resume,
 * saved choices from the stored appointment request are re-applied. The bottom button validates
 * the form, writes diseases and notes back into that request, and then either closes (update mode)
 * or opens the patient details screen. Failed fetches show an error whose retry listener runs the
 * fetch again.
 */
package com.quavinor.doctorprogram.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.doctorprogram.model.MedicalTypeModel;
import com.quavinor.doctorprogram.viewmodel.DoctorProgramViewModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.managers.DoctorConsultationDataManager;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DoctorProgramPrefsModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDocConsultForm1Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocConsultForm1Activity extends BaseActivity<ActivityDocConsultForm1Binding> implements LifecycleOwner {
    /**
     * Parallel to medicalTypeViews: index i of both lists refers to the same disease, because
     * renderMedicalTypes appends to them in step, and restoreSelections relies on that pairing.
     */
    public final List medicalTypes = new ArrayList<>();
    public final List medicalTypeViews = new ArrayList<>();
    /**
     * Rebuilt on every bottom-button press by collectSelectedDiseases; this same list instance is
     * handed to the saved request.
     */
    public final ArrayList selectedDiseases = new ArrayList<>();
    public DoctorProgramPrefsModel doctorProgramPrefs;
    public ActivityDocConsultForm1Binding binding;
    /**
     * Set from the "is_update" intent extra; when true, a successful save finishes the activity
     * instead of moving forward.
     */
    public boolean isUpdate;

    /**
     * Static pass-throughs that let the static nested observer and click listener reach the
     * activity through their explicit reference.
     */
    public static DoctorProgramPrefsModel getPrefs(DocConsultForm1Activity docConsultForm1Activity) {
        return docConsultForm1Activity.doctorProgramPrefs;
    }

    public static void setPrefs(DocConsultForm1Activity docConsultForm1Activity, DoctorProgramPrefsModel doctorProgramPrefs) {
        docConsultForm1Activity.doctorProgramPrefs = doctorProgramPrefs;
    }

    public static void renderMedicalTypesFor(DocConsultForm1Activity docConsultForm1Activity, List<String> diseases) {
        docConsultForm1Activity.renderMedicalTypes(diseases);
    }

    public static void fetchPrefsFor(DocConsultForm1Activity docConsultForm1Activity, DoctorProgramViewModel prefsViewModel) {
        docConsultForm1Activity.fetchPrefs(prefsViewModel);
    }

    public static void showErrorFor(DocConsultForm1Activity docConsultForm1Activity, PeErrorModel errorModel, ClickListener clickListener) {
        docConsultForm1Activity.showError(errorModel, clickListener);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.p_medical_detail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_consult_form1;
    }

    @Override
    public HashMap getAnalyticsParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put(getString(R.string.ct_source), getString(R.string.p_how_doctor_program_works));
        return params;
    }

    /**
     * Appends and never clears, so every caller first checks that medicalTypes is empty. The
     * second loop covers the whole list, so a call on a non-empty list would add a second view for
     * the older entries.
     */
    public final void renderMedicalTypes(List<String> diseases) {
        for (String d : diseases) {
            MedicalTypeModel medicalType = new MedicalTypeModel(d);
            medicalTypes.add(medicalType);
        }

        for (int i = 0; i < medicalTypes.size(); i++) {
            MedicalTypeView v = new MedicalTypeView(this);
            v.setData((MedicalTypeModel) medicalTypes.get(i));
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Margins are left 1dp, top 8dp, right 15dp and bottom 8dp, converted to pixels
                // and truncated by the int cast; for example, at density 2.0 this gives 2, 16, 30
                // and 16 px.
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics),
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics));
            } catch (Throwable e) {
                LogUtils.d(e);
                // Fallback margins used if the dp conversion throws; these values are raw pixels,
                // not dp.
                layoutParams.setMargins(1, 10, 20, 10);
            }
            binding.medicalTypesLayout.addView(v, layoutParams);
            medicalTypeViews.add(v);
        }
    }

    /**
     * The progress indicator stays up until ResponseObserver receives a non-null result. Observing
     * with this activity as lifecycle owner means updates are delivered only while the activity is
     * active.
     */
    public final void fetchPrefs(DoctorProgramViewModel prefsViewModel) {
        showProgress(true);
        prefsViewModel.request(WebHelper.RequestUrl.REQ_GET_DOC_PROG_PREFS).observe(
                this, new ResponseObserver(this, prefsViewModel));
    }

    /**
     * A disease chip is marked selected when its name appears in the saved request's disease list.
     * Any throwable, including a null request or list, is logged and skips everything after it,
     * including the notes.
     */
    public final void restoreSelections() {
        try {
            //restore saved data
            DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
            if (medicalTypeViews != null && medicalTypes != null) {
                final ArrayList<String> savedDiseases = request.getDiseases();
                for (int i = 0; i < medicalTypes.size(); i++) {
                    // Reads the view list by the model list's index, which only works while both
                    // lists have the same size.
                    MedicalTypeView typeView = (MedicalTypeView) medicalTypeViews.get(i);
                    boolean isSelected = savedDiseases.contains(((MedicalTypeModel) medicalTypes.get(i)).getName());
                    typeView.setTypeSelected(isSelected);
                }
            }
            //updating notes
            if (!TextUtils.isEmpty(request.getNotes())) binding.notesEditText.setText(request.getNotes());
        } catch (Throwable e) {
            LogUtils.d(e);
        }
    }

    /**
     * Validation order: at least one disease first, then notes that are not blank after trimming.
     * For example, notes of "   " trim to empty and show the second message. Nothing is saved
     * until both checks pass.
     */
    public void onBottomButtonClick(View view) {
        if (!collectSelectedDiseases()) {
            Commons.showMessage(this, getString(R.string.please_select_medical_condition));
        } else if (TextUtils.isEmpty(binding.notesEditText.getText().toString().trim())) {
            Commons.showMessage(this, getString(R.string.please_describe_your_health_problem));
            try {
                DocConsultForm1Activity docConsultForm1Activity = this;
                // Posting defers the scroll until pending layout work on the scroll view has run,
                // so fullScroll sees the final content height.
                binding.scrollView.post(() -> {docConsultForm1Activity.scrollToBottom();});
            } catch (Throwable e) {
                LogUtils.d(e);
            }
        } else {

            //save data
            DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
            request.setDiseases(selectedDiseases);
            request.setNotes(binding.notesEditText.getText().toString().trim());
            DoctorConsultationDataManager.saveAppointmentRequest(this, request);

            //analytics
            HashMap<String, String> p = new HashMap<>();
            p.put(getString(R.string.ct_source), getTitleText());
            p.put(getString(R.string.ct_destination), getString(R.string.p_patient_detail));
            AnalyticsManager.getInstance().trackEvent(p, getString(R.string.l_medical_details_filled));

            //close when updating, else go to the patient details screen
            if (isUpdate) {
                finish();
            } else {
                startActivity(new Intent(this, DoctorProgramPatientDetailsActivity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding is supplied by BaseActivity; it is cast once and kept here for the typed
        // fields.
        binding = (ActivityDocConsultForm1Binding) dataBinding;
        setTitle(R.string.title_medical_detail);
        setupToolbar(null, null);
        // The label and the isUpdate flag change only when the extra is present; without it the
        // activity stays in forward mode.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_update")) {
            isUpdate = getIntent().getExtras().getBoolean("is_update");
            binding.bottomButton.setText(getString(R.string.updateCaps));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is checked on every resume. A hit skips the network, and the size check keeps
        // chips from being rendered again when returning to this screen.
        DoctorProgramPrefsModel prefs = DoctorConsultationDataManager.getPrefs(this);
        if (prefs != null) {
            this.doctorProgramPrefs = prefs;
            //rendering is supposed to happen only the first time
            if (medicalTypes.size() <= 0) {
                renderMedicalTypes(prefs.getData().getDiseases());
            }
            restoreSelections();
        } else {
            // A cache miss triggers a fetch; selections are not restored on this path.
            init();
        }
    }

    private void init() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        final DoctorProgramViewModel prefsViewModel = ViewModelProviders.of(this).get(DoctorProgramViewModel.class);
        fetchPrefs(prefsViewModel);
    }

    /**
     * Returns true only if at least one chip is selected; with no chips rendered, it returns false
     * and leaves selectedDiseases empty.
     */
    public final boolean collectSelectedDiseases() {
        selectedDiseases.clear();
        boolean success = false;
        for (MedicalTypeView v : (List<MedicalTypeView>) medicalTypeViews) {
            if (v.isTypeSelected()) {
                selectedDiseases.add(v.getData());
                success = true;
            }
        }
        return success;
    }

    public final void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Static nested class holding the activity explicitly. It keeps the view model as well, so the
     * retry listener can repeat the same fetch.
     */
    private static class ResponseObserver implements Observer {
        private final DocConsultForm1Activity activity;
        private final DoctorProgramViewModel prefsViewModel;

        ResponseObserver(DocConsultForm1Activity activity, DoctorProgramViewModel prefsViewModel) {
            this.activity = activity;
            this.prefsViewModel = prefsViewModel;
        }

        @Override
        public void onChanged(Object combinedModel) {
            handleResponse((CombinedModel) combinedModel);
        }

        void handleResponse(CombinedModel combinedModel) {
            // A null emission is ignored and leaves the progress indicator showing.
            if (combinedModel != null) {
                activity.showProgress(false);
                if (combinedModel.getResponse() != null) {
                    // The preferences are cached before being stored on the activity, so the next
                    // onResume finds them and skips the network.
                    DoctorConsultationDataManager.savePrefs(activity, (DoctorProgramPrefsModel) combinedModel.getResponse());
                    DocConsultForm1Activity.setPrefs(activity, (DoctorProgramPrefsModel) combinedModel.getResponse());
                    // Renders only when no chips exist yet, which prevents duplicate views if the
                    // observer fires again.
                    if (activity.medicalTypes.isEmpty()) {
                        DocConsultForm1Activity.renderMedicalTypesFor(activity, DocConsultForm1Activity.getPrefs(activity).getData().getDiseases());
                    }
                } else {
                    DocConsultForm1Activity.showErrorFor(activity, combinedModel.getErrorModel(), new RetryClickListener(this));
                }
            }
        }
    }

    /**
     * Retry handler: after ClickListener's own handling, it calls fetchPrefs again, which shows
     * progress and observes a fresh request.
     */
    private static class RetryClickListener extends ClickListener {
        private final ResponseObserver observer;

        RetryClickListener(ResponseObserver observer) {
            // ClickListener is an inner class of BaseActivity, bound to the observer's activity
            observer.activity.super();
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            DocConsultForm1Activity.fetchPrefsFor(observer.activity, observer.prefsViewModel);
        }
    }
}
