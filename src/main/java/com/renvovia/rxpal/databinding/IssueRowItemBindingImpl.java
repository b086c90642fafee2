/*
 * Binds a topic IssueData to a clickable row: the title text follows the issue, and a click on the
 * root calls the callback's selectTopic with the current position. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings updates tvTitle only when the issue
 * changed and attaches the listener only on a full rebind. Position and callback are never bound
 * to views; they are read when the click happens.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class IssueRowItemBindingImpl extends IssueRowItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, into slot 2; the root (slot 0) and the title (slot 1) are
        // located by tag.
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor, before invalidateAll, so the first pass can attach it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback200;
    /**
     * Bits: 0x1 position, 0x2 callback, 0x4 issue, 0x8 full rebind. The value is -1 until
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public IssueRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IssueRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback200 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.callback == variableId) {
            setCallback((com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback) variable);
        } else if (BR.issue == variableId) {
            setIssue((com.quavinor.selfserve.model.TopicIssues.IssueData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Marks 0x1 although no view shows the position; the click handler reads mPosition
        // directly.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setIssue(@Nullable com.quavinor.selfserve.model.TopicIssues.IssueData Issue) {
        this.mIssue = Issue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Snapshot and clear under the lock, so a setter that runs mid-pass leaves its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.selfserve.model.TopicIssues.IssueData issue = mIssue;
        java.lang.String issueGetTitle = null;

        // 0xc means the issue changed or a full rebind. A null issue yields a null title, which
        // clears the text.
        if ((dirtyFlags & 0xcL) != 0) {


            if (issue != null) {
                // read issue.title
                issueGetTitle = issue.getTitle();
            }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback200);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, issueGetTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Local copies keep the callback and position consistent for this click. A null callback
        // ignores the click, and a null position is passed on as it is; a position of 3, for
        // example, gives selectTopic(3).
        com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback callback = mCallback;
        boolean aux = callback != null;



        if(aux) {
            // callback.selectTopic(position)
            callback.selectTopic(position);
        }
    }

}
