/*
 * Binds an Issue to its row by showing the issue's header in tvIssue and attaching a click
 * listener to the root. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits. It sets the text only when the issue changed or on a full
 * rebind, and it attaches the listener only on a full rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IssueItemBindingImpl extends IssueItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both views carry binding tags, so no lookup by id is needed.
        sViewsWithIds = null;
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback247;
    /**
     * Bits: 0x1 callback, 0x2 issue, 0x4 full rebind. The value is -1 until invalidateAll narrows
     * it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public IssueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public IssueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
        );
        this.rlIssueRoot.setTag(null);
        this.tvIssue.setTag(null);
        setRootTag(root);
        mCallback247 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.adapters.AdapterIssueList) variable);
        } else if (BR.issue == variableId) {
            setIssue((com.quavinor.models.Issue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.adapters.AdapterIssueList Callback) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setIssue(@Nullable com.quavinor.models.Issue Issue) {
        this.mIssue = Issue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.issue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so concurrent setters leave their bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.Issue issue = mIssue;
        java.lang.String issueGetHeader = null;

        // 0x6 means the issue changed or a full rebind. A null issue leaves the header null, and
        // setText then clears the text.
        if ((dirtyFlags & 0x6L) != 0) {


            if (issue != null) {
                // read issue.header
                issueGetHeader = issue.getHeader();
            }
        }
        // The listener is attached once, on the full rebind from construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlIssueRoot.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, issueGetHeader);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }

}
