/*
 * Shows one lab test order fetched by id and lets the user cancel, reorder, call, email, or open
 * its results and invoice. onCreateView reads the order id, binds views in init, and sends a GET
 * whose reply reaches onResponse. onResponse stores the order in diagnosticOrderDetailHistory.
 * setValue then draws status, buttons, address and patients, and setPackageDetails or
 * setSelectedTestView draws the prices. Most click handlers read diagnosticOrderDetailHistory, so
 * they rely on a reply having arrived. Cancelling runs through CancelDialogManager,
 * onPositiveClick and cancelOrder, and its POST reply is redrawn by the same onResponse.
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
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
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
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.AddressView;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.customviews.SelectedPackageWrapper;
import com.quavinor.customviews.SelectedTestsView;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.CancelDialogManager;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.managers.OrderTrackerManager;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.CustomerAddress;
import com.quavinor.models.Data;
import com.quavinor.models.DiagnosticOrderDetailModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.LabsListModel;
import com.quavinor.models.PackageDetailsModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.PromotionModel;
import com.quavinor.models.TestListModel;
import com.quavinor.ui.activities.CustomerIssueSubmissionActivity;
import com.quavinor.ui.activities.FullScreenImage;
import com.quavinor.ui.activities.SlotsActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is the listener for its own web requests, for dialog buttons and for the cancel
 * dialog's confirm, so replies, errors and button taps all come back to methods of this one
 * object.
 */
public class DiagnosticOrderDetailedFragment extends BaseFragment implements PeEntityRequest.PeListener, Response.ErrorListener, DialogInterface.OnClickListener, CancelDialogManager.AlertPositiveListener {

    private final String TAG = "TAG/DiagnosticDetail";
    /**
     * Running index of the prescription thumbnails while setSelectedTestView builds them; it is
     * stored as each thumbnail's tag.
     */
    int count = 0;
    private LinearLayout orderTrackingContainer;
    private View pateintDetailsDivider;
    /**
     * The GET for the order and the POST for cancelling are kept here; both pass this fragment as
     * success and error listener.
     */
    private PeEntityRequest<DiagnosticOrderDetailModel> diagnosticOrderRequest;
    private PeEntityRequest<DiagnosticOrderDetailModel> cancelRequest;
    /**
     * The order last returned by the server. It is null until the first reply and is replaced by
     * every later reply, including the cancel reply. Click handlers, setValue and both price
     * builders read it.
     */
    private Data diagnosticOrderDetailHistory;
    /**
     * Read from the KEY_ORDER_ID argument in onCreateView; both request URLs and the reorder
     * extras use it.
     */
    private String orderId;
    /**
     * Set in onAttach and cleared in onDetach; the null checks on it tell whether a late reply or
     * callback still has a host to draw into or toast on.
     */
    private Context mContext;
    private LinearLayout llCancelOrder, llCall, llBottomPanel, linearOrderStatus, linearPackages, llViewResults, llInvoice;
    private LinearLayout llReorder, llEmail, llContactUs, linearTests, linearTestsAmount, linearImages;
    private LinearLayout mProgress, orderTrackingGraphContainer;
    private TextView lblStatus, lblOrderNo, txtEstimatedDeliverDate, txtDiscountLabelDiag;
    private TextView txtTotalAmount, txtPayAmount, txtDiscountedAmount, txtReason, txtPatientDetailHeader;
    private TextView orderStatusSummary, discountLabel, textSelectedLab;
    private View dividerRaiseIssue, dividerCancelReOrder, dividerCall, dividerViewResult, dividerViewInvoice;

    /**
     * Marks which dialog the shared onClick is answering: null means the call confirm dialog,
     * non-null means the permission-denied dialog that sends the user to settings.
     */
    private AlertDialog requestDialog;
    private CardView layoutScroll;
    private ImageView orderStatusIcon;

    /**
     * Extra-discount row and its two texts; both price builders show the row only when
     * promotionModel is set.
     */
    private RelativeLayout rlExtraDiscount;
    private TextView extraDiscountLabel, txtExtraDiscountedAmount;
    /**
     * Request code passed when SlotsActivity is started for a reorder.
     */
    private final int reqCode = 101;
    /**
     * Carries only the order's extra discount percent. It is built in onResponse when that percent
     * is non-zero, and its presence makes both price builders add the extra-discount row.
     */
    private PromotionModel promotionModel = null;

    /**
     * Filled with the order's customer address in setValue.
     */
    private AddressView mAddressView;

    /**
     * Empty public constructor so the framework can recreate the fragment; the order id travels in
     * the arguments bundle instead.
     */
    public DiagnosticOrderDetailedFragment() {
    }

    /**
     * Layout id reported to BaseFragment; onCreateView inflates the same layout itself.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_diagnostic_order_detail;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    /**
     * Order matters here: init must bind every view field before the request is sent and before
     * the listeners below are attached, because the reply handlers and the listeners use those
     * fields.
     */
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.pathlab_order_details));
        View rootView = inflater.inflate(R.layout.fragment_diagnostic_order_detail, null);
        orderId = getArguments().getString("KEY_ORDER_ID");
        init(rootView);
        makeDiagnosticOrderDetailrequest();

        // Cancel opens the reason dialog only once an order is loaded. The reasons offered are the
        // ones sent with the order, and the chosen reason comes back through onPositiveClick.
        llCancelOrder.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Cancel));
                if (diagnosticOrderDetailHistory != null) {
                    CancelDialogManager cancelDialogManager = new CancelDialogManager(DiagnosticOrderDetailedFragment.this, diagnosticOrderDetailHistory.getCancelReasons(), getContext());
                    cancelDialogManager.makeCancelableDialog();
                }
            }
        });

        // Logs a customer-help event of type Call, then only asks for confirmation; the real call
        // waits for the dialog and the CALL_PHONE permission flow in onClick.
        llCall.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(getString(R.string.key_type), "Call");
                CleverTapManager.getInstance().makeCleverTapEvent(getContext(), properties, getString(R.string.eventCustomerHelp));
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Callus));
                createCallableDialog();
            }
        });

        // Opens the issue form for this order. It passes the order id, the estimated delivery date
        // under order_time_stamp, and the integer 1 under order:type:int.
        llEmail.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Email));
                if (diagnosticOrderDetailHistory != null) {
                    Intent nextIntent = new Intent(mContext, CustomerIssueSubmissionActivity.class);
                    nextIntent.putExtra("order:id", diagnosticOrderDetailHistory.getId());
                    nextIntent.putExtra("order_time_stamp", diagnosticOrderDetailHistory.getEstimatedDeliveryDate());
                    nextIntent.putExtra("order:type:int", 1);
                    mContext.startActivity(nextIntent);
                }
            }
        });

        // Invoice and results both open their file URL with ACTION_VIEW, so whatever app handles
        // that URL shows the file.
        llInvoice.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(diagnosticOrderDetailHistory.getInvoiceFile()));
                startActivity(browserIntent);
            }
        });

        llContactUs.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Contactus));
                // The contact dialog receives the order id and the order's callable number.
                Commons.createContactUsDialog(mContext, getResources().getString(R.string.title_customer_support), getResources().getString(R.string.contact_customer_support_via), orderId, diagnosticOrderDetailHistory.getCallable());

            }
        });

        llViewResults.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Results));
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(diagnosticOrderDetailHistory.getResultFile()));
                startActivity(browserIntent);
            }
        });

        // The app-wide image, package and reorder selections are cleared first, so nothing chosen
        // for an earlier order is carried into this reorder.
        llReorder.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Reorder));

                QuaviNor.getInstance().getMyImages().clear();
                QuaviNor.getInstance().clearSelectedPackage();
                if (QuaviNor.getInstance().getReOrderListPackageTestSelected() != null) {
                    QuaviNor.getInstance().getReOrderListPackageTestSelected().clear();
                }

                // A non-empty package list sends reorder down the package path,
                // and tests and prescription images are then ignored. Prices here already carry
                // the extra discount added back by onResponse.
                if (diagnosticOrderDetailHistory.getPackageList() != null && diagnosticOrderDetailHistory.getPackageList().size() > 0) {
                    QuaviNor.getInstance().setPackageSection(true);
                    List<PackageDetailsModel> arrPackages = new ArrayList<>();
                    arrPackages.addAll(diagnosticOrderDetailHistory.getPackageList());
                    QuaviNor.getInstance().setReOrderListPackageTestSelected(arrPackages);
                    QuaviNor.getInstance().setSelectedPackages(arrPackages);
                } else {
                    // On the test path, tests and prescription images are carried over
                    // independently; either may be absent.
                    if (diagnosticOrderDetailHistory.getTests() != null && diagnosticOrderDetailHistory.getTests().size() > 0)
                        QuaviNor.getInstance().setListTestSelected(diagnosticOrderDetailHistory.getTests());

                    if (diagnosticOrderDetailHistory.getImages() != null && diagnosticOrderDetailHistory.getImages().length > 0) {
                        for (String imageUrl : diagnosticOrderDetailHistory.getImages()) {
                            ImageModel imageModel = new ImageModel();
                            imageModel.setUrl(imageUrl);
                            QuaviNor.getInstance().addImage(imageModel);
                        }
                    }
                    QuaviNor.getInstance().setPackageSection(false);
                }

                // SlotsActivity is told this is a reorder of orderId in the order's city, and the
                // order's address is preselected in the diagnostics cart. It is started through
                // the host Activity, so the result with reqCode goes to the activity's
                // onActivityResult rather than this fragment's.
                Intent intent = new Intent(mContext, SlotsActivity.class);
                intent.putExtra(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE, true);
                intent.putExtra(Commons.DIAGNOSTIC_REORDER_ID, orderId);
                intent.putExtra(Commons.DIAGNOSTIC_REORDER_CITY_ID, diagnosticOrderDetailHistory.getCustomerAddress().getCityId());
                DiagnosticsSingleTonCart.INSTANCE.setSelectedAddress(convertCustomerAddressToAddressModel());
                ((Activity) mContext).startActivityForResult(intent, reqCode);
            }
        });

        return rootView;
    }

    /**
     * Copies the order's stored address field by field into the AddressDetailsModel the cart
     * holds. It needs getCustomerAddress() to be non-null, which the reorder handler already
     * relies on when it reads the city id first.
     */
    private com.quavinor.models.AddressDetailsModel convertCustomerAddressToAddressModel() {
        CustomerAddress historyAddress = diagnosticOrderDetailHistory.getCustomerAddress();
        com.quavinor.models.AddressDetailsModel address = new com.quavinor.models.AddressDetailsModel();
        address.setCityId(historyAddress.getCityId());
        address.setCityName(historyAddress.getCityName());
        address.setContactNumber(historyAddress.getContactNumber());
        address.setCustomerId(historyAddress.getCustomerId());
        address.setFlatNumber(historyAddress.getFlatNumber());
        address.setId(historyAddress.getId());
        address.setLandmark(historyAddress.getLandmark());
        address.setName(historyAddress.getName());
        address.setNeighbourhoodId(historyAddress.getNeighbourhoodId());
        address.setNeighbourhoodName(historyAddress.getNeighbourhoodName());
        address.setPincode(historyAddress.getPincode());
        address.setStreetName(historyAddress.getStreetName());
        return address;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Binds every view field from rootView and must run before any setter below.
     * labelDiscountDiagnostic is bound to both txtDiscountLabelDiag and discountLabel, so those
     * two names point at the same TextView and the later setText on it is what shows.
     */
    private void init(View rootView) {
        mProgress = (LinearLayout) rootView.findViewById(R.id.progress);
        layoutScroll = (CardView) rootView.findViewById(R.id.layoutScroll);
        txtDiscountLabelDiag = (TextView) rootView.findViewById(R.id.labelDiscountDiagnostic);
        lblStatus = (TextView) rootView.findViewById(R.id.lblStatus);
        llCall = (LinearLayout) rootView.findViewById(R.id.cvCall);
        llEmail = (LinearLayout) rootView.findViewById(R.id.cvEmail);
        mProgress = (LinearLayout) rootView.findViewById(R.id.progress);
        lblOrderNo = (TextView) rootView.findViewById(R.id.lblOrderNo);
        txtEstimatedDeliverDate = (TextView) rootView.findViewById(R.id.estimatedDeliveryDate);
        llBottomPanel = (LinearLayout) rootView.findViewById(R.id.llBottomPanel);
        llCancelOrder = (LinearLayout) rootView.findViewById(R.id.cvCancelOrder);
        linearTests = (LinearLayout) rootView.findViewById(R.id.linearTests);
        linearImages = (LinearLayout) rootView.findViewById(R.id.linearImages);
        linearPackages = (LinearLayout) rootView.findViewById(R.id.linearPackages);
        textSelectedLab = (TextView) rootView.findViewById(R.id.text_selectedlab);
        txtTotalAmount = (TextView) rootView.findViewById(R.id.txt_total_amount);
        txtDiscountedAmount = (TextView) rootView.findViewById(R.id.txt_discounted_amount);
        txtPayAmount = (TextView) rootView.findViewById(R.id.txt_pay_amount);
        txtReason = (TextView) rootView.findViewById(R.id.lblReason);
        linearTestsAmount = (LinearLayout) rootView.findViewById(R.id.linearTestsAmount);
        discountLabel = (TextView) rootView.findViewById(R.id.labelDiscountDiagnostic);
        llReorder = (LinearLayout) rootView.findViewById(R.id.cvReOrder);
        llContactUs = (LinearLayout) rootView.findViewById(R.id.llCotactUs);
        llViewResults = (LinearLayout) rootView.findViewById(R.id.llViewResults);
        dividerCancelReOrder = rootView.findViewById(R.id.dividerCancelReOrder);
        dividerRaiseIssue = rootView.findViewById(R.id.dividerRaiseIssue);
        dividerCall = rootView.findViewById(R.id.dividerCall);
        llInvoice = (LinearLayout) rootView.findViewById(R.id.llShowInvoice);
        linearOrderStatus = (LinearLayout) rootView.findViewById(R.id.linear_order_status);
        orderStatusIcon = (ImageView) rootView.findViewById(R.id.order_status_icon);
        dividerViewInvoice = rootView.findViewById(R.id.dividerViewInvoice);
        rlExtraDiscount = (RelativeLayout) rootView.findViewById(R.id.rl_extra_discount);
        extraDiscountLabel = (TextView) rootView.findViewById(R.id.extra_discountlabel);
        txtExtraDiscountedAmount = (TextView) rootView.findViewById(R.id.txt_extra_discounted_amount);
        dividerViewResult = rootView.findViewById(R.id.dividerViewResult);
        orderTrackingContainer = (LinearLayout) rootView.findViewById(R.id.ordertracking_container);
        orderTrackingGraphContainer = (LinearLayout) rootView.findViewById(R.id.ordertracking_graph_container);
        orderStatusSummary = (TextView) rootView.findViewById(R.id.order_status_summary);
        txtPatientDetailHeader = (TextView) rootView.findViewById(R.id.txtPatientDetailHeader);
        pateintDetailsDivider = rootView.findViewById(R.id.pateintDetailsDivider);
        mAddressView = (AddressView) rootView.findViewById(R.id.addressView);
    }

    /**
     * Sets the toolbar title, which needs the host to be a BaseActivity with a support action bar.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_order_details));
    }

    /**
     * Handles failures of both requests. Once the fragment is detached it does nothing. Otherwise
     * it hides progress and, for a timeout, shows a toast unless the request type is -11. Other
     * error kinds only hide the progress.
     */
    public void onErrorResponse(VolleyError error, int type) {
        if (isAdded() && mContext != null) {
            showProgress(false);
            if (error instanceof TimeoutError) {
                if (type != -11) {
                    if (mContext != null)
                        Commons.toastShort(mContext, getString(R.string.error_timeout));
                    else if (type != -11)
                        Commons.toastShort(mContext, getString(R.string.error_error));
                }
            }
        }
    }

    /**
     * Serves both the order GET and the cancel POST, because it never looks at type, so a cancel
     * reply redraws the page from the order it returns. Both requests declare
     * DiagnosticOrderDetailModel, which makes the cast hold. A null data part gives a failure
     * toast, and progress is hidden at the end either way.
     */
    public void onResponse(Object response, int type) {
        DiagnosticOrderDetailModel diagnosticDetails;
        diagnosticDetails = (DiagnosticOrderDetailModel) response;
        diagnosticOrderDetailHistory = diagnosticDetails.getData();

        if (diagnosticOrderDetailHistory != null) {

            // The extra discount is a whole percent, and a non-zero value builds promotionModel
            // carrying it; for example, 5 is stored for a 5% extra discount.
            if (diagnosticOrderDetailHistory.getExtraDiscount() != 0) {
                promotionModel = new PromotionModel();
                com.quavinor.models.PromotionModel mPromotionModel = new com.quavinor.models.PromotionModel();
                com.quavinor.models.PromotionModel.Data promo_data = new com.quavinor.models.PromotionModel.Data();
                promo_data.setDiscountPercent(diagnosticOrderDetailHistory.getExtraDiscount());
                promotionModel.setData(promo_data);
            }
            // setValue is wrapped so a failure there, such as a null status or patient list, is
            // logged while the price summary and lab name below are still drawn.
            try {
                setValue();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }

            // Packages take precedence: tests and prescription thumbnails are drawn only when the
            // package list is null or empty.
            if (diagnosticOrderDetailHistory.getPackageList() != null && diagnosticOrderDetailHistory.getPackageList().size() > 0) {
                try {
                    setPackageDetails(diagnosticOrderDetailHistory.getPackageList(), diagnosticOrderDetailHistory.getExtraDiscount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                setSelectedTestView(diagnosticOrderDetailHistory);
            }

            // The order's marketplace lab is copied into a LabsListModel.Data, stored app-wide
            // through setLabsData, and its name is shown.
            Data data = diagnosticOrderDetailHistory;
            if (data.getMarketPlace() != null) {
                LabsListModel labsListModel = new LabsListModel();
                LabsListModel.Data selectedLabData = labsListModel.new Data();
                selectedLabData.setName(data.getMarketPlace().getName());
                selectedLabData.setCity_id(data.getMarketPlace().getCityId());
                selectedLabData.setEmail(data.getMarketPlace().getEmail());
                selectedLabData.setId(data.getMarketPlace().getId());
                selectedLabData.setIs_active(data.getMarketPlace().getIsActive());
                selectedLabData.setDiscount_percent(data.getMarketPlace().getDiscountPercent());
                QuaviNor.getInstance().setLabsData(selectedLabData);
                textSelectedLab.setVisibility(View.VISIBLE);
                textSelectedLab.setText(data.getMarketPlace().getName());
            }
            // The content card becomes visible only after a non-null order has been drawn.
            layoutScroll.setVisibility(View.VISIBLE);
        } else {
            if (isAdded() && mContext != null)
                Commons.toastShort(mContext, getString(R.string.error_failed_to_fetch_data));
        }
        showProgress(false);
    }

    @Override
    public void onResponseHeaders(Map headers, int type) {

    }

    /**
     * Builds the order URL from the base URL and orderId and queues a GET with type 117. The
     * progress dialog, an inherited field, is shown only when addRequestAndUpdate reports that the
     * request was queued.
     */
    public void makeDiagnosticOrderDetailrequest() {
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders/" + orderId;
        diagnosticOrderRequest = new PeEntityRequest<>(Request.Method.GET,
                url, this, this, 117,
                DiagnosticOrderDetailModel.class);


        if (VolleyRequest.addRequestAndUpdate(mContext, diagnosticOrderRequest)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingOrderDetails));
        }
    }

    /**
     * Draws everything except prices from diagnosticOrderDetailHistory: tracker, order number,
     * status, slot, action buttons with their dividers, address and patients. It throws if
     * getStatus() or getPatients() is null, and onResponse catches that.
     */
    private void setValue() throws Exception {
        // OrderTrackerManager receives the order and the three tracking containers and is switched
        // to the diagnostic module type before it draws.
        OrderTrackerManager orderTrackerManager = new OrderTrackerManager(mContext, diagnosticOrderDetailHistory, orderTrackingGraphContainer, orderStatusSummary, orderTrackingContainer);
        orderTrackerManager.setModuleType(Commons.DIAGNOSTIC_TYPE);
        orderTrackerManager.setOrderTrackerView();

        lblOrderNo.setText(diagnosticOrderDetailHistory.getOrderNumber());
        // Cancel starts hidden and is shown again below only when isCanCancel() is true.
        llCancelOrder.setVisibility(View.GONE);

        if (diagnosticOrderDetailHistory.getStatus().getDescription() != null) {
            txtReason.setText(diagnosticOrderDetailHistory.getStatus().getDescription());
            txtReason.setVisibility(View.VISIBLE);
        } else {
            txtReason.setVisibility(View.GONE);
        }

        // The status line appears only with a non-null message, which gets a leading space; the
        // status level is handed to Commons.setOrderStatusColors together with the label and icon.
        if (diagnosticOrderDetailHistory.getStatus().getMessage() != null) {
            linearOrderStatus.setVisibility(View.VISIBLE);
            lblStatus.setText(" " + diagnosticOrderDetailHistory.getStatus().getMessage());
            Commons.setOrderStatusColors(diagnosticOrderDetailHistory.getStatus().getLevel(), lblStatus, orderStatusIcon, mContext);
        } else {
            linearOrderStatus.setVisibility(View.GONE);
        }


        // Slot info goes into the estimated-delivery field; concatenating with an empty string
        // turns it into text.
        txtEstimatedDeliverDate.setText("" + diagnosticOrderDetailHistory.getSlotInfo());

        if (diagnosticOrderDetailHistory.isCanCancel()) {
            llCancelOrder.setVisibility(View.VISIBLE);
            dividerCancelReOrder.setVisibility(View.VISIBLE);
        } else {
            llCancelOrder.setVisibility(View.GONE);
        }

        // A non-null invoice URL turns on the invoice button and its divider; otherwise only the
        // divider is hidden.
        if (diagnosticOrderDetailHistory.getInvoiceFile() != null) {
            llInvoice.setVisibility(View.VISIBLE);
            dividerViewInvoice.setVisibility(View.VISIBLE);
        } else {
            dividerViewInvoice.setVisibility(View.GONE);
        }

        // When reorder is allowed and a result file exists, a non-null callable shows only Contact
        // us, and a null one shows only Email. In every other case Call shows exactly when
        // callable is non-null. Example: reorder allowed, result file present and callable null
        // gives Reorder, View results and Email.
        if (diagnosticOrderDetailHistory.isCanReorder()) {
            llReorder.setVisibility(View.VISIBLE);
            dividerCancelReOrder.setVisibility(View.VISIBLE);
            if (diagnosticOrderDetailHistory.getResultFile() != null) {
                llViewResults.setVisibility(View.VISIBLE);
                dividerViewResult.setVisibility(View.VISIBLE);
                if (diagnosticOrderDetailHistory.getCallable() != null) {
                    llContactUs.setVisibility(View.VISIBLE);
                    llEmail.setVisibility(View.GONE);
                    llCall.setVisibility(View.GONE);
                    dividerCall.setVisibility(View.GONE);
                    dividerRaiseIssue.setVisibility(View.GONE);
                } else {
                    llCall.setVisibility(View.GONE);
                    dividerCall.setVisibility(View.GONE);
                    llEmail.setVisibility(View.VISIBLE);
                    llContactUs.setVisibility(View.GONE);
                    dividerRaiseIssue.setVisibility(View.VISIBLE);
                }
            } else {
                if (diagnosticOrderDetailHistory.getCallable() != null) {
                    llCall.setVisibility(View.VISIBLE);
                    dividerCall.setVisibility(View.VISIBLE);
                } else {
                    llCall.setVisibility(View.GONE);
                    dividerCall.setVisibility(View.GONE);
                }
                dividerViewResult.setVisibility(View.GONE);
            }
        } else {
            llReorder.setVisibility(View.GONE);
            if (diagnosticOrderDetailHistory.getCallable() != null) {
                llCall.setVisibility(View.VISIBLE);
                dividerCall.setVisibility(View.VISIBLE);
            } else {
                llCall.setVisibility(View.GONE);
                dividerCall.setVisibility(View.GONE);
            }
            // This runs after the cancel block, so an order that can be cancelled but not
            // reordered still loses the cancel/reorder divider.
            dividerCancelReOrder.setVisibility(View.GONE);
        }

        // The bottom action panel is shown once the buttons above have been sorted out.
        llBottomPanel.setVisibility(View.VISIBLE);

        //set user address
        if (diagnosticOrderDetailHistory.getCustomerAddress() != null) {
            mAddressView.setAddressView(diagnosticOrderDetailHistory.getCustomerAddress(), 1);
        }

        //set patient
        QuaviNor.getInstance().getHashMapPatients().clear();
        // The app-wide patient map was cleared just above, so it holds only this order's patients.
        // Each patient becomes a PatientModel keyed to its prescription images, each marked with
        // image type 1.
        if (diagnosticOrderDetailHistory.getPatients().size() > 0) {
            pateintDetailsDivider.setVisibility(View.VISIBLE);
            txtPatientDetailHeader.setVisibility(View.VISIBLE);
            ArrayList<ImageModel> imageModels = null;
            for (Data.MedOrderPatientDetails medOrderPatientDetailses : diagnosticOrderDetailHistory.getPatients()) {
                PatientModel patientModel = new PatientModel();
                imageModels = new ArrayList<>();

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
                QuaviNor.getInstance().getHashMapPatients().put(patientModel, patientPrescDetails);
            }

            ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).removeAllViews();
            // The prescription view is rebuilt inside llPrescSelectionView, which is looked up on
            // the host activity rather than on rootView, after its old children are removed.
            PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(mContext, false, false, false, true);
            ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
        } else {
            txtPatientDetailHeader.setVisibility(View.GONE);
            pateintDetailsDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the price summary for a package order. Prices get the extra discount added back first.
     * SelectedPackageWrapper then works out MRP, original discount, extra discount and payable
     * amount, and calcExtraDiscount must run before those getters are read. When mContext is null,
     * only the containers are cleared and shown.
     */
    private void setPackageDetails(List<Data.PackageTests> arrayListPackages, int extra_discount) throws Exception {
        linearPackages.removeAllViews();
        linearPackages.setVisibility(View.VISIBLE);
        linearTestsAmount.setVisibility(View.VISIBLE);
        List<PackageDetailsModel> arrPackages = new ArrayList<>();
        arrPackages.addAll(removeExtraDiscountFromPackages(arrayListPackages, extra_discount));
        if (mContext != null) {
            SelectedPackageWrapper selectedPackageWrapper;
            if (promotionModel == null)
                selectedPackageWrapper = new SelectedPackageWrapper(mContext, arrPackages, linearPackages, null, false);
            else
                selectedPackageWrapper = new SelectedPackageWrapper(mContext, arrPackages, linearPackages, promotionModel.getData().getDiscountPercent(), null, false);

            selectedPackageWrapper.calcExtraDiscount();
            // discountLabel and txtDiscountLabelDiag are one view, so the percent label set two
            // lines below replaces this text.
            discountLabel.setText(getResources().getString(R.string.discount_applied_packages));
            int original_discount_percent = selectedPackageWrapper.getOriginalDiscountPerc();
            float discountValue = selectedPackageWrapper.getOriginalDIscountValue();
            txtDiscountLabelDiag.setText(getResources().getString(R.string.discount_applied_packages) + "(" + original_discount_percent + "%)");

            if (promotionModel != null) {
                rlExtraDiscount.setVisibility(View.VISIBLE);
                extraDiscountLabel.setText(getResources().getString(R.string.extra_discount_applied_packages) + "(" + selectedPackageWrapper.getAdditionalDiscountPerc() + "%)");
                // Amounts print as the rupee sign plus two decimals in the default locale's
                // format; for example, 850.5 shows as 850.50.
                txtExtraDiscountedAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", selectedPackageWrapper.getAdditionalDiscountValue()));
            } else {
                rlExtraDiscount.setVisibility(View.GONE);
            }
            txtTotalAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", selectedPackageWrapper.getPackageMrp()));
            txtDiscountedAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", discountValue));
            txtPayAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", selectedPackageWrapper.getPackageOurPrice()));
        }
    }

    /**
     * Adds the extra discount back onto each package's our-price, measured on MRP. It changes the
     * same objects in place and returns the same list. Example: MRP 1000, our price 800 and extra
     * 5 give 800 + 1000 × 0.05 = 850. An extra discount of zero leaves the prices untouched.
     */
    public List<Data.PackageTests> removeExtraDiscountFromPackages(List<Data.PackageTests> arrayListPackages, int extra_discount) {
        if (extra_discount != 0) {
            int i = 0;
            for (PackageDetailsModel packagedeail : arrayListPackages) {
                packagedeail.setOurPrice(packagedeail.getOurPrice() + (packagedeail.getMrp() * ((float) extra_discount / 100)));
                i++;
            }
        }
        return arrayListPackages;
    }

    /**
     * Applies the same add-back to tests, in place on the given list's items. Example: MRP 400,
     * our price 300 and extra 10 give 340.
     */
    public ArrayList<TestListModel.Item> removeExtraDiscountFromTests(ArrayList<TestListModel.Item> arrTests, int extra_discount) {
        if (extra_discount != 0) {
            for (TestListModel.Item test : arrTests) {
                test.setOurPrice(test.getOurPrice() + (test.getMrp() * ((float) extra_discount / 100)));
            }
        }
        return arrTests;
    }

    /**
     * Draws the test list with its price summary, then the prescription thumbnails, and does
     * nothing when detached. The tests are copied into a new list before the order's own list is
     * cleared, so the same item objects, now with the extra discount added back, end up in the
     * list set back on the order.
     */
    private void setSelectedTestView(Data data) {

        if (isAdded() && mContext != null) {
            ArrayList<TestListModel.Item> arrTests = new ArrayList<>();
            arrTests.addAll(data.getTests());
            data.getTests().clear();
            data.setTests(removeExtraDiscountFromTests(arrTests, data.getExtraDiscount()));
            if (data.getTests() != null && data.getTests().size() > 0) {
                linearTests.removeAllViews();
                linearTests.setVisibility(View.VISIBLE);
                linearTestsAmount.setVisibility(View.VISIBLE);
                float totalOurPrice = 0;
                float totalamount = 0;
                int additional_disc_perc = 0;
                float additional_disc_Val = 0f;

                // Each non-null item gets a non-clickable SelectedTestsView showing its turnaround
                // time, and its MRP and our-price are summed for the summary.
                for (TestListModel.Item item : data.getTests()) {
                    if (mContext != null && item != null) {
                        SelectedTestsView selectedTestsView = new SelectedTestsView(mContext);
                        selectedTestsView.setData(item);
                        selectedTestsView.setClickable(false);
                        selectedTestsView.setTurnAroundTime(item.getTurnAroundTime());
                        linearTests.addView(selectedTestsView);
                    }

                    totalamount += item.getMrp();
                    totalOurPrice += item.getOurPrice();
                }

                // The original discount is rounded to a whole percent from the added-back totals.
                // MRP 1000 and our price 800 give 20%, shown as 200.00. With a 5% extra discount
                // the percents add to 25, so 750 is payable and the extra row shows 50.00. Without
                // the extra discount, 800 is payable.
                int original_discount_perc = Math.round(100.0f - ((totalOurPrice * 100.0f) / totalamount));
                float original_discocunt_value = totalamount * ((float) original_discount_perc / 100);
                if (promotionModel != null) {
                    additional_disc_perc = promotionModel.getData().getDiscountPercent();
                    additional_disc_Val = totalamount * ((float) additional_disc_perc / 100);
                    int package_discount_perc = Math.round(100.0f - ((totalOurPrice * 100.0f) / totalamount)) + promotionModel.getData().getDiscountPercent();
                    totalOurPrice = totalamount - (((float) package_discount_perc / 100) * totalamount);
                }
                float discountValue = totalamount - totalOurPrice;
                txtTotalAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", totalamount));
                txtDiscountedAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", original_discocunt_value));
                txtPayAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", (totalamount) - discountValue));
                txtDiscountLabelDiag.setText(getResources().getString(R.string.discount_applied_packages) + "(" + original_discount_perc + "%)");
                if (promotionModel != null) {
                    rlExtraDiscount.setVisibility(View.VISIBLE);
                    extraDiscountLabel.setText(getResources().getString(R.string.extra_discount_applied_packages) + "(" + additional_disc_perc + "%)");
                    txtExtraDiscountedAmount.setText(getResources().getString(R.string.rupee) + " " + String.format("%.2f", additional_disc_Val));
                } else {
                    rlExtraDiscount.setVisibility(View.GONE);
                }
            }

            // Thumbnails are drawn only on the test path and only when the order has image URLs. A
            // failure while building them is printed and leaves the rest of the page as already
            // drawn.
            if (diagnosticOrderDetailHistory.getImages() != null && diagnosticOrderDetailHistory.getImages().length > 0) {
                try {
                    linearImages.removeAllViews();
                    count = 0;
                    for (String image : diagnosticOrderDetailHistory.getImages()) {

                        // Each thumbnail sits in its own padded frame with the square background
                        // and a right margin, and the image inside is dimen_thumb on each side and
                        // center-cropped.
                        LinearLayout mLinearLayout = new LinearLayout(mContext);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        layoutParams.setMargins(0, 0, 10, 0);
                        mLinearLayout.setPadding(15, 15, 15, 15);
                        mLinearLayout.setLayoutParams(layoutParams);
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                            mLinearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_square));
                        } else {
                            mLinearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_square));
                        }

                        ImageView imageView = new ImageView(mContext);

                        LinearLayout.LayoutParams IMAGEPARAM = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_thumb), (int) getResources().getDimension(R.dimen.dimen_thumb));
                        imageView.setLayoutParams(IMAGEPARAM);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        BitmapUtils.setUrlImageUsingPicasso(getActivity(), image, imageView);

                        // count is reset with the thumbnails above, so a tag matches the image's
                        // index in getImages() on every render.
                        imageView.setTag(count + "");
                        imageView.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Prescriptionphoto));
                                    // FullScreenImage gets the full URL array, image type 1, and
                                    // the tapped thumbnail's index as the starting position.
                                    Intent intent = new Intent(mContext, FullScreenImage.class);
                                    intent.putExtra("imageType", 1);
                                    intent.putExtra("imageurl", diagnosticOrderDetailHistory.getImages());
                                    intent.putExtra("initialposition", Integer.valueOf(imageView.getTag
                                            ().toString()));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        mLinearLayout.addView(imageView);
                        linearImages.addView(mLinearLayout);
                        count++;
                    }
                    // The lab name is set again from the same marketplace that onResponse uses.
                    if (data.getMarketPlace() != null) {
                        textSelectedLab.setVisibility(View.VISIBLE);
                        textSelectedLab.setText(data.getMarketPlace().getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shared by the call confirm dialog's positive button and the permission-denied dialog, and it
     * does nothing before an order is loaded. With requestDialog null it is the call confirm: the
     * call starts at once if CALL_PHONE is granted, otherwise permission is requested with code
     * 13. With requestDialog set, positive opens app settings and any button dismisses.
     * requestDialog is then cleared so the next tap starts fresh.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (diagnosticOrderDetailHistory != null) {
            if (requestDialog != null) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    PermissionRequestHandler.openPermissionSettingsScreen(mContext);
                }
                dialog.dismiss();
            } else {
                int permission = PermissionRequestHandler.checkRequestPermission(getActivity(), Manifest.permission.CALL_PHONE);
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    PermissionRequestHandler.openPermissionRequestDialog(this, new String[]{Manifest.permission.CALL_PHONE}, 13);
                }
            }
        }
        requestDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 13: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    requestDialog = Commons.createPermissionDialog(mContext, getString(R.string.dialog_permissions), getString(R.string.dialog_permission_call), getString(R.string.dialog_got_sto_settings), getString(R.string.cancel), this);
                }
                break;
            }
        }
    }

    /**
     * ACTION_CALL dials the order's callable number straight away and needs CALL_PHONE, so it is
     * reached only after the permission check passes or the grant arrives.
     */
    private void callCustomerCare() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + diagnosticOrderDetailHistory.getCallable()));
        startActivity(callIntent);
    }

    /**
     * Clears requestDialog before showing the confirm dialog so that onClick reads its positive
     * button as the call confirm; the Cancel button only closes the dialog.
     */
    public void createCallableDialog() {
        requestDialog = null;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(getResources().getString(R.string.call));
        alertDialogBuilder.setMessage(getResources().getString(R.string.are_you_sure_you_want_to_call)).setCancelable(true).setPositiveButton(getResources().

                getString(R.string.call), this).setNegativeButton(getResources().

                getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface
                                        dialog, int
                                        id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * POSTs to the cancel URL for orderId with cancelReasonId and, when present, cancelText, using
     * type 108. The reply is a full order and goes through onResponse, which redraws the page.
     */
    public void cancelOrder(CancelReasons chosenCancelReason) {
        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders/cancel/" + orderId;
        cancelRequest = new PeEntityRequest<>(Request.Method.POST,
                url, this, this, 108, DiagnosticOrderDetailModel.class);

        Map<String, String> params = new HashMap<>();
        params.put("cancelReasonId", "" + chosenCancelReason.getId());

        if (chosenCancelReason.getComments() != null)
            params.put("cancelText", chosenCancelReason.getComments());

        cancelRequest.setParams(params);

        if (VolleyRequest.addRequestAndUpdate(mContext, cancelRequest)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.cancellingOrder));
        }
    }

    /**
     * Clearing mContext makes late replies skip the toasts and the test drawing guarded by the
     * null checks on it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Logs the back event each time the fragment stops, whether the user leaves the page or the
     * app goes to the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Back));
    }

    /**
     * Called by CancelDialogManager with the chosen reason; the cancel request is queued before
     * the confirm event is logged.
     */
    @Override
    public void onPositiveClick(CancelReasons chosenCancelReason) {
        cancelOrder(chosenCancelReason);
        QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_details), getString(R.string.pathlaborderdetails_Cancel_Confirm));
    }
}
