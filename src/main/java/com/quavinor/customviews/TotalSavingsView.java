/*
 * Inflates the data-bound savings layout into a vertical column and appends a padded, initially
 * hidden text view beneath it for cashback notes. Two flags, arrowExpanded and hideBifurcation,
 * together decide whether the split rows are shown. Every setter that changes either flag or
 * rebinds data ends in applyExpandedState, so the rows and the arrow rotation follow both flags
 * after each call. Data setters flush the binding with executePendingBindings first, so the row
 * visibility is set after the pending binding updates have run.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.TotalSavingLayoutBinding;

/**
 * The total savings strip of the checkout pages: a title, and under it the savings split into
 * rows, which the arrow opens and closes. With the split hidden only the strip shows. The
 * diagnostics pages add a line of cashback information under the strip.
 */
public class TotalSavingsView extends LinearLayout {

    private TotalSavingLayoutBinding binding;
    /**
     * Added last in init, so it sits below the inflated layout; only the diagnostics setter ever
     * shows it.
     */
    private TextViewOpenSansRegular cashbackInfoView;
    /**
     * Starts false, so the rows begin collapsed.
     */
    private boolean arrowExpanded;
    /**
     * When true it overrides arrowExpanded: the rows stay hidden even if the arrow was opened.
     */
    private boolean hideBifurcation;

    public TotalSavingsView(Context context) {
        super(context);
        init();
    }

    public TotalSavingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TotalSavingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Attaching to this view makes the inflated layout the first child, above the cashback
        // line added next.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.total_saving_layout, this, true);
        cashbackInfoView = new TextViewOpenSansRegular(getContext());
        // 10 dp in pixels for the sides and bottom; the top gets no padding, so the text sits
        // close to the strip.
        int padding = (int) Commons.dpToPx(10, getResources());
        cashbackInfoView.setPadding(padding, 0, padding, padding);
        cashbackInfoView.setVisibility(GONE);
        addView(cashbackInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Each tap flips whatever the current state is.
        binding.iconArrow.setOnClickListener(v -> setArrowExpanded(!arrowExpanded));
        binding.rlTotalLayout.setOnClickListener(v -> {
            // While the arrow is not visible, a tap on the strip does nothing.
            if (binding.iconArrow.getVisibility() == VISIBLE) {
                setArrowExpanded(!arrowExpanded);
            }
        });
    }

    public void setSavingsViewData(CashbackModel cashbackModel, String pageName) {
        // Default theming, with forSpecificPage false.
        setSavingsViewData(cashbackModel, pageName, false);
    }

    /**
     * forSpecificPage themes the split rows for the page's loyalty programme state.
     */
    public void setSavingsViewData(CashbackModel cashbackModel, String pageName, boolean forSpecificPage) {
        binding.setForSpecificPage(forSpecificPage);
        // Taken from the stored flag, so new data keeps the last setHideBifurcation choice.
        binding.setShowSavingsStrip(hideBifurcation);
        binding.setIsBlockingReasonInCart(false);
        binding.setCashbackData(cashbackModel);
        binding.executePendingBindings();
        // Re-applied after the binding, so new data keeps the open or closed state of the rows.
        applyExpandedState();
    }

    public void setSavingsViewDataFromDiagnostic(CashbackModel cashbackDetails, String cashbackInfo, String pageEventName) {
        // Always uses the page-specific theming.
        setSavingsViewData(cashbackDetails, pageEventName, true);
        // A null or empty cashbackInfo hides the line, so text from an earlier call does not
        // linger.
        if (TextUtils.isEmpty(cashbackInfo)) {
            cashbackInfoView.setVisibility(GONE);
        } else {
            CustomBindings.setHtmlText(cashbackInfoView, cashbackInfo);
            cashbackInfoView.setVisibility(VISIBLE);
        }
    }

    /**
     * With the split hidden, the arrow and the rows are gone and only the strip shows.
     */
    public void setHideBifurcation(boolean hideBifurcation) {
        this.hideBifurcation = hideBifurcation;
        binding.setShowSavingsStrip(hideBifurcation);
        binding.executePendingBindings();
        applyExpandedState();
    }

    /**
     * The stored value survives hideBifurcation: expanded true, then hide true, then hide false
     * shows the rows again.
     */
    public void setArrowExpanded(boolean arrowExpanded) {
        this.arrowExpanded = arrowExpanded;
        applyExpandedState();
    }

    private void applyExpandedState() {
        // Only expanded true with hide false shows the rows and turns the arrow to 180; every
        // other combination hides them and sets 0.
        boolean showRows = arrowExpanded && !hideBifurcation;
        binding.llv.setVisibility(showRows ? View.VISIBLE : View.GONE);
        binding.iconArrow.setRotation(showRows ? 180f : 0f);
    }
}
