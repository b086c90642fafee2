/*
 * Loads the test packages for the lab held in the app-wide QuaviNor state, lists them in a
 * RecyclerView, and lets the user go on to YesActivity only once at least one is picked.
 * onCreateView reads the lab id, binds the views through init, and then fires a GET request. Its
 * callbacks, onResponse or onErrorResponse, fill the adapter and hide the progress. Each tap comes
 * back through onPackageSelected, which updates the local seletedItem list and copies it into the
 * shared selected-packages list. The Next button, the counter badge and onResume all read that
 * shared list, and it is cleared both when the view is built and when the fragment is destroyed.
 */
package com.quavinor.ui.fragments;

import com.quavinor.helper.web.WebHelper;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.quavinor.adapters.PackagesRecyclerAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.PackageDetailsModel;
import com.quavinor.models.PackageModel;
import com.quavinor.ui.activities.YesActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for showing list of packages and submit order button. Gets the packages of the selected lab
 * from the server.
 */
public class SelectPackageFragment extends BaseFragment implements PeEntityRequest.PeListener, Response.ErrorListener, PackagesRecyclerAdapter.PackageSelectedListener {


    /**
     * Assigned in init from getActivity(). It is used for toasts, for the adapter and for queueing
     * the request.
     */
    private Context mContext;
    private TextView ivNext;

    private RecyclerView expListView;
    private List<PackageDetailsModel> listDataHeader;
    private PackagesRecyclerAdapter listAdapter;
    private LinearLayout progress;
    private LinearLayout emptyLinear;
    private TextView txtCartCounter;
    /**
     * Holds the packages in the order they were ticked. onPackageSelected mirrors it into the
     * shared selection, and onResume can restore the shared list from it.
     */
    private List<PackageDetailsModel> seletedItem = new ArrayList<>();
    private PeEntityRequest<PackageModel> request;
    private String mLabsId = "";
    private RelativeLayout llContentView;

    @Override
    public int getResId() {
        return R.layout.fragment_select_package;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without lab data, mLabsId keeps its initial value and is appended to the request URL
        // unchanged.
        if (QuaviNor.getInstance().getLabsData() != null) {
            mLabsId = QuaviNor.getInstance().getLabsData().getId();
        }
        View view = inflater.inflate(R.layout.fragment_select_package, null);
        // init must run before getPackageListFromServer, because the request and the progress use
        // mContext and the views that init assigns.
        init(view);
        getPackageListFromServer();
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shared selection is checked here, not seletedItem, so both
                // onPackageSelected and onResume must keep it up to date.
                if (QuaviNor.getInstance().getSelectedPackages().size() > 0) {
                    QuaviNor.getInstance().setLogin(false);
                    QuaviNor.getInstance().setState(true);
                    SelectPackageFragment.this.startActivity(new Intent
                            (SelectPackageFragment.this.mContext, YesActivity.class));
                } else {
                    Commons.toastShort(SelectPackageFragment.this.mContext, SelectPackageFragment.this.mContext.getString(R.string.error_empty_select_package));
                }
            }
        });
        llContentView = (RelativeLayout) view.findViewById(R.id.llcontentview);

        // The request is asynchronous, so clearing here cannot discard any result from it. It only
        // drops a selection left over from an earlier visit.
        QuaviNor.getInstance().getSelectedPackages().clear();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_select_package));

    }


    private void setExpandableListAdapter() {

        // Only a non-null empty list shows the empty view. In any other case a fresh adapter is
        // built around the current list.
        if (listDataHeader != null && listDataHeader.size() == 0) {
            emptyLinear.setVisibility(View.VISIBLE);
        } else {

            // Passing this as the listener routes every row tap to onPackageSelected.
            listAdapter = new PackagesRecyclerAdapter(mContext,listDataHeader, this);
            expListView.setAdapter(listAdapter);
            emptyLinear.setVisibility(View.GONE);
        }

    }


    private void init(View view) {
        QuaviNor.getInstance().setScreenName(getString(R.string.select_package));
        expListView = (RecyclerView) view.findViewById(R.id.lvExp);
        expListView.setHasFixedSize(true);
        expListView.setLayoutManager(new LinearLayoutManager(getContext()));
        progress = (LinearLayout) view.findViewById(R.id.progress);
        listDataHeader = new ArrayList<>();
        txtCartCounter = (TextView) view.findViewById(R.id.cart_counter);
        ivNext = (TextView) view.findViewById(R.id.btnNext);
        emptyLinear = (LinearLayout) view.findViewById(R.id.emptyLinear);
        mContext = getActivity();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a late response from touching the views of a destroyed fragment.
        // Clearing stops the selection from outliving the screen.
        VolleyRequest.cancelRequest(request);
        QuaviNor.getInstance().getSelectedPackages().clear();

    }


    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // When the type is -11, both toasts are skipped, but the progress is still hidden.
        if (isAdded() && mContext != null) {
            if (error instanceof TimeoutError && type != -11)
                Commons.toastShort(mContext, getString(R.string.error_timeout));
            else if (type != -11)
                Commons.toastShort(mContext, getString(R.string.error_error));

            showProgress(false);
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        // The content is made visible even when the response is null, in which case only the error
        // toast appears.
        llContentView.setVisibility(View.VISIBLE);
        if (response != null) {
            PackageModel packageModel = (PackageModel) response;
            if (packageModel.getData() != null) {
                listDataHeader = packageModel.getData();
                setExpandableListAdapter();
            }
        } else {
            Commons.toastShort(mContext, getString(R.string.error_error));
        }

        showProgress(false);


    }


    @Override
    public void onResponseHeaders(Map headers, int type) {

    }


    /**
     * hit request to package server
     */
    private void getPackageListFromServer() {

        String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-packages/" + mLabsId;
        // Request code 118 comes back as the type argument. This fragment acts as both the success
        // listener and the error listener.
        request = new PeEntityRequest<>(Request.Method.GET, url, this, this, 118, PackageModel.class);
        // If the request is not queued, no callback is expected, so the progress is hidden at
        // once.
        if (VolleyRequest.addRequestAndUpdate(mContext, request)) {
            showProgress(true);
            mProgressDialog.setMessage(getString(R.string.loadingPackages));
        } else
            showProgress(false);

    }

    private void refreshPackageCount() {
        int totalCartCount = 0;
        // For example, with 3 selected packages the loop also counts 3, and the badge shows "3".
        // With 0, the badge becomes INVISIBLE, which keeps its layout space.
        txtCartCounter.setText("" + QuaviNor.getInstance().getSelectedPackages().size());
        for (PackageDetailsModel packages : QuaviNor.getInstance().getSelectedPackages()) {

            totalCartCount++;
        }


        if (totalCartCount > 0) {
            txtCartCounter.setText("" + totalCartCount);
            txtCartCounter.setVisibility(View.VISIBLE);
        } else {
            txtCartCounter.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPackageSelected(int position) {
        // The adapter has already flipped isPackageSelected on the row, so the new state decides
        // between add and remove. For example, ticking A, then B, then unticking A leaves [B], and
        // the badge shows 1.
        if (listDataHeader.get(position).isPackageSelected())
            seletedItem.add(listDataHeader.get(position));
        else
            seletedItem.remove(listDataHeader.get(position));
        // Next and the badge read the app-wide selection, so it follows the choice at once.
        QuaviNor.getInstance().getSelectedPackages().clear();
        QuaviNor.getInstance().getSelectedPackages().addAll(seletedItem);
        refreshPackageCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listAdapter != null) {
            // This runs only after a successful load has created the adapter. If the shared
            // selection was emptied while the screen was away, every row is unticked and the local
            // list and badge are reset.
            if ((QuaviNor.getInstance().getSelectedPackages() != null) && (QuaviNor.getInstance().getSelectedPackages().size() == 0)) {
                for (PackageDetailsModel i : listDataHeader) {
                    int position = listDataHeader.indexOf(i);
                    listDataHeader.get(position).setPackageSelected(false);
                }
                listAdapter.notifyDataSetChanged();
                seletedItem.clear();
                QuaviNor.getInstance().getSelectedPackages().clear();
                refreshPackageCount();
            } else if ((QuaviNor.getInstance().getSelectedPackages().size() < seletedItem.size())) {
                QuaviNor.getInstance().getSelectedPackages().clear();
                QuaviNor.getInstance().getSelectedPackages().addAll(seletedItem);
            }

        }
    }
}
