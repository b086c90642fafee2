/*
 * Shows a referral greeting built from a ReferrerModel passed under the DATA extra, stores that
 * referral's code in preferences, and returns RESULT_OK when the user taps the button. If the
 * intent carries no DATA extra, the activity finishes at once with RESULT_OK, so the caller gets
 * the same result either way.
 */
package com.quavinor.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.ReferrerModel;
import com.renvovia.rxpal.R;

public class RefererProfileActivity extends BaseActivity {

    public static final String DATA = "data";
    /**
     * Logs the button event against the referrer screen before setting the result and finishing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            QuaviNor.getInstance().setEventName(getString(R.string.referrer_screen), getString(R.string.referScreen_Great));
            setResult(RESULT_OK);
            finish();

        }
    };
    private TextView mBtnGreat;
    private TextView mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuaviNor.getInstance().setScreenName(getString(R.string.referrer_screen));
        setContentView(R.layout.activity_referer_profile);
        init();
    }

    /**
     * Left empty so the back key does nothing; the screen closes only through the button or
     * through the missing-data branch in init.
     */
    @Override
    public void onBackPressed() {

    }

    private void init() {

        mBtnGreat = (TextView) findViewById(R.id.btn_great);
        mMessage = (TextView) findViewById(R.id.message);
        mBtnGreat.setOnClickListener(clickListener);

        // Both checks are needed because getExtras returns null when the intent has no extras at
        // all.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(DATA)) {
            try {
                ReferrerModel mReferralModel = getIntent().getExtras().getParcelable(DATA);
                SpannableStringBuilder ssb=new SpannableStringBuilder(mReferralModel.getData().getName()+" has gifted you an extra "+mReferralModel.getData().getUsedByDiscount()+"% off on your first MediStore order.");
                // Bolds only the referrer's name: the span runs from index 0 to the name's length,
                // which is exactly the start of the message, so a 4-character name bolds
                // characters 0 to 3.
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 0,mReferralModel.getData().getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mMessage.setText(ssb);
                // The code is stored upper-cased, so later readers of this preference key get the
                // same casing whatever the sender supplied.
                PreferenceHelper.addString("download:app:referrer:code", mReferralModel.getData().getReferredReferralCode().toUpperCase());
            } catch (Exception e) {

            }
        }else{
            setResult(RESULT_OK);
            finish();
        }
    }
}
