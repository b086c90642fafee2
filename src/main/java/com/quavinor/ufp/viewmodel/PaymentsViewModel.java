/*
 * Fetches the order amount breakdown from the backend and returns it as LiveData that carries
 * either a response or an error. Each call builds its own MutableLiveData for success and one for
 * failure, plus a MediatorLiveData that wraps whichever fires into a CombinedModel with only that
 * side set. The request is enqueued before the method returns, so the result arrives later through
 * the callback. Both methods send the stored loyalty program id and variant id, or empty strings
 * when none is stored. The first passes its inputs as call arguments. The second posts a JSON body
 * and converts the newer response shape, so callers receive the same type.
 */
package com.quavinor.ufp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavinor.helper.web.LoyaltyPreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.PiAmountBifurcation;
import com.quavinor.models.PiAmountBifurcationV5;
import com.quavinor.models.lpcardmodel.LoyaltyProgramCombineModel;
import com.quavinor.utils.Commons;

import java.util.Map;

import retrofit2.Call;

public class PaymentsViewModel extends AndroidViewModel {

    public PaymentsViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<CombinedModel<PiAmountBifurcation>> getPaymentAmountBifurcation(String addressId, Integer total, Integer totalProcessingFees) {
        // A MediatorLiveData observes its sources only while it has an active observer. A result
        // that lands before the caller observes stays in the source and is forwarded once
        // observation starts.
        final MediatorLiveData<CombinedModel<PiAmountBifurcation>> piAmountBifurcationMediatorLiveData = new MediatorLiveData<>();
        final MutableLiveData<PiAmountBifurcation> paymentUrlMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<PiAmountBifurcation> upiStatusPeRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<PiAmountBifurcation>() {
            @Override
            public void onResponse(Call call, PiAmountBifurcation response) {
                // setValue is used, which LiveData allows only on the main thread, so this relies
                // on the callback being delivered there.
                paymentUrlMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }
        });

        // A success emits a CombinedModel with only the response set; the error source below emits
        // one with only the error set. Observers tell the outcome apart by which field is filled.
        piAmountBifurcationMediatorLiveData.addSource(paymentUrlMutableLiveData, response -> {
            CombinedModel<PiAmountBifurcation> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            piAmountBifurcationMediatorLiveData.setValue(combinedModel);
        });
        piAmountBifurcationMediatorLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<PiAmountBifurcation> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            piAmountBifurcationMediatorLiveData.setValue(combinedModel);
        });

        // The loyalty program and variant are read at call time, so a change in preferences
        // applies to the next request only.
        LoyaltyProgramCombineModel prefLPCombineModel = LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgramCombine();

        String pid = "";
        String variantId = "";

        if (prefLPCombineModel != null) {
            pid = prefLPCombineModel.getPid();
            variantId = prefLPCombineModel.getVariantId();
        }

        // The cart promo code and the wallet opt-in flag come from the shared checkout model
        // rather than from parameters.
        PeRetrofitService.getPeApiService().getPaymentAmountBifurcation(
                MedicineOtcCheckoutFlowModel.INSTANCE.getCartPromoCode(),
                addressId,
                MedicineOtcCheckoutFlowModel.INSTANCE.isWalletOptedIn(),
                total,
                pid,
                variantId,
                totalProcessingFees
        ).enqueue(upiStatusPeRetrofitCallback);
        // The returned LiveData is new on each call, so a caller that calls again must observe the
        // new instance to see the new result.
        return piAmountBifurcationMediatorLiveData;
    }

    public LiveData<CombinedModel<PiAmountBifurcation>> getPaymentAmountBifurcationV5(String addressId, JsonArray array) {
        String url = WebHelper.RequestUrl.VIEW_AMOUNT_BIFURCATION;
        final MediatorLiveData<CombinedModel<PiAmountBifurcation>> piAmountBifurcationMediatorLiveData = new MediatorLiveData<>();
        final MutableLiveData<PiAmountBifurcation> paymentUrlMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        PeRetrofitCallback<PiAmountBifurcationV5> upiStatusPeRetrofitCallback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<PiAmountBifurcationV5>() {
            @Override
            public void onResponse(Call call, PiAmountBifurcationV5 response) {
                // The newer response is converted to the older type, so both methods feed the same
                // CombinedModel type to their callers.
                PiAmountBifurcation piAmountBifurcation = response.getV3Compatible();
                paymentUrlMutableLiveData.setValue(piAmountBifurcation);
            }

            @Override
            public void onFailure(Call call, PeErrorModel peErrorModel) {
                peErrorModelMutableLiveData.setValue(peErrorModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {

            }


        });

        piAmountBifurcationMediatorLiveData.addSource(paymentUrlMutableLiveData, response -> {
            CombinedModel<PiAmountBifurcation> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            piAmountBifurcationMediatorLiveData.setValue(combinedModel);
        });
        piAmountBifurcationMediatorLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<PiAmountBifurcation> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            piAmountBifurcationMediatorLiveData.setValue(combinedModel);
        });

        LoyaltyProgramCombineModel prefLPCombineModel = LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgramCombine();

        String pid = "";
        String variantId = "";

        if (prefLPCombineModel != null) {
            pid = prefLPCombineModel.getPid();
            variantId = prefLPCombineModel.getVariantId();
        }
        JsonObject body = new JsonObject();
        body.addProperty("addressId", addressId);
        body.addProperty("programId", pid);
        body.addProperty("variantId", variantId);
        body.addProperty("promocode", MedicineOtcCheckoutFlowModel.INSTANCE.getCartPromoCode());
        // Delivery preferences are left out of the body entirely when the array is null or empty.
        if (array != null && !array.isEmpty()) {
            body.add("deliveryPreferences", array);
        }

        // These flags are sent as 1 or 0. They are set when any image was uploaded, when the
        // filtered past-prescription list is not empty, and when the doctor program is selected in
        // the checkout model.
        body.addProperty("newImageUploaded", MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages().size() > 0 ? 1 : 0);
        body.addProperty("hasAttachedPastPrescription", Commons.filterPastRx(MedicineOtcCheckoutFlowModel.INSTANCE.getUploadedImages()).size() > 0 ? 1 : 0);
        body.addProperty("hasOptedForTeleconsult", MedicineOtcCheckoutFlowModel.INSTANCE.isDoctorProgramSelected() ? 1 : 0);
        // The endpoint path is passed explicitly with the request instead of being fixed on the
        // service method.
        PeRetrofitService.getPeApiService().postPaymentAmountBifurcationV5( url,
               body
        ).enqueue(upiStatusPeRetrofitCallback);
        return piAmountBifurcationMediatorLiveData;
    }
}
