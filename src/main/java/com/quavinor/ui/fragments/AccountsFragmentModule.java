/*
 * Builds the tabbed account container: a ViewPager of child pages with sliding tabs, plus a header
 * showing the signed-in user's name, initial and savings from stored preferences. onAttach stores
 * the context before onCreateView runs init, which needs it for the pager adapter and the rupee
 * string. updateUserProfiel fills the header at creation, on every resume, and when a child
 * AccountsFragment reports an edited profile.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.adapters.AccountsModulePagerAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.viewpager.SlidingTabLayout;
import com.quavinor.helper.PreferenceHelper;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public class AccountsFragmentModule extends BaseFragment {

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    /**
     * The inflated root is kept so updateUserProfiel can find the header views. It is null until
     * onCreateView has run.
     */
    View view;
    private Context mContext;

    @Nullable
    public static Fragment newInstance() {
        return new AccountsFragmentModule();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_module, null);
        init();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_module;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.account);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private void init() {
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The adapter is given the child fragment manager, so pages it adds there have this
        // fragment as their parent.
        mViewPager.setAdapter(new AccountsModulePagerAdapter(getChildFragmentManager(), mContext));
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        updateUserProfiel();
        // Opens on the second tab, index 1, rather than the first.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUserProfiel();
    }


    public void updateUserProfiel() {
        // The token and the user name must both be stored. If either is missing, the name fields
        // keep their current text.
        if (PreferenceHelper.getString("AUTHTOKEN") != null && PreferenceHelper.getString("userName") != null) {
            ((TextView) view.findViewById(R.id.txtProfileName)).setText(PreferenceHelper.getString("userName"));
            // Guards substring(0, 1), which would throw on an empty name. For example, "abc" shows
            // "a".
            if (PreferenceHelper.getString("userName").length() > 0) {
                ((TextView) view.findViewById(R.id.txtRoundProfileName)).setText(PreferenceHelper.getString("userName").substring(0, 1));
            }
        }

        if (PreferenceHelper.getString("user:savings") != null) {
            try {
                // Savings "12.5" shows the label and the rupee string followed by " 12.5". Values
                // such as "0" or "-3" hide the label.
                if (Float.parseFloat(PreferenceHelper.getString("user:savings")) > 0) {
                    view.findViewById(R.id.txtSavingLabel).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.txtUserDisc)).setText(PreferenceHelper.getString("user:savings") == null ? mContext.getResources().getString(R.string.rupee) + " 0" : mContext.getResources().getString(R.string.rupee) + " " + PreferenceHelper.getString("user:savings"));
                } else {
                    view.findViewById(R.id.txtSavingLabel).setVisibility(View.GONE);
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
                view.findViewById(R.id.txtSavingLabel).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.txtUserDisc)).setText(PreferenceHelper.getString("user:savings") == null ? mContext.getResources().getString(R.string.rupee) + " 0" : mContext.getResources().getString(R.string.rupee) + " " + PreferenceHelper.getString("user:savings"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
