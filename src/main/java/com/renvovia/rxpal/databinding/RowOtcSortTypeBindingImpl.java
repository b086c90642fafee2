/*
 * Binds one OtcSortData entry to a sort option row. Its text goes into tvSortType, and an
 * isPreSelected value of 1 checks rbSort and makes the label bold. Setters record a bit in
 * mDirtyFlags and request a rebind, and executeBindings applies only the changed parts. A click on
 * the row root forwards the view and the current position to the OTCSortAdapter's onCardClicked.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.OtcSortData;
import com.quavinor.otc.view.OTCSortAdapter;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowOtcSortTypeBindingImpl extends RowOtcSortTypeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views; mapBindings fills three slots: 0 the
        // root, 1 the label, 2 the radio button.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback221;
    /**
     * Bits: 0x1 otcSort, 0x2 position, 0x4 callBack, 0x8 full refresh; executeBindings also adds
     * 0x10 or 0x20. The field starts at -1, so every bit counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public RowOtcSortTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowOtcSortTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RadioButtonOpenSansRegular) bindings[2],
                (TextViewOpenSansRegular) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSort.setTag(null);
        this.tvSortType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both view masks include, so the listener,
            // check state, text and bold style are all rewritten.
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.otcSort == variableId) {
            setOtcSort((OtcSortData) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.callBack == variableId) {
            setCallBack((OTCSortAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtcSort(@Nullable OtcSortData OtcSort) {
        this.mOtcSort = OtcSort;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otcSort);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setCallBack(@Nullable OTCSortAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtcSortData otcSort = mOtcSort;
        java.lang.String localOtcSortIsPreSelectedStr = null;
        boolean localOtcSortIsPreSelectedBeanBoolean = false;
        long localOtcSortIsPreSelectedBean = 0L;

        // 0x9 is an otcSort change or a full refresh. A null otcSort leaves the text null and
        // isPreSelected 0, which gives an unchecked, non-bold row.
        if ((dirtyFlags & 0x9L) != 0) {
            if (otcSort != null) {
                // read otcSort.text
                localOtcSortIsPreSelectedStr = otcSort.getText();
                // read otcSort.isPreSelected
                localOtcSortIsPreSelectedBean = otcSort.getIsPreSelected();
            }

            // read otcSort.isPreSelected == 1
            localOtcSortIsPreSelectedBeanBoolean = localOtcSortIsPreSelectedBean == 1L;
            // 0x20 marks a preselected option and 0x10 one that is not; for example, isPreSelected
            // 2 is not 1, so that option is unchecked.
            if ((dirtyFlags & 0x9L) != 0) {
                if (localOtcSortIsPreSelectedBeanBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The listener is fixed, so it is attached only on full refreshes, including the first
        // pass started by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback221);
        }
        // The checked state and the bold label share one flag, so the preselected option is both
        // checked and bold.
        if ((dirtyFlags & 0x9L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbSort, localOtcSortIsPreSelectedBeanBoolean);
            TextViewBindingAdapter.setText(this.tvSortType, localOtcSortIsPreSelectedStr);
            CustomBindings.setBold(this.tvSortType, localOtcSortIsPreSelectedBeanBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        java.lang.Integer position = mPosition;
        OTCSortAdapter callBack = mCallBack;

        if (callBack != null) {
            callBack.onCardClicked(callbackArg_0, position);
        }
    }
}
