/*
 * Collects a customer's star rating for one order and, for low ratings, a set of issue checkboxes
 * plus a comment, then posts them as a feedback request. initUI reads the order id, timestamp and
 * type from the fragment arguments. Each rating change redraws the status line and decides whether
 * the issue list is shown, and row taps toggle per-issue boolean fields. submitFeedBack reads
 * those fields only while the issue list is visible and sends the request with action 113.
 * onResponse then closes the host activity, or for a five-star rating from a user not yet marked
 * as having rated, first asks them to rate the app.
 */
package com.quavinor.ui.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the listener for issue-row taps, request results and errors, and rating
 * changes, so all these callbacks share the selection flags and views held in the fields below.
 */
public class CustomerOrderFeedBackFragment extends BaseFragment implements View.OnClickListener, PeEntityRequest.PeListener,
        Response.ErrorListener, RatingBar.OnRatingBarChangeListener {

    private RatingBar mRatingBar;
    private TextView mOrderId;
    private TextView mOrderDate;
    private TextView mStatusText;
    private LinearLayout mLinearIssueButtons;
    private LinearLayout mLinearLayoutTop;
    private ScrollView mScrollView;

    /**
     * Ids of the tappable issue rows. Indexes pair with linearViews, so this array's order and
     * length decide which row lands in which slot.
     */
    private int[] linearViewIds = {
            R.id.linear_delivery, R.id.linear_packaging, R.id.linear_service, R.id.linear_price,
            R.id.linear_wrong_medicines, R.id.linear_partial_order, R.id.linear_invoice, R.id.linear_others
    };

    /**
     * Values of the order_type argument. The code only ever tests for PATHLAB_ORDER, so any other
     * value is handled like MEDICAL_ORDER.
     */
    public static final int MEDICAL_ORDER = 0;
    public static final int PATHLAB_ORDER = 1;


    private LinearLayout[] linearViews = new LinearLayout[linearViewIds.length];

    /**
     * Label ids in the same row order as linearViewIds; textview is filled from them by index.
     */
    private int[] textViewIds = {
            R.id.tv_delivery, R.id.tv_packaging, R.id.tv_service, R.id.tv_price, R.id.tv_wrong_medicines,
            R.id.tv_partial_order, R.id.tv_invoice, R.id.tv_others
    };

    private TextView[] textview = new TextView[textViewIds.length];
    private TextView mSubmit;
    private EditText edtComment;
    private TextView mErrorRating;
    /**
     * Toggled by onClick and read by submitFeedBack. Rating changes hide the issue list but never
     * reset these flags or their checkboxes, so earlier selections are still sent if the list
     * becomes visible again.
     */
    private boolean isDeliverySelected = false;
    private boolean isPackagingSelected = false;
    private boolean isServiceSelected = false;
    private boolean isPriceSelected = false;
    private boolean isOthersSelected = false;
    private boolean isWrongMedicineSelected = false;
    /**
     * Always set together with isWrongMedicineSelected, because a single shared row stands for
     * both issues.
     */
    private boolean isWrongTestSelected = false;
    private boolean isInvoiceSelected = false;
    private boolean isPartialOrderSelected = false;

    private String orderId = null;
    private String ordateDate = null;

    private LinearLayout mProgress;
    /**
     * Whole-star copy of the last rating seen by onRatingChanged, truncated by an int cast;
     * onResponse compares it with 4.
     */
    private int mRating = 0;
    /**
     * Stays -1 until initUI reads the argument. Bundle.getInt returns 0 for a missing key, so an
     * absent order_type becomes MEDICAL_ORDER.
     */
    private int orderType = -1;

    /**
     * Replaced with a new request on each submit; this fragment is passed as both its result and
     * its error listener.
     */
    private PeEntityRequest<SubmitIssueModel> submitIssuesReq;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_submission, null);
        QuaviNor.getInstance().setScreenName(getString(R.string.order_feedback));
        // Failures in initUI are logged rather than thrown, so a missing argument or view id
        // leaves a partly wired screen instead of crashing the fragment.
        try {
            initUI(view);
        } catch (Exception e) {
            Log.e("Error : ", e.getMessage());
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initUI(View view) {
        // getString returns null for a missing key, so the order id and date views would then show
        // empty or unconverted values.
        orderId = getArguments().getString("order_id");
        ordateDate = getArguments().getString("order_time_stamp");
        orderType = getArguments().getInt("order_type");

        // Each row, not its checkbox, receives the tap. onClick then updates the checkbox inside
        // that row itself.
        for (int i = 0; i < linearViews.length; i++) {
            linearViews[i] = (LinearLayout) view.findViewById(linearViewIds[i]);
            linearViews[i].setOnClickListener(this);
        }
        for (int i = 0; i < textview.length; i++) {
            textview[i] = (TextView) view.findViewById(textViewIds[i]);
        }
        // Path-lab orders reuse the wrong-medicines row, relabelled as a wrong-test issue.
        // submitFeedBack later picks which parameter name to send.
        if(orderType == PATHLAB_ORDER){
            ((TextView)view.findViewById(R.id.tv_wrong_medicines)).setText(getString(R.string.text_wrong_test));
        }

        edtComment = (EditText) view.findViewById(R.id.fragment_issue_submission_comment);
        mProgress = (LinearLayout) view.findViewById(R.id.fragment_issue_submission_progress);
        mSubmit = (TextView) view.findViewById(R.id.submit);
        mErrorRating = (TextView) view.findViewById(R.id.errorRating);
        mSubmit.setOnClickListener(submitClickListener);
        mLinearIssueButtons = (LinearLayout) view.findViewById(R.id.linIssueButtons);
        // Hidden until onRatingChanged sees three stars or fewer. Its visibility also decides
        // whether submitFeedBack sends any issue flags or the comment.
        mLinearIssueButtons.setVisibility(View.GONE);
        mLinearLayoutTop = (LinearLayout) view.findViewById(R.id.layout_top);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollView);

        mOrderId = (TextView) view.findViewById(R.id.customer_order_no_rating_orderId);
        mOrderDate = (TextView) view.findViewById(R.id.customer_order_no_rating_orderDate);
        mOrderId.setText(orderId);
        // The timestamp argument is read as Utility.YYYY_MM_DD_FORMAT and displayed as
        // DD_MMM_YYYY_FORMAT.
        mOrderDate.setText(Utility.convertDatFormat(ordateDate, Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
        mRatingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        mRatingBar.setOnRatingBarChangeListener(this);
        // hasFocus is not checked, so the same event is logged both when the comment box gains
        // focus and when it loses it.
        edtComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                QuaviNor.getInstance().setEventName(getString(R.string.order_feedback), getString(R.string.feedback_text));
            }
        });
        mStatusText = (TextView) view.findViewById(R.id.text_status);


        ((TextView) view.findViewById(R.id.customer_order_no_rating_orderId)).setText(orderId);
    }

    /**
     * The submit button has its own listener because the fragment's onClick handles only the issue
     * rows.
     */
    View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitFeedBack();
        }
    };

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {

        // v is the tapped row, so each findViewById searches only inside it. Each case logs the
        // tap, flips its flag, mirrors the flag on the row's checkbox and switches the label
        // between the secondary and primary text colours. When a row is deselected, a second event
        // is logged.
        switch (v.getId()) {
            case R.id.linear_delivery:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_delivery)).getText());
                if (isDeliverySelected) {
                    isDeliverySelected = false;
                    ((CheckBox) v.findViewById(R.id.check_delivery)).setChecked(isDeliverySelected);
                    ((TextView) v.findViewById(R.id.tv_delivery)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_delivery)).getText());
                }
                else {
                    isDeliverySelected = true;
                    ((CheckBox) v.findViewById(R.id.check_delivery)).setChecked(isDeliverySelected);
                    ((TextView) v.findViewById(R.id.tv_delivery)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
            case R.id.linear_packaging:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_packaging)).getText());
                if (isPackagingSelected) {
                    isPackagingSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_packaging)).setChecked(isPackagingSelected);
                    ((TextView) v.findViewById(R.id.tv_packaging)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_packaging)).getText());
                }
                else {
                    isPackagingSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_packaging)).setChecked(isPackagingSelected);
                    ((TextView) v.findViewById(R.id.tv_packaging)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
            case R.id.linear_service:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_service)).getText());
                if (isServiceSelected) {
                    isServiceSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_service)).setChecked(isServiceSelected);
                    ((TextView) v.findViewById(R.id.tv_service)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_service)).getText());
                }
                else {
                    isServiceSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_service)).setChecked(isServiceSelected);
                    ((TextView) v.findViewById(R.id.tv_service)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
            case R.id.linear_price:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_price)).getText());
                if (isPriceSelected) {
                    isPriceSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_price)).setChecked(isPriceSelected);
                    ((TextView) v.findViewById(R.id.tv_price)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_price)).getText());
                }
                else {
                    isPriceSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_price)).setChecked(isPriceSelected);
                    ((TextView) v.findViewById(R.id.tv_price)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
            case R.id.linear_wrong_medicines:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_wrong_medicines)).getText());
                // Either flag being set counts as selected, and both flags move together. For
                // example, tapping once on a path-lab order sets both, and submitFeedBack sends
                // only wrongTest.
                if (isWrongMedicineSelected || isWrongTestSelected) {
                    isWrongMedicineSelected = false;
                    isWrongTestSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_wrong_medicines)).setChecked(isWrongTestSelected);
                    ((TextView) v.findViewById(R.id.tv_wrong_medicines)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_wrong_medicines)).getText());
                }
                else {
                    isWrongMedicineSelected = true;
                    isWrongTestSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_wrong_medicines)).setChecked(isWrongTestSelected);
                    ((TextView) v.findViewById(R.id.tv_wrong_medicines)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }

                break;
            case R.id.linear_partial_order:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_partial_order)).getText());
                // This row toggles only its flag and checkbox; its label keeps the colour it has
                // in the layout.
                if (isPartialOrderSelected) {
                    isPartialOrderSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_partial_order)).setChecked(isPartialOrderSelected);
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_partial_order)).getText());
                }
                else {
                    isPartialOrderSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_partial_order)).setChecked(isPartialOrderSelected);
                }
                break;
            case R.id.linear_invoice:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_invoice)).getText());
                if (isInvoiceSelected) {
                    isInvoiceSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_invoice)).setChecked(isInvoiceSelected);
                    ((TextView) v.findViewById(R.id.tv_invoice)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_invoice)).getText());
                }
                else {
                    isInvoiceSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_invoice)).setChecked(isInvoiceSelected);
                    ((TextView) v.findViewById(R.id.tv_invoice)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
            case R.id.linear_others:
                QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_issues) + ((TextView) v.findViewById(R.id.tv_others)).getText());
                if (isOthersSelected) {
                    isOthersSelected = false;
                    ((CheckBox) v.findViewById(R.id.check_others)).setChecked(isOthersSelected);
                    ((TextView) v.findViewById(R.id.tv_others)).setTextColor(getResources().getColor(R.color.color_secondary_text));
                    QuaviNor.getInstance().setEventName(getString(R.string.order_detail_problem), getString(R.string.orderproblem_) + ((TextView) v.findViewById(R.id.tv_others)).getText());
                }
                else {
                    isOthersSelected = true;
                    ((CheckBox) v.findViewById(R.id.check_others)).setChecked(isOthersSelected);
                    ((TextView) v.findViewById(R.id.tv_others)).setTextColor(getResources().getColor(R.color.color_primary_text));
                }
                break;
        }
    }

    private void submitFeedBack() {
        QuaviNor.getInstance().setEventName(getString(R.string.order_feedback), getString(R.string.feedback_Submit));
        // A rating of zero means no star has been chosen yet. The error label is shown and nothing
        // is sent.
        if (mRatingBar.getRating() <= 0) {
            mErrorRating.setVisibility(View.VISIBLE);
        }
        else {
            mErrorRating.setVisibility(View.GONE);
            String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/feedback";
            // 113 is the action code that onResponse checks to recognise the result of this
            // request.
            submitIssuesReq = new PeEntityRequest<SubmitIssueModel>(Request.Method.POST, url, this, this, 113, SubmitIssueModel.class);
            Map<String, String> params = new HashMap<>();

            // Issue flags and the comment are only sent when the issue list is shown (low ratings)
            if (mLinearIssueButtons.getVisibility() == View.VISIBLE) {
                if (isDeliverySelected) {
                    params.put("deliveryTime", "1");
                }
                if (isPackagingSelected) {
                    params.put("packaging", "1");
                }
                if (isServiceSelected) {
                    params.put("service", "1");
                }
                if(isPriceSelected) {
                    params.put("price", "1");
                }
                // Only one of the two wrong-item flags is sent, chosen by order type: a path-lab
                // order sends wrongTest=1 and any other order sends wrongMedicine=1.
                if(orderType == PATHLAB_ORDER){
                    if(isWrongTestSelected){
                        params.put("wrongTest", "1");
                    }
                }
                else {
                    if(isWrongMedicineSelected){
                        params.put("wrongMedicine", "1");
                    }
                }
                if(isOthersSelected) {
                    params.put("other", "1");
                }
                if(isPartialOrderSelected) {
                    params.put("partialOrder", "1");
                }
                if(isInvoiceSelected) {
                    params.put("invoice", "1");
                }
                // The comment is sent whenever the issue list is visible, even if it is empty.
                params.put("text", edtComment.getText().toString() + "");
            }

            // Sent for every rating. Example: a medical order rated 2 stars, with delivery and
            // price ticked and the comment "late", sends deliveryTime=1, price=1, text=late,
            // orderId, orderType=0 and stars=2.
            params.put("orderId", orderId);
            params.put("orderType", orderType + "");
            // The float rating is truncated, so a 3.5 would be sent as 3.
            params.put("stars", String.valueOf((int) mRatingBar.getRating()));
            submitIssuesReq.setParams(params);
            try {
                // The progress dialog is shown only if the request was queued. mProgressDialog,
                // inherited from BaseFragment, gets its message only after showProgress(true) has
                // run.
                if (VolleyRequest.addRequestAndUpdate(getActivity(), submitIssuesReq)) {
                    showProgress(true);
                    mProgressDialog.setMessage(getString(R.string.submittingFeedBack));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(Object response, int action){
        try {
            // Progress is hidden before any other check, so every outcome handled below leaves it
            // hidden.
            showProgress(false);
            if (action == 113) {
                if (response != null) {
                    SubmitIssueModel submitFeedBackResponse = (SubmitIssueModel) response;
                    // Success requires status 1 and a non-null data payload. Anything else shows
                    // the feedback-submission error toast.
                    if (submitFeedBackResponse != null && submitFeedBackResponse.getStatus() == 1 && submitFeedBackResponse.getData() != null) {
                        // mRating > 4 holds only for five stars. The prompt keeps appearing on
                        // later five-star feedback until the user taps yes, which stores the flag.
                        // Otherwise the host activity is closed at once.
                        if (!PreferenceHelper.getBoolean("has_user_rated_us") && mRating > 4) {
                            try {
                                showRatingConfirmation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if(isAdded() && getActivity()!= null){
                            getActivity().finish();
                        }
                    }
                    else if(isAdded() && getActivity()!= null){
                        Commons.toastShort(getActivity(), getString(R.string.error_submitting_feedback));
                    }
                }
                else if(isAdded() && getActivity()!= null){
                    Commons.toastShort(getActivity(), getString(R.string.error_error));
                }
            }
            else if(isAdded() && getActivity()!= null){
                Commons.toastShort(getActivity(), getString(R.string.error_error));
            }
        }catch (Exception ex){ex.printStackTrace();}
    }

    @Override
    public void onResponseHeaders(Map headers, int action) {

    }

    @Override
    public void onErrorResponse(VolleyError error, int action) {
        showProgress(false);
        // A detached fragment gets no toast, but progress has already been hidden above.
        if (!isAdded() || getActivity() == null) return;
        // Action -11 suppresses both toasts. For any other action, a timeout gets its own message
        // and any other error gets the generic one, so failures of the 113 request always toast.
        if (error instanceof TimeoutError && action != -11) {
            Commons.toastShort(getActivity(), getString(R.string.error_timeout));
        }
        else if   (action != -11){
            Commons.toastShort(getActivity(), getString(R.string.error_error));
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        // Any rating change reveals the submit button, the scroll area and the status text, and
        // clears the rating error shown by submitFeedBack.
        mSubmit.setVisibility(View.VISIBLE);
        mErrorRating.setVisibility(View.GONE);
        QuaviNor.getInstance().setEventName(getString(R.string.order_feedback), getString(R.string.feedback_) + Math.round(rating) + getString(R.string.star));
        // A rating below one star is pushed back up to one star on the bar.
        if (rating < 1.0f) {
            ratingBar.setRating(1.0f);
            QuaviNor.getInstance().setEventName(getString(R.string.order_feedback), getString(R.string.feedback_Submit) + rating + "star");
        }
        mSubmit.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.VISIBLE);
        mStatusText.setVisibility(View.VISIBLE);
        // Example: 5 shows the awesome text and icon, 4 the average text, and 3 or below the sad
        // text with the issue list shown. A value such as 3.5, if the bar's step allows it, is
        // above 3 but not equal to 4, so it also shows awesome. Every rating above 3 hides the
        // list, so submitFeedBack then sends no issue flags and no comment.
        if (rating > 3.0f) {
            mLinearIssueButtons.setVisibility(View.GONE);
            if (rating == 4.0f) {
                mStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_happy, 0, 0, 0);

                mStatusText.setText(getString(R.string.string_rating_average));
            } else {
                mStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_super_happy, 0, 0, 0);
                mStatusText.setText(getString(R.string.string_rating_awesome));
            }
        } else {
            mStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sad, 0, 0, 0);
            mStatusText.setText(getString(R.string.string_rating_bad));
            mLinearIssueButtons.setVisibility(View.VISIBLE);
        }
        // The int cast truncates, so 4.5 becomes 4 and does not trigger the rate-the-app prompt in
        // onResponse.
        mRating = (int) rating;

    }

    private void showShareScreen() throws Exception {

    }

    private void showRatingConfirmation() throws Exception {
        // The dialog cannot be cancelled, so the user must pick a button, and both buttons finish
        // the host activity.
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.title_rate_app))
                .setMessage(getResources().getString(R.string.txt_rate_us))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.btn_rate_us_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The flag is stored before the launch so that onResponse skips
                                // this prompt on later five-star feedback; tapping no stores
                                // nothing.
                                PreferenceHelper.addBoolean("has_user_rated_us", true);
                                Utility.launchMarket(getActivity());
                                getActivity().finish();
                            }
                        }).setNegativeButton(getResources().getString(R.string.btn_rate_us_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getActivity().finish();
            }
        }).show();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_feedback_submission;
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
