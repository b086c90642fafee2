/*
 * Binds a recommended-OTC layout to twelve nullable inputs, turning them into visibility, padding,
 * margin and image settings on the views that the constructor takes from the inflated tree. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears all pending bits at once and updates only the
 * views whose inputs changed. Bit 0x1000 stands for everything, so the constructor's invalidateAll
 * makes the first pass apply every value. A tap on tvViewAll goes through mCallback132 into
 * _internalCallbackOnClick, which reads the callback, deep link and element name at the moment of
 * the click.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click wrapper built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class LayoutRecommendedOtcBindingImpl extends LayoutRecommendedOtcBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the views found by id into array slots 10 to 16, which the constructor then casts
        // by index; slots 0 to 9 come from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_sell_fbt, 10);
        sViewsWithIds.put(R.id.extra_off_heading, 11);
        sViewsWithIds.put(R.id.extra_off_subhead, 12);
        sViewsWithIds.put(R.id.code_prefix_text, 13);
        sViewsWithIds.put(R.id.code_text, 14);
        sViewsWithIds.put(R.id.tv_discount_strip, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }

    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback132;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;

    public LayoutRecommendedOtcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, so valid slots run from 0 to 16 and match the
        // indices cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LayoutRecommendedOtcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 0 says that no observable fields are tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[15]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[7]
        );
        // Clears the tag that each tagged view carried in the layout, now that the view is held in
        // a field.
        this.ivFreeDeliveryBg.setTag(null);
        this.llClose.setTag(null);
        this.llFreeDeliveryRecommendation.setTag(null);
        // Slot 2 has no id entry, so this image view is kept here rather than in a base-class
        // field.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.rlRecommendedOtc.setTag(null);
        this.rvOtcProducts.setTag(null);
        this.tvRecommendedOtc.setTag(null);
        this.tvSubHeading.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which runs under bit 0x1000, has a
        // listener to attach to tvViewAll.
        mCallback132 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 passes every mask test in executeBindings, so any
            // narrower pending bits add nothing.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts follow the id, so a value of the wrong type throws ClassCastException. An unknown
        // id returns false, which lets a caller try another binding.
        if (BR.isViewAllShowed == variableId) {
            setIsViewAllShowed((Boolean) variable);
        } else if (BR.isFromMedOrOTCFbt == variableId) {
            setIsFromMedOrOTCFbt((Boolean) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.quavinor.interfaces.ViewAllClicked) variable);
        } else if (BR.freeDeliveryRecommendationImageUrl == variableId) {
            setFreeDeliveryRecommendationImageUrl((String) variable);
        } else if (BR.isFreeDeliveryUnit == variableId) {
            setIsFreeDeliveryUnit((Boolean) variable);
        } else if (BR.hideProgressBar == variableId) {
            setHideProgressBar((Boolean) variable);
        } else if (BR.removeTopMargin == variableId) {
            setRemoveTopMargin((Boolean) variable);
        } else if (BR.isShownInCartBottomSheet == variableId) {
            setIsShownInCartBottomSheet((Boolean) variable);
        } else if (BR.elementUniqueName == variableId) {
            setElementUniqueName((String) variable);
        } else if (BR.deepLink == variableId) {
            setDeepLink((String) variable);
        } else if (BR.showCloseIcon == variableId) {
            setShowCloseIcon((Boolean) variable);
        } else if (BR.showSubText == variableId) {
            setShowSubText((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsViewAllShowed(@Nullable Boolean IsViewAllShowed) {
        this.mIsViewAllShowed = IsViewAllShowed;
        synchronized (this) {
            // Bit 0x1 is read only by mask 0x1001, which sets tvViewAll's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isViewAllShowed);
        super.requestRebind();
    }

    @Override
    public void setIsFromMedOrOTCFbt(@Nullable Boolean IsFromMedOrOTCFbt) {
        this.mIsFromMedOrOTCFbt = IsFromMedOrOTCFbt;
        synchronized (this) {
            // Bit 0x2 reaches executeBindings only through mask 0x1082, so changing it recomputes
            // the bottom padding of rlRecommendedOtc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromMedOrOTCFbt);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.quavinor.interfaces.ViewAllClicked Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, so the callback changes no view; it is read
            // only when tvViewAll is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setFreeDeliveryRecommendationImageUrl(@Nullable String FreeDeliveryRecommendationImageUrl) {
        this.mFreeDeliveryRecommendationImageUrl = FreeDeliveryRecommendationImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.freeDeliveryRecommendationImageUrl);
        super.requestRebind();
    }

    @Override
    public void setIsFreeDeliveryUnit(@Nullable Boolean IsFreeDeliveryUnit) {
        this.mIsFreeDeliveryUnit = IsFreeDeliveryUnit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFreeDeliveryUnit);
        super.requestRebind();
    }

    @Override
    public void setHideProgressBar(@Nullable Boolean HideProgressBar) {
        this.mHideProgressBar = HideProgressBar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideProgressBar);
        super.requestRebind();
    }

    public void setRemoveTopMargin(@Nullable Boolean RemoveTopMargin) {
        this.mRemoveTopMargin = RemoveTopMargin;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.removeTopMargin);
        super.requestRebind();
    }

    @Override
    public void setIsShownInCartBottomSheet(@Nullable Boolean IsShownInCartBottomSheet) {
        this.mIsShownInCartBottomSheet = IsShownInCartBottomSheet;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isShownInCartBottomSheet);
        super.requestRebind();
    }

    @Override
    public void setElementUniqueName(@Nullable String ElementUniqueName) {
        this.mElementUniqueName = ElementUniqueName;
        synchronized (this) {
            // Like 0x200 for deepLink, this bit is tested by no mask; the value is read only at
            // click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.elementUniqueName);
        super.requestRebind();
    }

    @Override
    public void setDeepLink(@Nullable String DeepLink) {
        this.mDeepLink = DeepLink;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.deepLink);
        super.requestRebind();
    }

    @Override
    public void setShowCloseIcon(@Nullable Boolean ShowCloseIcon) {
        this.mShowCloseIcon = ShowCloseIcon;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showCloseIcon);
        super.requestRebind();
    }

    @Override
    public void setShowSubText(@Nullable Boolean ShowSubText) {
        this.mShowSubText = ShowSubText;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showSubText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and zeroes them under the lock, so a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that the whole pass works from one set of values, even if
        // a setter runs meanwhile.
        java.lang.Boolean isViewAllShowed = mIsViewAllShowed;
        java.lang.Boolean isFromMedOrOTCFbt = mIsFromMedOrOTCFbt;
        java.lang.String freeDeliveryRecommendationImageUrl = mFreeDeliveryRecommendationImageUrl;
        java.lang.Boolean isFreeDeliveryUnit = mIsFreeDeliveryUnit;
        java.lang.Boolean hideProgressBar = mHideProgressBar;
        java.lang.Boolean removeTopMargin = mRemoveTopMargin;
        java.lang.Boolean isShownInCartBottomSheet = mIsShownInCartBottomSheet;
        java.lang.Boolean showCloseIcon = mShowCloseIcon;
        java.lang.Boolean showSubText = mShowSubText;
        // These defaults are used only when their block runs; views whose bits are clear are not
        // touched at all.
        float rlRecommendedOtcPadding = 0f;
        int isFreeDeliveryViewGONE = 0;
        int isViewAllShowedViewGONEISViewAllShowedViewVISIBLE = 0;
        float rvOtcProductsMarginTop = 0f;
        int freeDeliveryRecommendationImageUrlViewGONEFreeDeliveryRecommendationImageUrlViewVISIBLE = 0;
        int hideProgressBarViewGONEHideProgressBarViewVISIBLE = 0;
        int showCloseIconViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = false;
        int isFreeDeliveryViewGONEViewVISIBLE = 0;
        float rlFreeDeliveryRecommendationMarginTop = 0f;
        float tvViewAllPadding = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFreeDeliveryUnit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet = false;
        float tvRecommendedOtcPadding = 0f;
        int showSubTextViewVISIBLEViewGONE = 0;
        float fbtPaddingBottom = 0f;

        // Mask 0x1090 covers isFreeDeliveryUnit, isShownInCartBottomSheet and a full rebind.
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0x1090L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFreeDeliveryUnit = androidx.databinding.ViewDataBinding.safeUnbox(isFreeDeliveryUnit);
            if ((dirtyFlags & 0x1090L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFreeDeliveryUnit) {
                    // Records which branch was taken. Bit 0x400_000 is read later at 388 to decide
                    // whether the unit counts as shown outside the cart sheet.
                    dirtyFlags |= 0x410_000L;
                } else {
                    dirtyFlags |= 0x208_000L;
                }
            }
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(hideProgressBar);
            if ((dirtyFlags & 0x1020L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // true hides the progress bar; false or null shows it.
            hideProgressBarViewGONEHideProgressBarViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(removeTopMargin);
            if ((dirtyFlags & 0x1040L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x40_000_000L;
                } else {
                    dirtyFlags |= 0x20_000_000L;
                }
            }

            // removeTopMargin true gives the product list a 0dp top margin; false or null gives
            // 15dp.
            rvOtcProductsMarginTop = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt
                    ? rvOtcProducts.getResources().getDimension(R.dimen.pad_0dp)
                    : rvOtcProducts.getResources().getDimension(R.dimen.pad_15dp);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(showCloseIcon);
            if ((dirtyFlags & 0x1400L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x100_000L;
                } else {
                    dirtyFlags |= 0x80_000L;
                }
            }

            // The close icon shows only for true; null hides it.
            showCloseIconViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(showSubText);
            if ((dirtyFlags & 0x1800L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x1000_0000_0L;
                } else {
                    dirtyFlags |= 0x800_0000_0L;
                }
            }

            showSubTextViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(isViewAllShowed);
            if ((dirtyFlags & 0x1001L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x100_000_000L;
                } else {
                    dirtyFlags |= 0x80_000_000L;
                }
            }

            isViewAllShowedViewGONEISViewAllShowedViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so either one
            // hides the image view.
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = android.text.TextUtils.isEmpty(freeDeliveryRecommendationImageUrl);
            if ((dirtyFlags & 0x1008L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x200_000_000L;
                } else {
                    dirtyFlags |= 0x400_000_000L;
                }
            }

            freeDeliveryRecommendationImageUrlViewGONEFreeDeliveryRecommendationImageUrlViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt
                    ? View.GONE : View.VISIBLE;
        }
        // Mask 0x1082 includes isFromMedOrOTCFbt because both inputs feed the bottom padding
        // computed at 433.
        if ((dirtyFlags & 0x1082L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(isShownInCartBottomSheet);
            if ((dirtyFlags & 0x1082L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet) {
                    // Bit 0x2000 is set only when the layout is not in the cart sheet, and it
                    // gates the fbt padding at 418.
                    dirtyFlags |= 0x4_000L;
                } else {
                    dirtyFlags |= 0x2_000L;
                }
            }
        }

        // free delivery unit shown outside the cart bottom sheet
        boolean freeDeliveryOutsideBottomSheet = false;
        // Needed because a change to isFreeDeliveryUnit alone (0x10) fails the 0x1082 test at 366,
        // which would leave the shown-in-sheet flag false here. This block recomputes it whenever
        // the unit flag is true.
        if ((dirtyFlags & 0x410_000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(isShownInCartBottomSheet);
            if ((dirtyFlags & 0x1082L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet) {
                    dirtyFlags |= 0x4_000L;
                } else {
                    dirtyFlags |= 0x2_000L;
                }
            }
            if ((dirtyFlags & 0x400_000L) != 0) {
                freeDeliveryOutsideBottomSheet = !androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet;
            }
        }
        // Example: isFreeDeliveryUnit true and isShownInCartBottomSheet false give inside false
        // and outside true. ivFreeDeliveryBg is then GONE, llFreeDeliveryRecommendation is
        // VISIBLE, the top margin is 20dp and both top paddings are 40dp. If the unit flag is
        // false or null, both states are false, which gives GONE, GONE, 0dp and 20dp.
        if ((dirtyFlags & 0x1090L) != 0) {
            // free delivery unit shown inside the cart bottom sheet
            boolean freeDeliveryInBottomSheet = androidxDatabindingViewDataBindingSafeUnboxIsFreeDeliveryUnit
                    ? androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet : false;
            // Outside holds only with the unit on, so it is forced false whenever the unit flag is
            // false.
            if (!androidxDatabindingViewDataBindingSafeUnboxIsFreeDeliveryUnit) {
                freeDeliveryOutsideBottomSheet = false;
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                dirtyFlags |= freeDeliveryInBottomSheet ? 0x4_000_000L : 0x2_000_000L;
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                dirtyFlags |= freeDeliveryOutsideBottomSheet ? 0x540_0100_0000L : 0x2A0_0080_0000L;
            }

            isFreeDeliveryViewGONEViewVISIBLE = freeDeliveryInBottomSheet ? View.VISIBLE : View.GONE;
            isFreeDeliveryViewGONE = freeDeliveryOutsideBottomSheet ? View.VISIBLE : View.GONE;
            rlFreeDeliveryRecommendationMarginTop = freeDeliveryOutsideBottomSheet
                    ? rlRecommendedOtc.getResources().getDimension(R.dimen.pad_20dp)
                    : rlRecommendedOtc.getResources().getDimension(R.dimen.pad_0dp);
            tvViewAllPadding = freeDeliveryOutsideBottomSheet
                    ? tvViewAll.getResources().getDimension(R.dimen.pad_40dp)
                    : tvViewAll.getResources().getDimension(R.dimen.pad_20dp);
            tvRecommendedOtcPadding = freeDeliveryOutsideBottomSheet
                    ? tvRecommendedOtc.getResources().getDimension(R.dimen.pad_40dp)
                    : tvRecommendedOtc.getResources().getDimension(R.dimen.pad_20dp);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt = androidx.databinding.ViewDataBinding.safeUnbox(isFromMedOrOTCFbt);
            if ((dirtyFlags & 0x2000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt) {
                    dirtyFlags |= 0x10_000_000L;
                } else {
                    dirtyFlags |= 0x8_000_000L;
                }
            }

            // Coming from the fbt flow removes the bottom padding (0dp); otherwise it is 20dp.
            fbtPaddingBottom = androidxDatabindingViewDataBindingSafeUnboxIsFremedOTCFbt
                    ? rlRecommendedOtc.getResources().getDimension(R.dimen.pad_0dp)
                    : rlRecommendedOtc.getResources().getDimension(R.dimen.pad_20dp);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // Example: inside the cart sheet the padding is 40dp. Outside it, isFromMedOrOTCFbt
            // true gives 0dp, and false or null gives 20dp.
            rlRecommendedOtcPadding = androidxDatabindingViewDataBindingSafeUnboxIsShownInCartBottomSheet
                    ? rlRecommendedOtc.getResources().getDimension(R.dimen.pad_40dp)
                    : fbtPaddingBottom;
        }

        if ((dirtyFlags & 0x1090L) != 0) {
            this.ivFreeDeliveryBg.setVisibility(isFreeDeliveryViewGONEViewVISIBLE);
            this.llFreeDeliveryRecommendation.setVisibility(isFreeDeliveryViewGONE);
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.rlRecommendedOtc, rlFreeDeliveryRecommendationMarginTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvRecommendedOtc, tvRecommendedOtcPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvViewAll, tvViewAllPadding);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.llClose.setVisibility(showCloseIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mboundView2.setVisibility(freeDeliveryRecommendationImageUrlViewGONEFreeDeliveryRecommendationImageUrlViewVISIBLE);
            // Loads the URL into the image view with placeholder 0, even when the URL is empty and
            // the view has just been hidden.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.mboundView2, freeDeliveryRecommendationImageUrl, 0);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.progressBar.setVisibility(hideProgressBarViewGONEHideProgressBarViewVISIBLE);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rlRecommendedOtc, rlRecommendedOtcPadding);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.rvOtcProducts, rvOtcProductsMarginTop);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.tvSubHeading.setVisibility(showSubTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full rebind because mCallback132 never changes; the current
            // callback is looked up when the click happens.
            this.tvViewAll.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.tvViewAll.setVisibility(isViewAllShowedViewGONEISViewAllShowedViewVISIBLE);
        }
    }

    /**
     * sourceId is not checked; the only wrapper this binding creates uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.interfaces.ViewAllClicked viewAllClicked = mCallback;
        java.lang.String elementUniqueName = mElementUniqueName;
        java.lang.String deepLink = mDeepLink;

        // With no callback set, the click does nothing. deepLink and elementUniqueName are passed
        // as they are, null included.
        if (viewAllClicked != null) {
            viewAllClicked.onViewAllCalled(deepLink, elementUniqueName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to super is 0), so no field
        // change is ever handled.
        return false;
    }
}
