/*
 * Shows the user's referral code and description, plus a "View" link to past referrals when there
 * are any. init shows a progress dialog and asks ReferralManager for the referral data, passing
 * this fragment as the listener. The manager reports back through onReferralsDataLoaded or
 * onReferralError. On success, processReferallsResponse builds the referral-count label and then
 * calls setPromoData, which reloads the referral from preferences and fills the code and
 * description. Tapping the code copies it to the clipboard. The invite button calls the host
 * ReferralActivity, and iniviteFriends opens a share intent with the referral message.
 */
package com.quavinor.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.managers.ReferralManager;
import com.quavinor.models.AllReferralResponseModel;
import com.quavinor.login.model.LoginModel;
import com.quavinor.models.UserReferralsModel;
import com.quavinor.ui.activities.ReferralActivity;
import com.quavinor.ui.activities.ViewReferrals;
import com.quavinor.utils.Commons;
import com.quavinor.utils.NetworkUtil;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * {@link ReferralActivity} use this fragment to load view
 */
public class ReferralFragment extends BaseFragment implements ReferralManager.ReferralManagerCallListener {


    private TextView mRefCode;
    private TextView activity_referral_referralLabel;
    private TextView mTxtRefDescription;
    private Context mContext;
    private TextView mInviteFriend;
    /**
     * Set from each loaded response and passed to ViewReferrals when the "View" link is tapped.
     */
    private ArrayList<UserReferralsModel> arrReferalls;
    ProgressBar mProgessBar;
    /**
     * Stays null until preferences return a referral. iniviteFriends does nothing while it is
     * null.
     */
    LoginModel.Referral referral = null;
    private LinearLayout llContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getString(R.string.referral));
        View view = inflater.inflate(R.layout.fragment_referral, null);
        ((AppCompatActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_earn_extra_discount));
        init(view);
        mRefCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code text currently shown. The toast string also serves as the clip's
                // label.
                ClipData clip = ClipData.newPlainText(mContext.getResources().getString(R.string.toast_promo_clipboard), mRefCode.getText());
                clipboard.setPrimaryClip(clip);
                Commons.toastShort(mContext, mContext.getResources().getString(R.string.toast_promo_clipboard));
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_referral;
    }

    @Override
    public String getPageEventName() {
        // The referral screen name is used as the page event name.
        return getString(R.string.referral);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private void init(View view) {
        mRefCode = (TextView) view.findViewById(R.id.activity_referral_referralcode);
        mTxtRefDescription = (TextView) view.findViewById(R.id.activity_referral_description);
        mProgessBar = (ProgressBar) view.findViewById(R.id.progress);
        llContentView = (LinearLayout) view.findViewById(R.id.activity_referral_llContentView);
        mInviteFriend = (TextView) view.findViewById(R.id.activity_referral_btnInviteFriends);
        activity_referral_referralLabel = (TextView) view.findViewById(R.id.activity_referral_referralLabel);
        // The share button goes through the host activity's permission method, so the host must be
        // a ReferralActivity for this cast to work.
        mInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //handle onclick of share button
                ((ReferralActivity) getActivity()).getPermissionAccess();
            }
        });
        // The progress dialog is shown before the message is set. mProgressDialog is an inherited
        // field from BaseFragment.
        showProgress(true);
        mProgressDialog.setMessage(getString(R.string.loadingReferral));
        // Loading starts as soon as the views are found. The result arrives later in
        // onReferralsDataLoaded or onReferralError.
        ReferralManager.getInstance().callSettings(mContext, this);


    }

    /**
     * Public so that the host activity can call it. Without a referral loaded from preferences, no
     * event is sent and nothing is shared.
     */
    public void iniviteFriends() {
        if (referral != null) {
            /**
             * Clever Tap Event: For Creating or adding event for CleverTap
             */
            // map to Passing parameter for EventName as Key and Event Name as a Value
            HashMap<String, Object> props = new HashMap<String, Object>();
            // name of the screen
            props.put(this.getString(R.string.key_screen_name), this.getString(R.string.screenReferralsPage));
            // name of the clicked button
            props.put(this.getString(R.string.key_button_name), mInviteFriend.getText().toString());
            // call the of CleverTap event to creating the event
            CleverTapManager.getInstance().makeCleverTapEvent(props, this.getString(R.string.eventButtonClicked));

            QuaviNor.getInstance().setEventName(getString(R.string.referral), getString(R.string.referral_Invite));
            // Shares the referral's message text through the app share intent.
            Commons.appShareIntent(mContext, referral.getMessage());
        }
    }


    private void setPromoData() {
        // Replaces any referral the response just set with the one stored under the "referral"
        // preference key.
        referral = PreferenceHelper.getReferral("referral");
        if (referral != null) {
            mTxtRefDescription.setText(referral.getText());
            mRefCode.setText(referral.getCouponCode());
        } else {
            // With no stored referral, the invite button and the referral label are hidden. This
            // holds even if processReferallsResponse had just made the label visible.
            mInviteFriend.setVisibility(View.GONE);
            activity_referral_referralLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Saves the response's items and referral, then builds a label whose last word "View" is a
     * link. setPromoData runs on both branches, and the progress is closed at the end.
     */
    private void processReferallsResponse(AllReferralResponseModel.Data mReferrals) {
        arrReferalls = mReferrals.getItems();
        referral = mReferrals.getReferral();
        if (arrReferalls != null && arrReferalls.size() > 0) {
            activity_referral_referralLabel.setVisibility(View.VISIBLE);
            // For 3 referrals the text is "You have 3 referrals View", which is 25 characters
            // long.
            SpannableString spannableString = new SpannableString("You have " + arrReferalls.size() + " referrals View");
            StyleSpan b = new StyleSpan(Typeface.BOLD);
            // The colour span runs from length - 5 to the end, so it covers " View" including the
            // space: indices 20 to 24 when the length is 25.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_primary)), spannableString.length() - 1 - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Bold, like the clickable span below, covers only the last four characters "View",
            // from index 21 to 25 in the example.
            spannableString.setSpan(b, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    QuaviNor.getInstance().setEventName(getString(R.string.referral), getString(R.string.referral_See));
                    Intent intent = new Intent(mContext, ViewReferrals.class);
                    Bundle bundleObject = new Bundle();
                    // The loaded list is passed to ViewReferrals as a parcelable array list under
                    // the key "referral".
                    bundleObject.putParcelableArrayList("referral", arrReferalls);
                    intent.putExtras(bundleObject);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the underline that a ClickableSpan draws by default, so the link
                    // shows only the colour and bold styling.
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity_referral_referralLabel.setText(spannableString);
            activity_referral_referralLabel.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed so that taps on the TextView reach the ClickableSpan.
            activity_referral_referralLabel.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            activity_referral_referralLabel.setVisibility(View.GONE);
        }
        setPromoData();
        showProgress(false);

    }

    @Override
    public void onReferralsDataLoaded(AllReferralResponseModel.Data mReferrals) {
        showProgress(false);
        processReferallsResponse(mReferrals);
    }

    @Override
    public void onReferralError(VolleyError error, int requestId) {
        showProgress(false);
        // getString throws when the fragment is not attached, so the toast is skipped if the error
        // arrives after detach.
        if (mContext != null && isAdded()) {
            // A timeout gets its own message, and every other Volley error gets the generic one.
            if (error instanceof TimeoutError)
                Commons.toastShort(mContext, getString(R.string.error_timeout));
            else
                Commons.toastShort(mContext, getString(R.string.error_error));
        }
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the enclosing fragment.
     */
    public class NetWorkChangeReceiver extends BroadcastReceiver {

        // method is called when the BroadcastReceiver is receiving an Intentbroadcast.
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // a device may lack one of the radios, in which case its info is null
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                Log.d("Network Available ", "mob / wifi");
                // Runs only after the wifi or mobile radio reports available, as a second check
                // through NetworkUtil.
                if (NetworkUtil.checkNetworkAvailable(context)) {


                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, Object> props = new HashMap<String, Object>();
        props.put(this.getString(R.string.key_screen_name), this.getString(R.string.screenReferralsPage));
        // Sends a screen-viewed analytics event on every resume.
        CleverTapManager.getInstance().makeCleverTapEvent(props, this.getString(R.string.eventScreenViewed));
    }


    @Override
    public void onStop() {
        super.onStop();
        // Records the back event name on every stop, including when the app only goes to the
        // background.
        QuaviNor.getInstance().setEventName(getString(R.string.referral), getString(R.string.referral_Back));

    }
}
