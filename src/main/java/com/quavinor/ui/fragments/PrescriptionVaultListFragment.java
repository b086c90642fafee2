/*
 * Shows the patients whose prescription images are stored on the server, with an extra first row
 * for all of them together, or an empty state with a button to order medicine. onCreateView finds
 * the views and binds an adapter to the list arrPrescValut once. Every onResume sends an analytics
 * event and a new GET request. onResponse then refills that list and notifies the adapter, or
 * shows a toast, or shows the empty state. onDestroy cancels the most recent request, and the
 * empty-state button sets the medicine-order flags on the application singleton before opening the
 * next screen.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.adapters.PrescVaultListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.VaultPatientListModel;
import com.quavinor.models.VaultRequestListModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment for prescription list
 */

public class PrescriptionVaultListFragment extends BaseFragment implements PeEntityRequest.PeListener,
        Response.ErrorListener {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_prescvaultlist;
    }

    @Override
    public String getPageEventName() {
        // No page event name is given for this screen.
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }


    private View emptyList;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private ProgressBar mProgress;
    private PeEntityRequest<VaultRequestListModel> mPresVaultRequest;
    private final int NO_OF_COLUMNS = 2;
    private Context mContext;
    /**
     * The same list is passed to the adapter in refreshAdapter. onResponse clears and refills it
     * in place and then notifies the adapter, so the list is never replaced.
     */
    ArrayList<VaultPatientListModel> arrPrescValut = new ArrayList<>();
    private LinearLayout mLLValutPresContent;
    private TextView shwEmptyMsg;
    private TextView shwDescMsg;
    private TextView btnMsg;
    private ImageView imgNoPatients;
    private View mViewOrederMedicine;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout_ attributes are not
        // applied against the container.
        View view = inflater.inflate(R.layout.fragment_prescvaultlist, null);
        QuaviNor.getInstance().setScreenName(getString(R.string.account));
        QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Medicalrecords));
        // init must run before refreshAdapter, because refreshAdapter uses mRecyclerView, which
        // init assigns.
        init(view);
        refreshAdapter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put(this.getString(R.string.key_screen_name), this.getString(R.string.screenMedicalRecords));
        CleverTapManager.getInstance().makeCleverTapEvent(this.getContext(), props, this.getString(R.string.eventScreenViewed));
        // A request is sent on every resume, so coming back to this screen fetches the list again.
        // Each call replaces mPresVaultRequest.
        makeValutListRequest();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent request is kept in mPresVaultRequest, so that is the one handed to
        // the cancel helper.
        VolleyRequest.cancelRequest(mPresVaultRequest);
    }

    private void init(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rclPatientDetails);
        mProgress = (ProgressBar) view.findViewById(R.id.progressBar);
        mLLValutPresContent = (LinearLayout) view.findViewById(R.id.llVaultPresContent);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        shwEmptyMsg = (TextView) view.findViewById(R.id.label_report_nothing);
        shwDescMsg = (TextView) view.findViewById(R.id.label_add_patient);
        btnMsg = (TextView) view.findViewById(R.id.label_new_patient);

        imgNoPatients.setImageResource(R.drawable.ic_no_medical_records);
        emptyList = view.findViewById(R.id.add_patient);
        // The empty view stays hidden until a response arrives with no patients.
        emptyList.setVisibility(View.GONE);
        mViewOrederMedicine = view.findViewById(R.id.rlAddPatient);
        mViewOrederMedicine.setOnClickListener(onOrderMedicine);
    }

    private void refreshAdapter() {
        // The adapter is built once over arrPrescValut. Later data reaches it through
        // notifyDataSetChanged in onResponse, not through a new adapter.
        mAdapter = new PrescVaultListAdapter(mContext, arrPrescValut);
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * @return new instance of PrescriptionVaultListFragment
     */
    public static Fragment newInstance() {
        PrescriptionVaultListFragment fragment = new PrescriptionVaultListFragment();
        return fragment;
    }

    private void makeValutListRequest() {
        mPresVaultRequest = new PeEntityRequest<>(
                Request.Method.GET,
                "https://api.shop.example/v2/prescriptions",
                this,
                this,
                140,
                VaultRequestListModel.class);
        // The spinner is shown only when addRequestAndUpdate returns true. Otherwise nothing on
        // screen changes.
        if (VolleyRequest.addRequestAndUpdate(mContext, mPresVaultRequest)) {
            showInnerProgress(true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestId) {
        showInnerProgress(false);
        // On a network error the content block is hidden, and the empty view keeps whatever
        // visibility it had.
        mLLValutPresContent.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object object, int requestId) {
        VaultRequestListModel vaultRequestListModel = (VaultRequestListModel) object;
        // A server error only shows its message in a toast. The list and the empty view stay as
        // they were, and the spinner is still hidden below.
        if (vaultRequestListModel.getError() != null)
            Commons.toastShort(mContext, vaultRequestListModel.getError().getMessage());
        else if (vaultRequestListModel.getData().getPatients().size() > 0) {
            // The list is cleared before refilling, so repeated resumes do not pile up duplicate
            // rows.
            arrPrescValut.clear();
            mLLValutPresContent.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
            arrPrescValut.addAll(vaultRequestListModel.getData().getPatients());
            // A synthetic "All" row with the total image count is put at index 0. For example, 3
            // patients from the server give 4 rows, and row 0 is "All".
            VaultPatientListModel prescVault = new VaultPatientListModel();
            prescVault.setRelationship("All");
            prescVault.setImageCount(vaultRequestListModel.getData().getTotalImageCount());
            arrPrescValut.add(0,prescVault);
            mAdapter.notifyDataSetChanged();
        } else {
            mLLValutPresContent.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
            displayEmptyMsg();
        }
        // This runs on all three branches, so the spinner is hidden after every response.
        showInnerProgress(false);
    }

    @Override
    public void onResponseHeaders(Map headers, int requestId) {

    }

    private void showInnerProgress(boolean show) {
        if (show)
            mProgress.setVisibility(View.VISIBLE);
        else
            mProgress.setVisibility(View.GONE);
    }
    /**
     * Fills the empty-state texts and image with the patient-record wording.
     */
    private void displayEmptyMsg(){
        shwEmptyMsg.setText(R.string.patient_report_nothing);
        shwDescMsg.setText(R.string.manage_patient_records);
        btnMsg.setText(R.string.add_another_patient);
        imgNoPatients.setImageResource(R.drawable.ic_no_medical_records);
    }

    private View.OnClickListener onOrderMedicine = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stores module selection 1 under "moduleselected" before navigating.
            PreferenceHelper.addInteger("moduleselected",1);
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home),mContext.getString(R.string.home_Medicine));
            // Marks the medicine-order section as active and turns the diagnostic, package and
            // subscription sections off.
            QuaviNor.getInstance().setMedicalOrderSection(true);
            QuaviNor.getInstance().setDiagnosticSection(false);
            QuaviNor.getInstance().setPackageSection(false);
            QuaviNor.getInstance().setSubscriptionSection(false);
            // If the local database holds at least one patient, the user picks one. Otherwise
            // PatientDetailsActivity opens instead. That branch casts mContext to HomeActivity, so
            // the fragment must be attached to a HomeActivity or the cast throws.
            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                Intent intent = new Intent(mContext, SelectPatientActivity.class);
                mContext.startActivity(intent);
            } else {
                ((HomeActivity)mContext).startActivity(new Intent(mContext, PatientDetailsActivity.class));
            }
        }
    };
}
