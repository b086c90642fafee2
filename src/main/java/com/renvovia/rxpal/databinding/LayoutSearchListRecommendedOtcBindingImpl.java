/*
 * Applies seven bindable values to the recommended OTC panel by tracking changed values in a bit
 * mask, then recomputing only the view properties that depend on the changed bits. Each setter
 * stores its value, sets its own bit and requests a rebind. executeBindings snapshots and clears
 * the mask under the lock, derives visibilities, margins and paddings, then writes them to the
 * views. Bit 0x80 stands for a full refresh and is part of every dirty test, so the first pass
 * after construction updates everything. The free-delivery views depend on two values at once, so
 * a change to either one recomputes all four of their properties.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutSearchListRecommendedOtcBindingImpl extends LayoutSearchListRecommendedOtcBinding  {

    /**
     * No included layouts are used here, so mapBindings only has to place views by tag and by the
     * ID table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to fixed slots 9 through 15 of the bindings array; slots 0 through 8 hold
        // the views the constructor later clears tags on, and the constructor reads every slot by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_sell_fbt, 9);
        sViewsWithIds.put(R.id.extra_off_heading, 10);
        sViewsWithIds.put(R.id.extra_off_subhead, 11);
        sViewsWithIds.put(R.id.code_prefix_text, 12);
        sViewsWithIds.put(R.id.code_text, 13);
        sViewsWithIds.put(R.id.tv_discount_strip, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;

    /**
     * Inflation path: mapBindings collects the root's views into a 16-slot array, which the second
     * constructor then unpacks.
     */
    public LayoutSearchListRecommendedOtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout and slot 2 is the banner ImageView that only this class
     * keeps. Every other slot goes to the base constructor in its parameter order, so a wrong
     * index here would cast the wrong view. The local field count is 0 because no observable
     * fields are bound.
     */
    public LayoutSearchListRecommendedOtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
            );
        // Clears the tags on the bound views now that they have been located by index.
        this.ivFreeDeliveryBg.setTag(null);
        this.llClose.setTag(null);
        this.llFreeDeliveryRecommendation.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.rlRecommendedOtc.setTag(null);
        this.rvOtcProducts.setTag(null);
        this.tvRecommendedOtc.setTag(null);
        this.tvSubHeading.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask: bit 0x80 alone is enough, because every
                // dirty test in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means the views still lag behind the
            // stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false and changes nothing, while a value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.freeDeliveryRecommendationImageUrl == variableId) {
            setFreeDeliveryRecommendationImageUrl((java.lang.String) variable);
        }
        else if (BR.isFreeDeliveryUnit == variableId) {
            setIsFreeDeliveryUnit((java.lang.Boolean) variable);
        }
        else if (BR.hideProgressBar == variableId) {
            setHideProgressBar((java.lang.Boolean) variable);
        }
        else if (BR.removeTopMargin == variableId) {
            setRemoveTopMargin((java.lang.Boolean) variable);
        }
        else if (BR.isShownInCartBottomSheet == variableId) {
            setIsShownInCartBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.showCloseIcon == variableId) {
            setShowCloseIcon((java.lang.Boolean) variable);
        }
        else if (BR.showSubText == variableId) {
            setShowSubText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. The bits are 0x1 for this URL, 0x2 free delivery,
     * 0x4 hide progress, 0x8 remove top margin, 0x10 cart bottom sheet, 0x20 close icon and 0x40
     * subtext.
     */
    public void setFreeDeliveryRecommendationImageUrl(@Nullable java.lang.String FreeDeliveryRecommendationImageUrl) {
        this.mFreeDeliveryRecommendationImageUrl = FreeDeliveryRecommendationImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.freeDeliveryRecommendationImageUrl);
        super.requestRebind();
    }
    public void setIsFreeDeliveryUnit(@Nullable java.lang.Boolean IsFreeDeliveryUnit) {
        this.mIsFreeDeliveryUnit = IsFreeDeliveryUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFreeDeliveryUnit);
        super.requestRebind();
    }
    public void setHideProgressBar(@Nullable java.lang.Boolean HideProgressBar) {
        this.mHideProgressBar = HideProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideProgressBar);
        super.requestRebind();
    }
    public void setRemoveTopMargin(@Nullable java.lang.Boolean RemoveTopMargin) {
        this.mRemoveTopMargin = RemoveTopMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.removeTopMargin);
        super.requestRebind();
    }
    public void setIsShownInCartBottomSheet(@Nullable java.lang.Boolean IsShownInCartBottomSheet) {
        this.mIsShownInCartBottomSheet = IsShownInCartBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShownInCartBottomSheet);
        super.requestRebind();
    }
    public void setShowCloseIcon(@Nullable java.lang.Boolean ShowCloseIcon) {
        this.mShowCloseIcon = ShowCloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showCloseIcon);
        super.requestRebind();
    }
    public void setShowSubText(@Nullable java.lang.Boolean ShowSubText) {
        this.mShowSubText = ShowSubText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showSubText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a setter that runs during
        // this pass sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every derived value in this pass comes from the
        // same snapshot.
        java.lang.String freeDeliveryRecommendationImageUrl = mFreeDeliveryRecommendationImageUrl;
        java.lang.Boolean isFreeDeliveryUnit = mIsFreeDeliveryUnit;
        java.lang.Boolean hideProgressBar = mHideProgressBar;
        java.lang.Boolean removeTopMargin = mRemoveTopMargin;
        java.lang.Boolean isShownInCartBottomSheet = mIsShownInCartBottomSheet;
        java.lang.Boolean showCloseIcon = mShowCloseIcon;
        java.lang.Boolean showSubText = mShowSubText;

        int mboundView2Visibility = 0;
        boolean safeUnboxIsFreeDeliveryUnit = false;
        int progressBarVisibility = 0;
        float rvOtcProductsTopMargin = 0f;
        boolean safeUnboxIsShownInCartBottomSheet = false;
        float rlRecommendedOtcPaddingBottom = 0f;
        int llCloseVisibility = 0;
        int tvSubHeadingVisibility = 0;
        boolean notShownInCartBottomSheet = false;
        int ivFreeDeliveryBgVisibility = 0;
        int llFreeDeliveryRecommendationVisibility = 0;
        float rlRecommendedOtcTopMargin = 0f;
        float tvRecommendedOtcPaddingTop = 0f;

        // TextUtils.isEmpty treats null and zero length alike; for example, a null URL gives GONE
        // for the banner image.
        if ((dirtyFlags & 0x81L) != 0) {
            // read TextUtils.isEmpty(freeDeliveryRecommendationImageUrl)
            boolean freeDeliveryRecommendationImageUrlEmpty = TextUtils.isEmpty(freeDeliveryRecommendationImageUrl);
            if (freeDeliveryRecommendationImageUrlEmpty) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            mboundView2Visibility = freeDeliveryRecommendationImageUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Free-delivery state is read whenever it, the cart-sheet flag or the full refresh is
        // dirty, because the combined conditions below need both values. Only the true branch sets
        // bit 0x8000, which later decides whether the negated cart flag is computed.
        if ((dirtyFlags & 0x92L) != 0) {
            // read safeUnbox(isFreeDeliveryUnit)
            safeUnboxIsFreeDeliveryUnit = ViewDataBinding.safeUnbox(isFreeDeliveryUnit);
            if (safeUnboxIsFreeDeliveryUnit) {
                dirtyFlags |= 0x8200L;
            } else {
                dirtyFlags |= 0x4100L;
            }
        }
        // Example: a null hideProgressBar unboxes to false, so the progress bar is VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {
            // read safeUnbox(hideProgressBar)
            boolean safeUnboxHideProgressBar = ViewDataBinding.safeUnbox(hideProgressBar);
            if (safeUnboxHideProgressBar) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            progressBarVisibility = safeUnboxHideProgressBar ? View.GONE : View.VISIBLE;
        }
        // True selects pad_0dp and otherwise pad_15dp as the list's top margin, converted to
        // pixels by getDimension.
        if ((dirtyFlags & 0x88L) != 0) {
            // read safeUnbox(removeTopMargin)
            boolean safeUnboxRemoveTopMargin = ViewDataBinding.safeUnbox(removeTopMargin);
            if (safeUnboxRemoveTopMargin) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            rvOtcProductsTopMargin = rvOtcProducts.getResources().getDimension(safeUnboxRemoveTopMargin ? R.dimen.pad_0dp : R.dimen.pad_15dp);
        }
        // When the cart sheet flag is true the root gets pad_40dp of bottom padding; otherwise it
        // gets pad_20dp.
        if ((dirtyFlags & 0x90L) != 0) {
            // read safeUnbox(isShownInCartBottomSheet)
            safeUnboxIsShownInCartBottomSheet = ViewDataBinding.safeUnbox(isShownInCartBottomSheet);
            if (safeUnboxIsShownInCartBottomSheet) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            rlRecommendedOtcPaddingBottom = rlRecommendedOtc.getResources().getDimension(safeUnboxIsShownInCartBottomSheet ? R.dimen.pad_40dp : R.dimen.pad_20dp);
        }
        // Unlike the progress flag, true means VISIBLE here, so a null close-icon flag hides the
        // close control.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read safeUnbox(showCloseIcon)
            boolean safeUnboxShowCloseIcon = ViewDataBinding.safeUnbox(showCloseIcon);
            if (safeUnboxShowCloseIcon) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            llCloseVisibility = safeUnboxShowCloseIcon ? View.VISIBLE : View.GONE;
        }
        // The same rule as the close icon applies: a null or false subtext flag gives GONE.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read safeUnbox(showSubText)
            boolean safeUnboxShowSubText = ViewDataBinding.safeUnbox(showSubText);
            if (safeUnboxShowSubText) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
            tvSubHeadingVisibility = safeUnboxShowSubText ? View.VISIBLE : View.GONE;
        }
        // Runs only when free delivery is true. The cart flag is unboxed again here because the
        // block above skips it when only bit 0x2 is dirty, since 0x2 & 0x90 is 0.
        if ((dirtyFlags & 0x8200L) != 0) {
            // isFreeDeliveryUnit is true, so isShownInCartBottomSheet is needed as well
            safeUnboxIsShownInCartBottomSheet = ViewDataBinding.safeUnbox(isShownInCartBottomSheet);
            if ((dirtyFlags & 0x90L) != 0) {
                if (safeUnboxIsShownInCartBottomSheet) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Inside this block 0x8000 is always set, because it comes with 0x8200. When free
            // delivery is false, notShownInCartBottomSheet stays false, which matches the false
            // results chosen below.
            if ((dirtyFlags & 0x8000L) != 0) {
                notShownInCartBottomSheet = !safeUnboxIsShownInCartBottomSheet;
            }
        }
        // Example: free delivery true and not in the cart sheet gives in-sheet false and outside
        // true. The background image is then GONE, the recommendation banner VISIBLE, the root top
        // margin pad_20dp and the heading top padding pad_40dp. Inside the sheet, the background
        // shows and the banner hides, with pad_0dp and pad_20dp instead.
        if ((dirtyFlags & 0x92L) != 0) {
            // read isFreeDeliveryUnit && isShownInCartBottomSheet
            boolean freeDeliveryInCartBottomSheet = safeUnboxIsFreeDeliveryUnit ? safeUnboxIsShownInCartBottomSheet : false;
            // read isFreeDeliveryUnit && !isShownInCartBottomSheet
            boolean freeDeliveryOutsideCartBottomSheet = safeUnboxIsFreeDeliveryUnit ? notShownInCartBottomSheet : false;
            if (freeDeliveryInCartBottomSheet) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            if (freeDeliveryOutsideCartBottomSheet) {
                dirtyFlags |= 0xa0020000L;
            } else {
                dirtyFlags |= 0x50010000L;
            }
            ivFreeDeliveryBgVisibility = freeDeliveryInCartBottomSheet ? View.VISIBLE : View.GONE;
            llFreeDeliveryRecommendationVisibility = freeDeliveryOutsideCartBottomSheet ? View.VISIBLE : View.GONE;
            rlRecommendedOtcTopMargin = rlRecommendedOtc.getResources().getDimension(freeDeliveryOutsideCartBottomSheet ? R.dimen.pad_20dp : R.dimen.pad_0dp);
            tvRecommendedOtcPaddingTop = tvRecommendedOtc.getResources().getDimension(freeDeliveryOutsideCartBottomSheet ? R.dimen.pad_40dp : R.dimen.pad_20dp);
        }
        // View writes come after all derivations, and each group uses the same mask as its
        // derivation, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x92L) != 0) {
            this.ivFreeDeliveryBg.setVisibility(ivFreeDeliveryBgVisibility);
            this.llFreeDeliveryRecommendation.setVisibility(llFreeDeliveryRecommendationVisibility);
            CustomBindings.setTopMargin(this.rlRecommendedOtc, rlRecommendedOtcTopMargin);
            ViewBindingAdapter.setPaddingTop(this.tvRecommendedOtc, tvRecommendedOtcPaddingTop);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.llClose.setVisibility(llCloseVisibility);
        }
        // The image loader still receives the URL when it is empty; the visibility set just before
        // hides the view in that case.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            CustomBindings.bindImageUrlWithPlaceHolder(this.mboundView2, freeDeliveryRecommendationImageUrl, 0);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Bottom padding follows only the cart-sheet flag, while the root's top margin above
            // follows the combined free-delivery condition.
            ViewBindingAdapter.setPaddingBottom(this.rlRecommendedOtc, rlRecommendedOtcPaddingBottom);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CustomBindings.setTopMargin(this.rvOtcProducts, rvOtcProductsTopMargin);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvSubHeading.setVisibility(tvSubHeadingVisibility);
        }
    }

    /**
     * No observable fields are registered, so there is nothing to react to and no change is
     * reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
