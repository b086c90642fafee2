/*
 * Shows the account menu: a list built from two parallel resource arrays, a referral card and the
 * routing for each row tap. init, run from onCreateView, creates the adapter over mListData, and
 * onResume then refills that same list, so init must run first. Row taps are matched by label
 * against ListOptions values. Sharing asks ReferralManager for settings and finishes in one of the
 * two referral callbacks, while other rows start activities or ask a sibling settings page to log
 * out. Rows opened through AccountsNavigationActivity report back in onActivityResult, which
 * refreshes the parent module's profile header.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.adapters.AccountsListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.CircleImageViewNav;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.interfaces.AccountItemClickListener;
import com.quavinor.managers.ReferralManager;
import com.quavinor.models.AccountsPageModel;
import com.quavinor.models.AllReferralResponseModel;
import com.quavinor.login.model.LoginModel;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.ReferralActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountsFragment extends BaseFragment implements ReferralManager.ReferralManagerCallListener, AccountItemClickListener {

    private String TAG = AccountsFragment.class.getName();
    private RecyclerView mListView;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<AccountsPageModel> mListData = new ArrayList<>();
    private AccountsListAdapter mAccountsFragmentAdapter;
    private CircleImageViewNav mNavigationProfileImageSmall;
    /**
     * Shown while a Share request is in flight, and hidden by both referral callbacks.
     */
    private ProgressBar mProgressBar;
    private CardView cvReferral;


    public static Fragment newInstance() {
        return new AccountsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, null);
        init(view);
        // Records the account screen and its opening event with the app-wide QuaviNor instance.
        QuaviNor.getInstance().setScreenName(getString(R.string.account));
        QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Myaccount));
        cvReferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens ReferralActivity directly, unlike the Share row, which goes
                // through ReferralManager.
                Intent intent = new Intent(AccountsFragment.this.getContext(), ReferralActivity.class);
                getContext().startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_account;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.account);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private void init(View view) {
        mListView = (RecyclerView) view.findViewById(R.id.listview);
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mNavigationProfileImageSmall = (CircleImageViewNav) view.findViewById(R.id.profileImageSmall);
        // Passing this as the listener routes row taps to onItemClick.
        mAccountsFragmentAdapter = new AccountsListAdapter(mListData, this, getPageEventName());
        mListView.setAdapter(mAccountsFragmentAdapter);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        cvReferral = (CardView) view.findViewById(R.id.cvReferral);
        ((TextView) view.findViewById(R.id.txtDisLabel)).setText("Share your referral code and earn " + PreferenceHelper.getInteger("referral_discount") + "% extra discount");
        // The card's visibility is decided again on every view creation from the isReferralActive
        // flag.
        if (PreferenceHelper.getBoolean("isReferralActive")) {
            cvReferral.setVisibility(View.VISIBLE);
        } else {
            cvReferral.setVisibility(View.GONE);
        }
    }

    /**
     * startPosition skips leading rows: 0 keeps every entry and 2 drops the first two. Icons and
     * labels are read at the same index i, so both arrays must be in matching order.
     */
    private void setListAdapterData(int startPosition) {
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        mListData.clear();
        TypedArray imgs = getResources().obtainTypedArray(R.array.main_user_settings_icons_ed);
        String[] nameArray = getResources().getStringArray(R.array.main_user_settings_ed);

        for (int i = startPosition; i < nameArray.length; i++) {
            AccountsPageModel accountsPageModel = new AccountsPageModel();
            accountsPageModel.setName(nameArray[i]);
            // Falls back to -1 for an entry that holds no resource id.
            accountsPageModel.setIcon(imgs.getResourceId(i, -1));
            mListData.add(accountsPageModel);
        }
        // Returns the TypedArray for reuse, so it must not be read after this line.
        imgs.recycle();
        mAccountsFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PROFILE_EDITED is the request code used when onItemClick opens
        // AccountsNavigationActivity. The refresh is skipped when the result was cancelled or when
        // this fragment has no AccountsFragmentModule parent.
        super.onActivityResult(requestCode, resultCode, data);
        //update userProfile if changed from the navigation activity
        if (requestCode == AccountsNavigationActivity.PROFILE_EDITED && resultCode == Activity.RESULT_OK
                && getParentFragment() instanceof AccountsFragmentModule) {
            ((AccountsFragmentModule) getParentFragment()).updateUserProfiel();
        }
    }

    /**
     * Uses the cached "quavinor_profile" file first. It downloads args[0] and stores it only when
     * the cache returns null. Any exception is logged and the bitmap found so far is returned,
     * which may be null.
     */
    private class LoadImage extends AsyncTask<String, String, Bitmap> {

        /**
         * Holds the cached or downloaded image across the steps of doInBackground.
         */
        private Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... args) {
            try {
                bitmap = ProfileHelper.getImageFromFile(getContext(), "quavinor_profile");
                if (bitmap == null) {
                    // The image is downloaded only when the cache misses. It is then stored so
                    // later runs read it from the file.
                    bitmap = BitmapFactory.decodeStream((InputStream) new URL(args[0]).getContent());
                    ProfileHelper.storeImage(bitmap, getContext(), "quavinor_profile");
                }
            } catch (Exception e) {
                Log.d(TAG, "Cannot fetch Users profile Image!");
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap image) {
            // A null result leaves the image already shown in place.
            if (image != null) {
                mNavigationProfileImageSmall.setImageBitmap(image);
            }
        }
    }

    @Override
    public void onReferralsDataLoaded(AllReferralResponseModel.Data referralModel) {
        // The callback can arrive after the fragment has been detached, when getContext() is null
        // and resource lookups would fail, so nothing is done then.
        if (isAdded() && getContext() != null) {
            mProgressBar.setVisibility(View.GONE);
            // The share text comes from the stored "referral" preference, not from the
            // referralModel argument. If that preference is missing, a failure toast is shown
            // instead.
            LoginModel.Referral referral = PreferenceHelper.getReferral("referral");
            if (referral != null) {
                Commons.appShareIntent(getContext(), referral.getMessage());
            } else {
                Commons.toastShort(getContext(), "Failed to share referral code. Please try again");
            }
        }
    }

    @Override
    public void onReferralError(VolleyError error, int type) {
        if (isAdded() && getContext() != null) {
            mProgressBar.setVisibility(View.GONE);
            // A timeout gets its own message, and every other VolleyError gets the generic one.
            if (error instanceof TimeoutError) {
                Commons.toastShort(getContext(), getString(R.string.error_timeout));
            } else {
                Commons.toastShort(getContext(), getString(R.string.error_error));
            }
        }
    }


    /**
     * This method handle list item clicks.
     */
    @Override
    public void onItemClick(AccountsPageModel item) {
        // indexOf compares with equals, so an item that is no longer in the rebuilt list is
        // ignored.
        int position = mListData.indexOf(item);
        if (position < 0) {
            return;
        }
        // Every accepted tap clears the diagnostic and medical-order section flags before it is
        // routed.
        notInAnySection();
        if (mListData.size() > 0) {
            // Labels must equal the ListOptions toString() values exactly. Any other label falls
            // through to the final branch.
            if (mListData.get(position).getName().equals(ListOptions.SHARE.toString())) {
                mProgressBar.setVisibility(View.VISIBLE);
                // The progress bar stays visible until onReferralsDataLoaded or onReferralError
                // runs.
                ReferralManager.getInstance().callSettings(getContext(), this);
                QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Share));
            } else if (mListData.get(position).getName().equals(ListOptions.MANAGE_PATIENT.toString())) {
                QuaviNor.getInstance().setEventName(getString(R.string.account), getString(R.string.account_Patients));
                Intent intent = new Intent(getActivity(), ManagePatientActivity.class);
                startActivity(intent);
            } else if (mListData.get(position).getName().equals(ListOptions.LOGOUT.toString())) {
                // The settings page beside this one in the account pager asks and signs out, as its
                // own Logout row does.
                for (Fragment page : getParentFragmentManager().getFragments()) {
                    if (page instanceof SettingsFragment) {
                        ((SettingsFragment) page).confirmLogOut();
                    }
                }
            } else {
                // Every other row opens the navigation screen with its label under the
                // "item:position" key. The result comes back to onActivityResult under
                // PROFILE_EDITED.
                Intent navigationIntent = new Intent(getContext(), AccountsNavigationActivity.class);
                navigationIntent.putExtra("item:position", mListData.get(position).getName());
                navigationIntent.putExtra("normal:back", "normal:back");
                startActivityForResult(navigationIntent, AccountsNavigationActivity.PROFILE_EDITED);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds every row from the resource arrays each time the fragment resumes.
        setListAdapterData(0);
    }

    private void notInAnySection() {
        QuaviNor.getInstance().setDiagnosticSection(false);
        QuaviNor.getInstance().setMedicalOrderSection(false);
    }
}
