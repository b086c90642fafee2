/*
 * Downloads the patient list and mirrors it into the local patient table. makePatientCall records
 * the caller's listener and asks PatientDbManager for the newest stored update time, passing it as
 * updatedAt when there is one. onResponse replaces the table and forwards the list, while network
 * failures arrive in onErrorResponse. The single shared instance keeps only the latest listener,
 * so when a second call is made before the first answers, both results go to the second caller.
 */
package com.quavinor.managers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.PatientListModel;
import com.quavinor.models.PatientModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/**
 * Manager Class for calling Patient Model API and saving Patient Model data into Local DB
 */
public class PatientManager implements PeEntityRequest.PeListener, Response.ErrorListener {
    private static PatientManager mPatientManager;
    private Context mContext;
    private PeEntityRequest<PatientListModel> patientNameReq;
    /**
     * Receives every outcome of the latest call; each makePatientCall replaces it.
     */
    private PatientRelationListener mPatientListener = null;

    public static PatientManager getInstance() {
        if (mPatientManager == null) {
            mPatientManager = new PatientManager();
        }
        return mPatientManager;
    }


    /**
     * Requests the patient list, limited to patients updated after the latest
     * update time stored locally when there is one.
     *
     * @throws UnsupportedEncodingException if the update time cannot be URL encoded
     */
    public void makePatientCall(Context context, PatientRelationListener patientRelationListener) throws
            UnsupportedEncodingException {
        this.mContext = context;
        this.mPatientListener = patientRelationListener;
        // The local patient table is reached through the application's content resolver.
        PatientDbManager.getInstance().setContext(context.getApplicationContext());
        String maxUpdateTime;
        maxUpdateTime = PatientDbManager.getInstance().getMaxUpdateDate();
        String url;
        // A null time leaves out the updatedAt query, so the request carries no time filter.
        if (maxUpdateTime != null) {
            url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/patients" + "?updatedAt=" + URLEncoder.encode(maxUpdateTime, "UTF-8");
        } else {
            url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/patients";
        }
        patientNameReq = new PeEntityRequest<>(Request.Method.GET, url, this, this, 138, PatientListModel.class);
        if (VolleyRequest.addRequestAndUpdate(mContext, patientNameReq)) {

        }

    }


    /**
     * Handles the patient list response.
     * If patients are received, the local patient table is replaced with them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Object response, int apiCode) {
        PatientListModel paitentListModel = (PatientListModel) response;
        // Only a non-empty list touches the database, and only while a listener is set; an empty
        // or missing list falls through to the error or empty-success branches below.
        if (paitentListModel != null && paitentListModel.getData() != null && paitentListModel.getData().size() > 0) {
            if (mPatientListener != null) {
                try {
                    ArrayList<PatientModel> patientModelArrayList = paitentListModel.getData();
                    PatientDbManager patientDbManager = PatientDbManager.getInstance();
                    // The delete must come first, because inserting before it would wipe out the
                    // patients just received.
                    patientDbManager.deletePatientsFromDB();
                    patientDbManager.insertPatientListIntoDb(patientModelArrayList);
                    mPatientListener.onSuccessResponse(patientModelArrayList, apiCode);
                } catch (Exception e) {
                    // A failure while saving is reported as an error with no ErrorModel.
                    mPatientListener.onErrorResponse(null, apiCode);
                }
            }
        } else if (paitentListModel != null && paitentListModel.getError() != null) {
            // A response that carries an error and no data reaches the listener with that
            // ErrorModel; one with neither reports success with a null list.
            mPatientListener.onErrorResponse(paitentListModel.getError(), apiCode);
        } else
            mPatientListener.onSuccessResponse(null, apiCode);
    }

    @Override
    public void onResponseHeaders(Map map, int apiCode) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int apiCode) {
        if (mPatientListener != null) {
            // Network failures use a callback separate from the one for server errors carried in
            // the response body.
            mPatientListener.onVolleyErrorResponse(volleyError, apiCode);
        }
    }


    public interface PatientRelationListener {
        void onSuccessResponse(ArrayList<PatientModel> relationModelArrayList, int apiCode);

        void onErrorResponse(ErrorModel errorModel, int apiCode);

        void onVolleyErrorResponse(VolleyError error, int apiCode);
    }
}
