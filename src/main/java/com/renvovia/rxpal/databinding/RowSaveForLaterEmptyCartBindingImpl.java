/*
 * Binds one empty-cart save-for-later row: it fills the label with the product name, loads the
 * product image through GenericItemBindings, and sends clicks on the image container to
 * AdapterSaveForLater.onItemClicked with the current product and position. Each setter records its
 * variable in the mDirtyFlags bit set and requests a rebind. executeBindings snapshots and clears
 * those bits under a lock, then updates only the views tied to set bits. The product is also
 * observed through slot 0, and the previous product and image size are kept so the image helper
 * can compare old and new values.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.saveforlater.AdapterSaveForLater;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowSaveForLaterEmptyCartBindingImpl extends RowSaveForLaterEmptyCartBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.frame is mapped to slot 3 so mapBindings stores the frame even though nothing binds
        // to it; slots 0 to 2 are found through the views' binding tags, which the constructor
        // then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
    }
    // values used in the previous binding pass
    public float mOldIvProductImageAndroidDimenPad100dp;
    public GenericItemModel mOldProduct;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback133;

    public RowSaveForLaterEmptyCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowSaveForLaterEmptyCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root container, 1 image, 2 label, 3 frame; the local field count of 1
        // reserves the one observable slot that setProduct registers.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextViewOpenSansSemiBold) bindings[2]
            );
        this.ivProductImage.setTag(null);
        this.rlImageContainer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the 0x9 checks in executeBindings still match, so the first
                // pass binds the click listener, the image and the label together.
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
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.product == variableId) {
            setProduct((GenericItemModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((AdapterSaveForLater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 is never tested in executeBindings, so a position change updates no view; the
        // new value is only read when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setProduct(@Nullable GenericItemModel Product) {
        // Registering the new product in slot 0 routes its change notifications to onFieldChange
        // for this row.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setCallback(@Nullable AdapterSaveForLater Callback) {
        // Bit 0x4 also binds nothing; the click handler reads mCallback at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(GenericItemModel Product, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object id; any other field id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxTextViewTextName = null;
        GenericItemModel product = mProduct;

        // 0x9 combines product (0x1) with the initial pass (0x8). For example, after setProduct on
        // a bound row the flags are 0x1, and 0x1 & 0x9 is nonzero, so the name is read, while the
        // 0x8 block is skipped and the listener stays in place.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null product the label text stays null.
                if (product != null) {
                    // read product.name
                    androidxDatabindingViewDataBindingSafeUnboxTextViewTextName = product.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlImageContainer.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The old product and old sizes are passed alongside the new ones, and both size
            // arguments use pad_100dp.
            GenericItemBindings.setBrowsingIcon(this.ivProductImage, mOldProduct, mOldIvProductImageAndroidDimenPad100dp, mOldIvProductImageAndroidDimenPad100dp, product, this.ivProductImage.getResources().getDimension(R.dimen.pad_100dp), this.ivProductImage.getResources().getDimension(R.dimen.pad_100dp));
            TextViewBindingAdapter.setText(this.tvLabel, androidxDatabindingViewDataBindingSafeUnboxTextViewTextName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Storing these after binding gives the next pass its old values to compare against.
            mOldProduct = product;
            mOldIvProductImageAndroidDimenPad100dp = this.ivProductImage.getResources().getDimension(R.dimen.pad_100dp);
            mOldIvProductImageAndroidDimenPad100dp = this.ivProductImage.getResources().getDimension(R.dimen.pad_100dp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // product
        GenericItemModel product = mProduct;
        // position
        Integer position = mPosition;
        // callback
        AdapterSaveForLater callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // With a null callback a click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // position is a boxed Integer and is null if setPosition never ran.
            callback.onItemClicked(callbackArg_0, product, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): position
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
