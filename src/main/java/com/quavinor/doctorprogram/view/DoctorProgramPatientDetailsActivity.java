/*
 * Collects patient name, mobile, email, age and gender for a consultation booking, backed by a
 * shared appointment request from DoctorConsultationDataManager. Each resume refills the form from
 * that request, falling back to saved user details. The bottom button validates, saves the fields
 * back, logs analytics, and then finishes in update mode or opens the scheduling screen. The email
 * field's icon opens an account picker whose result arrives in onActivityResult under requestCode.
 * Input-layout errors clear as soon as their field is edited.
 */
package com.quavinor.doctorprogram.view;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.AccountPicker;
import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.managers.DoctorConsultationDataManager;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDocProgPatientDetailsBinding;

import java.util.HashMap;

public class DoctorProgramPatientDetailsActivity extends BaseActivity<ActivityDocProgPatientDetailsBinding> {

    private ActivityDocProgPatientDetailsBinding binding;
    /**
     * True when opened to edit existing details; saving then closes the screen instead of moving
     * on to scheduling.
     */
    private boolean isUpdate;
    /**
     * Identifies the account picker result; onActivityResult's parameter shadows it, hence
     * this.requestCode there.
     */
    private final int requestCode = 101;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_prog_patient_details;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.p_patient_detail);
    }

    @Override
    public HashMap getAnalyticsParams() {
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put(getString(R.string.ct_source), getString(R.string.p_medical_detail));
        return customParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityDocProgPatientDetailsBinding) dataBinding;

        setTitle(R.string.title_patient_details);
        setupActionBar(null, null);

        // The button label switches whenever the key is present, while isUpdate takes the key's
        // boolean value.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("is_update"))) {
            isUpdate = getIntent().getExtras().getBoolean("is_update");
            binding.bottomButton.setText(getString(R.string.updateCaps));
        }

        binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.pick), null);
        // onDrawableClicked ignores the position, so a click on any compound drawable opens the
        // picker.
        binding.emailInput.setDrawableClickListener(position -> this.onDrawableClicked(position));
        clearErrorOnTextChange(binding.emailInput, binding.emailInputLayout);
        clearErrorOnTextChange(binding.nameInput, binding.nameInputLayout);
        clearErrorOnTextChange(binding.mobileInput, binding.mobileInputLayout);
    }

    private void openAccountPicker() {

        HashMap<String, String> customParams = new HashMap<>();
        customParams.put(getString(R.string.ct_source), getTitleText());
        AnalyticsManager.getInstance().trackEvent(customParams, getString(R.string.i_pick_email));

        // Asks for an account of the single account type given, with no preselected account and no
        // forced prompt.
        Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
        startActivityForResult(intent, requestCode);
    }


    private void onDrawableClicked(EmailEditText.DrawableClickListener.DrawablePosition target) {

        openAccountPicker();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which comes after onActivityResult; a picked email therefore
        // survives, because the fill touches the email field only when it is blank.
        fillPatientDetails();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            String typedEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            binding.emailInput.setText(typedEmail);
        }
    }

    /**
     * Clears error for TextInputLayout for the parent EditText
     */
    public final void clearErrorOnTextChange(final EditText editText, final TextInputLayout textInputLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            }
        });
    }

    /**
     * For name and mobile, a stored request value wins and overwrites what is typed; otherwise the
     * saved user value fills the field only when it is blank. Email is filled only into a blank
     * field: first the request email, then the saved user email, but the latter only when the
     * request has no name either. For example, a stored name with an empty stored email leaves the
     * email blank.
     */
    public final void fillPatientDetails() {
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
        if (!TextUtils.isEmpty(request.getName())) {
            binding.nameInput.setText(request.getName());
        } else {
            if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
                if (!TextUtils.isEmpty(PreferenceHelper.getString("userName"))) {
                    binding.nameInput.setText(PreferenceHelper.getString("userName"));
                }
            }
        }

        if (!TextUtils.isEmpty(request.getContactNumber())) {
            binding.mobileInput.setText(request.getContactNumber());
        } else {
            if (TextUtils.isEmpty(binding.mobileInput.getText().toString().trim())) {
                if (!TextUtils.isEmpty(PreferenceHelper.getString("userMobile"))) {
                    binding.mobileInput.setText(PreferenceHelper.getString("userMobile"));
                }
            }
        }

        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
            if (!TextUtils.isEmpty(request.getEmail())) {
                binding.emailInput.setText(request.getEmail());
            } else {
                if (TextUtils.isEmpty(request.getName())) {
                    if (!TextUtils.isEmpty(PreferenceHelper.getString("userEmail"))) {
                        binding.emailInput.setText(PreferenceHelper.getString("userEmail"));
                    }
                }
            }
        }

        // Age and gender come only from the request; a gender other than "M" or "F" leaves both
        // radios as they are.
        if (!TextUtils.isEmpty(request.getAge())) {
            binding.ageInput.setText(request.getAge());
        }
        if (!TextUtils.isEmpty(request.getGender())) {

            if (request.getGender().equals("M")) {
                binding.maleRadio.setChecked(true);
            } else if (request.getGender().equals("F")) {
                binding.femaleRadio.setChecked(true);
            }
        }
    }


    /**
     * Checks name, then mobile, then email, and stops at the first failure with an error on that
     * field's layout. The mobile must pass isValidPhoneNumber with argument 10. An empty email is
     * accepted; a non-empty one must be valid. Nothing is saved unless all checks pass.
     */
    public boolean validateAndSaveForm() {
        String patientName = binding.nameInput.getText().toString().trim();

        if (TextUtils.isEmpty(patientName)) {
            binding.nameInputLayout.setErrorEnabled(true);
            binding.nameInputLayout.setError(getString(R.string.blank_name));
            return false;
        }

        String patientMobile = binding.mobileInput.getText().toString().trim();

        if (TextUtils.isEmpty(patientMobile) || (!Commons.isValidPhoneNumber(patientMobile, 10))) {
            binding.mobileInputLayout.setErrorEnabled(true);
            binding.mobileInputLayout.setError(getString(R.string.error_improper_mobile));
            return false;
        }

        String patientEmail = binding.emailInput.getText().toString().trim();

        if (!TextUtils.isEmpty(patientEmail) && (!Commons.isValidEmail(patientEmail))) {
            binding.emailInputLayout.setError(getString(R.string.error_improper_email));
            binding.emailInputLayout.setErrorEnabled(true);
            return false;
        }

        // The stored request is fetched again and only its patient fields are replaced before it
        // is saved back.
        DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);

        request.setName(patientName);
        request.setContactNumber(patientMobile);
        request.setEmail(patientEmail);

        request.setAge(binding.ageInput.getText().toString().trim());
        // Stores an empty gender when neither radio is checked.
        String selectedGender = binding.maleRadio.isChecked() ? "M" : (binding.femaleRadio.isChecked() ? "F" : "");
        request.setGender(selectedGender);
        DoctorConsultationDataManager.saveAppointmentRequest(this, request);
        return true;
    }

    public void onBottomBarClicked(View view) {

        if (validateAndSaveForm()) {
            HashMap<String, String> ctParams = new HashMap<>();
            ctParams.put(getString(R.string.ct_source), getTitleText());
            ctParams.put(getString(R.string.ct_destination), getString(R.string.p_schedule_consultation));

            // Age and gender for analytics are read back from the request just saved.
            DoctorConsultationPostRequest request = DoctorConsultationDataManager.getAppointmentRequest(this);
            ctParams.put(getString(R.string.ct_age), request.getAge());
            ctParams.put(getString(R.string.ct_gender_selected), request.getGender());

            AnalyticsManager.getInstance().trackEvent(ctParams, getString(R.string.l_patient_details_filled));

            if (isUpdate) {
                finish();
            } else {
                startActivity(new Intent(this, ScheduleDoctorConsultationActivity.class));
            }
        }
    }
}
