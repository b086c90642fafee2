/*
 * Shows a form where a customer ticks one or more problem categories for an order, optionally
 * types a comment, and posts the result to one of two issue endpoints. onCreateView reads the
 * order id, date and type from the fragment arguments and builds the views in initUI. Each row tap
 * in onClick flips a boolean flag, its checkbox and its label colour. The submit listener clears
 * the label list and calls submitIssue, which rejects an empty selection, maps each set flag to a
 * "1" form field and queues a POST tagged with type 113. onResponse and onErrorResponse hide the
 * progress and toast the outcome, and a successful submit closes the host activity; most steps
 * also send analytics events.
 */
package com.quavinor.ui.fragments;

import com.quavinor.helper.web.WebHelper;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that is its own row click listener and its own Volley success and error listener, so
 * the request built in submitIssue reports back to onResponse and onErrorResponse here.
 */
public class CustomerIssueSubmissionFragment extends BaseFragment implements
		View.OnClickListener, PeEntityRequest.PeListener, Response.ErrorListener {

	/**
	 * views for the comment box, progress and submit button.
	 */
	private EditText edtComment;
	private LinearLayout mProgress;
	private TextView mSubmit;

	/**
	 * Row containers in a fixed order: delivery, packaging, service, price, wrong medicines,
	 * partial order, invoice, others. initUI attaches this fragment to each one, so onClick
	 * receives the row view rather than its checkbox.
	 */
	private int[] linearViewIds = { R.id.linear_delivery,
			R.id.linear_packaging, R.id.linear_service, R.id.linear_price,
			R.id.linear_wrong_medicines, R.id.linear_partial_order,
			R.id.linear_invoice, R.id.linear_others };

	/**
	 * Filled by initUI in the same index order as linearViewIds; its length follows that id list.
	 */
	private LinearLayout[] linearViews = new LinearLayout[linearViewIds.length];

	/**
	 * Labels parallel to linearViewIds. submitIssue reads them by hard-coded index (0 delivery
	 * through 7 others), so reordering this list changes which label is recorded for which flag.
	 */
	private int[] textViewIds = { R.id.tv_delivery, R.id.tv_packaging,
			R.id.tv_service, R.id.tv_price, R.id.tv_wrong_medicines,
			R.id.tv_partial_order, R.id.tv_invoice, R.id.tv_others };

	/**
	 * Label views looked up once in initUI and read only when building arrayIssuesSubmit.
	 */
	private TextView[] textview = new TextView[textViewIds.length];

	/**
	 * Selection flags toggled by onClick and read by submitIssue; every one starts unselected for
	 * each new fragment instance.
	 */
	private boolean isDeliverySelected = false;
	private boolean isPackagingSelected = false;
	private boolean isServiceSelected = false;
	private boolean isPriceSelected = false;
	private boolean isOthersSelected = false;
	/**
	 * isWrongMedicineSelected and isWrongTestSelected are only ever assigned together in onClick;
	 * submitIssue reads the test flag when orderType is 1 and the medicine flag otherwise.
	 */
	private boolean isWrongMedicineSelected = false;
	private boolean isWrongTestSelected = false;
	private boolean isInvoiceSelected = false;
	private boolean isPartialOrderSelected = false;
	/**
	 * Set from the arguments. orderId is sent as orderId or pathlabOrderId depending on orderType,
	 * and orderDate is parsed with Utility.YYYY_MM_DD_FORMAT.
	 */
	private String orderId = null;
	private String orderDate = null;
	/**
	 * Labels of the selected issues gathered by submitIssue; the submit listener clears it first,
	 * so a second tap does not append to the labels of the first.
	 */
	ArrayList<String> arrayIssuesSubmit = new ArrayList<String>();

	/**
	 * Holds the typed comment after a submit with non-empty text; an empty box leaves any earlier
	 * value in place.
	 */
	private String additionalComments = null;

	/**
	 * Stays -1 until onCreateView reads the arguments; Bundle.getInt yields 0 when the key is
	 * absent, which selects the regular order endpoint and the orderId field.
	 */
	private int orderType = -1;

	/**
	 * volley request object class object initialised.
	 */
	private PeEntityRequest<SubmitIssueModel> submitIssuesReq;

	/**
	 * initializing the resources, etc when onCreateView called.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with a null parent, so the view is not attached here; the fragment framework
		// adds the returned view to the container.
		final View view = inflater.inflate(
				R.layout.fragment_issue_submission, null);

		// Arguments must be set before the fragment is shown; these three keys drive the header
		// text, the date handling and which endpoint submitIssue uses.
		orderId = getArguments().getString("order:id");
		orderDate = getArguments().getString("order_time_stamp");
		orderType = getArguments().getInt("order:type:int");

		/** analytics screen name **/
		QuaviNor.getInstance().setScreenName(
				getString(R.string.order_detail_problem));
		// initUI has to run before the focus listener below, because it is what assigns
		// edtComment.
		initUI(view);
		// hasFocus is not checked, so the event fires on both gaining and losing focus, and one
		// visit to the comment box can send two identical events.
		edtComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_text));

			}
		});
		return view;

	}

	/**
	 * initializing the resources, etc.
	 */
	private void initUI(View view) {

		// Relies on every id in linearViewIds existing in fragment_issue_submission; a missing id
		// leaves a null element and setOnClickListener would then throw.
		for (int i = 0; i < linearViews.length; i++) {
			linearViews[i] = (LinearLayout) view.findViewById(linearViewIds[i]);
			linearViews[i].setOnClickListener(this);
		}

		// The labels get no listener of their own; taps are handled through the row views in
		// onClick.
		for (int i = 0; i < textview.length; i++) {
			textview[i] = (TextView) view.findViewById(textViewIds[i]);
		}
		// lab orders report a wrong test instead of a wrong medicine
		if(orderType==1){
			((TextView)view.findViewById(R.id.tv_wrong_medicines)).setText(getString(R.string.text_wrong_test));
		}

		// Comment box, progress container and submit button are looked up after the rows so that
		// the focus listener in onCreateView finds edtComment assigned.
		edtComment = (EditText) view
				.findViewById(R.id.fragment_issue_submission_comment);
		mProgress = (LinearLayout) view
				.findViewById(R.id.fragment_issue_submission_progress);
		mSubmit = (TextView) view.findViewById(R.id.submit);
		// Submit uses a separate listener field rather than this fragment, so it never goes
		// through the row switch in onClick.
		mSubmit.setOnClickListener(submitClickListener);

		((TextView) view
				.findViewById(R.id.customer_order_no_rating_orderId))
				.setText(orderId);

		// Both branches hide the date value and its label; when a date is present it is
		// additionally converted from the YYYY_MM_DD pattern to the DD_MMM_YYYY pattern and
		// written into the hidden view.
		if (orderDate == null) {
			view.findViewById(R.id.customer_order_no_rating_orderDate)
			.setVisibility(View.GONE);

	view.findViewById(R.id.customer_order_no_rating_orderDate_label)
			.setVisibility(View.GONE);
} else {
	view.findViewById(R.id.customer_order_no_rating_orderDate)
			.setVisibility(View.GONE);

	view.findViewById(R.id.customer_order_no_rating_orderDate_label)
			.setVisibility(View.GONE);
	
	((TextView) view
			.findViewById(R.id.customer_order_no_rating_orderDate))
			.setText(Utility.convertDatFormat(orderDate,
					Utility.YYYY_MM_DD_FORMAT,
					Utility.DD_MMM_YYYY_FORMAT));
}

	}

	/**
	 * onClick call when onClick on any views of {@linkplain CustomerIssueSubmissionFragment}.
	 */
	@Override
	@SuppressLint("ResourceAsColor")
	public void onClick(final View v) {

		// v is the tapped row. Each case toggles its flag, sets the row's checkbox from that flag
		// and swaps the label between primary and secondary text colour. Deselecting logs two
		// analytics events, with the issues prefix before and the plain prefix after; selecting
		// logs one.
		switch (v.getId()) {

		case R.id.linear_delivery: {

			if (isDeliverySelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_delivery))
										.getText());

				// The flag is written first and the checkbox is then set from it, so after this
				// case the tick and the flag agree.
				isDeliverySelected = false;
				((CheckBox) v.findViewById(R.id.check_delivery))
						.setChecked(isDeliverySelected);
				((TextView) v.findViewById(R.id.tv_delivery))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_delivery))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_delivery))
										.getText());

				// Selecting marks the label with the primary text colour; deselecting above
				// restores the secondary colour.
				isDeliverySelected = true;
				((CheckBox) v.findViewById(R.id.check_delivery))
						.setChecked(isDeliverySelected);
				((TextView) v.findViewById(R.id.tv_delivery))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}
		case R.id.linear_packaging: {

			if (isPackagingSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_packaging))
										.getText());

				isPackagingSelected = false;
				((CheckBox) v.findViewById(R.id.check_packaging))
						.setChecked(isPackagingSelected);
				((TextView) v.findViewById(R.id.tv_packaging))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_packaging))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_packaging))
										.getText());

				isPackagingSelected = true;
				((CheckBox) v.findViewById(R.id.check_packaging))
						.setChecked(isPackagingSelected);
				((TextView) v.findViewById(R.id.tv_packaging))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_service: {

			if (isServiceSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_service))
										.getText());

				isServiceSelected = false;
				((CheckBox) v.findViewById(R.id.check_service))
						.setChecked(isServiceSelected);
				((TextView) v.findViewById(R.id.tv_service))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_service))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_service))
										.getText());

				isServiceSelected = true;
				((CheckBox) v.findViewById(R.id.check_service))
						.setChecked(isServiceSelected);
				((TextView) v.findViewById(R.id.tv_service))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_price: {

			if (isPriceSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_price))
										.getText());

				isPriceSelected = false;
				((CheckBox) v.findViewById(R.id.check_price))
						.setChecked(isPriceSelected);
				((TextView) v.findViewById(R.id.tv_price))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_price))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_price))
										.getText());

				isPriceSelected = true;
				((CheckBox) v.findViewById(R.id.check_price))
						.setChecked(isPriceSelected);
				((TextView) v.findViewById(R.id.tv_price))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_wrong_medicines: {

			// Either flag counts as selected, and both are cleared or set together, so this row
			// toggles the same way for lab and regular orders.
			if (isWrongMedicineSelected || isWrongTestSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v
										.findViewById(R.id.tv_wrong_medicines))
										.getText());

				isWrongMedicineSelected = false;
				isWrongTestSelected = false;
				((CheckBox) v.findViewById(R.id.check_wrong_medicines))
						.setChecked(isWrongTestSelected);
				((TextView) v.findViewById(R.id.tv_wrong_medicines))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v
										.findViewById(R.id.tv_wrong_medicines))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v
										.findViewById(R.id.tv_wrong_medicines))
										.getText());

				// Both flags are set so submitIssue finds the row selected whichever of the two it
				// reads.
				isWrongMedicineSelected = true;
				isWrongTestSelected = true;
				((CheckBox) v.findViewById(R.id.check_wrong_medicines))
						.setChecked(isWrongTestSelected);
				((TextView) v.findViewById(R.id.tv_wrong_medicines))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_partial_order: {

			if (isPartialOrderSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v
										.findViewById(R.id.tv_partial_order))
										.getText());

				isPartialOrderSelected = false;
				((CheckBox) v.findViewById(R.id.check_partial_order))
						.setChecked(isPartialOrderSelected);
				((TextView) v.findViewById(R.id.tv_partial_order))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v
										.findViewById(R.id.tv_partial_order))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v
										.findViewById(R.id.tv_partial_order))
										.getText());

				isPartialOrderSelected = true;
				((CheckBox) v.findViewById(R.id.check_partial_order))
						.setChecked(isPartialOrderSelected);
				((TextView) v.findViewById(R.id.tv_partial_order))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_invoice: {

			if (isInvoiceSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_invoice))
										.getText());

				isInvoiceSelected = false;
				((CheckBox) v.findViewById(R.id.check_invoice))
						.setChecked(isInvoiceSelected);
				((TextView) v.findViewById(R.id.tv_invoice))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_invoice))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_invoice))
										.getText());

				isInvoiceSelected = true;
				((CheckBox) v.findViewById(R.id.check_invoice))
						.setChecked(isInvoiceSelected);
				((TextView) v.findViewById(R.id.tv_invoice))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		case R.id.linear_others: {

			if (isOthersSelected) {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_others))
										.getText());

				isOthersSelected = false;
				((CheckBox) v.findViewById(R.id.check_others))
						.setChecked(isOthersSelected);
				((TextView) v.findViewById(R.id.tv_others))
						.setTextColor(getResources().getColor(
								R.color.color_secondary_text));

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_)
								+ ((TextView) v.findViewById(R.id.tv_others))
										.getText());

			} else {

				/** analytics event **/
				QuaviNor.getInstance().setEventName(
						getString(R.string.order_detail_problem),
						getString(R.string.orderproblem_issues)
								+ ((TextView) v.findViewById(R.id.tv_others))
										.getText());

				isOthersSelected = true;
				((CheckBox) v.findViewById(R.id.check_others))
						.setChecked(isOthersSelected);
				((TextView) v.findViewById(R.id.tv_others))
						.setTextColor(getResources().getColor(
								R.color.color_primary_text));

			}
			break;
		}

		// Clicks from any view other than the eight rows do nothing.
		default:
			break;

		}
	}

	/**
	 * show confirmation alert before discarding the issue report.
	 */
	private void showCancelConfirmationAlert() {
		// Not cancelable, so only the two buttons close it; Discard delegates to the host
		// activity's onBackPressed, and Cancel has a null listener, so it just dismisses the
		// dialog.
		new AlertDialog.Builder(getActivity())
				.setMessage("Are you sure you want to cancel?")
				.setCancelable(false)
				.setPositiveButton("Discard",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {
								((BaseActivity) getActivity()).onBackPressed();
							}
						}).setNegativeButton("Cancel", null).show();
	}

	/**
	 * call api to submit issues.
	 */
	private void submitIssue() {

		// With nothing ticked a short toast is shown and no request is made; a comment alone does
		// not count. The wrong row is tested through isWrongTestSelected only, which is enough
		// because onClick moves it together with isWrongMedicineSelected.
		if (!isDeliverySelected && !isPackagingSelected && !isServiceSelected
				&& !isPriceSelected && !isOthersSelected
				&& !isWrongTestSelected && !isPartialOrderSelected
				&& !isInvoiceSelected) {

			Commons.toastShort(getActivity(),
					getResources().getString(R.string.cannot_be_blank));

		} else {

			String url;
			// orderType 0 posts to /v2/issues; any other value, including 1, posts to
			// /v2/pathlab-issues.
			if (orderType == 0) {
				url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/issues";
			} else {
				url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-issues";
			}

			// 113 is the request type echoed back to onResponse, which ignores responses of any
			// other type; this fragment serves as both the success and the error listener.
			submitIssuesReq = new PeEntityRequest<>(Method.POST,
					url, this, this, 113,
					SubmitIssueModel.class);

			// Each selected issue becomes a field set to "1" and unselected ones are omitted.
			// Example: delivery and invoice ticked with the comment late on a type 0 order gives
			// deliveryTime=1, invoice=1, text=late and orderId, and arrayIssuesSubmit holds the
			// delivery label then the invoice label.
			Map<String, String> params = new HashMap<String, String>();
			if (isDeliverySelected) {
				params.put("deliveryTime", "1");
				arrayIssuesSubmit.add(textview[0].getText().toString());
			}

			if (isPackagingSelected) {
				params.put("packaging", "1");
				arrayIssuesSubmit.add(textview[1].getText().toString());
			}

			if (isServiceSelected) {
				params.put("service", "1");
				arrayIssuesSubmit.add(textview[2].getText().toString());
			}

			if (isPriceSelected) {
				params.put("price", "1");
				arrayIssuesSubmit.add(textview[3].getText().toString());
			}
			
			// Only orderType 1 sends wrongTest; every other type sends wrongMedicine, and both
			// read the label at index 4.
			if(orderType==1){
				
				if (isWrongTestSelected) {
					params.put("wrongTest", "1");
					arrayIssuesSubmit
					.add(textview[4].getText().toString());
				}
				
			}else{
			
			if (isWrongMedicineSelected) {
				params.put("wrongMedicine", "1");
				arrayIssuesSubmit.add(textview[4].getText()
						.toString());
			}
			}

			// Labels are appended in field order, not array order: others (index 7) is added
			// before partial order (5) and invoice (6).
			if (isOthersSelected) {
				params.put("other", "1");
				arrayIssuesSubmit.add(textview[7].getText().toString());
			}
			if (isPartialOrderSelected) {
				params.put("partialOrder", "1");
				arrayIssuesSubmit.add(textview[5].getText().toString());
			}
			if (isInvoiceSelected) {
				params.put("invoice", "1");
				arrayIssuesSubmit.add(textview[6].getText().toString());
			}

			// Text is sent as typed whenever it has at least one character, so whitespace-only
			// input is sent too.
			if (edtComment.getText().length() > 0) {
				params.put("text", edtComment
						.getText().toString());
				additionalComments = edtComment.getText().toString();

			}

			// The id field name follows the same orderType test as the URL, so a regular order
			// sends orderId and every other type sends pathlabOrderId.
			if (orderType == 0) {
				params.put("orderId", orderId);
			} else {
				params.put("pathlabOrderId", orderId);
			}

			submitIssuesReq.setParams(params);
			try {
				// Progress is shown only when the activity exists and addRequestAndUpdate returns
				// true; mProgressDialog is an inherited field that gets the submitting message
				// once showProgress(true) has run.
				if ((getActivity() != null) && (VolleyRequest.addRequestAndUpdate(
						getActivity(), submitIssuesReq))) {
					showProgress(true);
					mProgressDialog
							.setMessage(getString(R.string.submittingIssue));
				}
			} catch (Exception e) {
				// Any exception while queuing is only printed, with no message to the user.
				e.printStackTrace();
			}

		}

	}

	/**
	 * onResponse Listener of volley of type Pe
	 */
	@Override
	public void onResponse(Object response, int type) {

		// Responses that arrive after the fragment is detached are dropped, which also keeps
		// getString and getActivity off a detached fragment.
		if (isAdded() && getActivity() != null) {
			showProgress(false);

			if (type == 113) {

				SubmitIssueModel model = (SubmitIssueModel) response;

				// Success needs status 1 and non-null data; any other combination shows the
				// submission error toast and leaves the form open for another try.
				if (model.getStatus() == 1 && model.getData() != null) {

					// Toast and finish are posted to the Handler's looper instead of running
					// inline, so they run after this callback returns; finish closes the whole
					// host activity, not just this fragment.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							Commons.toastShort(getActivity(),
									getString(R.string.your_issue_reported));

							getActivity().finish();

						}
					});

				} else {

					Commons.toastShort(getActivity(),
							getString(R.string.error_submitting_order_issue));

				}

			}

		}
	}

	/**
	 * Response headers are not used by this screen.
	 */
	@Override
	public void onResponseHeaders(Map headers, int type) {

	}

	/**
	 * onErrorResponse Listener of volley.
	 */
	@Override
	public void onErrorResponse(VolleyError error, int type) {
		// Errors arriving after detachment are ignored, for the same reason as in onResponse.
		if (!isAdded() || getActivity() == null) {
			return;
		}
		showProgress(false);
		// A type of -11 suppresses both toasts, but the progress is hidden for every error while
		// the fragment is attached.
		if ((error instanceof TimeoutError)
				&& (type != -11)) {
			Commons.toastShort(getActivity(),
					getString(R.string.error_timeout));
		} else {
			if (type != -11) {
				Commons.toastShort(getActivity(), getString(R.string.error_error));
			}
		}
	}

	/**
	 * sets the action bar title.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Needs the host to be a BaseActivity with a support action bar; the cast and the title
		// update run each time the activity is created.
		super.onActivityCreated(savedInstanceState);
		((BaseActivity) getActivity()).getSupportActionBar().setTitle(
				getString(R.string.title_report_issue));
	}

	/**
	 * when fragment onStop called.
	 */
	@Override
	public void onStop() {
		// Logged whenever the fragment stops, which includes leaving with back, the finish after a
		// successful submit, and the app going to the background.
		super.onStop();

		/** analytics event **/
		QuaviNor.getInstance().setEventName(
				getString(R.string.order_detail_problem),
				getString(R.string.orderproblem_Back));
	}

	/**
	 * when user has click on submit button.
	 */
	View.OnClickListener submitClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			/** analytics event **/
			QuaviNor.getInstance().setEventName(
					getString(R.string.order_detail_problem),
					getString(R.string.orderproblem_Submit));

			// Cleared before every attempt so the label list reflects only the current selection.
			arrayIssuesSubmit.clear();
			submitIssue();
		}

	};

	@Override
	public int getResId() {
		// Same layout that onCreateView inflates directly.
		return R.layout.fragment_issue_submission;
	}

	@Override
	public String getPageEventName() {
		// No page event name or source map is supplied to the base class.
		return null;
	}

	@Override
	public HashMap getSource() {
		return null;
	}
}
