package com.quavinor.managers;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AddressFetchModel;

import java.util.List;
import java.util.Map;

/**
 * Manager Class for fetching the user's saved addresses
 */
public class AddressManager implements PeEntityRequest.PeListener, Response.ErrorListener {

    /**
     * Request code of the address list request.
     */
    public static final int ADDRESS_LIST_REQUEST = 139;

    /**
     * Shared instance. Each makeAddressRequest overwrites the listener and the progress view, so
     * only the latest caller receives the response.
     */
    private static AddressManager mAddressManager;
    private AddressValueListener mAddressListener;
    private ProgressBar mProgress;

    public static AddressManager getInstance() {
        if (mAddressManager == null) {
            mAddressManager = new AddressManager();
        }
        return mAddressManager;
    }

    /**
     * Requests the address list. The progress view, when given, shows until the answer arrives.
     */
    public void makeAddressRequest(Context context, AddressValueListener addressValueListener, ProgressBar progress) {
        this.mAddressListener = addressValueListener;
        this.mProgress = progress;
        showProgress(true);
        PeEntityRequest<AddressFetchModel> addressRequest = new PeEntityRequest<>(Request.Method.GET,
                WebHelper.RequestUrl.REQ_ADDRESS_ADD, this, this, ADDRESS_LIST_REQUEST, AddressFetchModel.class);
        VolleyRequest.addRequestAndUpdate(context, addressRequest);
    }

    @Override
    public void onResponse(Object response, int apiCode) {
        showProgress(false);
        AddressValueListener listener = mAddressListener;
        mAddressListener = null;
        mProgress = null;
        AddressFetchModel addressFetchModel = (AddressFetchModel) response;
        // Kept app-wide: the address list screens rebuild from QuaviNor's list, not from the one handed to them.
        if (addressFetchModel != null && addressFetchModel.getData() != null) {
            QuaviNor.getInstance().setLstUserAddresses(addressFetchModel.getData());
        }
        if (listener != null) {
            listener.onReturnAddressValue(addressFetchModel == null ? null : addressFetchModel.getData(), apiCode);
        }
    }

    @Override
    public void onResponseHeaders(Map map, int apiCode) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int apiCode) {
        showProgress(false);
        AddressValueListener listener = mAddressListener;
        mAddressListener = null;
        mProgress = null;
        if (listener != null) {
            listener.onReturnError(volleyError, apiCode);
        }
    }

    private void showProgress(boolean show) {
        if (mProgress != null) {
            mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public interface AddressValueListener {
        void onReturnAddressValue(List<AddressDetailsModel> addressValue, int requestCode);

        void onReturnError(VolleyError errorValue, int reqCode);
    }
}
