/*
 * Drives the review-and-place screen for a medicine subscription or a reorder. onCreate first
 * makes sure the profile is complete, then init fills the views either from the checkout singleton
 * for a new subscription or from an order-details request when a "Reorder" extra is present.
 * Placing a new subscription uploads each prescription photo with its own AsyncTask over a
 * multipart POST, counting completions in the static totalImageUploadCount, and the upload that
 * brings the counter up to the photo count calls makeOrderRequest; a reorder skips uploads and
 * posts straight to the reorder endpoint. Volley results come back through onResponse and
 * onErrorResponse keyed by request code, promo codes flow through PromoCodeManager into
 * onReturnPromoValue, and failures end in a retry dialog handled by onClick(DialogInterface, int).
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
import com.quavinor.models.PromotionModel;
import com.quavinor.models.StatusModel;
import com.quavinor.models.SubscriptionDetailModel;
import com.quavinor.models.SubscriptionInfo;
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
 * Acts as its own listener for Volley results and errors, view clicks, dialog buttons, promo
 * results and the promo entry dialog, so every callback lands on this instance and shares its
 * fields.
 */
public class ReviewSubscriptionActivity extends BaseActivity implements PeEntityRequest.PeListener, Response.ErrorListener, View.OnClickListener, PromoCodeManager.PromoValueListener,
		DialogInterface.OnClickListener, Utility.PromoDialogFragment.PromoApplyListener {

	private static final String TAG = ReviewSubscriptionActivity.class.getSimpleName();
	/**
	 * Starting value of the upload counter; the first completed upload compares 1 with the photo
	 * count, so with a single photo it places the order at once.
	 */
	private static final int INITIAL_COUNT = 1;
	// Request codes passed to and returned from PeEntityRequest
	private static final int REQUEST_SUBSCRIPTION_ORDER = 144;
	/**
	 * Order details for a reorder are fetched under REQUEST_ORDER_DETAILS; the reorder itself is
	 * posted under REQUEST_REORDER.
	 */
	private static final int REQUEST_ORDER_DETAILS = 110;
	private static final int REQUEST_REORDER = 111;
	/**
	 * Only onErrorResponse checks this code, and only to skip the error toast; the cleanup and
	 * retry dialog still run for it.
	 */
	private static final int REQUEST_RESPONSE_HEADERS = -11;
	private ProgressBar mProgress;
	/**
	 * Holds whichever order request was sent last, subscription or reorder, so processOrder,
	 * retryPlacingOrder and onDestroy can cancel it.
	 */
	private PeEntityRequest<SubscriptionDetailModel> orderReq;
	private TextView btnPlaceOrder;
	/**
	 * Kept so a second failure reuses the dialog already showing, and so onClick(DialogInterface,
	 * int) can tell it apart from the delete-promo dialog.
	 */
	private AlertDialog retryDialog;
	private TextView txtEstimatedDeliverDate, txtUploadPrescription, txtFrequency, txtMinDisc;
	private TextView howItWorks;
	/**
	 * Static, so the counter is shared by every instance of this screen. processOrder and clearFlags
	 * reset it to INITIAL_COUNT.
	 */
	public static int totalImageUploadCount = 1;
	private RelativeLayout rlImageUploadProgressBar;
	/**
	 * Only the most recently started upload task is kept here; processOrder overwrites it for each
	 * photo.
	 */
	private UploadFileToServerAsync uploadFileAsyncTask;
	private SeekBar seekBar;
	/**
	 * Non-null switches the screen to reorder mode: getData sets it from the Reorder extra, and
	 * processOrder, the retry dialog and setCleverTapEvent branch on it.
	 */
	private String reOrderID = null;
	private int count = 0;
	/**
	 * Cleared by processOrder while an order is in flight; clearFlags, upload I/O errors and a
	 * failed upload set it back so back press works again.
	 */
	private boolean isBackPressedAllowed = true;
	/**
	 * Number of photos to upload, summed in init; onPostExecute places the order when the counter
	 * reaches it.
	 */
	private int totalPrescCount = 0;
	private PeEntityRequest<MedicalDetailOrderModel> medicineDetailsRequest;
	private TextView lblEstimate, lblDiscount, lblYouPay;
	/**
	 * Read for its referral discount by makeOrderRequest, makeReorderRequest and
	 * parseEstimatedDateResponse.
	 */
	private EstimatedDeliveryModel model;
	/**
	 * estimateDatePromotionModel is built from model's referral discount by
	 * parseEstimatedDateResponse; referralPromotionModel is the result of a promo code lookup.
	 * setValue adds either percent to the base discount, the promo code result taking precedence.
	 */
	private PromotionModel estimateDatePromotionModel = null, referralPromotionModel = null;
	private TextView activePromoCode, activePromoCodeDescription;
	/**
	 * Base discount percent read from preferences when the activity object is constructed;
	 * Integer.parseInt throws if the stored value is missing or not a whole number.
	 */
	private final int MIN_MEDICAL_DISCOUNT = Integer.parseInt(PreferenceHelper.getString("discount"));
	/**
	 * Promo entry dialog and its progress dialog, stored by enteredPromoValidation, passed on to
	 * PromoCodeManager and dismissed in onReturnPromoValue.
	 */
	private Dialog promoDialog;
	ProgressDialog mProgressBarDialog;
	/**
	 * Static order type passed to CleverTapManager.getOrderInfo in setCleverTapEvent.
	 */
	public static int ORDER_TYPE = 1;

	private AddressDetailsModel addressDetailsModel;
	/**
	 * Looked up by the same view id as activePromoCode, so both fields refer to one TextView;
	 * applyPromoCode reads its text to tell whether a promo code is already active.
	 */
	private TextView mPromoInput;
	/**
	 * Order details loaded for a reorder; non-null means the views come from setValueOfReOrderId
	 * instead of setValue, and the retry dialog uses it to tell whether the details ever arrived.
	 */
	private Data reOrderDataDetailsModel;
	private AddressView mAddressView;
	public static final String EXTRA_SUBSCRIPTION = "subscription:info";
	/**
	 * Start date, interval and how-it-works text passed in under EXTRA_SUBSCRIPTION; setValue and
	 * makeOrderRequest skip the schedule when it is absent.
	 */
	private SubscriptionInfo mSubscriptionInfo;

	/**
	 * Screen setup waits for a complete profile: otherwise the profile editor is opened for a
	 * result and onActivityResult decides between init and finish.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_subscription);
		if (ProfileHelper.getInstance().isProfileComplete()) {
			init();
		} else {
			Intent navigationIntent = new Intent(ReviewSubscriptionActivity.this, AccountsNavigationActivity.class);
			navigationIntent.putExtra("item:position", ListOptions.EDIT_PROFILE.toString());
			navigationIntent.putExtra("normal:back", "normal:back");
			navigationIntent.putExtra("screen:title", getString(R.string.title_complete_profile));
			startActivityForResult(navigationIntent, AccountsNavigationActivity.PROFILE_EDITED);
		}
	}

	/**
	 * Binds views and listeners, applies a stored referral code, counts the photos to upload,
	 * reads the subscription extra and then calls getData. The extra must be read before getData
	 * because setValue, reached from getData, shows its start date and frequency.
	 */
	private void init() {
		QuaviNor.getInstance().setScreenName(getString(R.string.Review_order_Subscribe));
		mProgress = (ProgressBar) findViewById(R.id.progress);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle(getResources().getString(R.string.title_review_order));

		if (QuaviNor.getInstance().isMedicalOrderSection()) {
			setTitle(getResources().getString(R.string.title_review_subscription));
		}
		txtMinDisc = (TextView) findViewById(R.id.txtMinDisc);
		btnPlaceOrder = (TextView) findViewById(R.id.btnPlaceOrder);
		lblEstimate = (TextView) findViewById(R.id.lblEstimate);
		lblDiscount = (TextView) findViewById(R.id.lblDiscount);
		lblYouPay = (TextView) findViewById(R.id.lblYouPay);
		howItWorks = (TextView) findViewById(R.id.txt_how_itworks);
		rlImageUploadProgressBar = (RelativeLayout) findViewById(R.id.rlProgressView);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		seekBar.setEnabled(false);
		txtEstimatedDeliverDate = (TextView) findViewById(R.id.lblEstimatedDeliveryDate);
		txtUploadPrescription = (TextView) findViewById(R.id.txtUploadPrescription);
		txtFrequency = (TextView) findViewById(R.id.txtFrequency);
		activePromoCode = (TextView) findViewById(R.id.active_promo_code);
		activePromoCodeDescription = (TextView) findViewById(R.id.active_promo_code_description);
		mAddressView = (AddressView) findViewById(R.id.addressView);

		mPromoInput = (TextView) findViewById(R.id.active_promo_code);
		// Focus changes only log an analytics event.
		mPromoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override public void onFocusChange(View v, boolean hasFocus) {
				QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Subscribe), getString(R.string.revieworder_Promocode));
			}
		});
		mPromoInput.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override public void afterTextChanged(Editable s) {

			}
		});

		// A referral code stored by ReferrerManager is applied silently, without alerts;
		// applyPromoCode returns at once if a promo code is already shown.
		if (ReferrerManager.getInstance().getReferralCode() != null) {
			applyPromoCode(false, ReferrerManager.getInstance().getReferralCode());
		}
		// reOrderID is still null here because getData, which sets it, runs later in init.
		if (reOrderID == null) {
			Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it
					= QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
				// Sums images.size() - 1 over the patients: each list starts with the add-photo
				// entry, which has no bitmap and is never uploaded, so this counts the photos.
				// onPostExecute compares the upload counter with this value to decide when to
				// place the order.
				totalPrescCount += pair.getValue().getImages().size() - 1;
			}
		}
		// Repeats the silent referral lookup; the guard in applyPromoCode skips it once the promo
		// field holds a code.
		if (ReferrerManager.getInstance().getReferralCode() != null) {
			applyPromoCode(false, ReferrerManager.getInstance().getReferralCode());
		}

		// Records the screen-viewed analytics event with the subscription review screen name.
		HashMap<String, Object> map = new HashMap<>();
		map.put(getString(R.string.key_screen_name), getString(R.string.screenSubscriptionOrderReviewed));
		CleverTapManager.getInstance().makeCleverTapEvent(this, map, getString(R.string.eventScreenViewed));

		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().containsKey(EXTRA_SUBSCRIPTION)) {
				mSubscriptionInfo = getIntent().getExtras().getParcelable(EXTRA_SUBSCRIPTION);
			}
		}
		getData();
		// The promo section is shown only when the showEnterCouponCodeField preference is true.
		if (PreferenceHelper.getBoolean("showEnterCouponCodeField")) {
			findViewById(R.id.promo_root).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.promo_root).setVisibility(View.GONE);
		}

		// Opens the promo entry dialog; the code typed there comes back through
		// enteredPromoValidation.
		findViewById(R.id.rlHavePromoCode).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Utility.PromoDialogFragment promoDialogFragment = new Utility.PromoDialogFragment();
				promoDialogFragment.show(getFragmentManager(), "");
			}
		});
		// Asks for confirmation; the answer is handled in the non-retry branch of
		// onClick(DialogInterface, int).
		findViewById(R.id.ivDeletePromoCode).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				deletePromoCode();
			}
		});
	}

	/**
	 * This method calls the promocode api when no promo code is active yet.
	 */
	private void applyPromoCode(boolean showAlerts, String promocode) {
		// An active promo code is shown in this field by onReturnPromoValue, so a further lookup
		// is skipped while it is non-empty; deleting the promo clears the text and allows lookups
		// again.
		if (!TextUtils.isEmpty(mPromoInput.getText().toString())) return;
		PromoCodeManager mPromoCodeManager = PromoCodeManager.getInstance();
		// showAlerts is false for the silent referral lookup in init and true for a code typed by
		// the user.
		mPromoCodeManager.setShowAlert(showAlerts);
		mPromoCodeManager.callPromoCode(this, this, promocode, mProgress, 1, promoDialog, mProgressBarDialog);
	}

	/**
	 * The Reorder extra selects the mode: with it the button reads as reorder and the screen waits
	 * for the order details; without it the address comes from the checkout singleton and the
	 * views are filled at once.
	 */
	private void getData() {
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Reorder")) {
			btnPlaceOrder.setText(getResources().getString(R.string.btn_reorder_caps));
			reOrderID = getIntent().getExtras().getString("Reorder");
			getOrderDetailForReorder();
		} else {
			addressDetailsModel = MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel();
			setValue();
		}

	}

	/**
	 * This method hides the content and loads the details of the order to reorder.
	 */
	private void getOrderDetailForReorder() {
		// Content stays hidden until setValueOfReOrderId reveals it after the details arrive.
		findViewById(R.id.revieworder_contentview).setVisibility(View.GONE);
		callOrderDetails();
	}

	@Override protected void onStop() {
		super.onStop();
	}

	/**
	 * This method hides upload progress view.
	 */
	private void hideUploadProgressView() {
		rlImageUploadProgressBar.setVisibility(View.GONE);
	}

	/**
	 * This method fills the subscription, prescription, address and discount views.
	 */
	public void setValue() {
		// Everything sits in one try, so an exception in any step, such as a promo model without
		// data, skips the remaining steps, including revealing the content view.
		try {

			if (mSubscriptionInfo != null) {
				txtEstimatedDeliverDate.setText(mSubscriptionInfo.getStartDate());
				howItWorks.setText(mSubscriptionInfo.getHowItWorks());

				// The frequency text always says days, whatever interval unit the subscription
				// carries.
				txtFrequency.setText("Every " + mSubscriptionInfo.getIntervalValue() + " days");
			}

			((LinearLayout) findViewById(R.id.llPrescSelectionView)).removeAllViews();
			// The prescription list is rebuilt from scratch on each call, so repeated calls after
			// promo changes do not stack views.
			PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(this, false, true, false, false);
			((LinearLayout) findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
			btnPlaceOrder.setOnClickListener(this);
			if (addressDetailsModel != null) {
				mAddressView.setAddressView(addressDetailsModel, 0);
			}
			// Worked example with a base discount of 10: an estimate promotion of 5 gives
			// discountAmt "15" and extraDisc "5"; a promo code result of 8 then overwrites both to
			// "18" and "8", because the referral block runs second.
			String discountAmt = MIN_MEDICAL_DISCOUNT + "";
			String extraDisc = "";

			if (estimateDatePromotionModel != null) {
				discountAmt = "" + (MIN_MEDICAL_DISCOUNT + estimateDatePromotionModel.getData().getDiscountPercent());
				extraDisc = "" + estimateDatePromotionModel.getData().getDiscountPercent();

			}
			if (referralPromotionModel != null) {
				discountAmt = "" + (MIN_MEDICAL_DISCOUNT + referralPromotionModel.getData().getDiscountPercent());
				extraDisc = "" + referralPromotionModel.getData().getDiscountPercent();
			}
			// A non-empty extraDisc means some promotion applied; it is shown in the primary
			// colour, while the base discount alone uses the primary text colour.
			if (!extraDisc.equalsIgnoreCase("")) {
				if (referralPromotionModel != null) {
					setTxtPaymentInfoText(referralPromotionModel, discountAmt);
				} else if (estimateDatePromotionModel != null) {
					setTxtPaymentInfoText(estimateDatePromotionModel, discountAmt);
				} else {
					txtMinDisc.setText(discountAmt + "%");
				}
				txtMinDisc.setTextColor(getResources().getColor(R.color.color_primary));
			} else {
				getResources().getString(R.string.our_parter_retailers);
				txtMinDisc.setText(discountAmt + "%");
				txtMinDisc.setTextColor(getResources().getColor(R.color.color_primary_text));
				txtMinDisc.setTypeface(Typeface.DEFAULT_BOLD);
			}
			// Reveals the content view, which getOrderDetailForReorder hides while reorder details
			// load.
			showProgress(false);
			findViewById(R.id.revieworder_contentview).setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method shows the total discount in bold.
	 */
	private void setTxtPaymentInfoText(PromotionModel promotionModel, String discountAmt) {
		txtMinDisc.setText(discountAmt + "%");
		txtMinDisc.setTypeface(Typeface.DEFAULT_BOLD);
	}

	/**
	 * This method makes a subscription request with the address, schedule, images, patients and promo parameters
	 */
	private void makeOrderRequest() {
		// The order is only sent when the app singleton holds at least one user image entry;
		// processOrder clears that list before uploading, and an empty list here leads to an error
		// toast, a re-enabled button and the retry dialog.
		if (QuaviNor.getInstance().getLstUserImages().size() > 0) {
			String url = "https://api.medorders.example/v2/subscriptions";
			orderReq = new PeEntityRequest<>(Request.Method.POST, url, this, this, REQUEST_SUBSCRIPTION_ORDER, SubscriptionDetailModel.class);
			Map<String, String> params = new HashMap<String, String>();
			// Reads the address id straight from the checkout singleton at send time.
			params.put("addressId", MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel().getId());
			if (mSubscriptionInfo!=null) {
				// The start date shown on screen is converted from Utility.DD_MMM_YYYY_FORMAT to
				// Utility.YYYY_MM_DD_FORMAT before sending.
				params.put("startDate", Utility.convertDatFormat(mSubscriptionInfo.getStartDate(), Utility.DD_MMM_YYYY_FORMAT, Utility.YYYY_MM_DD_FORMAT));
				// A subscription either repeats by unit and value or on a fixed date: with an
				// interval unit both unit and value are sent, otherwise only intervalFixedDate.
				if (mSubscriptionInfo.getIntervalUnit() != null) {
					params.put("intervalUnit", mSubscriptionInfo.getIntervalUnit());
					params.put("intervalValue", mSubscriptionInfo.getIntervalValue() + "");
				} else {
					params.put("intervalFixedDate", mSubscriptionInfo.getIntervalFixedDate() + "");
				}
			}
			params.put("images", QuaviNor.getInstance().getImageIdsJsonArray().toString());
			params.put("patients", QuaviNor.getInstance().getPatientIdsJsonArray().toString());
			// Inside each block a visible, non-empty promo code wins over the referral flag. Both
			// blocks test the same visibility condition, so they either both send promoCode or
			// each may add isReferral; the two keys are never sent together.
			if (model != null) {
				if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
					params.put("promoCode", activePromoCode.getText().toString());
				} else if (model.getData() != null && model.getData().getReferralDiscount() != 0) {
					params.put("isReferral", 1 + "");
				}
			}
			if (referralPromotionModel != null) {
				if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
					params.put("promoCode", activePromoCode.getText().toString());
				} else if (referralPromotionModel.getData() != null && referralPromotionModel.getData().getDiscountPercent() != 0) {
					params.put("isReferral", 1 + "");
				}
			}
			orderReq.setParams(params);
			try {
				// addRequestAndUpdate returns whether the request was queued; the placing-order
				// message is only set when the inline progress bar is already visible.
				if (VolleyRequest.addRequestAndUpdate(ReviewSubscriptionActivity.this, orderReq)) {
					if (mProgress.getVisibility() == View.VISIBLE) {
						showProgress(true);
						mProgressDialog.setMessage(getString(R.string.placingOrder));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Commons.toastShort(this, getResources().getString(R.string.error_placing_order));
			btnPlaceOrder.setEnabled(true);
			retryPlacingOrder();
		}
	}

	/**
	 * This method is used to place reorder
	 */
	private void makeReorderRequest() {
		try {
			String url = "https://api.medorders.example/v2/orders/reorder";
			// Reuses orderReq and the SubscriptionDetailModel response type; only the order id and
			// the promo or referral choice are sent, and no photos are uploaded for a reorder.
			orderReq = new PeEntityRequest<>(Request.Method.POST, url, this, this, REQUEST_REORDER, SubscriptionDetailModel.class);
			Map<String, String> params = new HashMap<String, String>();
			params.put("orderId", reOrderID);
			// An active promo code takes precedence; otherwise isReferral is sent when model
			// carries a non-zero referral discount.
			if (findViewById(R.id.llPromoCodeValidated).getVisibility() == View.VISIBLE && !activePromoCode.getText().toString().matches("")) {
				params.put("promoCode", activePromoCode.getText().toString());
			} else if (model != null && model.getData() != null && model.getData().getReferralDiscount() != 0) {
				params.put("isReferral", 1 + "");
			}
			Log.d("ReviewOrder", "reorder ID = " + reOrderID);
			orderReq.setParams(params);
			// Unlike makeOrderRequest, the progress dialog is shown whenever the request is
			// queued.
			if (VolleyRequest.addRequestAndUpdate(ReviewSubscriptionActivity.this, orderReq)) {
				showProgress(true);
				mProgressDialog.setMessage(getString(R.string.reorder));
			}
		} catch (Exception e) {
			Log.d(TAG, "" + e);
		}
	}

	/**
	 * This method is used for handling response of volley failure request
	 *
	 * @param volleyError Volley error
	 */
	@Override public void onErrorResponse(VolleyError volleyError, int mRequestCode) {
		showProgress(false);
		if (volleyError instanceof TimeoutError) {
			if (mRequestCode != REQUEST_RESPONSE_HEADERS) {
				Commons.toastShort(this, getString(R.string.error_timeout));
			}
		} else {
			if (mRequestCode != REQUEST_RESPONSE_HEADERS) {
				Commons.toastShort(this, getString(R.string.error_error));
			}
		}
		clearFlags();
		retryPlacingOrder();
		hideUploadProgressView();
	}

	/**
	 * Returns the screen to its pre-order state: counter back to INITIAL_COUNT, upload overlay
	 * hidden, button and back press enabled.
	 */
	private void clearFlags() {
		totalImageUploadCount = INITIAL_COUNT;
		rlImageUploadProgressBar.setVisibility(View.GONE);
		btnPlaceOrder.setEnabled(true);
		isBackPressedAllowed = true;
	}

	/**
	 * Overriden method when getting response.
	 *
	 * @param responseObject Response object from volley.
	 * @param mRequestCode   This request code to check for which request it is called by.
	 */
	@Override public void onResponse(Object responseObject, int mRequestCode) {
		// Dropping the reference to a dialog that is no longer showing makes the next
		// retryPlacingOrder build a fresh dialog.
		if (retryDialog != null && !retryDialog.isShowing()) {
			retryDialog = null;
		}
		if (responseObject != null) {

			// Success needs status 1 and non-null data: the order id is stored twice on the
			// singleton, the congratulations screen opens with the displayed date, shared checkout
			// data and the referrer code are cleared, and this screen finishes.
			if (mRequestCode == REQUEST_SUBSCRIPTION_ORDER) {
				SubscriptionDetailModel orderResponse = (SubscriptionDetailModel) responseObject;
				if (orderResponse != null) {
					if (orderResponse.getStatus() == 1 && orderResponse.getData() != null) {
						showProgress(false);
						Intent intent = new Intent(ReviewSubscriptionActivity.this, CongratsActivity.class);
						intent.putExtra("estimatedDate", txtEstimatedDeliverDate.getText().toString());
						intent.putExtra("order:type", Commons.SUBSCRIPTION_TYPE);
						QuaviNor.getInstance().setOrderID("" + orderResponse.getData().getId());
						QuaviNor.getInstance().setOrderNUmber("" + orderResponse.getData().getId());
						startActivity(intent);
						QuaviNor.getInstance().setState(true);
						QuaviNor.getInstance().clearAllData();
						ReferrerManager.getInstance().deleteReferrerCode();
						finish();
					}
					// The server error message is shown whenever the response carries one, whether
					// or not the order succeeded.
					if (orderResponse != null) {
						if (orderResponse.getError() != null) {
							showErrorMessage(orderResponse.getError());
						}
					}
				}

			} else if (mRequestCode == REQUEST_ORDER_DETAILS) {
				// Details for a reorder fill the patient, photo and address views through
				// setValueOfReOrderId.
				MedicalDetailOrderModel medicalDetailOrderModel = (MedicalDetailOrderModel) responseObject;
				reOrderDataDetailsModel = medicalDetailOrderModel.getData();
				if (reOrderDataDetailsModel != null) {
					setValueOfReOrderId(reOrderDataDetailsModel);
				}
				if (medicalDetailOrderModel != null) {
					if (medicalDetailOrderModel.getError() != null) {
						showErrorMessage(medicalDetailOrderModel.getError());
					}
				}
			} else if (mRequestCode == REQUEST_REORDER) {
				// The reorder path matches the subscription path, except that it hides progress
				// first and keeps the referrer code.
				showProgress(false);
				SubscriptionDetailModel orderResponse = (SubscriptionDetailModel) responseObject;
				if (orderResponse != null) {
					if (orderResponse.getStatus() == 1 && orderResponse.getData() != null) {

						Intent intent = new Intent(ReviewSubscriptionActivity.this, CongratsActivity.class);
						intent.putExtra("estimatedDate", txtEstimatedDeliverDate.getText().toString());
						intent.putExtra("order:type", Commons.SUBSCRIPTION_TYPE);
						QuaviNor.getInstance().setOrderID("" + orderResponse.getData().getId());
						QuaviNor.getInstance().setOrderNUmber("" + orderResponse.getData().getId());
						startActivity(intent);
						QuaviNor.getInstance().setState(true);
						QuaviNor.getInstance().clearAllData();
						finish();

					}
					if (orderResponse != null) {
						if (orderResponse.getError() != null) {
							showErrorMessage(orderResponse.getError());
						}
					}
				}

			}
		}
	}

	/**
	 * Wraps a non-zero referral discount from model in a PromotionModel holding only the discount
	 * percent, so setValue can treat it like a promo result; otherwise the estimate promotion is
	 * cleared.
	 */
	private void parseEstimatedDateResponse(EstimatedDeliveryModel response) {
		if (model != null && model.getData() != null && model.getData().getReferralDiscount() != 0) {
			estimateDatePromotionModel = new PromotionModel();
			PromotionModel.Data tempPromoData = new PromotionModel.Data();
			tempPromoData.setDiscountPercent(model.getData().getReferralDiscount());
			estimateDatePromotionModel.setData(tempPromoData);
		} else {
			estimateDatePromotionModel = null;
		}

	}

	@Override public void onResponseHeaders(Map responseObject, int mRequestCode) {

	}

	/**
	 * Overridden method when clicked on any button.
	 *
	 * @param v Clicked view.
	 */
	@Override public void onClick(View v) {
		// Only the place-order button is handled; setValue and setValueOfReOrderId attach this
		// listener to it.
		int viewId = v.getId();
		if (viewId == R.id.btnPlaceOrder) {
			QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Subscribe), getString(R.string.revieworder_Placeorder));
			processOrder();
		}

	}

	/**
	 * This method process order to upload image and place order.
	 */
	private void processOrder() {
		// A pending order request from an earlier attempt is dropped before a new attempt starts.
		if (orderReq != null) {
			VolleyRequest.cancelRequest(orderReq);
		}
		if (NetworkUtil.checkNetworkAvailable(ReviewSubscriptionActivity.this)) {

			if (retryDialog != null) {
				retryDialog.dismiss();
			}

			// The user image list, the counter and the guards are reset before any upload starts,
			// because onPostExecute compares the counter with totalPrescCount and makeOrderRequest
			// checks this list.
			QuaviNor.getInstance().clearLastUserImages();
			totalImageUploadCount = INITIAL_COUNT;
			isBackPressedAllowed = false;
			btnPlaceOrder.setEnabled(false);

			// A reorder posts immediately; a new subscription first uploads each photo.
			if (reOrderID != null) {
				makeReorderRequest();
			} else {
				Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it
						= QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
					// One task per image that has a bitmap; entries without a bitmap are skipped,
					// and the index travels to the task as a string. AsyncTask.execute runs tasks
					// one after another on a single background thread, so uploads finish in the
					// order they start.
					for (int i = 0; i < (pair.getValue().getImages().size()); i++) {
						rlImageUploadProgressBar.setVisibility(View.VISIBLE);
						if (pair.getValue().getImages().size() > 0) {
							if (pair.getValue().getImages().get(i).getBitmap() != null) {
								uploadFileAsyncTask = new UploadFileToServerAsync(pair.getKey());
								uploadFileAsyncTask.execute("" + i);
							}
						}
					}
				}
			}

		} else {
			if (retryDialog != null) {
				retryDialog.dismiss();
			}
			// Without a network nothing is reset; the button and back press keep their current
			// state and the no-internet screen opens.
			Intent intent = new Intent(ReviewSubscriptionActivity.this, NoInternetActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * This method retry order to place.
	 */
	private void retryPlacingOrder() {
		// Stops progress and any pending order request, then builds the retry dialog only if none
		// is showing, so failures reported by several uploads do not stack dialogs.
		showProgress(false);
		hideUploadProgressView();
		Resources mResources = getResources();
		if (orderReq != null) {
			VolleyRequest.cancelRequest(orderReq);
		}
		if (retryDialog == null || !retryDialog.isShowing()) {
			retryDialog = Commons.createDialog(this, mResources.getString(R.string.order_placing_failed), mResources.getString(R.string.like_to_retry),
					mResources.getString(R.string.retry), mResources.getString(R.string.cancel), this);
		}

	}

	/**
	 * This method call Order details api and gives response in ordermodel.
	 */
	public void callOrderDetails() {
		// Used for the first load and by the retry dialog when the reorder details never arrived;
		// the response is handled under REQUEST_ORDER_DETAILS.
		String url = "https://api.medorders.example/v2/orders/" + reOrderID;
		medicineDetailsRequest
				= new PeEntityRequest<>(Request.Method.GET, url, this, this,
				REQUEST_ORDER_DETAILS, MedicalDetailOrderModel.class);
		if (VolleyRequest.addRequestAndUpdate(ReviewSubscriptionActivity.this, medicineDetailsRequest)) {
			showProgress(true);
		}
	}

	/**
	 * This method set reorder id values like address and patientnames.
	 */
	private void setValueOfReOrderId(Data reOrderDataDetailsModel) {
		try {
			// Replaces the shared patient map with the patients of the earlier order; each photo
			// becomes an ImageModel carrying only its URL and image type 1, with no bitmap.
			QuaviNor.getInstance().getHashMapPatients().clear();
			// With no patients the map stays empty and the prescription list is left as it was.
			if (reOrderDataDetailsModel.getPatients().size() > 0) {
				PatientModel patientModel;
				PatientPrescDetails patientPrescDetails;
				ArrayList<ImageModel> images;
				for (Data.MedOrderPatientDetails medOrderPatientDetailses : reOrderDataDetailsModel.getPatients()) {
					patientModel = new PatientModel();
					images = new ArrayList<>();
					patientModel.setRelationship(medOrderPatientDetailses.getRelationship());
					patientModel.setName(medOrderPatientDetailses.getName());
					for (String image : medOrderPatientDetailses.getImages()) {
						ImageModel imageModel = new ImageModel();
						imageModel.setUrl(image);
						images.add(imageModel);
						imageModel.setImageType(1);
					}
					patientPrescDetails = new PatientPrescDetails();
					patientPrescDetails.setImages(images);
					QuaviNor.getInstance().getHashMapPatients().put(patientModel, patientPrescDetails);
				}
				((LinearLayout) findViewById(R.id.llPrescSelectionView)).removeAllViews();
				PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(this, false, false, false, true);
				((LinearLayout) findViewById(R.id.llPrescSelectionView)).addView(prescriptionSelectionView.createPatient());
			}

			btnPlaceOrder.setOnClickListener(this);
			if (reOrderDataDetailsModel.getCustomerAddress() != null) {
				mAddressView.setAddressView(reOrderDataDetailsModel.getCustomerAddress(), 0);
			}
			// The content view hidden in getOrderDetailForReorder is revealed once the details are
			// applied.
			showProgress(false);
			findViewById(R.id.revieworder_contentview).setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is called onDestroy cancel all the ongoing request
	 */
	@Override protected void onDestroy() {
		// Only the last started upload task and the last order request are cancelled; a cancelled
		// AsyncTask gets onCancelled instead of onPostExecute, so it does not go on to place the
		// order.
		super.onDestroy();
		if (uploadFileAsyncTask != null) {
			uploadFileAsyncTask.cancel(true);
		}
		VolleyRequest.cancelRequest(orderReq);
	}

	/**
	 * This method validates the promo code entered in the promo dialog.
	 */
	@Override public void enteredPromoValidation(String arg, Dialog promodialog, ProgressDialog progressDialog) {
		// The dialogs are stored before applyPromoCode because it passes these fields on to
		// PromoCodeManager, and onReturnPromoValue later dismisses them.
		promoDialog = promodialog;
		mProgressBarDialog = progressDialog;
		applyPromoCode(true, arg);
	}

	@Override public void onBackPressed() {
		QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Subscribe), getString(R.string.revieworder_Back));
		// Back is ignored while an order is in progress; processOrder clears the flag and failures
		// set it again.
		if (isBackPressedAllowed) {
			finish();
		}

	}

	/**
	 * this method show the dialog for delete promocode
	 */
	private void deletePromoCode() {
		// onClick(DialogInterface, int) does not check which button was pressed on this dialog;
		// any click it receives clears the promo.
		Utility.createDialog(this, this, getResources().getString(R.string.dialog_title_delete_promo_code),
				getResources().getString(R.string.are_you_sure_you_wanna_delete_promo_code), null, null);
	}


	/**
	 * This clickListener handles the retry dialog and the delete promo code dialog.
	 */
	@Override public void onClick(DialogInterface dialog, int which) {
		// Retry repeats the step that failed: missing reorder details are fetched again, otherwise
		// processOrder runs the whole placement again.
		if (dialog == retryDialog) {
			if (DialogInterface.BUTTON_POSITIVE == which) {
				QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Subscribe), getString(R.string.testrevieworder_fail_retry));
				dialog.cancel();
				// A reorder whose details never arrived loads them again instead of being placed.
				if (reOrderID != null && reOrderDataDetailsModel == null) {
					callOrderDetails();
				} else {
					processOrder();
				}
			} else if (DialogInterface.BUTTON_NEGATIVE == which) {
				QuaviNor.getInstance().setEventName(getString(R.string.Review_order_Subscribe), getString(R.string.testrevieworder_fail_cancel));
				dialog.cancel();
			}
		} else {
			findViewById(R.id.rlHavePromoCode).setVisibility(View.VISIBLE);
			findViewById(R.id.llPromoCodeValidated).setVisibility(View.GONE);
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
	 * This method return the promocode value
	 */
	@Override public void onReturnPromoValue(PromotionModel promo) {
		// The promo result is stored before the refresh because setValue reads
		// referralPromotionModel to compute the discount; a null result still refreshes the views
		// but leaves the promo row as it was.
		referralPromotionModel = promo;

		if (mProgressBarDialog != null) {
			mProgressBarDialog.dismiss();
		}
		if (promoDialog != null) {
			promoDialog.dismiss();
		}


		if (reOrderDataDetailsModel != null) {
			setValueOfReOrderId(reOrderDataDetailsModel);
		} else {
			setValue();
		}
		if (referralPromotionModel != null) {
			findViewById(R.id.llPromoCodeValidated).setVisibility(View.VISIBLE);
			// Showing the code in activePromoCode also makes applyPromoCode skip further lookups
			// until it is deleted.
			activePromoCode.setText(referralPromotionModel.getData().getCouponCode());
			activePromoCodeDescription.setText(promo.getData().getSummary());
			findViewById(R.id.rlHavePromoCode).setVisibility(View.GONE);
		}
	}

	/**
	 * THis method have clever tap events hashMap is passed here according to which different events has to be made
	 */
	private void setCleverTapEvent() {
		try {
			HashMap<String, Object> map = new HashMap<>();
			map.put(getString(R.string.key_screen_name), getString(R.string.screenSubscriptionOrderReviewed));
			map.put(getString(R.string.key_order_info), CleverTapManager.getInstance().getOrderInfo(ORDER_TYPE));
			if (txtEstimatedDeliverDate.getText().toString() != null) {
				map.put(getString(R.string.key_delivery_date), txtEstimatedDeliverDate.getText().toString());
			}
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
					map.put(getString(R.string.number_of_prescription_photos), reOrderDataDetailsModel.getImages().length);
				}
			}
			CleverTapManager.getInstance().makeCleverTapEvent(this, map, getString(R.string.eventScreenViewed));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method returns the English ordinal suffix of a number
	 */
	public String ordinal(int number) {
		// Numbers ending in 11, 12 or 13 get th; otherwise the last digit picks the suffix: 1
		// gives st, 22 gives nd, 103 gives rd, 113 gives th. Java's % keeps the sign, so the
		// number must not be negative.
		String[] suffix = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
		return ((number % 100 >= 11) && (number % 100 <= 13)) ? "th" : suffix[number % 10];
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning from the profile editor: a still-incomplete profile closes the screen, a
		// complete one runs the setup that onCreate skipped.
		if (requestCode == AccountsNavigationActivity.PROFILE_EDITED && !ProfileHelper.getInstance().isProfileComplete()) {
			finish();
		} else if (requestCode == AccountsNavigationActivity.PROFILE_EDITED) {
			init();
		}
	}

	/**
	 * Show error message coming from server.
	 */
	private void showErrorMessage(ErrorModel errorModel) {
		// Shown only when the server error carries a message.
		if (errorModel != null && errorModel.getMessage() != null) {
			InfoDialogBox infoDialogBox = new InfoDialogBox(this, getString(R.string.dialog_title_order_status), errorModel.getMessage(), false, false);
			infoDialogBox.show();
		}
	}

	/**
	 * Uploads one prescription photo of one patient; the image index arrives as the single string
	 * parameter and the patient selects the entry in the shared patient map. Progress goes to the
	 * seek bar, and the result string decides in onPostExecute whether to place the order.
	 */
	private class UploadFileToServerAsync extends AsyncTask<String, Integer, String> {
		/**
		 * Multipart content length, set just before the request runs so the progress callback can
		 * turn bytes sent into a percentage.
		 */
		long totalSize = 0;
		PatientModel patient;

		public UploadFileToServerAsync(PatientModel patientModel) {
			this.patient = patientModel;
		}

		@Override protected void onPreExecute() {
			// The label shows the counter over the total, for example (1/3) while the first of
			// three photos uploads.
			txtUploadPrescription.setText(getResources().getString(R.string.uploading_prescription)
					+ "(" + totalImageUploadCount + "/" + totalPrescCount + ")");
			seekBar.setProgress(0);
		}

		@Override protected void onProgressUpdate(Integer... progress) {
			seekBar.setProgress(progress[0]);
		}

		@Override protected String doInBackground(String... params) {

			// Views may only be touched on the main thread, so this label refresh from the
			// background method is posted with runOnUiThread.
			runOnUiThread(new Runnable() {
				@Override public void run() {
					txtUploadPrescription.setText(getResources().getString(R.string.uploading_prescription)
							+ "(" + totalImageUploadCount + "/" + totalPrescCount + ")");
				}
			});

			String responce = uploadFile(params[0]);

			// A response that Gson cannot turn into a StatusModel with ids is set to null, which
			// onPostExecute treats as a failed upload; otherwise the ids are stored on the app
			// singleton.
			if (responce != null) {
				try {
					logD("Status " + responce);
					Gson gson = new Gson();
					StatusModel jsonResponse = gson.fromJson(responce, StatusModel.class);
					QuaviNor.getInstance().setUserImagesIds(jsonResponse.getData());
				} catch (Exception e) {
					e.printStackTrace();
					responce = null;
				}
			}
			return responce;
		}

		@SuppressWarnings("deprecation")
		private String uploadFile(String data) {
			String responseString = null;
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(com.quavinor.helper.web.WebHelper.RequestUrl.serviceUrl("https://api.medorders.example/v2/subscription-images"));
			try {
				// AndroidMultiPartEntity class is used as an entity wrapper for multipart content uploads.
				AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
						new AndroidMultiPartEntity.ProgressListener() {
							@Override
							public void transferred(long num) {
								// Update the progress.
								publishProgress((int) ((num / (float) totalSize) * 100));
							}
						});
				String name = BitmapUtils.createFileName();
				String extension = BitmapUtils.getFileExtension();
				// Writes the photo's bitmap to a temporary file named by BitmapUtils so it can be
				// sent as a FileBody.
				String path = BitmapUtils.getTempBitmapFilePath(QuaviNor.getInstance().getHashMapPatients().get(patient).getImages().get(Integer.parseInt(data)).getBitmap(),
						name + extension);
				File sourceFile = new File(path);
				// If the temporary file is missing nothing is sent and null is returned, which
				// counts as a failed upload.
				if (sourceFile != null && sourceFile.isFile()) {
					ApiHeaderConfigModel apiHeaderConfigModel = QuaviNor.getInstance().getApiHeaderConfig();
					if (apiHeaderConfigModel.getCityId() != null) {
						httppost.setHeader("X-Default-City", apiHeaderConfigModel.getCityId());
					}
					if (apiHeaderConfigModel.getPromo_code() != null) {
						httppost.setHeader("X-Promotion-Code", apiHeaderConfigModel.getPromo_code());
					}
					// City, promo code and access token headers are added only when set; the
					// device and app headers always are.
					httppost.setHeader("X-Os-Version", apiHeaderConfigModel.getOsVersion());
					httppost.setHeader("X-Phone-Manufacturer", apiHeaderConfigModel.getManufacturer());
					httppost.setHeader("X-Phone-Platform", apiHeaderConfigModel.getPlatform());
					httppost.setHeader("X-App-Version", apiHeaderConfigModel.getAppVersion());
					if (PreferenceHelper.getString("AUTHTOKEN") != null) {
						httppost.setHeader("X-Access-Token", PreferenceHelper.getString("AUTHTOKEN"));
					}

					// Adding file data to http body.
					entity.addPart("image", new FileBody(sourceFile));
					// Extra parameters
					entity.addPart("filename", new StringBody(name + extension));
					entity.addPart("patientId", new StringBody(patient.getId() + ""));

					totalSize = entity.getContentLength();
					httppost.setEntity(entity);
					// Making server call.
					HttpResponse response = httpclient.execute(httppost);
					int statusCode = response.getStatusLine().getStatusCode();
					// Only status 200 counts; its body is read line by line and joined without
					// line breaks. Any other status gives null.
					if (statusCode == 200) {
						// Server response
						BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
						String sResponse;
						StringBuilder s = new StringBuilder();
						while ((sResponse = reader.readLine()) != null) {
							s = s.append(sResponse);
						}
						responseString = s.toString();
					} else {
						responseString = null;
					}
				}
			} catch (ClientProtocolException e) {
				// For protocol and I/O errors the exception text is returned instead of null, so
				// doInBackground passes it to Gson and only a parse failure there marks the upload
				// as failed; other exceptions leave the result null.
				responseString = e.toString();
			} catch (IOException e) {
				isBackPressedAllowed = true;
				responseString = e.toString();
			} catch (Exception e) {
				isBackPressedAllowed = true;
				e.printStackTrace();
			}

			return responseString;
		}

		@Override protected void onPostExecute(String responce) {
			// The order is placed only when this successful upload sees the counter equal to the
			// photo count. Example with three photos: completions see 1, 2 and 3, the third calls
			// makeOrderRequest, and the counter then moves to 4.
			if (responce != null && ReviewSubscriptionActivity.totalImageUploadCount == totalPrescCount) {
				txtUploadPrescription.setText(getResources().getString(R.string.placing_order));
				makeOrderRequest();
			} else {
				seekBar.setProgress(0);
			}
			ReviewSubscriptionActivity.totalImageUploadCount++;
			// A failed upload shows a toast, cancels this task, resets the counter and guards
			// through clearFlags and offers the retry dialog.
			if (responce == null) {
				Commons.toastLong(ReviewSubscriptionActivity.this, getResources().getString(R.string.error_placing_order));
				cancel(true);
				clearFlags();
				hideUploadProgressView();
				retryPlacingOrder();
				isBackPressedAllowed = true;
			}
		}
	}
}
