/*
 * Shows the user's patients and keeps the list current. loadPatients asks PatientManager for them,
 * and each of the three listener callbacks ends in showPatients, which refills the single patients
 * list the adapter was built on. When the call cannot be started, or it answers with no list or an
 * error, the list kept in PatientDbManager is shown instead. Adding and editing go through
 * PatientDetailsActivity under REQ_PATIENT, and an OK result reloads. Deleting takes two steps:
 * deletePatientEvent stores the patient and opens a dialog, and the dialog's click sends the
 * delete, then updates the device copy and the list.
 */
package com.quavinor.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.ManagePatientAdapter;
import com.quavinor.base.BaseActivity;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.managers.PatientManager;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.UpdatePatientModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The user's patients (account, "Manage Patients"). A row opens the patient's details to edit; its
 * menu edits or deletes; the button adds a patient. The list is read again whenever a patient screen
 * reports a change.
 */
public class ManagePatientActivity extends BaseActivity implements ManagePatientAdapter.PatientListener,
        PatientManager.PatientRelationListener, DialogInterface.OnClickListener {

    /**
     * The add and edit launches share this code, but onActivityResult reloads on any RESULT_OK
     * without checking the request code.
     */
    private static final int REQ_PATIENT = 401;

    /**
     * It is handed to the adapter once in onCreate and is final. It is only ever cleared and
     * refilled in place before each notifyDataSetChanged, never replaced.
     */
    private final ArrayList<PatientModel> patients = new ArrayList<>();
    private ManagePatientAdapter adapter;
    private ProgressBar progress;
    private TextView noPatientView;
    /**
     * deletePatientEvent sets this before opening the dialog, and the dialog's click reads it. It
     * is null until a delete is first asked for, and then onClick does nothing.
     */
    private PatientModel patientToDelete;

    @Override
    public int getResId() {
        return R.layout.activity_manage_patient;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_manage_patients);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.manage_patient_title));
        progress = findViewById(R.id.progress_manage_patient);
        noPatientView = findViewById(R.id.tv_no_patient);
        RecyclerView recyclerView = findViewById(R.id.rv_manage_patient);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManagePatientAdapter(this, patients, this);
        recyclerView.setAdapter(adapter);
        // The add button opens the details screen with no patient extra. With REQ_PATIENT, an OK
        // return reloads the list just as an edit does.
        findViewById(R.id.btn_add_manage_patient).setOnClickListener(v ->
                startActivityForResult(new Intent(this, PatientDetailsActivity.class), REQ_PATIENT));
        // Nothing is kept in savedInstanceState, so each creation loads again, including after a
        // configuration change.
        loadPatients();
    }

    private void loadPatients() {
        // One of the three listener callbacks hides the spinner, or the catch below does when the
        // call cannot even be made.
        progress.setVisibility(View.VISIBLE);
        try {
            PatientManager.getInstance().makePatientCall(this, this);
        } catch (Exception e) {
            progress.setVisibility(View.GONE);
            showPatients(PatientDbManager.getInstance().getPatientsListFromDb());
        }
    }

    private void showPatients(List<PatientModel> patientList) {
        // It is cleared first, so each call replaces the whole list. A null input leaves it empty,
        // which shows the no-patient text.
        patients.clear();
        if (patientList != null) {
            patients.addAll(patientList);
        }
        adapter.notifyDataSetChanged();
        // For example, once the last patient is deleted, patients is empty and the no-patient text
        // takes the list's place.
        noPatientView.setVisibility(patients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The server answers the whole list when any patient changed since the last call (null when
     * none changed: the list is the one already kept on the device).
     */
    @Override
    public void onSuccessResponse(ArrayList<PatientModel> relationModelArrayList, int apiCode) {
        progress.setVisibility(View.GONE);
        // Falling back to the device list on a null answer keeps the unchanged patients visible
        // instead of emptying the screen.
        showPatients(relationModelArrayList != null ? relationModelArrayList : PatientDbManager.getInstance().getPatientsListFromDb());
    }

    @Override
    public void onErrorResponse(ErrorModel errorModel, int apiCode) {
        progress.setVisibility(View.GONE);
        // The server's message is used when there is one, otherwise a generic error. The device
        // list is still shown so the last known patients stay visible.
        Commons.toastShort(this, errorModel != null && errorModel.getMessage() != null ? errorModel.getMessage() : getString(R.string.error_error));
        showPatients(PatientDbManager.getInstance().getPatientsListFromDb());
    }

    @Override
    public void onVolleyErrorResponse(VolleyError error, int apiCode) {
        progress.setVisibility(View.GONE);
        // A TimeoutError gets its own message. Every other Volley error gets the generic one.
        Commons.toastShort(this, getString(error instanceof TimeoutError ? R.string.error_timeout : R.string.error_error));
        showPatients(PatientDbManager.getInstance().getPatientsListFromDb());
    }

    @Override
    public void editPatientEvent(int position, PatientModel patientModel) {
        Intent intent = new Intent(this, PatientDetailsActivity.class);
        // The only difference from the add button is this edit:patient extra carrying the chosen
        // patient.
        intent.putExtra("edit:patient", patientModel);
        startActivityForResult(intent, REQ_PATIENT);
    }

    @Override
    public void deletePatientEvent(int position, PatientModel patientModel) {
        // It is kept in a field because the dialog reports its click to this activity's onClick,
        // which receives no patient.
        patientToDelete = patientModel;
        Utility.createDialog(this, this, getString(R.string.title_delete),
                getString(R.string.are_you_sure_you_wanna_delete_patient), null, null);
    }

    /**
     * The delete confirmation: the patient is deleted on the server, then on the device.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // A local copy lets the callbacks below keep this patient even if another delete replaces
        // the field before the answer arrives.
        PatientModel patient = patientToDelete;
        if (patient == null) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // The id is appended to the delete path. For example, id 12 gives REQ_DELETE_PATIENT
        // followed by 12.
        PeRetrofitService.getPeApiService().deletePatient(WebHelper.RequestUrl.REQ_DELETE_PATIENT + patient.getId())
                .enqueue(new PeRetrofitCallback<>(this, new PeRetrofitCallback.PeListener<UpdatePatientModel>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdatePatientModel> call, UpdatePatientModel response) {
                        progress.setVisibility(View.GONE);
                        // Only an answer with data counts as a delete. The device copy goes first
                        // and then the in-memory list, so a later load from the device does not
                        // bring the patient back.
                        if (response != null && response.getData() != null) {
                            PatientDbManager.getInstance().deletePatientByIdFromDB(patient.getId());
                            // remove(Object) matches by equals, so finding the row depends on how
                            // PatientModel compares.
                            patients.remove(patient);
                            // A copy is passed because showPatients clears patients before addAll.
                            // Passing patients itself would empty it.
                            showPatients(new ArrayList<>(patients));
                        } else {
                            Commons.toastShort(ManagePatientActivity.this, getString(R.string.error_error));
                        }
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdatePatientModel> call, PeErrorModel errorModel) {
                        progress.setVisibility(View.GONE);
                        Commons.toastShort(ManagePatientActivity.this, errorModel != null && errorModel.getErrorMessage() != null
                                ? errorModel.getErrorMessage() : getString(R.string.error_error));
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads, whichever launch it answers. A cancelled screen leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK) {
            loadPatients();
        }
    }
}
