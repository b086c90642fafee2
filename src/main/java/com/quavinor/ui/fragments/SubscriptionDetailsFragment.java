/*
 * Loads one subscription by the ID passed in the arguments and shows it in a detail card with
 * cancel, call and email actions. onCreateView reads the ID, binds the views and sends a GET. The
 * response goes through onResponse to setValue, which fills the views and rebuilds the singleton's
 * patient-to-prescription map and the prescription view. Cancelling goes from CancelDialogManager
 * to onPositiveClick to callCancelApi, a POST with the same listeners, so its reply also lands in
 * setValue. Calling runs through the dialog click handler, a CALL_PHONE permission check and
 * onRequestPermissionsResult. requestDialog tells apart the two dialogs that share the click
 * handler.
 */
package com.quavinor.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.AddressView;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.CancelDialogManager;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.CancelReasons;
import com.quavinor.models.Data;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.SubscriptionDetailModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubscriptionDetailsFragment extends BaseFragment implements
        PeEntityRequest.PeListener, Response.ErrorListener, DialogInterface.OnClickListener, CancelDialogManager.AlertPositiveListener {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_subscription_detail;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private final String TAG = "TAG/SubscriptionDetails";
    /**
     * Kept so the request object stays referenced after it is queued. cancelEntityRequest plays
     * the same role for the cancel POST.
     */
    private PeEntityRequest<SubscriptionDetailModel> detailModelEntityRequest;
    private PeEntityRequest<SubscriptionDetailModel> cancelEntityRequest;
    private TextView mSubscriptionId;
    private AddressView mAddressView;
    private CardView mCardView;
    private LinearLayout mProgress;
    private TextView mStatus;
    private LinearLayout mCancelOrder;
    /**
     * Stays null until the first response reaches setValue. Until then, dialog clicks do nothing,
     * and callCustomerCare reads the phone number from it.
     */
    private SubscriptionDetailModel subscriptionDetailModel;
    private String orderId;
    private TextView mDeliveryDate;
    private ImageView mStatusIcon;
    private LinearLayout mCallable;
    private LinearLayout mEmail;
    private TextView mFrequency;
    private TextView mExpiry;
    private TextView mLabelExpiry;
    private TextView mCancelReason;
    /**
     * Non-null only while the permission-denied dialog is the one on screen. It is cleared before
     * the call dialog opens and after any dialog click, so onClick can tell which dialog sent the
     * click.
     */
    private AlertDialog requestDialog;
    /**
     * Kept from onAttach so the permission dialogs and the settings screen have a context to use.
     */
    private Context mContext;
    private CancelReasons chosenCancelReason=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.subscription_order_details));
        View view = inflater.inflate(R.layout.fragment_subscription_detail, null);
        // Set by the sender of this fragment, such as SubscriptionCongratsFragment's order-status
        // button.
        orderId = getArguments().getString("KEY_ORDER_ID");
        init(view);
        // The request is sent after init, so the views that onResponse fills already exist.
        callRequest();
        return view;
    }

    private void callRequest() {
        // The order ID is appended to the subscriptions path. A null ID becomes the text "null" in
        // the path.
        String orderUrl = "https://api.shop.example/v2/subscriptions/" + orderId;
        // This fragment is both the success and the error listener. The tag passed here is not
        // checked by onResponse.
        detailModelEntityRequest = new PeEntityRequest<SubscriptionDetailModel>(Request.Method.GET, orderUrl, this, this, 144, SubscriptionDetailModel.class);
        // The spinner is shown only when addRequestAndUpdate reports the request as added.
        // Otherwise the screen stays without a loader.
        if (VolleyRequest.addRequestAndUpdate(getActivity(), detailModelEntityRequest)) {
            showProgress(true);
        }
    }

    private void init(View view) {
        mProgress = (LinearLayout) view.findViewById(R.id.progress);
        mSubscriptionId = (TextView) view.findViewById(R.id.lblOrderNo);
        mAddressView = (AddressView) view.findViewById(R.id.addressView);
        mStatus = (TextView) view.findViewById(R.id.lblStatus);
        mStatusIcon = (ImageView) view.findViewById(R.id.order_status_icon);
        mCardView = (CardView) view.findViewById(R.id.cardView);
        mDeliveryDate = (TextView) view.findViewById(R.id.estimatedDeliveryDate);
        mFrequency = (TextView) view.findViewById(R.id.txtFrequency);
        mExpiry = (TextView) view.findViewById(R.id.txtExpiry);
        mLabelExpiry = (TextView) view.findViewById(R.id.txtLabelExpiry);
        mCancelOrder = (LinearLayout) view.findViewById(R.id.cvCancelOrder);
        mCallable = (LinearLayout) view.findViewById(R.id.cvCall);
        mEmail = (LinearLayout) view.findViewById(R.id.cvEmail);
        mCancelReason = (TextView) view.findViewById(R.id.cancelReason);
        mEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details), getString(R.string.subscriptionorderdetails_Email));
                Commons.openFeedBack(getContext(), orderId, getString(R.string.subscription_no));
            }
        });
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_subscription_details));
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestCode) {
        // On failure, only the loader is hidden. The card is made visible only by setValue, so
        // nothing else changes.
        showProgress(false);

    }

    @Override
    public void onResponse(Object o, int tag) {
        // Casting a null is allowed in Java, so the null test after it still works. Any exception
        // thrown while filling the views is only logged, which can leave the screen partly filled.
        SubscriptionDetailModel response = (SubscriptionDetailModel) o;
        try {
            showProgress(false);
            if (o != null) {
                setValue(response);
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    private void setValue(final SubscriptionDetailModel response) {
        subscriptionDetailModel = response;
        mCardView.setVisibility(View.VISIBLE);
        mSubscriptionId.setText(response.getData().getId());
        // The address is optional. When it is absent, the address view is left as it was.
        if (response.getData().getCustomerAddress() != null) {
            mAddressView.setAddressView(response.getData().getCustomerAddress(), 0);
        }
        mStatus.setText(response.getData().getStatus().getMessage());
        // The text and icon colours are chosen from the status level, not the message.
        Commons.setOrderStatusColors(response.getData().getStatus().getLevel(), mStatus, mStatusIcon, getContext());
        if (response.getData().getStatus().getDescription() != null) {
            mCancelReason.setVisibility(View.VISIBLE);
            mCancelReason.setText(response.getData().getStatus().getDescription());
        }else{
            mCancelReason.setVisibility(View.GONE);
        }
        // The singleton map is cleared and rebuilt only when there is at least one patient. For
        // example, two patients with three and zero image URLs give two map entries: one with
        // three ImageModels of type 1 and one with an empty list.
        if (response.getData().getPatients().size() > 0) {
            QuaviNor.getInstance().getHashMapPatients().clear();
            for (Data.MedOrderPatientDetails medOrderPatientDetailses : response.getData().getPatients()) {
                ArrayList<ImageModel> imageModels = new ArrayList<>();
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
                QuaviNor.getInstance().getHashMapPatients().put(patientModel, patientPrescDetails);
            }
            ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).removeAllViews();
            PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(getContext(), false, false, false, true);
            ((LinearLayout) getActivity().findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
        }
        // The cancel action is shown only when the server allows it. The click listener captures
        // this response's cancel reasons.
        if (response.getData().isCanCancel()) {
            mCancelOrder.setVisibility(View.VISIBLE);
            mCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details), getString(R.string.subscriptionorderdetails_Cancel_));
                    CancelDialogManager cancelDialogManager = new CancelDialogManager(SubscriptionDetailsFragment.this, response.getData().getCancelReasons(), getContext());
                    cancelDialogManager.makeCancelableDialog();
                }
            });
            getActivity().findViewById(R.id.dividerCancel).setVisibility(View.VISIBLE);
        } else {
            mCancelOrder.setVisibility(View.GONE);
            getActivity().findViewById(R.id.dividerCancel).setVisibility(View.GONE);
        }
        if (response.getData().getCallable() != null) {
            mCallable.setVisibility(View.VISIBLE);
            mCallable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing requestDialog makes the next dialog click run the call path in
                    // onClick instead of the settings path.
                    requestDialog = null;
                    Commons.createCallDialog(getContext(), SubscriptionDetailsFragment.this);
                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put(getString(R.string.key_type), "Call");
                    CleverTapManager.getInstance().makeCleverTapEvent(getContext(), prop, getString(R.string.eventCustomerHelp));
                }
            });
            getActivity().findViewById(R.id.dividerCall).setVisibility(View.VISIBLE);
        } else {
            mCallable.setVisibility(View.GONE);
            getActivity().findViewById(R.id.dividerCall).setVisibility(View.GONE);
        }
        // frequencyDetails is read with no null test, so a response must always carry it.
        mDeliveryDate.setText(response.getData().getFrequencyDetails().getNextDeliveryDate());
        mFrequency.setText(response.getData().getFrequencyDetails().getFrequency());
        // A missing expiry date hides both its label and its value.
        if (response.getData().getFrequencyDetails().getExpiryDate() != null) {
            mExpiry.setText(response.getData().getFrequencyDetails().getExpiryDate());
        } else {
            mLabelExpiry.setVisibility(View.GONE);
            mExpiry.setVisibility(View.GONE);
        }
    }

    private void callCancelApi(CancelReasons cancelReasons) {
        String cancelOrderUrl = "https://api.shop.example/v2/subscriptions/cancel/" + orderId;
        // This uses the same listeners as the detail GET, so a successful cancel response is shown
        // again through onResponse and setValue.
        cancelEntityRequest = new PeEntityRequest<>(Request.Method.POST, cancelOrderUrl, this, this, 145, SubscriptionDetailModel.class);
        Map<String, String> params = new HashMap<>();
        // The reason ID is sent as a string. cancelText is added only when the chosen reason has
        // comments.
        params.put("cancelReasonId", String.valueOf(cancelReasons.getId()));
        if (cancelReasons.getComments() != null) {
            params.put("cancelText", cancelReasons.getComments());
        }
        cancelEntityRequest.setParams(params);
        if (VolleyRequest.addRequestAndUpdate(getActivity(), cancelEntityRequest)) {
            // The base fragment's progress is the host screen's loader, which carries no message.
            showProgress(true);
        }
    }

    @Override
    public void onResponseHeaders(Map map, int i) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Clicks are ignored until a subscription has loaded. When requestDialog is set, the click
        // came from the permission-denied dialog. Positive opens the app's settings, and any
        // button dismisses it. Otherwise the click is treated as coming from the call dialog.
        if (subscriptionDetailModel!= null) {
            if (requestDialog != null) {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    PermissionRequestHandler.openPermissionSettingsScreen(mContext);
                }
                dialogInterface.dismiss();
            } else {
                // If the permission is already granted, the call starts at once. If not, the
                // system request is shown, and its answer arrives in onRequestPermissionsResult.
                int status = PermissionRequestHandler.checkRequestPermission(getActivity(), Manifest.permission.CALL_PHONE);
                if (status == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    // This request ID must equal the case value in onRequestPermissionsResult, or
                    // the answer is dropped.
                    final int requestId = 13;
                    PermissionRequestHandler.openPermissionRequestDialog(SubscriptionDetailsFragment.this,
                            new String[]{Manifest.permission.CALL_PHONE}, requestId);
                }

            }
        }

        // Reset after every click, so the next dialog starts on the call path.
        requestDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 13:
                // An empty result array, as when the request is interrupted, counts as a denial
                // and leads to the settings dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCustomerCare();
                } else {
                    // Storing the dialog routes its button clicks to the settings branch of
                    // onClick.
                    requestDialog = Commons.createPermissionDialog(mContext, getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_call), getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;
        }
    }

    private void callCustomerCare() {
        QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details), getString(R.string.subscriptionorderdetails_Callus));
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials the number straight away, which is why CALL_PHONE is checked first.
        // The number comes from the loaded model's callable field.
        intent.setData(Uri.parse("tel:" + subscriptionDetailModel.getData().getCallable()));
        startActivity(intent);
    }

    @Override
    public void onPositiveClick(CancelReasons cancelReasons) {
        // Called by CancelDialogManager with the reason the user chose. The cancel request is sent
        // first, then two events are recorded, the second with the reason's text appended.
        callCancelApi(cancelReasons);
        QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details), getString(R.string.subscriptionorderdetails_Cancel_Confirm));
        QuaviNor.getInstance().setEventName(getString(R.string.subscription_order_details), getString(R.string.subscriptionorderdetails_Cancel_) + cancelReasons.getCancelText());

    }
}
