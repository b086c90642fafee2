/*
 * Runs a screen that either edits one existing patient or collects one or more new patients, then
 * sends them to the server and returns RESULT_OK. The mode depends on whether the launching intent
 * carries an "edit:patient" extra: edit mode puts the parcelled patient at index 0 of the shared
 * patients list, and add mode puts a blank PatientModel there. That list backs the PatientAdapter,
 * and the adapter calls back through removePatient and handleActivityResult. The Next button or
 * the done menu item runs validatePatients, then updatePatient in edit mode or addPatients in add
 * mode, while the delete menu item asks for confirmation before deletePatient. Each request shows
 * a loading view and, on failure, an error dialog whose retry runs the same method again.
 */
package com.quavinor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.adapters.PatientAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddPatientModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.UpdatePatientModel;
import com.quavinor.ui.fragments.PatientListFragment;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as the delete dialog's click listener, the adapter's listener for row removal, and the
 * click listener for the Next button.
 */
public class PatientDetailsActivity extends BaseActivity
    implements android.content.DialogInterface.OnClickListener, PatientAdapter.PatientAdapterListener,
    View.OnClickListener {
  public Context context;
  public RecyclerView recyclerView;
  public RecyclerView.Adapter adapter;
  /**
   * Set only when the intent has an "edit:patient" or "add:medical" key; otherwise it stays null,
   * and every edit-mode check on it then takes the add path.
   */
  public Bundle extras = null;
  /**
   * The patient under edit, read from the intent; its id is appended to the delete and edit URLs,
   * and it stays null in add mode.
   */
  public PatientModel patient;
  public LinearLayout progressView;
  public TextView nextButton;
  /**
   * The same list object is handed to the adapter, so every change here must be followed by an
   * adapter notify call.
   */
  public ArrayList<PatientModel> patients = new ArrayList<>();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_patient_details;
  }

  /**
   * Adds another blank form at the top; by now the adapter exists, so refreshPatientList reports
   * an insert at position 0 and scrolls to it.
   */
  @Override public void onReset() {
    addEmptyPatient();
    refreshPatientList();
  }

  private void init() {
    setTitle(getResources().getString(R.string.title_add_patient));
    context = this;
    recyclerView = (RecyclerView) findViewById(R.id.rclPatientDetails);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(linearLayoutManager);
    progressView = (LinearLayout) findViewById(R.id.progress);
    nextButton = (TextView) findViewById(R.id.btnNext);
    nextButton.setOnClickListener(this);

    // The edit path reads the parcelable through loadEditedPatient, which needs extras set first,
    // so the assignment comes before the call.
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("edit:patient")) {
      extras = getIntent().getExtras();
      loadEditedPatient();
      setTitle(getResources().getString(R.string.title_edit_patient));
      nextButton.setText(getResources().getString(R.string.action_update_patient));
    } else {
      if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("add:medical")) {
        extras = getIntent().getExtras();
      }
      setTitle(getResources().getString(R.string.title_add_patient));
      nextButton.setText(getResources().getString(R.string.action_save_patient));
      // Add mode starts with one blank row, because refreshPatientList finishes the activity when
      // the list is empty.
      addEmptyPatient();
    }
    // In edit mode with a null parcelable the list stays empty, so this call closes the screen at
    // once.
    refreshPatientList();
  }

  @Override public String getSubtitle() {
    return null;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for request codes 0 and 1 are handled by the patient adapter
    if (requestCode == 0 || requestCode == 1) {
      // The adapter is null only if refreshPatientList never created it; a result arriving then is
      // dropped.
      if (adapter != null) {
        ((PatientAdapter) adapter).handleActivityResult(data, requestCode);
      }
    }
  }

  /**
   * Called by the adapter. In edit mode any removal closes the screen without a server call. In
   * add mode the screen closes when the last row goes; otherwise the list is redrawn, for example
   * two forms with position 1 removed leave one form and a full notify.
   */
  @Override public void removePatient(int position, PatientModel patientModel) {
    patients.remove(position);
    if (extras != null && extras.containsKey("edit:patient")) {
      finish();
    } else {
      if (patients.size() == 0) {
        finish();
      } else {
        if (adapter == null) {
          adapter = new PatientAdapter(context, patients, this);
          recyclerView.setAdapter(adapter);
        } else {
          adapter.notifyDataSetChanged();
        }
      }
    }
  }

  /**
   * Passes this activity as the dialog listener, so a button click lands in
   * onClick(DialogInterface, int).
   */
  public final void showDeleteConfirmation() {
    Utility.createDialog(this, this, getResources().getString(R.string.title_delete),
        getResources().getString(R.string.are_you_sure_you_wanna_delete_patient), null, null);
  }

  /**
   * The button index i is not examined; every click delivered here runs deletePatient.
   */
  @Override public void onClick(DialogInterface dialogInterface, int i) {
    deletePatient();
  }

  /**
   * Builds the delete URL from the request path plus patient.getId(), so it needs a loaded
   * patient, which only edit mode provides; the delete menu item is shown only in that mode.
   */
  public final void deletePatient() {
    showLoading(true);
    PeRetrofitService.getPeApiService()
        .deletePatient(WebHelper.RequestUrl.REQ_DELETE_PATIENT + patient.getId())
        .enqueue(new PeRetrofitCallback<UpdatePatientModel>(this, new PeRetrofitCallback.PeListener() {
          public void onSuccess(Call call, final UpdatePatientModel updatePatientModel) {
            // A body with data means success, a body with only an error shows the server's
            // message, and anything else shows the generic error; in the last two cases the screen
            // stays open.
            if (updatePatientModel.getData() != null) {
              Commons.showToast(PatientDetailsActivity.this, "" + updatePatientModel.getData().getMessage());
              // Clears the patient held by the shared diagnostics cart singleton so it no longer
              // refers to the deleted record.
              DiagnosticsSingleTonCart.INSTANCE.setPatientModel(null);
              Intent returnIntent = new Intent();
              setResult(Activity.RESULT_OK, returnIntent);
              finish();
            } else if (updatePatientModel.getError() != null) {
              Commons.showToast(PatientDetailsActivity.this, updatePatientModel.getError().getMessage());
            } else {
              Commons.showToast(PatientDetailsActivity.this, getString(R.string.error_error));
            }
            showLoading(false);
          }

          @Override public void onFailure(Call call, PeErrorModel peError) {
            // On failure, the retry button runs deletePatient again from the start, including
            // showing the loading view.
            showErrorDialog(peError, new DialogRetryListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
                retryDeletePatient(PatientDetailsActivity.this);
              }
            });
            showLoading(false);
          }

          // onSuccess has no @Override, so within this listener it runs only through this cast of
          // the raw response.
          @Override public void onResponse(Call call, Object response) {
            onSuccess(call, (UpdatePatientModel) response);
          }

          @Override public void onResponseHeaders(Map headers) {
          }
        }));
  }

  /**
   * Sends nothing when the patient has no id; no loading view is shown in that case.
   */
  public final void updatePatient() {
    if (patient.getId() != null) {
      showLoading(true);
      final String REQUEST_URL = WebHelper.RequestUrl.REQ_EDIT_PATIENT + patient.getId();
      HashMap<String, String> params = new HashMap<>();

      // The flat top-level fields come only from index 0, where loadEditedPatient placed the
      // edited patient; the full list also goes out as the "patients" JSON array.
      params.put("name", patients.get(0).getName());
      params.put("patients", buildPatientsJson().toString());
      if (patients.get(0).getRelationship() != null) params.put("relationship", patients.get(0).getRelationship());
      if (patients.get(0).getDob() != null) {
        // formatDate is given the pair of patterns "dd MMM yyyy" and "yyyy-MM-dd HH:mm:ss"; if it
        // throws, only the dob key is left out and the request still goes.
        try {
          params.put("dob", Utility.formatDate(patients.get(0).getDob(), "dd MMM yyyy",
              "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (patients.get(0).getBloodType() != null) params.put("bloodType", patients.get(0).getBloodType());
      if (patients.get(0).getWeight() != null) params.put("weight", patients.get(0).getWeight());
      if (patients.get(0).getHeight() != null) params.put("height", patients.get(0).getHeight());
      if (patients.get(0).getMedicalConditions() != null) {
        params.put("medicalConditions", patients.get(0).getMedicalConditions());
      }
      if (patients.get(0).getAllergiesAndReactions() != null) {
        params.put("allergiesAndReactions", patients.get(0).getAllergiesAndReactions());
      }
      if (patients.get(0).getMedications() != null) params.put("medications", patients.get(0).getMedications());
      // Unlike buildPatientsJson, each contact here also carries its id, and an empty contact list
      // adds no key at all.
      if (patients.get(0).getEmergencyContacts() != null && patients.get(0).getEmergencyContacts().size() > 0) {
        try {
          JSONArray jsonArray = new JSONArray();
          for (int i = 0; i < patients.get(0).getEmergencyContacts().size(); i++) {
            JSONObject emergenceContactsJson = new JSONObject();
            emergenceContactsJson.put("contactName",
                patients.get(0).getEmergencyContacts().get(i).getContactName());
            emergenceContactsJson.put("contactNumber",
                patients.get(0).getEmergencyContacts().get(i).getContactNumber());
            emergenceContactsJson.put("id",
                patients.get(0).getEmergencyContacts().get(i).getId());
            jsonArray.put(emergenceContactsJson);
          }
          params.put("emergencyContacts", jsonArray.toString());
        } catch (JSONException e) {
          LogUtils.d(e);
        }
      }
      showLoading(true);
      PeRetrofitService.getPeApiService()
          .putEditPatient(REQUEST_URL, params)
          .enqueue(new PeRetrofitCallback<UpdatePatientModel>(this, new PeRetrofitCallback.PeListener() {
            public void onSuccess(Call call, final UpdatePatientModel updatePatientModel) {
              if (updatePatientModel.getData() != null) {
                Commons.showToast(PatientDetailsActivity.this, "" + updatePatientModel.getData().getMessage());
                Intent returnIntent = new Intent();
                // On success the caller gets RESULT_OK; unlike delete, the diagnostics cart is not
                // touched.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
              } else if (updatePatientModel.getError() != null) {
                Commons.showToast(PatientDetailsActivity.this,
                    updatePatientModel.getError().getMessage());
              } else {
                Commons.showToast(PatientDetailsActivity.this, getString(R.string.error_error));
              }
              showLoading(false);
            }

            @Override public void onFailure(Call call, PeErrorModel peError) {
              showErrorDialog(peError, new DialogRetryListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  super.onClick(dialog, which);
                  // The retry rebuilds params from the current list rather than reusing this map.
                  retryEditPatient(PatientDetailsActivity.this);
                }
              });
              showLoading(false);
            }

            @Override public void onResponse(Call call, Object response) {
              onSuccess(call, (UpdatePatientModel) response);
            }

            @Override public void onResponseHeaders(Map headers) {
            }
          }));
    }
  }

  private static void retryDeletePatient(PatientDetailsActivity patientDetailsActivity) {
    patientDetailsActivity.deletePatient();
  }

  /**
   * Posts only the "patients" array built from every row. The response's data list is matched to
   * local rows by index, in the order the rows were sent.
   */
  public final void addPatients() {
    showLoading(true);
    final Map<String, String> params = new HashMap<>();
    params.put("patients", buildPatientsJson().toString());
    PeRetrofitService.getPeApiService()
        .postAddPatient(WebHelper.RequestUrl.REQ_ADD_PATIENT, params)
        .enqueue(new PeRetrofitCallback<AddPatientModel>(this, new PeRetrofitCallback.PeListener() {
          public void onSuccess(Call call, final AddPatientModel patientResponse) {
            if (patientResponse != null && patientResponse.getData() != null && patientResponse.getData().size() > 0) {
              // A working copy: rows the server accepted are removed, so only failed rows stay on
              // screen to be corrected.
              ArrayList<PatientModel> patientArrayList = new ArrayList<PatientModel>();
              patientArrayList.addAll(patients);
              boolean isPatiensValid = true;
              // Added patients are dropped from the list, so later indexes shift by this count
              int removedCount = 0;
              // Example: three rows sent and the reply is [ok, error, ok]. At i=0 index 0 is
              // removed and removedCount becomes 1. At i=1 the error is set on copy index 0, which
              // is original row 1. At i=2 copy index 1, original row 2, is removed. Only original
              // row 1 stays, holding its error.
              for (int i = 0; i < patientResponse.getData().size(); i++) {
                PatientModel patientModel = patientResponse.getData().get(i);
                if (patientModel.getError() == null) {
                  // If the reply has more accepted entries than rows remain, the extra ones are
                  // skipped.
                  if (patientArrayList.size() > i - removedCount) {
                    patientArrayList.remove(i - removedCount);
                    removedCount++;
                  }
                } else {
                  patientArrayList.get(i - removedCount).setError(patientModel.getError());
                  isPatiensValid = false;
                }
              }
              // If every row was accepted the screen closes with RESULT_OK; otherwise patients is
              // refilled in place, not reassigned, because it is the list object given to the
              // adapter's constructor.
              if (isPatiensValid) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
              } else {
                patients.clear();
                patients.addAll(patientArrayList);
                adapter.notifyDataSetChanged();
              }
            } else {
              Commons.showToast(PatientDetailsActivity.this, getString(R.string.error_error));
            }
            showLoading(false);
          }

          @Override public void onFailure(Call call, PeErrorModel peError) {
            showErrorDialog(peError, new DialogRetryListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                super.onClick(dialog, which);
                retryAddPatients(PatientDetailsActivity.this);
              }
            });
            showLoading(false);
          }

          @Override public void onResponse(Call call, Object response) {
            onSuccess(call, (AddPatientModel) response);
          }

          @Override public void onResponseHeaders(Map headers) {
          }
        }));
  }

  private static void retryAddPatients(PatientDetailsActivity patientDetailsActivity) {
    patientDetailsActivity.addPatients();
  }

  /**
   * Writes one object per row in list order; addPatients relies on this order to pair reply
   * entries with rows.
   */
  public JSONArray buildPatientsJson() {
    JSONArray jArray = new JSONArray();
    for (int i = 0; i < patients.size(); i++) {
      PatientModel patientsModel = patients.get(i);
      try {
        JSONObject jSonObject = new JSONObject();
        jSonObject.put("name", patientsModel.getName());
        if (patientsModel.getRelationship() != null) {
          jSonObject.put("relationship", patientsModel.getRelationship());
        }
        // A dob that fails to format is left out, but the rest of the row is still written.
        if (patientsModel.getDob() != null) {
          try {
            jSonObject.put("dob", Utility.formatDate(patientsModel.getDob(), "dd MMM yyyy",
                "yyyy-MM-dd HH:mm:ss"));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        if (patientsModel.getBloodType() != null) {
          jSonObject.put("bloodType", patientsModel.getBloodType());
        }
        if (patientsModel.getWeight() != null) {
          jSonObject.put("weight", patientsModel.getWeight());
        }
        if (patientsModel.getHeight() != null) {
          jSonObject.put("height", patientsModel.getHeight());
        }
        if (patientsModel.getMedicalConditions() != null) {
          jSonObject.put("medicalConditions", patientsModel.getMedicalConditions());
        }
        if (patientsModel.getAllergiesAndReactions() != null) {
          jSonObject.put("allergiesAndReactions", patientsModel.getAllergiesAndReactions());
        }
        if (patientsModel.getMedications() != null) {
          jSonObject.put("medications", patientsModel.getMedications());
        }
        // Contacts here carry only name and number, and a non-null empty list is written as an
        // empty array.
        if (patientsModel.getEmergencyContacts() != null) {
          JSONArray emergencyContactsJsons = new JSONArray();
          for (int j = 0; j < patientsModel.getEmergencyContacts().size(); j++) {
            JSONObject emergenceContactsJson = new JSONObject();
            emergenceContactsJson.put("contactName",
                patientsModel.getEmergencyContacts().get(j).getContactName());
            emergenceContactsJson.put("contactNumber",
                patientsModel.getEmergencyContacts().get(j).getContactNumber());
            emergencyContactsJsons.put(emergenceContactsJson);
          }
          jSonObject.put("emergencyContacts", emergencyContactsJsons);
        }
        jArray.put(jSonObject);
      } catch (JSONException e) {
        LogUtils.d(e);
      }
    }
    return jArray;
  }

  /**
   * Inflates menu_delete; onPrepareOptionsMenu then sets which of its items are visible.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_delete, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // toggleSoftInput flips the keyboard's state on every menu selection, including the up button.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    if (item != null) {
      if (item.getItemId() == R.id.action_delete) {
        showDeleteConfirmation();
        return true;
      } else if (item.getItemId() == R.id.action_done) {
        // Runs the same validate-then-send flow as the Next button; exceptions are logged and the
        // screen stays open.
        try {
          if (validatePatients()) {
            if (extras != null && extras.containsKey("edit:patient")) {
              updatePatient();
            } else {
              addPatients();
            }
          }
        } catch (Exception e) {
          LogUtils.d(e);
        }
        return true;
      } else if (item.getItemId() == android.R.id.home) {
        onBackPressed();
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Items are addressed by position, so this depends on the item order in menu_delete: item 0 is
   * visible only in edit mode, and item 1 is always hidden.
   */
  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("edit:patient")) {
      menu.getItem(0).setVisible(true);
      menu.getItem(1).setVisible(false);
    } else {
      menu.getItem(0).setVisible(false);
      menu.getItem(1).setVisible(false);
    }
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Inserting at index 0 keeps the newest blank form on top and matches the notifyItemInserted(0)
   * in refreshPatientList.
   */
  public final void addEmptyPatient() {
    PatientModel patientModel = new PatientModel();
    patients.add(0, patientModel);
  }

  /**
   * The first call creates the adapter. Later calls assume exactly one row was inserted at
   * position 0.
   */
  public final void refreshPatientList() {
    if (patients.size() == 0) {
      finish();
    } else {
      if (adapter == null) {
        adapter = new PatientAdapter(context, patients, this);
        recyclerView.setAdapter(adapter);
        // FOCUS_AFTER_DESCENDANTS lets the row inputs take focus before the RecyclerView itself
        // does.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
      } else {
        adapter.notifyItemInserted(0);
        recyclerView.scrollToPosition(0);
      }
    }
  }

  /**
   * Needs extras to be non-null; init sets it just before calling this.
   */
  public final void loadEditedPatient() {
    if (extras.containsKey("edit:patient")) {
      PatientModel patient = extras.getParcelable("edit:patient");
      this.patient = patient;
      if (patient != null) {
        // Index 0 is where updatePatient reads its top-level fields from.
        patients.add(0, patient);
      }
    }
  }

  /**
   * Checks the model values rather than the views, so rows scrolled out of sight can still fail
   * validation; it returns true only when no row fails.
   */
  public final boolean validatePatients() {
    boolean isvalid = true;
    // Every patient is checked. The row at adapter position i is paired with patients.get(i), and
    // errors are shown only on rows currently laid out.
    int count = patients.size();
    for (int i = 0; i < count; i++) {
      // findViewByPosition returns null for positions that are not laid out; the row then gets no
      // visible error, but isvalid still turns false.
      View patientView = recyclerView.getLayoutManager().findViewByPosition(i);
      View contentView = patientView != null ? patientView.findViewById(R.id.llContent) : null;

      // Both a null name and an empty name fail.
      if (patients.get(i).getName() == null || patients.get(i).getName().equals("")) {
        if (contentView != null) {
          ((TextInputLayout) contentView.findViewById(R.id.float_enter_patient_name)).setError(
              getString(R.string.error_patients_name));
          ((TextInputLayout) contentView.findViewById(R.id.float_enter_patient_name)).setErrorEnabled(true);
        }
        isvalid = false;
      }
      if (patients.get(i).getName() == null || patients.get(i).getName().equals("")) {
        if (contentView != null) {
          ((TextInputLayout) contentView.findViewById(R.id.float_enter_patient_name)).setError(
              getString(R.string.error_patients_name));
          ((TextInputLayout) contentView.findViewById(R.id.float_enter_patient_name)).setErrorEnabled(true);
        }
        isvalid = false;
      }
      // Date of birth is only required when the diagnostics section is enabled
      if (QuaviNor.featureFlags.isEnabled(QuaviNor.Section.DIAGNOSTIC_SECTION.getKey())) {
        if (patients.get(i).getDob() == null || patients.get(i).getDob().equals("")) {
          if (contentView != null) {
            ((TextInputLayout) contentView.findViewById(R.id.floatLayoutDob)).setError(
                getString(R.string.hint_pls_enter_dob));
            ((TextInputLayout) contentView.findViewById(R.id.floatLayoutDob)).setErrorEnabled(true);
          }
          isvalid = false;
        }
      }
    }
    return isvalid;
  }

  @Override public HashMap getExtraParams() {
    return null;
  }

  @Override public void onClick(View v) {
    // Only btnNext is handled; clicks on any other view do nothing.
    switch (v.getId()) {
      case R.id.btnNext:
        try {
          if (validatePatients()) {
            if (extras != null && extras.containsKey("edit:patient")) {
              updatePatient();
            } else {
              // Both branches call addPatients, and the first also calls finish right after the
              // request is queued, without waiting for the reply.
              if (PatientListFragment.class.getName().equals("add:medical")) {
                addPatients();
                finish();
              } else {
                addPatients();
              }
            }
          }
        } catch (Exception e) {
          // Exceptions from validation or from building the request are printed, and the screen
          // stays open.
          e.printStackTrace();
        }
        break;
    }
  }

  /**
   * The retry callbacks call this, so the edit request is rebuilt from the current list.
   */
  private static void retryEditPatient(PatientDetailsActivity patientDetailsActivity) {
    patientDetailsActivity.updatePatient();
  }

}
