/*
 * Shows the saved addresses as a selectable list and moves an order forward from the picked one.
 * Each rebuild clears mAddressModelList and copies in the app-wide address list held by QuaviNor.
 * This happens on creation, after an add or edit (onAddressChange), and after a reload through
 * AddressManager. updateUi then preselects an address, and the adapter reports edit and delete
 * taps back through the listener callbacks. The Next button reads the adapter's selected position.
 * A successful delete triggers a reload, which arrives in onReturnAddressValue and runs updateUi
 * again.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.quavinor.adapters.AddressAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.RecyclerLinearLayoutManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.AddressManager;
import com.quavinor.models.AddressDeleteModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.ui.activities.AddressActivity;
import com.quavinor.ui.activities.PaymentOptionActivity;
import com.quavinor.ui.activities.ReviewOrderActivity;
import com.quavinor.ui.activities.SetSubscriptionActivity;
import com.quavinor.ui.activities.SlotsActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the user's saved addresses from the app-wide list held by QuaviNor. In the medicine,
 * diagnostic, subscription and package sections, the chosen address decides which screen opens
 * next. The host must be an AddressActivity, because it is cast to one throughout.
 */
public class AddressListFragment extends BaseFragment implements AddressAdapter.AddressListener, PeEntityRequest.PeListener, Response.ErrorListener, AddressManager.AddressValueListener, NewAddressFragment.AddressChangeListener {


    private final String TAG = "TAG/AddressListFragment";

    private RecyclerView mRecyclerView;
    private AddressAdapter mAddressAdapter;
    private List<AddressDetailsModel> mAddressModelList;
    private TextView mBtnNext;
    private ProgressBar mProgressBar;
    private Context mContext;
    private RelativeLayout rlAddNewAddress;
    private View addNewAddress;
    private TextView txtAddNewAddress;
    /**
     * Request code for the slots screen. That screen is started through the host activity, so its
     * result goes to the host's onActivityResult, not to this fragment's.
     */
    private final int reqCode = 101;
    /**
     * Empty-state view, shown in place of the list when the app-wide list has no addresses.
     */
    private View mEmptyListText;
    public RelativeLayout rlAddPatient;
    private ImageView imgNoPatients;
    private ProgressBar mProgress;
    /**
     * Kept so onDestroy can hand the last delete request to VolleyRequest for cancelling.
     */
    private PeEntityRequest<AddressDeleteModel> deleteReq;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_address_list, null);
        mContext = getActivity();
        init(view);
        QuaviNor.getInstance().setScreenName(((AddressActivity) mContext).getScreenName());
        addAddressCard();
        refreshAdapter();
        mBtnNext.setOnClickListener(nextClickListener);
        try {
            // updateUi clears and refills the list, so the entries added just above are not
            // doubled. Its exceptions are only printed.
            updateUi();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends a DELETE for the address id with request id 6, which onResponse checks before
     * reloading. The progress dialog is shown only if VolleyRequest accepts the request. A null
     * address only logs.
     */
    private void deleteAddress(AddressDetailsModel addressDetailsModel) {
        if (addressDetailsModel != null) {
            String url = "https://api.shop.example/v2/addresses/" + addressDetailsModel.getId();
            logD("Delete" + url);
            deleteReq = new PeEntityRequest<>(Request.Method.DELETE, url, this, this, 6, AddressDeleteModel.class);
            Map<String, String> map = new HashMap<String, String>();
            map.put("status", "8");
            deleteReq.setParams(map);
            if (VolleyRequest.addRequestAndUpdate(mContext, deleteReq)) {
                showProgress(true);
                mProgressDialog.setMessage(getString(R.string.loadingAddress));
            }
        } else {
            Log.d(TAG, "Unable to delete the selected address");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VolleyRequest.cancelRequest(deleteReq);
    }

    /**
     * Appends and never replaces, so callers clear mAddressModelList first or the same addresses
     * would appear twice. With entries, it shows the list and the add-new card and refreshes the
     * adapter. With none, it shows only the empty-state view and leaves the adapter untouched.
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
     * Binds the views and creates the empty list. It must run before addAddressCard, which uses
     * both.
     */
    private void init(View view) {
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mEmptyListText = view.findViewById(R.id.add_patient);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rclAddressDetails);
        mRecyclerView.setLayoutManager(new RecyclerLinearLayoutManager(mContext));
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mAddressModelList = new ArrayList<>();
        mBtnNext = (TextView) view.findViewById(R.id.btnNext);
        rlAddPatient = (RelativeLayout) view.findViewById(R.id.rlAddPatient);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        ((TextView) view.findViewById(R.id.label_report_nothing)).setText(R.string.label_no_address_found);
        ((TextView) view.findViewById(R.id.label_add_patient)).setText(R.string.label_no_address_saved);
        imgNoPatients.setImageResource(R.drawable.ic_no_address);
        rlAddPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNewAddressFragment(true);
            }
        });
        ((TextView) view.findViewById(R.id.label_new_patient)).setText(R.string.txt_add_new_address_label);


        // Next is shown only in the four sections that makeOrderRequest handles.
        if (QuaviNor.getInstance().isMedicalOrderSection() || QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isSubscriptionSection() || QuaviNor.getInstance().isPackageSection())
            mBtnNext.setVisibility(View.VISIBLE);
        else
            mBtnNext.setVisibility(View.GONE);

        // This second listener on rlAddPatient replaces the one set above. A tap logs an event and
        // then opens the blank address form.
        rlAddPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(((AddressActivity) mContext).getScreenName(), mContext.getString(R.string.selectaddress_Next));
                callNewAddressFragment(true);


            }
        });

        // Add-new card that sits with the list once addresses exist. addAddressCard sets its
        // label.
        rlAddNewAddress = (RelativeLayout) view.findViewById(R.id.cvAddress);
        addNewAddress = view.findViewById(R.id.addNewAddress);
        addNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callNewAddressFragment(true);
            }
        });
        txtAddNewAddress = (TextView) addNewAddress.findViewById(R.id.label_new_patient);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the chosen address app-wide before moving on, so the next screen reads it from there.
     * The package section goes on to the sample pick-up slots, as the diagnostic section does.
     */
    private void makeOrderRequest(int pos) {
        // Reads by position, so pos must be within the list; performNextButtonClick checks that
        // before calling. For a section other than the four below, only the selection is stored.
        QuaviNor.getInstance().setSelectedAddress(mAddressModelList.get(pos));
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            // In the medicine section, this stored flag opens the payment screen when true and the
            // review screen otherwise.
            if (PreferenceHelper.getBoolean("show:payment:method")) {
                Intent intent = new Intent(mContext, PaymentOptionActivity.class);
                startActivity(intent);

            } else {
                Intent intent = new Intent(mContext, ReviewOrderActivity.class);
                startActivity(intent);
            }
        } else if (QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isPackageSection()) {


            /*sample_pick_up_slots of diagnostics*/

            Intent intent = new Intent(mContext, SlotsActivity.class);
            ((FragmentActivity) mContext).startActivityForResult(intent, reqCode);

        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            // The subscription screen also gets the chosen address's city id as an extra.
            Intent intent = new Intent(mContext, SetSubscriptionActivity.class);
            intent.putExtra("cityId", mAddressModelList.get(pos).getCityId());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * Picks the action bar title by section. It is called from both onActivityCreated and
     * onResume, so the title is set again on returning from a screen opened here.
     */
    public void setTitle() {
        if (QuaviNor.getInstance().isMedicalOrderSection() || QuaviNor.getInstance().isSubscriptionSection())
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_delivery_address));
        else if (QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isPackageSection())
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_select_address));
        else
            ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_address_list));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle();
    }

    /**
     * Handles three cases for the selected position. In range with a pincode, it goes to
     * makeOrderRequest, unless in the diagnostic section the address's city differs from the
     * stored selected_city_id, which only shows a toast. In range without a pincode, it opens
     * NewAddressFragment on that address so it can be completed. Out of range, it asks the user to
     * add an address. Example: with two addresses, position 1 and a null pincode opens the edit
     * form.
     */
    private void performNextButtonClick(int selectedAddPos) {
        if (mAddressModelList.size() > selectedAddPos && mAddressModelList.get(selectedAddPos).getPincode() != null) {
            /*diagnostics address outside the selected city*/
            if (QuaviNor.getInstance().isDiagnosticSection() && !PreferenceHelper.getString("selected_city_id").equals(mAddressModelList.get(selectedAddPos).getCityId())) {
                Commons.toastShort(mContext, getResources().getString(R.string.sample_pick_up_is_not_available));
            } else
                makeOrderRequest(selectedAddPos);
        } else if (mAddressModelList.size() > selectedAddPos) {
            AddressDetailsModel addressDetailsModel = mAddressModelList.get(selectedAddPos);
            NewAddressFragment newAddressFragment = new NewAddressFragment();
            newAddressFragment.setAddressChangeListener((AddressActivity) mContext);
            Bundle bun = new Bundle();
            bun.putParcelable(AddressDetailsModel.KEY_ADDRS, addressDetailsModel);
            newAddressFragment.setArguments(bun);
            ((BaseActivity) getActivity()).fragmentTransactionWithAnimation(2, newAddressFragment, R.id.subContainer, true, R.anim.abc_slide_in_bottom, 0, 0, R.anim.abc_slide_out_bottom);

        } else
            Commons.toastShort(mContext, getResources().getString(R.string.please_add_address));
    }


    /**
     * Creates the adapter once, bound to mAddressModelList, and afterwards only notifies it of
     * changes.
     */
    private void refreshAdapter() {
        if (mAddressAdapter == null) {
            mAddressAdapter = new AddressAdapter(mContext, mAddressModelList, false, false, this);
            mRecyclerView.setAdapter(mAddressAdapter);

        } else
            mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list, clears every selected flag, then in the four ordering sections selects
     * one address. If nothing matches, no position is set here and the adapter keeps whatever it
     * had.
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
                for (int i = 0; i < mAddressModelList.size(); i++) {
                    // Outside the diagnostic section the condition holds at index 0, so the first
                    // address wins. Inside it, city ids 3, 5, 5 with selected_city_id 5 select
                    // index 1.
                    if (!QuaviNor.getInstance().isDiagnosticSection() || PreferenceHelper.getString("selected_city_id").equals(mAddressModelList.get(i).getCityId())) {
                        mAddressModelList.get(i).setSelected(true);
                        // The position is set before refreshAdapter, so the notified redraw shows
                        // it.
                        mAddressAdapter.setAddressSelectedPosition(i);
                        refreshAdapter();
                        break;
                    } else {
                        mAddressModelList.get(i).setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Asks AddressManager to reload, passing mProgress for it to show. The answer comes back
     * through onReturnAddressValue or onReturnError.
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
     * Swaps the backing list. Later clears and appends in addAddressCard and updateUi act on the
     * new one.
     */
    public void setAddressModelList(List<AddressDetailsModel> mAddressModelList) {
        this.mAddressModelList = mAddressModelList;
    }

    /**
     * Position -1 from the adapter means nothing is selected; in that case it stops with a toast.
     */
    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            addNextAnalytics();
            if (QuaviNor.getInstance().isMedicalOrderSection()) {
                QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_address_screen_next), null);
            }

            if (mAddressAdapter.getAddressSelectedPosition() == -1) {
                Commons.toastShort(mContext, getString(R.string.no_address_selected));
                return;
            }
            performNextButtonClick(mAddressAdapter.getAddressSelectedPosition());
        }
    };

    private void addNextAnalytics() {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            QuaviNor.getInstance().setEventName(((AddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Next));
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Next));
        }
    }

    /**
     * Logs the add event for the medicine and diagnostic sections only.
     */
    private void addAnalytics() {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            QuaviNor.getInstance().setEventName(((AddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Add));
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Add));
        }
    }

    /**
     * Position 0 counts as the default address for the logged event. Sections other than medicine
     * and diagnostic log nothing.
     */
    private void addDefaultAddressAnalytics(int pos) {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            if (pos == 0) {
                QuaviNor.getInstance().setEventName(((AddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Default));
            } else {
                QuaviNor.getInstance().setEventName(((AddressActivity) mContext).getScreenName(), getString(R.string.selectaddress_Notdefault));
            }
        } else if (QuaviNor.getInstance().isDiagnosticSection()) {
            if (pos == 0) {
                QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_default));
            } else {
                QuaviNor.getInstance().setEventName(getString(R.string.select_sample_pickup_address), getString(R.string.selectsamplepickupaddress_Notdefault));
            }
        }
    }

    /**
     * Opens NewAddressFragment on the tapped address, passed under KEY_ADDRS. Its change listener
     * is the host activity, not this fragment, and this path uses the transaction without
     * animation.
     */
    @Override
    public void editAddressEvent(int position, AddressDetailsModel addressDetailsModel) {
            /*Launch Edit addrs activity*/
        NewAddressFragment newAddressFragment = new NewAddressFragment();
        newAddressFragment.setAddressChangeListener((AddressActivity) mContext);
        Bundle bun = new Bundle();
        bun.putParcelable(AddressDetailsModel.KEY_ADDRS, addressDetailsModel);
        newAddressFragment.setArguments(bun);
        ((AddressActivity) mContext).fragmentTransaction(2, newAddressFragment, R.id.subContainer, true);

    }

    /**
     * Asks for confirmation first. Only the Delete button sends the request, and each button logs
     * its own event.
     */
    @Override
    public void deleteAddressEvent(int position, final AddressDetailsModel addressDetailsModel) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Delete");
        alertDialogBuilder.setMessage(getString(R.string.confirm_delete_addrs)).setCancelable(true).setPositiveButton("Delete", new DialogInterface.OnClickListener() {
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

    /**
     * A failed delete only hides the progress; the list stays as it was.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError, int reqId) {
        showProgress(false);
    }

    /**
     * Only delete id 6 is handled. On success the list is reloaded, and isAdded guards against a
     * response that arrives after the fragment is detached.
     */
    @Override
    public void onResponse(Object o, int reqId) {
        if (reqId == 6) {
            if (isAdded() && mContext != null) {
                Commons.toastShortDebug(mContext, "Address Deleted Successfully");
                getUsersAddressList();
            }
        }
    }

    @Override
    public void onResponseHeaders(Map map, int reqId) {

    }

    /**
     * The list is rebuilt by updateUi from the app-wide address list held by QuaviNor, and only
     * while the fragment is attached.
     */
    @Override
    public void onReturnAddressValue(List<AddressDetailsModel> lstAddressModel, int reqId) {
        try {
            showProgress(false);
            if (isAdded() && mContext != null) {
                mAddressModelList.clear();
                updateUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeouts get their own message, and the isAdded checks keep getString from running while
     * detached. In every case the progress is hidden and the adapter refreshed.
     */
    @Override
    public void onReturnError(VolleyError error, int reqId) {
        if (error != null && error instanceof TimeoutError && isAdded())
            Commons.toastShort(mContext, getString(R.string.error_timeout));
        else if (error != null && isAdded())
            Commons.toastShort(mContext, getString(R.string.error_error));
        showProgress(false);
        refreshAdapter();
    }

    /**
     * Opens a blank NewAddressFragment with the host activity as its change listener. Every call
     * here passes true, so the slide-in transaction runs.
     */
    private void callNewAddressFragment(boolean isAnimationRequired) {
        NewAddressFragment newAddressFragment = new NewAddressFragment();
        newAddressFragment.setAddressChangeListener((AddressActivity) mContext);
        if (isAnimationRequired) {
            ((AddressActivity) mContext).fragmentTransactionWithAnimation(2, newAddressFragment, R.id.subContainer, true, R.anim.abc_slide_in_bottom, 0, 0, R.anim.abc_slide_out_bottom);

        } else
            ((AddressActivity) mContext).fragmentTransaction(2, newAddressFragment, R.id.subContainer, true);
    }

    /**
     * Rebuilds the list after an address is added or edited, without the preselection that
     * updateUi does. Errors are only logged.
     */
    @Override
    public void onAddressChange() {
        try {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAddressModelList.clear();
            addAddressCard();
            refreshAdapter();
        } catch (Exception e) {
            Log.d(TAG, "" + e);
        }
    }
}
