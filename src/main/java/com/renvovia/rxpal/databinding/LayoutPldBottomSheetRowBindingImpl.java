/*
 * Binds one discount-bucket row of a bottom sheet: a lock icon, a progress bar, a discount label,
 * a marker and a rupee-prefixed cart value. Setters store variables and raise bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits under the object lock, then recomputes
 * only the view groups whose bits are set. Position drives the margins of the progress bar and
 * marker, and data drives the text, the lock state and the progress. setCallback and setFromCart
 * store their values without raising a bit or requesting a rebind, so changing only those never
 * updates the views.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.DiscountBucketBindings;
import com.quavinor.gcd.view.IDiscountBucketCollapsed;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutPldBottomSheetRowBindingImpl extends LayoutPldBottomSheetRowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout declares no included layouts and no views looked
        // up only by id, so mapBindings finds all six views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPldBottomSheetRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five bound views, and the filled array is passed to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPldBottomSheetRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. Slot order is: 5 lock icon, 1 progress bar, 4 discount
        // label, 2 marker, 3 cart value.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            );
        // Clears the tag each view carried for lookup during mapBindings, now that the view is
        // held in a field.
        this.ivLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvMarker.setTag(null);
        this.tvTotalMrp.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is the full-refresh bit and both the
                // position mask 0x11 and the data mask 0x14 include it, so every view group is
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has raised a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable IDs this layout does not declare, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((IDiscountBucketCollapsed) variable);
        }
        else if (BR.data == variableId) {
            setData((PldDiscountBucket) variable);
        }
        else if (BR.fromCart == variableId) {
            setFromCart((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position dirty and selects only the margin group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no property notification and no rebind.
     */
    public void setCallback(@Nullable IDiscountBucketCollapsed Callback) {
        this.mCallback = Callback;
    }
    @Override
    public void setData(@Nullable PldDiscountBucket Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks data dirty and selects the text, lock and progress group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setFromCart(@Nullable Boolean FromCart) {
        this.mFromCart = FromCart;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        PldDiscountBucket data = mData;
        java.lang.String dataCartValue = null;
        java.lang.Boolean dataIsUnlocked = null;
        boolean unboxedIsUnlocked = false;
        boolean positionNotTwo = false;
        boolean positionNotZero = false;
        float markerEndMargin = 0f;
        float progressIndicatorEndMargin = 0f;
        float progressIndicatorStartMargin = 0f;
        boolean progressComplete = false;
        int dataProgressBarPercentage = 0;
        int progress = 0;
        java.lang.String totalMrpText = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // end margins are dropped at position 2, the start margin at position 0
                positionNotTwo = position != 2;
                positionNotZero = position != 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(positionNotTwo) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(positionNotZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Example: position 1 gives the marker an end margin of pad_3dp and the progress bar
            // neg_pad_8dp at both ends. Position 0 changes only the start margin to pad_0dp.
            // Position 2 sets both end margins to pad_0dp and keeps the start at neg_pad_8dp.
            markerEndMargin = tvMarker.getResources().getDimension(positionNotTwo ? R.dimen.pad_3dp : R.dimen.pad_0dp);
            progressIndicatorEndMargin = progressIndicator.getResources().getDimension(positionNotTwo ? R.dimen.neg_pad_8dp : R.dimen.pad_0dp);
            progressIndicatorStartMargin = progressIndicator.getResources().getDimension(positionNotZero ? R.dimen.neg_pad_8dp : R.dimen.pad_0dp);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.getCartValue()
                    dataCartValue = data.getCartValue();
                    // read data.isUnlocked()
                    dataIsUnlocked = data.isUnlocked();
                }

            totalMrpText = "\u20B9 " + dataCartValue;
            // A null isUnlocked, including when data is null, unboxes to false and is treated as
            // locked.
            unboxedIsUnlocked = ViewDataBinding.safeUnbox(dataIsUnlocked);
            if((dirtyFlags & 0x14L) != 0) {
                if(unboxedIsUnlocked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only when bit 0x400 was set just above, that is, for an unlocked bucket. A null
            // showProgressBar unboxes to false, which makes progressComplete true.
            progressComplete = !ViewDataBinding.safeUnbox(data != null ? data.getShowProgressBar() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A locked bucket never counts as complete, so its progress always comes from the
            // stored percentage.
            if (!unboxedIsUnlocked) {
                progressComplete = false;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(progressComplete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            progressComplete = false;
        }
        // The percentage is read only when progressComplete is false (bit 0x80). Otherwise it
        // stays 0 and is not used.
        if ((dirtyFlags & 0x80L) != 0 && data != null) {
            dataProgressBarPercentage = data.getProgressBarPercentage();
        }
        // Worked values: unlocked with showProgressBar false gives 100; unlocked with
        // showProgressBar true and a percentage of 40 gives 40; locked with a percentage of 40
        // also gives 40.
        if ((dirtyFlags & 0x14L) != 0) {
            // an unlocked bucket without its own progress bar is shown as full
            progress = progressComplete ? 100 : dataProgressBarPercentage;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // The lock and discount adapters receive the raw Boolean and the whole bucket, either
            // of which may be null.
            DiscountBucketBindings.setChangeLockBs(this.ivLock, dataIsUnlocked);
            this.progressIndicator.setProgress(progress);
            DiscountBucketBindings.setPldDiscountCartBs(this.tvDiscountPercent, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMrp, totalMrpText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The margins are pixel values from getDimension, applied only when position changed
            // or on a full refresh.
            CustomBindings.setEndMargin(progressIndicator, progressIndicatorEndMargin);
            CustomBindings.setStartMargin(progressIndicator, progressIndicatorStartMargin);
            CustomBindings.setEndMargin(tvMarker, markerEndMargin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
