/*
 * Turns one wallet-info request into a LiveData the screen observes. Each getWalletInfo call
 * builds its own LiveData and sends its own request. Nothing is cached here, so a second call
 * fetches again, and the first LiveData never sees that answer.
 */
package com.quavinor.ufp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.WalletInfoModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The user's wallet on the payment screens: its balance and what of it the order may use.
 */
public class WalletViewModel extends AndroidViewModel {

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One request to url (REQ_WALLET_INFO with the screen's query); the LiveData emits one
     * CombinedModel with the wallet or the error.
     */
    public LiveData<CombinedModel<WalletInfoModel>> getWalletInfo(String url) {
        MutableLiveData<CombinedModel<WalletInfoModel>> result = new MutableLiveData<>();
        PeRetrofitService.getPeApiService().getWalletInfo(url).enqueue(new PeRetrofitCallback<>(getApplication(),
                new PeRetrofitCallback.PeListener<WalletInfoModel>() {
                    @Override
                    public void onResponse(Call<WalletInfoModel> call, WalletInfoModel response) {
                        // A response-only CombinedModel: its error model stays unset, so observers
                        // tell success from failure by which of the two is non-null.
                        CombinedModel<WalletInfoModel> combinedModel = new CombinedModel<>();
                        combinedModel.setResponse(response);
                        result.setValue(combinedModel);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onFailure(Call<WalletInfoModel> call, PeErrorModel errorModel) {
                        // On failure only the error model is set and the response stays unset, so
                        // observers get a value on failure too instead of waiting.
                        CombinedModel<WalletInfoModel> combinedModel = new CombinedModel<>();
                        combinedModel.setErrorModel(errorModel);
                        result.setValue(combinedModel);
                    }
                }));
        return result;
    }
}
