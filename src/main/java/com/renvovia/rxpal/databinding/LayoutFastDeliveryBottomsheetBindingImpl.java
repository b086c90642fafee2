/*
 * Binds the fast-delivery bottom sheet. The title and description go straight into two text views,
 * while isFromCart shows or hides both the icon and tvLookText. The icon image is loaded from
 * Commons.getFastDeliveryIconUrl() with a placeholder drawable, only on a full rebind, because
 * neither depends on a variable. Each setter stores a value, raises its dirty bit and schedules a
 * rebind, and executeBindings applies only the groups whose bits are set. No click handling is
 * bound here; tvGotIt is only made reachable through its ID.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class LayoutFastDeliveryBottomsheetBindingImpl extends LayoutFastDeliveryBottomsheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_got_it has no binding expression, so it is found by ID into slot 5. Slots 0 to 4 are
        // the root, icon, tvLookText, title and subtitle, as the constructor's casts show.
        sViewsWithIds.put(R.id.tv_got_it, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFastDeliveryBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five bound views plus the ID-mapped tvGotIt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutFastDeliveryBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.ivFastDelivery.setTag(null);
        // The root is held separately because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFastDeliverySubtitle.setTag(null);
        this.tvFastDeliveryTitle.setTag(null);
        this.tvLookText.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 full-rebind bit set, which every mask in executeBindings includes,
        // so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type fails its cast, while null is
        // stored.
        boolean variableSet = true;
        if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromCart(@Nullable java.lang.Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            // Bit 0x1 drives the visibility of both the icon and tvLookText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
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
            // Copying then clearing the bits under the lock lets a setter that runs during this
            // pass schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        int ivFastDeliveryAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        int ivFastDeliveryJavaLangObjectNullIvFastDelivery = 0;
        int ivFastDeliveryIvLookAndroidVisibilityGONEViewVISIBLEViewGONE = 0;

        // 0x9 combines the isFromCart bit with the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !isFromCart
                boolean isFromCartNot = !androidx.databinding.ViewDataBinding.safeUnbox(isFromCart);
            if((dirtyFlags & 0x9L) != 0) {
                // safeUnbox reads null as false, so a null isFromCart counts as not from the cart:
                // isFromCartNot is true and both views become VISIBLE. TRUE gives GONE for both.
                if(isFromCartNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (!isFromCart) ? (View.VISIBLE) : (View.GONE)
                ivFastDeliveryIvLookAndroidVisibilityGONEViewVISIBLEViewGONE = ((isFromCartNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!isFromCart) ? (View.VISIBLE) : (View.GONE)
                ivFastDeliveryAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((isFromCartNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The placeholder does not depend on any variable, so it is only chosen on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                ivFastDeliveryJavaLangObjectNullIvFastDelivery = R.drawable.ic_fast_delivery;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both views receive the same visibility computed above.
            this.ivFastDelivery.setVisibility(ivFastDeliveryAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
            this.tvLookText.setVisibility(ivFastDeliveryIvLookAndroidVisibilityGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on full rebinds only, so the icon URL is read from Commons once per
            // invalidateAll and not on each setter call.
            com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.ivFastDelivery, Commons.getFastDeliveryIconUrl(), ivFastDeliveryJavaLangObjectNullIvFastDelivery);
        }
        // 0xc is the description bit plus the full-rebind bit. setDescription alone leaves flags
        // of 0x4, and 0x4 & 0xc is non-zero, so the subtitle is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastDeliverySubtitle, description);
        }
        // 0xa pairs the title bit 0x2 with the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastDeliveryTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromCart
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): null
        flag 4 (0x10L): Gone
        flag 5 (0x20L): Visible
    flag mapping end*/
}
