/*
 * Runs cart operations for diagnostics. Each public method creates fresh MutableLiveData sources,
 * merges them into a MediatorLiveData that wraps every emission in a new CombinedModel, starts the
 * work and returns the mediator at once. Server calls are enqueued through Retrofit, and their
 * callbacks update the local cart database, shared preferences or the event bus alongside
 * publishing the result. Add, delete and clear check the stored AUTHTOKEN: with a token they go to
 * the server and touch the local database only on success; without one they change only the local
 * database and emit a boolean flag. No state is kept between calls, so every call returns an
 * independent LiveData that must be observed to receive its result.
 */
package com.quavinor.diagnostics.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavinor.base.BaseResponse;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.model.DiagnosticAddCartRequestModel;
import com.quavinor.diagnostics.model.DiagnosticSyncCartRequestModel;
import com.quavinor.diagnostics.model.DiagnosticSyncModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.enums.EnumHttpResponseCodes;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartItemAddedEvent;
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.utils.Commons;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DiagnosticCartViewModel extends AndroidViewModel {

  public DiagnosticCartViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Fetches the server cart. The request flags (physical copy, multi-patient, promo code, wallet)
   * are read from DiagnosticsSingleTonCart and Commons at call time, so set them before calling.
   * The returned LiveData emits a CombinedModel carrying either the cart or the error.
   */
  public LiveData<CombinedModel<DiagnosticCartModel>> getCartList() {
    MutableLiveData<DiagnosticCartModel> response = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> errorModel = new MutableLiveData<>();
    MediatorLiveData<CombinedModel<DiagnosticCartModel>> mediatorData = new MediatorLiveData<>();
    PeRetrofitCallback<DiagnosticCartModel> callback =
        new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticCartModel>() {
          @Override public void onResponse(Call call,
              DiagnosticCartModel diagnosticCartModel) {
            // A null body or null data skips the lab and database updates but is still forwarded
            // below as a response.
            if (diagnosticCartModel != null &&
                diagnosticCartModel.getData() != null) {
              if(diagnosticCartModel.getData().getLabDetails() != null){
                DiagnosticsBaseModel model = SelectedLabHelper.getInstance().getSelectedLab();
                // The selected lab is replaced only when none is set or its item id differs from
                // the cart's lab, so a matching selection is left untouched.
                if(model == null || model.getItemId() != diagnosticCartModel.getData().getLabDetails().getItemId()){
                  SelectedLabHelper.getInstance().setSelectedLab(diagnosticCartModel.getData().getLabDetails());
                }
              }
              // Prices are divided before caching, so the database stores the per-patient values
              // produced by updatePriceSelling.
              updatePriceSelling(diagnosticCartModel.getData().getDiagnosticsPackageTestModel());
              DiagnosticCartDbManager.getInstance().insertCartListIntoDb(diagnosticCartModel.getData().getDiagnosticsPackageTestModel());
            }
            response.setValue(diagnosticCartModel);
          }

          @Override public void onFailure(Call call, PeErrorModel error) {
            if (error != null){
              // Only an error whose HTTP code equals NO_DATA drops the local cart; any other error
              // leaves it as is.
              if(error.getHttpResponseCode() == EnumHttpResponseCodes.NO_DATA.getValue()){
                DiagnosticCartDbManager.getInstance().dropCartFromDB(true);
              }
            }
            errorModel.setValue(error);
          }

          @Override public void onResponseHeaders(Map<String, List<String>> headerMap) {

          }
        });
    // Each emission builds a new CombinedModel holding just one side, so observers tell success
    // from failure by which of the response or the error model is set.
    mediatorData.addSource(response, cartModel -> {
      CombinedModel<DiagnosticCartModel> model = new CombinedModel<>();
      model.setResponse(cartModel);
      mediatorData.setValue(model);
    });
    mediatorData.addSource(errorModel, peErrorModel -> {
      CombinedModel<DiagnosticCartModel> model = new CombinedModel<>();
      model.setErrorModel(peErrorModel);
      mediatorData.setValue(model);
    });
    // Enqueued after both sources are attached; the callback fires later, and its value reaches
    // the caller once the returned mediator is observed.
    PeRetrofitService.getPeApiService().getDiagnosticCartList(
        WebHelper.RequestUrl.DIAGNOSTIC_CART_LIST,DiagnosticsSingleTonCart.INSTANCE.isIncludePhysicalCopy(),
        Commons.isMultiPatientEnabled(),DiagnosticsSingleTonCart.INSTANCE.getPromoCode(),DiagnosticsSingleTonCart.INSTANCE.isWalletEnabled()).enqueue(callback);
    return mediatorData;
  }

  /**
   * Posts the given sync request and returns a LiveData carrying the result or the error. The
   * is_diagnostic_cart_synced preference is set true before the request and reset to false only on
   * success.
   */
  public LiveData<CombinedModel<DiagnosticSyncModel>> diagnosticSyncLocalCartWithServer(DiagnosticSyncCartRequestModel requestModel) {
    MutableLiveData<DiagnosticSyncModel> response = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> errorModel = new MutableLiveData<>();
    MediatorLiveData<CombinedModel<DiagnosticSyncModel>> mediatorData = new MediatorLiveData<>();
    // Written before enqueueing, so a failed or unanswered request leaves the flag true.
    PreferenceHelper.addBoolean("is_diagnostic_cart_synced", true);

    PeRetrofitCallback<DiagnosticSyncModel> callback =
            new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<DiagnosticSyncModel>() {
              @Override
              public void onResponse(Call call, DiagnosticSyncModel diagnosticSyncModel) {
                PreferenceHelper.addBoolean("is_diagnostic_cart_synced", false);
                // Success also removes these two keys; a failure keeps them.
                PreferenceHelper.removeKey("recommendation_selection_timestamp");
                PreferenceHelper.removeKey("previous_test_details");
                response.setValue(diagnosticSyncModel);
              }

              @Override
              public void onFailure(Call call, PeErrorModel error) {

                // Failure only forwards the error; preferences stay as they were set before the
                // call.
                errorModel.setValue(error);
              }

              @Override
              public void onResponseHeaders(Map<String, List<String>> headerMap) {

              }
            });
    mediatorData.addSource(response, syncModel -> {
      CombinedModel<DiagnosticSyncModel> model = new CombinedModel<>();
      model.setResponse(syncModel);
      mediatorData.setValue(model);
    });
    mediatorData.addSource(errorModel, peErrorModel -> {
      CombinedModel<DiagnosticSyncModel> model = new CombinedModel<>();
      model.setErrorModel(peErrorModel);
      mediatorData.setValue(model);
    });

    PeRetrofitService.getPeApiService().getDiagnosticSyncCartList(WebHelper.RequestUrl.DIAGNOSTIC_SYNC_LIST, requestModel).enqueue(callback);
    return mediatorData;
  }

  // converts the total selling price into a per-patient price
  private void updatePriceSelling(List<DiagnosticsGenericItemModel> dataSet) {
    if (dataSet != null) {
      for (int itemCount = 0; itemCount < dataSet.size(); itemCount++) {
        DiagnosticsBaseModel diagnosticsBaseModel = dataSet.get(itemCount);
        if (diagnosticsBaseModel != null) {
            // Example: price "500" with patientCount 2 becomes "250.0" through Float and
            // String.valueOf; a count of 0 or less keeps the price string. The model is changed in
            // place, so each call on the same objects divides again, and a price that parseFloat
            // cannot read throws NumberFormatException.
            diagnosticsBaseModel.setPeSellingPrice(diagnosticsBaseModel.getPatientCount() > 0 ?
                    String.valueOf(Float.parseFloat(diagnosticsBaseModel.getPeSellingPrice())/diagnosticsBaseModel.getPatientCount()) :
                    diagnosticsBaseModel.getPeSellingPrice());

        }
      }
    }
  }


  /**
   * Removes one item. The request carries only the item id and type; the position is passed
   * through to DiagnosticCartItemRemovedEvent listeners.
   */
  public LiveData<CombinedModel> deleteItemFromCart(DiagnosticsBaseModel diagnosticsBaseModel,int itemPosition){
    DiagnosticSyncCartRequestModel.Product product = new DiagnosticSyncCartRequestModel.Product();
    product.setItem_id(diagnosticsBaseModel.getItemId());
    product.setItem_type(diagnosticsBaseModel.getItemType());

    MutableLiveData<BaseResponse> response = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> errorModel = new MutableLiveData<>();
    MediatorLiveData<CombinedModel> mediatorData = new MediatorLiveData<>();
    // Set only on the guest path, where it marks the local removal via
    // itemRemovedFromUnauthorizedCart.
    MutableLiveData<Boolean> localCartData = new MutableLiveData();

    mediatorData.addSource(response, baseResponse -> {
        CombinedModel<BaseResponse> model = new CombinedModel<>();
        model.setResponse(baseResponse);
        mediatorData.setValue(model);
      });
      mediatorData.addSource(errorModel, peErrorModel -> {
        CombinedModel<BaseResponse> model = new CombinedModel<>();
        model.setErrorModel(peErrorModel);
        mediatorData.setValue(model);
      });

      mediatorData.addSource(localCartData,aBoolean -> {
        CombinedModel<BaseResponse> model = new CombinedModel<>();
        model.setItemRemovedFromUnauthorizedCart(aBoolean);
        mediatorData.setValue(model);
      });

      // A non-empty AUTHTOKEN selects the server path; an empty or missing one uses only the local
      // database.
      if(!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")))
      {
        PeRetrofitCallback<BaseResponse> callback =
            new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
              @Override
              public void onResponse(Call call, BaseResponse baseResponse) {
                // Local deletion and both events happen only after the server succeeds; on failure
                // the local cart and listeners are untouched.
                DiagnosticCartDbManager.getInstance().deleteItemInLocalCart(diagnosticsBaseModel);
                response.setValue(baseResponse);
                EventBus.getBusInstance().post(new DiagnosticCartItemRemovedEvent(diagnosticsBaseModel, itemPosition, false));
                // Every add and remove branch posts this event with 0.
                EventBus.getBusInstance().post(new CartCountChangedEvent(0));
              }

              @Override
              public void onFailure(Call call, PeErrorModel error) {
                errorModel.setValue(error);
              }

              @Override
              public void onResponseHeaders(Map<String, List<String>> headerMap) {

              }
            });

        // Multi-patient mode picks the V3 endpoint; the payload is the same product either way.
        if(Commons.isMultiPatientEnabled())
          PeRetrofitService.getPeApiService().getDiagnosticRemoveCartList(WebHelper.RequestUrl.DIAGNOSTIC_REMOVE_ITEM_LIST_V3, product).enqueue(callback);
        else
          PeRetrofitService.getPeApiService().getDiagnosticRemoveCartList(WebHelper.RequestUrl.DIAGNOSTIC_REMOVE_ITEM_LIST, product).enqueue(callback);
      }
      else
    {
      // Guest removal runs synchronously, so localCartData already holds true when the mediator is
      // returned.
      DiagnosticCartDbManager.getInstance().deleteItemInLocalCart(diagnosticsBaseModel);
      localCartData.setValue(true);
      EventBus.getBusInstance().post(new DiagnosticCartItemRemovedEvent(diagnosticsBaseModel, itemPosition, false));
      EventBus.getBusInstance().post(new CartCountChangedEvent(0));
    }
      return mediatorData;
  }


  /**
   * Adds one item, mirroring deleteItemFromCart. The server body comes from a
   * DiagnosticAddCartRequestModel built from baseModel, while the local database stores
   * baseModel.getDiagnosticCartItem().
   */
  public LiveData<CombinedModel> addItemToCart(DiagnosticsBaseModel baseModel,int itemPosition){

    MutableLiveData<BaseResponse> response = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> errorModel = new MutableLiveData<>();
    MediatorLiveData<CombinedModel> mediatorData = new MediatorLiveData<>();
    MutableLiveData<Boolean> localCartData = new MutableLiveData();


    mediatorData.addSource(response, baseResponse -> {
      CombinedModel<BaseResponse> model = new CombinedModel<>();
      model.setResponse(baseResponse);
      mediatorData.setValue(model);
    });
      mediatorData.addSource(errorModel, peErrorModel -> {
        CombinedModel<BaseResponse> model = new CombinedModel<>();
        model.setErrorModel(peErrorModel);
        mediatorData.setValue(model);
      });

      // Emitted only on the guest path, as itemAddedToUnauthorizedCart.
      mediatorData.addSource(localCartData,aBoolean -> {
        CombinedModel<BaseResponse> model = new CombinedModel<>();
        model.setItemAddedToUnauthorizedCart(aBoolean);
        mediatorData.setValue(model);
      });

      if(!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")))
      {
        PeRetrofitCallback<BaseResponse> callback =
            new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
              @Override
              public void onResponse(Call call, BaseResponse baseResponse) {
                // The item is cached locally and the add events are posted only after the server
                // accepts it.
                DiagnosticCartDbManager.getInstance().insertCartIntoDb(baseModel.getDiagnosticCartItem());
                response.setValue(baseResponse);
                EventBus.getBusInstance().post(new DiagnosticCartItemAddedEvent(baseModel,itemPosition));
                EventBus.getBusInstance().post(new CartCountChangedEvent(0));
              }

              @Override
              public void onFailure(Call call, PeErrorModel error) {
                errorModel.setValue(error);
              }

              @Override
              public void onResponseHeaders(Map<String, List<String>> headerMap) {

              }
            });
        // Same endpoint choice as removal: V3 when multi-patient is enabled.
        if(Commons.isMultiPatientEnabled())
          PeRetrofitService.getPeApiService().getDiagnosticAddToCartList(WebHelper.RequestUrl.DIAGNOSTIC_ADD_ITEM_LIST_V3, new DiagnosticAddCartRequestModel().getDiagnosticAddToCartRequestObject(baseModel)).enqueue(callback);
        else
          PeRetrofitService.getPeApiService().getDiagnosticAddToCartList(WebHelper.RequestUrl.DIAGNOSTIC_ADD_ITEM_LIST, new DiagnosticAddCartRequestModel().getDiagnosticAddToCartRequestObject(baseModel)).enqueue(callback);

      }
      else
    {
      // Without a token the item goes straight into the local database, and the events fire before
      // the method returns.
      DiagnosticCartDbManager.getInstance().insertCartIntoDb(baseModel.getDiagnosticCartItem());
      localCartData.setValue(true);
      EventBus.getBusInstance().post(new DiagnosticCartItemAddedEvent(baseModel,itemPosition));
      EventBus.getBusInstance().post(new CartCountChangedEvent(0));
    }
      return mediatorData;
  }



  /**
   * Empties the cart. Unlike add and remove, it posts no event-bus events; the result arrives as a
   * response, an error or the localCartDeleted flag.
   */
  public LiveData<CombinedModel> clearCart(){
    MutableLiveData<BaseResponse> response = new MutableLiveData<>();
    MutableLiveData<PeErrorModel> errorModel = new MutableLiveData<>();
    MediatorLiveData<CombinedModel> mediatorData = new MediatorLiveData<>();
    MutableLiveData<Boolean> localCartData = new MutableLiveData();

    mediatorData.addSource(response, baseResponse -> {
      CombinedModel<BaseResponse> model = new CombinedModel<>();
      model.setResponse(baseResponse);
      mediatorData.setValue(model);
    });
    mediatorData.addSource(errorModel, peErrorModel -> {
      CombinedModel<BaseResponse> model = new CombinedModel<>();
      model.setErrorModel(peErrorModel);
      mediatorData.setValue(model);
    });

    mediatorData.addSource(localCartData,aBoolean -> {
      CombinedModel<BaseResponse> model = new CombinedModel<>();
      model.setLocalCartDeleted(aBoolean);
      mediatorData.setValue(model);
    });

    if(!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
      PeRetrofitCallback<BaseResponse> callback =
          new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<BaseResponse>() {
            @Override
            public void onResponse(Call call, BaseResponse baseResponse) {
              // The local cart is dropped only after the server confirms; a failed clear keeps it.
              DiagnosticCartDbManager.getInstance().dropCartFromDB(true);
              response.setValue(baseResponse);
            }

            @Override
            public void onFailure(Call call, PeErrorModel error) {

              errorModel.setValue(error);
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headerMap) {

            }
          });

      PeRetrofitService.getPeApiService().getDiagnosticClearCart(WebHelper.RequestUrl.DIAGNOSTIC_CLEAR_CART_LIST).enqueue(callback);
    }
    else
      {
      // Guest clearing drops the database immediately and flags it through localCartData.
      DiagnosticCartDbManager.getInstance().dropCartFromDB(true);
      localCartData.setValue(true);
    }
      return mediatorData;

  }

}
