/*
 * Binds the plan-added dialog to a single description variable: its header, title and subtitle go
 * into three text views, and the header is colored by the expiry flag. setDescription stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings reads the description once, unboxes
 * the expiry flag and picks one of two color resources before applying the text and the color
 * together. invalidateAll sets bit 0x2, which the 0x3 checks also accept, so a full refresh
 * applies the same updates.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class DialogCongratsPlanAddedBindingImpl extends DialogCongratsPlanAddedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 4 to 7, while slots 0 to 3 are the root
        // and the three text views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPlanAdded, 4);
        sViewsWithIds.put(R.id.lnrDialog, 5);
        sViewsWithIds.put(R.id.sfSaveExtraGreen, 6);
        sViewsWithIds.put(R.id.txt_ok, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView1;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView2;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView3;

    public DialogCongratsPlanAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogCongratsPlanAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[7]
            );
        // The base class has no handles for the root or the three text views, so they are held
        // only in this class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the initial full bind so that the views reflect the description, or its
        // absence, once the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits; 0x2 alone is enough because every check tests
                // 0x3.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the dialog unchanged.
        if (BR.description == variableId) {
            setDescription((com.quavinor.models.lpcardmodel.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable com.quavinor.models.lpcardmodel.Description Description) {
        this.mDescription = Description;
        synchronized(this) {
            // OR keeps a pending full-refresh bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running concurrently keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quavinor.models.lpcardmodel.Description description = mDescription;
        java.lang.String descriptionGetBottomSheetSubtitle = null;
        java.lang.String descriptionGetComponentHeader = null;
        boolean descriptionIsExpired = false;
        int descriptionIsExpiredGetColorDescriptionCC4c4eElse4f585e = 0;
        java.lang.String descriptionGetBottomSheetTitle = null;
        java.lang.Boolean descriptionIsExpired1 = null;

        // 0x3 is the description bit plus the full-refresh bit, and either one triggers all the
        // reads and view updates below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null description every string stays null and safeUnbox turns the null
                // expiry flag into false, so the header gets the second color resource.
                if (description != null) {
                    // read description.componentHeader
                    descriptionGetComponentHeader = description.getComponentHeader();
                    // read description.bottomSheetSubTitle
                    descriptionGetBottomSheetSubtitle = description.getBottomSheetSubTitle();
                    // read description.isExpired()
                    descriptionIsExpired1 = description.isExpired();
                    // read description.bottomSheetTitle
                    descriptionGetBottomSheetTitle = description.getBottomSheetTitle();
                }


                // read safeUnbox(description.isExpired())
                descriptionIsExpired = ViewDataBinding.safeUnbox(descriptionIsExpired1);
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionIsExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read descriptionIsExpired ? @color/_CC4C4E : @color/_4f585e
                descriptionIsExpiredGetColorDescriptionCC4c4eElse4f585e = descriptionIsExpired ? ViewDataBinding.getColorFromResource(mboundView1, R.color._CC4C4E) : ViewDataBinding.getColorFromResource(mboundView1, R.color._4f585e);
        }

        // Text and color are applied from the same pass, so the header color matches the expiry
        // flag read above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, descriptionGetComponentHeader);
            this.mboundView1.setTextColor(descriptionIsExpiredGetColorDescriptionCC4c4eElse4f585e);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, descriptionGetBottomSheetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, descriptionGetBottomSheetSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so a field change never needs a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
        flag 2 (0x4L): description.isExpired() ? @color/_CC4C4E : @color/_4f585e
        flag 3 (0x8L): description.isExpired() ? @color/_CC4C4E : @color/_4f585e
    flag mapping end*/
}
