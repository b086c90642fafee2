/*
 * Lists legal pages and opens the chosen one in CommonWebActivity. onCreateView builds the binding
 * and a RecyclerView whose adapter is given mListData, and onViewCreated then fills that list. The
 * entries come either from a remote "options" array parsed with Gson, or from local string and
 * icon arrays with URLs taken from the "web_urls" config. Taps come back through onItemClick,
 * which opens an item only when it carries a deeplink.
 */
package com.quavinor.ui.fragments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavinor.adapters.AppSettingsListAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.enums.ListOptions;
import com.quavinor.models.AccountsPageModel;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentLegalBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LegalFragment extends BaseFragment implements AppSettingsListAdapter.ItemClickListener {
    /**
     * Final and filled in place, so the list handed to the adapter in init is the same object that
     * setListAdapterData later refills.
     */
    public final List mListData = new ArrayList<>();
    public AppSettingsListAdapter mAccountsFragmentAdapter;
    public FragmentLegalBinding fragmentLegalBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated here directly rather than through super.onCreateView, and init
        // must come after it because init uses the binding.
        fragmentLegalBinding = FragmentLegalBinding.inflate(inflater, container, false);

        View view = fragmentLegalBinding.getRoot();
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapterData();
    }

    private void init() {
        fragmentLegalBinding.listview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fragmentLegalBinding.listview.setLayoutManager(linearLayoutManager);

        mAccountsFragmentAdapter = new AppSettingsListAdapter(mListData, this);
        fragmentLegalBinding.listview.setAdapter(mAccountsFragmentAdapter);
    }

    // Uses the remotely configured options if present, otherwise builds them from local resources.
    private void setListAdapterData() {
        // Cleared first, so a second call, for example after the view is rebuilt, does not append
        // duplicates.
        mListData.clear();
        TypedArray ta = null;
        JSONObject object = Commons.getLegalOptionsConfigObject();
        Object legalOptions = Commons.getValueForKeyInsideFirebaseJsonObject(object, "options", null);
        // A missing key, a non-array value or an empty array all fall back to the local resource
        // arrays.
        if(legalOptions instanceof JSONArray && ((JSONArray) legalOptions).length() > 0) {
            Gson gson = new Gson();
            // The array's JSON text is parsed by Gson into AccountsPageModel items, which replace
            // the local list completely.
            List<AccountsPageModel> listData = gson.fromJson(legalOptions.toString(), new TypeToken<List<AccountsPageModel>>() {
            }.getType());
            mListData.addAll(listData);
        } else {
            JSONObject jsonObjectWebUrls = Commons.getFirebaseObjectForKey("web_urls");
            ta = getResources().obtainTypedArray(R.array.legal_icons);
            final String[] legalOptionsList = getResources().getStringArray(R.array.legal_options);
            final String[] subTitles = getResources().getStringArray(R.array.profile_setting_suboptions);
            // All three arrays are read at the same index, so legal_icons and
            // profile_setting_suboptions need at least as many entries as legal_options. An icon
            // entry that is not a resource gives -1.
            for (int i = 0; i < legalOptionsList.length; i++) {
                AccountsPageModel legalAccountsModel = new AccountsPageModel();
                legalAccountsModel.setName(legalOptionsList[i]);
                legalAccountsModel.setIcon(ta.getResourceId(i, -1));
                legalAccountsModel.setSubTitle(subTitles[i]);
                // Only the option whose text equals the string of ListOptions.TERMS_CONDITION gets
                // the terms URL; every other option looks up "privacy_policy". With three options,
                // for example, two of them would share the privacy URL.
                String keyForLegalOptions = (legalOptionsList[i].equals(ListOptions.TERMS_CONDITION.toString())) ? "terms_and_conditions" : "privacy_policy";
                Object deeplink = Commons.getValueForKeyInsideFirebaseJsonObject(jsonObjectWebUrls, keyForLegalOptions, null);
                // Without a non-empty URL the item keeps no deeplink, and onItemClick then ignores
                // taps on it.
                if (deeplink != null && !TextUtils.isEmpty(String.valueOf(deeplink))) {
                    legalAccountsModel.setDeeplink(String.valueOf(deeplink));
                }
                mListData.add(legalAccountsModel);
            }
        }
        mAccountsFragmentAdapter.notifyDataSetChanged();
        // ta is obtained only in the local branch, so the remote branch leaves it null and nothing
        // is recycled.
        if (ta != null) {
            ta.recycle();
        }
    }

    @Override
    public void onItemClick(AccountsPageModel model, int position) {
        // Items without a deeplink do nothing when tapped; otherwise the item's name becomes the
        // title of the web page.
        if (!TextUtils.isEmpty(model.getDeeplink())) {
            Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
            intent.putExtra("key:web:url", model.getDeeplink());
            intent.putExtra("key:web:title", model.getName());
            startActivity(intent);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_legal;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_legal);
    }

    @Override
    public HashMap getSource() {
        return null;
    }
}
