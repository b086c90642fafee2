/*
 * Binds one filter row of a sub-category list. The category data sets the image visibility, the
 * background, the name text and which of two name views is shown, and an empty name hides the
 * whole row. The position sets the horizontal padding. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the flags under a lock and updates only
 * the view groups whose mask matches, so any change arriving mid-pass causes another pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quavinor.adapters.OtcSubCategoryFilterSelectedCallback;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.OtcSubCategoriesData;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Receives click events through the generated OnClickListener, which calls back with the source id
 * it was built with, here 1.
 */
public class RowOtcListFilterBindingImpl extends RowOtcListFilterBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits: 0x1 position, 0x2 callback, 0x4 categoryData, 0x8 full invalidation.
     * The all-ones start value is narrowed to 0x8 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener instance serves the row. It is attached to llFilter only in a pass whose flags
     * include 0x8.
     */
    public final View.OnClickListener mCallback203;

    public RowOtcListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four tagged views into an array whose indexes match the
        // casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowOtcListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[2]
            , (TextViewOpenSansBold) bindings[3]
            );
        // The tags were needed only to locate the views during mapping, so they are cleared here.
        this.ivProduct.setTag(null);
        this.llFilter.setTag(null);
        this.tvName.setTag(null);
        this.tvNameSelected.setTag(null);
        setRootTag(root);
        mCallback203 = new OnClickListener(this, 1);
        // Forces the first executeBindings to fill every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every group mask used in executeBindings
                // (0x9, 0xc, 0x8) contains bit 0x8.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((OtcSubCategoryFilterSelectedCallback) variable);
        }
        else if (BR.categoryData == variableId) {
            setCategoryData((OtcSubCategoriesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks its bit under the lock, notifies property observers, then schedules
     * a rebind.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCallback(@Nullable OtcSubCategoryFilterSelectedCallback Callback) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setCategoryData(@Nullable OtcSubCategoriesData CategoryData) {
        this.mCategoryData = CategoryData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        OtcSubCategoriesData categoryData = mCategoryData;
        boolean positionEquals0 = false;
        boolean isSelected = false;
        float spacing = 0;
        int tvNameSelectedVisibility = 0;
        String categoryDataImageUrl = null;
        boolean categoryDataName = false;
        String categoryDataName1 = null;
        int tvNameVisibility = 0;
        Boolean categoryDataIsSelected = null;
        Drawable llFilterBackground = null;
        int ivProductVisibility = 0;
        int llFilterVisibility = 0;
        boolean categoryDataImageUrlEmpty = false;

        // Runs when bit 0x1 or 0x8 is set. safeUnbox maps a null position to 0, so a null position
        // also gets the first-row spacing. Example: position 0 gives pad_10dp, and position 3
        // gives pad_5dp.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(position) == 0
                positionEquals0 = ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(positionEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read position == 0 ? @dimen/pad_10dp : @dimen/pad_5dp
                spacing = ((positionEquals0) ? (llFilter.getResources().getDimension(R.dimen.pad_10dp)) : (llFilter.getResources().getDimension(R.dimen.pad_5dp)));
        }
        // Runs when bit 0x4 or 0x8 is set. With null categoryData all three reads stay null: the
        // image becomes GONE, isSelected is false, and the empty name makes the whole row GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (categoryData != null) {
                    // read categoryData.imageUrl
                    categoryDataImageUrl = categoryData.getImageUrl();
                    // read categoryData.isSelected
                    categoryDataIsSelected = categoryData.isSelected();
                    // read categoryData.name
                    categoryDataName1 = categoryData.getName();
                }

                // read TextUtils.isEmpty(categoryData.imageUrl)
                categoryDataImageUrlEmpty = TextUtils.isEmpty(categoryDataImageUrl);
                // read safeUnbox(categoryData.isSelected)
                isSelected = ViewDataBinding.safeUnbox(categoryDataIsSelected);
                // read TextUtils.isEmpty(categoryData.name)
                categoryDataName = TextUtils.isEmpty(categoryDataName1);
            if((dirtyFlags & 0xcL) != 0) {
                if(categoryDataImageUrlEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8a0L;
                }
                else {
                        dirtyFlags |= 0x450L;
                }
            }

                // read categoryData.imageUrl.empty ? View.GONE : View.VISIBLE
                ivProductVisibility = ((categoryDataImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(categoryData.isSelected) ? View.VISIBLE : View.GONE
                tvNameSelectedVisibility = ((isSelected) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(categoryData.isSelected) ? View.GONE : View.VISIBLE
                tvNameVisibility = ((isSelected) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(categoryData.isSelected) ? @drawable/rounded_corners_rectangle_green_white : @drawable/rounded_corners_rectangle
                llFilterBackground = ((isSelected) ? (AppCompatResources.getDrawable(llFilter.getContext(), R.drawable.rounded_corners_rectangle_green_white)) : (AppCompatResources.getDrawable(llFilter.getContext(), R.drawable.rounded_corners_rectangle)));
            if((dirtyFlags & 0xcL) != 0) {
                if(categoryDataName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read categoryData.name.empty ? View.GONE : View.VISIBLE
                llFilterVisibility = ((categoryDataName) ? (View.GONE) : (View.VISIBLE));
        }

        // Both name views receive the same text, and exactly one is visible. Example: isSelected
        // true shows tvNameSelected on the green_white background and hides tvName. The image URL
        // is passed on even when it is empty and the image view is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivProduct.setVisibility(ivProductVisibility);
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivProduct, categoryDataImageUrl, 0);
            ViewBindingAdapter.setBackground(this.llFilter, llFilterBackground);
            this.llFilter.setVisibility(llFilterVisibility);
            TextViewBindingAdapter.setText(this.tvName, categoryDataName1);
            this.tvName.setVisibility(tvNameVisibility);
            TextViewBindingAdapter.setText(this.tvNameSelected, categoryDataName1);
            this.tvNameSelected.setVisibility(tvNameSelectedVisibility);
        }
        // Attached only after a full invalidation, so setting variables never re-attaches the
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llFilter.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same spacing value is applied on both sides, using start and end so the padding
            // follows layout direction.
            ViewBindingAdapter.setPaddingStart(this.llFilter, spacing);
            ViewBindingAdapter.setPaddingEnd(this.llFilter, spacing);
        }
    }

    // Clicks are not forwarded anywhere.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    }

    /**
     * Always false, since this binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
