/*
 * Binds one rating-bar row to a RatingBarItemEntity. Two plain views share the row by the entity's
 * percent and its remainder and take its two colors, and two text views show the percent string
 * and the title. setEntity and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes every value to the
 * views in one pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.utils.bindingadapter.CustomBindings;

public class RatingBarsItemBindingImpl extends RatingBarsItemBinding {

    /**
     * Both tables are null: this layout includes no other layout and has no views kept only by id,
     * so mapBindings finds all five views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView2;

    public RatingBarsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, 1 and 2 are the two bar segments, and
        // 3 and 4 are the text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RatingBarsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.percent.setTag(null);
        this.starts.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame fills the views even if setEntity is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone stands for a full refresh, and
                // executeBindings treats it like an entity change because both bits fall under
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no child bindings to ask.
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
            // A value of another type fails this cast with ClassCastException; any id other than
            // BR.entity returns false.
            setEntity((com.quavinor.models.ratings.RatingBarItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.quavinor.models.ratings.RatingBarItemEntity Entity) {
        // The field is written outside the lock and only the flag update is synchronized;
        // observers are notified before the rebind is scheduled.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called while this
            // pass runs sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityDefColor = null;
        float entityPercent1 = 0f;
        java.lang.String entityPercentString = null;
        java.lang.String entityTitle = null;
        java.lang.String entityColor = null;
        com.quavinor.models.ratings.RatingBarItemEntity entity = mEntity;
        float roundOffValueEntityPercent = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the strings stay null and the percent stays 0, so the colored
                // segment gets weight 0 and the default segment gets weight 1.
                if (entity != null) {
                    // read entity.defColor
                    entityDefColor = entity.getDefColor();
                    // read entity.percent
                    entityPercent1 = entity.getPercent();
                    // read entity.percentString
                    entityPercentString = entity.getPercentString();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.color
                    entityColor = entity.getColor();
                }

                // the remaining share of the bar
                roundOffValueEntityPercent = 1-entityPercent1;
        }
        // Example: percent 0.25 gives weights 0.25 and 0.75. Both weights are passed on unchanged,
        // so the two segments split the row only when the percent lies between 0 and 1.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindings.bindLayoutWeight(this.mboundView1, entityPercent1);
            CustomBindings.bindColor(this.mboundView1, entityColor);
            CustomBindings.bindLayoutWeight(this.mboundView2, roundOffValueEntityPercent);
            CustomBindings.bindColor(this.mboundView2, entityDefColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, entityPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starts, entityTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
