/*
 * Books a doctor consultation over the network and exposes the result as LiveData of
 * CombinedModel. getInstance hands out one shared repository. bookAppointment builds a new
 * mediator on each call and wires two intermediate LiveData sources into it. It then enqueues the
 * POST and returns the mediator at once. The callback writes either the parsed response or the
 * error model into its source, and the mediator wraps that value through publishResponse or
 * publishError, so observers watch one stream for either outcome.
 */
package com.quavinor.doctorprogram.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.app.QuaviNor;
import com.quavinor.doctorprogram.model.DCBookApptResponse;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;

import java.util.Map;

import retrofit2.Call;

public class DCRepository {

    public static DCRepository dcRepository = null;

    /**
     * Lazily creates the shared instance on the first call; every later call returns that same
     * object.
     */
    public static synchronized DCRepository getInstance() {
        if (dcRepository == null) {
            synchronized (DCRepository.class) {
                if (dcRepository == null) {
                    dcRepository = new DCRepository();
                }
            }
        }
        return dcRepository;
    }

    /**
     * Wraps a successful response in a new CombinedModel that has only the response set. It pushes
     * it with setValue, which LiveData allows only on the main thread.
     */
    public static void publishResponse(MediatorLiveData<CombinedModel> liveData, DCBookApptResponse value) {
        CombinedModel<DCBookApptResponse> combinedModel = new CombinedModel<>();
        combinedModel.setResponse(value);
        liveData.setValue(combinedModel);
    }

    /**
     * Mirrors publishResponse, but only the error model is set on the new CombinedModel before it
     * is pushed.
     */
    public static void publishError(MediatorLiveData<CombinedModel> liveData, PeErrorModel errorModel) {
        CombinedModel<DCBookApptResponse> combinedModel = new CombinedModel<>();
        combinedModel.setErrorModel(errorModel);
        liveData.setValue(combinedModel);
    }

    /**
     * Each call gets its own mediator and sources, so two bookings in flight never deliver into
     * each other's stream.
     */
    public LiveData<CombinedModel> bookAppointment(DoctorConsultationPostRequest postRequest) {
        MediatorLiveData<CombinedModel> dcBookApptResponseLiveData = new MediatorLiveData<>();

        MutableLiveData<DCBookApptResponse> postLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> errorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<DCBookApptResponse> peRetrofitCallback =
                new PeRetrofitCallback<>(QuaviNor.appContext, new PeRetrofitCallback.PeListener<DCBookApptResponse>() {
            @Override
            public void onFailure(Call<DCBookApptResponse> call, PeErrorModel errorModel) {
                errorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponse(Call<DCBookApptResponse> call, DCBookApptResponse response) {
                postLiveData.setValue(response);
            }

            @Override
            public void onResponseHeaders(Map headers) {
                // Headers are not used for booking.
            }
        });

        // MediatorLiveData forwards source changes only while it has an active observer. A result
        // that arrives before anyone observes waits in the source and is delivered once an
        // observer attaches.
        dcBookApptResponseLiveData.addSource(postLiveData, response -> publishResponse(dcBookApptResponseLiveData, response));
        dcBookApptResponseLiveData.addSource(errorModelMutableLiveData, errorModel -> publishError(dcBookApptResponseLiveData, errorModel));

        // The request runs asynchronously, so the mediator is returned before any result exists
        // and stays empty until the callback fires.
        PeRetrofitService.getPeApiService()
                .postBookAppointment(WebHelper.RequestUrl.DC_BOOK_APPOINTMENT, postRequest)
                .enqueue(peRetrofitCallback);

        return dcBookApptResponseLiveData;
    }
}
