/*
 * request enqueues a getDoctorProgramPrefs call for the given URL and returns a new LiveData at
 * once; the callback later sets it to a CombinedModel holding either the response or the error.
 * Nothing is cached or shared between calls. DoctorProgramPrefsViewModel reaches the same request
 * through fetchPrefsByUrl.
 */
package com.quavinor.doctorprogram.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DoctorProgramPrefsModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Loads the doctor program's preferences (the medical conditions and the appointment options).
 */
public class DoctorProgramViewModel extends ViewModel {

    /**
     * Each call sends a new request; the returned LiveData gets one CombinedModel holding either
     * the DoctorProgramPrefsModel or the error.
     */
    public LiveData<CombinedModel> request(String url) {
        // A fresh LiveData per call, so observers of one request never see another request's
        // result.
        MutableLiveData<CombinedModel> liveData = new MutableLiveData<>();
        PeRetrofitService.getPeApiService().getDoctorProgramPrefs(url).enqueue(
                new PeRetrofitCallback<>(QuaviNor.appContext, new PeRetrofitCallback.PeListener<DoctorProgramPrefsModel>() {
                    @Override
                    public void onResponse(Call<DoctorProgramPrefsModel> call, DoctorProgramPrefsModel response) {
                        CombinedModel<DoctorProgramPrefsModel> combinedModel = new CombinedModel<>();
                        combinedModel.setResponse(response);
                        // setValue must run on the main thread, so this callback has to be
                        // delivered there.
                        liveData.setValue(combinedModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onFailure(Call<DoctorProgramPrefsModel> call, PeErrorModel errorModel) {
                        CombinedModel<DoctorProgramPrefsModel> combinedModel = new CombinedModel<>();
                        // Only errorModel is set, so observers tell failure apart by a null
                        // response.
                        combinedModel.setErrorModel(errorModel);
                        liveData.setValue(combinedModel);
                    }
                }));
        return liveData;
    }
}
