/*
 * Checks whether the user is signed in by testing for a stored auth token and, when asked, opens
 * the phone-number login screen if not. The object is built from either a fragment or a context,
 * and that choice sets the launch path. A fragment or a BaseActivity starts login for a result and
 * plays a slide animation, while any other context starts it plainly. A cashback model set
 * beforehand travels in the login intent, so setCashBackModel must run before the check for it to
 * reach the login screen.
 */
package com.quavinor.utils.validation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.R;

public class LoginActivityValidation {
    /**
     * Each constructor sets only one of mContext and fragment. When launching, fragment is checked
     * first.
     */
    public Context mContext;
    public Fragment fragment;
    public CashbackModel cashbackModel;


    /**
     * Used when launched from an activity
     */
    public LoginActivityValidation(Context context) {
        this.mContext = context;
    }


    /**
     * Used when launched from a fragment
     */
    public LoginActivityValidation(Fragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Set cash back detail
     */
    public void setCashBackModel(CashbackModel cashBackModel) {
        this.cashbackModel = cashBackModel;
    }


    /**
     * The same for a medicine screen that names no login source.
     */
    public boolean isUserLoggedIn(boolean launch) {
        // Passes null for screen, module and item, and the overload it calls uses request code 1.
        return isUserLoggedIn(launch, false, null, null, null);
    }

    public boolean isUserLoggedIn(boolean launch, boolean isOriginDiagnostics, String screen, String module, String item) {
        // A missing or empty token counts as logged out. With launch false the method only reports
        // this and opens nothing.
        boolean status = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
        if (launch && !status) {
            if (fragment != null) {
                fragment.startActivityForResult(getIntent(isOriginDiagnostics, fragment.getContext(), screen, module, item), 1);
                if (fragment.getActivity() != null) fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            } else if (mContext instanceof BaseActivity) {

                ((BaseActivity) mContext).startActivityForResult(getIntent(isOriginDiagnostics, mContext, screen, module, item), 1);
                ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            } else {
                // A plain context gets no result back and no transition animation.
                mContext.startActivity(getIntent(isOriginDiagnostics, mContext, screen, module, item));
            }
        }
        return status;
    }

    /**
     * Follows the same flow as the overload above, but the caller picks the request code for the
     * fragment or BaseActivity result. The plain-context path does not use it.
     */
    public boolean isUserLoggedIn(boolean launch, boolean isOriginDiagnostics, String screen, String module, String item, int requestCode) {
        boolean status = !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
        if (launch && !status) {
            if (fragment != null) {
                fragment.startActivityForResult(getIntent(isOriginDiagnostics, fragment.getContext(), screen, module, item), requestCode);
                if (fragment.getActivity() != null) fragment.getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            } else if (mContext instanceof BaseActivity) {

                ((BaseActivity) mContext).startActivityForResult(getIntent(isOriginDiagnostics, mContext, screen, module, item), requestCode);
                ((BaseActivity) mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            } else {
                mContext.startActivity(getIntent(isOriginDiagnostics, mContext, screen, module, item));
            }
        }
        return status;
    }

    public Intent getIntent(boolean isOriginDiagnostics, Context context, String screen, String module, String item) {
        // Records the login source before the intent is built, even when all three values are
        // null.
        CommonsKtKt.setLoginSourceDetails(screen, module, item);
        Bundle bundle = new Bundle();
        bundle.putBoolean("origin_diagnostics", isOriginDiagnostics);
        // This is null when setCashBackModel was never called, and the bundle then holds null
        // under this key.
        bundle.putParcelable("discount_strip_text", cashbackModel);
        return EnterPhoneNoActivity.makeIntent(context, bundle);
    }
}
