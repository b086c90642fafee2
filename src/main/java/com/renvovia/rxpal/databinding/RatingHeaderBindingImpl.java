/*
 * Binds the rating header. A RatingHeaderEntity fills the star bar and four text views, and the
 * entity list is forwarded to the included rating_bars binding. Setters and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind. executeBindings snapshots and clears those bits, updates
 * only the views whose masks are hit, and then runs the child binding's pending work.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class RatingHeaderBindingImpl extends RatingHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the view at index 1 includes rating_bars, whose binding is placed
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"rating_bars"},
            new int[] {7},
            new int[] {R.layout.rating_bars});
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they take slots 8 to 11 by id.
        sViewsWithIds.put(R.id.clRatingBar, 8);
        sViewsWithIds.put(R.id.tvRating5, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.ivCross, 11);
    }

    public RatingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RatingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // included bars binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.RatingBarsBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.clRoot.setTag(null);
        this.flRatingBars.setTag(null);
        // Links the child to this binding so a rebind the child requests goes through this parent.
        setContainedBinding(this.includedBars);
        this.ratingBar.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingTitle.setTag(null);
        this.tvReview.setTag(null);
        this.tvReviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both masks 0xa and 0xc include, so a full refresh
                // updates the header views and also the child's list.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        includedBars.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts as pending here.
        if (includedBars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerEntity == variableId) {
            // The cast fails with ClassCastException on a value of the wrong type; an unknown id
            // returns false.
            setHeaderEntity((com.quavinor.models.ratings.RatingHeaderEntity) variable);
        }
        else if (BR.entityList == variableId) {
            setEntityList((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderEntity(@Nullable com.quavinor.models.ratings.RatingHeaderEntity HeaderEntity) {
        this.mHeaderEntity = HeaderEntity;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xa only, so a new header entity refreshes the stars and texts
            // but leaves the child's list alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerEntity);
        super.requestRebind();
    }

    @Override
    public void setEntityList(@Nullable java.util.ArrayList EntityList) {
        this.mEntityList = EntityList;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc only, so a new list reaches the child without rereading the
            // header entity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entityList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner as this binding.
        includedBars.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false.
                return onChangeIncludedBars((com.renvovia.rxpal.databinding.RatingBarsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBars(com.renvovia.rxpal.databinding.RatingBarsBinding IncludedBars, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is in neither mask 0xa nor 0xc, so a child change alone updates
                        // no header view; the child still runs through executeBindingsOn at the
                        // end.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerEntityRating = null;
        java.lang.String headerEntityRatingString = null;
        java.lang.String headerEntitySubTitle = null;
        java.util.ArrayList entityList = mEntityList;
        com.quavinor.models.ratings.RatingHeaderEntity headerEntity = mHeaderEntity;
        float headerEntityRatingFloat = 0f;
        java.lang.String headerEntityTitle = null;

        // Mask 0xa means the header entity changed or a full refresh is due. Example: after
        // setHeaderEntity alone the flags are 0x2, so 0x2 & 0xa is nonzero while 0x2 & 0xc is
        // zero.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity, every text is set to null and the star bar gets 0.
                if (headerEntity != null) {
                    // read headerEntity.rating
                    headerEntityRating = headerEntity.getRating();
                    // read headerEntity.ratingString
                    headerEntityRatingString = headerEntity.getRatingString();
                    // read headerEntity.subTitle
                    headerEntitySubTitle = headerEntity.getSubTitle();
                    // read headerEntity.ratingFloat
                    headerEntityRatingFloat = headerEntity.getRatingFloat();
                    // read headerEntity.title
                    headerEntityTitle = headerEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the list through unchanged, null included.
            this.includedBars.setEntityList(entityList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The star count comes from ratingFloat, while tvRating shows the separate rating
            // string.
            CustomBindings.bindRatingStarts(this.ratingBar, headerEntityRatingFloat, 0, false);
            TextViewBindingAdapter.setText(this.tvRating, headerEntityRating);
            TextViewBindingAdapter.setText(this.tvRatingTitle, headerEntityTitle);
            TextViewBindingAdapter.setText(this.tvReview, headerEntityRatingString);
            TextViewBindingAdapter.setText(this.tvReviewTitle, headerEntitySubTitle);
        }
        // Runs after this binding's own views, so the child's pending changes, including a new
        // list, are applied in the same pass.
        executeBindingsOn(includedBars);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBars
        flag 1 (0x2L): headerEntity
        flag 2 (0x4L): entityList
        flag 3 (0x8L): null
    flag mapping end*/
}
