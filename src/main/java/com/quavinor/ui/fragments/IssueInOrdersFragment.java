/*
 * Lists the signed-in user's medicine or pathlab orders so that one can be picked for an issue
 * report. newInstance stores the order type as an argument, and onCreateView reads it and wires an
 * adapter to a shared list. Every onResume empties that list and fetches it again, so coming back
 * to the screen shows neither stale nor doubled rows. callSearchMedicine sends one GET tagged 101;
 * onResponse appends the returned orders and switches between the card and the empty view, while
 * onErrorResponse restores the layout and may show a toast. Once a result has come back from
 * another screen, a resume without an auth token closes this screen instead of fetching.
 */
package com.quavinor.ui.fragments;

import com.quavinor.helper.web.WebHelper;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.IssueOrderMedicineAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.CustomTextViewThin;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.OrderModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class IssueInOrdersFragment extends BaseFragment implements View.OnClickListener, PeEntityRequest.PeListener, Response.ErrorListener {

    private RecyclerView lstOrderMedicine;
    private List<OrderDetailsModel> lstYourOrder;
    private IssueOrderMedicineAdapter orderAdapter;
    private PeEntityRequest<OrderModel> request;
    private LinearLayout progress;
    private RelativeLayout mainLyout;

    private NestedScrollView mEmptyView;
    private CardView mCardView;
    /**
     * Set by onActivityResult and never reset, so every later resume without a token calls
     * onBackPressed.
     */
    private boolean isonActivityResultCalled = false;
    private View mViewEmptyOrder;
    private TextView txtEmptyMsg;
    private String issueType = "";

    /**
     * 0 after a medical order fetch, 1 after a pathlab one, and -1 before the first fetch.
     */
    private int orderType = -1;

    public IssueInOrdersFragment() {
    }

    CustomTextViewThin txtPlaceOrder;

    /**
     * The only place the "order:type" argument is set; onCreateView reads it without a guard, so a
     * fragment made any other way has a null issueType, which callSearchMedicine dereferences.
     */
    public static Fragment newInstance(String type) {
        IssueInOrdersFragment orderFragment = new IssueInOrdersFragment();
        Bundle bundle  =new Bundle();
        bundle.putString("order:type",type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_your_orders, null);
        issueType = getArguments().getString("order:type");

        init(view);
        // The list and adapter are made here so that onResume, which always follows onCreateView,
        // can clear and refill them.
        lstYourOrder = new ArrayList<>();
        orderAdapter = new IssueOrderMedicineAdapter(getActivity(), lstYourOrder);
        lstOrderMedicine.setAdapter(orderAdapter);
        txtPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @TargetApi(16)
            @Override
            public void onClick(View v) {
                    // On this screen the button only goes back.
                    getActivity().onBackPressed();
                }
        });
        return view;
    }

    private void init(View view) {
        lstOrderMedicine = (RecyclerView) view.findViewById(R.id.lstYourOrder);
        lstOrderMedicine.setHasFixedSize(true);
        lstOrderMedicine.setLayoutManager(new LinearLayoutManager(getContext()));
        mCardView = (CardView) view.findViewById(R.id.cardView);
        mainLyout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        progress = (LinearLayout) view.findViewById(R.id.progress);
        mEmptyView = (NestedScrollView) view.findViewById(R.id.empty);
        txtPlaceOrder = (CustomTextViewThin) view.findViewById(R.id.btn_place_orders);
        mViewEmptyOrder = view.findViewById(R.id.empty_list);
        mViewEmptyOrder.setVisibility(View.GONE);
        txtEmptyMsg = (TextView) view.findViewById(R.id.txtEmptyMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResponse appends with addAll, so clearing first keeps a second resume from doubling
        // every order.
        lstYourOrder.clear();
        orderAdapter.notifyDataSetChanged();
        if (PreferenceHelper.getString("AUTHTOKEN") != null) {
            callSearchMedicine();

        } else {
            // Returning from login without signing in closes this screen
            if(isonActivityResultCalled){
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    public void callSearchMedicine() {
        String searchMedicineUrl;
        // Any type other than the medical constant, compared ignoring case, selects the pathlab
        // endpoint, and an empty type does too.
        if (issueType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
            searchMedicineUrl = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders";
            orderType = 0;
        } else {
            searchMedicineUrl = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders";
            orderType =1;
        }
        // Cancelling the earlier request keeps its late response from appending to the freshly
        // cleared list.
        if (request != null) {
            VolleyRequest.cancelRequest(request);
        }
        // This fragment acts as both the response and the error listener, and 101 is the tag that
        // onResponse switches on.
        request = new PeEntityRequest<>(Request.Method.GET, searchMedicineUrl, this, this, 101, OrderModel.class);
        // A true result swaps the main layout for the progress panel; false keeps the main layout
        // shown.
        if (VolleyRequest.addRequestAndUpdate(getActivity(), request)) {
            showInnerProgress(true);
        } else {
            showInnerProgress(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
          }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyRequest.cancelRequest(request);
    }

    /**
     * The main layout and the progress panel are never visible together: true shows only the
     * progress, and false shows only the main layout.
     */
    private void showInnerProgress(boolean show) {
        if (show) {
            mainLyout.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);

        } else {
            mainLyout.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        showInnerProgress(false);
        // Errors tagged -11 just close the progress panel with no toast; otherwise a timeout gets
        // the timeout message and any other error gets the login error message.
        if (error instanceof TimeoutError && type != -11) {
            Commons.toastShort(getActivity(), getString(R.string.error_timeout));
        } else if (type != -11) {
            Commons.toastShort(getActivity(), getString(R.string.error_login));
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        // The cast runs before the tag is checked, so every response sent to this listener is
        // expected to be an OrderModel.
        OrderModel objOrder = (OrderModel) response;
        showInnerProgress(false);
        switch (type) {

            case 101:
                lstYourOrder.addAll(objOrder.getData());
                orderAdapter.notifyDataSetChanged();
                // A result with zero orders hides the card and shows the empty view and its
                // message; one or more orders show the card.
                if (lstYourOrder != null && lstYourOrder.size() <= 0) {
                    mCardView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    txtEmptyMsg.setVisibility(View.VISIBLE);
                } else {
                    mCardView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    txtEmptyMsg.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int type) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the flag is recorded; the request code, result code and data are ignored.
        isonActivityResultCalled = true;
    }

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
}
