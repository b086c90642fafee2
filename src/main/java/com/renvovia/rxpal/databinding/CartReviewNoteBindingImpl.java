/*
 * Binds the note strip. Each setter stores its value, marks one dirty bit and asks for a rebind,
 * and executeBindings later reads and clears the bits under the lock and reruns only the adapters
 * whose inputs changed. Bit 0x8 stands for a full refresh set by invalidateAll, so the first pass
 * runs both adapters.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartReviewNoteBindingImpl extends CartReviewNoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CartReviewNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views gathered into the bindings array; with no includes and no id
        // map, all three are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CartReviewNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        // Clears the tags that were used to find these views, now that they are stored in fields.
        this.clMedicineNote.setTag(null);
        this.ivNoteImg.setTag(null);
        this.tvNoteText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every input even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the all-ones start value so that only the
                // full-refresh bit remains.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartNoteIconImage == variableId) {
            // Unboxes the value, so this variable must be given as a non-null Integer.
            setCartNoteIconImage((int) variable);
        }
        else if (BR.cartNoteIconUrl == variableId) {
            setCartNoteIconUrl((String) variable);
        }
        else if (BR.cartNote == variableId) {
            setCartNote((String) variable);
        }
        else {
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartNoteIconImage(int CartNoteIconImage) {
        this.mCartNoteIconImage = CartNoteIconImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartNoteIconImage);
        super.requestRebind();
    }
    public void setCartNoteIconUrl(@Nullable String CartNoteIconUrl) {
        this.mCartNoteIconUrl = CartNoteIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartNoteIconUrl);
        super.requestRebind();
    }
    public void setCartNote(@Nullable String CartNote) {
        this.mCartNote = CartNote;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cartNote);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter called during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartNoteIconImage = mCartNoteIconImage;
        java.lang.String cartNoteIconUrl = mCartNoteIconUrl;
        java.lang.String cartNote = mCartNote;
        // 0xb is 0x1, 0x2 and 0x8, so the icon is rebound when either icon input changes or on a
        // full refresh; setting only the note gives 0x4, and 0x4 & 0xb is 0, so the icon is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.bindCartNoteIconUrl(this.ivNoteImg, cartNoteIconUrl, cartNoteIconImage);
        }
        // 0xc is 0x4 plus 0x8, so the text is rebound only for a note change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlText(this.tvNoteText, cartNote);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartNoteIconImage
        flag 1 (0x2L): cartNoteIconUrl
        flag 2 (0x4L): cartNote
        flag 3 (0x8L): null
    flag mapping end*/
}
