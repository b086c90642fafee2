/*
 * Binds the fromCart flag to the custom-medicine cart layout and routes call-us clicks to the
 * fragment callback. Each setter stores its value, sets its bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and writes only
 * the views that depend on what changed. Bit 0x1 is the callback, 0x2 is fromCart, and 0x4 marks a
 * full refresh, which is also the only time the click listener is attached. The listener reads
 * mCallback when the click happens, so changing the callback needs no view update.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutCustomMedicineCartBindingImpl extends LayoutCustomMedicineCartBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots in the bindings array,
        // here 3 and 4; slots 0 to 2 are the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rv_custom_medicine_list, 3);
        sViewsWithIds.put(R.id.tv_call_us_text, 4);
    }
    /**
     * Created with this binding as its listener and source id 1, so clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback218;

    public LayoutCustomMedicineCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 slots, one per bound or
        // id-mapped view, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCustomMedicineCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextViewOpenSansBold) bindings[4]
            , (TextViewOpenSansBold) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.llViewCustomMedicine.setTag(null);
        this.rlCallUsCta.setTag(null);
        this.tvTitleCustomMedicine.setTag(null);
        setRootTag(root);
        mCallback218 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings applies every value, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; executeBindings tests it within 0x6 for the fromCart
                // views and alone for the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id, so the caller knows the value was not taken.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.neworderflow.cart.view.ui.CartListFragment) variable);
        }
        else if (BR.fromCart == variableId) {
            setFromCart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so no view changes; the new callback is
     * picked up on the next click.
     */
    public void setCallback(@Nullable com.quavinor.neworderflow.cart.view.ui.CartListFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setFromCart(@Nullable java.lang.Boolean FromCart) {
        this.mFromCart = FromCart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromCart);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a setter called during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawableUtilsFromCartGetContextTvTitleCustomMedicineAndroidDrawableIcRequestCallbackAndroidDrawableIcCartCustomError = null;
        java.lang.Boolean fromCart = mFromCart;
        java.lang.String fromCartGetCartWidgetTitleForCustomMedicineFromCartGetEmptyCartWidgetTitleForCustomMedicine = null;
        boolean fromCartSafeUnbox = false;
        int bottomMarginRes = 0;
        float bottomMargin = 0;
        int fromCartViewGONEViewVISIBLE = 0;

        // 0x6 tests fromCart or a full refresh. For example, true gives the request-callback icon,
        // the cart-widget title, a pad_15dp bottom margin and a hidden call-us row; false or null
        // gives the custom-error icon, the empty-cart title, pad_50dp and a visible row.
        if ((dirtyFlags & 0x6L) != 0) {

                // read fromCart.safeUnbox()
                fromCartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(fromCart);
            if((dirtyFlags & 0x6L) != 0) {
                if(fromCartSafeUnbox) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }
                // read AppCompatResources.getDrawable(tvTitleCustomMedicine.getContext(), fromCartSafeUnbox ? R.drawable.ic_request_callback : R.drawable.ic_cart_custom_error)
                drawableUtilsFromCartGetContextTvTitleCustomMedicineAndroidDrawableIcRequestCallbackAndroidDrawableIcCartCustomError = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitleCustomMedicine.getContext(), fromCartSafeUnbox ? com.renvovia.rxpal.R.drawable.ic_request_callback : com.renvovia.rxpal.R.drawable.ic_cart_custom_error);
                // read fromCartSafeUnbox ? Commons.getCartWidgetTitleForCustomMedicine() : Commons.getEmptyCartWidgetTitleForCustomMedicine()
                fromCartGetCartWidgetTitleForCustomMedicineFromCartGetEmptyCartWidgetTitleForCustomMedicine = fromCartSafeUnbox ? com.quavinor.utils.Commons.getCartWidgetTitleForCustomMedicine() : com.quavinor.utils.Commons.getEmptyCartWidgetTitleForCustomMedicine();

                bottomMarginRes = ((fromCartSafeUnbox) ? (R.dimen.pad_15dp) : (R.dimen.pad_50dp));
                // getDimension converts the dimension resource to pixels as a float for the
                // current display, and setBottomMargin receives that value.
                bottomMargin = llViewCustomMedicine.getResources().getDimension(bottomMarginRes);
                // read fromCartSafeUnbox ? View.GONE : View.VISIBLE
                fromCartViewGONEViewVISIBLE = (fromCartSafeUnbox) ? (View.GONE) : (View.VISIBLE);
        }
        // When this block is skipped the locals above keep their defaults, so the views are
        // written only under the same mask that computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setBottomMargin(this.llViewCustomMedicine, bottomMargin);
            this.rlCallUsCta.setVisibility(fromCartViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitleCustomMedicine, drawableUtilsFromCartGetContextTvTitleCustomMedicineAndroidDrawableIcRequestCallbackAndroidDrawableIcCartCustomError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCustomMedicine, fromCartGetCartWidgetTitleForCustomMedicineFromCartGetEmptyCartWidgetTitleForCustomMedicine);
        }
        // The listener object is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlCallUsCta.setOnClickListener(mCallback218);
        }
    }
    /**
     * Reads mCallback into a local once, so the null check and the call see the same reference;
     * with a null callback the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.neworderflow.cart.view.ui.CartListFragment callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.callExpert();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
