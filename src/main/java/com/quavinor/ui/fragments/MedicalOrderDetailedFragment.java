/*
 * Shows one medicine order fetched from the server and lets the user pay for it, cancel it,
 * reorder it, email about it or call about it. onCreateView reads the order id and calls
 * callOrderDetails; the reply arrives in onResponse and is stored in yourDataDetailsModel, which
 * setValue renders and which the click handlers, cancel and payment code all read. Three request
 * kinds share one onResponse and onErrorResponse pair and are told apart by their type codes.
 * Payment runs either through RazorPayMainActivity, whose result returns in onActivityResult, or
 * through the Paytm SDK in initTransaction once a payment order id is fetched, and outcomes are
 * reported through showStatusDialog.
 */
package com.quavinor.ui.fragments;

import com.quavinor.helper.web.WebHelper;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.paytm.pgsdk.PaytmMerchant;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.AddressView;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.CancelDialogManager;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.managers.OrderTrackerManager;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.Data;
import com.quavinor.models.ImageModel;
import com.quavinor.models.MedicalDetailOrderModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.PaymentOrder;
import com.quavinor.onlinepayment.RazorPayMainActivity;
import com.quavinor.ui.activities.CongratsActivity;
import com.quavinor.ui.activities.CustomerIssueSubmissionActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.ui.activities.ReviewOrderActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.quavinor.utils.Utility;

import app.core.utils.DialogHelper;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for Volley replies, Volley errors, the call and permission dialogs and
 * the cancel-reason dialog, so the several onClick overloads each serve a different source.
 */
public class MedicalOrderDetailedFragment extends BaseFragment implements View.OnClickListener, PeEntityRequest.PeListener, Response.ErrorListener, DialogInterface.OnClickListener, CancelDialogManager.AlertPositiveListener {
    /**
     * Status codes put into the payment status dialog's bundle under "STATUS" by showStatusDialog.
     */
    public static final int CANCELLED_BY_USER = 4;
    public static final int PAYMENT_SUCCESS = 1;
    public static final int PAYMENT_FAILED = 2;
    public static final int PAYMENT_TIMEOUT = 3;
    /**
     * Request code for RazorPayMainActivity; onActivityResult checks it together with the result
     * code.
     */
    public static int PAYMENT_REQUESTCODE = 2;
    /**
     * Results are compared against these custom values, not Activity.RESULT_OK (-1), so the
     * payment activity has to return 2 for success and 1 for failure; any other result shows no
     * dialog.
     */
    public static int PAYMENT_RESULT_OK = 2, PAYMENT_RESULT_FAIL = 1;
    private final String TAG = "TAG/YourOrderDetailed";
    private TextView lblOrderNo, lblStatus, txtEstimatedDeliverDate, txtEstimatedDeliverDatelabel, txtReason, orderStatusSummary, txtNext,mTextMrp, txtRetailer, txtPaymentMethod;
    private CardView cvReOrder, cvCancelOrder, cvCall, cvEmail;
    /**
     * Kept as fields so onDestroy can cancel the details and cancel requests if they are still in
     * flight.
     */
    private PeEntityRequest<MedicalDetailOrderModel> request;
    /**
     * Current order data, replaced by every details or cancel reply; null until the first reply,
     * so handlers that need it check for null first.
     */
    private Data yourDataDetailsModel;
    private String orderId;
    private Context mContext;
    private LinearLayout layoutScroll, llBottomPanel, mLinearInvoice,linearOrderStatus;
    private View vEmpty;
    /**
     * Non-null only while the permission-settings dialog is showing; onClick(DialogInterface, int)
     * uses it to tell that dialog apart from the call dialog.
     */
    private AlertDialog requestDialog;
    private AddressView mAddressView;
    private LinearLayout orderTrackingContainer, orderTrackingGraphContainer;
    private ImageView orderStatusIcon;
    private TextView mTextInvoice;
    private TextView mTextDiscountedPrice;
    private PeEntityRequest<MedicalDetailOrderModel> cancelRequest;


    private RelativeLayout rlPaymentRetailer,rlPaymentMethod;

    private PaymentOrder.Data paymentOrder;
     boolean paymentDone=false;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.medicine_order_details));
        View view = inflater.inflate(R.layout.fragment_order_detail, null);
        init(view);
        orderId = getArguments().getString("KEY_ORDER_ID");
        callOrderDetails();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the request callbacks can check it; onDetach sets it back to null.
        mContext = context;
    }

    /**
     * Binds every view and installs the click handlers; it must run before callOrderDetails, which
     * touches layoutScroll and llBottomPanel.
     */
    public void init(View view) {
        layoutScroll = view.findViewById(R.id.layoutScroll);
        lblStatus = view.findViewById(R.id.lblStatus);
        cvReOrder = view.findViewById(R.id.cvReOrder);
        cvCall = view.findViewById(R.id.cvCall);
        cvEmail = view.findViewById(R.id.cvEmail);
        llBottomPanel = view.findViewById(R.id.llBottomPanel);
        cvCancelOrder = view.findViewById(R.id.cvCancelOrder);
        txtEstimatedDeliverDate = view.findViewById(R.id.estimatedDeliveryDate);
        txtEstimatedDeliverDatelabel = view.findViewById(R.id.txtEstLabel);
        txtReason = view.findViewById(R.id.lblReason);
        orderTrackingContainer = view.findViewById(R.id.ordertracking_container);
        orderTrackingGraphContainer = view.findViewById(R.id.ordertracking_graph_container);
        orderStatusSummary = view.findViewById(R.id.order_status_summary);
        mTextInvoice = view.findViewById(R.id.text_invoice_number);
        mTextMrp = view.findViewById(R.id.text_mrp);
        vEmpty=view.findViewById(R.id.v_empty);
        txtNext=view.findViewById(R.id.txtNext);
        txtPaymentMethod=view.findViewById(R.id.txtPaymentMethod);
        txtRetailer=view.findViewById(R.id.txtRetailer);
        mTextDiscountedPrice = view.findViewById(R.id.text_discounted_price);
        mLinearInvoice = view.findViewById(R.id.linear_invoice);
        linearOrderStatus = view.findViewById(R.id.linear_order_status);
        mAddressView = view.findViewById(R.id.addressView);
        orderStatusIcon = view.findViewById(R.id.order_status_icon);
        rlPaymentMethod=view.findViewById(R.id.rlPaymentMethod);
        rlPaymentRetailer=view.findViewById(R.id.rlPaymentRetailer);
        cvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details),
                        getString(R.string.medicineorderdetails_Cancel));
                // Cancel reasons come from the loaded order, so a tap before the details arrive
                // does nothing.
                if (yourDataDetailsModel != null) {
                    CancelDialogManager cancelDialogManager = new CancelDialogManager(MedicalOrderDetailedFragment.this, yourDataDetailsModel.getCancelReasons(), getContext());
                    cancelDialogManager.makeCancelableDialog();
                }
            }
        });
        lblOrderNo = view.findViewById(R.id.lblOrderNo);
        // Reorder needs only orderId, not the loaded model, so it works even before the details
        // reply arrives.
        cvReOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Reorder));
                Intent intent = new Intent(getActivity(), ReviewOrderActivity.class);
                intent.putExtra("Reorder", orderId);
                getActivity().startActivity(intent);
            }
        });

        cvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Email));
                if (yourDataDetailsModel != null) {
                    // Hands the support screen the order id, the estimated delivery date as its
                    // time stamp, and order type 0.
                    Intent nextIntent = new Intent(mContext, CustomerIssueSubmissionActivity.class);
                    nextIntent.putExtra("order:id", yourDataDetailsModel.getId());
                    nextIntent.putExtra("order_time_stamp", yourDataDetailsModel.getEstimatedDeliveryDate());
                    nextIntent.putExtra("order:type:int", 0);
                    mContext.startActivity(nextIntent);
                }
            }
        });
        cvCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing requestDialog marks the next dialog click as coming from the call
                // dialog, so onClick(DialogInterface, int) takes the call path.
                requestDialog = null;
                HashMap<String, Object> map = new HashMap<>();
                map.put(getString(R.string.key_type), "Call");
                CleverTapManager.getInstance().makeCleverTapEvent(getContext(), map, getString(R.string.eventCustomerHelp));

                QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Callus));

                Commons.createCallDialog(getContext(), MedicalOrderDetailedFragment.this);
            }
        });
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply without data can clear the model while txtNext is still visible from an
                // earlier bind, so a tap then does nothing.
                if (yourDataDetailsModel != null) {
                    // Payment details are read from the model at tap time; the result comes back
                    // through onActivityResult under PAYMENT_REQUESTCODE.
                    Intent i = new Intent(getActivity(), RazorPayMainActivity.class);
                    i.putExtra("orderId", yourDataDetailsModel.getPaymentDetails().getOrderId());
                    i.putExtra("orderAmount", yourDataDetailsModel.getPaymentDetails().getAmount());
                    i.putExtra("email", yourDataDetailsModel.getPaymentDetails().getEmail());
                    i.putExtra("mobile", yourDataDetailsModel.getPaymentDetails().getMobile());
                    startActivityForResult(i, PAYMENT_REQUESTCODE);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAYMENT_REQUESTCODE && resultCode == PAYMENT_RESULT_OK) {
            showStatusDialog(PAYMENT_SUCCESS);
            callOrderDetails();
        } else if (requestCode == PAYMENT_REQUESTCODE && resultCode == PAYMENT_RESULT_FAIL) {
            showStatusDialog(PAYMENT_FAILED);
        }
    }

    /**
     * Renders yourDataDetailsModel into the views. Any exception stops rendering part way and
     * leaves already-set views as they are; array index errors are dropped silently and others are
     * printed, so nothing is thrown to the caller.
     */
    public void setValue() throws Exception {
        try {
            try {
                if (yourDataDetailsModel != null) {
                    // Old tracker views are removed first so repeated renders, after a cancel or a
                    // payment, do not stack a second tracker graph.
                    orderTrackingGraphContainer.removeAllViews();
                    OrderTrackerManager orderTrackerManager = new OrderTrackerManager(mContext, yourDataDetailsModel, orderTrackingGraphContainer, orderStatusSummary, orderTrackingContainer);
                    orderTrackerManager.setModuleType(Commons.MEDICAL_ORDER_TYPE);
                    orderTrackerManager.setOrderTrackerView();

                    layoutScroll.setVisibility(View.VISIBLE);
                    // The leading space separates the value from its label; the same pattern is
                    // used for status and delivery date.
                    lblOrderNo.setText(" " + yourDataDetailsModel.getOrderNumber());
                    // A null status message hides the whole status row; otherwise the status level
                    // decides the colours of the text and icon.
                    if(yourDataDetailsModel.getStatus().getMessage()!=null){
                        linearOrderStatus.setVisibility(View.VISIBLE);
                        lblStatus.setText(" " + yourDataDetailsModel.getStatus().getMessage());
                        Commons.setOrderStatusColors(yourDataDetailsModel.getStatus().getLevel(), lblStatus, orderStatusIcon,mContext);
                    } else {
                        linearOrderStatus.setVisibility(View.GONE);
                    }
                    // With a relative text, for example "in 2 days", the line reads " <converted
                    // date> (in 2 days)"; without a date both the value and its label are hidden.
                    if ((yourDataDetailsModel.getEstimatedDeliveryDate()) != null) {
                        if (yourDataDetailsModel.getEstimatedDateFromNow() != null) {
                            txtEstimatedDeliverDate.setText(" " + Utility.convertDatFormat(yourDataDetailsModel.getEstimatedDeliveryDate(), Utility.YYYY_MM_DD_HH_MM_SS_FORMAT, Utility.DD_MMM_YYYY_FORMAT) + " (" + yourDataDetailsModel.getEstimatedDateFromNow() + ")");
                        } else {

                            txtEstimatedDeliverDate.setText(" " + Utility.convertDatFormat(yourDataDetailsModel.getEstimatedDeliveryDate(), Utility.YYYY_MM_DD_HH_MM_SS_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
                        }
                    } else {
                        txtEstimatedDeliverDate.setVisibility(View.GONE);
                        txtEstimatedDeliverDatelabel.setVisibility(View.GONE);
                    }
                    if (yourDataDetailsModel.getCallable() != null) {
                        cvCall.setVisibility(View.VISIBLE);
                    } else {
                        cvCall.setVisibility(View.GONE);
                    }
                    // Both buttons are hidden first so a re-render never leaves a stale one
                    // showing; reorder takes priority when the order allows both reorder and
                    // cancel.
                    cvCancelOrder.setVisibility(View.GONE);
                    cvReOrder.setVisibility(View.GONE);

                    if (yourDataDetailsModel.isCanReorder()) {
                        cvCancelOrder.setVisibility(View.GONE);
                        cvReOrder.setVisibility(View.VISIBLE);

                    } else if (yourDataDetailsModel.isCanCancel()) {
                        cvCancelOrder.setVisibility(View.VISIBLE);
                        cvReOrder.setVisibility(View.GONE);
                    }


                    if (yourDataDetailsModel.getStatus().getDescription() != null) {
                        txtReason.setText(yourDataDetailsModel.getStatus().getDescription());
                        txtReason.setVisibility(View.VISIBLE);
                    } else {
                        txtReason.setVisibility(View.GONE);
                    }
                    llBottomPanel.setVisibility(View.VISIBLE);

                    if (yourDataDetailsModel.getCustomerAddress() != null) {
                        mAddressView.setAddressView(yourDataDetailsModel.getCustomerAddress(), 0);
                    }
                    // The app-wide patient map is cleared and refilled from this order, so it
                    // always holds only this order's patients when the selection view is rebuilt.
                    QuaviNor.getInstance().getHashMapPatients().clear();
                    if (yourDataDetailsModel.getPatients().size() > 0) {
                        ArrayList<ImageModel> imageModels;
                        for (Data.MedOrderPatientDetails medOrderPatientDetailses : yourDataDetailsModel.getPatients()) {
                            // Each patient gets a fresh image list; for two patients with three
                            // and zero images, the map gets two entries whose image lists hold
                            // three and zero models.
                            imageModels = new ArrayList<>();
                            PatientModel patientModel = new PatientModel();
                            patientModel.setRelationship(medOrderPatientDetailses.getRelationship());
                            patientModel.setName(medOrderPatientDetailses.getName());

                            for (String image : medOrderPatientDetailses.getImages()) {
                                ImageModel imageModel = new ImageModel();
                                imageModel.setUrl(image);
                                imageModels.add(imageModel);
                                imageModel.setImageType(1);

                            }
                            PatientPrescDetails patientPrescDetails = new PatientPrescDetails();
                            patientPrescDetails.setImages(imageModels);
                            // Every image is stored as image type 1 and the notes as note type 2,
                            // as the selection view built below expects for read-only display.
                            patientPrescDetails.setNoteType(2);
                            patientPrescDetails.setNoteComments(medOrderPatientDetailses.getOrderInfoNotes());
                            QuaviNor.getInstance().getHashMapPatients().put(patientModel, patientPrescDetails);
                        }
                        ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).removeAllViews();
                        PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(mContext, false,false, false,true);
                        ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());

                    }
                }
// The pay button shows only when the server sends 1; for an amount "250" it reads "Pay", the
// currency string, then "250", and vEmpty is shown or hidden with it.
if(yourDataDetailsModel.getPaymentDetails().isShowPayButton()==1){
    txtNext.setText("Pay "+getString(R.string.cur_ruppee)+" "+yourDataDetailsModel.getPaymentDetails().getAmount());
    txtNext.setVisibility(View.VISIBLE);
    vEmpty.setVisibility(View.VISIBLE);
                }else {
    txtNext.setVisibility(View.GONE);
    vEmpty.setVisibility(View.GONE);
}


// The retailer row and the payment method row are both gated on showRetailer being 1.
if(yourDataDetailsModel.getPaymentDetails().getShowRetailer()==1){
                    rlPaymentRetailer.setVisibility(View.VISIBLE);
    txtRetailer.setText(yourDataDetailsModel.getPaymentDetails().getRetailerName());
                } else {
                    rlPaymentRetailer.setVisibility(View.GONE);
                }

            // The payment method row also needs a non-empty method, which TextUtils.isEmpty checks
            // for both null and "".
            if(!TextUtils.isEmpty(yourDataDetailsModel.getPaymentDetails().getPaymentMethod()) &&yourDataDetailsModel.getPaymentDetails().getShowRetailer()==1){
                rlPaymentMethod.setVisibility(View.VISIBLE);
                txtPaymentMethod.setText(getString(R.string.rupee)+" "+ yourDataDetailsModel.getPaymentDetails().getPaymentMethod());
            }
            }

            catch (ArrayIndexOutOfBoundsException a) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the content until setValue makes it visible again, then queues a GET of the order as
     * request type 101; for orderId "123" the path ends in "/v2/orders/123".
     */
    public void callOrderDetails() {
        layoutScroll.setVisibility(View.GONE);
        llBottomPanel.setVisibility(View.GONE);
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders/" + orderId;
        request = new PeEntityRequest<>(Request.Method.GET, url, this, this, 101, MedicalDetailOrderModel.class);
        // The progress dialog is shown only when VolleyRequest accepts the request, and onResponse
        // or onErrorResponse hides it.
        if (VolleyRequest.addRequestAndUpdate(getActivity(), request)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingOrderDetails));
        }
    }

    /**
     * Posts the cancellation as request type 108 with the fixed status value 8 and the chosen
     * reason id; the reply is parsed as an order and rendered like a details reply.
     */
    public void cancelOrder(CancelReasons chosenCancelReason) {
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders/cancel/" + orderId;
        cancelRequest = new PeEntityRequest<>(Request.Method.POST, url, this, this, 108, MedicalDetailOrderModel.class);
        Map<String, String> params = new HashMap<>();
        params.put("status", "8");
        params.put("cancelReasonId", "" + chosenCancelReason.getId());
        cancelRequest.setParams(params);
        if (VolleyRequest.addRequestAndUpdate(getActivity(), cancelRequest)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.cancellingOrder));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_order_details));
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (isAdded() && mContext != null) {
            showProgress(false);
            if (error instanceof TimeoutError && type != -11) {
                Commons.toastShort(mContext, getString(R.string.error_timeout));
            } else if (type != -11) {
                Commons.toastShort(mContext, getString(R.string.error_error));
            }
        }

    }

    @Override
    public void onClick(View arg0) {

    }

    /**
     * Builds the URL from a server-supplied relative path, so a path "pay/order" becomes base URL
     * plus "/v2/pay/order"; the reply comes back as request type 210, which starts
     * initTransaction.
     */
    public void getPaymentOrderId() {
        String url=yourDataDetailsModel.getPaymentDetails().getGenerateOrderIdUrl();
        url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/" + url;
        PeEntityRequest<PaymentOrder> orderIdRequest = new PeEntityRequest<>(Request.Method.POST, url, this, this, 210, PaymentOrder.class);
        Map<String, String> params = new HashMap<>();
        JSONObject json=new JSONObject();
        try {
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("orderId", orderId);
        orderIdRequest.setParams(params);

        if (VolleyRequest.addRequestAndUpdate(getActivity(), orderIdRequest)) {
        }
    }

    /**
     * Needs both paymentOrder from the type 210 reply and the loaded order details; every
     * transaction parameter except ORDER_ID comes from the order's payment details.
     */
    public void initTransaction(final Activity activity) {
        PaytmPGService Service = PaytmPGService.getStagingService();
        Map<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("REQUEST_TYPE", "DEFAULT");
        paramMap.put("ORDER_ID", paymentOrder.getPgOrderId());
        paramMap.put("MID", yourDataDetailsModel.getPaymentDetails().getMerchantId());
        paramMap.put("CUST_ID", yourDataDetailsModel.getPaymentDetails().getCustomerId());
        paramMap.put("CHANNEL_ID", yourDataDetailsModel.getPaymentDetails().getChannelId());
        paramMap.put("INDUSTRY_TYPE_ID", yourDataDetailsModel.getPaymentDetails().getIndustryId());
        paramMap.put("WEBSITE", yourDataDetailsModel.getPaymentDetails().getWebsite());

        paramMap.put("TXN_AMOUNT", yourDataDetailsModel.getPaymentDetails().getAmount());
        paramMap.put("MOBILE_NO", yourDataDetailsModel.getPaymentDetails().getMobile());
        paramMap.put("EMAIL", yourDataDetailsModel.getPaymentDetails().getEmail());
        // The callback URL is the same server-relative verify-checksum path, prefixed with the
        // base URL and "/v2/".
        paramMap.put("CALLBACK_URL", WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/" + yourDataDetailsModel.getPaymentDetails().getVerifyChecksumUrl());

        PaytmOrder Order = new PaytmOrder(paramMap);


        // The merchant is built from the generate-checksum and verify-checksum URLs, both made
        // from server-relative paths.
        PaytmMerchant Merchant = new PaytmMerchant(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/" + yourDataDetailsModel.getPaymentDetails().getGenerateChecksumUrl(), WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/" + yourDataDetailsModel.getPaymentDetails().getVerifyChecksumUrl());


        // Initialize must run before startPaymentTransaction, which then drives the SDK's own
        // payment screens on the passed activity.
        Service.initialize(Order, Merchant, null);

        // Every outcome of the transaction is reported through the payment status dialog.
        Service.startPaymentTransaction(activity, true, true,
                new PaytmPaymentTransactionCallback() {
                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                        // UI errors, transaction failures, authentication failures and page-load
                        // errors all show PAYMENT_FAILED; a missing network shows PAYMENT_TIMEOUT
                        // and a back press shows CANCELLED_BY_USER.
                        showStatusDialog(PAYMENT_FAILED);
                    }

                    @Override
                    public void onTransactionSuccess(Bundle inResponse) {
                        showStatusDialog(PAYMENT_SUCCESS);
                    }

                    @Override
                    public void onTransactionFailure(String inErrorMessage,
                                                     Bundle inResponse) {
                        showStatusDialog(PAYMENT_FAILED);

                    }

                    @Override
                    public void networkNotAvailable() {

                        showStatusDialog(PAYMENT_TIMEOUT);


                    }

                    @Override
                    public void clientAuthenticationFailed(String inErrorMessage) {

                        showStatusDialog(PAYMENT_FAILED);

                    }

                    @Override
                    public void onErrorLoadingWebPage(int iniErrorCode,
                                                      String inErrorMessage, String inFailingUrl) {
                        showStatusDialog(PAYMENT_FAILED);
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        showStatusDialog(CANCELLED_BY_USER);
                    }

                });
    }

    /**
     * Passes the status code and order id to the dialog and makes it non-cancelable so the user
     * has to act on it.
     */
    private void showStatusDialog(int STATUS) {
        DialogFragment dialog = new DialogHelper.PaymentStatusDialog();
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putInt("STATUS", STATUS);
        bundle.putString("KEY_ORDER_ID", orderId);
        dialog.setArguments(bundle);
        // The fragment must still be attached here, since mContext is null after onDetach.
        FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, as it may have while the payment screens were on top.
        fragmentManager.beginTransaction().add(dialog, "dialogPaymentStatus").commitAllowingStateLoss();


    }

    @Override
    public void onStop() {
        super.onStop();
        QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Back));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the stored requests stops their replies from reaching a destroyed fragment;
        // the payment order id request is built locally and is not cancelled here.
        VolleyRequest.cancelRequest(cancelRequest);
        VolleyRequest.cancelRequest(request);
    }

    @Override
    public void onResponse(Object response, int type) {
        try {
            if (response != null) {
                // 101: order details, 108: order cancelled, 210: payment order id
                switch (type) {

                    case 101:
                    case 108:
                        // The model is replaced even when the reply has no data, but setValue runs
                        // only when data is present, so the earlier views stay on screen.
                        yourDataDetailsModel = ((MedicalDetailOrderModel) response).getData();
                        showProgress(false);
                        if (((MedicalDetailOrderModel) response).getData() != null) {
                            setValue();
                        }
                        break;

                    case 210:

                        // The transaction starts only when the host is one of the three listed
                        // activities; with any other host a payment order reply does nothing.
                        paymentOrder=((PaymentOrder) response).getData();
                        if (paymentOrder!=null) {

                            if (mContext instanceof OrderDetailsActivity) {
                                initTransaction((OrderDetailsActivity) mContext);
                            }
                            else if (mContext instanceof CongratsActivity) {
                                initTransaction((CongratsActivity) mContext);
                            }else if (mContext instanceof ParseDeepLinkActivity) {
                                initTransaction((ParseDeepLinkActivity) mContext);
                            }
                        }

                        break;


                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int type) {

    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE, so callers check or request that permission
     * first.
     */
    private void callCustomerCare() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + yourDataDetailsModel.getCallable()));
        startActivity(callIntent);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (yourDataDetailsModel != null) {
            if (requestDialog != null) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    PermissionRequestHandler.openPermissionSettingsScreen(mContext);
                }
                dialog.dismiss();
            } else {
                int permission = PermissionRequestHandler.checkRequestPermission(getActivity(),
                        Manifest.permission.CALL_PHONE);

                if (permission == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    // Request code 13 is the one onRequestPermissionsResult looks for before
                    // placing the call.
                    PermissionRequestHandler.openPermissionRequestDialog(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            13);
                }
            }
        }
        // Reset after every click so the next dialog click is read as coming from the call dialog
        // again.
        requestDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 13:
                // An empty grant array, as when the request is interrupted, counts as denial and
                // brings up the settings dialog, which is stored in requestDialog for the next
                // click.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    requestDialog = Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_call), getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), MedicalOrderDetailedFragment.this);
                }
                break;
        }
    }


    private void setOrderInvoiceSummary(Data yourDataDetailsModel) throws Exception {
        // The non-short-circuit | still calls all three getters; if any returns null the invoice
        // section is hidden.
        if (yourDataDetailsModel.getInvoiceNumber() == null | yourDataDetailsModel.getDiscounted_value() == null | yourDataDetailsModel.getOrderValue() == null) {
            mLinearInvoice.setVisibility(View.GONE);
        } else {
            mTextInvoice.setText(yourDataDetailsModel.getInvoiceNumber());
            // A value of exactly "0" leaves that text unchanged, so with order value "0" and
            // discount "40" only the discount text is set.
            if (!yourDataDetailsModel.getOrderValue().equals("0") ) {
                mTextMrp.setText(getString(R.string.rupee) + yourDataDetailsModel.getOrderValue());
            }
            if (!yourDataDetailsModel.getDiscounted_value().equals("0") ) {
                mTextDiscountedPrice.setText(getString(R.string.rupee) + yourDataDetailsModel.getDiscounted_value());
            }
            mLinearInvoice.setVisibility(View.VISIBLE);

        }

    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so callbacks arriving after detach see null, which onErrorResponse checks
        // through isAdded and mContext.
        mContext = null;

    }

    @Override
    public void onPositiveClick(CancelReasons chosenCancelReason) {
        cancelOrder(chosenCancelReason);
        QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Cancel_Confirm));
        QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_details), getString(R.string.medicineorderdetails_Cancel_) + chosenCancelReason.getCancelText());

    }

    @Override
    public int getResId() {
        // Matches the layout inflated in onCreateView.
        return R.layout.fragment_order_detail;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }
}
