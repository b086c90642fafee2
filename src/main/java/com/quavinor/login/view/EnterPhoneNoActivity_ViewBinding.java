/*
 * Copies references to the phone-number screen's views into the activity's fields. The constructor
 * looks up each id under the given root view and casts it to the field's widget type. The library
 * helper fails with an error naming the quoted field when an id is missing or has another type, so
 * the layout must hold all nine views before this runs.
 */
package com.quavinor.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.renvovia.rxpal.R;

import butterknife.internal.Utils;

public class EnterPhoneNoActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the main thread with the already inflated root view. Field names do not match
     * the ids one to one: tvProceed comes from tv_continue and tvPolicyText from
     * tv_privacy_policy.
     */
    @UiThread
    public EnterPhoneNoActivity_ViewBinding(EnterPhoneNoActivity enterPhoneNoActivity, View view) {
        enterPhoneNoActivity.tvProceed = Utils.findRequiredViewAsType(view, R.id.tv_continue, "field 'tvProceed'", TextView.class);
        enterPhoneNoActivity.etNumberInput = Utils.findRequiredViewAsType(view, R.id.et_mobile_no, "field 'etNumberInput'", EditText.class);
        enterPhoneNoActivity.tvOtpProgress = Utils.findRequiredViewAsType(view, R.id.tv_otp_progress, "field 'tvOtpProgress'", TextView.class);
        enterPhoneNoActivity.tvPolicyText = Utils.findRequiredViewAsType(view, R.id.tv_privacy_policy, "field 'tvPolicyText'", TextView.class);
        enterPhoneNoActivity.ivCross = Utils.findRequiredViewAsType(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
        enterPhoneNoActivity.rlTrueCallerLogin = Utils.findRequiredViewAsType(view, R.id.rl_truecaller_login, "field 'rlTrueCallerLogin'", RelativeLayout.class);
        enterPhoneNoActivity.btnLoginViaTrueCaller = Utils.findRequiredViewAsType(view, R.id.btn_login_via_truecaller, "field 'btnLoginViaTrueCaller'", RelativeLayout.class);
        enterPhoneNoActivity.tvLoginViaTruecallerText = Utils.findRequiredViewAsType(view, R.id.tv_login_via_truecaller_text, "field 'tvLoginViaTruecallerText'", TextView.class);
        enterPhoneNoActivity.ivTruecallerLogo = Utils.findRequiredViewAsType(view, R.id.iv_truecaller_logo, "field 'ivTruecallerLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references are held by this binding, so there is nothing to release.
    }
}
