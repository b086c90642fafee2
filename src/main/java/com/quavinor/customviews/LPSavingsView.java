/*
 * Every setter that affects the card calls render. render discards the current card and inflates
 * one of four layouts, chosen by fromPDP and by the enrollment flag read at that moment. It then
 * binds the data and this view as the callback. An enrollment change shows only on the next
 * setFromPDP or setLpSavingsData.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinor.helper.web.LoyaltyPreferenceHelper;
import com.quavinor.loyalty_program.LoyaltyWebViewActivity;
import com.quavinor.models.PDPLPSavingsDataModel;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * The loyalty programme savings card: what a member saves, or what joining would save. The card
 * layout follows where it sits (product page or elsewhere) and whether the user is enrolled. A
 * tap opens the loyalty programme page.
 */
public class LPSavingsView extends FrameLayout {

    private PDPLPSavingsDataModel lpSavingsData;
    private boolean fromPDP;
    /**
     * Read only when the card is tapped, so setting it needs no re-render; null goes to the
     * programme page as an empty string.
     */
    private String pageEventName;

    public LPSavingsView(Context context) {
        super(context);
    }

    public LPSavingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LPSavingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFromPDP(boolean fromPDP) {
        this.fromPDP = fromPDP;
        render();
    }

    public void setPageEventName(String pageEventName) {
        this.pageEventName = pageEventName;
    }

    public void setLpSavingsData(PDPLPSavingsDataModel lpSavingsData) {
        this.lpSavingsData = lpSavingsData;
        render();
    }

    private void render() {
        // Cleared first so each render replaces the card instead of adding another; null data
        // leaves the view empty.
        removeAllViews();
        if (lpSavingsData == null) {
            return;
        }
        boolean enrolled = LoyaltyPreferenceHelper.INSTANCE.isLPEnrolledUser();
        int layout;
        if (fromPDP) {
            layout = enrolled ? R.layout.layout_lp_card_enroled_view_pdp : R.layout.layout_lp_card_view_pdp;
        } else {
            layout = enrolled ? R.layout.layout_loyalty_program_savings_enrolled_user
                    : R.layout.layout_loyalty_program_savings_not_enrolled_user;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, this, true);
        binding.setVariable(BR.lpSavingsData, lpSavingsData);
        // The layouts reach onCardClick through this callback variable.
        binding.setVariable(BR.callback, this);
        binding.executePendingBindings();
    }

    public void onCardClick(View view) {
        getContext().startActivity(LoyaltyWebViewActivity.Companion.makeIntent(getContext(), false, true,
                pageEventName != null ? pageEventName : ""));
    }
}
