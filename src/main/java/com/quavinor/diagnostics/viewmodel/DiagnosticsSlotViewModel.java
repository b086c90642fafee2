/*
 * Loads the slot calendar and the slot list, each as a LiveData of CombinedModel. Both loaders
 * build a fresh MediatorLiveData fed by a success channel and a PeErrorModel channel. They then
 * send the request after passing the caller's URL through appendCommonQueryParamsToSlotApis. That
 * helper reads the selected lab from SelectedLabHelper and the selected address from
 * DiagnosticsSingleTonCart at call time, so results follow whichever lab and address are selected
 * when the request is made.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.slots.SlotsCalendarModel;
import com.quavinor.diagnostics.model.slots.SlotsListDataModel;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CombinedModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticsSlotViewModel extends AndroidViewModel {
    public DiagnosticsSlotViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a raw LiveData whose CombinedModel holds either a SlotsCalendarModel or a
     * PeErrorModel; each call makes an independent request.
     */
    public LiveData getSlotCalendar(String url) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<SlotsCalendarModel> SlotsCalendarModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<SlotsCalendarModel> peRetrofitCallback = new
                PeRetrofitCallback<SlotsCalendarModel>(this.getApplication(), new PeRetrofitCallback.PeListener<SlotsCalendarModel>() {
                    @Override
                    public void onResponse(Call<SlotsCalendarModel> call, SlotsCalendarModel slotsCalendarModel) {
                        // Because setValue is used, the listener must be called on the main
                        // thread.
                        SlotsCalendarModelMutableLiveData.setValue(slotsCalendarModel);
                    }

                    @Override
                    public void onFailure(Call<SlotsCalendarModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        // Added before the request is enqueued; an early response is kept by the MutableLiveData
        // and forwarded once the mediator gains an active observer.
        data.addSource(SlotsCalendarModelMutableLiveData, slotsCalendarModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(slotsCalendarModel);
            data.setValue(combinedModel);
        });

        // The cast is needed because the raw mediator types the lambda parameter as Object.
        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        PeRetrofitService.getPeApiService().getSlotCalendar(appendCommonQueryParamsToSlotApis(url)).enqueue(peRetrofitCallback);
        return data;

    }

    /**
     * Follows the same flow as getSlotCalendar but delivers a SlotsListDataModel.
     */
    public LiveData getSlotLists(String url) {
        final MediatorLiveData data = new MediatorLiveData<>();
        final MutableLiveData<SlotsListDataModel> SlotsListDataModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<SlotsListDataModel> peRetrofitCallback = new
                PeRetrofitCallback<SlotsListDataModel>(this.getApplication(), new PeRetrofitCallback.PeListener<SlotsListDataModel>() {
                    @Override
                    public void onResponse(Call<SlotsListDataModel> call, SlotsListDataModel slotsListDataModel) {
                        SlotsListDataModelMutableLiveData.setValue(slotsListDataModel);
                    }

                    @Override
                    public void onFailure(Call<SlotsListDataModel> call, PeErrorModel peErrorModel) {
                        peErrorModelMutableLiveData.setValue(peErrorModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headerMap) {

                    }
                });

        data.addSource(SlotsListDataModelMutableLiveData, slotsCalendarModel -> {
            final CombinedModel combinedModel = new CombinedModel();
            combinedModel.setResponse(slotsCalendarModel);
            data.setValue(combinedModel);
        });

        data.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel combinedModel = new CombinedModel();
            combinedModel.setErrorModel((PeErrorModel) peErrorModel);
            data.setValue(combinedModel);
        });

        // The common lab and address parameters are appended here too, so calendar and list
        // requests carry the same filters.
        PeRetrofitService.getPeApiService().getSlotsList(appendCommonQueryParamsToSlotApis(url)).enqueue(peRetrofitCallback);
        return data;

    }

    /**
     * Always appends lab_id and mce_id, and appends address_pincode only when an address is
     * selected. For example, with lab id 12, MCE id 7 and pincode "123456", "/slots" becomes
     * "/slots?lab_id=12&mce_id=7&address_pincode=123456". Query parameters already in url are
     * kept, and the new ones follow them.
     */
    public final String appendCommonQueryParamsToSlotApis(String url) {
        Uri.Builder buildUri = Uri.parse(url).buildUpon();
        // String.valueOf turns the id into text, and appendQueryParameter encodes the value for
        // the query string.
        buildUri.appendQueryParameter("lab_id", String.valueOf(SelectedLabHelper.getInstance().getSelectedLabId()));
        buildUri.appendQueryParameter("mce_id",String.valueOf(SelectedLabHelper.getInstance().getSelectedLabMceId()));
        AddressDetailsModel selectedAddress = DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress();
        // Without a selected address, the pincode parameter is left out entirely rather than sent
        // empty.
        if (selectedAddress != null) {
            buildUri.appendQueryParameter("address_pincode", selectedAddress.getPincode());
        }

        return buildUri.toString();
    }
}
