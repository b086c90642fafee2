/*
 * Shows the signed-in user's subscription orders as a paged list and offers a button to start a
 * new subscription. Each onResume empties the shared list, cancels any pending request and, when
 * the user is logged in, fetches the first page with request id 101. onResponseHeaders takes the
 * next page's address from the "Link" header and keeps it in url. onResponse appends the page and
 * switches between the list card and the empty view, and the adapter's lazy-loading callback
 * requests url while it is non-null. The add button leads to an intro screen on first use, then to
 * patient selection or creation, and an OK result reloads the list.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.quavinor.adapters.SubscriptionHistoryAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.SubscriptionOrdersModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.ui.activities.WhySubscriptionActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * Implements the network success and error callbacks, the adapter's lazy-loading hook and the
 * add-button click, so every request started here reports back to this instance.
 */
public class SubscriptionOrdersFragment extends BaseFragment implements PeEntityRequest.PeListener, Response.ErrorListener, SubscriptionHistoryAdapter.LazyLoadingListener,View.OnClickListener {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_your_orders;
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
     * Request code used when launching the intro and new-patient screens; onActivityResult reloads
     * only for this code.
     */
    public static final int HOME_SECTION_PATIENT = 10011;
    private LinearLayout progress;
    private RelativeLayout mainLyout;
    private ImageView imgNoPatients;
    private NestedScrollView nestedScrollView;
    private View addOrder;
    /**
     * Set in onAttach, which the lifecycle runs before onResume, so the login checks and the click
     * handler can use it.
     */
    private Context mContext;
    /**
     * Holds the latest request so that onResume can cancel it before starting a fresh first-page
     * load.
     */
    private PeEntityRequest<SubscriptionOrdersModel> request;
    private RecyclerView listOrder;
    private View mEmptyView;
    private CardView mCardView;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged is what changes the screen.
     */
    private List<OrderDetailsModel> lstYourOrder;
    private SubscriptionHistoryAdapter orderAdapter;
    /**
     * Address of the next page taken from the last "Link" header; null stops onLazyLoading from
     * fetching more.
     */
    private String url = null;
    private String pageURL = null;

    public static Fragment newInstance() {
        SubscriptionOrdersFragment fragment = new SubscriptionOrdersFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_your_orders, null);
        init(view);
        return view;
    }

    private void init(View view) {
        listOrder = (RecyclerView) view.findViewById(R.id.lstYourOrder);
        listOrder.setHasFixedSize(true);
        listOrder.setLayoutManager(new LinearLayoutManager(getContext()));

        mEmptyView = view.findViewById(R.id.empty_list);
        mEmptyView.setVisibility(View.GONE);

        mCardView = (CardView) view.findViewById(R.id.cardView);
        mainLyout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        progress = (LinearLayout) view.findViewById(R.id.progress);

        // The list must exist before the adapter is built, because the adapter keeps this
        // reference rather than a copy made later.
        lstYourOrder = new ArrayList<>();
        orderAdapter = new SubscriptionHistoryAdapter(getActivity(), lstYourOrder, this);
        listOrder.setAdapter(orderAdapter);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.empty);
        nestedScrollView.stopNestedScroll();

        ((TextView) view.findViewById(R.id.label_new_patient)).setText(R.string.label_order_monthly_refill);
        ((TextView) view.findViewById(R.id.label_report_nothing)).setText(R.string.label_refill_medicine);
        ((TextView) view.findViewById(R.id.label_add_patient)).setText(R.string.label_monthly_refill);
        imgNoPatients.setImageResource(R.drawable.ic_monthly_refills);
        // The empty-state views are reused with order-specific texts and image, and the add
        // control opens the subscription flow through onClick.
        addOrder = view.findViewById(R.id.rlAddPatient);
        addOrder.setOnClickListener(this);
        
    }

    @Override
    public void onResume() {
        super.onResume();
        QuaviNor.getInstance().setEventName(getString(R.string.home),getString(R.string.orders_Subscriptionorders));
        // Clearing before the reload prevents the first page from being appended twice when the
        // fragment resumes.
        lstYourOrder.clear();
        orderAdapter.notifyDataSetChanged();
        if (request != null) {
            VolleyRequest.cancelRequest(request);
        }
        if (new LoginActivityValidation(mContext).isUserLoggedIn(false)) {
            // Fixed first-page address; later pages come only from the Link header through url.
            callSubscriptionHistory("https://api.shop.example/v2/subscriptions");
        }
    }

    private void callSubscriptionHistory(String url) {
        // Id 101 marks this as a history page; onResponse only acts on that id.
        request = new PeEntityRequest<>(Request.Method.GET, url, this, this, 101, SubscriptionOrdersModel.class);
        // The spinner replaces the content only when the queue call returns true; otherwise the
        // content stays visible.
        if (VolleyRequest.addRequestAndUpdate(getActivity(), request))
            showInnerProgress(true);
        else
            showInnerProgress(false);
    }

    private void showInnerProgress(boolean showProgress) {
        if (showProgress) {
            mainLyout.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else {
            mainLyout.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onErrorResponse(VolleyError error, int id) {
        // The spinner is hidden even when the fragment is detached; only the toast needs an
        // attached activity.
        showInnerProgress(false);
        if (isAdded()) {
            // Errors with id -11 show no toast; other timeouts show the timeout message, and every
            // other error shows the login error message.
            if (error instanceof TimeoutError && id != -11)
                Commons.toastShort(getActivity(), getString(R.string.error_timeout));
            else if (id != -11)
                Commons.toastShort(getActivity(), getString(R.string.error_login));
        }
    }

    @Override
    public void onResponse(Object response, int id) {
        SubscriptionOrdersModel subscriptionOrdersModel = (SubscriptionOrdersModel) response;
        showInnerProgress(false);
        if (id == 101) {
            // Pages are appended, so successive lazy loads grow the list, for example 10 items and
            // then 20.
            lstYourOrder.addAll(subscriptionOrdersModel.getData());
            orderAdapter.notifyDataSetChanged();
            // With zero items after the append, the card is hidden and the empty view is shown;
            // any item shows the card instead.
            if (lstYourOrder != null && lstYourOrder.size() <= 0) {
                mCardView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                nestedScrollView.stopNestedScroll();
            } else {
                mCardView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                nestedScrollView.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL);
            }
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int id) {
        // Reads the next page URL from the "Link" header and consumes all headers
        Iterator<Map.Entry<String, String>> iter = headers.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry pair = iter.next();
            // If no "Link" header is present, url keeps the value it already had.
            if (pair.getKey().equals("Link")) {
                try {
                    String data = (String) pair.getValue();
                    if (data.indexOf("rel=next") != -1) {
                        String nextPage = data.substring(0, data.indexOf("rel=next"));
                        if (nextPage.indexOf("<") != -1 && nextPage.indexOf(">") != -1) {
                            String temp = nextPage.substring(nextPage.lastIndexOf("<") + 1, nextPage.lastIndexOf(">"));
                            url = temp;
                        } else
                            url = null;
                    } else
                        url = null;
                } catch (Exception e) {
                    url = null;
                }
            }
            iter.remove();
        }
    }


    @Override
    public void onLazyLoading() {
        // A null url means the last page was reached or could not be parsed, so scrolling to the
        // end does nothing.
        if (url != null) {
            callSubscriptionHistory(url);
        }
    }

    @Override
    public void onClick(View v) {
       
        QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Subscribe));
        // The first tap only shows the intro screen and stores the "subs:viewed" flag, so later
        // taps go straight to ordering.
        if (!PreferenceHelper.getBoolean("subs:viewed")) {
            ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, WhySubscriptionActivity.class),HOME_SECTION_PATIENT);
            PreferenceHelper.addBoolean("subs:viewed", true);
        } else {
            // Module 4 plus the section flags, with only the subscription section true, mark the
            // order flow that follows as a subscription.
            PreferenceHelper.addInteger("moduleselected", 4);
            QuaviNor.getInstance().setMedicalOrderSection(false);
            QuaviNor.getInstance().setDiagnosticSection(false);
            QuaviNor.getInstance().setPackageSection(false);
            QuaviNor.getInstance().setSubscriptionSection(true);
            // With at least one stored patient the user picks one; with none, the new-patient
            // screen opens so that an order has a patient.
            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                Intent intent = new Intent(mContext, SelectPatientActivity.class);
               mContext.startActivity(intent);
            } else {
                ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, PatientDetailsActivity.class),HOME_SECTION_PATIENT);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       
        // Only an OK result with this request code reloads; cancelled or other results leave the
        // list as it is.
        if (requestCode == HOME_SECTION_PATIENT) {
            switch (resultCode) {
                case Activity.RESULT_OK:

                    try {
                        if (new LoginActivityValidation(mContext).isUserLoggedIn(false)) {
                            // The list is cleared first so the fresh first page replaces the old
                            // entries instead of following them.
                            lstYourOrder.clear();
                            orderAdapter.notifyDataSetChanged();
                            if (new LoginActivityValidation(mContext).isUserLoggedIn(false)) {
                                callSubscriptionHistory("https://api.shop.example/v2/subscriptions");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }
}
