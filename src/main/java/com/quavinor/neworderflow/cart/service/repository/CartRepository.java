/*
 * Wraps the app's cart network calls so that screens get their results as LiveData. Each instance
 * method creates two MutableLiveData holders, one for the success response and one for the
 * PeErrorModel failure. It merges them through a MediatorLiveData that wraps each value in a
 * CombinedModel, starts the Retrofit call with enqueue, and returns the mediator at once, before
 * any result arrives. The static appendNecessaryQueryParamsForCartResponse reads the promo code,
 * uploaded prescription images, loyalty program and feature flags from shared singletons at call
 * time, so what a request carries depends on that global state. syncLocalCart can also pass a
 * wallet reward on to the React Native layer.
 */
package com.quavinor.neworderflow.cart.service.repository;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinor.app.QuaviNor;
import com.quavinor.enums.UploadRxRadioButton;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.LoyaltyPreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.EstimatedDeliveryModel;
import com.quavinor.models.GenericProductsModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.RequestDiscountStrip;
import com.quavinor.models.SyncData;
import com.quavinor.models.UnauthorizedCartRequestModel;
import com.quavinor.models.lpcardmodel.LoyaltyProgramCombineModel;
import com.quavinor.otc.model.CartModel;
import com.quavinor.otc.model.CartModelV5;
import com.quavinor.savingscart.model.RecommendBrandAlternativeModel;
import com.quavinor.savingscart.model.ResUpdateCart;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Callers reach it through getInstance; apart from that shared reference it keeps no state, so
 * every LiveData it returns belongs to one request.
 */
public class CartRepository {
    /**
     * Holds the lazily created shared instance; in the code shown it is assigned only inside
     * getInstance.
     */
    public static CartRepository cartRepository;

    /**
     * Synchronized so that two threads calling it for the first time at once cannot both see null
     * and build two instances.
     */
    public static synchronized CartRepository getInstance() {
        if (cartRepository == null) {
            cartRepository = new CartRepository();
        }
        return cartRepository;
    }

    // Appends the cart parameters to a URL string, or sets them on a request map/model.
    // Only a string request gets a result back; other requests are updated in place.
    public static String appendNecessaryQueryParamsForCartResponse(Object request, boolean optForDoctorConsultation) {
        // Any Throwable raised while reading the shared state or filling the request is logged and
        // turns into a null return, so string callers must be ready for a null URL.
        try {
            // An unset or empty cart promo code is still sent, as an empty value, so the server
            // always gets a promoCode parameter or field.
            String promocode = "";
            MedicineOtcCheckoutFlowModel otcMedicineFlowModel = MedicineOtcCheckoutFlowModel.INSTANCE;
            if (!TextUtils.isEmpty(otcMedicineFlowModel.getCartPromoCode()))
                promocode = otcMedicineFlowModel.getCartPromoCode();
            // Collapses the uploaded prescription image list into a 0/1 flag; for example, three
            // images give 1 and an empty list gives 0.
            int hasLocalRxAdded = otcMedicineFlowModel.getUploadedImages().size() > 0 ? 1 : 0;
            if (request instanceof String) {
                String query = (String) request;
                // A "?" is added only when the URL has none yet, and every parameter after it
                // starts with "&". For example, "cart/list" with promo "SAVE", one image and no
                // consultation becomes
                // "cart/list?&promoCode=SAVE&hasLocalRxAdded=1&optForDoctorConsultation=false".
                query = !query.contains("?") ? query + "?" : query;
                query += "&" + "promoCode" + "=" + promocode;
                query += "&" + "hasLocalRxAdded" + "=" + hasLocalRxAdded;
                query += "&" + "optForDoctorConsultation" + "=" + optForDoctorConsultation;
                LoyaltyPreferenceHelper loyaltyPreferenceHelper = LoyaltyPreferenceHelper.INSTANCE;
                LoyaltyProgramCombineModel loyaltyProgramCombineModel = loyaltyPreferenceHelper.getLoyaltyProgramCombine();
                // lpDisplayKey is appended only when the loyalty helper reports a non-null value
                // for the program.
                if (loyaltyPreferenceHelper.getIfLoyaltyAddedForProgram() != null) {
                    query = query + "&" + "lpDisplayKey" + "=" + loyaltyPreferenceHelper.getIfLoyaltyAddedForProgram();
                }
                // Loyalty programId and variantId are sent only as a pair: a combined model must
                // exist, have a non-null pid and have a non-empty variantId. Otherwise both are
                // left out.
                if (
                        (loyaltyProgramCombineModel != null) && (
                                loyaltyProgramCombineModel.getPid() != null) && (
                                !TextUtils.isEmpty(loyaltyProgramCombineModel.getVariantId()))) {
                    query = query + "&" + "programId" + "=" + loyaltyProgramCombineModel.getPid();
                    query = query + "&" + "variantId" + "=" + loyaltyProgramCombineModel.getVariantId();
                }
                // dontAutoApply is false only when auto-apply of the display coupon is enabled and
                // the frequency cap has expired; in every other case the server is told not to
                // auto-apply.
                if (Commons.isAutoApplyDisplayCouponEnabled()) {
                    if (validateFrequencyCaptoApplyCoupon())
                        query = query + "&" + "dontAutoApply" + "=" + false;
                    else
                        query = query + "&" + "dontAutoApply" + "=" + true;
                } else {
                    query = query + "&" + "dontAutoApply" + "=" + true;
                }
                // walletOptedIn is sent as 1 or 0 only while the cart wallet widget flag is on;
                // with the flag off the parameter is left out entirely.
                if (Commons.isCartWalletWidgetEnabled()) {
                    if (otcMedicineFlowModel.isWalletOptedIn()) {
                        query = query + "&" + "walletOptedIn" + "=" + 1;
                    } else
                        query = query + "&" + "walletOptedIn" + "=" + 0;
                }
                // Only this branch produces a return value; the built string is what callers pass
                // on to the GET endpoints.
                return query;
            } else if (request instanceof HashMap) {
                ((HashMap) request).put("promoCode", promocode);
                ((HashMap) request).put("hasLocalRxAdded", hasLocalRxAdded);
                ((HashMap) request).put("optForDoctorConsultation", optForDoctorConsultation);
                // For a HashMap the promo, prescription and consultation keys set above plus the
                // loyalty keys are added in place. Unlike the string branch, no dontAutoApply or
                // walletOptedIn entries are added.
                LoyaltyPreferenceHelper loyaltyPreferenceHelper = LoyaltyPreferenceHelper.INSTANCE;
                LoyaltyProgramCombineModel loyaltyProgramCombineModel = loyaltyPreferenceHelper.getLoyaltyProgramCombine();
                if (
                        (loyaltyProgramCombineModel != null) && (loyaltyProgramCombineModel.getPid() != null) && (
                                !TextUtils.isEmpty(loyaltyProgramCombineModel.getVariantId()))) {
                    ((HashMap) request).put("programId", loyaltyProgramCombineModel.getPid());
                    ((HashMap) request).put("variantId", loyaltyProgramCombineModel.getVariantId());
                }
                if (loyaltyPreferenceHelper.getIfLoyaltyAddedForProgram() != null) {
                    ((HashMap) request).put("lpDisplayKey", loyaltyPreferenceHelper.getIfLoyaltyAddedForProgram());
                }
            } else if (request instanceof UnauthorizedCartRequestModel) {
                ((UnauthorizedCartRequestModel) request).setPromoCode(promocode);
                ((UnauthorizedCartRequestModel) request).setHasLocalRxAdded(hasLocalRxAdded);
                ((UnauthorizedCartRequestModel) request).setNewImageUploaded(hasLocalRxAdded == 1);
                ((UnauthorizedCartRequestModel) request).setOptForDoctorConsultation(optForDoctorConsultation);
            } else if (request instanceof RequestDiscountStrip) {
                ((RequestDiscountStrip) request).setPromoCode(promocode);
                ((RequestDiscountStrip) request).setHasLocalRxAdded(hasLocalRxAdded);
                ((RequestDiscountStrip) request).setOptForDoctorConsultation(optForDoctorConsultation);
                // RequestDiscountStrip gets the same loyalty programId and variantId pair rule,
                // but no lpDisplayKey.
                LoyaltyProgramCombineModel loyaltyProgramCombineModel = LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgramCombine();
                if (
                        (loyaltyProgramCombineModel != null) && (loyaltyProgramCombineModel.getPid() != null) && (
                                !TextUtils.isEmpty(loyaltyProgramCombineModel.getVariantId()))) {
                    ((RequestDiscountStrip) request).setProgramId(loyaltyProgramCombineModel.getPid());
                    ((RequestDiscountStrip) request).setVariantId(loyaltyProgramCombineModel.getVariantId());
                }
            }

            // For an UnauthorizedCartRequestModel only the promo code, the prescription flag (also
            // stored as the boolean newImageUploaded) and the consultation choice are set, with no
            // loyalty fields. A request of any other type passes through unchanged. Every
            // non-string request ends here with null.
            return null;
        } catch (Throwable e) {
            // Errors are logged rather than rethrown, so a request object may be left partly
            // filled in if a setter fails midway.
            LogUtils.logError(e);
        }
        return null;
    }

    // True when at least the remotely configured number of hours has passed since a coupon was last auto-applied.
    public static boolean validateFrequencyCaptoApplyCoupon() {
        try {
            // Reads the time in milliseconds saved under "auto_coupon_applied_time".
            long last_saved_time = PreferenceHelper.getLong("auto_coupon_applied_time");
            long current_time = System.currentTimeMillis();
            // Math.abs keeps the gap non-negative even if the saved time lies ahead of the device
            // clock, and toHours truncates. For example, 23 h 59 min counts as 23 hours.
            long diffHours = TimeUnit.MILLISECONDS.toHours(Math.abs(current_time - last_saved_time));
            // The threshold comes from Firebase Remote Config. A configured value of 0 lets any
            // gap pass, because diffHours is never negative here.
            long certain_hour = QuaviNor.instance.getFirebaseRemoteConfig().getLong("auto_apply_remote_time_in_hours");
            // Example: a coupon last applied 30 hours ago with a threshold of 24 gives 30 >= 24,
            // so this returns true; 20 hours would give false.
            if (diffHours >= certain_hour) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as the remote config being unavailable, counts as "cap not yet
            // expired", which in turn keeps dontAutoApply=true.
            return false;
        }
        return false;
    }


    /**
     * Fetches the cart with a GET whose query string comes from
     * appendNecessaryQueryParamsForCartResponse, so it carries the promo, loyalty, auto-apply and
     * wallet flags.
     */
    public LiveData getCartList(boolean optForDoctorConsultation) {
        // Both holders are local to this call, so each call gets its own independent stream and
        // earlier results are never replayed to new callers.
        MutableLiveData<CartModel> cartLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        // A MediatorLiveData only listens to its sources while it has an active observer. A result
        // that arrives before observation stays in the source holder and is delivered once an
        // observer attaches.
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();

        // The listener uses setValue, which LiveData allows only on the main thread, so these
        // callbacks must be delivered there.
        PeRetrofitCallback<CartModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<CartModel>() {
            @Override
            public void onResponse(Call call, CartModel response) {
                // Stores the parsed cart; the mediator source below wraps it for observers.
                cartLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        // Each emission builds a fresh CombinedModel with only the response set, so observers tell
        // success from failure by which field is filled.
        combinedLiveData.addSource(cartLiveData, response -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        // Failures arrive through their own holder and produce a CombinedModel with only the error
        // model set.
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // The URL is built just before the call, so the promo code and flags reflect the shared
        // state at this moment, not at observation time.
        String url = appendNecessaryQueryParamsForCartResponse(WebHelper.RequestUrl.CART_LIST, optForDoctorConsultation);
        // The call is started asynchronously; the mediator is returned before any response comes
        // back.
        PeRetrofitService.getPeApiService().getCartList(url).enqueue(callback);
        // The returned value is untyped LiveData; observers must cast its values to CombinedModel
        // themselves.
        return combinedLiveData;
    }

    /**
     * Same flow as getCartList, but it uses the CART_LIST_V5 URL and getCartV5. The CartModelV5 is
     * emitted as is, with no conversion to CartModel.
     */
    public LiveData getCartListV5(boolean optForDoctorConsultation) {
        MutableLiveData<CartModelV5> cartLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();

        PeRetrofitCallback<CartModelV5> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<CartModelV5>() {
            @Override
            public void onResponse(Call call, CartModelV5 response) {
                cartLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(cartLiveData, response -> {
            CombinedModel<CartModelV5> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<CartModelV5> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // The query parameters are appended to the V5 base URL by the same helper, so both cart
        // versions get identical parameters.
        String url = appendNecessaryQueryParamsForCartResponse(WebHelper.RequestUrl.CART_LIST_V5, optForDoctorConsultation);
        PeRetrofitService.getPeApiService().getCartV5(url).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * Builds its own query string instead of using the shared helper. It adds addressId,
     * paymentId, walletOptIn and requiresPharmacistCall, and it sends no lpDisplayKey,
     * dontAutoApply or walletOptedIn parameters.
     */
    public LiveData getReviewCartList(String addressId, boolean optForDoctorConsultation, int paymentId, boolean walletOptIn) {
        MutableLiveData<CartModel> cartLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();

        PeRetrofitCallback<CartModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<CartModel>() {
            @Override
            public void onResponse(Call call, CartModel response) {
                cartLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(cartLiveData, response -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // Unlike the shared helper, this checks only for null, so an empty promo code is used as
        // is; both cases end up as an empty promoCode value.
        String promocode = "";
        MedicineOtcCheckoutFlowModel otcMedicineFlowModel = MedicineOtcCheckoutFlowModel.INSTANCE;
        if (otcMedicineFlowModel.getCartPromoCode() != null)
            promocode = otcMedicineFlowModel.getCartPromoCode();
        // The same 0/1 prescription flag as in the helper: 1 when at least one image has been
        // uploaded.
        int hasLocalRxAdded = otcMedicineFlowModel.getUploadedImages().size() > 0 ? 1 : 0;
        // The URL always starts with "?addressId=", so the address must be known at this point. A
        // null addressId is sent as the text "null" through string concatenation.
        String url = WebHelper.RequestUrl.CART_LIST + "?" + "addressId" + "=" + addressId + "&" +
                "promoCode" + "=" + promocode + "&" + "hasLocalRxAdded" + "=" + hasLocalRxAdded
                + "&" + "optForDoctorConsultation" + "=" + optForDoctorConsultation + "&" + "paymentId" + "=" + paymentId +
                "&" + "walletOptIn" + "=" + walletOptIn +
                "&" + "requiresPharmacistCall" + "=" + (UploadRxRadioButton.RADIO_UPLOAD_RX == 1 ? 1 : 0);


        // The loyalty pair follows the same rule as the helper: both programId and variantId are
        // appended, or neither is.
        LoyaltyProgramCombineModel loyaltyProgramCombineModel = LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgramCombine();
        if (loyaltyProgramCombineModel != null && loyaltyProgramCombineModel.getPid() != null && !TextUtils.isEmpty(loyaltyProgramCombineModel.getVariantId())) {
            url = url + "&" + "programId" + "=" + loyaltyProgramCombineModel.getPid();
            url = url + "&" + "variantId" + "=" + loyaltyProgramCombineModel.getVariantId();
        }
        // The review cart uses the same getCartList endpoint as getCartList; only the query string
        // differs.
        PeRetrofitService.getPeApiService().getCartList(url).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * Renders a cart for the locally stored products by posting them in the request body through
     * postUnauthorizedApi, with the results merged into a CombinedModel the same way as above.
     */
    public LiveData postLocalCart(ArrayList products, boolean optForDoctorConsultation, boolean minimalVersionEnabled) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<CartModel> otcCreateOrderModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<CartModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<CartModel>() {
            @Override
            public void onResponse(Call call, CartModel response) {
                otcCreateOrderModelLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(otcCreateOrderModelLiveData, response -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // The request body is built from the local products first, because the helper below fills
        // fields on this existing object.
        UnauthorizedCartRequestModel requestModel = Commons.getLocalCartRequestObject(products, false);
        // The minimal-version option is sent as an integer: true gives 1 and false gives 0.
        requestModel.setMinimalVersion(minimalVersionEnabled ? 1 : 0);
        // The return value is ignored because, for a request model, the helper only sets the promo
        // code, prescription flag and consultation fields in place.
        appendNecessaryQueryParamsForCartResponse(requestModel, optForDoctorConsultation);
        PeRetrofitService.getPeApiService().postUnauthorizedApi(requestModel).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * V5 version of postLocalCart. It posts to the URL from getUrl and turns the response into the
     * older CartModel shape, so observers receive the same type as from postLocalCart.
     */
    public LiveData postLocalCartV5(ArrayList products, boolean optForDoctorConsultation, boolean minimalVersionEnabled) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<CartModel> otcCreateOrderModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<CartModelV5> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<CartModelV5>() {
            @Override
            public void onResponse(Call call, CartModelV5 response) {
                // generateV3CartModel does the conversion here, so the mediator and its observers
                // only ever see CartModel.
                otcCreateOrderModelLiveData.setValue(response.generateV3CartModel());
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(otcCreateOrderModelLiveData, response -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<CartModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        UnauthorizedCartRequestModel requestModel = Commons.getLocalCartRequestObject(products, false);
        requestModel.setMinimalVersion(minimalVersionEnabled ? 1 : 0);
        appendNecessaryQueryParamsForCartResponse(requestModel, optForDoctorConsultation);
        // Unlike postLocalCart, the V5 endpoint takes its full URL from getUrl as an argument.
        PeRetrofitService.getPeApiService().postUnauthorizedApiV5(getUrl(), requestModel).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * The V5 render URL is fixed: the configured base URL and version followed by
     * "/v5/cart/render".
     */
    public final String getUrl(){
        return WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v5/cart/render";
    }

    /**
     * Sends the local products to the sync endpoint. The isFromRewardWallet flag shapes the
     * request body and also decides whether the response is passed on to the React Native layer.
     */
    public LiveData syncLocalCart(ArrayList products, boolean isFromRewardWallet) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<SyncData> otcCreateOrderModelLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<SyncData> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<SyncData>() {
            @Override
            public void onResponse(Call call, SyncData response) {
                otcCreateOrderModelLiveData.setValue(response);
                // The LiveData is updated first and the React event is emitted afterwards, so a
                // failure while emitting cannot stop observers from getting the sync result.
                if (isFromRewardWallet)
                    emitSignUpWalletEvent(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(otcCreateOrderModelLiveData, response -> {
            CombinedModel<SyncData> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<SyncData> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // No promo, prescription or loyalty fields are appended here; the body holds only what
        // getLocalCartRequestObject builds.
        UnauthorizedCartRequestModel requestModel = Commons.getLocalCartRequestObject(products, isFromRewardWallet);
        PeRetrofitService.getPeApiService().postSyncApi(WebHelper.RequestUrl.REQ_SYNC_CART, requestModel).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * Posts a map with the city, address, consultation and wallet choices to get the estimated
     * delivery and referral discount, and merges the outcome into a CombinedModel.
     */
    public LiveData getEstimateDeliveryDate(AddressDetailsModel addressDetailsModel, boolean optForDoctorConsultation, boolean isWalletOptIn) {
        MutableLiveData<EstimatedDeliveryModel> deliveryLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();
        // The map is filled only when an address is given. With a null address an empty map is
        // posted, so even the consultation and wallet flags are left out.
        Map<String, Object> cityAndAddressId = new HashMap<>();

        // The keys cityId, addressId, optForDoctorConsultation and walletOptIn are the names the
        // server reads from this body.
        if (addressDetailsModel != null) {
            cityAndAddressId.put("cityId", addressDetailsModel.getCityId());
            cityAndAddressId.put("addressId", addressDetailsModel.getId());
            cityAndAddressId.put("optForDoctorConsultation", optForDoctorConsultation);
            cityAndAddressId.put("walletOptIn", isWalletOptIn);
        }

        PeRetrofitCallback<EstimatedDeliveryModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<EstimatedDeliveryModel>() {
            @Override
            public void onResponse(Call call, EstimatedDeliveryModel response) {
                deliveryLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(deliveryLiveData, response -> {
            CombinedModel<EstimatedDeliveryModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<EstimatedDeliveryModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // The endpoint URL is passed explicitly together with the body map.
        PeRetrofitService.getPeApiService().postEstimatedDeliveryReferralDiscount(WebHelper.RequestUrl.REQ_ESTIMATED_DELIVERY_REFERRAL_DISCOUNT, cityAndAddressId).enqueue(callback);
        return combinedLiveData;
    }

    /**
     * Requests product recommendations for the given product IDs, optionally limited by the cart's
     * price range.
     */
    public LiveData getRecommendedItem(ArrayList<String> productIDArrayList, CartModel.RecommendationPriceRange priceRange) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<GenericProductsModel> recommendedItemMutableLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<GenericProductsModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<GenericProductsModel>() {
            @Override
            public void onResponse(Call call, GenericProductsModel response) {
                recommendedItemMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(recommendedItemMutableLiveData, response -> {
            CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<GenericProductsModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // With no price range, all three range arguments are sent as null, so the server gets the
        // product IDs only.
        if (priceRange == null) {
            PeRetrofitService.getPeApiService().getOtcRecommendationOnCart(productIDArrayList, null, null, null).enqueue(callback);
        } else {
            // The order is maximum, then minimum, then the amount needed for free delivery,
            // matching the API method's parameter order.
            PeRetrofitService.getPeApiService().getOtcRecommendationOnCart(productIDArrayList, priceRange.getMaxValue(), priceRange.getMinValue(), priceRange.getAmountForFreeDC()).enqueue(callback);
        }
        return combinedLiveData;

    }

    /**
     * Passes the caller's JsonObject straight through as the request and emits the brand
     * alternatives, or an error, as a CombinedModel.
     */
    public LiveData getRecommendedBrandAlternativeData(JsonObject request) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<RecommendBrandAlternativeModel> brandLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<RecommendBrandAlternativeModel> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<RecommendBrandAlternativeModel>() {
            @Override
            public void onResponse(Call call, RecommendBrandAlternativeModel response) {
                brandLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });

        combinedLiveData.addSource(brandLiveData, response -> {
            CombinedModel<RecommendBrandAlternativeModel> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<RecommendBrandAlternativeModel> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });

        // The JSON is not changed here; the caller must build it in the form the endpoint expects.
        PeRetrofitService.getPeApiService().getRecommendedBrandAlternativeDataRequest(request).enqueue(callback);
        return combinedLiveData;

    }

    /**
     * Sends the caller's map as is to swap cart items for an alternative brand, and emits the
     * ResUpdateCart result, or an error, as a CombinedModel.
     */
    public LiveData updateCartWithAlternativeBrand(Map requestBuilder) {
        MediatorLiveData<CombinedModel> combinedLiveData = new MediatorLiveData<>();
        MutableLiveData<ResUpdateCart> cartLiveData = new MutableLiveData<>();
        MutableLiveData<PeErrorModel> peErrorModelMutableLiveData = new MutableLiveData<>();

        PeRetrofitCallback<ResUpdateCart> callback = new PeRetrofitCallback<>(QuaviNor.instance, new PeRetrofitCallback.PeListener<ResUpdateCart>() {
            @Override
            public void onResponse(Call call, ResUpdateCart response) {
                cartLiveData.setValue(response);
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                peErrorModelMutableLiveData.setValue(errorModel);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> responseHeaders) {
            }
        });
        combinedLiveData.addSource(cartLiveData, response -> {
            CombinedModel<ResUpdateCart> combinedModel = new CombinedModel<>();
            combinedModel.setResponse(response);
            combinedLiveData.setValue(combinedModel);
        });
        combinedLiveData.addSource(peErrorModelMutableLiveData, peErrorModel -> {
            CombinedModel<ResUpdateCart> combinedModel = new CombinedModel<>();
            combinedModel.setErrorModel(peErrorModel);
            combinedLiveData.setValue(combinedModel);
        });
        // The raw Map is passed unchanged; no promo or loyalty fields are added, unlike the cart
        // fetch calls.
        PeRetrofitService.getPeApiService().updateCartWithAlternativeBrand(requestBuilder).enqueue(callback);

        return combinedLiveData;
    }

    /**
     * Passes the sync result to React Native. A non-blank error message is shown as a long toast,
     * and the wallet cashback is sent as JSON in the "signup_wallet_reward" event.
     */
    public void emitSignUpWalletEvent(SyncData response) {
        try {
            // The cast assumes the current React context is a ReactApplicationContext. A
            // ClassCastException, or any other exception here, is caught below and only logged.
            ReactApplicationContext reactApplicationContext = (ReactApplicationContext) QuaviNor.instance.getReactInstanceManager().getCurrentReactContext();
            DeviceEventManagerModule.RCTDeviceEventEmitter rctDeviceEventEmitter = null;
            // With no running React context the emitter stays null, so neither the toast nor the
            // event happens.
            if (reactApplicationContext != null)
                rctDeviceEventEmitter = reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
            // The toast is shown only inside this check, so the error message is dropped whenever
            // the JS emitter cannot be obtained.
            if (rctDeviceEventEmitter != null) {
                // The message must be non-null and non-empty after trimming. For example, "   "
                // shows nothing, while " Limit reached " shows "Limit reached".
                if ((response != null) && (response.getData() != null) && (response.getData().getErrorMessage() != null) && !response.getData().getErrorMessage().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(reactApplicationContext.getApplicationContext(), response.getData().getErrorMessage().toString().trim(), Toast.LENGTH_LONG).show();
                }
                // The cashback event is independent of the error check above, so one response can
                // show a toast and also emit the event.
                if ((response != null) && (response.getData() != null) && (response.getData().getWalletCashback() != null)) {
                    // Gson serializes the cashback object into a JSON string, because the event
                    // carries a string payload for the JS side to parse.
                    rctDeviceEventEmitter.emit("signup_wallet_reward", new Gson().toJson(response.getData().getWalletCashback()));
                }
            }
        } catch (Exception e) {
            // Failures are logged only; the sync result has already reached its LiveData by this
            // point.
            LogUtils.logError(e);
        }
    }


}
