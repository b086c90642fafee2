/*
 * Binds a RelativeLayout row with a heading text and a view-all text to four variables, using a
 * dirty-bit word that the setters raise and executeBindings reads and clears. Each setter stores
 * its value, sets its bit, notifies observers and asks ViewDataBinding to schedule a rebind. Only
 * the heading is pushed into a view. The callback, the LinearLayout and the list are read when
 * tvViewAll is clicked and handed to the callback, so changing them needs no view update. The
 * constructor leaves only the full-rebind bit set, so the first pass sets the heading and attaches
 * the click listener.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutExpandCollapseBindingImpl extends LayoutExpandCollapseBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_offers and view_divider have no binding expression, so they are found by ID into
        // slots 3 and 4 of the array mapBindings fills. Slots 0 to 2 hold the root, tvOffers and
        // tvViewAll, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_offers, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback62;

    public LayoutExpandCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the two bound text views and the two ID-mapped views; the
        // second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutExpandCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the bound views once they are mapped; the ID-mapped ll_offers and
        // divider are left alone.
        this.clOffers.setTag(null);
        this.tvOffers.setTag(null);
        this.tvViewAll.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback62 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the 0x10 full-rebind bit,
        // which both checks in executeBindings accept.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change, including the 0x10 left by the constructor
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell whether the
        // variable was taken. A value of the wrong type fails its cast with ClassCastException,
        // while null passes and is stored.
        boolean variableSet = true;
        if (BR.sectionHeading == variableId) {
            setSectionHeading((java.lang.String) variable);
        }
        else if (BR.subSectionsArray == variableId) {
            setSubSectionsArray((java.util.ArrayList) variable);
        }
        else if (BR.viewAllOffersCallBack == variableId) {
            setViewAllOffersCallBack((com.quavinor.interfaces.ViewAllClickListener) variable);
        }
        else if (BR.linearOffers == variableId) {
            setLinearOffers((android.widget.LinearLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionHeading(@Nullable java.lang.String SectionHeading) {
        this.mSectionHeading = SectionHeading;
        synchronized(this) {
            // Bit 0x1 is the only variable bit that executeBindings tests, so this is the only
            // setter whose call changes a view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionHeading);
        super.requestRebind();
    }
    @Override
    public void setSubSectionsArray(@Nullable java.util.ArrayList SubSectionsArray) {
        this.mSubSectionsArray = SubSectionsArray;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subSectionsArray);
        super.requestRebind();
    }
    @Override
    public void setViewAllOffersCallBack(@Nullable com.quavinor.interfaces.ViewAllClickListener ViewAllOffersCallBack) {
        this.mViewAllOffersCallBack = ViewAllOffersCallBack;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the new callback takes effect at the next
            // click, because _internalCallbackOnClick reads the field then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewAllOffersCallBack);
        super.requestRebind();
    }
    @Override
    public void setLinearOffers(@Nullable android.widget.LinearLayout LinearOffers) {
        this.mLinearOffers = LinearOffers;
        synchronized(this) {
            // As with the callback, the LinearLayout is read only at click time, so bit 0x8
            // schedules a pass that updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.linearOffers);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionHeading = mSectionHeading;
        // 0x11 is the heading bit plus the full-rebind bit. After setSectionHeading the flags are
        // 0x1, and 0x1 & 0x11 is non-zero, so the text is set; after only setViewAllOffersCallBack
        // they are 0x4 and this branch is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffers, sectionHeading);
        }
        // The listener has to be attached only once, so it depends on the full-rebind bit alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvViewAll.setOnClickListener(mCallback62);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.interfaces.ViewAllClickListener viewAllOffersCallBack = mViewAllOffersCallBack;
        // All three values are read at click time rather than at bind time, so the callback
        // receives whatever was set last.
        android.widget.LinearLayout linearOffers = mLinearOffers;
        java.util.ArrayList subSectionsArray = mSubSectionsArray;
        // viewAllOffersCallBack != null
        boolean viewAllOffersCallBackJavaLangObjectNull = false;



        viewAllOffersCallBackJavaLangObjectNull = (viewAllOffersCallBack) != (null);
        // With no callback set a click does nothing; the LinearLayout and list are passed on as
        // they are, even if null.
        if (viewAllOffersCallBackJavaLangObjectNull) {




            viewAllOffersCallBack.onViewAllClick(callbackArg_0, linearOffers, subSectionsArray);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionHeading
        flag 1 (0x2L): subSectionsArray
        flag 2 (0x4L): viewAllOffersCallBack
        flag 3 (0x8L): linearOffers
        flag 4 (0x10L): null
    flag mapping end*/
}
