/*
 * Builds the account settings list and reacts to taps on its rows. Row names and icons come from
 * two parallel resource arrays, and the list is rebuilt on every onResume. A tap is matched to an
 * action by comparing the row's name with a ListOptions string. The Share row starts a referral
 * call whose two callbacks hide the spinner again. The Logout row opens a confirm dialog whose
 * click handler signs the user out and tells the host activity, which must implement
 * OnLogOutListener.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.SettingsListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.managers.ReferralManager;
import com.quavinor.models.AccountsPageModel;
import com.quavinor.models.AllReferralResponseModel;
import com.quavinor.login.model.LoginModel;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingsFragment extends BaseFragment implements ReferralManager.ReferralManagerCallListener,
        DialogInterface.OnClickListener, SettingsListAdapter.ItemClickListener {
    private String TAG = SettingsFragment.class.getName();
    private RecyclerView listView;
    /**
     * The same list instance goes to the adapter in init. It is then cleared and refilled in place
     * by setListAdapterData, so the field must not be reassigned.
     */
    private List<AccountsPageModel> listData = new ArrayList<>();
    private SettingsListAdapter settingsListAdapter;
    /**
     * Set in onAttach from the host activity. The logout click handler relies on it being there.
     */
    private OnLogOutListener onLogOutListener;
    private ProgressBar mProgressBar;

    public static Fragment newInstance() {
        Fragment fragment = new SettingsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent. init runs before the view is returned, so listView, the
        // adapter and mProgressBar exist before onResume fills the rows.
        View view = inflater.inflate(R.layout.fragment_settings, null);
        QuaviNor.getInstance().setScreenName(getString(R.string.account));
        QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Settings));
        init(view);
        return view;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.account_Settings);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private void init(View view) {
        listView = (RecyclerView) view.findViewById(R.id.listview);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        settingsListAdapter = new SettingsListAdapter(getContext(), listData, this);
        listView.setAdapter(settingsListAdapter);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
    }

    /**
     * startPosition skips leading entries of both arrays together. With five names and
     * startPosition 2, rows are built for indices 2, 3 and 4 only. The only caller passes 0, so
     * every entry is shown.
     */
    private void setListAdapterData(int startPosition) {
        // Clearing first keeps repeated onResume calls from adding the same rows twice.
        listData.clear();
        final TypedArray imgs = getResources().obtainTypedArray(R.array.settings_page_icons);
        String[] nameArray = getResources().getStringArray(R.array.serttings_page_options);
        for (int i = startPosition; i < nameArray.length; i++) {
            AccountsPageModel accountsPageModel = new AccountsPageModel();
            accountsPageModel.setName(nameArray[i]);
            // The icon is read at the same index as the name, so the two arrays must stay in the
            // same order. An index with no resource gives -1 as the icon.
            accountsPageModel.setIcon(imgs.getResourceId(i, -1));
            listData.add(accountsPageModel);
        }
        // The TypedArray is recycled only after the loop, since reading from it after recycle is
        // not allowed.
        imgs.recycle();
        settingsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReferralsDataLoaded(AllReferralResponseModel.Data referralModel) {
        // The referral call can finish after the fragment has left its activity. Without this
        // guard, getContext and getString would fail there.
        if (isAdded() && getContext() != null) {
            mProgressBar.setVisibility(View.GONE);
            // The share text is the referral saved in preferences under "referral", not the
            // callback's argument. If none is stored, the user gets a retry toast instead.
            LoginModel.Referral referral = PreferenceHelper.getReferral("referral");
            if (referral != null) {
                Commons.appShareIntent(getContext(), referral.getMessage());
            } else {
                Commons.toastShort(getContext(), "Failed to share referral code. Please try again");
            }
        }

    }

    @Override
    public void onReferralError(VolleyError error, int callCount) {
        if (isAdded() && getContext() != null) {
            mProgressBar.setVisibility(View.GONE);
            // A timeout gets its own message, and every other Volley error gets the generic one.
            if (error instanceof TimeoutError) {
                Commons.toastShort(getContext(), getString(R.string.error_timeout));
            } else {
                Commons.toastShort(getContext(), getString(R.string.error_error));
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Logs out, records the event, then tells the host through the listener taken in onAttach.
        QuaviNor.getInstance().logOutUser();
        QuaviNor.getInstance().setEventName(getString(R.string.log_out), getString(R.string.logout_yes));
        onLogOutListener.onLogOutSuccess();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement OnLogOutListener fails here, at attach time, with a
            // message naming the activity.
            onLogOutListener = (OnLogOutListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnLogOutListener");
        }
    }

    @Override
    public void onItemClick(int position) {
        // Both section flags are cleared before any row is handled, including rows with no action.
        notInAnySection();
        if (listData.size() > 0) {
            // Rows are told apart only by their displayed name. Each string-array entry must equal
            // the matching ListOptions toString value exactly, and a name matching none of them
            // does nothing.
            if (listData.get(position).getName().equals(ListOptions.SHARE.toString())) {
                // The spinner shown here is hidden by onReferralsDataLoaded or onReferralError.
                mProgressBar.setVisibility(View.VISIBLE);
                ReferralManager.getInstance().callSettings(getContext(), this);
                QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Share));
            } else if (listData.get(position).getName().equals(ListOptions.LOGOUT.toString())) {
                confirmLogOut();
            } else if (listData.get(position).getName().equals(ListOptions.RATE_US.toString())) {
                Utility.launchMarket(getContext());
                QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Rateus));
            } else if (listData.get(position).getName().equals(ListOptions.BLANK.toString())) {
                // blank rows have no action
            } else if (listData.get(position).getName().equals(ListOptions.ADDITIONAL_INFO.toString())) {
                // The Additional Info and Location Setting rows build the same intent. The only
                // thing that differs is the row name carried under "item:position".
                Intent navigationIntent = new Intent(getContext(), AccountsNavigationActivity.class);
                navigationIntent.putExtra("item:position", listData.get(position).getName());
                navigationIntent.putExtra("normal:back", "normal:back");
                startActivity(navigationIntent);

            } else if (listData.get(position).getName().equals(ListOptions.LOCATION_SETTING.toString())) {
                Intent intent = new Intent(getContext(), AccountsNavigationActivity.class);
                intent.putExtra("item:position", listData.get(position).getName());
                intent.putExtra("normal:back", "normal:back");
                startActivity(intent);
            }
        }
    }

    /**
     * The Logout row's question (this page's, and the account page's beside it): Yes signs the user
     * out through onClick.
     */
    public void confirmLogOut() {
        Utility.createDialog(getContext(), this, getResources().getString(R.string.logout),
                getResources().getString(R.string.are_you_sure_you_wanna_logout),
                getResources().getString(R.string.logout), getResources().getString(R.string.logout_No));
        QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Logout));
    }

    public interface OnLogOutListener {
        void onLogOutSuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume refreshes the rows whenever the user comes back, for example from
        // AccountsNavigationActivity.
        setListAdapterData(0);
    }

    private void notInAnySection() {
        QuaviNor.getInstance().setDiagnosticSection(false);
        QuaviNor.getInstance().setMedicalOrderSection(false);
    }
}
