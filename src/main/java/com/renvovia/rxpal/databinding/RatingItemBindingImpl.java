/*
 * Binds one RatingItemEntity to a rating row. Its rating feeds the RatingBar and its name and time
 * fill the title and time texts. The description, view-more text and plain view get no data here.
 * setItem and invalidateAll set dirty bits and schedule a rebind. executeBindings snapshots and
 * clears those bits under the lock before pushing values to the views.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RatingItemBindingImpl extends RatingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions, so they are found by id in slots 4 to 6.
        sViewsWithIds.put(R.id.tvRatingDesc, 4);
        sViewsWithIds.put(R.id.tvViewMore, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public RatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the title, 2 the star bar, 3 the time, then the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.clRoot.setTag(null);
        this.rbItem.setTag(null);
        this.tvRatingTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame clears the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and falls inside mask 0x3, just as the item bit
                // does.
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
        if (BR.item == variableId) {
            // Any other id returns false; a value of another type fails the cast.
            setItem((com.quavinor.models.ratings.RatingItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavinor.models.ratings.RatingItemEntity Item) {
        // Only the flag update is locked; the item reference is stored before it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        float itemRating = 0f;
        java.lang.String itemTime = null;
        java.lang.String itemName = null;
        com.quavinor.models.ratings.RatingItemEntity item = mItem;

        // Either bit in 0x3 rereads the item; a null item resets the bar to 0 and clears both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.rating
                    itemRating = item.getRating();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: rating 3.5 sets the bar to 3.5; RatingBarBindingAdapter applies it only
            // when it differs from the bar's current rating.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbItem, itemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
