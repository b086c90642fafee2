/*
 * Binds a DiagnosticsUspModel to a row. setReportModel stores the model, marks bit 0x1 dirty and
 * asks for a rebind; executeBindings later reads the title, text and image URL and pushes them
 * into the name, description and image views. The dirty bits live in mDirtyFlags and are guarded
 * by synchronizing on the instance, and invalidateAll sets bit 0x2 to force a full refresh. The
 * constructor locates the four views through mapBindings, clears their tags and calls
 * invalidateAll, so a first pass runs even before any model is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDiagnosticsReportsBindingImpl extends RowDiagnosticsReportsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RowDiagnosticsReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 4 bound views under the root. In the resulting array the root is
        // at index 0, the image at 1, the name at 2 and the description at 3, which is the order
        // the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticsReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        // Each view's tag is cleared once it has been found, so the views no longer carry the
        // markers that mapBindings matched on.
        this.ivLogoIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUspDescription.setTag(null);
        this.tvUspName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, which drops any pending 0x1
                // bit. That loses nothing, because 0x2 alone passes the 0x3 mask in
                // executeBindings and every view is then rewritten from mReportModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from setReportModel or from invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.reportModel, which tells the caller this layout
        // has no such variable. A value of the wrong type under that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 388: variable id of ReportModel
        if (BR.reportModel == variableId) {
            setReportModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel ReportModel) {
        // The field is written before the flag is set, so the next pass reads whatever model was
        // stored last. Passing null sends null to all three views on that pass.
        this.mReportModel = ReportModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setReportModel call that lands
            // during binding therefore sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportModelTitle = null;
        java.lang.String reportModelText = null;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel reportModel = mReportModel;
        java.lang.String reportModelImageUrl = null;

        // Mask 0x3 matches either a new model (0x1) or a full invalidation (0x2). When the model
        // is null, the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reportModel != null) {
                    // read ReportModel.title
                    reportModelTitle = reportModel.getTitle();
                    // read ReportModel.text
                    reportModelText = reportModel.getText();
                    // read ReportModel.imageUrl
                    reportModelImageUrl = reportModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through DiagnosticsBindings.bindUSPImage, while the two strings
            // go through the library's TextViewBindingAdapter.setText.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindUSPImage(this.ivLogoIcon, reportModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUspDescription, reportModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUspName, reportModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ReportModel
        flag 1 (0x2L): null
    flag mapping end*/
}
