/*
 * Binds a DiagnosticTypeAheadSection model to one type-ahead section row, which has an icon, a
 * title and an optional subtext line. The first constructor finds the row's views in the root and
 * passes them to the second constructor, which stores them and schedules a first bind.
 * setSectionData or setVariable stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * When a rebind runs, executeBindings takes the pending bits and pushes the model's values into
 * the views. The subtext view is hidden when its text is empty.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class DiagTypeAheadSearchSectionBindingImpl extends DiagTypeAheadSearchSectionBinding {

    /**
     * sIncludes is null because this layout maps no included layouts, and sViewsWithIds puts the
     * linear1 view at index 4 of the array that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiagTypeAheadSearchSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4), and the second constructor reads the
        // views out of it by index: 0 is the root ConstraintLayout and 1 to 4 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DiagTypeAheadSearchSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.CircleImageViewNav) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        // Each bound view's tag is cleared once it is mapped, and setRootTag links this binding to
        // root. invalidateAll then queues the first full bind.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so a pending 0x1 is replaced by 0x2. This loses
        // nothing, because executeBindings tests both bits together through the 0x3 mask.
        synchronized(this) {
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
        // Any id other than BR.sectionData returns false, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        // 412: sectionData
        if (BR.sectionData == variableId) {
            setSectionData((com.quavinor.models.DiagnosticTypeAheadSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionData(@Nullable com.quavinor.models.DiagnosticTypeAheadSection SectionData) {
        // The model is stored before the flag is raised, so the bind that the flag triggers reads
        // the new model.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are watched
        // and a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this bind
        // sets a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.DiagnosticTypeAheadSection sectionData = mSectionData;
        java.lang.String sectionDataSubText = null;
        java.lang.String sectionDataItemType = null;
        java.lang.String sectionDataSectionTitle = null;
        int sectionDataSubTextESubtext8Mes = 0;
        boolean sectionDataSubTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // If sectionData is null, the three strings stay null. TextUtils.isEmpty(null) is
                // true, so the subtext ends up GONE.
                if (sectionData != null) {
                    // read sectionData.subText
                    sectionDataSubText = sectionData.getSubText();
                    // read sectionData.itemType
                    sectionDataItemType = sectionData.getItemType();
                    // read sectionData.sectionTitle
                    sectionDataSectionTitle = sectionData.getSectionTitle();
                }


                // read TextUtils.isEmpty(sectionData.subText)
                sectionDataSubTextIsEmpty = android.text.TextUtils.isEmpty(sectionDataSubText);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionDataSubTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(sectionData.subText) ? View.GONE : View.VISIBLE
                sectionDataSubTextESubtext8Mes = ((sectionDataSubTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are only written when bit 0x1 or 0x2 was pending. Null values from a null
            // model are passed to the adapters as they are.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileIcon(this.ivIcon, sectionDataItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sectionDataSectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtext, sectionDataSubText);
            this.tvSubtext.setVisibility(sectionDataSubTextESubtext8Mes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
