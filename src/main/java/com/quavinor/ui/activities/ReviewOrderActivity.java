/*
 * Shows the order review screen for a medicine order and then submits it. The order is either a
 * new one built from the prescription images held in the shared QuaviNor state, or a reorder of
 * the order named by the "Reorder" intent extra. Loading starts with an estimated-delivery request
 * and, for reorders, an order-details request. Their responses and the order-placement results all
 * arrive in onResponse, where the integer type given to each PeEntityRequest tells them apart. For
 * a new order, processOrder starts one background upload per prescription bitmap, and the upload
 * that finishes when the static counter equals totalPrescCount sends the order. Network errors and
 * failed uploads lead to clearFlags and a retry dialog whose Retry button runs processOrder again.
 */
package com.quavinor.ui.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.AndroidMultiPartEntity;
import com.google.gson.Gson;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.AddressView;
import com.quavinor.customviews.InfoDialogBox;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.managers.PromoCodeManager;
import com.quavinor.managers.ReferrerManager;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.ApiHeaderConfigModel;
import com.quavinor.models.Data;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.EstimatedDeliveryModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.MedicalDetailOrderModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.PaymentModeModel;
import com.quavinor.models.PromotionModel;
import com.quavinor.models.StatusModel;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.NetworkUtil;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Acts as the listener for every network request, click, dialog button and promo callback it
 * starts, so each result comes back to this one instance. The results are then routed by request
 * type or by which dialog fired.
 */
public class ReviewOrderActivity extends BaseActivity implements
        PeEntityRequest.PeListener,
        Response.ErrorListener, View.OnClickListener,
        PromoCodeManager.PromoValueListener, DialogInterface.OnClickListener,
        Utility.PromoDialogFragment.PromoApplyListener {
    private static final String TAG = ReviewOrderActivity.class
            .getSimpleName();
    /**
     * A one-based, static count of finished uploads that every upload task reads and bumps in
     * onPostExecute. processOrder and clearFlags put it back to 1 before or after an attempt.
     */
    public  static int totalImageUploadCount = 1;
    /**
     * Passed to the analytics manager in setCleverTapEvent to describe the order kind in the
     * screen-viewed event.
     */
    public static int ORDER_TYPE = 1;
    /**
     * Passed through to PromoCodeManager.callPromoCode as its count argument.
     */
    private static final int INITIAL_COUNT = 1;
    /**
     * Request code for the payment option screen, matched in onActivityResult together with
     * RESULT_OK.
     */
    private final int REQUEST_PAYMENT_MODE = 330;

    /**
     * Null for a new order and set from the "Reorder" extra in getData. Many branches (title,
     * button text, which request to send, analytics flags) test it for null to choose the reorder
     * path.
     */
    private String reOrderID = null;
    private ProgressBar mProgress;
    private TextView txtPaymentInfo, txtEstimatedDeliverDate;
    private TextView btnPlaceOrder, btnChangePayment, txtUploadPrescription,
            textPaymentMethod;
    private PaymentModeModel.PaymentOption paymentOption;
    private ProgressDialog mProgressBarDialog;
    private AddressView mAddressView;

    private TextView activePromoCode, activePromoCodeDescription;
    private TextView mPromoInput;
    private AlertDialog retryDialog;
    private Dialog promoDialog;
    private RelativeLayout rlImageUploadProgressBar;
    private SeekBar seekBar;
    private RadioButton mCheckBox, mCheckBoxNo;
    private PeEntityRequest<EstimatedDeliveryModel> estimateDeliveryRequest;
    private PeEntityRequest<MedicalDetailOrderModel> orderReq;
    private PeEntityRequest<MedicalDetailOrderModel> medicineDetailsRequest;
    /**
     * Holds only the most recently started upload task, because processOrder overwrites it on each
     * image.
     */
    private UploadFileToServerAsync uploadFileAsyncTask;

    /**
     * Cleared while an order is being sent so that onBackPressed ignores the key. It is set again
     * by clearFlags and by upload failures.
     */
    private boolean isBackPressedAllowed = true;
    /**
     * The last estimated-delivery response. Its referral discount feeds parseEstimatedDateResponse
     * and the isReferral order parameter.
     */
    private EstimatedDeliveryModel model;
    private String estimateDeliveryDate;

    /**
     * Number of prescription images counted in init, compared with totalImageUploadCount to find
     * the last upload.
     */
    private int totalPrescCount = 0;
    private AddressDetailsModel addressDetailsModel;
    /**
     * Discount derived from the estimated-delivery response, rebuilt by
     * parseEstimatedDateResponse. It is null when the referral discount is zero.
     */
    private PromotionModel estimateDatePromotionModel = null;
    /**
     * Promotion returned by a successful promo code check. When set, it outranks
     * estimateDatePromotionModel in the summary and is cleared when the code is removed.
     */
    private PromotionModel referralPromotionModel = null;
    /**
     * Base discount percentage added to any promotion percentage when the summary is drawn.
     */
    private final int MIN_MEDICAL_DISCOUNT;
    private Data reOrderDataDetailsModel;
    private RelativeLayout relativePayment;
    private View dividerPayment;

    /**
     * Integer.parseInt needs the stored "discount" preference to be a decimal integer string,
     * because the final field is assigned here before onCreate runs.
     */
    public ReviewOrderActivity() {
        MIN_MEDICAL_DISCOUNT = Integer.parseInt(PreferenceHelper.getString("discount"));
    }

    /**
     * Setup waits for a complete profile. Otherwise the profile editor opens, and onActivityResult
     * either runs init or closes this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_medical);
        if (!ProfileHelper.getInstance().isProfileComplete()) {
            Intent navigationIntent = new Intent(this,
                    AccountsNavigationActivity.class);
            navigationIntent.putExtra("item:position", ListOptions.EDIT_PROFILE.toString());
            navigationIntent.putExtra("normal:back", "normal:back");
            navigationIntent.putExtra("screen:title", getString(R.string.title_complete_profile));
            startActivityForResult(navigationIntent, AccountsNavigationActivity.PROFILE_EDITED);
        } else {
            init();
        }
    }

    /**
     * Binds the views and wires the listeners, counts the prescription images and starts loading
     * through getData. It must run before any request callback, because the callbacks write into
     * the views found here.
     */
    private void init() {
        QuaviNor.getInstance().setScreenName(getString(R.string.Review_order_Medicine));
        mProgress = (ProgressBar) findViewById(R.id.progress);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.title_review_order));
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            setTitle(getResources().getString(R.string.title_review_order));
        }

        btnChangePayment = (TextView) findViewById(R.id.btnChangePayment);
        dividerPayment = findViewById(R.id.dividerPayment);
        relativePayment = (RelativeLayout) findViewById(R.id.relativePayment);
        btnPlaceOrder = (TextView) findViewById(R.id.btnPlaceOrder);
        mCheckBox = (RadioButton) findViewById(R.id.checkSubscription);
        mCheckBoxNo = (RadioButton) findViewById(R.id.checkSubscriptionNo);
        Typeface typeFace = Typeface.createFromAsset(getAssets(),
                "fonts/Mark Simonson - Proxima Nova Semibold.otf");
        mCheckBox.setTypeface(typeFace);
        // The "no" subscription option starts checked, so convertToSubscription is sent as "0"
        // unless the user picks the other radio button.
        mCheckBoxNo.setChecked(true);
        rlImageUploadProgressBar = (RelativeLayout) findViewById(R.id.rlProgressView);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        // The seek bar only reports upload and placement progress and cannot be dragged by the
        // user.
        seekBar.setEnabled(false);
        txtPaymentInfo = (TextView) findViewById(R.id.txtPaymentInfo);
        txtEstimatedDeliverDate = (TextView) findViewById(R.id.lblEstimatedDeliveryDate);
        txtUploadPrescription = (TextView) findViewById(R.id.txtUploadPrescription);
        textPaymentMethod = (TextView) findViewById(R.id.textPaymentMethod);
        activePromoCode = (TextView) findViewById(R.id.active_promo_code);
        activePromoCodeDescription = (TextView) findViewById(R.id.active_promo_code_description);
        mAddressView = (AddressView) findViewById(R.id.addressView);
        mPromoInput = (TextView) findViewById(R.id.active_promo_code);
        btnChangePayment.setOnClickListener(this);
        mPromoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine), getString(R.string.revieworder_Promocode));
            }
        });

        mPromoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // getData sets reOrderID only after this loop, so on a fresh create the count always runs
        // over the patients currently held in the shared map.
        if (reOrderID == null) {
            Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
                // Counts one less than each patient's image list size. For example, two patients
                // with 3 and 2 images give totalPrescCount = 2 + 1 = 3.
                totalPrescCount += pair.getValue().getImages().size() - 1;
            }
        }
        // Starts the network loading. The screen content stays hidden until setValue or
        // setValueOfReOrderId makes it visible.
        getData();
        // The promo code section is shown or hidden only by the stored showEnterCouponCodeField
        // flag.
        if (PreferenceHelper.getBoolean("showEnterCouponCodeField")) {
            findViewById(R.id.promo_root).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.promo_root).setVisibility(View.GONE);
        }
        // The dialog fragment reports an entered code back through enteredPromoValidation.
        findViewById(R.id.rlHavePromoCode).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Utility.PromoDialogFragment promoDialogFragment = new Utility.PromoDialogFragment();
                        promoDialogFragment.show(getFragmentManager(), "");
                    }
                });
        // Removing a code asks for confirmation. The answer comes back to onClick(DialogInterface,
        // int) through the non-retry branch.
        findViewById(R.id.ivDeletePromoCode).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine), getString(R.string.revieworder_Promocode_Cancel));
                        deletePromoCode();
                    }
                });
    }

    /**
     * Hands a code to PromoCodeManager along with this activity, which implements
     * PromoValueListener, so the result returns through onReturnPromoValue. showAlerts is false
     * for automatic referral codes and true for codes the user typed.
     */
    private void applyPromoCode(boolean showAlerts, String promoCode) {
        // A null or empty code is ignored and no request is made.
        if (!TextUtils.isEmpty(promoCode)) {
            PromoCodeManager mPromoCodeManager = PromoCodeManager.getInstance();
            mPromoCodeManager.setShowAlert(showAlerts);
            mPromoCodeManager.callPromoCode(
                    ReviewOrderActivity.this,
                    ReviewOrderActivity.this, promoCode, mProgress,
                    INITIAL_COUNT, promoDialog, mProgressBarDialog);
        }
    }

    /**
     * Chooses the flow from the intent extras. "Reorder" loads the old order. "payment:mode" takes
     * a chosen payment option and the checkout address. With neither extra, only the address is
     * taken.
     */
    private void getData() {

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Reorder")) {
            btnPlaceOrder.setText(getResources().getString(R.string.btn_reorder_caps));
            reOrderID = getIntent().getExtras().getString("Reorder");
            getOrderDetailForReorder();

        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("payment:mode")) {
            // A payment option passed here makes setValue show the payment row and adds
            // customerPaymentModeId to the order request.
            paymentOption = getIntent().getExtras().getParcelable("payment:mode");
            addressDetailsModel = MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel();
            findViewById(R.id.revieworder_contentview).setVisibility(View.GONE);
            makeEstimatedDeliveryRequest();
        } else {
            addressDetailsModel = MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel();
            findViewById(R.id.revieworder_contentview).setVisibility(View.GONE);
            makeEstimatedDeliveryRequest();

        }
    }

    /**
     * Sends both the order-details and the estimated-date requests at once. Their responses (types
     * 110 and 112) can arrive in either order.
     */
    private void getOrderDetailForReorder() {
        findViewById(R.id.revieworder_contentview).setVisibility(View.GONE);
        callOrderDetails();
        makeEstimatedDeliveryRequest();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void hideUploadProgressView() {
        rlImageUploadProgressBar.setVisibility(View.GONE);
    }

    /**
     * Draws the new-order summary: prescriptions, address, discount text and payment row. It then
     * reveals the content. The try/catch keeps a failure here from stopping the response handling
     * that called it.
     */
    public void setValue() {
        try {
            ((LinearLayout) findViewById(R.id.llPrescSelectionView)).removeAllViews();
            // Rebuilds the prescription list from scratch each time, so calling this again after a
            // promo change leaves no duplicate rows.
            PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(this, false, true, false, false);
            ((LinearLayout) findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
            btnPlaceOrder.setOnClickListener(this);
            if (addressDetailsModel != null) {
                mAddressView.setAddressView(addressDetailsModel, 0);
            }
            // The discount starts as the base value. The estimated-date promotion is applied first
            // and the referral promotion replaces it. With a base of 10, an estimated-date promo
            // of 5 and a referral of 8, the result is discountAmt "18" and extraDisc "8".
            String discountAmt = "" + MIN_MEDICAL_DISCOUNT, extraDisc = "";
            if (estimateDatePromotionModel != null) {
                discountAmt = ""
                        + (MIN_MEDICAL_DISCOUNT + estimateDatePromotionModel.getData().getDiscountPercent());
                extraDisc = ""
                        + estimateDatePromotionModel.getData().getDiscountPercent();
            }
            if (referralPromotionModel != null) {
                discountAmt = ""
                        + (MIN_MEDICAL_DISCOUNT + referralPromotionModel.getData().getDiscountPercent());
                extraDisc = ""
                        + referralPromotionModel.getData().getDiscountPercent();
            }

            // A non-empty extraDisc means a promotion applied, so the percentage is coloured with
            // the primary colour. Otherwise it uses the primary text colour and bold type.
            if (!extraDisc.equalsIgnoreCase("")) {
                if (referralPromotionModel != null) {
                    setTxtPaymentInfoText(referralPromotionModel, discountAmt);
                } else if (estimateDatePromotionModel != null) {
                    setTxtPaymentInfoText(estimateDatePromotionModel, discountAmt);
                } else {
                    setNextStepText();
                    ((TextView) findViewById(R.id.txtMinDisc)).setText(discountAmt
                            + "%");
                }
                ((TextView) findViewById(R.id.txtMinDisc))
                        .setTextColor(getResources().getColor(R.color.color_primary));
            } else {
                setNextStepText();
                ((TextView) findViewById(R.id.txtMinDisc)).setText(discountAmt
                        + "%");
                ((TextView) findViewById(R.id.txtMinDisc))
                        .setTextColor(getResources().getColor(R.color.color_primary_text));
                ((TextView) findViewById(R.id.txtMinDisc))
                        .setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Hides the loading progress that makeEstimatedDeliveryRequest or callOrderDetails
            // showed.
            showProgress(false);
            findViewById(R.id.revieworder_contentview).setVisibility(View.VISIBLE);
            // The payment row and its divider appear only when a payment option came from the
            // intent or from the payment screen.
            if (paymentOption != null) {
                textPaymentMethod.setText(paymentOption.getName());
                relativePayment.setVisibility(View.VISIBLE);
                dividerPayment.setVisibility(View.VISIBLE);
            } else {
                relativePayment.setVisibility(View.GONE);
                dividerPayment.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the payment-info text from the note type of the first entry the patient map's iterator
     * returns. Note type 1 gets the full retailer text and any other type gets the half text. An
     * empty map leaves the text unchanged.
     */
    private void setNextStepText() {
        Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
            PatientPrescDetails patientPrescDetails = pair.getValue();
            if (patientPrescDetails.getNoteType() != 1) {
                txtPaymentInfo.setText(getString(R.string.our_parter_retailers_half));
            } else {
                txtPaymentInfo.setText(getString(R.string.our_parter_retailers));
            }
        }
    }

    /**
     * The promotion argument is not read. Only discountAmt and the first patient's note type shape
     * the output.
     */
    private void setTxtPaymentInfoText(PromotionModel promotionModel,
                                       String discountAmt) {
        setNextStepText();
        ((TextView) findViewById(R.id.txtMinDisc)).setText(discountAmt + "%");
        ((TextView) findViewById(R.id.txtMinDisc)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Sends the new-order request (type 103) after all uploads finish. With no uploaded images
     * recorded, it shows an error, re-enables the button and offers a retry.
     */
    private void makeOrderRequest() {
        if (QuaviNor.getInstance().getLstUserImages().size() > 0) {
            String url = WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/orders");
            orderReq = new PeEntityRequest<>(
                    Request.Method.POST, url, this, this,
                    103,
                    MedicalDetailOrderModel.class);
            Map<String, String> params = new HashMap<>();
            // The address comes from the checkout flow model again, not from the
            // addressDetailsModel field.
            params.put("addressId", MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel().getId());
            params.put("images", QuaviNor.getInstance().getImageIdsJsonArray().toString());
            params.put("status", "1");
            if (paymentOption != null) {
                params.put("customerPaymentModeId", paymentOption.getId());
            }
            params.put("patients", QuaviNor.getInstance().getPatientIdsJsonArray().toString());
            if (model != null) {
                // A validated code shown on screen is sent as promoCode. Only when there is none
                // does a non-zero referral discount from the delivery estimate add isReferral=1.
                if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
                    params.put("promoCode", activePromoCode.getText().toString());
                } else if (model.getData() != null && model.getData().getReferralDiscount() != 0) {
                    params.put("isReferral", "1");
                }
            }
            // When a promotion was returned by the promo check, this block runs after the one
            // above. Because HashMap.put replaces keys, it can add promoCode or isReferral again
            // from the promotion's own discount.
            if (referralPromotionModel != null) {
                if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
                    params.put("promoCode", activePromoCode.getText().toString());
                } else if (referralPromotionModel.getData() != null && referralPromotionModel.getData().getDiscountPercent() != 0) {
                    params.put("isReferral", "1");
                }
            }
            // Also logs which subscription choice was sent, as an analytics event.
            if (mCheckBox.isChecked()) {
                params.put("convertToSubscription", "1");
                QuaviNor
                        .getInstance()
                        .setEventName(getString(R.string.Review_order_Medicine), getString(R.string.revieworder_Want_Medicine_Monthly_Yes));

            } else {
                params.put("convertToSubscription", "0");
                QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine), getString(R.string.revieworder_Want_Medicine_Monthly_No));
            }
            orderReq.setParams(params);
            // The progress dialog message is only set when the request was actually queued.
            try {
                if (VolleyRequest.addRequestAndUpdate(
                        ReviewOrderActivity.this, orderReq)) {
                    showProgress(true);
                    mProgressDialog.setMessage(getString(R.string.placingOrder));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Commons.toastShort(this,
                    getResources().getString(R.string.error_placing_order));
            btnPlaceOrder.setEnabled(true);
            retryPlacingOrder();
        }

    }

    /**
     * Sends the reorder request (type 111) with the old order id, promo or referral data, payment
     * mode and subscription choice. Any exception is only logged, and the button stays disabled.
     */
    private void makeReorderRequest() {
        try {
            // processOrder sets the bar to 20 right after this call, so this 50 is replaced at
            // once. The response later moves it to 80 and 100.
            seekBar.setProgress(50);
            String url = WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/orders/reorder");
            orderReq = new PeEntityRequest<>(
                    Request.Method.POST, url, this, this,
                    111,
                    MedicalDetailOrderModel.class);
            Map<String, String> params = new HashMap<>();
            params.put("orderId", reOrderID);
            // Same promo precedence as a new order: a visible, non-empty validated code wins over
            // the estimate's referral discount.
            if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
                params.put("promoCode", activePromoCode.getText().toString());
            } else if (model != null && model.getData() != null && model.getData().getReferralDiscount() != 0) {
                params.put("isReferral", "1");
            }
            // payment Option
            if (paymentOption != null) {
                // A payment option chosen on this screen outranks the method stored with the
                // original order.
                params.put("customerPaymentModeId", paymentOption.getId());
            } else if (reOrderDataDetailsModel != null && reOrderDataDetailsModel.getPaymentDetails() != null) {
                params.put("customerPaymentModeId", reOrderDataDetailsModel.getPaymentDetails().getReorderPaymentMethodId());
            }
            // subscription
            if (mCheckBox.isChecked()) {
                params.put("convertToSubscription", "1");
            } else {
                params.put("convertToSubscription", "0");
            }
            Log.d("ReviewOrder", "reorder ID = " + reOrderID);
            orderReq.setParams(params);
            // The boolean result is ignored. Unlike the new-order path, no progress dialog is
            // shown, and the seek bar stands in for it.
            if (VolleyRequest.addRequestAndUpdate(
                    ReviewOrderActivity.this, orderReq)) {
            }
        } catch (Exception e) {
            Log.d(TAG, "" + e);
        }
    }

    /**
     * Handles failures for every request this screen sends. It resets the flags, hides the upload
     * view and offers a retry, even when the failed request was only the delivery estimate.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        showProgress(false);
        // Requests that fail with type -11 get no toast but still go through the reset and retry
        // below.
        if (error instanceof TimeoutError
                && type != -11) {
            Commons.toastShort(this, getString(R.string.error_timeout));
        } else if (type != -11) {
            Commons.toastShort(this, getString(R.string.error_error));
        }
        clearFlags();
        retryPlacingOrder();
        hideUploadProgressView();
    }

    /**
     * Puts the screen back into its idle state after a failed attempt: the upload counter returns
     * to 1, the upload view hides, and the button and back key work again.
     */
    private void clearFlags() {
        totalImageUploadCount = 1;
        rlImageUploadProgressBar.setVisibility(View.GONE);
        btnPlaceOrder.setEnabled(true);
        isBackPressedAllowed = true;
    }

    @Override
    public void onResponse(Object response, int type) {
        // A reference to a retry dialog that is no longer showing is dropped so that the next
        // failure creates a new retry dialog instead of reusing this one.
        if (retryDialog != null && !retryDialog.isShowing()) {
            retryDialog = null;
        }
        // Responses are told apart only by the type each PeEntityRequest was created with: 103 new
        // order, 110 order details, 111 reorder, 112 estimated date.
        if (response != null) {
            if (type == 103) {
                MedicalDetailOrderModel model = (MedicalDetailOrderModel) response;
                // Success needs status 1 and data. An error object is shown in a separate step, so
                // a response with both still leads to the congratulations screen and the error
                // dialog.
                if (model != null && model.getStatus() == 1 && model.getData() != null) {
                    showProgress(false);
                    Intent intent = new Intent(ReviewOrderActivity.this,
                            CongratsActivity.class);
                    intent.putExtra("estimatedDate", txtEstimatedDeliverDate
                            .getText().toString());
                    intent.putExtra("order:type", Commons.MEDICAL_ORDER_TYPE);
                    // The congratulations screen gets two numbered lines: the payment info shown
                    // here and the reminder to keep the original prescription.
                    String point1 = "1. " + txtPaymentInfo.getText().toString();
                    String point2 = "2. " + getResources().getString(R.string.keep_original_prescription);
                    intent.putExtra("paymentinfo", point1 + "\n" + point2);
                    QuaviNor.getInstance().setOrderID("" + model.getData().getId());
                    QuaviNor.getInstance().setOrderNUmber(model.getData().getOrderNumber());
                    startActivity(intent);
                    QuaviNor.getInstance().setState(true);
                    // Shared checkout state is cleared only after the next screen has been started
                    // with the values read from it.
                    QuaviNor.getInstance().clearAllData();
                    ReferrerManager.getInstance().deleteReferrerCode();
                    finish();
                }
                if (model != null && model.getError() != null) {
                    showErrorMessage(model.getError());
                }

            } else if (type == 110) {
                // Order details restore the old patients, images, address and payment text through
                // setValueOfReOrderId.
                reOrderDataDetailsModel = ((MedicalDetailOrderModel) response).getData();
                if (reOrderDataDetailsModel != null) {
                    setValueOfReOrderId(reOrderDataDetailsModel);
                }
                if (response != null && ((MedicalDetailOrderModel) response).getError() != null) {
                    showErrorMessage(((MedicalDetailOrderModel) response).getError());
                }
                // Reorder analytics are sent here, once the details exist, and not from the type
                // 112 branch.
                setCleverTapEvent();
            } else if (type == 111) {
                // Reaching 80 marks that the reorder response arrived. It becomes 100 only on
                // success.
                seekBar.setProgress(80);
                MedicalDetailOrderModel model = (MedicalDetailOrderModel) response;
                if (model != null && model.getStatus() == 1 && model.getData() != null) {
                    Intent intent = new Intent(ReviewOrderActivity.this,
                            CongratsActivity.class);
                    intent.putExtra("estimatedDate", txtEstimatedDeliverDate
                            .getText().toString());
                    intent.putExtra("order:type", Commons.MEDICAL_ORDER_TYPE);
                    intent.putExtra("paymentinfo", txtPaymentInfo.getText().toString());
                    QuaviNor.getInstance().setOrderID("" + model.getData().getId());
                    QuaviNor.getInstance().setOrderNUmber(model.getData().getOrderNumber());
                    seekBar.setProgress(100);
                    rlImageUploadProgressBar.setVisibility(View.GONE);
                    startActivity(intent);
                    QuaviNor.getInstance().setState(true);
                    QuaviNor.getInstance().clearAllData();
                    finish();
                }
                if (model != null && model.getError() != null) {
                    showErrorMessage(model.getError());
                }
            } else if (type == 112) {
                // The response is stored in the field so that parseEstimatedDateResponse, the
                // order requests and the promo removal path can read its referral discount later.
                this.model = (EstimatedDeliveryModel) response;
                if (this.model != null && this.model.getData() != null) {
                    // Converts the date from the year-month-day format to the day-month-year
                    // format before showing it with the relative text from the server.
                    estimateDeliveryDate = Utility.convertDatFormat(
                            this.model.getData().getEstimatedDate(),
                            Utility.YYYY_MM_DD_FORMAT,
                            Utility.DD_MMM_YYYY_FORMAT);
                    txtEstimatedDeliverDate.setText(estimateDeliveryDate + " ("
                            + this.model.getData().getEstimatedDateFromNow() + ")");
                    // Must run before setValue below, because setValue reads the
                    // estimateDatePromotionModel this call builds.
                    parseEstimatedDateResponse(this.model);
                    if (this.model.getData().isShowSubscriptionFeature()) {
                        findViewById(R.id.llSubscription).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.llSubscription).setVisibility(View.GONE);
                    }
                    // A stored referral code is checked silently, without alerts, as soon as the
                    // estimate arrives.
                    if (ReferrerManager.getInstance().getReferralCode() != null) {
                        applyPromoCode(false, ReferrerManager.getInstance().getReferralCode());
                    }
                }
                // For reorders the summary is drawn when the details arrive instead, since it
                // needs the old order's patients.
                if (reOrderID == null) {
                    setValue();
                }
                if (reOrderID == null) {
                    setCleverTapEvent();
                }
                if (this.model != null && this.model.getError() != null) {
                    showErrorMessage(this.model.getError());
                }
            }
        }
    }

    /**
     * Turns a non-zero referral discount from the estimate into a PromotionModel holding only that
     * percentage, or clears it. It reads the model field and not its parameter, so both must refer
     * to the same response.
     */
    private void parseEstimatedDateResponse(EstimatedDeliveryModel response) {
        if (model != null && model.getData() != null && model.getData().getReferralDiscount() != 0) {
            estimateDatePromotionModel = new PromotionModel();
            PromotionModel.Data data = new PromotionModel.Data();
            data.setDiscountPercent(model.getData().getReferralDiscount());
            estimateDatePromotionModel.setData(data);
        } else {
            estimateDatePromotionModel = null;
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int type) {
    }

    /**
     * Place order logs two analytics events before processing. Change payment opens the payment
     * screen for reorders but simply closes this screen for new orders.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPlaceOrder:
                QuaviNor
                        .getInstance()
                        .setEventName(
                                getString(R.string.Review_order_Medicine),
                                getString(R.string.revieworder_Placeorder));
                QuaviNor.getInstance().setAppsFlyerEvent(
                        getString(R.string.click_place_order), null);
                processOrder();
                break;
            case R.id.btnChangePayment:
                if (reOrderID != null) {
                    Intent intent = new Intent(ReviewOrderActivity.this, PaymentOptionActivity.class);
                    intent.putExtra("reorder", "reorder");
                    startActivityForResult(intent, REQUEST_PAYMENT_MODE);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a submission attempt. It cancels any order request still running, checks the network
     * and locks the screen, then either sends the reorder or uploads each prescription bitmap.
     */
    private void processOrder() {
        if (orderReq != null) {
            VolleyRequest.cancelRequest(orderReq);
        }
        // Without a network, the no-internet screen opens and no flags change, so the button stays
        // enabled.
        if (NetworkUtil.checkNetworkAvailable(ReviewOrderActivity.this)) {
            if (retryDialog != null) {
                retryDialog.dismiss();
            }
            // Clears the shared record of uploaded images before new uploads start.
            QuaviNor.getInstance().clearLastUserImages();
            totalImageUploadCount = 1;
            isBackPressedAllowed = false;
            btnPlaceOrder.setEnabled(false);
            // A reorder needs no uploads, since its images are URLs from the server.
            if (reOrderID != null) {
                makeReorderRequest();
                rlImageUploadProgressBar.setVisibility(View.VISIBLE);
                txtUploadPrescription.setText(getResources().getString(R.string.placing_order));
                seekBar.setProgress(20);
            } else {
                // Starts one task per image whose bitmap is present. Each task gets the patient
                // key and the image index as a string and looks the bitmap up again in the shared
                // map.
                Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    for (int i = 0; i < ((PatientPrescDetails) pair.getValue()).getImages().size(); i++) {
                        rlImageUploadProgressBar.setVisibility(View.VISIBLE);
                        if (((PatientPrescDetails) pair.getValue()).getImages().size() > 0 && ((PatientPrescDetails) pair.getValue()).getImages().get(i).getBitmap() != null) {
                            uploadFileAsyncTask = new UploadFileToServerAsync((PatientModel) pair.getKey());
                            uploadFileAsyncTask.execute(new String[]{
                                    "" + i
                            });
                        }
                    }
                }
            }
        } else {
            if (retryDialog != null) {
                retryDialog.dismiss();
            }
            Intent intent = new Intent(this, NoInternetActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Stops the progress, hides the upload view, cancels the order request and creates a retry
     * dialog. A new dialog is built only when none is showing, so repeated failures do not stack
     * dialogs.
     */
    private void retryPlacingOrder() {
        showProgress(false);
        hideUploadProgressView();
        Resources resources = getResources();
        if (orderReq != null) {
            VolleyRequest.cancelRequest(orderReq);
        }
        if (retryDialog == null || !retryDialog.isShowing()) {
            retryDialog = Commons.createDialog(this, resources.getString(R.string.order_placing_failed), resources.getString(R.string.like_to_retry), resources.getString(R.string.retry), resources.getString(R.string.cancel), this);
        }
    }

    /**
     * Loads the old order (type 110). The progress dialog appears only when the request was
     * queued.
     */
    public void callOrderDetails() {
        String url = WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/orders/" + reOrderID);
        medicineDetailsRequest = new PeEntityRequest<>(
                Request.Method.GET, url, this, this,
                110,
                MedicalDetailOrderModel.class);
        if (VolleyRequest.addRequestAndUpdate(ReviewOrderActivity.this,
                medicineDetailsRequest)) {
            showProgress(true);
            mProgressDialog
                    .setMessage(getString(R.string.loadingOrderDetails));
        }
    }

    /**
     * Loads the delivery estimate (type 112). The city id is added only for a new order with a
     * known address; reorders ask without it.
     */
    public void makeEstimatedDeliveryRequest() {
        String url;
        if (reOrderID == null && addressDetailsModel != null) {
            url = WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/orders/estimated-date?cityId=" + addressDetailsModel.getCityId());
        } else {
            url = WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/orders/estimated-date");
        }
        estimateDeliveryRequest = new PeEntityRequest<>(
                Request.Method.GET, url, this, this,
                112,
                EstimatedDeliveryModel.class);
        if (VolleyRequest.addRequestAndUpdate(ReviewOrderActivity.this,
                estimateDeliveryRequest)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingEstDate));
        }
    }

    /**
     * Replaces the shared patient map with the old order's patients, so later code that reads the
     * map (such as setNextStepText) sees the reordered prescriptions. It then draws the same
     * summary as setValue, using the old address and payment method.
     */
    private void setValueOfReOrderId(Data reOrderDataDetailsModel) {
        try {
            QuaviNor.getInstance().getHashMapPatients().clear();
            // With no patients, the map stays empty and the prescription list is not redrawn, but
            // the rest of the summary is still drawn.
            if (reOrderDataDetailsModel.getPatients().size() > 0) {
                for (Data.MedOrderPatientDetails medOrderPatientDetailses : reOrderDataDetailsModel.getPatients()) {
                    ArrayList<ImageModel> imageModels = new ArrayList<>();
                    PatientModel patientModel = new PatientModel();
                    patientModel.setRelationship(medOrderPatientDetailses.getRelationship());
                    patientModel.setName(medOrderPatientDetailses.getName());
                    // Each old image becomes an ImageModel with only a URL and image type 1, with
                    // no bitmap.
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
                ((LinearLayout) findViewById(R.id.llPrescSelectionView)).removeAllViews();
                // The flags differ from the new-order view in setValue, so the prescription list
                // is built in its reorder form.
                PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(this, false, false, false, true);
                ((LinearLayout) findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
            }
            btnPlaceOrder.setOnClickListener(this);
            if (reOrderDataDetailsModel.getCustomerAddress() != null) {
                mAddressView.setAddressView(reOrderDataDetailsModel.getCustomerAddress(), 0);
            }
            // Same discount rule as setValue: the base plus the estimate promotion, replaced by
            // the promo-check result when present.
            String discountAmt = "" + MIN_MEDICAL_DISCOUNT, extraDisc = "";
            if (estimateDatePromotionModel != null) {
                discountAmt = "" + (MIN_MEDICAL_DISCOUNT + estimateDatePromotionModel.getData().getDiscountPercent());
                extraDisc = "" + estimateDatePromotionModel.getData().getDiscountPercent();
            }
            if (referralPromotionModel != null) {
                discountAmt = "" + (MIN_MEDICAL_DISCOUNT + referralPromotionModel.getData().getDiscountPercent());
                extraDisc = "" + referralPromotionModel.getData().getDiscountPercent();
            }

            if (!extraDisc.equalsIgnoreCase("")) {
                if (referralPromotionModel != null) {
                    setTxtPaymentInfoText(referralPromotionModel, discountAmt);
                } else if (estimateDatePromotionModel != null) {
                    setTxtPaymentInfoText(estimateDatePromotionModel, discountAmt);
                } else {
                    setNextStepText();
                    ((TextView) findViewById(R.id.txtMinDisc)).setText(discountAmt + "%");
                }
                ((TextView) findViewById(R.id.txtMinDisc)).setTextColor(getResources().getColor(R.color.color_primary));
            } else {
                setNextStepText();
                ((TextView) findViewById(R.id.txtMinDisc)).setText(discountAmt + "%");
                ((TextView) findViewById(R.id.txtMinDisc)).setTextColor(getResources().getColor(R.color.color_primary_text));
                ((TextView) findViewById(R.id.txtMinDisc)).setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Shows the old order's payment method text. makeReorderRequest sends the id stored
            // alongside it unless the user picks another option.
            if (reOrderDataDetailsModel.getPaymentDetails() != null) {
                textPaymentMethod.setText(reOrderDataDetailsModel.getPaymentDetails().getReorderPaymentMethodText());
            }

            showProgress(false);
            findViewById(R.id.revieworder_contentview).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops background work tied to this screen. Only the last upload task is referenced here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadFileAsyncTask != null) {
            uploadFileAsyncTask.cancel(true);
        }

        if (orderReq != null) {
            VolleyRequest.cancelRequest(orderReq);
        }
    }

    /**
     * Called by the promo dialog fragment. It keeps the dialog and its progress dialog so that
     * onReturnPromoValue can close them once the check ends.
     */
    @Override
    public void enteredPromoValidation(String arg, Dialog promodialog,
                                       ProgressDialog progressDialog) {
        promoDialog = promodialog;
        mProgressBarDialog = progressDialog;
        applyPromoCode(true, arg);
    }

    /**
     * While an order is being sent, back only logs an event and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine), getString(R.string.revieworder_Back));
        if (isBackPressedAllowed) {
            finish();
        }
    }

    /**
     * Shows a confirmation dialog with this activity as listener. The reply is handled in the
     * non-retry branch of onClick(DialogInterface, int).
     */
    @SuppressWarnings("deprecation")
    private void deletePromoCode() {
        Utility.createDialog(
                ReviewOrderActivity.this,
                ReviewOrderActivity.this,
                getResources().getString(R.string.dialog_title_delete_promo_code),
                getResources().getString(
                        R.string.are_you_sure_you_wanna_delete_promo_code),
                getString(R.string.Review_order_Medicine), null);
    }

    /**
     * Serves two dialogs: the retry dialog, matched by reference, and the promo-removal
     * confirmation.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog == retryDialog) {
            if (DialogInterface.BUTTON_POSITIVE == which) {
                QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine),
                        getString(R.string.testrevieworder_fail_retry));
                dialog.cancel();
                // A reorder whose details never arrived loads them again instead of being placed.
                if (reOrderID != null && reOrderDataDetailsModel == null) {
                    // Order details are fetched again instead of placing the order, because a
                    // reorder needs the details first.
                    callOrderDetails();
                } else {
                    processOrder();
                }
            } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Medicine),
                        getString(R.string.testrevieworder_fail_cancel));
                dialog.cancel();
            }
        } else {
            // Every click from a dialog other than the retry dialog, whatever the button, removes
            // the promo code and redraws the summary.
            if (QuaviNor.getInstance().isMedicalOrderSection()) {
                QuaviNor
                        .getInstance()
                        .setEventName(
                                getString(R.string.Review_order_Medicine),
                                getString(R.string.revieworder_Promocode_Remove_Confirm));

            }
            findViewById(R.id.rlHavePromoCode).setVisibility(View.VISIBLE);
            findViewById(R.id.llPromoCodeValidated).setVisibility(View.GONE);
            // Clearing the promo-check result and rebuilding the estimate promotion means the
            // summary falls back to the base plus any referral discount from the estimate.
            referralPromotionModel = null;
            activePromoCode.setText("");
            parseEstimatedDateResponse(model);
            if (reOrderDataDetailsModel != null) {
                setValueOfReOrderId(reOrderDataDetailsModel);
            } else {
                setValue();
            }
        }
    }

    /**
     * Receives the promo check result, which may be null. It closes the promo dialogs, redraws the
     * summary with the new discount and, for a non-null result, shows the validated code and its
     * summary.
     */
    @Override
    public void onReturnPromoValue(PromotionModel promo) {
        referralPromotionModel = promo;
        if (mProgressBarDialog != null) {
            mProgressBarDialog.dismiss();
        }
        if (promoDialog != null) {
            promoDialog.dismiss();
        }
        // The reorder summary is redrawn when order details exist. Otherwise the new-order summary
        // is redrawn.
        if (reOrderDataDetailsModel != null) {
            setValueOfReOrderId(reOrderDataDetailsModel);
        } else {
            setValue();
        }
        if (referralPromotionModel != null) {
            findViewById(R.id.llPromoCodeValidated).setVisibility(View.VISIBLE);
            activePromoCode.setText(referralPromotionModel.getData().getCouponCode());
            activePromoCodeDescription.setText(promo.getData().getSummary());
            findViewById(R.id.rlHavePromoCode).setVisibility(View.GONE);
        }
    }

    /**
     * Sends one screen-viewed analytics event with delivery date, reorder flag, city, pin code and
     * photo count. Any exception inside, such as an empty patient list on a reorder, drops the
     * whole event.
     */
    private void setCleverTapEvent() {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put(getString(R.string.key_screen_name), getString(R.string.screenMedicineOrderReviewed));
            map.put(getString(R.string.key_order_info), CleverTapManager.getInstance().getOrderInfo(ReviewOrderActivity.ORDER_TYPE));
            if (estimateDeliveryDate != null) {
                map.put(getString(R.string.key_delivery_date), estimateDeliveryDate);
            }
            // For a new order, the photo count comes from the shared image list. For a reorder, it
            // comes from the first patient of the old order only.
            if (reOrderID == null) {
                map.put(getString(R.string.key_reorder), false);
                if (addressDetailsModel != null) {
                    map.put(getString(R.string.key_city), addressDetailsModel.getCityName());
                    map.put(getString(R.string.key_pincode), addressDetailsModel.getPincode());
                    map.put(getString(R.string.number_of_prescription_photos), QuaviNor.getInstance().getMyImages().size());
                }
            } else {
                map.put(getString(R.string.key_reorder), true);
                if (reOrderDataDetailsModel != null && reOrderDataDetailsModel.getCustomerAddress() != null) {
                    map.put(getString(R.string.key_city), reOrderDataDetailsModel.getCustomerAddress().getCityName());
                    map.put(getString(R.string.key_pincode), reOrderDataDetailsModel.getCustomerAddress().getPincode());
                    if (reOrderDataDetailsModel.getPatients().get(0).getImages() != null) {
                        map.put(getString(R.string.number_of_prescription_photos), reOrderDataDetailsModel.getPatients().get(0).getImages().size());
                    } else {
                        map.put(getString(R.string.number_of_prescription_photos), 0);
                    }
                }
            }
            CleverTapManager.getInstance().makeCleverTapEvent(ReviewOrderActivity.this, map, getString(R.string.eventScreenViewed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the profile editor result: an incomplete profile closes this screen, and a completed
     * one runs init. It also takes a payment option chosen for a reorder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AccountsNavigationActivity.PROFILE_EDITED && !ProfileHelper.getInstance().isProfileComplete()) {
            finish();
        } else if (requestCode == AccountsNavigationActivity.PROFILE_EDITED) {
            init();
        } else if (requestCode == REQUEST_PAYMENT_MODE && resultCode == RESULT_OK) {
            // Only the payment label is updated here. The option is sent on the next reorder
            // request, and the payment row visibility is left as it was.
            paymentOption = data.getExtras().getParcelable("payment:mode");
            textPaymentMethod.setText(paymentOption.getName());
        }
    }

    /**
     * Uploads one prescription image for one patient on a background thread. The image index is
     * passed as a string in execute. Progress feeds the seek bar, and the finishing task decides
     * whether to place the order.
     */
    private class UploadFileToServerAsync extends
            AsyncTask<String, Integer, String> {
        /**
         * Content length of the multipart body, set just before sending. It is the divisor for
         * upload progress percentages.
         */
        long totalSize = 0;
        PatientModel patient;

        public UploadFileToServerAsync(PatientModel patient) {
            this.patient = patient;
        }

        /**
         * Shows which upload this is, for example (2/3), using the shared one-based counter and
         * the total from init.
         */
        @Override
        protected void onPreExecute() {
            txtUploadPrescription.setText(getResources().getString(R.string.uploading_prescription) + "(" + totalImageUploadCount + "/" + totalPrescCount + ")");
            seekBar.setProgress(0);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            seekBar.setProgress(progress[0]);
        }

        /**
         * Uploads the file, then parses a non-null reply with Gson and stores its data as the user
         * image ids. A parse failure turns the result into null, which onPostExecute treats as a
         * failure.
         */
        @Override
        protected String doInBackground(String... params) {
            // View text may only be changed on the main thread, so the label update is posted
            // there from the background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txtUploadPrescription.setText(getResources().getString(R.string.uploading_prescription) + "(" + totalImageUploadCount + "/" + totalPrescCount + ")");
                }
            });
            String response = uploadFile(params[0]);
            if (response != null) {
                try {
                    Gson gson = new Gson();
                    StatusModel jsonResponse = gson.fromJson(response,
                            StatusModel.class);
                    QuaviNor.getInstance().setUserImagesIds(jsonResponse.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    response = null;
                }
            }
            return response;
        }

        /**
         * Builds a multipart POST with the image file, its name and the patient id, plus device
         * and session headers. It returns the response body on HTTP 200, null on other codes or a
         * missing file, and the exception text on protocol or IO errors.
         */
        @SuppressWarnings("deprecation")
        private String uploadFile(String params) {
            String responseString = null;
            // A new client is made for each upload, and the finally block shuts down its
            // connection manager.
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(
                    WebHelper.RequestUrl.serviceUrl("https://api.medstore.example/v2/images"));

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Converts bytes sent into a percentage. For example, 50000 of
                                // 200000 bytes gives (50000 / 200000f) * 100 = 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                // The temp file name and extension are created once and reused both for the bitmap
                // file and for the filename part, so the server sees the same name as the stored
                // file.
                String fileName = BitmapUtils.createFileName();
                String extension = BitmapUtils.getFileExtension();
                // An empty path means no temp file was written for this bitmap, so the upload is
                // skipped with a null result.
                if (TextUtils.isEmpty(BitmapUtils.getTempBitmapFilePath(
                        QuaviNor.getInstance().getHashMapPatients().get(patient).getImages().get(Integer.parseInt(params)).getBitmap(),
                        fileName + extension))) {
                    responseString = null;
                } else {
                    File sourceFile = new File(BitmapUtils.getTempBitmapFilePath(
                            QuaviNor.getInstance().getHashMapPatients().get(patient).getImages().get(Integer.parseInt(params)).getBitmap(),
                            fileName + extension));
                    if (!sourceFile.isFile()) {
                        responseString = null;
                    } else {
                        // Headers come from the shared API header config. City and promo code
                        // headers are added only when present.
                        ApiHeaderConfigModel apiHeaderConfigModel = QuaviNor
                                .getInstance().getApiHeaderConfig();
                        if (apiHeaderConfigModel.getCityId() != null) {
                            httppost.setHeader("X-Default-City",
                                    apiHeaderConfigModel.getCityId());
                        }
                        if (apiHeaderConfigModel.getPromo_code() != null) {
                            httppost.setHeader("X-Promotion-Code", apiHeaderConfigModel.getPromo_code());
                        }
                        httppost.setHeader("X-Os-Version", apiHeaderConfigModel.getOsVersion());
                        httppost.setHeader("X-Phone-Manufacturer", apiHeaderConfigModel.getManufacturer());
                        httppost.setHeader("X-Phone-Platform", apiHeaderConfigModel.getPlatform());
                        httppost.setHeader("X-App-Version", apiHeaderConfigModel.getAppVersion());
                        // The access token header is sent only when a stored token exists.
                        if (PreferenceHelper.getString("AUTHTOKEN") != null) {
                            httppost.setHeader("X-Access-Token", PreferenceHelper.getString("AUTHTOKEN"));
                        }
                        entity.addPart("image", new FileBody(sourceFile));
                        entity.addPart("filename", new StringBody(fileName + extension));
                        entity.addPart("patientId", new StringBody(String.valueOf(patient.getId())));
                        // Must be read before setEntity and execute, because the progress listener
                        // divides by it while the body is written.
                        totalSize = entity.getContentLength();
                        httppost.setEntity(entity);
                        HttpResponse response = httpclient.execute(httppost);
                        int statusCode = response.getStatusLine()
                                .getStatusCode();
                        // Only a 200 status yields a body. Lines are joined without separators,
                        // which leaves JSON content unchanged.
                        if (statusCode == 200) {
                            BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(response.getEntity()
                                            .getContent(), "UTF-8"));
                            StringBuilder s = new StringBuilder();
                            String sResponse;
                            while ((sResponse = reader.readLine()) != null) {
                                s = s.append(sResponse);
                            }
                            reader.close();
                            responseString = s.toString();

                        } else {
                            responseString = null;
                        }
                    }
                }
            } catch (ClientProtocolException e) {
                // The exception text is returned as the response string and then goes through the
                // Gson parse in doInBackground.
                responseString = e.toString();
            } catch (IOException e) {
                // This line runs on the background thread and unlocks the back key as soon as the
                // upload fails.
                isBackPressedAllowed = true;
                responseString = e.toString();
            } catch (Exception e) {
                isBackPressedAllowed = true;
                e.printStackTrace();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }
            return responseString;
        }

        /**
         * Runs on the main thread after each upload. The task whose result is non-null while the
         * counter equals totalPrescCount places the order. With totalPrescCount 3, the third task
         * to finish, seeing the counter at 3, sends it.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result != null && totalImageUploadCount == totalPrescCount) {
                txtUploadPrescription.setText(getResources().getString(R.string.placing_order));
                makeOrderRequest();
            } else {
                seekBar.setProgress(0);
            }
            // The counter moves on after the check, so the next task to finish compares against
            // the following value.
            totalImageUploadCount++;
            // A failed upload shows an error, resets the flags and counter, and opens the retry
            // dialog.
            if (result == null) {
                Commons.toastLong(
                        ReviewOrderActivity.this,
                        getResources().getString(R.string.error_placing_order));
                cancel(true);
                clearFlags();
                hideUploadProgressView();
                retryPlacingOrder();
                isBackPressedAllowed = true;
            }
        }
    }

    /**
     * Shows the server's error message in an info dialog. Errors without a message are ignored.
     */
    private void showErrorMessage(ErrorModel errorModel) {
        if (errorModel != null && errorModel.getMessage() != null) {
            InfoDialogBox infoDialogBox = new InfoDialogBox(this, getString(R.string.dialog_title_order_status), errorModel.getMessage(), false, false);
            infoDialogBox.show();
        }
    }
}
