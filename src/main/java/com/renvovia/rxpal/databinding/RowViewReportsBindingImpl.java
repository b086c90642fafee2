/*
 * Binds one report row from an Item and an availability flag. Each setter stores its value, sets
 * one dirty bit and asks for a rebind. executeBindings then copies and clears those bits and
 * rewrites only the views whose inputs changed. The availability flag picks the status text, its
 * color, and whether the date label reads "expected on" or "generated on". The item supplies the
 * name, the icon type and the date appended to that label. Within this class the dirty-flag field
 * is read and written only inside blocks synchronized on the instance.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.bindings.DiagnosticsBindings;
import com.quavinor.diagnostics.model.view_reports.Item;
import com.renvovia.rxpal.R;

public class RowViewReportsBindingImpl extends RowViewReportsBinding  {

    /**
     * The row uses no included layouts and no id-only views, so mapBindings finds all five views
     * by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public RowViewReportsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array whose indices 0 to 4 match the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowViewReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansRegular) bindings[3]
            , (TextViewOpenSansRegular) bindings[4]
            , (TextViewOpenSansBold) bindings[2]
            );
        // The tags were only markers for mapBindings, so they are cleared before the views are
        // used.
        this.ivLogo.setTag(null);
        this.rootRlLayout.setTag(null);
        this.tvAvailable.setTag(null);
        this.tvGenerated.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside every mask tested in executeBindings
                // (0x7, 0x5 and 0x6), so one pass touches every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave variableSet false, which lets the caller see that this layout
        // does not use that variable.
        boolean variableSet = true;
        if (BR.isAvailable == variableId) {
            setIsAvailable((Boolean) variable);
        }
        else if (BR.reportItem == variableId) {
            setReportItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter is a primitive boolean, so a null passed in through setVariable fails while
     * being unboxed.
     */
    public void setIsAvailable(boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAvailable);
        super.requestRebind();
    }
    public void setReportItem(Item ReportItem) {
        this.mReportItem = ReportItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAvailable = mIsAvailable;
        Item reportItem = mReportItem;
        String availableText = null;
        String reportItemTestName = null;
        String reportItemItemType = null;
        String expectedOnText = null;
        String generatedOnText = null;
        String generatedText = null;
        int availableColor = 0;

        // Example: after only setReportItem the bits are 0x2. This block runs, but the 0x5 checks
        // fail, so the status text and color are left alone. The 0x7 check below still sets 0x80
        // or 0x100, so the date label is rebuilt from the new item.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // The bits 0x8 to 0x40 only record which branch was taken and are not tested later
                // in this method.
                if(isAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // 0x100 selects the "generated on" text, 0x80 the "expected on" text
            if ((dirtyFlags & 0x7L) != 0) {
                if(isAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // The color and text are read from tvAvailable's resources, so they resolve
                // against that view's context.
                availableColor = ((isAvailable) ? (getColorFromResource(tvAvailable, R.color._3bb896)) : (getColorFromResource(tvAvailable, R.color._f76b6d)));
                availableText = tvAvailable.getResources().getString((isAvailable) ? (R.string.available) : (R.string.not_available));
            }
        }

        // A null item leaves the name and type null, and those nulls are still passed to the views
        // below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (reportItem != null) {
                    reportItemTestName = reportItem.getTestName();
                    reportItemItemType = reportItem.getItemType();
                }
        }
        // Exactly one of 0x80 and 0x100 is set whenever any input is dirty, so only the matching
        // label string is built.
        if ((dirtyFlags & 0x180L) != 0) {
            String reportItemExpectedOn = null;
            if (reportItem != null) {
                reportItemExpectedOn = reportItem.getExpectedOn();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // String concatenation turns a missing date into the literal text "null" after the
                // label.
                expectedOnText = tvGenerated.getResources().getString(R.string.expected_on) + " " + reportItemExpectedOn;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                generatedOnText = tvGenerated.getResources().getString(R.string.generated_on) + " " + reportItemExpectedOn;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both candidate strings were built only when their bit was set, so the one selected
            // here is always the one computed for this pass.
            generatedText = ((isAvailable) ? (generatedOnText) : (expectedOnText));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and the name depend only on the item, so they are skipped when only the
            // availability flag changed (bits 0x1).
            DiagnosticsBindings.bindTileIcon(this.ivLogo, reportItemItemType);
            TextViewBindingAdapter.setText(this.tvName, reportItemTestName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvAvailable, availableText);
            this.tvAvailable.setTextColor(availableColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvGenerated, generatedText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: isAvailable, 0x2: reportItem, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
