/*
 * Sends patient records to the server through PeRetrofitService and exposes each answer as
 * LiveData. addPatients and updatePatient each build a request map and create a private pair of
 * MutableLiveData, one for the response and one for the error. combine joins that pair into a
 * single MediatorLiveData, which is what the caller observes. The Retrofit callbacks set only one
 * of the two sources, and combine wraps whichever value arrives in a new CombinedModel. toJson
 * turns the list given to addPatients into a JSON array.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddPatientModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.UpdatePatientModel;
import com.quavinor.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Saves patients of the lab-test booking: new ones in one request, or one patient's changes.
 * Each answer comes as a CombinedModel holding the response or the error.
 */
public class AddPatientViewModel extends AndroidViewModel {

    public AddPatientViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the patients as a JSON array under "patients"; the response lists them with their ids.
     */
    public LiveData<CombinedModel> addPatients(String url, ArrayList<PatientModel> patients) {
        Map<String, String> params = new HashMap<>();
        // For two patients this holds one string: an array of two objects, each with name, age and
        // gender keys.
        params.put("patients", toJson(patients).toString());
        MediatorLiveData<CombinedModel> result = new MediatorLiveData<>();
        MutableLiveData<AddPatientModel> response = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> error = new MutableLiveData<>();
        // The sources are attached before the request is enqueued. MediatorLiveData follows them
        // only while result has an active observer. A LiveData keeps its latest value, though, so
        // an answer that lands earlier still reaches result once it is observed.
        combine(result, response, error);
        PeRetrofitService.getPeApiService().postAddPatient(url, params)
                .enqueue(new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<AddPatientModel>() {
                    @Override
                    public void onResponse(Call<AddPatientModel> call, AddPatientModel model) {
                        response.setValue(model);
                    }

                    @Override
                    public void onFailure(Call<AddPatientModel> call, PeErrorModel peErrorModel) {
                        error.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }
                }));
        return result;
    }

    /**
     * Sends the patient's name, age and gender to its own url.
     */
    public LiveData<CombinedModel> updatePatient(PatientModel patient) {
        Map<String, String> params = new HashMap<>();
        // Every field goes as a string, and getGender's value is turned into its string form
        // through String.valueOf. patient must not be null.
        params.put("name", patient.getName());
        params.put("age", patient.getAge());
        params.put("gender", String.valueOf(patient.getGender()));
        MediatorLiveData<CombinedModel> result = new MediatorLiveData<>();
        MutableLiveData<UpdatePatientModel> response = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> error = new MutableLiveData<>();
        combine(result, response, error);
        // The id is appended directly to the edit url, so an id of 42 gives REQ_EDIT_PATIENT
        // followed by "42".
        PeRetrofitService.getPeApiService().putEditPatient(WebHelper.RequestUrl.REQ_EDIT_PATIENT + patient.getId(), params)
                .enqueue(new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<UpdatePatientModel>() {
                    @Override
                    public void onResponse(Call<UpdatePatientModel> call, UpdatePatientModel model) {
                        response.setValue(model);
                    }

                    @Override
                    public void onFailure(Call<UpdatePatientModel> call, PeErrorModel peErrorModel) {
                        error.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }
                }));
        return result;
    }

    /**
     * Generic in T, so the same wiring serves both AddPatientModel and UpdatePatientModel. Each
     * value makes a new CombinedModel that holds either the response or the error, never both, so
     * an observer tells success from failure by which one is set.
     */
    private <T> void combine(MediatorLiveData<CombinedModel> result, MutableLiveData<T> response,
                             MutableLiveData<PeErrorModel> error) {
        result.addSource(response, model -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(model);
            result.setValue(combinedModel);
        });
        result.addSource(error, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel(peErrorModel);
            result.setValue(combinedModel);
        });
    }

    private JSONArray toJson(List<PatientModel> patients) {
        JSONArray array = new JSONArray();
        for (PatientModel patient : patients) {
            // The try sits inside the loop. A patient whose fields cannot be put is logged and
            // left out, while the rest are still sent.
            try {
                JSONObject object = new JSONObject();
                // org.json removes a key whose value is null, so a patient with no name gets an
                // object without "name".
                object.put("name", patient.getName());
                object.put("age", patient.getAge());
                object.put("gender", patient.getGender());
                array.put(object);
            } catch (JSONException e) {
                LogUtils.logError(e);
            }
        }
        return array;
    }
}
