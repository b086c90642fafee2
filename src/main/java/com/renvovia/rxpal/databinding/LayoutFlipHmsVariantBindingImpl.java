/*
 * Binds a brand-options sheet layout. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings later reads those bits and updates only the views whose
 * inputs changed. The full-rebind bit 0x80, set by invalidateAll, is part of every mask, so the
 * first pass fills every view. The constructor builds three click listeners that send taps back
 * through _internalCallbackOnClick to whatever callback is set at tap time. Changes reported by
 * the observed item re-run only the item-name part.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.ui.fragments.IBrandOptionsCallback;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three listener objects can forward clicks here
 * together with their numeric source id.
 */
public class LayoutFlipHmsVariantBindingImpl extends LayoutFlipHmsVariantBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x80.
     * After that, bit 0x1 marks item, 0x2 savingsText, 0x4 callback, 0x10 substitutesCount and
     * 0x40 showGuaranteedTag as changed since the last pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextViewOpenSansRegular mboundView4;
    /**
     * Source id 1, attached to tvAlternates in the first binding pass; ids 2 and 3 below go to
     * txtViewAll and flViewAll.
     */
    @Nullable
    public final View.OnClickListener mCallback27;
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback29;

    public LayoutFlipHmsVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 8 views in the index order the other
        // constructor casts from; no included layouts or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutFlipHmsVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, which setItem registers in
        // slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextViewOpenSansBold) bindings[3]
            , (TextViewOpenSansBold) bindings[2]
            , (TextViewOpenSansBold) bindings[6]
            );
        // Each mapped view's tag is reset to null, so later getTag calls on these views find no
        // leftover value.
        this.clBrandOptions.setTag(null);
        this.flViewAll.setTag(null);
        this.ivDocCer.setTag(null);
        this.mboundView4 = (TextViewOpenSansRegular) bindings[4];
        this.mboundView4.setTag(null);
        this.rvBrandAlternates.setTag(null);
        this.tvAlternates.setTag(null);
        this.tvSavingStrip.setTag(null);
        this.txtViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        // Queues the first full pass; without it no view would be filled until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x80 alone already selects every block
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GenericItemModel) variable);
        }
        else if (BR.savingsText == variableId) {
            setSavingsText((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IBrandOptionsCallback) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.substitutesCount == variableId) {
            setSubstitutesCount((java.lang.Integer) variable);
        }
        else if (BR.brandWebviewAvailable == variableId) {
            setBrandWebviewAvailable((java.lang.Boolean) variable);
        }
        else if (BR.showGuaranteedTag == variableId) {
            setShowGuaranteedTag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GenericItemModel Item) {
        // Moves the observer in slot 0 from the previous item to this one, so property
        // notifications from the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setSavingsText(@Nullable java.lang.String SavingsText) {
        this.mSavingsText = SavingsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.savingsText);
        super.requestRebind();
    }
    public void setCallback(@Nullable IBrandOptionsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener CtaCallback) {
        this.mCtaCallback = CtaCallback;
    }
    public void setSubstitutesCount(int SubstitutesCount) {
        this.mSubstitutesCount = SubstitutesCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.substitutesCount);
        super.requestRebind();
    }
    public void setBrandWebviewAvailable(@Nullable java.lang.Boolean BrandWebviewAvailable) {
        this.mBrandWebviewAvailable = BrandWebviewAvailable;
    }
    public void setShowGuaranteedTag(boolean ShowGuaranteedTag) {
        this.mShowGuaranteedTag = ShowGuaranteedTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showGuaranteedTag);
        super.requestRebind();
    }

    /**
     * Only slot 0, the item, is observed; any other slot returns false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GenericItemModel Item, int fieldId) {
        // Only a whole-object change marks the item dirty; a notification for a single named
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass sets fresh bits for a later pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenericItemModel item = mItem;
        java.lang.String savingsText = mSavingsText;
        int substitutesCount = mSubstitutesCount;
        boolean showGuaranteedTag = mShowGuaranteedTag;
        java.lang.String itemName = null;
        java.lang.String alternatesText = null;
        java.lang.String substitutesCountText = null;
        boolean notShowGuaranteedTag = false;
        boolean hideSavingStrip = false;
        boolean hasSubstitutes = false;
        Drawable savingStripBackground = null;
        int savingStripVisibility = View.VISIBLE;
        float rvBrandAlternatesTopMargin = 0;
        float ivDocCerTopMargin = 0;
        float tvAlternatesTopMargin = 0;

        // Mask 0x81 means the item changed or a full pass is running; a null item leaves itemName
        // null.
        if ((dirtyFlags & 0x81L) != 0) {
            if (item != null) {
                // read item.getName()
                itemName = item.getName();
            }
        }
        // Runs when savings text, the guaranteed flag or the full-pass bit is set (0xc2). The
        // guaranteed branch adds bit 0x400 and the other branch adds 0x800; only 0x800 leads to
        // the emptiness check below.
        if ((dirtyFlags & 0xc2L) != 0) {
                if((dirtyFlags & 0xc0L) != 0) {
                    if(showGuaranteedTag) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            notShowGuaranteedTag = !showGuaranteedTag;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(showGuaranteedTag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // The drawable is loaded only when the guaranteed flag or the full-pass bit changed
            // (0xc0). On a savings-text-only change it stays null, but it is never applied then,
            // because setBackground below uses the same 0xc0 mask.
            savingStripBackground = ((dirtyFlags & 0xc0L) != 0) ? AppCompatResources.getDrawable(tvSavingStrip.getContext(), (showGuaranteedTag) ? R.drawable.flip_bottom_sheet_gauranteed : R.drawable.flip_bottom_sheet_saving) : null;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Only a count above zero counts as having substitutes; zero or a negative count takes
            // the 0x100 branch.
            hasSubstitutes = substitutesCount > 0;
                if((dirtyFlags & 0x90L) != 0) {
                    if(hasSubstitutes) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // read substitutesCount
            substitutesCountText = (((substitutesCount) + (" ")) + (Commons.getBrandOptionsABVariant(true)));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read TextUtils.isEmpty(savingsText)
            hideSavingStrip = TextUtils.isEmpty(savingsText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Without substitutes the label is the variant string alone, with no count in front.
            alternatesText = (hasSubstitutes) ? substitutesCountText : Commons.getBrandOptionsABVariant(true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // the strip is hidden only when no guaranteed tag is shown and there is no savings text
            if (!notShowGuaranteedTag) {
                hideSavingStrip = false;
            }
                if(hideSavingStrip) {
                        dirtyFlags |= 0xaa000L;
                }
                else {
                        dirtyFlags |= 0x55000L;
                }
            // Worked case: no guaranteed tag and empty savings text make hideSavingStrip true,
            // giving margins of 90dp, 20dp and 20dp and a GONE strip. Non-empty text, or the
            // guaranteed tag, gives 110dp, 38dp and 10dp with the strip VISIBLE.
            rvBrandAlternatesTopMargin = rvBrandAlternates.getResources().getDimension(hideSavingStrip ? R.dimen.pad_90dp : R.dimen.pad_110dp);
            ivDocCerTopMargin = ivDocCer.getResources().getDimension(hideSavingStrip ? R.dimen.pad_20dp : R.dimen.pad_38dp);
            tvAlternatesTopMargin = hideSavingStrip ? tvAlternates.getResources().getDimension(R.dimen.pad_20dp) : tvAlternates.getResources().getDimension(R.dimen.pad_10dp);
            if (hideSavingStrip) {
                savingStripVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on the full pass. Each click reads mCallback when it
            // happens, so a later setCallback takes effect without reattaching anything.
            this.flViewAll.setOnClickListener(mCallback29);
            this.tvAlternates.setOnClickListener(mCallback27);
            this.txtViewAll.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Margins, visibility and strip text are applied together under 0xc2, so all of them
            // come from the same hideSavingStrip result.
            CustomBindings.setTopMargin(this.ivDocCer, ivDocCerTopMargin);
            CustomBindings.setTopMargin(this.rvBrandAlternates, rvBrandAlternatesTopMargin);
            CustomBindings.setTopMargin(this.tvAlternates, tvAlternatesTopMargin);
            this.tvSavingStrip.setVisibility(savingStripVisibility);
            CustomBindings.bindSavingsStripText(this.tvSavingStrip, showGuaranteedTag, savingsText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The fixed prefix and the item name are both passed to
            // GenericItemBindings.setFlipCompositionText, which writes them into mboundView4.
            GenericItemBindings.setFlipCompositionText(this.mboundView4, "Contains same composition as ", itemName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlternates, alternatesText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSavingStrip, savingStripBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the constructor: 1 is tvAlternates, 2 is txtViewAll and 3 is flViewAll,
        // and ids 2 and 3 call the same callback method. With a null callback the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // callback
                IBrandOptionsCallback callback = mCallback;
                if (callback != null) {
                    callback.onBrandOptionsInformationClick();
                }
                break;
            }
            case 2: {
                // callback
                IBrandOptionsCallback callback = mCallback;
                if (callback != null) {
                    callback.onBrandOptionViewClick();
                }
                break;
            }
            case 3: {
                // callback
                IBrandOptionsCallback callback = mCallback;
                if (callback != null) {
                    callback.onBrandOptionViewClick();
                }
                break;
            }
        }
    }
}
