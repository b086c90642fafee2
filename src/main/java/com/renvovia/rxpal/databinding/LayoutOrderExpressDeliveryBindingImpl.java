/*
 * Shows an express-delivery banner whose image comes from a url string. setFirebaseImageUrl stores
 * the url and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the bits. When either bit is present, it loads the url into the image view through
 * CustomBindings with a fixed placeholder drawable.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutOrderExpressDeliveryBindingImpl extends LayoutOrderExpressDeliveryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the banner has an id entry (slot 2). The root (slot 0) and the image view (slot 1)
        // are found by their binding tags, which gives 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_express_banner, 2);
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public LayoutOrderExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOrderExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.firebaseImageUrl returns false and changes nothing.
        if (BR.firebaseImageUrl == variableId) {
            setFirebaseImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirebaseImageUrl(String FirebaseImageUrl) {
        this.mFirebaseImageUrl = FirebaseImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firebaseImageUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firebaseImageUrl = mFirebaseImageUrl;
        // Stays 0 when nothing is dirty, but in that case the image call below is skipped too.
        int placeholder = 0;

        // Mask 0x3 covers the url bit (0x1) and the invalidate-all bit (0x2). For example, after
        // setFirebaseImageUrl alone, 0x1 & 0x3 = 0x1, so the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            placeholder = R.drawable.order_medicine_doctor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null url is passed through unchanged; how it is shown is decided inside
            // CustomBindings.
            CustomBindings.bindImageUrlWithPlaceHolder(this.mboundView1, firebaseImageUrl, placeholder);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
