/*
 * Shows the user's patients for selection and passes the chosen ones to the next screen of
 * whichever app section is active. getPatientList empties both lists and asks PatientManager for
 * the patients. onSuccessResponse fills arrPatients, falling back to the PatientDbManager copy
 * when the server returns none, and binds SelectPatientAdapter. The adapter reports ticks through
 * addPatientToList and removePatientFromList. Next calls startNextActivity, which goes to
 * PlaceOrderActivity for the medical-order or subscription section, or to DiagnosticsHomeActivity
 * for the diagnostic section. In the diagnostic section, if the first selected patient has no date
 * of birth, a dialog asks for one first. That date is sent as a PUT with type 137, and onResponse
 * stores the updated patient, makes it the only selection and continues.
 */
package com.quavinor.ui.fragments;

import com.quavinor.helper.web.WebHelper;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.adapters.SelectPatientAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.RecyclerLinearLayoutManager;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.PatientManager;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.UpdatePatientModel;
import com.quavinor.diagnostics.ui.DiagnosticsHomeActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.PlaceOrderActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment for showing list of patients to select
 */
public class SelectPatientFragment extends BaseFragment implements View.OnClickListener, SelectPatientAdapter.SelectedPatientListListener, PatientManager.PatientRelationListener, Utility.DobApplyListener, PeEntityRequest.PeListener, Response.ErrorListener {

    private Context mContext;
    private TextView mBtnNext;
    private TextView txtNoNoPatients;
    /**
     * Set, together with rlContent, by enteredDobValidation from the date-of-birth dialog. Both
     * stay null until that dialog is used, which is why the response handlers null-check them.
     */
    ProgressBar dobDialogProgress;
    private PeEntityRequest<UpdatePatientModel> mEditPatientRequest;
    private PatientManager patientManager;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    /**
     * Both lists are created once and changed in place, because the adapter keeps references to
     * them.
     */
    private ArrayList<PatientModel> arrPatients = new ArrayList<>();
    private ArrayList<PatientModel> arrSelectedPatients = new ArrayList<>();
    private ProgressBar mProgressBar;
    private AlertDialog dobDialog;
    RelativeLayout rlContent;

    @Override
    public int getResId() {
        return R.layout.fragment_patients_name;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_patients_name, null);
        init(view);
        // This call must follow init, since it uses patientManager and the adapter state that init
        // sets up.
        getPatientList();
        QuaviNor.getInstance().setScreenName(getScreenName());

        return view;
    }


    private void getPatientList() {
        try {
            // Clearing and then notifying removes the old rows from view while the new load is
            // running.
            clearPatientList();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingPatients));
            // The result comes back through this fragment's callbacks, either the list of patients
            // or an error.
            patientManager.makePatientCall(mContext, this);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clear patient List
     */
    private void clearPatientList() {
        // The lists are recreated only if they are null. Otherwise they are cleared in place so
        // the adapter still sees them.
        if (arrSelectedPatients != null)
            arrSelectedPatients.clear();
        else
            arrSelectedPatients = new ArrayList<>();

        if (arrPatients != null)
            arrPatients.clear();
        else
            arrPatients = new ArrayList<>();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is non-null only between onAttach and onDetach. The callbacks therefore check
        // isAdded before they use it.
        mContext = context;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the date-of-birth update request is held in a field, so it is the only request
        // cancelled here.
        VolleyRequest.cancelRequest(mEditPatientRequest);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) mContext).getSupportActionBar().setTitle(getString(R.string.select_patient_small));
    }

    private void init(View view) {
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rclpatients_list);
        // mContext was set in onAttach, which runs before onCreateView, so it is available here.
        mRecyclerView.setLayoutManager(new RecyclerLinearLayoutManager(mContext));
        txtNoNoPatients = (TextView) view.findViewById(R.id.txtNoNoPatients);
        mBtnNext = (TextView) view.findViewById(R.id.btnNext);
        mBtnNext.setOnClickListener(this);
        patientManager = PatientManager.getInstance();
        view.findViewById(R.id.cvAddPatient).setOnClickListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onSuccessResponse(ArrayList<PatientModel> addressDetailsModels, int type) {
        if (isAdded() && getActivity() != null) {
            showProgress(false);
            // If the server returns nothing, the lists are cleared and the local database copy is
            // shown instead. If that copy is also empty, the no-patients text appears.
            if (addressDetailsModels != null && addressDetailsModels.size() > 0)
                arrPatients.addAll(addressDetailsModels);
            else {
                clearPatientList();
                arrPatients.addAll(PatientDbManager.getInstance().getPatientsListFromDb());
            }

            setPatientNameAdapter();
            if (arrPatients != null && arrPatients.size() > 0) {
                txtNoNoPatients.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);
            } else {
                txtNoNoPatients.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorResponse(ErrorModel error, int type) {
        if (isAdded() && getActivity() != null) {
            showProgress(false);

            if (error != null)
                Commons.toastShort(mContext, error.getMessage());
            else
                Commons.toastShort(mContext, getString(R.string.error_error));

            // If a date-of-birth request was in flight, the dialog's fields come back and its
            // spinner is hidden, so the user can try again.
            if (dobDialogProgress != null) {
                if (rlContent != null)
                    rlContent.setVisibility(View.VISIBLE);
                if (dobDialogProgress != null) {
                    dobDialogProgress.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {

        if (isAdded() && getActivity() != null) {
            // The empty state is shown whatever the error is. A type of -11 only suppresses the
            // toast.
            txtNoNoPatients.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            showProgress(false);
            if (type != -11)
                Commons.toastShort(mContext, mContext.getString(R.string.error_error));
            txtNoNoPatients.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onVolleyErrorResponse(VolleyError error, int type) {
        if (isAdded() && getActivity() != null) {
            showProgress(false);
            if (error != null)
                Commons.toastShort(mContext, error.getMessage());
            else
                Commons.toastShort(mContext, getString(R.string.error_error));
        }

    }


    /**
     * set adapter for the patient list
     */
    private void setPatientNameAdapter() {
        // The adapter is created once around arrPatients and arrSelectedPatients. Later loads
        // reattach it to a recreated RecyclerView and notify it, which relies on those lists
        // being mutated in place.
        if (mAdapter == null) {
            mAdapter = new SelectPatientAdapter(mContext, arrPatients, arrSelectedPatients, this);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            if (mRecyclerView.getAdapter() != mAdapter)
                mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * add selected patient to list
     */
    @Override
    public void addPatientToList(PatientModel addPatient) {
        // The selection keeps tap order, so get(0) is the first patient ticked. That patient
        // decides whether a date of birth is needed and is the one updated.
        arrSelectedPatients.add(addPatient);
    }

    @Override
    public void removePatientFromList(PatientModel removePatient) {
        arrSelectedPatients.remove(removePatient);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnNext:
                QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.selectpatient_Next));

                if (QuaviNor.getInstance().isMedicalOrderSection())
                    QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_patient_screen_next), null);
                // Only the local selection is checked. The event is logged before the check, so it
                // is logged even when nothing is selected.
                if (!isPatientSelected())
                    Commons.toastShort(mContext, mContext.getString(R.string.error_select_patient));
                else {
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.selectpatient_Select));
                    startNextActivity();
                }
                break;
            case R.id.cvAddPatient:
                QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.selectpatient_Add));
                Intent intentNewPatient = new Intent(getActivity(), PatientDetailsActivity.class);
                // The activity is started from the host activity, so the result reaches that
                // activity first. onActivityResult below reloads the list when it receives
                // REQUEST_PATIENT_NAME with RESULT_OK.
                getActivity().startActivityForResult(intentNewPatient, Commons.REQUEST_PATIENT_NAME);
                break;

        }
    }

    private boolean isPatientSelected() {

        return arrSelectedPatients.size() > 0;

    }

    private void startNextActivity() {
        // The shared patient map is emptied first, so each branch starts from an empty map. If no
        // section flag matches, nothing else happens.
        QuaviNor.getInstance().getHashMapPatients().clear();

        if (QuaviNor.getInstance().isMedicalOrderSection() || QuaviNor.getInstance().isSubscriptionSection()) {
            Intent intent = new Intent(mContext, PlaceOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("selected:patients", arrSelectedPatients);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            // Only the first selected patient's date of birth is checked. The dialog reports back
            // through enteredDobValidation.
            if (arrSelectedPatients.get(0).getDob() == null) {
                Utility.createDobDialog(mContext, this, arrSelectedPatients.get(0));
            } else {
                // All shared data is cleared before each selected patient is put into the map as a
                // key with a null value.
                QuaviNor.getInstance().clearAllData();
                for (PatientModel patientModel : arrSelectedPatients) {
                    QuaviNor.getInstance().getHashMapPatients().put(patientModel, null);
                }
                Intent intent = new Intent(mContext, DiagnosticsHomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("selected:patients", arrSelectedPatients);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Commons.REQUEST_PATIENT_NAME) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    getPatientList();
                    break;
            }
        }

    }

    @Override
    public void enteredDobValidation(String dob, AlertDialog dialog, ProgressBar progressBar, RelativeLayout rlContent) {
        // The dialog, its spinner and its content are kept so the response and error handlers can
        // restore or close them later.
        this.dobDialog = dialog;
        dobDialogProgress = progressBar;
        this.rlContent = rlContent;

        makePatientDObReqest(dob);
    }

    private void makePatientDObReqest(String dob) {

        // A patient whose id is -1 is never sent, and nothing is shown, so the dialog stays open
        // as it was.
        if (arrSelectedPatients.get(0).getId() != -1) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingPatients));

            // The URL is the base plus "/v2/patients/" plus the id. For example, id 42 gives
            // ".../v2/patients/42".
            StringBuffer stringBuffer = new StringBuffer(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/patients/");

            stringBuffer.append(arrSelectedPatients.get(0).getId());

            mEditPatientRequest = new PeEntityRequest<UpdatePatientModel>(Request.Method.PUT, stringBuffer.toString(),
                    this, this, 137, UpdatePatientModel.class);
            Map<String, String> params = new HashMap<>();
            params.put("name", arrSelectedPatients.get(0).getName());

            // Name is always sent, relationship only when present, and dob converted from the
            // dialog's day-month-year format into the format the request uses.
            if (arrSelectedPatients.get(0).getRelationship() != null)
                params.put("relationship", arrSelectedPatients.get(0).getRelationship());

            if (dob != null)
                params.put("dob", Utility.convertDatFormat(dob, Utility.DD_MMM_YYYY_FORMAT, Utility.YYYY_MM_DD_HH_MM_SS_FORMAT));

            mEditPatientRequest.setParams(params);
            // The dialog's content is swapped for its spinner only when the request was actually
            // queued.
            if (VolleyRequest.addRequestAndUpdate(mContext, mEditPatientRequest)) {
                rlContent.setVisibility(View.GONE);
                dobDialogProgress.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onResponse(Object response, int type) {
        try {
            showProgress(false);
            // Only the date-of-birth update (137) is handled here. The patient list arrives
            // through onSuccessResponse.
            if (type == 137) {
                UpdatePatientModel updatePatientModel = (UpdatePatientModel) response;
                if (rlContent != null)
                    rlContent.setVisibility(View.VISIBLE);
                if (dobDialogProgress != null) {
                    dobDialogProgress.setVisibility(View.GONE);
                }
                if (updatePatientModel.getData() != null) {
                    Commons.toastShort(mContext, "" + updatePatientModel.getData().getMessage());

                    // Deleting and then inserting replaces the stored copy of this patient with
                    // the server's version.
                    PatientDbManager.getInstance().deletePatientByIdFromDB(updatePatientModel.getData().getPatient().getId());
                    PatientDbManager.getInstance().insertPatientIntoDb(updatePatientModel.getData().getPatient());
                    // The updated patient becomes the only selection before startNextActivity
                    // runs. getPatientList afterwards clears that selection again and reloads the
                    // list.
                    clearPatientList();
                    addPatientToList(updatePatientModel.getData().getPatient());

                    startNextActivity();
                    if (dobDialog != null)
                        dobDialog.dismiss();
                    getPatientList();
                } else if (updatePatientModel.getError() != null) {

                    Commons.toastShort(mContext, updatePatientModel.getError().getMessage());

                } else {
                    Commons.toastShort(mContext, getString(R.string.error_error));
                }
            }
        } catch (Exception e) {
            // Any failure while handling the response closes the dialog, and no message is shown.
            e.printStackTrace();
            if (dobDialog != null)
                dobDialog.dismiss();
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int type) {

    }

    private String getScreenName() {
        // The first matching section flag decides the name. The package and diagnostic sections
        // share one name, and the account name is used when no section matches.
        String screenName = null;

        if (QuaviNor.getInstance().isMedicalOrderSection())
            screenName = getString(R.string.Select_patient_Medicine);
        else if (QuaviNor.getInstance().isPackageSection() || QuaviNor.getInstance().isDiagnosticSection())
            screenName = getString(R.string.Select_patient_Pathlab);
        else if (QuaviNor.getInstance().isSubscriptionSection())
            screenName = getString(R.string.Select_patient_Subscribe);
        else
            screenName = getString(R.string.Select_patient_Account);

        return screenName;

    }
}
