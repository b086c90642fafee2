/*
 * Shows a stored doctor-consultation request for review, opens edit screens for its parts, and
 * submits the booking. Each resume before confirmation refills the form from the request held by
 * DoctorConsultationDataManager and fetches program prefs. For a consult-now request, the prefs
 * supply the next available slot, which is written back into the request and shown. A successful
 * booking sets consultationConfirmed, logs analytics, swaps the form for a confirmation view and
 * clears stored prefs. All four buttons share onClick, which chooses an action by the view's tag
 * string.
 */
package com.quavinor.doctorprogram.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.doctorprogram.model.DCBookApptResponse;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.doctorprogram.viewmodel.DoctorConsultationViewModel;
import com.quavinor.doctorprogram.viewmodel.DoctorProgramPrefsViewModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.managers.DoctorConsultationDataManager;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DoctorProgramPrefsModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ReviewDoctorConsultationBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewDoctorConsultationActivity extends BaseActivity<ReviewDoctorConsultationBinding> implements View.OnClickListener {

    public ReviewDoctorConsultationBinding binding;
    /**
     * Set to true only after a successful booking response; it switches the title, blocks back
     * navigation and stops onResume from refreshing the form.
     */
    public boolean consultationConfirmed;

    @Override
    public String getTitleText() {
        return getString(consultationConfirmed ? R.string.p_doc_consulatation_confirmed : R.string.p_review_doc_consultation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.review_doctor_consultation;
    }

    /**
     * Shows progress, submits the stored request through the view model, and handles the result in
     * the observer; the request is re-read from storage on every call, so a retry picks up any
     * edits.
     */
    public final void bookConsultation() {
        showProgress(true);
        DoctorConsultationViewModel viewModel = ViewModelProviders.of(this).get(DoctorConsultationViewModel.class);
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
        viewModel.submitBooking(request).observe(this, combinedModel -> {
            // A null emission is ignored and leaves the progress indicator showing.
            if (combinedModel != null) {
                showProgress(false);
                if (combinedModel.getResponse() != null) {
                    consultationConfirmed = true;
                    // The success response is cast to DCBookApptResponse; the same data feeds both
                    // the analytics event and the confirmation view.
                    trackBookingConfirmed(((DCBookApptResponse) combinedModel.getResponse()).getData());
                    hideEditButtons();
                    showConfirmationState(((DCBookApptResponse) combinedModel.getResponse()).getData());
                    // Runs after trackBookingConfirmed, which has already read the stored request
                    // for its event.
                    DoctorConsultationDataManager.clearPrefs(this);
                } else {
                    String msg = combinedModel.getErrorModel().getErrorMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        // The match ignores case and only needs the phrase somewhere in the
                        // message; when it matches, retry sends the user to the schedule screen in
                        // update mode instead of resubmitting.
                        if (msg.toLowerCase().contains("invalid consultation time")) {
                            // The chosen slot was rejected, so let the user pick another time.
                            combinedModel.getErrorModel().setShouldRetry(true);
                            showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int option) {
                                    super.onClick(dialog, option);
                                    Intent intent = new Intent(ReviewDoctorConsultationActivity.this, ScheduleDoctorConsultationActivity.class);
                                    intent.putExtra("is_update", true);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Any other error message offers a retry that calls bookConsultation
                            // again with the stored request.
                            showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int option) {
                                    super.onClick(dialog, option);
                                    bookConsultation();
                                }
                            });
                        }
                    } else {
                        // An empty error message also gets a plain resubmit retry.
                        showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int option) {
                                super.onClick(dialog, option);
                                bookConsultation();
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    public HashMap getAnalyticsParams() {
        final HashMap params = new HashMap();
        params.put(getString(R.string.ct_source), getString(R.string.p_schedule_consultation));
        return params;
    }

    /**
     * Does nothing unless prefs arrived with a response; otherwise the prefs are always saved, and
     * consult-now requests also get their date and time filled in.
     */
    public final void onPrefsLoaded(DoctorConsultationPostRequest request, CombinedModel prefsModel) {
        if (prefsModel != null && prefsModel.getResponse() != null) {
            //if this is Consult Now we can set appointment time without asking user.
            if ("consult-now".equals(request.getAppointmentType())) {
                // Scans the appointment options for the consult-now key. The slot string in
                // "yyyy-MM-dd HH:mm:ss" is split into a "yyyy-MM-dd" date and an "HH:mm:ss" time,
                // saved back to storage and shown.
                for (DoctorProgramPrefsModel.AppointmentOption option : ((DoctorProgramPrefsModel) prefsModel.getResponse()).getData().getAppointmentOptions()) {
                    if ("consult-now".equals(option.getKey())) {

                        request.setAppointmentDate(Utility.formatDate(option.getNextAvailableDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                        request.setAppointmentTime(Utility.formatDate(option.getNextAvailableDateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));
                        DoctorConsultationDataManager.saveAppointmentRequest(this, request);
                        showAppointmentTime(request);
                        // Only the first consult-now option is used.
                        break;
                    }
                }
            }
            DoctorConsultationDataManager.savePrefs(this, (DoctorProgramPrefsModel) prefsModel.getResponse());
        }
    }

    /**
     * Prefs are fetched only when the stored request already has an appointment type; the observer
     * uses the request read here, not a later copy.
     */
    public final void fetchDoctorPrefs() {
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);

        if (!TextUtils.isEmpty(request.getAppointmentType())) {
            DoctorProgramPrefsViewModel viewModel = ViewModelProviders.of(this).get(DoctorProgramPrefsViewModel.class);
            viewModel.fetchPrefsByUrl(WebHelper.RequestUrl.REQ_GET_DOC_PROG_PREFS)
                    .observe(this, prefsModel -> onPrefsLoaded(request, prefsModel));
        }
    }

    /**
     * Copies the stored request into the review fields. Empty name, notes or diseases leave the
     * current text as it is, while an empty age or gender shows "-".
     */
    public final void populateForm() {
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);

        if (!TextUtils.isEmpty(request.getName())) {
            binding.txtPatientName.setText(request.getName());
        }

        if (!TextUtils.isEmpty(request.getNotes())) {
            binding.txtNotes.setText(request.getNotes());
        }

        ArrayList<String> diseases = request.getDiseases();

        // Joins the diseases with ", ", with no separator after the last one; for example, A, B
        // and C become "A, B, C".
        if (diseases.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < diseases.size(); i++) {
                sb.append(diseases.get(i));
                if (i != diseases.size() - 1) {
                    sb.append(", ");
                }
            }
            binding.txtDiseases.setText(sb.toString());
        }

        if (!TextUtils.isEmpty(request.getAge())) {
            binding.txtAge.setText(request.getAge());
        } else {
            binding.txtAge.setText("-");
        }

        if (!TextUtils.isEmpty(request.getGender())) {
            // A gender code other than "M" or "F" leaves the gender field unchanged.
            if (request.getGender().equals("M")) {
                binding.txtGender.setText("Male");
            } else if (request.getGender().equals("F")) {
                binding.txtGender.setText("Female");
            }
        } else {
            binding.txtGender.setText("-");
        }

        showAppointmentTime(request);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked once the consultation is booked.
        if (!consultationConfirmed) {
            super.onBackPressed();
        }
    }

    /**
     * The tag strings set in onCreate are the dispatch keys. After confirmation the book button is
     * retagged, so the same button goes home.
     */
    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(getString(R.string.book_appointment))) {
            HashMap params = new HashMap();
            params.put(getString(R.string.ct_source), getTitleText());
            params.put(getString(R.string.ct_destination), getString(R.string.p_patient_detail));
            AnalyticsManager.getInstance().trackEvent(params, getString(R.string.l_doc_consultation_detail_edit));
            bookConsultation();
        } else if (tag.equals(getString(R.string.back_to_home))) {
            HashMap params = new HashMap();
            params.put(getString(R.string.ct_source), getTitleText());
            params.put(getString(R.string.ct_destination), getString(R.string.p_home));
            AnalyticsManager.getInstance().trackEvent(params, getString(R.string.l_doc_consultation_tohome));
            // finish() removes this screen from the back stack after the home screen opens, so the
            // user cannot return to the confirmation view.
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else if (tag.equals(getString(R.string.editPatient))) {
            HashMap params = new HashMap();
            params.put(getString(R.string.ct_source), getTitleText());
            params.put(getString(R.string.ct_destination), getString(R.string.p_patient_detail));
            AnalyticsManager.getInstance().trackEvent(params, getString(R.string.l_doc_consultation_detail_edit));
            Intent intent = new Intent(this, DoctorProgramPatientDetailsActivity.class);
            intent.putExtra("is_update", true);
            startActivity(intent);
        } else if (tag.equals(getString(R.string.medicalDetails))) {
            HashMap params = new HashMap();
            params.put(getString(R.string.ct_source), getTitleText());
            params.put(getString(R.string.ct_destination), getString(R.string.p_medical_detail));
            AnalyticsManager.getInstance().trackEvent(params, getString(R.string.l_doc_consultation_detail_edit));
            Intent intent = new Intent(this, DocConsultForm1Activity.class);
            intent.putExtra("is_update", true);
            startActivity(intent);
        } else if (tag.equals(getString(R.string.apptTime))) {
            HashMap params = new HashMap();
            params.put(getString(R.string.ct_source), getTitleText());
            params.put(getString(R.string.ct_destination), getString(R.string.p_schedule_appointment));
            AnalyticsManager.getInstance().trackEvent(params, getString(R.string.l_doc_consultation_detail_edit));
            Intent intent = new Intent(this, ScheduleDoctorConsultationActivity.class);
            intent.putExtra("is_update", true);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class creates dataBinding, so this cast only works after super.onCreate has
        // run.
        binding = (ReviewDoctorConsultationBinding) dataBinding;
        setupBaseViews();
        setupActionBar(null, null);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.review_consultation));
        }

        // Each tag must match a branch in onClick, or the click does nothing.
        binding.btnBookAppointment.setTag(getString(R.string.book_appointment));
        binding.btnEditPatient.setTag(getString(R.string.editPatient));
        binding.btnEditMedicalDetails.setTag(getString(R.string.medicalDetails));
        binding.btnEditAppointmentTime.setTag(getString(R.string.apptTime));

        binding.btnBookAppointment.setOnClickListener(this);
        binding.btnEditPatient.setOnClickListener(this);
        binding.btnEditMedicalDetails.setOnClickListener(this);
        binding.btnEditAppointmentTime.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so the same block applies once a booking is
        // confirmed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the booking is confirmed, the form is not refreshed again, so returning to the
        // screen keeps the confirmation view.
        if (!consultationConfirmed) {
            populateForm();
            fetchDoctorPrefs();
        }
    }

    public final void hideEditButtons() {
        binding.btnEditPatient.setVisibility(View.GONE);
        binding.btnEditMedicalDetails.setVisibility(View.GONE);
        binding.btnEditAppointmentTime.setVisibility(View.GONE);
    }

    /**
     * Builds the booked-consultation analytics event from the stored request plus the consultation
     * id from the response.
     */
    public final void trackBookingConfirmed(DCBookApptResponse.Data data) {
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getTitleText());
        map.put(getString(R.string.ct_destination), getString(R.string.p_doc_consulatation_confirmed));
        if (request.getDiseases() != null && request.getDiseases().size() > 0) {
            map.put(getString(R.string.ct_medical_condition_selected), true);
            StringBuilder diseaseConcat = new StringBuilder();
            for (String name : request.getDiseases()) {
                diseaseConcat.append(name);
                diseaseConcat.append(",");
            }
            // The list is joined with a plain "," and the trailing comma is cut off; for example,
            // A and B give "A,B," and then "A,B".
            map.put(getString(R.string.ct_medical_condition_list), diseaseConcat.substring(0, diseaseConcat.toString().length() - 1));

        } else {
            map.put(getString(R.string.ct_medical_condition_selected), false);
        }
        if (!TextUtils.isEmpty(request.getNotes())) {
            map.put(getString(R.string.ct_problem_description_filled), true);
        } else {
            map.put(getString(R.string.ct_problem_description_filled), false);
        }


        map.put(getString(R.string.ct_age), request.getAge());
        map.put(getString(R.string.ct_gender), request.getGender());
        map.put(getString(R.string.ct_schedule_type_selected), request.getAppointmentType());
        // Sends date and time as one space-separated string, in the same form that
        // showAppointmentTime parses.
        map.put(getString(R.string.ct_time), request.getAppointmentDate() + " " + request.getAppointmentTime());
        map.put(getString(R.string.ct_confirmation_no), data.getConsultationId());

        AnalyticsManager.getInstance().trackEvent(map, getString(R.string.c_doc_consultation_booked));
    }

    /**
     * Shows the confirmation sections and turns the book button into a back-to-home button by
     * changing both its label and its tag.
     */
    public final void showConfirmationState(DCBookApptResponse.Data data) {
        binding.layoutConfirmationHeader.setVisibility(View.VISIBLE);
        binding.layoutConfirmationDetails.setVisibility(View.VISIBLE);
        binding.txtBookAppointment.setText(getString(R.string.back_to_home));
        binding.btnBookAppointment.setTag(getString(R.string.back_to_home));
        binding.layoutConsultationId.setVisibility(View.VISIBLE);
        binding.txtConsultationId.setText(data.getConsultationId());
        binding.txtOfferText.setText(data.getOfferText());
        binding.txtSubText.setText(data.getSubText());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.consultation_confirmed));
            // Up/home is disabled after the action bar is set up again, which matches the blocked
            // back press.
            setupActionBar(null, null);
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Shows nothing unless the date and the time are both set. Together they are parsed as
     * "yyyy-MM-dd HH:mm:ss" and shown as "EEE MMM dd, hh:mm a", so a time of 14:30:00 shows as
     * 02:30 PM after the short weekday, month and day.
     */
    public final void showAppointmentTime(DoctorConsultationPostRequest request) {
        if (!TextUtils.isEmpty(request.getAppointmentDate()) && !TextUtils.isEmpty(request.getAppointmentTime())) {
            String dateStr = request.getAppointmentDate() + " " + request.getAppointmentTime();
            binding.txtAppointmentTime.setText(Utility.formatDate(dateStr, "yyyy-MM-dd HH:mm:ss", "EEE MMM dd, hh:mm a"));
        }
    }
}
