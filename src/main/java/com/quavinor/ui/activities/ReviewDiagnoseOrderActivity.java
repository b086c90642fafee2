/*
 * Drives the final review step of a home-collection lab order, for prescription photos, single
 * tests or packages, including reorders of an earlier order. Startup reads the cart state held in
 * the QuaviNor and DiagnosticsSingleTonCart singletons (or, for a reorder, loads it from a preview
 * request), then fetches the estimated-delivery data, whose response triggers the price, discount,
 * address and slot rendering. Promo codes and a referral discount both end up in promotionModel,
 * which every redraw reads. Placing an order first uploads each prescription photo in an AsyncTask
 * and only sends the order request after the last upload succeeds; reorders and test or package
 * orders post directly. All network replies come back through onResponse and onErrorResponse,
 * which branch on the numeric request id.
 */
package com.quavinor.ui.activities;

import com.quavinor.helper.web.WebHelper;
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
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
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
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.customviews.InfoDialogBox;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.customviews.SelectedPackageWrapper;
import com.quavinor.customviews.SelectedTestsView;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.managers.PromoCodeManager;
import com.quavinor.managers.ReferrerManager;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.ApiHeaderConfigModel;
import com.quavinor.models.Data;
import com.quavinor.models.DiagnosticOrderDetailModel;
import com.quavinor.models.ErrorModel;
import com.quavinor.models.EstimatedDeliveryModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PackageDetailsModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.PromotionModel;
import com.quavinor.models.SlotsModel;
import com.quavinor.models.StatusModel;
import com.quavinor.models.TestListModel;
import com.quavinor.ui.fragments.TestsListFragment;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.NetworkUtil;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This activity is used to complete the process of ordering diagnostic order.
 */
public class ReviewDiagnoseOrderActivity extends BaseActivity implements
		PeEntityRequest.PeListener, Response.ErrorListener,
		View.OnClickListener, SelectedTestsView.TestSelectedListener,
		PromoCodeManager.PromoValueListener, DialogInterface.OnClickListener,
		SelectedPackageWrapper.DeletePackageListener,
		Utility.PromoDialogFragment.PromoApplyListener {

	/**
	 * Log tag, the simple class name.
	 */
	private static final String TAG = ReviewDiagnoseOrderActivity.class
			.getSimpleName();

	private LinearLayout llContentLayout;

	private LinearLayout linearTests;

	private LinearLayout linearTestsAmount;

	private TextView textSelectedLab;

	private TextView txtTotalAmount;

	private TextView txtDiscountedAmount;

	private TextView txtPayAmount;

	private TextView mBtnPlaceOrder;

	/**
	 * Number of prescription photos the upload step must send; the upload counter is compared with
	 * it before the order request goes out, and it also decides whether the prescription view and
	 * the photo payment text are shown.
	 */
	private int totalPrescCount = 0;

	private RelativeLayout rlImageUploadProgressBar;

	private SeekBar seekBar;

	private List<PackageDetailsModel> selectedPacakgesList;

	private TextView txtPaymentInfo;

	private TextView txtNoteInfo;

	private TextView txtEstimatedDeliverDate;

	private TextView txtUploadPrescription;

	private AddressDetailsModel addressDetailsModel;

	private SlotsModel.Slots mSlots;

	private Data reOrderDataDetailsModel;

	/**
	 * Id of the order being reordered; stays null for a new order, and most branches below test it
	 * to choose between the reorder and new-order paths.
	 */
	String reOrderID = null;

	private PeEntityRequest<DiagnosticOrderDetailModel> orderReq;

	private PeEntityRequest<DiagnosticOrderDetailModel> diagnosticReororderDetailsRequest;

	private PeEntityRequest<EstimatedDeliveryModel> estimateDeliveryRequest;

	/**
	 * Result code set when the user removes the last test or package, so the caller can tell the
	 * screen closed because nothing is left to order.
	 */
	public static final int RESULT_ALL_TESTS_CANCELLED = 123;

	int count = 0;

	/**
	 * Starting value of the 1-based upload counter, restored whenever a new upload attempt begins
	 * or an attempt fails.
	 */
	static final int INITIAL_COUNT = 1;

	/**
	 * Number of the photo whose upload is running or about to run; static, so it is shared by
	 * every upload task and is reset through clearFlags or processOrder.
	 */
	public static int totalImageUploadCount = 1;

	/**
	 * Cleared while uploads or an order are in flight, so onBackPressed ignores the back key;
	 * clearFlags and upload failures set it again.
	 */
	private boolean isBackPressedAllowed = true;

	private LinearLayout llPromoValidated;

	private AddressView mAddressView;

	private TextView activePromoCode, activePromoCodeDescription;

	private AlertDialog retryDialog;

	/**
	 * True once setSelectedTestView finds tests or packages in the shared cart; false means the
	 * order is made from prescription photos, which changes how processOrder and makeOrderRequest
	 * build the request.
	 */
	private boolean isTestsSelected = false;

	private ProgressDialog mProgressDdialog;

	private List<TestListModel.Item> listTestSelected = null;

	private Dialog promoDialog;

	private String paymentInfoValue = null;
	/**
	 * Spannable variant of the payment text, built only when photos are attached; it is passed to
	 * the confirmation screen next to paymentInfoValue.
	 */
	private String paymentInfoValueSpannable = null;

	private String noteInfoValue = null;

	/**
	 * Discount now in effect: either a validated promo code from PromoCodeManager or a synthetic
	 * model that carries only the referral discount percent; null means no extra discount is
	 * applied.
	 */
	PromotionModel promotionModel = null;

	/**
	 * Amount to pay as last computed by setSelectedTestView, sent with the analytics event.
	 */
	private float cleverTapEventTotalAmount = 0;

	private String estimateDeliveryDate;

	/**
	 * Last estimated-delivery response; its referral discount decides whether orders send the
	 * isReferral flag and whether removing a promo code falls back to a referral discount.
	 */
	EstimatedDeliveryModel model;
	private ProgressBar mProgress;

	/**
	 * Blocks the screen until the profile is complete: an incomplete profile opens the profile
	 * editor for a result and init runs only from onActivityResult, otherwise init runs at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_diagnostic);

		if (!ProfileHelper.getInstance().isProfileComplete()) {
			Intent navigationIntent = new Intent(this,
					AccountsNavigationActivity.class);
			navigationIntent.putExtra("item:position",
					ListOptions.EDIT_PROFILE.toString());
			navigationIntent.putExtra("normal:back", "normal:back");
			navigationIntent.putExtra("screen:title",
					getString(R.string.title_complete_profile));
			startActivityForResult(navigationIntent,
					AccountsNavigationActivity.PROFILE_EDITED);
		} else {
			init();
		}

	}

	/**
	 * Binds the views and listeners, counts the prescription photos for new orders, then starts
	 * loading with getData; the promo entry row is shown only when the showEnterCouponCodeField
	 * preference is true.
	 */
	private void init() {
		mProgress = (ProgressBar) findViewById(R.id.progress);
		setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		QuaviNor.getInstance().setScreenName(
				getString(R.string.Review_order_Pathlab));
		setTitle(getResources().getString(R.string.title_review_order));
		// Both section checks set the same title that was set just above, so the title does not
		// change with the section.
		if (QuaviNor.getInstance().isPackageSection()) {
			setTitle(getResources().getString(R.string.title_review_order));

		} else if (QuaviNor.getInstance().isDiagnosticSection()) {
			setTitle(getResources().getString(R.string.title_review_order));

		}

		llContentLayout = (LinearLayout) findViewById(R.id.llreviewOrderContentLayout);

		linearTests = (LinearLayout) findViewById(R.id.linearTests);
		linearTestsAmount = (LinearLayout) findViewById(R.id.linearTestsAmount);
		textSelectedLab = (TextView) findViewById(R.id.text_selectedlab);
		txtTotalAmount = (TextView) findViewById(R.id.txt_total_amount);
		txtDiscountedAmount = (TextView) findViewById(R.id.txt_discounted_amount);
		txtPayAmount = (TextView) findViewById(R.id.txt_pay_amount);
		// The content stays hidden until setValue reveals it after the estimated-delivery response
		// has been rendered.
		llContentLayout.setVisibility(View.GONE);
		mBtnPlaceOrder = (TextView) findViewById(R.id.btnPlaceOrder);
		mBtnPlaceOrder.setOnClickListener(this);
		rlImageUploadProgressBar = (RelativeLayout) findViewById(R.id.rlProgressView);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		seekBar.setEnabled(false);
		txtPaymentInfo = (TextView) findViewById(R.id.lblPaymentInfo);
		txtNoteInfo = (TextView) findViewById(R.id.lblNoteInfo);
		txtEstimatedDeliverDate = (TextView) findViewById(R.id.lblEstimatedDeliveryDate);
		txtUploadPrescription = (TextView) findViewById(R.id.txtUploadPrescription);
		llPromoValidated = (LinearLayout) findViewById(R.id.llPromoCodeValidated);
		mAddressView = (AddressView) findViewById(R.id.addressView);
		activePromoCode = (TextView) findViewById(R.id.active_promo_code);
		activePromoCodeDescription = (TextView) findViewById(R.id.active_promo_code_description);
		// Deleting a promo code first asks for confirmation; the actual removal happens in the
		// dialog onClick handler.
		findViewById(R.id.ivDeletePromoCode).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						deletePromoCode();
					}
				});
		// Only a new order counts local photos; a reorder takes its images from the preview
		// response instead.
		if (reOrderID == null) {
			Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor
					.getInstance().getHashMapPatients().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
				// The count is the number of photos across all patient entries: each list's first
				// entry is the add-photo placeholder, which is never uploaded. The upload counter in
				// onPostExecute is compared against this value.
				if (pair.getValue() != null)
					totalPrescCount += pair.getValue().getImages().size() - 1;
			}
		}
		// Must follow the view binding above, because getData changes button text and visibility
		// of these views.
		getData();
		if (PreferenceHelper.getBoolean("showEnterCouponCodeField")) {
			findViewById(R.id.diag_promo_root).setVisibility(View.VISIBLE);

		} else {
			findViewById(R.id.diag_promo_root).setVisibility(View.GONE);

		}
		// Opens the promo entry dialog; the entered code comes back through
		// enteredPromoValidation.
		findViewById(R.id.rlHavePromoCode).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Utility.PromoDialogFragment fragment = new Utility.PromoDialogFragment();
						fragment.show(getFragmentManager(), "");
					}
				});
	}

	// called when promo code is entered to apply it, also called with the
	// referral code once the estimated delivery response arrives
	private void applyPromoCode(boolean showAlerts, String promoCode) {
		// Call Promo services
		PromoCodeManager mPromoCodeManager = PromoCodeManager.getInstance();
		mPromoCodeManager.setShowAlert(showAlerts);
		mPromoCodeManager
				.callPromoCode(
						ReviewDiagnoseOrderActivity.this,
						ReviewDiagnoseOrderActivity.this,
						promoCode,
						mProgress,
						QuaviNor.getInstance().isPackageSection() ? 3
								: 2, promoDialog,
						mProgressDdialog);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Picks the reorder path only when both reorder extras are present; otherwise it reads the
	 * address and slot from the shared cart. Without a network connection it shows the offline
	 * view and a toast, yet still sends the estimated-delivery request, whose failure lands in
	 * onErrorResponse.
	 */
	private void getData() {
		Bundle bundle = getIntent().getExtras();
		if (null != bundle
				&& bundle.containsKey(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE)
				&& bundle.containsKey(Commons.DIAGNOSTIC_REORDER_ID)) {
			mBtnPlaceOrder.setText(getResources().getString(
					R.string.btn_reorder));
			// Setting reOrderID here is what later makes processOrder call makeReorderRequest
			// instead of uploading or posting a new order.
			reOrderID = getIntent().getExtras().getString(
					Commons.DIAGNOSTIC_REORDER_ID);
			getOrderDetailForReorder();

		} else {
			addressDetailsModel = DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress();
			mSlots = QuaviNor.getInstance().getSlots();
			if (NetworkUtil.checkNetworkAvailable(this)) {
				findViewById(R.id.revieworder_contentview).setVisibility(
						View.GONE);

			} else {
				findViewById(R.id.revieworder_contentview).setVisibility(
						View.GONE);

				findViewById(R.id.no_internet_view).setVisibility(View.VISIBLE);
				longToast(getResources().getString(R.string.no_internet));
				hideUploadProgressView();
			}
			makeEstimatedDeliveryRequest();
		}
	}

	/**
	 * Requests the estimated-delivery data under id 112; its response drives the whole first
	 * render through parseEstimatedDateResponse and updateUI, so nothing is shown until it arrives
	 * or fails.
	 */
	public void makeEstimatedDeliveryRequest() {
		String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders/estimated-date";
		estimateDeliveryRequest = new PeEntityRequest<EstimatedDeliveryModel>(
				Request.Method.GET, url, this, this,
				112, EstimatedDeliveryModel.class);
		if (VolleyRequest.addRequestAndUpdate(this, estimateDeliveryRequest))
			showProgress(true);
	}

	/*
	 * Shows the selected tests or packages with their amounts and discounts.
	 */
	private void setSelectedTestView() {
		// Any exception in the rendering below is printed and swallowed, leaving the screen with
		// whatever was drawn before the failure.
		try {
			if ((null != QuaviNor.getInstance().getListTestSelected() && QuaviNor
					.getInstance().getListTestSelected().size() > 0)
					|| (null != QuaviNor.getInstance().getSelectedPackages() && QuaviNor
							.getInstance().getSelectedPackages().size() > 0)) {

				isTestsSelected = true;

				// When both packages and tests exist, packages win and listTestSelected is left as
				// it was.
				if (null != QuaviNor.getInstance().getSelectedPackages()
						&& QuaviNor.getInstance().getSelectedPackages().size() > 0) {
					selectedPacakgesList = QuaviNor.getInstance()
							.getSelectedPackages();
				} else {
					listTestSelected = QuaviNor.getInstance()
							.getListTestSelected();
				}

				linearTests.setVisibility(View.VISIBLE);
				linearTestsAmount.setVisibility(View.VISIBLE);
				// Clears rows from an earlier render, because this method runs again after every
				// promo change or removed item.
				linearTests.removeAllViews();

				if (QuaviNor.getInstance().isPackageSection()) {

					// For packages, SelectedPackageWrapper builds the rows and does all price
					// math; the promo percent is passed in only when a promotion is active.
					SelectedPackageWrapper selectedPackageWrapper;
					if (null == promotionModel) {
						selectedPackageWrapper = new SelectedPackageWrapper(
								this, selectedPacakgesList, linearTests, this,
								true);
					} else {
						selectedPackageWrapper = new SelectedPackageWrapper(
								this, selectedPacakgesList, linearTests,
								promotionModel.getData()
										.getDiscountPercent(), this, true);
					}

					selectedPackageWrapper.calcExtraDiscount();

					int discount_percent = selectedPackageWrapper
							.getPackageDiscountPerc();
					int original_discount_percent = selectedPackageWrapper
							.getOriginalDiscountPerc();
					((TextView) findViewById(R.id.discountlabel))
							.setText(getResources().getString(
									R.string.discount_applied_packages)
									+ "("
									+ original_discount_percent + "%)");
					txtTotalAmount.setText(getResources().getString(
							R.string.rupee)
							+ " "
							+ String.format("%.2f",
									selectedPackageWrapper.getPackageMrp()));

					float discountValue = selectedPackageWrapper
							.getOriginalDIscountValue();
					txtDiscountedAmount.setText(getResources().getString(
							R.string.rupee)
							+ " "
							+ String.format("%.2f", discountValue));
					txtPayAmount.setText(getResources().getString(R.string.rupee)
							+ " "
							+ String.format("%.2f",
									selectedPackageWrapper.getPackageOurPrice()));

					// The analytics amount is the package price reported by the wrapper after
					// calcExtraDiscount.
					cleverTapEventTotalAmount = selectedPackageWrapper
							.getPackageOurPrice();
					paymentInfoValue = "You have got "
							+ discount_percent
							+ "% savings. You'll pay "
							+ getResources().getString(R.string.rupee)
							+ String.format("%.2f",
									selectedPackageWrapper.getPackageOurPrice())
							+ " to sample collection agent during his visit.";
					txtPaymentInfo.setText(paymentInfoValue);
					noteInfoValue = getResources().getString(
							R.string.our_partner_retailers_pathlab_packages);
					txtNoteInfo.setText(noteInfoValue);

					if (null != promotionModel) {
						findViewById(R.id.rl_extra_discount).setVisibility(
								View.VISIBLE);

						((TextView) findViewById(R.id.extra_discountlabel))
								.setText(getResources().getString(
										R.string.extra_discount_applied_packages)
										+ "("
										+ selectedPackageWrapper
												.getAdditionalDiscountPerc()
										+ "%)");

						((TextView) findViewById(R.id.txt_extra_discounted_amount))
								.setText(getResources().getString(R.string.rupee)
										+ " "
										+ String.format(
												"%.2f",
												selectedPackageWrapper
														.getAdditionalDiscountValue()));
					} else
						findViewById(R.id.rl_extra_discount).setVisibility(
								View.GONE);
				} else {
					// For single tests the prices are summed here: MRP into totalamount and the
					// selling price into totalOurPrice, skipping null items.
					float totalamount = 0;
					float totalOurPrice = 0;
					for (TestListModel.Item item : listTestSelected) {
						if (item != null) {
							SelectedTestsView selectedTestsView = new SelectedTestsView(
									this);
							selectedTestsView.setData(item);
							if (null != reOrderID) {
								// Rows of a reorder are not clickable, so items of a reorder
								// cannot be removed from this screen.
								selectedTestsView.setClickable(false);
							}
							selectedTestsView.setTestSelectedListener(this);
							linearTests.addView(selectedTestsView);
							totalamount += item.getMrp();
							totalOurPrice += item.getOurPrice();
						}
					}

					// Base discount as a whole percent of MRP. Example: MRP total 1000 and selling
					// total 800 give round(100 - 80) = 20, so original_discocunt_value is 1000 *
					// 0.20 = 200.
					int original_discount_perc = Math.round((100 - ((100 * totalOurPrice / totalamount))));
					float original_discocunt_value = totalamount
							* (original_discount_perc / 100.0f);

					int additional_disc_perc = 0;
					float additional_disc_Val = 0;
					// A promotion adds its percent on top of the base percent, both taken of MRP.
					// With the example above and a 10% promo, the extra value is 100, the combined
					// percent is 30 and totalOurPrice becomes 1000 - 300 = 700.
					if (null != promotionModel) {
						additional_disc_perc = promotionModel.getData()
								.getDiscountPercent();
						additional_disc_Val = totalamount
								* (additional_disc_perc / 100.0f);

						int package_discount_perc = Math.round((100 - ((100 * totalOurPrice / totalamount))));

						package_discount_perc += promotionModel.getData()
								.getDiscountPercent();
						totalOurPrice = totalamount
								- (package_discount_perc / 100.0f * totalamount);
					}

					// Total saving over MRP; in the promo example 1000 - 700 = 300, so the amount
					// to pay shown below is 700.
					float discountValue = totalamount - totalOurPrice;

					txtTotalAmount.setText(getResources().getString(
							R.string.rupee)
							+ " " + String.format("%.2f", totalamount));
					txtDiscountedAmount
							.setText(getResources().getString(R.string.rupee)
									+ " "
									+ String.format("%.2f",
											original_discocunt_value)
					);
					txtPayAmount
							.setText(getResources().getString(R.string.rupee)
									+ " "
									+ String.format("%.2f", totalamount
											- discountValue));
					cleverTapEventTotalAmount = totalamount
							- discountValue;
					// Combined percent quoted in the payment text, 20 + 10 = 30 in the example;
					// the label below shows only the base 20%.
					int discount_percent = original_discount_perc + additional_disc_perc;

					 ((TextView) findViewById(R.id.discountlabel)).setText(getResources().getString(R.string.discount_applied_packages)
									+ "(" + original_discount_perc + "%)");
					 
					paymentInfoValue = "You have got " + discount_percent
							+ "% discount. You'll pay "
							+ getResources().getString(R.string.rupee)
							+ String.format("%.2f", totalamount - discountValue)
							+ " to sample collection agent during his visit.";

					txtPaymentInfo.setText(paymentInfoValue);

					noteInfoValue = getResources().getString(
							R.string.our_partner_retailers_pathlab);

					if (null != promotionModel) {
						findViewById(R.id.rl_extra_discount).setVisibility(
								View.VISIBLE);
						((TextView) findViewById(R.id.extra_discountlabel))
								.setText(getResources().getString(
										R.string.extra_discount_applied_packages)
										+ "(" + additional_disc_perc + "%)");
						((TextView) findViewById(R.id.txt_extra_discounted_amount))
								.setText(getResources().getString(R.string.rupee)
										+ " "
										+ String.format("%.2f",
												additional_disc_Val));
					} else
						findViewById(R.id.rl_extra_discount).setVisibility(
								View.GONE);

				}

			}

			// With photos attached the payment text is replaced by a styled, multi-line version,
			// overwriting the text set for tests or packages above.
			if (totalPrescCount > 0) {

				int promo_disc = 0;
				if (null != promotionModel) {
					promo_disc = promotionModel.getData().getDiscountPercent();
				}
				// The minimum photo discount comes from the pathlab_min_discount_available
				// preference plus any promo percent; a missing or non-numeric value throws
				// NumberFormatException, which the outer catch swallows, leaving the earlier
				// payment text.
				int path_image_disc = Integer.parseInt(PreferenceHelper
						.getString("pathlab_min_discount_available"))
						+ promo_disc;
				if (null != promotionModel) {

					// This string is only built to log its length; it is never shown.
					String fullDiscountText = "1. Cash will be collected during our visit.\n2. You will get minimum "
							+ path_image_disc
							+ "% discount.\nCheck our price list. ";
					Log.i(TAG, "size == " + fullDiscountText.length());
					// Item 2 shows the preference value without the promo and item 3 states the
					// promo separately. Example: a preference of 15 and a promo of 10 give
					// path_image_disc 25, so the text reads minimum 15% and extra 10%.
					paymentInfoValueSpannable = "1. Cash will be collected during our visit.\n2. You will get minimum "
							+ (path_image_disc - promo_disc)
							+ "% discount.\nCheck our price list. \n3. You have got extra "
							+ promotionModel.getData().getDiscountPercent()
							+ "% discount";
				} else {
					paymentInfoValueSpannable = "1. Cash will be collected during our visit.\n2. You will get minimum "
							+ path_image_disc + "% discount.\nCheck our price list. ";
				}
				SpannableString styledString = new SpannableString(paymentInfoValueSpannable);
				// Tapping the linked part of the text opens the price list screen with the
				// hideBottom extra.
				ClickableSpan clickableSpan = new ClickableSpan() {

					@Override
					public void onClick(View widget) {
						Intent mIntentPriceList = new Intent(
								ReviewDiagnoseOrderActivity.this,
								TestsListActivity.class);
						mIntentPriceList.putExtra(
								TestsListFragment.INTENT_EXTRA_KEY, "hideBottom");
						startActivity(mIntentPriceList);
					}
				};

				// The clickable span and the colour span cover the same fixed character range, 92
				// to 103, of the text.
				styledString.setSpan(clickableSpan, 92, 103, 0);
				ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_primary));
				styledString.setSpan(fcs, 92, 103, 0);
				if (null != promotionModel) {
					// With a promotion the last 18 characters of the text are set in bold.
					styledString.setSpan(new StyleSpan(Typeface.BOLD),
							paymentInfoValueSpannable.length() - 18,
							paymentInfoValueSpannable.length(), 0);
				}

				// LinkMovementMethod is what makes the ClickableSpan receive taps inside the
				// TextView.
				txtPaymentInfo.setMovementMethod(LinkMovementMethod
						.getInstance());

				txtPaymentInfo.setText(styledString);

				showSelectedLab();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Hides the content while the reorder preview loads; the preview reply then follows the same
	 * path as a new order.
	 */
	private void getOrderDetailForReorder() {
		findViewById(R.id.revieworder_contentview).setVisibility(View.GONE);
		callOrderDetails();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			retVal = true;
			break;
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}

	/**
	 * Offers a retry only when no retry dialog is already showing, so repeated failures do not
	 * stack dialogs; the positive button calls processOrder again via the dialog onClick handler.
	 */
	private void retryPlacingOrder() {
		Resources resources = getResources();
		if (null == retryDialog || !retryDialog.isShowing()) {
			retryDialog = Commons.createDialog(this,
					resources.getString(R.string.order_placing_failed),
					resources.getString(R.string.like_to_retry),
					resources.getString(R.string.retry),
					resources.getString(R.string.cancel), this);
		}
	}

	private void hideUploadProgressView() {
		rlImageUploadProgressBar.setVisibility(View.GONE);
	}

	/**
	 * Reveals the content after pricing: rebuilds the prescription view when photos exist, fills
	 * address and slot when both are known, hides the progress indicator and makes the content
	 * visible; exceptions are printed and swallowed.
	 */
	public void setValue() {
		try {
			if (totalPrescCount > 0) {
				((LinearLayout) findViewById(R.id.llPrescSelectionView))
						.removeAllViews();

				PrescriptionSelectionView prescriptionSelectionView = new PrescriptionSelectionView(
						this, false, true, false, false);
				((LinearLayout) findViewById(R.id.llPrescSelectionView))
						.addView(prescriptionSelectionView.createPatient());
			}

			// Re-registers the place-order click listener, which init already set, on every
			// redraw.
			mBtnPlaceOrder.setOnClickListener(this);

			if (addressDetailsModel != null && mSlots != null) {
				mAddressView.setAddressView(addressDetailsModel, 1);

				txtEstimatedDeliverDate.setText(mSlots.getMergedDate());
			}
			showProgress(false);
			findViewById(R.id.revieworder_contentview).setVisibility(
					View.VISIBLE);
			llContentLayout.setVisibility(View.VISIBLE);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a new order under id 115. It refuses when there are no uploaded image ids and no
	 * tests; otherwise the body depends on the section: packages send package ids, tests send item
	 * ids with zero order and discounted values, and photo orders send the image ids the upload
	 * tasks collected.
	 */
	private void makeOrderRequest() {
		showProgress(true);
		mProgressDialog.setMessage(getString(R.string.placingOrder));
		if (QuaviNor.getInstance().getLstUserImages().size() <= 0
				&& !isTestsSelected) {
			Commons.toastShort(this,
					getResources().getString(R.string.error_placing_order));
			mBtnPlaceOrder.setEnabled(true);
		} else {
			String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders";
			orderReq = new PeEntityRequest<>(Request.Method.POST, url, this,
					this, 115,
					DiagnosticOrderDetailModel.class);
			Map<String, String> params = new HashMap<>();
			// The address is read again from the shared cart rather than from addressDetailsModel.
			params.put("addressId", DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress()
					.getId());
			params.put("status", "1");

			// Patient ids are sent as the string form of a JSON array.
			params.put("patients", ""
					+ QuaviNor.getInstance().getPatientIdsJsonArray());

			if (QuaviNor.getInstance().isPackageSection()) {

				params.put("packages", ""
						+ QuaviNor.getInstance().getPackageIdsJsonArray());

				// Package orders always send the lab id; the test and photo branch below sends it
				// only when lab data exists.
				params.put("marketplaceId", QuaviNor.getInstance()
						.getLabsData().getId());
				QuaviNor
						.getInstance()
						.setEventName(
								getString(R.string.Review_order_Pathlab),
								getString(R.string.packagerevieworder_Schedule));
			} else {
				if (isTestsSelected) {
					QuaviNor
							.getInstance()
							.setEventName(
									getString(R.string.Review_order_Pathlab),
									getString(R.string.testrevieworder_placeorder));
					params.put("orderValue", "0");
					params.put("discountedValue", "0");
					params.put("items", QuaviNor.getInstance()
							.getTestIdsJsonArray("itemId").toString());
				} else {
					QuaviNor
							.getInstance()
							.setEventName(
									getString(R.string.Review_order_Pathlab),
									getString(R.string.testrevieworder_photos));
					// These ids were stored by the upload tasks through setUserImagesIds, so this
					// branch relies on every upload having finished first.
					params.put("images", QuaviNor.getInstance()
							.getImageIdsJsonArray().toString());
				}
				if (QuaviNor.getInstance().getLabsData() != null)
					params.put("marketplaceId", QuaviNor.getInstance().getLabsData()
							.getId());
			}

			// The promo is chosen from UI state: a visible validated-promo row sends the coupon
			// code, otherwise a non-zero referral discount in the estimated-delivery response
			// sends isReferral=1, and neither field is sent when neither holds.
			if (llPromoValidated.getVisibility() == View.VISIBLE) {
				params.put("promoCode", ""
						+ promotionModel.getData().getCouponCode());
			} else if (model.getData().getReferralDiscount() != 0) {
				params.put("isReferral", "1");
			}
			params.put("slotId", QuaviNor.getInstance().getSlots().getId());
			orderReq.setParams(params);

			try {
				VolleyRequest.addRequestAndUpdate(this, orderReq);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts a reorder under id 111, sending the original order id, the chosen slot and the same
	 * promo or referral choice as a new order; the content is hidden while it runs.
	 */
	private void makeReorderRequest() {
		llContentLayout.setVisibility(View.GONE);
		String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders/reorder";
		orderReq = new PeEntityRequest<>(Request.Method.POST, url, this, this,
				111, DiagnosticOrderDetailModel.class);
		Map<String, String> params = new HashMap<>();
		params.put("orderId", reOrderID);
		params.put("slotId", QuaviNor.getInstance().getSlots().getId());
		Log.d("ReviewOrder", "reorder ID = " + reOrderID);
		if (llPromoValidated.getVisibility() == View.VISIBLE) {
			params.put("promoCode", ""
					+ promotionModel.getData().getCouponCode());
		} else if (model.getData().getReferralDiscount() != 0) {
			params.put("isReferral", "1");
		}
		orderReq.setParams(params);
		try {
			// The progress message is set only when VolleyRequest.addRequestAndUpdate reports
			// true.
			if (VolleyRequest.addRequestAndUpdate(this, orderReq)) {
				showProgress(true);
				mProgressDialog.setMessage(getString(R.string.reorder));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rounds through a "#.##" pattern and parses the text back, e.g. 3.14159 becomes "3.14" and
	 * then 3.14.
	 */
	Float roundTwoDecimals(Float d) {
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		return Float.valueOf(twoDForm.format(d));
	}

	@Override
	public void onErrorResponse(VolleyError error, int _id) {
		// Every failure hides the progress indicator first, whatever its id.
		showProgress(false);
		// Requests with id -11 skip the toast and the error view, but every failure still resets
		// the flags. Failures other than the delivery-date and preview loads offer a retry.
		if ((error instanceof TimeoutError)
				&& _id != -11) {
			Commons.toastShort(ReviewDiagnoseOrderActivity.this,
					getString(R.string.error_timeout));
		} else if (_id != -11) {
			Commons.toastShort(ReviewDiagnoseOrderActivity.this,
					getString(R.string.error_error));
			findViewById(R.id.no_internet_view).setVisibility(View.VISIBLE);
			hideUploadProgressView();
		}
		// Resets the upload counter and re-enables the button and the back key so the user can act
		// again.
		clearFlags();
		if (_id != 110 && _id != 112)
			retryPlacingOrder();
	}

	/**
	 * Restores the state for a fresh attempt: counter back to 1, upload progress hidden,
	 * place-order button enabled and back navigation allowed.
	 */
	private void clearFlags() {
		totalImageUploadCount = INITIAL_COUNT;
		rlImageUploadProgressBar.setVisibility(View.GONE);
		mBtnPlaceOrder.setEnabled(true);
		isBackPressedAllowed = true;
	}

	/**
	 * Dispatches by request id: 115 is a new order, 112 the estimated-delivery data, 110 the
	 * reorder preview and 111 the reorder itself. A retry dialog that is no longer showing is
	 * dropped first, so the next failure creates a fresh one.
	 */
	@Override
	public void onResponse(Object response, int _id) {
		if (retryDialog != null && !retryDialog.isShowing()) {
			retryDialog = null;
		}
		// This local variable shadows the field model, so the estimated-delivery branch has to
		// write this.model.
		DiagnosticOrderDetailModel model;
		if (_id == 115) {
			showProgress(false);
			model = (DiagnosticOrderDetailModel) response;
			// Success needs status 1 and a data object; the confirmation screen receives the
			// payment texts, note, slot info and order type, and the order id and number are
			// stored in QuaviNor.
			if ((model.getStatus() == 1) && (model.getData() != null)) {
				showProgress(false);
				Intent intent = new Intent(ReviewDiagnoseOrderActivity.this,
						CongratsActivity.class);
				intent.putExtra("paymentinfo", paymentInfoValue);
				intent.putExtra("paymentinfospannable",
						paymentInfoValueSpannable);
				intent.putExtra("note:info", noteInfoValue);
				estimateDeliveryDate = model.getData().getSlotInfo();
				intent.putExtra("estimatedDate", estimateDeliveryDate);
				intent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
				QuaviNor.getInstance().setOrderID(model.getData().getId());
				QuaviNor.getInstance().setOrderNUmber(
						model.getData().getOrderNumber());
				startActivity(intent);
				// The shared cart is cleared after the confirmation screen is started and before
				// this screen finishes, so leaving the confirmation does not return to stale data;
				// only a new order also deletes the stored referrer code.
				QuaviNor.getInstance().clearAllData();
				ReferrerManager.getInstance().deleteReferrerCode();
				ReviewDiagnoseOrderActivity.this.finish();
			}
			if (model != null && model.getError() != null)
				showErrorMessage(model.getError());

		} else if (_id == 112) {
			// The response is kept in the field because parseEstimatedDateResponse and later order
			// requests read the referral discount from it.
			this.model = (EstimatedDeliveryModel) response;
			parseEstimatedDateResponse(this.model);
			// The analytics event is sent after parsing, because parsing redraws the screen and
			// sets cleverTapEventTotalAmount.
			setCleverTapEvent();
			// A stored referral code is applied silently (alerts off); its result arrives in
			// onReturnPromoValue like a typed code.
			if (ReferrerManager.getInstance().getReferralCode() != null) {
				applyPromoCode(false, ReferrerManager.getInstance()
						.getReferralCode());
			}
			if (this.model != null && this.model.getError() != null)
				showErrorMessage(this.model.getError());

		} else if (_id == 110) {
			DiagnosticOrderDetailModel diagnosticOrderDetailModel = (DiagnosticOrderDetailModel) response;
			// The preview replaces the shared cart contents; refreshReOrderIdData must run before
			// the estimated-delivery request, because that reply redraws the screen from the
			// shared cart.
			reOrderDataDetailsModel = diagnosticOrderDetailModel.getData();
			addressDetailsModel = DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress();
			mSlots = QuaviNor.getInstance().getSlots();
			refreshReOrderIdData();
			makeEstimatedDeliveryRequest();
			if (diagnosticOrderDetailModel != null
					&& diagnosticOrderDetailModel.getError() != null)
				showErrorMessage(diagnosticOrderDetailModel.getError());

		} else if (_id == 111) {
			showProgress(false);
			model = (DiagnosticOrderDetailModel) response;
			if ((model.getStatus() == 1) && (model.getData() != null)) {
				Intent intent = new Intent(ReviewDiagnoseOrderActivity.this,
						CongratsActivity.class);
				intent.putExtra("paymentinfo", paymentInfoValue);
				intent.putExtra("paymentinfospannable",
						paymentInfoValueSpannable);
				intent.putExtra("note:info", noteInfoValue);
				estimateDeliveryDate = model.getData().getSlotInfo();
				intent.putExtra("estimatedDate", estimateDeliveryDate);
				intent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
				QuaviNor.getInstance().setOrderID(model.getData().getId());
				QuaviNor.getInstance().setOrderNUmber(
						model.getData().getOrderNumber());
				startActivity(intent);
				QuaviNor.getInstance().clearAllData();
				ReviewDiagnoseOrderActivity.this.finish();
			}
			if (model != null && model.getError() != null)
				showErrorMessage(model.getError());

		}
	}

	/**
	 * Reads the field model, not its parameter. When no referrer code preference is stored, or a
	 * stored promotion has status 0, promotionModel is replaced by a synthetic one holding only
	 * the referral discount percent, or cleared when that discount is 0; then the screen is
	 * redrawn.
	 */
	private void parseEstimatedDateResponse(EstimatedDeliveryModel response) {
		if ((PreferenceHelper.getString("download:app:referrer:code") == null)
				|| (promotionModel != null
						&& PreferenceHelper
								.getString("download:app:referrer:code") != null && promotionModel
						.getStatus() == 0)) {
			if ((model != null) && (model.getData() != null)
					&& (model.getData().getReferralDiscount() != 0)) {
				promotionModel = new PromotionModel();
				PromotionModel.Data data = new PromotionModel.Data();
				data.setDiscountPercent(model.getData().getReferralDiscount());
				promotionModel.setData(data);
			} else {
				promotionModel = null;
			}
		}
		updateUI();

	}

	/**
	 * Response headers are ignored.
	 */
	@Override
	public void onResponseHeaders(Map headers, int statusCode) {

	}

	/**
	 * Shows the lab name only when lab data exists; otherwise the label keeps its previous
	 * visibility.
	 */
	private void showSelectedLab() {
		if (QuaviNor.getInstance().getLabsData() != null) {
			textSelectedLab.setVisibility(View.VISIBLE);
			textSelectedLab.setText(QuaviNor.getInstance().getLabsData()
					.getName());
		}
	}

	/*
	 * Loads the packages, tests or images of the order being reordered.
	 */
	private void refreshReOrderIdData() {
		// Earlier images and packages are cleared first so the reorder does not mix with a
		// previous cart.
		QuaviNor.getInstance().getMyImages().clear();
		QuaviNor.getInstance().clearSelectedPackage();
		if (null != QuaviNor.getInstance()
				.getReOrderListPackageTestSelected())
			QuaviNor.getInstance().getReOrderListPackageTestSelected()
					.clear();

		// A non-null package list makes the reorder a package order; the same list instance is
		// stored as both the reorder selection and the selected packages, so removing from one
		// removes from the other.
		if (reOrderDataDetailsModel.getPackageList() != null) {
			QuaviNor.getInstance().setPackageSection(true);
			List<PackageDetailsModel> arrPackages = new ArrayList<>();
			arrPackages.addAll(reOrderDataDetailsModel.getPackageList());

			QuaviNor.getInstance().setReOrderListPackageTestSelected(
					arrPackages);
			QuaviNor.getInstance().setSelectedPackages(arrPackages);

		} else {

			// Otherwise tests and image URLs are loaded, and either may be absent.
			if (reOrderDataDetailsModel.getTests() != null
					&& reOrderDataDetailsModel.getTests().size() > 0)
				QuaviNor.getInstance().setListTestSelected(
						reOrderDataDetailsModel.getTests());
			if (reOrderDataDetailsModel.getImages() != null
					&& reOrderDataDetailsModel.getImages().length > 0) {
				for (String imageUrl : reOrderDataDetailsModel.getImages()) {
					ImageModel imageModel = new ImageModel();
					imageModel.setUrl(imageUrl);
					QuaviNor.getInstance().addImage(imageModel);
				}
			}
			QuaviNor.getInstance().setPackageSection(false);
		}
	}

	/**
	 * Only the place-order button is handled; it logs the event and starts processOrder.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnPlaceOrder) {

			QuaviNor
					.getInstance()
					.setEventName(
							getString(R.string.Review_order_Pathlab),
							getString(R.string.revieworder_Placeorder));
			processOrder();

		}
	}

	/**
	 * Starts a fresh attempt: cancels any pending order request, clears earlier uploaded image
	 * ids, resets the counter, bumps uploadAttempt so tasks from an earlier attempt drop their
	 * results, and locks back navigation and the button. Then it reorders, uploads photos, posts
	 * tests or packages, or, with nothing to order, restores the flags and asks for a
	 * prescription.
	 */
	private void processOrder() {
		if (orderReq != null)
			VolleyRequest.cancelRequest(orderReq);

		QuaviNor.getInstance().clearLastUserImages();
		totalImageUploadCount = INITIAL_COUNT;
		uploadAttempt++;
		isBackPressedAllowed = false;
		mBtnPlaceOrder.setEnabled(false);
		if (reOrderID != null) {
			makeReorderRequest();
		} else if (!isTestsSelected) {
			Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor
					.getInstance().getHashMapPatients().entrySet().iterator();
			while (it.hasNext()) {
				// upload each image of each patient
				Map.Entry<PatientModel, PatientPrescDetails> pair = it.next();
				// Each image index of each patient gets its own task; indexes whose bitmap is null
				// are skipped. Tasks started with AsyncTask.execute run one after another on its
				// serial executor.
				for (int i = 0; i < pair.getValue().getImages().size(); i++) {
					rlImageUploadProgressBar.setVisibility(View.VISIBLE);
					if ((pair.getValue().getImages().size() > 0)
							&& (pair.getValue().getImages().get(i).getBitmap() != null)) {
						uploadFileAsyncTask = new UploadFileToServerAsync(
								pair.getKey());
						uploadFileAsyncTask.execute("" + i);
					}

				}
			}
		} else if ((listTestSelected != null && listTestSelected.size() > 0)
				|| (selectedPacakgesList != null && selectedPacakgesList.size() > 0)) {

			showProgress(true);
			makeOrderRequest();
		} else {
			clearFlags();
			longToast("Please add a prescription to begin.");
		}
	}

	UploadFileToServerAsync uploadFileAsyncTask;

	/**
	 * Attempt number, bumped by processOrder and by a failed upload; volatile because
	 * doInBackground reads it on a worker thread.
	 */
	private volatile int uploadAttempt = 0;

	/**
	 * Uploads one prescription photo for one patient: the image index arrives as a string
	 * parameter, upload progress drives the seek bar, and the returned image ids are stored in
	 * QuaviNor for makeOrderRequest.
	 */
	private class UploadFileToServerAsync extends
			AsyncTask<String, Integer, String> {
		/**
		 * Multipart body size in bytes, set just before the request runs so progress can be turned
		 * into a percentage.
		 */
		long totalSize = 0;
		public PatientModel patient;
		/**
		 * Attempt number captured when the task is created on the UI thread; a mismatch later
		 * marks the task as outdated.
		 */
		private final int attempt = uploadAttempt;

		public UploadFileToServerAsync(PatientModel patient) {
			this.patient = patient;
		}

		@Override
		protected void onPreExecute() {
			Log.i(TAG, "pre set  seekbar value");
			txtUploadPrescription
					.setText(getResources().getString(
							R.string.uploading_prescription)
							+ "("
							+ totalImageUploadCount
							+ "/"
							+ totalPrescCount + ")");
			seekBar.setProgress(0);
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			seekBar.setProgress(progress[0]);

		}

		@Override
		protected String doInBackground(String... params) {
			// A task from an outdated attempt returns null without uploading.
			if (attempt != uploadAttempt)
				return null;

			// The label is updated through runOnUiThread because doInBackground runs off the main
			// thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					txtUploadPrescription.setText(getResources().getString(
							R.string.uploading_prescription)
							+ "("
							+ totalImageUploadCount
							+ "/"
							+ totalPrescCount + ")");

				}
			});

			String response = uploadFile(params[0]);
			if (response != null) {
				try {
					Gson gson = new Gson();
					// Parses the body as a StatusModel and stores its data as uploaded image ids;
					// a body that fails to parse is treated as a failed upload.
					StatusModel jsonResponse = gson.fromJson(response,
							StatusModel.class);
					QuaviNor.getInstance().setUserImagesIds(
							jsonResponse.getData());
				} catch (Exception ex) {
					ex.printStackTrace();
					response = null;
				}
			}
			return response;

		}

		/**
		 * Writes the patient's bitmap at the given index to a temporary file, posts it as
		 * multipart data with the file name and patient id plus the app's header values, and
		 * returns the body text on HTTP 200; other statuses or a missing file return null.
		 */
		private String uploadFile(String params) {
			String responseString;
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-images");
			try {
				AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
						new AndroidMultiPartEntity.ProgressListener() {
							@Override
							public void transferred(long num) {
								// Progress is bytes sent over total size; e.g. 50,000 of 200,000
								// bytes reports 25.
								publishProgress((int) ((num / (float) totalSize) * 100));
							}
						});

				String fileName = BitmapUtils.createFileName();
				String fileExt = BitmapUtils.getFileExtension();
				File sourceFile = new File(
						(BitmapUtils.getTempBitmapFilePath(
								QuaviNor
										.getInstance()
										.getHashMapPatients()
										.get(patient)
										.getImages()
										.get(Integer.parseInt(params))
										.getBitmap(), fileName + fileExt)));
				if (sourceFile != null && sourceFile.isFile()) {
					ApiHeaderConfigModel apiHeaderConfigModel = QuaviNor
							.getInstance().getApiHeaderConfig();
					if (apiHeaderConfigModel.getCityId() != null) {
						httppost.setHeader("X-Default-City",
								apiHeaderConfigModel.getCityId());
					}
					if (apiHeaderConfigModel.getPromo_code() != null) {
						httppost.setHeader("X-Promotion-Code",
								apiHeaderConfigModel.getPromo_code());
					}
					httppost.setHeader("X-Os-Version",
							apiHeaderConfigModel.getOsVersion());
					httppost.setHeader("X-Phone-Manufacturer",
							apiHeaderConfigModel.getManufacturer());
					httppost.setHeader("X-Phone-Platform",
							apiHeaderConfigModel.getPlatform());
					httppost.setHeader("X-App-Version",
							apiHeaderConfigModel.getAppVersion());
					// The access token header is added only when a token is stored.
					if (PreferenceHelper.getString("AUTHTOKEN") != null) {
						httppost.setHeader("X-Access-Token", PreferenceHelper
								.getString("AUTHTOKEN"));
					}

					// Adding file data to http body
					entity.addPart("image", new FileBody(sourceFile));
					entity.addPart("filename", new StringBody(fileName
							+ fileExt));
					entity.addPart("patientId",
							new StringBody(String.valueOf(patient.getId())));

					// Read before setEntity so the progress listener has a non-zero total to
					// divide by.
					totalSize = entity.getContentLength();
					httppost.setEntity(entity);

					// Making server call
					HttpResponse response = httpclient.execute(httppost);
					int statusCode = response.getStatusLine().getStatusCode();

					if (statusCode == HttpStatus.SC_OK) {
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(response.getEntity()
										.getContent(), "UTF-8"));
						String sResponse;
						StringBuilder s = new StringBuilder();

						while ((sResponse = reader.readLine()) != null) {
							s = s.append(sResponse);
						}
						reader.close();
						responseString = s.toString();
					} else {
						responseString = null;
					}
				} else {
					responseString = null;
				}
			} catch (ClientProtocolException e) {
				responseString = e.toString();
			} catch (IOException e) {
				isBackPressedAllowed = true;
				responseString = e.toString();
			} catch (Exception ex) {
				isBackPressedAllowed = true;
				responseString = null;
			} finally {
				// The connection manager is shut down on every path, success or exception.
				httpclient.getConnectionManager().shutdown();
			}

			return responseString;

		}

		/**
		 * Counts finished uploads and places the order after the last one. With totalPrescCount 3
		 * the counter reads 1 and 2 on the first two successes, only resetting the bar, and 3 on
		 * the third, which calls makeOrderRequest; the counter is increased after the check.
		 */
		@Override
		protected void onPostExecute(String result) {
			if (attempt != uploadAttempt)
				return;

			if (result != null
					&& totalImageUploadCount == totalPrescCount) {

				txtUploadPrescription.setText(getResources().getString(
						R.string.placing_order));
				makeOrderRequest();
			} else {
				seekBar.setProgress(0);
			}
			totalImageUploadCount++;
			// Any failed upload bumps uploadAttempt so the still-queued tasks of this attempt
			// discard their results, then restores the flags and offers a retry.
			if (null == result) {
				Commons.toastLong(
						ReviewDiagnoseOrderActivity.this,
						getResources().getString(
								R.string.error_placing_order));
				uploadAttempt++;
				cancel(true);
				clearFlags();
				retryPlacingOrder();
				isBackPressedAllowed = true;
			}

		}
	}

	/**
	 * Loads the reorder preview under id 110, passing the order id and stored access token as
	 * query parameters.
	 */
	public void callOrderDetails() {
		String param = PreferenceHelper.getString("AUTHTOKEN");
		logD("Tag");
		String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders/reorder-preview?orderId=" + reOrderID
				+ "&access-token=" + param;
		diagnosticReororderDetailsRequest = new PeEntityRequest<>(
				Request.Method.GET, url, this, this,
				110, DiagnosticOrderDetailModel.class);
		if (VolleyRequest.addRequestAndUpdate(this,
				diagnosticReororderDetailsRequest)) {
			showProgress(true);
			mProgressDialog.setMessage(getString(R.string.loadingOrderDetails));
		}
	}

	/**
	 * Cancels the upload task held in uploadFileAsyncTask and the pending order request when the
	 * screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (uploadFileAsyncTask != null)
			uploadFileAsyncTask.cancel(true);
		VolleyRequest.cancelRequest(orderReq);
		if (mBtnPlaceOrder != null)
			mBtnPlaceOrder.setEnabled(true);
	}

	/**
	 * Keeps the promo dialog and its progress dialog so onReturnPromoValue can dismiss them once
	 * validation ends.
	 */
	@Override
	public void enteredPromoValidation(String code,
			Dialog dialogWithPromoCode, ProgressDialog progressDialog) {
		promoDialog = dialogWithPromoCode;
		mProgressDdialog = progressDialog;
		applyPromoCode(true, code);
	}

	/**
	 * Back navigation is ignored while isBackPressedAllowed is false.
	 */
	@Override
	public void onBackPressed() {
		if (isBackPressedAllowed)
			this.finish();
	}

	/**
	 * Removes the tapped test from the shared selection; if none is left the screen closes with
	 * RESULT_ALL_TESTS_CANCELLED, otherwise prices are redrawn.
	 */
	@Override
	public void onTestSelected(SelectedTestsView selectedTestsView) {

		if (null != QuaviNor.getInstance().getListTestSelected()
				&& QuaviNor.getInstance().getListTestSelected().size() > 0)
			QuaviNor.getInstance().getListTestSelected()
					.remove(selectedTestsView.getItem());

		if (null != QuaviNor.getInstance().getListTestSelected()
				&& QuaviNor.getInstance().getListTestSelected().size() == 0) {
			setResult(RESULT_ALL_TESTS_CANCELLED);
			finish();
		} else {
			setSelectedTestView();
		}

	}

	/**
	 * Same rule for packages: removing the last package closes the screen with
	 * RESULT_ALL_TESTS_CANCELLED.
	 */
	@Override
	public void onPackageDeleted(SelectedPackageWrapper.SelectedPackageView selectedPackageView) {
		if (null != QuaviNor.getInstance().getSelectedPackages()
				&& QuaviNor.getInstance().getSelectedPackages().size() > 0)
			QuaviNor.getInstance().getSelectedPackages()
					.remove(selectedPackageView.getPackageDetails());

		if (null != QuaviNor.getInstance().getSelectedPackages()
				&& QuaviNor.getInstance().getSelectedPackages().size() == 0) {
			setResult(RESULT_ALL_TESTS_CANCELLED);
			finish();
		} else {
			setSelectedTestView();
		}
	}

	/**
	 * Opens the confirmation dialog with this activity as listener; the removal runs in
	 * onClick(DialogInterface, int).
	 */
	private void deletePromoCode() {
		Utility.createDialog(
				this,
				this,
				getResources().getString(
						R.string.dialog_title_delete_promo_code), getResources()
						.getString(R.string.are_you_sure_you_wanna_delete_promo_code),
				null, null);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clicks from the retry dialog retry or cancel; every click from any other dialog is
		// handled as confirming promo removal.
		if (dialog == retryDialog) {
			if (DialogInterface.BUTTON_POSITIVE == which) {
				QuaviNor.getInstance().setEventName(
						getString(R.string.Review_order_Pathlab),
						getString(R.string.testrevieworder_fail_retry));
				dialog.cancel();
				processOrder();
			} else if (DialogInterface.BUTTON_NEGATIVE == which) {
				QuaviNor.getInstance().setEventName(
						getString(R.string.Review_order_Pathlab),
						getString(R.string.testrevieworder_fail_cancel));
				dialog.cancel();
			}
		} else {
			QuaviNor.getInstance().setEventName(
					getString(R.string.Review_order_Pathlab),
					getString(R.string.revieworder_Promocode_Remove_Confirm));
			findViewById(R.id.rlHavePromoCode).setVisibility(View.VISIBLE);
			findViewById(R.id.llPromoCodeValidated).setVisibility(View.GONE);
			activePromoCode.setText("");
			promotionModel = null;
			// After removing a promo code, a non-zero referral discount from the
			// estimated-delivery response is reinstated as the promotion before the redraw.
			if (null == promotionModel && null != model && null != model
					&& null != model.getData()
					&& model.getData().getReferralDiscount() != 0) {
				promotionModel = new PromotionModel();
				PromotionModel.Data data = new PromotionModel.Data();
				data.setDiscountPercent(model.getData().getReferralDiscount());
				promotionModel.setData(data);
			}
			updateUI();

		}
	}

	/**
	 * Redraw order: prices first, then address, slot and content visibility, then the lab name.
	 */
	private void updateUI() {
		setSelectedTestView();
		setValue();
		showSelectedLab();
	}

	/**
	 * Stores the validation result and closes the promo dialogs. A result with a coupon code shows
	 * the validated row and hides the entry row, which also makes orders send that code; a result
	 * without one only redraws, and a null result leaves the screen unchanged.
	 */
	@Override
	public void onReturnPromoValue(PromotionModel promo) {
		promotionModel = promo;
		if (null != promoDialog)
			promoDialog.dismiss();
		if (null != mProgressDdialog)
			mProgressDdialog.dismiss();
		if (promotionModel != null) {
			if (promotionModel.getData().getCouponCode() != null) {
				findViewById(R.id.llPromoCodeValidated).setVisibility(
						View.VISIBLE);

				activePromoCode.setText(promotionModel.getData()
						.getCouponCode());
				activePromoCodeDescription.setText(promo.getData().getSummary());
				findViewById(R.id.rlHavePromoCode).setVisibility(View.GONE);

			}
			updateUI();
		}

	}

	/**
	 * Builds the screen-viewed analytics map: order type, amount for tests or packages, lab, photo
	 * count, slot, address and whether it is a reorder. Any exception, such as missing slot data,
	 * is logged and the event is skipped.
	 */
	private void setCleverTapEvent() {
		try {
			HashMap<String, Object> map = new HashMap<>();
			map.put(getString(R.string.key_screen_name),
					getString(R.string.screenDiagnosticOrderReviewed));
			if (QuaviNor.getInstance().isPackageSection()) {
				map.put(getString(R.string.key_type), "Package");
				map.put(getString(R.string.key_amount), cleverTapEventTotalAmount);
			} else if (isTestsSelected) {
				map.put(getString(R.string.key_type), "Single Tests");
				map.put(getString(R.string.key_amount), cleverTapEventTotalAmount);

			} else
				map.put(getString(R.string.key_type), "Prescription Photo");

			if ((QuaviNor.getInstance().getLabsData() != null)
					&& (QuaviNor.getInstance().getLabsData().getName() != null))
				map.put(getString(R.string.key_lab_name), QuaviNor.getInstance()
						.getLabsData().getName());

			map.put(getString(R.string.number_of_prescription_photos),
					QuaviNor.getInstance().getMyImages().size());
			map.put(getString(R.string.key_time_slot), QuaviNor.getInstance()
					.getSlots().getMergedDate());
			map.put(getString(R.string.key_date), QuaviNor.getInstance().getSlots()
					.getDate());

			if (null != addressDetailsModel) {
				map.put(getString(R.string.key_pincode),
						addressDetailsModel.getPincode());
				map.put(getString(R.string.key_city),
						addressDetailsModel.getCityName());
			}
			if (reOrderID == null) {
				map.put(getString(R.string.key_reorder), false);
			} else {
				map.put(getString(R.string.key_reorder), true);
			}
			CleverTapManager.getInstance().makeCleverTapEvent(
					ReviewDiagnoseOrderActivity.this, map,
					getString(R.string.eventScreenViewed));
		} catch (Exception e) {
			Log.i(TAG, "error setting clevertapevent");
		}
	}

	/**
	 * After the profile editor returns, the screen closes if the profile is still incomplete and
	 * otherwise runs init.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == AccountsNavigationActivity.PROFILE_EDITED
				&& !ProfileHelper.getInstance().isProfileComplete()) {
			finish();
		} else if (requestCode == AccountsNavigationActivity.PROFILE_EDITED) {
			init();
		}

	}

	/**
	 * Shows the server's error message in an info dialog only when a message is present.
	 */
	private void showErrorMessage(ErrorModel errorModel) {
		if (errorModel != null && errorModel.getMessage() != null) {
			InfoDialogBox infoDialogBox = new InfoDialogBox(
					ReviewDiagnoseOrderActivity.this,
					getString(R.string.dialog_title_order_status),
					errorModel.getMessage(), false, false);
			infoDialogBox.show();
		}
	}
}
