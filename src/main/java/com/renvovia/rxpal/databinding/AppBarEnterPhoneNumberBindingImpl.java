/*
 * Binds an app bar layout to two variables, an origin key string and an icon colour, and passes
 * them to the ValuePropositionView held as rowValueAddition. Each setter stores its value, sets
 * its own dirty bit under the instance lock and requests a rebind. executeBindings later reads and
 * clears the bits in one locked step and updates only the view properties whose bits are set.
 * invalidateAll sets a third bit that makes both properties be written again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class AppBarEnterPhoneNumberBindingImpl extends AppBarEnterPhoneNumberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the views that carry no binding expression to their slots in the bindings array;
        // slots 0 and 1 hold the toolbar and the value-proposition view the constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcv_display, 2);
        sViewsWithIds.put(R.id.iv_banner_default, 3);
        sViewsWithIds.put(R.id.btn_skip, 4);
    }

    public AppBarEnterPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppBarEnterPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.Button) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.ValuePropositionView) bindings[1]
            );
        this.appbar.setTag(null);
        this.rowValueAddition.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both variables even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the rebind-all bit; executeBindings tests 0x6 and 0x5, so this bit
                // alone triggers both view updates.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.originKey == variableId) {
            setOriginKey((java.lang.String) variable);
        }
        else if (BR.iconTypeColor == variableId) {
            setIconTypeColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id; a value of the wrong type fails with
            // ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setOriginKey(@Nullable java.lang.String OriginKey) {
        this.mOriginKey = OriginKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.originKey);
        super.requestRebind();
    }
    @Override
    public void setIconTypeColor(@Nullable java.lang.Integer IconTypeColor) {
        this.mIconTypeColor = IconTypeColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconTypeColor);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String originKey = mOriginKey;
        java.lang.Integer iconTypeColor = mIconTypeColor;
        // 0x6 is the iconTypeColor bit 0x2 plus the rebind-all bit 0x4; after only setOriginKey
        // the flags are 0x1, so this block is skipped and only the origin key is written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rowValueAddition.setIconColor(iconTypeColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rowValueAddition.setViewOriginKey(originKey);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
