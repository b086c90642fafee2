/*
 * Binds a RatingOtcTopEntity's title and subtitle into two text views of a rating header layout.
 * The constructor resolves the inflated views into a four-slot array, clears their tags and
 * invalidates everything, so the first pass always writes text. setEntity, or setVariable with
 * BR.entity, stores the entity, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears mDirtyFlags under the lock and, when either known bit is set, pushes both strings to
 * the views. A null entity leaves both texts null.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RatingTopBindingImpl extends RatingTopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_image is looked up by id, into slot 3; mapBindings finds the other slots through
        // the binding tags on the views.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RatingTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the views: 0 is the root ConstraintLayout, 1 the title, 2 the subtitle
        // and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RatingTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered as observable, so onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.tvOtcSubTitle.setTag(null);
        this.tvOtcTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with every bit set, and this narrows
                // it to the single invalidate-all bit 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.quavinor.models.ratings.RatingOtcTopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.quavinor.models.ratings.RatingOtcTopEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // The request only schedules a pass, so the text changes on a later frame, not during this
        // call.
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
        java.lang.String entityTitle = null;
        java.lang.String entitySubTitle = null;
        com.quavinor.models.ratings.RatingOtcTopEntity mEntity = this.mEntity;

        // 0x3 covers the entity bit 0x1 and the invalidate bit 0x2; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written, as null if no entity was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mEntity != null) {
                    // read mEntity.title
                    entityTitle = mEntity.getTitle();
                    // read mEntity.subTitle
                    entitySubTitle = mEntity.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtcSubTitle, entitySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtcTitle, entityTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): null
    flag mapping end*/
}
