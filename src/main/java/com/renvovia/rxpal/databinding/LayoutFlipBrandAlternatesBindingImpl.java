/*
 * Binds a brand-alternates card. It fills a composition line from the item's name and sets the top
 * margin of the alternates heading from whether the variant list is empty. It also shows or hides
 * a savings strip and shifts the faster-delivery strip's start margin to match. Setters store
 * values and OR bits into mDirtyFlags, and requestRebind later runs executeBindings. That method
 * takes and clears the bits, then updates only the views whose mask matches. The bits are 0x1 for
 * item, 0x4 for isVariantListEmpty, 0x8 for savingsText, 0x20 for callback and 0x100 for a full
 * rebind. Clicks on three views return through _internalCallbackOnClick to the current
 * IBrandOptionsCallback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutFlipBrandAlternatesBindingImpl extends LayoutFlipBrandAlternatesBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier and the list are found by id, in slots 7 and 8. Slots 0 to 6 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.rv_brand_alternates, 8);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback162;
    /**
     * Each listener carries the source id given in the constructor and hands clicks to
     * _internalCallbackOnClick with it. mCallback160 has id 1 and goes on tvAlternates,
     * mCallback161 has id 2 for txtViewAll, and mCallback162 has id 3 for flViewAll.
     */
    public final android.view.View.OnClickListener mCallback160;
    public final android.view.View.OnClickListener mCallback161;

    public LayoutFlipBrandAlternatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root ConstraintLayout at 0 up to the RecyclerView
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutFlipBrandAlternatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            );
        // Clears the tags that mapBindings read to find these views. setRootTag then ties this
        // binding to the root.
        this.clBrandOptions.setTag(null);
        this.flViewAll.setTag(null);
        this.tvAlternates.setTag(null);
        this.tvComposition.setTag(null);
        this.tvFasterDeliveryStrip.setTag(null);
        this.tvSavingStrip.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 3);
        // The listeners are built once and reused. They are attached to views only in the
        // full-rebind block of executeBindings.
        mCallback160 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x100 set. Every mask in executeBindings includes that bit, so the first
        // pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. No bits are lost, because 0x100 alone
                // already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the BR id with each known variable in turn. An unknown id leaves variableSet
        // false, so the caller can tell the value was not taken. The casts are unchecked, so a
        // value of the wrong type throws ClassCastException.
        if (BR.substitutesCount == variableId) {
            setSubstitutesCount((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.isVariantListEmpty == variableId) {
            setIsVariantListEmpty((java.lang.Boolean) variable);
        }
        else if (BR.savingsText == variableId) {
            setSavingsText((java.lang.String) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.IBrandOptionsCallback) variable);
        }
        else if (BR.showGuaranteedTag == variableId) {
            setShowGuaranteedTag((boolean) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubstitutesCount(int SubstitutesCount) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field, so no view changes.
        this.mSubstitutesCount = SubstitutesCount;
    }
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Moves observer slot 0 to the new item, so onFieldChange now hears from this item and not
        // the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the name and composition blocks, which use mask 0x101.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsVariantListEmpty(@Nullable java.lang.Boolean IsVariantListEmpty) {
        this.mIsVariantListEmpty = IsVariantListEmpty;
        synchronized(this) {
            // Bit 0x4 selects the top-margin blocks, which use mask 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVariantListEmpty);
        super.requestRebind();
    }
    public void setSavingsText(@Nullable java.lang.String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized(this) {
            // Bit 0x8 selects the saving-strip blocks, which use mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(@Nullable java.lang.Boolean BrandWebviewAvailable) {
        // Like setSubstitutesCount, this only stores the value and no view reads it.
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
    }
    public void setCallback(@Nullable com.quavinor.ui.fragments.IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x20. The new callback still takes effect
            // because click handling reads mCallback at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setShowGuaranteedTag(boolean ShowGuaranteedTag) {
        // Only stores the value, with no dirty bit and no rebind.
        this.mShowGuaranteedTag = ShowGuaranteedTag;
    }
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        // Only stores the value, with no dirty bit and no rebind.
        this.mCtaCallback = CtaCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single item property returns false. Only a whole-item notification reruns
        // the name and composition blocks.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter running during this pass
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every block in this pass sees the same values even if a setter
        // runs meanwhile.
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.Boolean isVariantListEmpty = mIsVariantListEmpty;
        java.lang.String savingsText = mSavingsText;
        java.lang.String androidXCustomBindingsLayoutFlipBrandAlternatesItemName = null;
        float CustomBindingsLayoutFlipBrandAlternatesTopMargin = 0.0f;
        boolean androidXCustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmpty = false;
        int savingStripVisibility = 0;
        float CustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmptyTvFasterDeliveryStripAndroidResourcesGetDimensionCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding0dpFloatCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding = 0.0f;

        // Runs on an item change or a full rebind. A null item leaves the name null.
        if ((dirtyFlags & 0x101L) != 0) {
                if (item != null) {
                    // read item.name
                    androidXCustomBindingsLayoutFlipBrandAlternatesItemName = item.getName();
                }
        }
        // Runs when isVariantListEmpty changes or on a full rebind. safeUnbox turns null into
        // false, so null gives pad_0dp and only true gives pad_15dp.
        if ((dirtyFlags & 0x104L) != 0) {
                // read safeUnbox(isVariantListEmpty)
                boolean isVariantListEmptyUnboxed = safeUnbox(isVariantListEmpty);
            if((dirtyFlags & 0x104L) != 0) {
                if(isVariantListEmptyUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read isVariantListEmpty ? @dimen/pad_15dp : @dimen/pad_0dp
            if(isVariantListEmptyUnboxed) {
                    CustomBindingsLayoutFlipBrandAlternatesTopMargin = this.tvAlternates.getResources().getDimension(R.dimen.pad_15dp);
            } else {
                    CustomBindingsLayoutFlipBrandAlternatesTopMargin = this.tvAlternates.getResources().getDimension(R.dimen.pad_0dp);
            }
        }
        // TextUtils.isEmpty treats null and "" alike. Example: savingsText "Save 20%" gives the
        // delivery strip a pad_10dp start margin and leaves the saving strip VISIBLE. Null gives
        // pad_15dp and GONE.
        if ((dirtyFlags & 0x108L) != 0) {
                // read TextUtils.isEmpty(savingsText)
                androidXCustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmpty = android.text.TextUtils.isEmpty(savingsText);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidXCustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmpty) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }

                // read TextUtils.isEmpty(savingsText) ? @dimen/pad_15dp : @dimen/pad_10dp
                CustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmptyTvFasterDeliveryStripAndroidResourcesGetDimensionCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding0dpFloatCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding = androidXCustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmpty
                    ? tvFasterDeliveryStrip.getResources().getDimension(R.dimen.pad_15dp)
                    : tvFasterDeliveryStrip.getResources().getDimension(R.dimen.pad_10dp);

                // read TextUtils.isEmpty(savingsText) ? View.GONE : View.VISIBLE
                savingStripVisibility = androidXCustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Values are computed first and applied here under the same masks. A view is touched only
        // when its input changed or on a full rebind.
        if ((dirtyFlags & 0x104L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setTopMargin(this.tvAlternates, CustomBindingsLayoutFlipBrandAlternatesTopMargin);
        }
        // The listeners and strip backgrounds depend on no variable, so they are set only when
        // 0x100 is present.
        if ((dirtyFlags & 0x100L) != 0) {
            this.flViewAll.setOnClickListener(mCallback162);
            this.tvAlternates.setOnClickListener(mCallback160);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFasterDeliveryStrip, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFasterDeliveryStrip.getContext(), R.drawable.ribbon_horizontal_faster_delivery));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSavingStrip, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSavingStrip.getContext(), R.drawable.layout_flip_brand_alternates_saving_strip));
            this.txtViewAll.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Pairs a fixed prefix with the item name, which is null when item is null.
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setFlipCompositionText(this.tvComposition, "Contains same composition as ", androidXCustomBindingsLayoutFlipBrandAlternatesItemName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(this.tvFasterDeliveryStrip, CustomBindingsLayoutFlipBrandAlternatesSavingTextIsEmptyTvFasterDeliveryStripAndroidResourcesGetDimensionCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding0dpFloatCustomBindingsLayoutFlipBrandAlternatesSavingStartMarginPadding);
                    // The text is set even when the strip is GONE, so it always matches
                    // savingsText.
                    this.tvSavingStrip.setVisibility(savingStripVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingStrip, savingsText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null mCallback makes every click do nothing. Ids 2 and 3 both call
        // onBrandOptionViewClick, so txtViewAll and its container flViewAll behave alike.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBrandOptionsInformationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBrandOptionViewClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.quavinor.ui.fragments.IBrandOptionsCallback callback = mCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onBrandOptionViewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
