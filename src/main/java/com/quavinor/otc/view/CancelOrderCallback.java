/*
 * Handles the server reply to a cancellation request sent by OtcOrderDetailFragment.cancelOrder.
 * On success it shows the fragment's root view, posts an OrderCancelledEvent, rebinds the returned
 * order and hides progress. On failure it hides progress and opens a retry dialog that resends the
 * request with this callback's fragment and reasons.
 */
package com.quavinor.otc.view;

import android.view.View;

import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.OrderCancelledEvent;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.models.CancelReasons;
import com.quavinor.otc.model.OtcOrderDataModel;
import com.quavinor.utils.Commons;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CancelOrderCallback implements PeRetrofitCallback.PeListener<OtcOrderDataModel> {
    public final OtcOrderDetailFragment fragment;
    public final CancelReasons reasons;

    public CancelOrderCallback(OtcOrderDetailFragment fragment, CancelReasons reasons) {
        this.fragment = fragment;
        this.reasons = reasons;
    }

    @Override
    public void onResponse(Call<OtcOrderDataModel> call, OtcOrderDataModel response) {
        // A success that arrives after the fragment is hidden is dropped. No event is posted and
        // progress is left as it was.
        if (fragment.isVisible()) {
            fragment.rootView.setVisibility(View.VISIBLE);
            EventBus.getBusInstance().post(new OrderCancelledEvent(false, fragment.orderId, Commons.orderCancelSource));
            fragment.bindOrder(response);
            fragment.showProgress(false);
        }
    }

    @Override
    public void onFailure(Call<OtcOrderDataModel> call, PeErrorModel errorModel) {
        // The failure path does not check visibility.
        fragment.showProgress(false);
        fragment.loadErrorDialog(errorModel, new CancelOrderDialogListener(this));
    }

    @Override
    public void onResponseHeaders(Map<String, List<String>> headers) {

    }
}
