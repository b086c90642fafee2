/*
 * Binds the promo-code row. Six of its seven setters store a value, set a bit in mDirtyFlags under
 * a lock and request a rebind. executeBindings then takes that mask and writes only the affected
 * parts of the coupon text, sub-text, error icon and message, arrow and remove button. It ends by
 * running the included coupon-message binding. Clicks on the container and on the remove button
 * reach one callback, which reads the current listener at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutPromoCodeBindingImpl extends LayoutPromoCodeBinding implements OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: 14 view slots, with the included layout_below_coupon_msg placed
     * at slot 8 inside the view at slot 1 (clPromoCode).
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id are mapped to slots 9 to 13, so the constructor can pass them to
     * the superclass fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"layout_below_coupon_msg"}, new int[]{8}, new int[]{R.layout.layout_below_coupon_msg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_shimmer, 9);
        sViewsWithIds.put(R.id.ll_skeletion, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.topText, 12);
        sViewsWithIds.put(R.id.cpnDivider, 13);
    }
    /**
     * Pending-change mask, guarded by synchronized(this). Bits: 0x1 included binding, 0x2
     * removeBottomPadding, 0x4 isFromCart, 0x8 promoCodeSubText, 0x10 listener, 0x20 errorMessage,
     * 0x80 promoCode, 0x100 full rebind. It starts as all ones, and invalidateAll in the
     * constructor replaces it with 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback102;
    /**
     * mCallback102 (source id 1) goes on clPromoCode and mCallback103 (source id 2) on btnRemove;
     * both route to _internalCallbackOnClick, which switches on that id.
     */
    public final View.OnClickListener mCallback103;

    /**
     * Inflation entry point: mapBindings walks root and fills a 14-slot array using sIncludes and
     * sViewsWithIds, which the next constructor unpacks.
     */
    public LayoutPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included couponAutosuggestion binding,
        // which onFieldChange handles. The slot indices cast here must agree with those in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renvovia.rxpal.databinding.LayoutBelowCouponMsgBinding) bindings[8]
            , (android.view.View) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            );
        this.btnRemove.setTag(null);
        this.clPromoCode.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.couponAutosuggestion);
        this.ivArrow.setTag(null);
        this.ivError.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCouponError.setTag(null);
        this.tvCouponSubText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listeners and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone selects every update block in
                // executeBindings: each mask tested there (0x102, 0x1a4, 0x120, 0x180, 0x108,
                // 0x100) includes it.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so hasPendingBindings and the final
        // executeBindingsOn cover it.
        couponAutosuggestion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to change mDirtyFlags; the included
            // binding's state is checked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (couponAutosuggestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.removeBottomPadding == variableId) {
            setRemoveBottomPadding((java.lang.Boolean) variable);
        }
        else if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.promoCodeSubText == variableId) {
            setPromoCodeSubText((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.quavinor.customviews.PromoCodeView) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.promoCode == variableId) {
            setPromoCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter of this shape stores the value, sets its bit under the lock, notifies observers
     * of that property and schedules a rebind; the views change only when executeBindings runs.
     * Example: setRemoveBottomPadding(true) sets 0x2, so the next pass rewrites the three bottom
     * margins.
     */
    @Override
    public void setRemoveBottomPadding(@Nullable java.lang.Boolean RemoveBottomPadding) {
        this.mRemoveBottomPadding = RemoveBottomPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.removeBottomPadding);
        super.requestRebind();
    }
    @Override
    public void setIsFromCart(@Nullable java.lang.Boolean IsFromCart) {
        this.mIsFromCart = IsFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeSubText(@Nullable java.lang.String PromoCodeSubText) {
        this.mPromoCodeSubText = PromoCodeSubText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.promoCodeSubText);
        super.requestRebind();
    }
    /**
     * Bit 0x10 gates no view update: the click callback reads mListener when a click happens, so a
     * new listener takes effect at once.
     */
    @Override
    public void setListener(@Nullable com.quavinor.customviews.PromoCodeView Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
    }
    /**
     * Bit 0x80 drives the remove-button text, the arrow visibility and, through the 0x1a4 mask,
     * the coupon-code text.
     */
    @Override
    public void setPromoCode(@Nullable java.lang.String PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.promoCode);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        couponAutosuggestion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included couponAutosuggestion binding, the only observed field; any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponAutosuggestion((com.renvovia.rxpal.databinding.LayoutBelowCouponMsgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for a whole-object change; specific property ids return
     * false.
     */
    public final boolean onChangeCouponAutosuggestion(com.renvovia.rxpal.databinding.LayoutBelowCouponMsgBinding CouponAutosuggestion, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change made during the pass keeps its bit for
     * the next one. It then reads each variable once into a local and updates only views whose
     * bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean removeBottomPadding = mRemoveBottomPadding;
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.String promoCodeSubText = mPromoCodeSubText;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String promoCode = mPromoCode;
        // Bottom margins for tvCouponCode, tvCouponSubText and ivError; they stay 0 unless the
        // 0x102 block computes them, and they are applied only under that same mask.
        float floatViewTwoBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = 0f;
        float floatViewThreeBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = 0f;
        float floatViewFourBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = 0f;
        boolean hasErrorMessage = false;
        int errViewOne = 0;
        int ivArrowVisibility = 0;
        int tvCouponSubTextVisibility = 0;
        boolean isFromCartUnboxed = false;

        // safeUnbox turns null into false, so a null removeBottomPadding gives pad_15dp margins on
        // all three views, while true gives pad_0dp.
        if ((dirtyFlags & 0x102L) != 0) {
            // read removeBottomPadding
            boolean removeBottomPaddingUnboxed = ViewDataBinding.safeUnbox(removeBottomPadding);
            if((dirtyFlags & 0x102L) != 0) {
                dirtyFlags |= removeBottomPaddingUnboxed ? 0x50400L : 0x28200L;
            }
            // read removeBottomPadding ? @dimen/pad_0dp : @dimen/pad_15dp
            floatViewTwoBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = tvCouponCode.getResources().getDimension(removeBottomPaddingUnboxed ? R.dimen.pad_0dp : R.dimen.pad_15dp);
            // read removeBottomPadding ? @dimen/pad_0dp : @dimen/pad_15dp
            floatViewThreeBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = tvCouponSubText.getResources().getDimension(removeBottomPaddingUnboxed ? R.dimen.pad_0dp : R.dimen.pad_15dp);
            // read removeBottomPadding ? @dimen/pad_0dp : @dimen/pad_15dp
            floatViewFourBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0 = ivError.getResources().getDimension(removeBottomPaddingUnboxed ? R.dimen.pad_0dp : R.dimen.pad_15dp);
        }
        // Entered when isFromCart, errorMessage, promoCode or a full rebind is pending, because
        // setPromoCodeCustomText needs all three values together. That is also why hasErrorMessage
        // is derived here even when only isFromCart changed.
        if ((dirtyFlags & 0x1a4L) != 0) {
            // read isFromCart
            isFromCartUnboxed = ViewDataBinding.safeUnbox(isFromCart);
            // read TextUtils.isEmpty(errorMessage)
            boolean errorMessageEmpty = TextUtils.isEmpty(errorMessage);
            if((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= errorMessageEmpty ? 0x4000L : 0x2000L;
            }
            // read TextUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE
            if ((dirtyFlags & 0x120L) != 0 && errorMessageEmpty) {
                errViewOne = View.GONE;
            }
            else {
                errViewOne = View.VISIBLE;
            }
            // read !TextUtils.isEmpty(errorMessage)
            hasErrorMessage = !errorMessageEmpty;
            // The arrow shows only while no code is entered: a null or empty promoCode gives
            // VISIBLE, and any text gives GONE.
            if((dirtyFlags & 0x180L) != 0) {
                // read TextUtils.isEmpty(promoCode)
                boolean promoCodeEmpty = TextUtils.isEmpty(promoCode);
                if((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= promoCodeEmpty ? 0x100000L : 0x80000L;
                }
                // read TextUtils.isEmpty(promoCode) ? View.VISIBLE : View.GONE
                ivArrowVisibility = promoCodeEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // The sub-text is shown only when non-empty; null and empty strings both hide it with
        // GONE.
        if((dirtyFlags & 0x108L) != 0) {
            // read TextUtils.isEmpty(promoCodeSubText)
            boolean promoCodeSubTextEmpty = TextUtils.isEmpty(promoCodeSubText);
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= promoCodeSubTextEmpty ? 0x1000L : 0x800L;
            }
            // read TextUtils.isEmpty(promoCodeSubText) ? View.GONE : View.VISIBLE
            tvCouponSubTextVisibility = !promoCodeSubTextEmpty ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind, since the stubs never change; each click
        // looks up mListener itself.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnRemove.setOnClickListener(mCallback103);
            this.clPromoCode.setOnClickListener(mCallback102);
        }
        // Passes the raw promoCode to the custom adapter that sets the remove button's text,
        // alongside the arrow visibility computed above.
        if ((dirtyFlags & 0x180L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setPromoCodeRemoveButtonText(this.btnRemove, promoCode);
            this.ivArrow.setVisibility(ivArrowVisibility);
        }
        // Uses the same 0x102 mask that computed the margins, so the zero defaults are never
        // written to the views.
        if ((dirtyFlags & 0x102L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setBottomMargin(this.ivError, floatViewFourBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0);
            com.quavinor.utils.bindingadapter.CustomBindings.setBottomMargin(this.tvCouponCode, floatViewTwoBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0);
            com.quavinor.utils.bindingadapter.CustomBindings.setBottomMargin(this.tvCouponSubText, floatViewThreeBottomMarginRemoveBottomPaddingFalse15dpRemoveBottomPaddingTrue0dpFloat15f0);
        }
        // ivError and tvCouponError share one visibility value, so the icon and the message appear
        // and hide together.
        if ((dirtyFlags & 0x120L) != 0) {
            this.ivError.setVisibility(errViewOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponError, errorMessage);
            this.tvCouponError.setVisibility(errViewOne);
        }
        // Rewritten whenever promoCode, the error state or isFromCart may differ; a null
        // isFromCart arrives as false.
        if ((dirtyFlags & 0x1a4L) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setPromoCodeCustomText(this.tvCouponCode, promoCode, hasErrorMessage, isFromCartUnboxed);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponSubText, promoCodeSubText);
            this.tvCouponSubText.setVisibility(tvCouponSubTextVisibility);
        }
        // Runs the included binding's pending updates after this layout's own views.
        executeBindingsOn(couponAutosuggestion);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each stub was built: 1 for clPromoCode, 2 for btnRemove. A
        // null listener turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // Copied into a local once so the null check and the call use the same reference.
                com.quavinor.customviews.PromoCodeView listener = mListener;
                if (listener != null) {
                    listener.onPromoCodeViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.quavinor.customviews.PromoCodeView listener = mListener;
                if (listener != null) {
                    listener.onRemoveClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
