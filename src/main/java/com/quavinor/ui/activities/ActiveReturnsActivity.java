/*
 * Shows the details of one return for an order. onCreate reads the order ids and flags from the
 * intent, then picks fetchActiveReturnV5 or fetchActiveReturn by "key:oms:order". Each fetch
 * observes a view-model LiveData and passes a successful response to setDataAndTriggerEvent, which
 * stores response and returnId, fills the medicine, status and refund lists, binds the layout and
 * sends a page event. Cancel, tracking and analytics handlers later read the stored response and
 * returnId, so they expect a load to have finished. The activity listens on the event bus for cart
 * count changes from onCreate until onDestroy.
 */
package com.quavinor.ui.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.ActiveReturnModel;
import com.quavinor.models.CancelSuccessModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.OrderStatusMap;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.RefundBifurcationAdapter;
import com.quavinor.returns.view.adapters.ReturnReviewListAdapter;
import com.quavinor.returns.view.adapters.ReturnStatusAdapter;
import com.quavinor.returns.viewmodel.ActiveReturnsViewModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.ListDividerUtility;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutActiveReturnsActivityBinding;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

public class ActiveReturnsActivity extends BaseCartActionBarActivity<LayoutActiveReturnsActivityBinding> implements RefundBifurcationAdapter.RefundOptionChangeListener {

    public LayoutActiveReturnsActivityBinding layoutActiveReturnsActivity;
    public ActiveReturnsViewModel viewModel;
    public ActiveReturnModel response;
    public String orderId;
    public String returnId;
    public String parentOrderId;
    public String pageSource;
    public Handler handler;
    public boolean isCollapsed = true;
    public boolean isFromReturnThankYouScreen;
    public boolean isOmsOrder;

    @Override
    public int getResId() {
        return R.layout.layout_active_returns_activity;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_return_details);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutActiveReturnsActivity = getBaseCartActionBarActivityBinding();
        // The flag defaults to false, so only callers that set "from_thankyou" get the deep-link
        // back behaviour.
        isFromReturnThankYouScreen = getIntent() != null && getIntent().getBooleanExtra("from_thankyou", false);
        initCartActionBar(layoutActiveReturnsActivity.layoutToolBar, R.string.title_active_return);
        // A Handler built without a Looper uses the calling thread's looper; here that is the main
        // thread, so posted expand and collapse runnables touch views safely.
        handler = new Handler();
        orderId = getIntent().getStringExtra("order_id");
        parentOrderId = getIntent().getStringExtra("parent_order_id");
        pageSource = getIntent().getStringExtra("key:page:source");
        viewModel = new ViewModelProvider(this).get(ActiveReturnsViewModel.class);
        // Defaults to true, so an intent without "key:oms:order" loads through the V5 call and
        // cancels with the OMS flag set.
        isOmsOrder = getIntent().getBooleanExtra("key:oms:order", true);
        if (isOmsOrder) fetchActiveReturnV5();
        else fetchActiveReturn();
        setClickListener();
        // Registering after the binding is set up means onCartCountChanged can update the toolbar
        // as soon as an event arrives.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onBackPressed() {
        if (isFromReturnThankYouScreen) {
            // Builds a deep link to the medical order page for this orderId, which
            // ParseDeepLinkActivity receives as intent data.
            String deepLinkUrl = "push.quavinor.clevertap://deeplink/" + "medical_order?medicine_order_id=" + orderId;
            Intent intent = new Intent(this, ParseDeepLinkActivity.class);
            intent.putExtra("inboxclicl_deep_linking", true);
            intent.putExtra("dont_trigger_event", true);
            intent.putExtra("is_new_order_flow", isOmsOrder);
            intent.putExtra("key:page:source", getPageEventName());
            intent.setData(Uri.parse(deepLinkUrl));
            // NEW_TASK with CLEAR_TASK removes the existing task, so backing out of a return
            // started from the thank-you screen lands on the order page instead of going back
            // through the return flow.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs in both cases, so this activity finishes even after the deep link is started.
        super.onBackPressed();
    }

    private void setClickListener() {
        layoutActiveReturnsActivity.tvTermsCondition.setOnClickListener(view -> {
            // Looks up "refund_terms_and_conditions" inside the "web_urls" object, defaulting to
            // null. If it is missing or empty, the tap does nothing.
            Object object = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("web_urls"), "refund_terms_and_conditions", null);
            if (object != null && !TextUtils.isEmpty(String.valueOf(object))) {
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("key:web:url", String.valueOf(object));
                intent.putExtra("key:web:title", getString(R.string.title_terms_conditions));
                startActivity(intent);
            }
        });
    }

    public final void fetchActiveReturn() {
        showProgress(true);
        // Null emissions are ignored and leave the progress shown. A response wins over an error
        // model, and the retry button calls this same method again.
        viewModel.getActiveReturn(orderId).observe(this, activeReturnModelCombinedModel -> {
            if (activeReturnModelCombinedModel != null) {
                showProgress(false);
                if (activeReturnModelCombinedModel.getResponse() != null)
                    setDataAndTriggerEvent(activeReturnModelCombinedModel);
                else if (activeReturnModelCombinedModel.getErrorModel() != null) {
                    loadErrorView(activeReturnModelCombinedModel.getErrorModel(), new BaseActivity.ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            fetchActiveReturn();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same handling as fetchActiveReturn, except that it uses the V5 view-model call and its retry
     * re-runs the V5 fetch.
     */
    public final void fetchActiveReturnV5() {
        showProgress(true);
        viewModel.getActiveReturnV5(orderId).observe(this, activeReturnModelCombinedModel -> {
            if (activeReturnModelCombinedModel != null) {
                showProgress(false);
                if (activeReturnModelCombinedModel.getResponse() != null)
                    setDataAndTriggerEvent(activeReturnModelCombinedModel);
                else if (activeReturnModelCombinedModel.getErrorModel() != null) {
                    loadErrorView(activeReturnModelCombinedModel.getErrorModel(), new BaseActivity.ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            fetchActiveReturnV5();
                        }
                    });
                }
            }
        });
    }

    public final void setDataAndTriggerEvent(CombinedModel activeReturnModelCombinedModel) {
        layoutActiveReturnsActivity.rlRoot.setVisibility(View.VISIBLE);
        // The response is cast to ActiveReturnModel. returnId is kept here because
        // callCancelReturnRequest sends it later.
        response = (ActiveReturnModel) activeReturnModelCombinedModel.getResponse();
        returnId = response.getData().getReturnId();
        List<ReturnMedicine.Medicine> medicineList = response.getData().getMedicines();
        layoutActiveReturnsActivity.layoutToolBar.tvSubtitle.setVisibility(View.VISIBLE);
        layoutActiveReturnsActivity.layoutToolBar.tvSubtitle.setText(response.getData().getRequestedDate());
        // Null or empty lists are skipped, leaving those RecyclerViews without an adapter.
        if (medicineList != null && medicineList.size() > 0) {
            initMedicinesList(medicineList);
        }
        List<OrderStatusMap> returnStatusMap = response.getData().getReturnStatusMap();
        if (returnStatusMap != null && returnStatusMap.size() > 0) {
            initReturnStatusList(returnStatusMap);
        }

        // The refund list gets an adapter only when refund details exist. This activity is passed
        // as the adapter's change listener.
        if (response.getData().getRefundDetails() != null) {
            layoutActiveReturnsActivity.refundList.setNestedScrollingEnabled(false);
            layoutActiveReturnsActivity.refundList.setLayoutManager(new LinearLayoutManager(this));
            layoutActiveReturnsActivity.refundList.setAdapter(new RefundBifurcationAdapter(response.getData().getRefundDetails().getRefundBifurcation(), this));
        }

        layoutActiveReturnsActivity.setHideAddressTypeIcon(true);
        // The model and this activity as both callbacks go to the data-binding layout.
        // executePendingBindings applies them at once instead of on the next frame.
        layoutActiveReturnsActivity.setActiveReturnModel(response);
        layoutActiveReturnsActivity.setCallBack(this);
        layoutActiveReturnsActivity.setTrackCallBack(this);
        layoutActiveReturnsActivity.setIsStaticAddressView(true);
        layoutActiveReturnsActivity.executePendingBindings();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.ct_source), pageSource);
        // The status header is added only when every link in the chain is non-null. The source is
        // whatever "key:page:source" held and may be null.
        if (response != null && response.getData() != null && response.getData().getCurrentStatus() != null && response.getData().getCurrentStatus().getHeader() != null)
            hashMap.put(getString(R.string.ct_return_status), response.getData().getCurrentStatus().getHeader());
        CleverTapManager.getInstance().makeCleverTapEvent(hashMap, getPageEventName());
    }

    public void onCancelClick(View v) {
        cancelClickCleverTapEvent(getString(R.string.i_cancel_return));
        // The confirm action sends the cancel request and then dismisses the dialog. The title
        // argument is empty.
        Utility.createDialog(this, (dialog, which) -> {
            callCancelReturnRequest();
            dialog.dismiss();
        }, "", "Are you sure you want to cancel this return?", null, null);
    }

    public final void callCancelReturnRequest() {
        showProgress(true);
        viewModel.cancelReturnRequest(returnId, isOmsOrder).observe(this, cancelSuccessModelCombinedModel -> {
            if (cancelSuccessModelCombinedModel != null) {
                showProgress(false);
                if (cancelSuccessModelCombinedModel.getResponse() != null) {
                    // Counts as success when status is 1 or any message is present; for example,
                    // status 0 with a non-null message still closes the screen.
                    if (((CancelSuccessModel) cancelSuccessModelCombinedModel.getResponse()).getStatus() == 1 || ((CancelSuccessModel) cancelSuccessModelCombinedModel.getResponse()).getMessage() != null) {
                        cancelClickCleverTapEvent(getString(R.string.i_cancel_return_confirm));
                        // From the thank-you screen, onBackPressed starts the order deep link.
                        // Otherwise RESULT_OK tells the caller that the return was cancelled.
                        if (isFromReturnThankYouScreen) {
                            onBackPressed();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        // Uses the response's own error message when it is non-empty, else a
                        // generic error. Retry sends the same cancel request again.
                        loadErrorDialog(((CancelSuccessModel) cancelSuccessModelCombinedModel.getResponse()).getError() != null && !TextUtils.isEmpty(((CancelSuccessModel) cancelSuccessModelCombinedModel.getResponse()).getError().getMessage()) ? new PeErrorModel(PeErrorCodes.GENERIC, ((CancelSuccessModel) cancelSuccessModelCombinedModel.getResponse()).getError().getMessage()) : new PeErrorModel(PeErrorCodes.GENERIC), new BaseActivity.DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                callCancelReturnRequest();
                            }
                        });
                    }
                } else if (cancelSuccessModelCombinedModel.getErrorModel() != null) {
                    // The call itself returned an error model rather than a response; retry sends
                    // the request again.
                    loadErrorDialog(cancelSuccessModelCombinedModel.getErrorModel(), new BaseActivity.DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            callCancelReturnRequest();
                        }
                    });
                }
            }
        });
    }

    public final void cancelClickCleverTapEvent(String eventName) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(getString(R.string.ct_source), getPageEventName());
        // This assumes the return data is loaded. A missing current status or medicine list is
        // reported as an empty status or zero medicines.
        param.put(getString(R.string.ct_return_status), response.getData().getCurrentStatus() != null ? response.getData().getCurrentStatus().getHeader() : "");
        // The medicine count is sent as an integer, 0 when the list is null.
        param.put(getString(R.string.ct_num_medicines), response.getData().getMedicines() != null ? response.getData().getMedicines().size() : 0);
        CleverTapManager.getInstance().makeCleverTapEvent(param, eventName);
    }

    public void onPastReturnsClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        params.put(getString(R.string.ct_source), getPageEventName());
        params.put(getString(R.string.ct_destination), getString(R.string.p_past_returns));
        CleverTapManager.getInstance().makeCleverTapEvent(params, getString(R.string.l_view_past_return));
        // The ids and the OMS flag are passed on so the past-returns screen is told which order
        // and which kind of order to use.
        startActivity(new Intent(this, PastReturnActivity.class)
                .putExtra("order_id", orderId)
                .putExtra("parent_order_id", parentOrderId)
                .putExtra("key:oms:order", isOmsOrder)
                .putExtra("key:page:source", getPageEventName()));
    }

    public final void initReturnStatusList(List<OrderStatusMap> statusMap) {
        layoutActiveReturnsActivity.rvStatusList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        layoutActiveReturnsActivity.rvStatusList.setNestedScrollingEnabled(false);
        // Fixed size is declared because the adapter is built once with the whole status list.
        layoutActiveReturnsActivity.rvStatusList.setHasFixedSize(true);

        ReturnStatusAdapter returnStatusAdapter = new ReturnStatusAdapter(statusMap);
        layoutActiveReturnsActivity.rvStatusList.setAdapter(returnStatusAdapter);
    }

    public final void initMedicinesList(List<ReturnMedicine.Medicine> medicines) {
        layoutActiveReturnsActivity.rvReturnMedicineList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        layoutActiveReturnsActivity.rvReturnMedicineList.setNestedScrollingEnabled(false);
        layoutActiveReturnsActivity.rvReturnMedicineList.setHasFixedSize(true);
        // Adds a divider decoration between medicine rows before the adapter is attached.
        layoutActiveReturnsActivity.rvReturnMedicineList.addItemDecoration(new ListDividerUtility(this));

        ReturnReviewListAdapter returnReviewListAdapter = new ReturnReviewListAdapter(medicines);
        layoutActiveReturnsActivity.rvReturnMedicineList.setAdapter(returnReviewListAdapter);
    }

    public void onShowStatusClick(View v) {
        // isCollapsed flips at once while the expand or collapse runs 200 ms later. For example,
        // the first tap expands, because the field starts true.
        if (isCollapsed) {
            handler.postDelayed(() -> expand(layoutActiveReturnsActivity.rvStatusList, 0, 0), 200);
            isCollapsed = false;
        } else {
            handler.postDelayed(() -> collapse(layoutActiveReturnsActivity.rvStatusList), 200);
            isCollapsed = true;
        }
        //Rotates the arrow by 180 degrees on each toggle
        layoutActiveReturnsActivity.ivDownArrow.animate().rotationBy(180).setDuration(200).setListener(arrowAnimationListener).start();
    }

    /**
     * Disables taps on tvStatus for the 200 ms arrow rotation and enables them again on end or
     * cancel, so a toggle cannot start mid-animation.
     */
    public final Animator.AnimatorListener arrowAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            layoutActiveReturnsActivity.tvStatus.setClickable(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            layoutActiveReturnsActivity.tvStatus.setClickable(true);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            layoutActiveReturnsActivity.tvStatus.setClickable(true);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void changeRefundOption(int position) {
    }

    public void onTrackStatusClick(View view, ActiveReturnModel.DataActiveReturn data) {
        // Needs data, tracking info and a non-empty link; if any is missing, the tap sends no
        // event and opens nothing.
        if (data != null && data.getTrackingInfo() != null && !TextUtils.isEmpty(data.getTrackingInfo().getTrackingLink())) {
            trackClickCleverTapEvent(data);
            Intent intent = new Intent(this, CommonWebActivity.class);
            intent.putExtra("key:web:title", getString(R.string.tracking));
            intent.putExtra("key:web:url", data.getTrackingInfo().getTrackingLink());
            startActivity(intent);
        }
    }

    public final void trackClickCleverTapEvent(ActiveReturnModel.DataActiveReturn data) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(getString(R.string.ct_source), getPageEventName());
        params.put(getString(R.string.ct_order_id), orderId);
        // When the medicine list is null, the count is sent as the string "0", not a number.
        params.put(getString(R.string.ct_no_of_medicines), data.getMedicines() != null ? data.getMedicines().size() : "0");
        params.put(getString(R.string.ct_return_status), data.getCurrentStatus() != null ? data.getCurrentStatus().getHeader() : "");
        CleverTapManager.getInstance().makeCleverTapEvent(params, getString(R.string.i_track_return));
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent cartCountChangedEvent) {
        // Skips the toolbar update when isActivityAlive returns false.
        if (isActivityAlive())
            setCartCount(layoutActiveReturnsActivity.layoutToolBar, cartCountChangedEvent.getCartCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so bus events stop reaching
        // this activity once it is destroyed.
        EventBus.getBusInstance().unregister(this);
    }
}
