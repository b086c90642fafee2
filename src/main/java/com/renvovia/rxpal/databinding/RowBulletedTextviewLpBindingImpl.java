/*
 * Binds the two-input bulleted row: setContentText and setShowBullet each store a value, set bit
 * 0x1 or 0x2 under the lock and request a rebind. executeBindings then copies and clears the flags
 * and updates only the affected views. The text decides clRoot visibility and tvContent's text,
 * and the bullet flag decides tvBullet visibility. invalidateAll sets bit 0x4, which is part of
 * both guards, so it forces a full pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public class RowBulletedTextviewLpBindingImpl extends RowBulletedTextviewLpBinding {

    /**
     * Both are null: mapBindings needs no included layouts or id map to find the three views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowBulletedTextviewLpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 clRoot, 1 tvBullet, 2 tvContent, cast in that order by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowBulletedTextviewLpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no input is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextViewOpenSansBold) bindings[1]
            , (TextViewOpenSansRegular) bindings[2]
            );
        this.clRoot.setTag(null);
        this.tvBullet.setTag(null);
        this.tvContent.setTag(null);
        // Binds this object to root so it can be found from the view, then invalidateAll schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 meets both masks 0x5 and 0x6, so the next pass sets every view.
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

    /**
     * Routes the two known BR ids to their setters and returns false for any other id. The cast
     * throws on a wrong type but lets null through.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contentText == variableId) {
            setContentText((String) variable);
        }
        else if (BR.showBullet == variableId) {
            setShowBullet((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text and sets bit 0x1; the views are untouched until executeBindings runs.
     */
    public void setContentText(@Nullable String ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }
    /**
     * Stores the flag and sets bit 0x2, which guards only the tvBullet visibility update.
     */
    public void setShowBullet(@Nullable Boolean ShowBullet) {
        this.mShowBullet = ShowBullet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBullet);
        super.requestRebind();
    }

    /**
     * Example: setContentText("") alone leaves flags 0x1. Only the 0x5 blocks run; isEmpty is
     * true, so clRoot becomes GONE and tvContent gets "". tvBullet keeps its last visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the shared flags before any view work, so a setter called during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        String contentText = mContentText;
        Boolean showBullet = mShowBullet;
        int showBulletVISIBLETvBulletGONE = 0;
        int clRootVISIBLEClRootGONE = 0;

        // Mask 0x5 means the text changed or a full pass is due; a null or empty string gives
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            // read TextUtils.isEmpty(contentText)
            boolean contentTextIsEmpty = TextUtils.isEmpty(contentText);
            // Notes the chosen branch in the local copy only; mDirtyFlags stays zero.
            if((dirtyFlags & 0x5L) != 0) {
                if(contentTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
            clRootVISIBLEClRootGONE = ((contentTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x6 means the bullet flag changed or a full pass is due; safeUnbox turns null into
        // false, which gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // read ViewDataBinding.safeUnbox(showBullet)
            boolean showBulletJavaLangObjectNull = ViewDataBinding.safeUnbox(showBullet);
            if((dirtyFlags & 0x6L) != 0) {
                if(showBulletJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
            showBulletVISIBLETvBulletGONE = ((showBulletJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Text and visibility share one guard, so the text is still written while clRoot is
            // hidden.
            this.clRoot.setVisibility(clRootVISIBLEClRootGONE);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvBullet.setVisibility(showBulletVISIBLETvBulletGONE);
        }
    }

    /**
     * No observables are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentText
        flag 1 (0x2L): showBullet
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(showBullet) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
