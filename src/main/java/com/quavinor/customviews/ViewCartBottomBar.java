/*
 * Bottom-bar view that shows how many items the shared cart holds, plus a view-cart button.
 * Tapping the button sends a click event to SourceEventManager and CleverTap, then opens
 * CartActivity. The bar starts hidden. setBottomBar reads SingleTonCart's count and the
 * showOnlyCTA flag to decide whether the bar appears, and it stores the source and page-load id
 * that later click events report, so showOnlyCTA must be set before it. The two setters that take
 * a Context share one activityContext field, which the click handlers use to finish or back-press
 * the host screen.
 */
package com.quavinor.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ViewCartBottomBarLayoutBinding;

import java.util.HashMap;

public class ViewCartBottomBar extends FrameLayout {
    /**
     * Inflated in init with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    ViewCartBottomBarLayoutBinding binding;

    private boolean showOnlyCta = false;
    private String source, pageLoadId;
    private Context mContext;
    private boolean shouldTriggerActivityBackPress = false;
    /**
     * Written by both setFinishParentActivityAndClearStackWhileOpeningCart and
     * shouldTriggerActivityBackPress, so whichever runs last wins; the handlers act on it only
     * when it is an Activity.
     */
    @Nullable
    private Context activityContext;
    private boolean finishParentActivityAndClearStack;
    private TextView tvCartCount,  tvViewCart;
    private boolean showProgressBar;
    private PldDiscountBucket pldData;
    private ConstraintLayout layoutProgressBar;

    public ViewCartBottomBar(@NonNull Context context) {
        super(context);
        init();
    }

    public ViewCartBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewCartBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewCartBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here. Both CTA views share one handler that sends analytics first and
     * navigates second.
     */
    private void init() {
        mContext = getContext();
        binding = DataBindingUtil.inflate((LayoutInflater)
                        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_cart_bottom_bar_layout, ViewCartBottomBar.this, true);

        binding.layoutBottomCta.setOnClickListener(v ->{
            triggerClickEvent();
            handleCtaClick();
        });

        binding.tvSplitViewCart.setOnClickListener(view ->{
            triggerClickEvent();
            handleCtaClick();
        });

        // Does nothing unless back-press was enabled with an Activity context.
        binding.tvContinueBrowsing.setOnClickListener(view ->{
            if (shouldTriggerActivityBackPress && activityContext != null && activityContext instanceof Activity)
                ((Activity) activityContext).onBackPressed();
        });

        // Stays hidden until setBottomBar decides otherwise.
        setVisibility(GONE);
    }

    /**
     * With clear-stack on and an Activity context, the cart opens as a new task with CLEAR_TOP and
     * the caller is finished. Otherwise the cart opens from the view's own context, followed by an
     * optional back press on the host.
     */
    private void handleCtaClick() {
        if (finishParentActivityAndClearStack && activityContext != null && activityContext instanceof Activity) {
            Intent intent = CartActivity.makeIntent(activityContext, null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The "from:deeplink" extra is set only on this clear-stack path.
            intent.putExtra("from:deeplink", true);
            activityContext.startActivity(intent);
            ((Activity) activityContext).finish();
        }else{
            getContext().startActivity(CartActivity.makeIntent(getContext(), null));

            if (shouldTriggerActivityBackPress && activityContext != null && activityContext instanceof Activity)
                ((Activity) activityContext).onBackPressed();
        }
    }

    /**
     * The same map goes to both analytics managers. source and pageLoadId are whatever the last
     * setBottomBar stored, and both are null if it was never called.
     */
    private void triggerClickEvent() {
        HashMap<String, Object> events = new HashMap<String, Object>();
        events.put(mContext.getString(R.string.ct_source), source);
        events.put(mContext.getString(R.string.ct_destination), mContext.getString(R.string.p_your_cart));
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(QuaviNor.instance, events, pageLoadId, source, Section.BOTTOM_NAV.getType(),
                Property.BOTTOM_CTA.getType(), PropertyCta.VIEW_CART.getType(), -1, mContext.getString(R.string.p_your_cart), -1, null);

        CleverTapManager.getInstance().makeCleverTapEvent(events, mContext.getString(R.string.l_view_cart));
    }

    public void setFinishParentActivityAndClearStackWhileOpeningCart(boolean finishParentActivityAndClearStack,
                                                                     @NonNull Context activityContext) {
        this.finishParentActivityAndClearStack = finishParentActivityAndClearStack;
        this.activityContext = activityContext;
    }

    public void showOnlyCTA(boolean showOnlyCTA) {
        showOnlyCta = showOnlyCTA;
    }

    /**
     * A non-empty percentage sets the session preference flag and shows the success strip for 3000
     * ms, then hides it and applies the progress data. An empty or null percentage applies the
     * progress data at once.
     */
    public void showOnLoadSuccessAndDiscountStrip(boolean showProgressBar, PldDiscountBucket pldData, String percentage) {

        if (!TextUtils.isEmpty(percentage)) {
            PreferenceHelper.addBoolean("gcd_success_message_in_pdp_shown_in_a_session", true);
            binding.layoutGcdSuccessStrip.successMsg.setText("Yay! You unlocked " + percentage + "% OFF on medicines!");
            binding.layoutGcdSuccessStrip.clProgressRoot.setVisibility(View.VISIBLE);

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                binding.layoutGcdSuccessStrip.clProgressRoot.setVisibility(View.GONE);
                showPDPDiscountProgress(showProgressBar, pldData);
            }, 3000L);

        } else {
            showPDPDiscountProgress(showProgressBar, pldData);
        }
    }

    /**
     * Binds only when showProgressBar is true and pldData is non-null. Otherwise it only stores
     * the fields and leaves the previous binding in place. executePendingBindings applies the
     * change immediately rather than on the next frame.
     */
    public void showPDPDiscountProgress(boolean showProgressBar, PldDiscountBucket pldData) {
        this.showProgressBar = showProgressBar;
        this.pldData = pldData;
        if (this.showProgressBar) {
            if (pldData != null) {
                binding.setOffersProgressData(pldData);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Gated on showConfetti rather than showProgressBar. It also sets the confetti flag and a
     * success message built from the bucket's discount percent.
     */
    public void showPDPDiscountProgress(boolean showProgressBar, PldDiscountBucket pldData, boolean showConfetti) {
        this.showProgressBar = showProgressBar;
        this.pldData = pldData;
        if (showConfetti) {
            if (pldData != null) {
                binding.setOffersProgressData(pldData);
                binding.setConfetti(showConfetti);
                binding.setGcdThresholdSuccessMsg("Yay! You unlocked " + pldData.getDiscountPercent() + " % OFF on medicines!");
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Example: a count of 1 gives "1 Item \nin cart" and a count of 3 gives "3 Items \nin cart".
     * The early return keeps the count label visible.
     */
    public void setBottomBar(String mSource, String mPageLoadId) {
         this.source = mSource;
         this.pageLoadId = mPageLoadId;
        int numberOfItemsInCart = SingleTonCart.INSTANCE.getCartCount();
        if (numberOfItemsInCart > 0) {
            setVisibility(VISIBLE);
            binding.tvCartCount.setVisibility(VISIBLE);
            if (numberOfItemsInCart > 1) {
                binding.tvCartCount.setText(String.format("%d Items \nin cart", numberOfItemsInCart));
            } else {
                binding.tvCartCount.setText(String.format("%d Item \nin cart", numberOfItemsInCart));
            }
            return;
        } else if (showOnlyCta) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // Reached only when the cart is empty, whether or not the bar is shown.
        binding.tvCartCount.setVisibility(GONE);

    }

    /**
     * isSplitCta is a boxed Boolean, so null throws on unboxing. The split path stores source and
     * id but leaves cart count and bar visibility untouched.
     */
    public void setBottomBar(String mSource, String mPageLoadId, Boolean isSplitCta) {
        if (isSplitCta) {
            this.source = mSource;
            this.pageLoadId = mPageLoadId;
            binding.layoutSplitBottomCta.setVisibility(VISIBLE);
            binding.layoutBottomCta.setVisibility(View.GONE);
        } else {
            binding.layoutSplitBottomCta.setVisibility(GONE);
            binding.layoutBottomCta.setVisibility(VISIBLE);
            setBottomBar(mSource, mPageLoadId);
        }
    }

    /**
     * Replaces any Context stored by the clear-stack setter.
     */
    public void shouldTriggerActivityBackPress(boolean shouldTrigger, Context context) {
        this.activityContext = context;
        shouldTriggerActivityBackPress = shouldTrigger;
    }
}
