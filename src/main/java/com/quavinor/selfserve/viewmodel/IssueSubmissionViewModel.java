/*
 * Issues three network requests: submitting an issue, updating the user's profile and loading an
 * order card. Each method follows one pattern. It builds a URL and wires a PeRetrofitCallback into
 * two MutableLiveData holders, one for the success body and one for a PeErrorModel. It merges both
 * into a MediatorLiveData of CombinedModel, enqueues the Retrofit call and returns the mediator at
 * once. No state is kept between calls, so every invocation starts a new request and yields a new
 * LiveData that the caller must observe to receive the result.
 */
package com.quavinor.selfserve.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.MedicineCardModel;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class IssueSubmissionViewModel extends AndroidViewModel {

    public IssueSubmissionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends reqParams to the issue-creation endpoint and emits a CombinedModel holding either the
     * SubmitIssueModel or the error. A MediatorLiveData forwards source changes only while it has
     * an active observer, so a caller that never observes gets no result even though the request
     * still runs.
     */
    public LiveData<CombinedModel> executeSubmit(Map reqParams) {
        String url = WebHelper.RequestUrl.CRETAE_ISSUE_FRESH_DESK;

        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<SubmitIssueModel> modelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<SubmitIssueModel> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(),
                new PeRetrofitCallback.PeListener<SubmitIssueModel>() {
                    @Override
                    public void onResponse(Call<SubmitIssueModel> call, SubmitIssueModel response) {
                        // setValue, unlike postValue, must run on the main thread, so this update
                        // relies on the listener being called there.
                        modelLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(Call<SubmitIssueModel> call, PeErrorModel errorResp) {
                        peErrorModelMutableLiveData.setValue(errorResp);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headersMap) {

                    }
                });

        // Each emission wraps the value in a new CombinedModel, and only one of the two setters is
        // called on each emitted model.
        resultMediatorLiveData.addSource(modelLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        // enqueue returns at once; the response or error arrives later through peRetrofitCallback.
        Call<SubmitIssueModel> apiCall = PeRetrofitService.getPeApiService().postSubmitIssue(
                url, reqParams);
        apiCall.enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

    /**
     * PUTs reqParams to the profile endpoint for the stored user and emits a CombinedModel
     * wrapping a UserDetailsModel or the error. The declared return type is raw LiveData, though
     * the values are CombinedModel as in the other methods.
     */
    public LiveData executeEditProfile(Map reqParams) {
        // The user id is read from preferences on every call and appended after a slash; with a
        // stored id of 42, the URL ends in /42.
        String url = WebHelper.RequestUrl.REQ_EDIT_PROFILE + "/" + PreferenceHelper.getString("userId");

        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<UserDetailsModel> modelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<UserDetailsModel> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(),
                new PeRetrofitCallback.PeListener<UserDetailsModel>() {
                    @Override
                    public void onResponse(Call<UserDetailsModel> call, UserDetailsModel response) {
                        modelLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(Call<UserDetailsModel> call, PeErrorModel errorResp) {
                        peErrorModelMutableLiveData.setValue(errorResp);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headersMap) {

                    }
                });

        resultMediatorLiveData.addSource(modelLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        Call<UserDetailsModel> apiCall = PeRetrofitService.getPeApiService().putEditProfile(
                url, reqParams);
        apiCall.enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

    /**
     * Loads the card for one order and emits a CombinedModel wrapping a MedicineCardModel or the
     * error.
     */
    public LiveData<CombinedModel> getOrderDetailsMedicine(String orderId,int orderType) {
        // Both values go into the query string as given; orderId A1 and orderType 2 give a URL
        // ending in orderId=A1&orderType=2.
        String url = WebHelper.RequestUrl.REQ_ORDER_CARD + "orderId=" + orderId+"&orderType="+orderType;


        MediatorLiveData<CombinedModel> resultMediatorLiveData = new MediatorLiveData<>();
        MutableLiveData<MedicineCardModel> modelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<MedicineCardModel> peRetrofitCallback = new PeRetrofitCallback<>(
                getApplication(),
                new PeRetrofitCallback.PeListener<MedicineCardModel>() {
                    @Override
                    public void onResponse(Call<MedicineCardModel> call, MedicineCardModel response) {
                        modelLiveData.setValue(response);
                    }

                    @Override
                    public void onFailure(Call<MedicineCardModel> call, PeErrorModel errorResp) {
                        peErrorModelMutableLiveData.setValue(errorResp);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headersMap) {

                    }
                });

        resultMediatorLiveData.addSource(modelLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setResponse(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        resultMediatorLiveData.addSource(peErrorModelMutableLiveData, model -> {
            CombinedModel resultModel = new CombinedModel();
            resultModel.setErrorModel(model);
            resultMediatorLiveData.setValue(resultModel);
        });

        Call<MedicineCardModel> apiCall = PeRetrofitService.getPeApiService().getOrderCardMedicine(
                url);
        apiCall.enqueue(peRetrofitCallback);
        return resultMediatorLiveData;
    }

}
