/*
 * Shows a paged order history for one order kind (medicine, diagnostic or all), chosen by the
 * "order:type" argument given to newInstance. On each resume with a logged-in user, it clears the
 * list, picks the first-page endpoint for that kind and sends a GET tagged 101 through
 * callSearchMedicine. onResponse appends the returned orders and switches between the order card
 * and the empty-state view. onResponseHeaders pulls the next-page address from the Link header
 * into url, and onLazyLoading uses that address to fetch more. The button handlers set the module
 * flags on the QuaviNor singleton and open patient selection, patient creation or the diagnostics
 * home; they rely on mContext, which onAttach sets.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.OrderHistoryAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.LinearLayoutManagerWrapper;
import com.quavinor.database.PatientDbManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.OrderModel;
import com.quavinor.diagnostics.ui.DiagnosticsHomeActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class YourOrdersFragment extends BaseFragment implements PeEntityRequest.PeListener, Response.ErrorListener,
        OrderHistoryAdapter.LazyLoadingListener, View.OnClickListener {

    /**
     * Request code for starting PatientDetailsActivity on the host HomeActivity; onActivityResult
     * refetches only when this code comes back with RESULT_OK.
     */
    public static final int HOME_SECTION_PATIENT = 10011;

    /**
     * Holds the most recently sent request. Each callSearchMedicine call replaces it, so onDestroy
     * cancels only the latest page request.
     */
    private PeEntityRequest<OrderModel> request;
    private RecyclerView lstOrderMedicine;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged updates the screen; assigning a new list would cut that link.
     */
    private List<OrderDetailsModel> lstYourOrder;
    private OrderHistoryAdapter orderAdapter;
    private LinearLayout progress;
    private View emptyList;
    private NestedScrollView emptyLayout;
    private TextView shwEmptyMsg, shwDescMsg, btnMsg;
    private Context mContext;
    private TextView mBtnPlaceOrder;
    private CardView mCardView;
    private ImageView imgNoPatients;
    private NestedScrollView nestedScrollView;
    private View addOrder;
    /**
     * Read from the arguments in onCreateView; it selects the endpoint, the analytics labels, the
     * empty-state texts and the button targets.
     */
    private String orderHistoryType = "";
    /**
     * Next-page address parsed from the Link header; null means no further page, and onLazyLoading
     * then does nothing.
     */
    private String url = null;
    /**
     * First-page address for the current order kind, rebuilt on every resume or patient-creation
     * result.
     */
    private String pageURL = null;


    /**
     * Stores the kind under "order:type", the key onCreateView reads back.
     */
    public static Fragment newInstance(String string) {
        YourOrdersFragment fragment = new YourOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order:type", string);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so root layout params that depend on a parent are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_your_orders, null);

        lstOrderMedicine = (RecyclerView) view.findViewById(R.id.lstYourOrder);
        lstOrderMedicine.setHasFixedSize(true);
        lstOrderMedicine.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));

        // Without arguments the kind stays empty, and every branch below falls to its else case.
        if (getArguments() != null) {
            orderHistoryType = getArguments().getString("order:type");
        }

        progress = (LinearLayout) view.findViewById(R.id.progress);
        mBtnPlaceOrder = (TextView) view.findViewById(R.id.btn_place_orders);
        mCardView = (CardView) view.findViewById(R.id.cardView);
        // R.id.empty is looked up again below as nestedScrollView, so both fields refer to the
        // same view.
        emptyLayout = (NestedScrollView) view.findViewById(R.id.empty);


        lstYourOrder = new ArrayList<>();
        orderAdapter = new OrderHistoryAdapter(getActivity(), lstYourOrder, this);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        view.requestLayout();

        emptyList = view.findViewById(R.id.empty_list);
        // The empty-state view stays hidden until a response arrives with no orders in the list.
        emptyList.setVisibility(View.GONE);
        lstOrderMedicine.setAdapter(orderAdapter);
        shwEmptyMsg = (TextView) view.findViewById(R.id.label_report_nothing);
        shwDescMsg = (TextView) view.findViewById(R.id.label_add_patient);
        btnMsg = (TextView) view.findViewById(R.id.label_new_patient);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.empty);

        addOrder = view.findViewById(R.id.rlAddPatient);
        nestedScrollView.stopNestedScroll();
        setHasOptionsMenu(true);
        addOrder.setOnClickListener(this);

        // For medicine orders, sets module 1 and marks only the medicine section as active. It
        // then opens patient selection if patients are stored locally, or else patient creation
        // for a result. Any other kind opens the diagnostics home. Both paths finish the host
        // activity afterwards. The cast assumes the host is a HomeActivity.
        mBtnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
                    QuaviNor.getInstance().setMedicalOrderSection(true);
                    PreferenceHelper.addInteger("moduleselected", 1);
                    QuaviNor.getInstance().setDiagnosticSection(false);
                    QuaviNor.getInstance().setSubscriptionSection(false);
                    QuaviNor.getInstance().setPackageSection(false);
                    if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                        Intent intent = new Intent(mContext, SelectPatientActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, PatientDetailsActivity.class), HOME_SECTION_PATIENT);
                    }
                } else {
                    QuaviNor.getInstance().setDiagnosticSection(true);
                    QuaviNor.getInstance().setMedicalOrderSection(false);
                    QuaviNor.getInstance().setPackageSection(false);
                    startActivity(new Intent(getContext(), DiagnosticsHomeActivity.class));
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user gets no fetch, and the list keeps whatever it held.
        if (new LoginActivityValidation(mContext).isUserLoggedIn(false)) {
            // Clearing first stops orders from being duplicated when the fragment resumes, because
            // onResponse appends.
            lstYourOrder.clear();
            if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Medicineorders));
                // Any kind other than medicine or all goes to the else branch and loads diagnostic
                // orders.
                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders";

            } else if (orderHistoryType.equalsIgnoreCase(Commons.ALL_TYPE)) {

                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Allorders));
                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/order-list?page=1";

            } else {

                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Diagnosticorders));
                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders";
            }

            // Skips the fetch when the fragment is hidden, leaving the list cleared until the next
            // resume.
            if (!isHidden()) {
                callSearchMedicine(pageURL);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mProgressDialog = new ProgressDialog(mContext, R.style.MyTheme);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
    }

    /**
     * Both listeners are this fragment, and the type code 101 is the only one onResponse handles.
     * The progress strip is shown only if the add call reports that the request was queued. The
     * url argument must not be null, so onLazyLoading checks for null before calling.
     */
    public void callSearchMedicine(String url) {
        request = new PeEntityRequest<>(Request.Method.GET, url.toString(), this, this, 101, OrderModel.class);
        boolean added = VolleyRequest.addRequestAndUpdate(getActivity(), request);
        if (added)
            showInnerProgress(true);
        else
            showInnerProgress(false);
    }

    /**
     * Logs a back event only for the medicine and diagnostic kinds; the all kind and unknown kinds
     * log nothing.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
            QuaviNor.getInstance().setEventName(getString(R.string.medicine_order_history), getString(R.string.medicineorderhistory_Back));
        } else if (orderHistoryType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {

            QuaviNor.getInstance().setEventName(getString(R.string.pathlab_order_history), getString(R.string.pathlaborderhistory_Back));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the last request built by callSearchMedicine is cancelled; earlier pages have
        // either completed or been replaced.
        VolleyRequest.cancelRequest(request);
    }

    private void showInnerProgress(boolean isInnerProcess) {
        if (isInnerProcess)
            progress.setVisibility(View.VISIBLE);
        else
            progress.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Handles the add-order view. Medicine uses module 1 and diagnostic uses module 3. Each
        // goes to patient selection when local patients exist, or else to patient creation for a
        // result. The all kind instead restarts HomeActivity in a cleared task and finishes the
        // current activity. Only the diagnostic branch adds the "diag:order:type" extra, so the
        // next screen can tell the flow apart.
        if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
            PreferenceHelper.addInteger("moduleselected", 1);
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Medicine));
            QuaviNor.getInstance().setMedicalOrderSection(true);
            QuaviNor.getInstance().setDiagnosticSection(false);
            QuaviNor.getInstance().setPackageSection(false);
            QuaviNor.getInstance().setSubscriptionSection(false);
            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                Intent intent = new Intent(mContext, SelectPatientActivity.class);
                mContext.startActivity(intent);
            } else {
                ((HomeActivity) mContext).startActivityForResult(new Intent(mContext, PatientDetailsActivity.class), HOME_SECTION_PATIENT);
            }
        } else if (orderHistoryType.equalsIgnoreCase(Commons.ALL_TYPE)) {

            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();

        } else if (orderHistoryType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {

            PreferenceHelper.addInteger("moduleselected", 3);
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_Pathlab));
            QuaviNor.getInstance().setDiagnosticSection(true);
            QuaviNor.getInstance().setMedicalOrderSection(false);
            QuaviNor.getInstance().setPackageSection(false);
            QuaviNor.getInstance().setSubscriptionSection(false);
            if (PatientDbManager.getInstance().getPatientsCountFromDb() > 0) {
                Intent intent = new Intent(mContext, SelectPatientActivity.class);
                intent.putExtra("diag:order:type", "diag:order:type");
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PatientDetailsActivity.class);
                intent.putExtra("diag:order:type", "diag:order:type");
                ((HomeActivity) mContext).startActivityForResult(intent, HOME_SECTION_PATIENT);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after patient creation. It repeats the onResume setup, except that an unrecognised
        // kind falls back to medicine orders here rather than diagnostic ones.
        if (requestCode == HOME_SECTION_PATIENT) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    try {


                        if (new LoginActivityValidation(mContext).isUserLoggedIn(false)) {
                            lstYourOrder.clear();
                            if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
                                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Medicineorders));
                                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders";

                            } else if (orderHistoryType.equalsIgnoreCase(Commons.ALL_TYPE)) {

                                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Allorders));
                                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/order-list?page=1";

                            } else if (orderHistoryType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {

                                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Diagnosticorders));
                                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-orders";
                            } else {

                                QuaviNor.getInstance().setEventName(getString(R.string.home), getString(R.string.orders_Medicineorders));
                                pageURL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/orders";
                            }

                            // The check here is isVisible, which is stricter than the !isHidden
                            // check in onResume; a fragment that is attached but not yet shown
                            // skips the fetch.
                            if (isVisible()) {
                                callSearchMedicine(pageURL);
                            }
                        }

                    } catch (Exception exception) {
                        // Any failure during the refetch is only printed, and the list stays
                        // cleared.
                        exception.printStackTrace();
                    }

                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Guards against calling getString or showing a toast after the fragment has detached from
        // its activity.
        if (isAdded() && getActivity() != null) {
            showInnerProgress(false);
            // errors of type -11 are not shown to the user
            if (error instanceof TimeoutError && type != -11) {
                // A timeout shows the timeout message; any other error type shows the login error
                // string.
                Commons.toastShort(getActivity(), getString(R.string.error_timeout));
            } else {
                if (type != -11)
                    Commons.toastShort(getActivity(), getString(R.string.error_login));
            }
        }
    }

    @Override
    public void onResponse(Object response, int type) {


        // The cast happens before the type check, so the progress strip is hidden for any response
        // type.
        OrderModel orderModel = (OrderModel) response;
        showInnerProgress(false);
        if (type == 101) {
            // Appends rather than replaces, so each lazily loaded page adds to the pages before
            // it. For example, two pages of ten orders give twenty rows.
            lstYourOrder.addAll(orderModel.getData());
            orderAdapter.notifyDataSetChanged();
            // The empty state shows only when the list is still empty after appending. This
            // happens when the first page returns no orders, because lazily loaded pages only add
            // to a filled list.
            if (lstYourOrder != null && lstYourOrder.size() <= 0) {
                mCardView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                emptyList.setVisibility(View.VISIBLE);
                btnMsg.setVisibility(View.VISIBLE);
                nestedScrollView.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL);
                // Fills the empty-state image and texts to match the current order kind.
                setEmptyMessage();
            } else {
                mCardView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                emptyList.setVisibility(View.GONE);
                btnMsg.setVisibility(View.GONE);
                // With orders present, the order card is shown and nested scrolling on the empty
                // view is stopped.
                nestedScrollView.stopNestedScroll();
            }
        }
    }

    /**
     * Kinds matching none of the three constants leave the layout's default image and texts.
     */
    private void setEmptyMessage() {

        if (orderHistoryType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
            imgNoPatients.setImageResource(R.drawable.ic_order_meds);
            btnMsg.setText(R.string.label_order_medc);
            shwEmptyMsg.setText(R.string.label_order_medc_unwell);
            shwDescMsg.setText(R.string.label_order_display);

        } else if (orderHistoryType.equalsIgnoreCase(Commons.ALL_TYPE)) {
            imgNoPatients.setImageResource(R.drawable.ic_order_all);
            btnMsg.setText(R.string.label_place_order);
            shwEmptyMsg.setText(R.string.lable_order_hello);
            shwDescMsg.setText(R.string.label_order_display);
        } else if (orderHistoryType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {

            imgNoPatients.setImageResource(R.drawable.ic_order_daig);
            btnMsg.setText(R.string.label_book_test);
            shwEmptyMsg.setText(R.string.label_book_diag_test);
            shwDescMsg.setText(R.string.label_diag_display);

        }


    }

    @Override
    public void onResponseHeaders(Map headers, int type) {
        Iterator it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // the "Link" header carries the URL of the next page in <...>
            if (pair.getKey().equals("Link")) {
                try {
                    String data = (String) pair.getValue();
                    if (data.indexOf("rel=next") != -1) {
                        String nextPage = data.substring(0, data.indexOf("rel=next"));
                        if (nextPage.indexOf("<") != -1 && nextPage.indexOf(">") != -1) {
                            String temp = nextPage.substring(nextPage.lastIndexOf("<") + 1, nextPage.lastIndexOf(">"));
                            url = temp;
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                } catch (Exception e) {
                    url = null;
                }
            }
            // Removes every entry as it goes, so the caller's header map is empty when this
            // returns.
            it.remove();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The toolbar home arrow is sent to the host's back handling; the cast assumes the host is a
     * BaseActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                ((BaseActivity) mContext).onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onLazyLoading(OrderHistoryAdapter adapter) {
        if (url != null) {
            callSearchMedicine(url);
        }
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
