/*
 * Binds one frequently-booked diagnostic item: the item's image URL and name fill ivTopCategory
 * and tvLabel, and the container rlImageContainer is shown only while an item is set. A tap on the
 * container goes through mCallback165 to _internalCallbackOnClick, which reads the current
 * position, item and adapter and forwards the item's deeplink to the adapter. Setters mark bit 0x1
 * for the position, 0x2 for the item and 0x4 for the callback, bit 0x8 means a full rebind, and
 * executeBindings consumes the bits under the object lock.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowDiagnosticFrequentlyBookedTestBindingImpl extends RowDiagnosticFrequentlyBookedTestBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final View.OnClickListener mCallback165;

    public RowDiagnosticFrequentlyBookedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the container at index 0, which is also the root, the image at 1
        // and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticFrequentlyBookedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are registered, so changes made inside a FrequentlyBookedData are
        // not shown until setHealthConcernData is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.ivTopCategory.setTag(null);
        this.rlImageContainer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x8, which both masks in
                // executeBindings include.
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
        // The item's id is a literal rather than a BR constant and must match the literal that
        // setHealthConcernData passes to notifyPropertyChanged.
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (141 == variableId) { // healthConcernData
            setHealthConcernData((com.quavinor.models.FrequentlyBookedData) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.adapters.DxTestAndConcernAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        // Its bit 0x1 is not tested in executeBindings; the position is only read at click time.
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setHealthConcernData(@Nullable com.quavinor.models.FrequentlyBookedData HealthConcernData) {
        this.mHealthConcernData = HealthConcernData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.adapters.DxTestAndConcernAdapter CallBack) {
        // Like the position, the adapter is read only when a click arrives, so a new adapter takes
        // effect on the next tap without any view update.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.quavinor.models.FrequentlyBookedData healthConcernData = mHealthConcernData;
        java.lang.String healthConcernDataImageUrl = null;
        java.lang.String healthConcernDataName = null;
        // Holds the placeholder drawable resource id handed to the image loader.
        int Concern = 0;
        boolean healthConcernDataNull = false;
        int healthConcernDataNullRlImageContainerAndroidVISIBLERlImageContainerAndroidGONEAndroidDrawableIcNoImageAvialableOtc = 0;

        // Mask 0xa is the item bit 0x2 plus the full-rebind bit 0x8. A null item leaves the URL
        // and name null and sets the container to GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read R.drawable.ic_no_image_avialable_otc
                Concern = R.drawable.ic_no_image_avialable_otc;

                if (healthConcernData != null) {
                    // read healthConcernData.imageUrl
                    healthConcernDataImageUrl = healthConcernData.getImageUrl();
                    // read healthConcernData.name
                    healthConcernDataName = healthConcernData.getName();
                }

                // read (healthConcernData) != (null)
                healthConcernDataNull = (healthConcernData) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(healthConcernDataNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (healthConcernData) != (null) ? View.VISIBLE : View.GONE
                healthConcernDataNullRlImageContainerAndroidVISIBLERlImageContainerAndroidGONEAndroidDrawableIcNoImageAvialableOtc = ((healthConcernDataNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, an item with a name and image URL sets the label text, loads the URL
            // with the placeholder and makes the container VISIBLE; setting the item to null
            // empties the label and hides the container.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolderWithRadius(this.ivTopCategory, healthConcernDataImageUrl, Concern);
            this.rlImageContainer.setVisibility(healthConcernDataNullRlImageContainerAndroidVISIBLERlImageContainerAndroidGONEAndroidDrawableIcNoImageAvialableOtc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, healthConcernDataName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the listener is created once in the
            // constructor and never replaced.
            this.rlImageContainer.setOnClickListener(mCallback165);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // healthConcernData
        com.quavinor.models.FrequentlyBookedData healthConcernData = mHealthConcernData;
        // callBack
        com.quavinor.adapters.DxTestAndConcernAdapter callBack = mCallBack;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;
        // healthConcernData != null
        boolean healthConcernDataJavaLangObjectNull = false;
        // healthConcernData.deeplink
        java.lang.String healthConcernDataDeeplink = null;

        healthConcernDataJavaLangObjectNull = (healthConcernData) != (null);
        callBackJavaLangObjectNull = (callBack) != (null);
        // The adapter is called only when both it and the item are non-null; otherwise the tap is
        // ignored. itemPosition is passed as it is and may be null.
        if (callBackJavaLangObjectNull && healthConcernDataJavaLangObjectNull) {

            if (healthConcernDataJavaLangObjectNull) {

                // read healthConcernData.deeplink
                healthConcernDataDeeplink = healthConcernData.getDeeplink();
            }

            // Passes the tapped view, the item's deeplink and the stored position.
            callBack.onItemClicked(callbackArg_0, healthConcernDataDeeplink, itemPosition);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): healthConcernData
        flag 2 (0x4L): callBack
        flag 3 (0x8L): null
        flag 4 (0x10L): (healthConcernData) != (null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (healthConcernData) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
