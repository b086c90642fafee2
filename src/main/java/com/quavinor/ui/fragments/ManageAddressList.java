/*
 * Shows the user's saved addresses as a list and lets them add, edit or delete one. The list is
 * filled from the address list held by the QuaviNor singleton, not from network replies.
 * onCreateView binds the views in init, fills mAddressModelList through addAddressCard and
 * attaches the adapter. onResume rebuilds the list through updateUi and, in ordering sections,
 * preselects an address. A delete goes through a confirmation dialog and then a DELETE request
 * tagged 6; a successful reply asks AddressManager to reload, and onReturnAddressValue rebuilds
 * the list again from the singleton. Add and edit open AddAddressFragment in the host's
 * subContainer, so the host must be a ManageAddressActivity.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.ManageAddressAdapter;
import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.AddressManager;
import com.quavinor.models.AddressDeleteModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.ManageAddressActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageAddressList extends BaseFragment implements ManageAddressAdapter.AddressListener,
        PeEntityRequest.PeListener, Response.ErrorListener, AddressManager.AddressValueListener {

    private final String TAG = "TAG/AddressListFragment";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ManageAddressAdapter mAddressAdapter;
    private List<AddressDetailsModel> mAddressModelList;
    private TextView mBtnNext;
    /**
     * The in-flight delete request, kept so onDestroy can cancel it; each new delete replaces it.
     */
    private PeEntityRequest<AddressDeleteModel> deleteReq;
    /**
     * mEmptyListText is the empty-state view shown when no address is saved; addNewAddress is the
     * row that opens the add screen.
     */
    private View addNewAddress, mEmptyListText;
    private TextView txtAddNewAddress;
    private RelativeLayout rlAddNewAddress;
    public RelativeLayout rlAddPatient;
    private ImageView imgNoPatients;
    /**
     * mProgress and mProgressBar are both bound to the same R.id.progress view; only mProgress is
     * handed to AddressManager during reloads.
     */
    private ProgressBar mProgressBar;
    private ProgressBar mProgress;

    public ManageAddressList() {
        // required empty constructor
    }

    /**
     * The layout onCreateView inflates; the base class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_address_list;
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
        // Inflated without a parent, so the root's layout attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_address_list, null);
        QuaviNor.getInstance().setScreenName(getString(R.string.manage_addresses));
        // The host activity; every later cast to ManageAddressActivity relies on this context
        // being one.
        mContext = getActivity();
        // init must run first, because addAddressCard uses the list and views it creates.
        init(view);
        addAddressCard();
        // addAddressCard only builds the adapter when addresses exist, so this call makes sure an
        // adapter is attached even for an empty list.
        refreshAdapter();
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyRequest.cancelRequest(deleteReq);
    }

    private void deleteAddress(AddressDetailsModel address) {
        if (address != null) {
            String url = "https://api.shop.example/v2/addresses/" + address.getId();
            Log.d(TAG, "Delete" + url);
            // The fragment is both success and error listener; 6 is the response type passed back,
            // which onResponse checks to recognise the delete reply.
            deleteReq = new PeEntityRequest<AddressDeleteModel>(Request.Method.DELETE, url, this,
                    this, 6, AddressDeleteModel.class);
            Map<String, String> params = new HashMap<>();
            params.put("status", "8");
            deleteReq.setParams(params);
            // The progress dialog appears only when addRequestAndUpdate reports that the request
            // was queued; the inherited mProgressDialog gets its message after showProgress(true).
            if (VolleyRequest.addRequestAndUpdate(mContext, deleteReq)) {
                showProgress(true);
                mProgressDialog.setMessage(getString(R.string.deletingAddress));
            }
        } else {
            Log.d(TAG, "Unable to delete the selected address");
        }
    }


    /**
     * Appends the singleton's addresses to mAddressModelList, so callers clear the list first or
     * entries would repeat; updateUi and onReturnAddressValue do, and onCreateView starts from the
     * fresh list made in init. With three saved addresses, the list and the add-new row are shown
     * and the empty view is hidden; with none, only the empty view shows.
     */
    private void addAddressCard() {
        mAddressModelList.addAll(QuaviNor.getInstance().getLstUserAddresses());
        if (mAddressModelList != null && mAddressModelList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyListText.setVisibility(View.GONE);
            rlAddNewAddress.setVisibility(View.VISIBLE);
            txtAddNewAddress.setText(R.string.txt_add_new_address_label);
            refreshAdapter();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyListText.setVisibility(View.VISIBLE);
            rlAddNewAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and creates mAddressModelList. The adapter is later built on this same list
     * object, so clearing it and calling addAll changes what the adapter shows.
     */
    private void init(View view) {
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mEmptyListText = view.findViewById(R.id.add_patient);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rclAddressDetails);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mAddressModelList = new ArrayList<>();

        mBtnNext = (TextView) view.findViewById(R.id.btnNext);

        rlAddPatient = (RelativeLayout) view.findViewById(R.id.rlAddPatient);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        ((TextView) view.findViewById(R.id.label_new_patient)).setText(R.string.txt_add_new_address_label);
        ((TextView) view.findViewById(R.id.label_report_nothing)).setText(R.string.label_no_address_found);
        ((TextView) view.findViewById(R.id.label_add_patient)).setText(R.string.label_no_address_saved);
        imgNoPatients.setImageResource(R.drawable.ic_no_address);
        rlAddPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNewAddressFragment(true);
            }
        });

        // The Next button is hidden because this screen only manages addresses.
        mBtnNext.setVisibility(View.GONE);
        rlAddNewAddress = (RelativeLayout) view.findViewById(R.id.cvAddress);
        addNewAddress = view.findViewById(R.id.addNewAddress);
        addNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNewAddressFragment(true);
            }
        });

        // The label inside the add-new row; addAddressCard sets its text once addresses exist.
        txtAddNewAddress = (TextView) addNewAddress.findViewById(R.id.label_new_patient);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from updateUi is only logged, so a failure there does not stop resume.
        try {
            updateUi();
        } catch (Exception e) {
            Log.d(TAG, "" + e);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The adapter is built once, over mAddressModelList with both flags false and this fragment as
     * listener. Later calls only notify it, so they rely on the adapter still holding the same
     * list object.
     */
    private void refreshAdapter() {
        if (mAddressAdapter == null) {
            mAddressAdapter = new ManageAddressAdapter(mContext, mAddressModelList, false, false, this);
            mRecyclerView.setAdapter(mAddressAdapter);
        } else {
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the list from the singleton and clears every selection. In the medical order,
     * package, diagnostic or subscription section it then selects one address and stops. Example:
     * in the diagnostic section with selected_city_id "12" and address cities "7", "12", "12",
     * index 1 is selected. In the other sections index 0 is selected. If no address matches, none
     * is selected.
     */
    public void updateUi() throws Exception {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAddressModelList.clear();
        addAddressCard();

        if (mAddressModelList != null && mAddressModelList.size() > 0) {
            for (int i = 0; i < mAddressModelList.size(); i++) {
                mAddressModelList.get(i).setSelected(false);
            }
            if (QuaviNor.getInstance().isMedicalOrderSection() || QuaviNor.getInstance().isPackageSection() || QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isSubscriptionSection()) {
                // select the first address; in the diagnostic section it must be in the selected city
                for (int i = 0; i < mAddressModelList.size(); i++) {

                    if (QuaviNor.getInstance().isDiagnosticSection() && !PreferenceHelper.getString("selected_city_id").equals(mAddressModelList.get(i).getCityId())) {
                        mAddressModelList.get(i).setSelected(false);
                    } else {
                        mAddressModelList.get(i).setSelected(true);

                        // mAddressAdapter is non-null here, because addAddressCard built it when
                        // the list was non-empty.
                        mAddressAdapter.setAddressSelectedPosition(i);
                        refreshAdapter();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The result arrives in onReturnAddressValue or onReturnError; mProgress is passed so
     * AddressManager can use the spinner during the request.
     */
    public void getUsersAddressList() {

        try {
            AddressManager addressManager = AddressManager.getInstance();
            addressManager.makeAddressRequest(mContext, this, mProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only the field; nothing here rebinds the adapter to the new list.
     */
    public void setAddressModelList(List<AddressDetailsModel> addressModelList) {
        this.mAddressModelList = addressModelList;
    }

    /**
     * Logs an "add" event under a screen name that depends on the section; other sections log
     * nothing.
     */
    private void addAnalytics() {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            QuaviNor.getInstance().setEventName(((ManageAddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Add));
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Add));
        }
    }

    /**
     * Position 0 is logged as choosing the default address, and any other position as a
     * non-default one.
     */
    private void addDefaultAddressAnalytics(int position) {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            if (position == 0) {
                QuaviNor.getInstance().setEventName(((ManageAddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Default));
            } else {
                QuaviNor.getInstance().setEventName(((ManageAddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Notdefault));
            }
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            if (position == 0) {
                QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_default));
            } else {
                QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Notdefault));
            }
        }
    }


    /**
     * Sends the address to AddAddressFragment as a parcelable under KEY_ADDRS, with the host
     * activity as change listener, and shows it in subContainer through the host's
     * fragmentTransaction.
     */
    @Override
    public void editAddressEvent(int position, AddressDetailsModel addressDetailsModel) {

        AddAddressFragment addressFragment = new AddAddressFragment();
        addressFragment.setAddressChangeListener((ManageAddressActivity) mContext);

        Bundle bundle = new Bundle();
        bundle.putParcelable(AddressDetailsModel.KEY_ADDRS, addressDetailsModel);
        addressFragment.setArguments(bundle);
        QuaviNor.getInstance().setEventName(getString(R.string.manage_addresses), getString(R.string.manageaddresses_Addressdetails));
        ((ManageAddressActivity) mContext).fragmentTransaction(2, addressFragment, R.id.subContainer, true);
    }

    /**
     * The request is sent only from the positive button; the address is final so the inner
     * listener can capture it.
     */
    @Override
    public void deleteAddressEvent(int position, final AddressDetailsModel addressDetailsModel) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Delete");
        alertDialogBuilder
                .setMessage(getString(R.string.confirm_delete_addrs))
                .setCancelable(true)
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        QuaviNor.getInstance().setEventName(getString(R.string.edit_address), getString(R.string.editaddress_Delete));
                        deleteAddress(addressDetailsModel);
                        dialog.dismiss();
                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        QuaviNor.getInstance().setEventName(getString(R.string.edit_address), getString(R.string.editaddress_cancel));
                        dialog.cancel();

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError error, int responseType) {
        showProgress(false);
    }

    @Override
    public void onResponse(Object response, int responseType) {
        // Type 6 identifies the delete reply. The isAdded and mContext checks skip the reload once
        // the fragment is detached.
        if (responseType == 6 && isAdded() && mContext != null) {
            Commons.toastShortDebug(mContext, "Address Deleted Successfully");
            getUsersAddressList();
        }
    }

    @Override
    public void onResponseHeaders(Map headers, int responseType) {

    }

    @Override
    public void onReturnAddressValue(List<AddressDetailsModel> object, int responseType) {
        showProgress(false);
        if (isAdded() && mContext != null) {
            mAddressModelList.clear();
            addAddressCard();
        }
    }

    @Override
    public void onReturnError(VolleyError volleyError, int responseType) {
        // A timeout gets its own message, any other non-null error a generic one, and a null error
        // none; the progress is hidden and the adapter refreshed in every case.
        if (volleyError != null && volleyError instanceof TimeoutError && isAdded()) {
            Commons.toastShort(mContext, getString(R.string.error_timeout));
        } else if (volleyError != null && isAdded()) {
            Commons.toastShort(mContext, getString(R.string.error_error));
        }
        showProgress(false);
        refreshAdapter();
    }

    /**
     * When isHistoryAdded is true the add screen slides in from the bottom, otherwise it uses a
     * plain transaction; both callers pass true.
     */
    private void callNewAddressFragment(boolean isHistoryAdded) {
        AddAddressFragment addressFragment = new AddAddressFragment();
        addressFragment.setAddressChangeListener((ManageAddressActivity) mContext);
        if (isHistoryAdded) {
            ((ManageAddressActivity) mContext).fragmentTransactionWithAnimation(2, addressFragment, R.id.subContainer, true, R.anim.abc_slide_in_bottom, 0,0, R.anim.abc_slide_out_bottom);
        } else {
            ((ManageAddressActivity) mContext).fragmentTransaction(2, addressFragment, R.id.subContainer, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AccountsNavigationActivity.PROFILE_EDITED && resultCode == Activity.RESULT_OK) {
        }
    }
}
