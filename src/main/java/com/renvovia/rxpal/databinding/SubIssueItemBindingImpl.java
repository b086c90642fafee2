/*
 * Binds one sub-issue row. setSubIssue and setCallback store their values and set bits 0x1 and 0x2
 * in mDirtyFlags, and invalidateAll sets 0x4 for a full rebind. executeBindings copies the issue
 * text into the text view and, on a full rebind only, attaches mCallback55 to the checkbox.
 * Checkbox changes reach this object through _internalCallbackOnCheckedChanged with source id 1.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.adapters.AdapterSubIssueList;
import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.SubIssue;
import com.renvovia.rxpal.generated.callback.OnCheckedChangeListener;

public class SubIssueItemBindingImpl extends SubIssueItemBinding implements OnCheckedChangeListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor and kept, so each full rebind attaches the same listener
     * instance.
     */
    public final CompoundButton.OnCheckedChangeListener mCallback55;

    public long mDirtyFlags = -1L;

    public SubIssueItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 text view, 2 checkbox, all found through binding tags because no
        // view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubIssueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBoxOpenSansRegular) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansRegular) bindings[1]
        );
        this.cbIssue.setTag(null);
        this.rlSubissueRoot.setTag(null);
        this.tvIssue.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so it exists by the time executeBindings attaches it; source
        // id 1 tells the shared callback which view fired.
        mCallback55 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.subIssue == variableId) {
            setSubIssue((SubIssue) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((AdapterSubIssueList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubIssue(SubIssue SubIssue) {
        this.mSubIssue = SubIssue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subIssue);
        super.requestRebind();
    }
    public void setCallback(AdapterSubIssueList Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubIssue subIssue = mSubIssue;

        String subIssueIssue = null;
        // 0x5 covers the SubIssue bit and the full bit; with a null subIssue the text stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (subIssue != null) {
                    // read subIssue.getIssue()
                    subIssueIssue = subIssue.getIssue();
                }
        }
        // Only the full bit 0x4 attaches listeners, so this happens after construction or a later
        // invalidateAll; no inverse listener is given, so the checked state is written back to no
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbIssue, mCallback55, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reruns when the SubIssue is replaced or on a full rebind; changes inside the same
            // SubIssue object go unseen, because it is never registered and onFieldChange returns
            // false.
            TextViewBindingAdapter.setText(this.tvIssue, subIssueIssue);
        }
    }

    // Check changes are ignored.
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
    }
}
