/*
 * Binds a cart row that shows an address. Five inputs (address text, pin code, cart flag, callback
 * fragment and address type) are stored by setters. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The name view gets the address text, and the type view is
 * filled by AddressBindings.setAddressType from the unboxed type, the cart flag and the pin code.
 * Taps on the row and on the change view both reach the fragment's onAddressChangeClick, and the
 * fragment is read at tap time, so it can be set after the first bind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowAddressInCartBindingImpl extends RowAddressInCartBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the header view's id to slot 4 of the five-slot bindings array, which is why the
        // constructor reads the header from bindings[4] and does not clear its tag.
        sViewsWithIds.put(R.id.tv_address_header, 4);
    }
    public final View.OnClickListener mCallback129;
    public final View.OnClickListener mCallback130;

    public RowAddressInCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array, indexes 0 to
        // 4, which the other constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowAddressInCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable inputs this binding registers listeners on, so none
        // are watched here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.clAddressView.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvChangeAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-bind bit, so the first executeBindings installs the listeners and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x20 is part of every
                // mask tested in executeBindings (0x36, 0x20, 0x21), so every view is still
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial-bind bit included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.addressText == variableId) {
            setAddressText((String) variable);
        }
        else if (BR.pinCode == variableId) {
            setPinCode((String) variable);
        }
        else if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.cart.view.ui.CartListFragment) variable);
        }
        else if (BR.addressType == variableId) {
            setAddressType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressText(@Nullable String AddressText) {
        this.mAddressText = AddressText;
        synchronized(this) {
            // Bit 0x1 feeds only mask 0x21, so a new address text refreshes just the name view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressText);
        super.requestRebind();
    }
    public void setPinCode(@Nullable String PinCode) {
        this.mPinCode = PinCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pinCode);
        super.requestRebind();
    }
    public void setIsFromCart(@Nullable Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.neworderflow.cart.view.ui.CartListFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so setting the fragment updates no
            // view; it is only read when a tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setAddressType(@Nullable Integer AddressType) {
        this.mAddressType = AddressType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addressType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inputs are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called while binding
            // runs sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressText = mAddressText;
        java.lang.String pinCode = mPinCode;
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.Integer addressType = mAddressType;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsFromCart = false;
        int androidxDatabindingViewDataBindingSafeUnboxAddressType = 0;

        // Mask 0x36 covers pin code, cart flag, address type and the initial bind. A null Boolean
        // or Integer keeps the defaults false and 0.
        if ((dirtyFlags & 0x36L) != 0) {

                if (isFromCart != null) {
                    // read safeUnbox(isFromCart)
                    androidxDatabindingViewDataBindingSafeUnboxIsFromCart = androidx.databinding.ViewDataBinding.safeUnbox(isFromCart);
                }
                if (addressType != null) {
                    // read safeUnbox(addressType)
                    androidxDatabindingViewDataBindingSafeUnboxAddressType = androidx.databinding.ViewDataBinding.safeUnbox(addressType);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.clAddressView.setOnClickListener(mCallback129);
            this.tvChangeAddress.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Example: after setAddressType(3) alone, dirtyFlags is 0x10. Since 0x10 & 0x36 is
            // nonzero, the adapter runs with type 3 and the current cart flag and pin code. The
            // name view is skipped because 0x10 & 0x21 is 0.
            com.quavinor.address.ui.AddressBindings.setAddressType(this.tvAddressType, androidxDatabindingViewDataBindingSafeUnboxAddressType, androidxDatabindingViewDataBindingSafeUnboxIsFromCart, pinCode);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the address card and the change button open the address change
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.neworderflow.cart.view.ui.CartListFragment callback = mCallback;



        // A null fragment makes the tap do nothing; the check runs on the local copy, so a
        // setCallback(null) arriving meanwhile cannot null it between check and call.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {





            callback.onAddressChangeClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressText
        flag 1 (0x2L): pinCode
        flag 2 (0x4L): isFromCart
        flag 3 (0x8L): callback
        flag 4 (0x10L): addressType
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
