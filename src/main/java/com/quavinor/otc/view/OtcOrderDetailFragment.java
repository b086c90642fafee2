/*
 * Shows one otc order and lets the user call support, cancel the order, pay, or raise an issue. On
 * creation the views are bound, the order id is read from the arguments and the user is synced. A
 * finished sync or a not-logged-in result both call loadOrderDetail. Its reply is stored in
 * orderData and drawn by bindOrder. A cancellation goes from CancelReasonsDialog to cancelOrder,
 * and CancelOrderCallback handles the reply. Calling support passes through a confirmation dialog
 * and the CALL_PHONE permission flow. The alertDialog field tells the shared onClick whether it is
 * serving the settings prompt; many handlers read orderData and assume an order has loaded.
 */
package com.quavinor.otc.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.AddressView;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.ReturnItemModel;
import com.quavinor.otc.model.OtcOrderDataModel;
import com.quavinor.ui.activities.CustomerIssueSubmissionActivity;
import com.quavinor.utils.AppLogger;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

import app.core.account.user.sync.helper.UserSyncHelper;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import app.core.dialog.CancelReasonsDialog;
import app.core.order.listener.OrderNumberListener;
import app.core.otc.adapter.OtcProductAdapter;
import app.core.sync.SyncListener;
import app.core.utils.AppConstants;
import app.core.utils.AppUtils;
import app.core.utils.AppUtils.PaymentStatusDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class OtcOrderDetailFragment extends BaseFragment implements AppUtils.RequestListener,
        DialogInterface.OnClickListener, CancelReasonsDialog.OnReasonSelectedListener {

    @BindView(R.id.rv_otc_product_list)
    public RecyclerView rvOtcProductList;
    @BindView(R.id.ll_bottom_panel)
    public LinearLayout llBottomPanel;
    @BindView(R.id.rootView)
    public RelativeLayout rootView;
    @BindView(R.id.tv_otc_order_no)
    public TextView tvOtcOrderNo;
    @BindView(R.id.estimatedDelivery)
    public TextView estimatedDelivery;
    @BindView(R.id.cv_cancel_order)
    public CardView cvCancelOrder;
    @BindView(R.id.cv_call)
    public CardView cvCall;
    @BindView(R.id.cv_return_order)
    public CardView cvReturnOrder;
    @BindView(R.id.tv_call_us_note)
    public TextView tvCallUsNote;
    @BindView(R.id.ll_email)
    public CardView llEmail;
    @BindView(R.id.payment_table)
    public TableLayout paymentTable;
    @BindView(R.id.mAddressView)
    public AddressView mAddressView;
    @BindView(R.id.txt_next)
    public TextView txtNext;

    public String orderId;
    /**
     * Null until the first successful load. bindOrder replaces it on each load and after each
     * cancellation reply.
     */
    public OtcOrderDataModel orderData;
    public OrderNumberListener eventListener;
    /**
     * Holds the permission settings dialog only between a denied CALL_PHONE request and the next
     * onClick. It is null at all other times.
     */
    public AlertDialog alertDialog;
    /**
     * A finished sync and a not-logged-in user both go on to load the order. Only a sync failure
     * stops the flow. Its retry restarts the sync, not the order load.
     */
    public SyncListener syncCallback = new SyncListener() {

        @Override
        public void onSyncSuccess() {
            loadOrderDetail();
        }

        @Override
        public void onUserNotLoggedIn() {
            loadOrderDetail();
        }

        @Override
        public void onSyncFailure(PeErrorModel errorModel) {
            loadErrorDialog(errorModel, new DialogRetryListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    super.onClick(dialog, which);
                    syncUser();
                }
            });
        }
    };

    @Override
    public String getPageEventName() {
        return getString(R.string.p_order_details);
    }

    @Override
    public int getResId() {
        return R.layout.otc_orderdetail;
    }


    /**
     * Reads the status from orderData, so calling this before an order is bound throws a
     * NullPointerException.
     */
    @Override
    public HashMap<String, Object> getSource() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(R.string.ct_source), AppConstants.ORDER_DETAILS_SOURCE);
        data.put(getString(R.string.ct_order_type), "otc");
        data.put(getString(R.string.ct_order_status), orderData.getData().getStatus().getMessage());
        return data;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView runs, because initView writes to tvCallUsNote.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The status is read only when the result carries extras. Bundle.getInt returns 0 if the
        // payment_status key is missing.
        if (data != null && data.getExtras() != null) {
            int paymentStatus = data.getExtras().getInt("payment_status");

            // Request code 211 with result code 212 or 213 shows the same status dialog. Any other
            // pair is ignored.
            if (requestCode == 211 && resultCode == 212) {
                showPaymentStatusDialog(paymentStatus);
            } else if (requestCode == 211 && resultCode == 213) {
                showPaymentStatusDialog(paymentStatus);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // eventListener stays null if the host does not implement OrderNumberListener, and
        // notifyOrderNumber checks for that.
        if (context instanceof OrderNumberListener)
            eventListener = (OrderNumberListener) context;
    }

    /**
     * Builds a dial intent for the order's callable number. If CALL_PHONE is not granted it
     * returns quietly, with no analytics and no dialing, so callers check or request the
     * permission first. It reads orderData, so an order must be loaded.
     */
    public final void dialCustomerCare() {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + orderData.getData().getCallable()));
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(R.string.ct_source), getPageEventName());
        data.put(getString(R.string.ct_order_type), "otc");
        AnalyticsManager.getInstance().trackEvent(data, getString(R.string.c_order_details_call_us));
        startActivity(intent);
    }

    public final void initView() {
        // Without arguments or KEY_ORDER_ID, orderId keeps its current value, which is null on
        // first creation.
        if (getArguments() != null && getArguments().getString("KEY_ORDER_ID") != null)
            orderId = getArguments().getString("KEY_ORDER_ID");
        // The header note is taken from the app config under a fixed key, not from a string
        // resource.
        tvCallUsNote.setText(QuaviNor.getInstance().getConfig().getString("android_otc_order_details_header"));
        syncUser();
    }

    public final void showCallConfirmDialog() {
        // Clearing alertDialog makes the shared onClick treat this dialog's positive button as a
        // call request, not a settings prompt. The dialog built here is never stored in
        // alertDialog.
        alertDialog = null;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        dialog.setTitle(getResources().getString(R.string.call));
        dialog.setMessage(getResources().getString(R.string.are_you_sure_you_want_to_call))
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.call), this)
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = dialog.create();
        alert.show();
    }

    // Serves both the call confirmation dialog and the permission settings dialog (alertDialog set)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Until an order is loaded the click does nothing, but alertDialog is still reset. With
        // alertDialog set, the positive button opens app settings and any button dismisses.
        // Otherwise a granted CALL_PHONE dials at once, and a missing one is requested with code
        // 13, which onRequestPermissionsResult answers.
        if (orderData != null) {
            try {
                if (alertDialog != null) {
                    if (which == DialogInterface.BUTTON_POSITIVE)
                        PermissionRequestHandler.openAppSettings(getActivity());
                    dialog.dismiss();
                } else if (PermissionRequestHandler.checkPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED)
                    dialCustomerCare();
                else
                    PermissionRequestHandler.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                            13);
            } catch (Exception ex) {
                // Any exception from the permission helpers or from dialing is only logged, and
                // the dialog state is reset below.
                AppLogger.e(ex);
            }
        }
        // Resetting after every click keeps the next call confirmation from being taken for the
        // settings dialog.
        alertDialog = null;
    }

    public final void syncUser() {
        // Casts the host to BaseActivity, so the fragment must live in one. The sync result
        // arrives through syncCallback.
        UserSyncHelper.syncUser(((BaseActivity) getActivity()), syncCallback);
    }

    public final void loadOrderDetail() {
        // orderId is appended directly to the detail URL.
        final String url = WebHelper.RequestUrl.OTC_ORDER_DETAIL + orderId;
        // Only the progress message is set here; no progress is shown before the request.
        mProgressDialog.setMessage("Loading data..");
        // On success this handler shows rootView and binds the order without checking visibility,
        // unlike the success handler used for cancellation. On failure it shows an inline error
        // view, not a dialog, and its retry runs this method again.
        final PeRetrofitCallback callback = new PeRetrofitCallback<>(getContext(), new PeRetrofitCallback.PeListener<OtcOrderDataModel>() {
            @Override
            public void onResponse(Call<OtcOrderDataModel> call, OtcOrderDataModel response) {
                rootView.setVisibility(View.VISIBLE);
                bindOrder(response);
                showProgress(false);
            }

            @Override
            public void onFailure(Call<OtcOrderDataModel> call, PeErrorModel errorModel) {
                showProgress(false);
                loadErrorView(errorModel, new CustomRetryListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        loadOrderDetail();
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {

            }
        });
        PeRetrofitService.getPeApiService()
                .getOtcOrderData(url)
                .enqueue(callback);
    }

    public final void bindOrder(final OtcOrderDataModel response) {
        // The response is stored even when the fragment is detached. Views are updated only while
        // it is added to an activity. The assignment must come first, because notifyOrderNumber
        // and populatePaymentTable read orderData, not the argument.
        this.orderData = response;
        if (isAdded() && getActivity() != null) {


            notifyOrderNumber();

            setPageEvents(null, null);

            tvOtcOrderNo.setText(response.getData().getOrderNumber());

            try {
                // Rewrites the server's "yyyy-MM-dd HH:mm:ss" value as day, short month name and
                // year. If parsing fails, the old text stays and the error is only printed.
                String deliveryTime = AppUtils.formatDate(response.getData().getEstimatedDeliveryDate(),
                        "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                estimatedDelivery.setText(deliveryTime);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (response.getData().getCallable() != null) {
                cvCall.setVisibility(View.VISIBLE);
            } else {
                cvCall.setVisibility(View.GONE);
            }

            // getCanCancel is unboxed or used as a plain boolean, so the model must always supply
            // it.
            if (response.getData().getCanCancel()) cvCancelOrder.setVisibility(View.VISIBLE);
            else cvCancelOrder.setVisibility(View.GONE);

            // One action button serves both return and pay. Return wins when both apply. Pay needs
            // payment details with showPayButton equal to 1. Otherwise the button is hidden.
            if (response.getData().getCanReturn()) {
                txtNext.setVisibility(View.VISIBLE);
                txtNext.setText(getString(R.string.return_items));
            } else if (response.getData().getPaymentDetails() != null && response.getData().getPaymentDetails().getShowPayButton() == 1) {
                txtNext.setVisibility(View.VISIBLE);
                txtNext.setText(getString(R.string.pay_now));
            } else {
                txtNext.setVisibility(View.GONE);
            }

            // The bottom panel is hidden only when there is neither a call option nor a cancel
            // option. The return/pay button does not affect it.
            if (response.getData().getCallable() == null && !response.getData().getCanCancel())
                llBottomPanel.setVisibility(View.GONE);
            else llBottomPanel.setVisibility(View.VISIBLE);

            mAddressView.setAddressView(response.getData().getCustomerAddress());

            populatePaymentTable();

            setupProductList(response.getData().getProducts());
        }
    }

    public final void setupProductList(List<OtcOrderDataModel.Product> products) {
        // A new adapter and layout manager are made on every bind, so a rebind after a
        // cancellation fully replaces the list.
        OtcProductAdapter otcProductAdapter = new OtcProductAdapter(products, getActivity());
        LinearLayoutManager otcProductListManager = new LinearLayoutManager(getActivity());
        rvOtcProductList.setLayoutManager(otcProductListManager);
        rvOtcProductList.setNestedScrollingEnabled(false);
        rvOtcProductList.setAdapter(otcProductAdapter);
        rvOtcProductList.setItemAnimator(null);
        // The divider is added only when none exists, so repeated binds after retries or
        // cancellation do not stack dividers.
        if (rvOtcProductList.getItemDecorationCount() == 0)
            rvOtcProductList.addItemDecoration(new SimpleDividerItemDecoration(getActivity(), R.drawable.line_divider));
    }

    /**
     * Reads the status from orderData, so it needs a loaded order.
     */
    public final void trackCancelOrderClick() {
        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(R.string.ct_source), getString(R.string.p_order_details));
        data.put(getString(R.string.ct_order_status), orderData.getData().getStatus().getMessage());
        data.put(getString(R.string.ct_order_type), "otc");
        AnalyticsManager.getInstance().trackEvent(data, getString(R.string.c_order_details_cancel_order));
    }

    /**
     * Sends the status, order type, reason text and reason count as properties of the
     * cancelled-order event.
     */
    public final void trackCancelled(String cancellationReason, int numberOfReasonSelected) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(getString(R.string.ct_source), getString(R.string.p_order_details));
        data.put(getString(R.string.ct_order_status), orderData.getData().getStatus().getMessage());
        data.put(getString(R.string.ct_order_type), "otc");
        data.put(getString(R.string.ct_number_reasons_selected), numberOfReasonSelected);
        data.put(getString(R.string.ct_reason_for_cancellation), cancellationReason);
        AnalyticsManager.getInstance().trackEvent(data, getString(R.string.c_order_details_cancelled_order));
    }

    @Override
    public void onCancelReasonSelected(CancelReasons cancelReasons) {
        // The cancel request is sent before the analytics event. The count is fixed at 1 because
        // this callback receives a single CancelReasons.
        cancelOrder(cancelReasons);
        trackCancelled(cancelReasons.getCancelText(), 1);
    }

    @Override
    public void onReturnSubmitted(ReturnItemModel returnModel) {
        // A submitted return only hides progress; the order is not reloaded here.
        showProgress(false);
    }

    public final void cancelOrder(final CancelReasons reasons) {
        // The reasons object goes into CancelOrderCallback, so its failure dialog can resend the
        // same reason without asking again.
        String url = WebHelper.RequestUrl.OTC_REQ_CANCEL_ORDER + orderId;
        final PeRetrofitCallback callback = new PeRetrofitCallback<>(getContext(), new CancelOrderCallback(this, reasons));
        Map<String, String> param = new HashMap<>();
        // The reason id becomes a string form field, for example id 4 is sent as
        // cancelReasonId="4".
        param.put("cancelReasonId", "" + reasons.getId());
        // Progress is shown before its message is set, and stays up until CancelOrderCallback
        // hides it on either outcome.
        showProgress(true);
        mProgressDialog.setMessage(getString(R.string.cancellingOrder));
        PeRetrofitService.getPeApiService()
                .postCancelOTCOrder(url, param)
                .enqueue(callback);
    }

    public final void populatePaymentTable() {
        // Old rows are removed first, so rebinding after a reload or cancellation does not
        // duplicate them. A null payment list leaves the table empty.
        paymentTable.removeAllViewsInLayout();
        if (orderData.getData().getPayment() != null) {
            for (int i = 0; i < orderData.getData().getPayment().size(); i++) {
                TableRow tr = new TableRow(getActivity());
                tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));

                // Rows keyed exactly "Total Order Value", "Paid:" or "Unpaid" use semi-bold text.
                // Any other key, including a different spelling, falls to the regular style below.
                if (orderData.getData().getPayment().get(i).getKey().equals("Total Order Value") ||
                        orderData.getData().getPayment().get(i).getKey().equals("Paid:") ||
                        orderData.getData().getPayment().get(i).getKey().equals("Unpaid")) {
                    TextViewOpenSansSemiBold textviewLeft = new TextViewOpenSansSemiBold(getActivity());
                    textviewLeft.setText(orderData.getData().getPayment().get(i).getKey());

                    // Only the total row gets the third text color and 11 px bottom padding. Paid
                    // and unpaid rows use the primary color with no bottom padding.
                    if (orderData.getData().getPayment().get(i).getKey().equals("Total Order Value")) {
                        textviewLeft.setTextColor(getResources().getColor(R.color.color_third_text));
                        textviewLeft.setPadding(50, 9, 15, 11);
                    } else {
                        textviewLeft.setTextColor(getResources().getColor(R.color.color_primary_text));
                        textviewLeft.setPadding(50, 9, 15, 0);
                    }
                    tr.addView(textviewLeft);
                    TextViewOpenSansSemiBold textviewRight = new TextViewOpenSansSemiBold(getActivity());
                    // Highlighted rows leave the amount blank when valueDecimal is null or empty.
                    if (!TextUtils.isEmpty(orderData.getData().getPayment().get(i).getValueDecimal()))
                        textviewRight.setText(String.format("%s %s", getString(R.string.cur_ruppee),
                                orderData.getData().getPayment().get(i).getValueDecimal()));

                    if (orderData.getData().getPayment().get(i).getKey().equals("Total Order Value")) {
                        textviewRight.setTextColor(getResources().getColor(R.color.color_third_text));
                        textviewRight.setPadding(20, 9, 15, 11);
                    } else {
                        textviewRight.setTextColor(getResources().getColor(R.color.color_primary_text));
                        textviewRight.setPadding(20, 9, 15, 0);
                    }
                    tr.addView(textviewRight);
                } else {
                    // Regular rows use the secondary color on both sides. The left column is
                    // indented 50 px and the amount 20 px, the same as highlighted rows.
                    TextViewOpenSansRegular textviewLeft = new TextViewOpenSansRegular(getActivity());
                    textviewLeft.setText(orderData.getData().getPayment().get(i).getKey());
                    textviewLeft.setTextColor(getResources().getColor(R.color.color_secondary_text));
                    textviewLeft.setPadding(50, 9, 15, 0);
                    tr.addView(textviewLeft);
                    TextViewOpenSansRegular textviewRight = new TextViewOpenSansRegular(getActivity());
                    // Unlike highlighted rows, the amount always gets the cur_ruppee prefix, so a
                    // null value shows as that prefix followed by "null".
                    textviewRight.setText(String.format("%s %s", getString(R.string.cur_ruppee),
                            orderData.getData().getPayment().get(i).getValueDecimal()));
                    textviewRight.setTextColor(getResources().getColor(R.color.color_secondary_text));
                    textviewRight.setPadding(20, 9, 15, 0);
                    tr.addView(textviewRight);
                }
                paymentTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @OnClick
    public void callUs() {
        // Only opens the confirmation. Dialing starts from that dialog's positive button via
        // onClick.
        showCallConfirmDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 13 matches the request made in onClick. A denial, or an empty result from an
            // interrupted request, opens a settings prompt. That prompt is stored in alertDialog
            // so the next onClick opens settings instead of dialing. Other codes are ignored.
            case 13:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    dialCustomerCare();
                else
                    alertDialog = Commons.showAlertDialog(getActivity(), getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_call), getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
        }
    }

    public final void notifyOrderNumber() {

        // Skipped when the host does not implement the listener or the order has no data, so hosts
        // without the listener never learn the order number.
        if (eventListener != null && orderData.getData() != null) {

            eventListener.onOrderNumberLoaded(orderData.getData().getOrderNumber());
        }

    }

    @Override
    public void showRetryDialog(final Context aContext, AppUtils.RequestListener iPostResponseListener,
                                final String sUrl, final Map<String, String> iMap, final boolean isPost,
                                PeErrorModel errorModel) {
        // The retry resends the same request through RetryDialogListener. It passes the URL,
        // parameter map and isPost flag unchanged, so the repeat matches the failed one.
        loadErrorDialog(errorModel,
                new RetryDialogListener(this, aContext, iPostResponseListener, sUrl, iMap, isPost));
        showProgress(false);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    public final void showPaymentStatusDialog(int status) {
        // The status dialog cannot be dismissed by back or outside taps. Its arguments carry the
        // status and a fixed fragment label.
        PaymentStatusDialogFragment statusDialogFragment = new PaymentStatusDialogFragment();
        statusDialogFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putInt("STATUS", status);
        bundle.putString("fragment", "OTC_ORDERDETAIL");
        statusDialogFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(statusDialogFragment, "dialogPaymentStatus")
                .commitAllowingStateLoss();
    }

    @OnClick
    public void execCancelOrderWS() {
        // Logs the click, then opens the reason dialog with the order's reasons. The chosen reason
        // comes back through onCancelReasonSelected. Both steps read orderData, so an order must
        // be loaded.
        trackCancelOrderClick();
        new CancelReasonsDialog(this, orderData.getData().getCancelReasons(), getActivity()).show();
    }

    @OnClick
    public void raiseIssue() {
        // Nothing happens until an order is loaded. The issue screen gets the order number, the
        // estimated delivery date as the order timestamp, and order type 1.
        if (orderData != null) {
            Intent serviceIntent = new Intent(getActivity(), CustomerIssueSubmissionActivity.class);
            serviceIntent.putExtra("order:id", orderData.getData().getOrderNumber());
            serviceIntent.putExtra("order_time_stamp", orderData.getData().getEstimatedDeliveryDate());
            serviceIntent.putExtra("order:type:int", 1);
            startActivity(serviceIntent);
        }
    }

}
