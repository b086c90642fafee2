/*
 * Binds a CategoryRecommendationModel into a category tile: the category name goes into tvName, an
 * icon is set on mboundView2 through GenericItemBindings.bindOtcIcon, fixed sizes are applied, and
 * the root gets a click listener. The item, position and callback setters set bits 0x1, 0x2 and
 * 0x4 and request a rebind. The item is also registered as local field 0, so a whole-object change
 * on it sets 0x1 again. executeBindings applies sizes and the listener only on the full-invalidate
 * bit 0x20, and refreshes the name and icon on 0x1 or 0x20. Clicks read item, position and
 * callback at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RecommendationItemCategoryVariantBindingImpl extends RecommendationItemCategoryVariantBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is found by id; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.rl_product_details, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // values
    public com.quavinor.models.CategoryRecommendationModel mOldItem;
    /**
     * Holds the size last passed to bindOtcIcon, and it serves as both the old width and the old
     * height; it is 0 before the first pass.
     */
    public float mOldMboundView2AndroidDimenPad100dp;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback234;

    public RecommendationItemCategoryVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is clOtc, 2 is the icon, 3 is tvName and 4 is
        // rlProductDetails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecommendationItemCategoryVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            );
        this.clOtc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback234 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Bits 3 and 4 are never set, because the variant and
                // adapterCallback setters set no flag.
                mDirtyFlags = 0x20L;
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
            setItem((com.quavinor.models.CategoryRecommendationModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.categoryItemCallback == variableId) {
            setCategoryItemCallback((com.quavinor.interfaces.CategoryItemClickListener) variable);
        }
        else if (BR.otcRecommendationVariant == variableId) {
            setOtcRecommendationVariant((java.lang.Integer) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.neworderflow.cart.view.adapter.RecommendationCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.models.CategoryRecommendationModel Item) {
        // Runs before the field is stored: it drops the listener on the previous item and attaches
        // one to the new value under local field 0, and a null item only drops it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is tested by no mask in executeBindings, so a new position redraws nothing; the
        // value is read only when a click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCategoryItemCallback(@Nullable com.quavinor.interfaces.CategoryItemClickListener CategoryItemCallback) {
        // Bit 0x4 is also not tested during binding; the callback is read only inside the click
        // handler.
        this.mCategoryItemCallback = CategoryItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryItemCallback);
        super.requestRebind();
    }
    public void setOtcRecommendationVariant(@Nullable java.lang.Integer OtcRecommendationVariant) {
        // Stores the value only: there is no dirty bit, property notification or rebind request.
        this.mOtcRecommendationVariant = OtcRecommendationVariant;
    }
    public void setAdapterCallback(@Nullable com.quavinor.neworderflow.cart.view.adapter.RecommendationCategoryAdapter AdapterCallback) {
        this.mAdapterCallback = AdapterCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.CategoryRecommendationModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(com.quavinor.models.CategoryRecommendationModel Item, int fieldId) {
        // Only BR._all, a whole-object change, marks the item dirty; a change to a single property
        // returns false and triggers no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.CategoryRecommendationModel item = mItem;
        java.lang.String itemCategoryName = null;

        // 0x21 is item 0x1 plus invalidate 0x20. After only setItem, the flags are 0x1, so 0x1 &
        // 0x21 = 1 refreshes the name and icon, while 0x1 & 0x20 = 0 leaves the sizes and listener
        // as they were.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read item.category_name
                    itemCategoryName = item.getCategory_name();
                }
        }
        // Runs only on full invalidation. It sizes clOtc to the pad_120dp dimension on both axes
        // and the icon height to pad_100dp, and it attaches the click listener.
        if ((dirtyFlags & 0x20L) != 0) {

            CustomBindings.setLayoutWidth(this.clOtc, this.clOtc.getResources().getDimension(R.dimen.pad_120dp));
            CustomBindings.setLayoutHeight(this.clOtc, this.clOtc.getResources().getDimension(R.dimen.pad_120dp));

            this.mboundView0.setOnClickListener(mCallback234);
            CustomBindings.setLayoutHeight(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.pad_100dp));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // bindOtcIcon gets the previous item and size along with the current ones; on the
            // first pass the old values are null and 0.
            GenericItemBindings.bindOtcIcon(this.mboundView2, this.mOldItem, this.mOldMboundView2AndroidDimenPad100dp, this.mOldMboundView2AndroidDimenPad100dp, item, (float) (this.mboundView2.getResources().getDimension(R.dimen.pad_100dp)), (float) (this.mboundView2.getResources().getDimension(R.dimen.pad_100dp)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemCategoryName);
        }
        // Updated after the call, so the next pass hands these values to bindOtcIcon as the old
        // ones.
        if ((dirtyFlags & 0x21L) != 0) {
                // remember the values passed to bindOtcIcon for the next rebind
                this.mOldItem = item;
                this.mOldMboundView2AndroidDimenPad100dp = (float) (this.mboundView2.getResources().getDimension(R.dimen.pad_100dp));
                // Width and height share the one field, so both writes store the same pad_100dp
                // size.
                this.mOldMboundView2AndroidDimenPad100dp = (float) (this.mboundView2.getResources().getDimension(R.dimen.pad_100dp));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryItemCallback != null
        boolean categoryItemCallbackJavaLangObjectNull = false;
        // categoryItemCallback
        com.quavinor.interfaces.CategoryItemClickListener categoryItemCallback = mCategoryItemCallback;
        // position
        java.lang.Integer position = mPosition;
        // item
        com.quavinor.models.CategoryRecommendationModel item = mItem;



        // A null callback drops the click. The item and position may be null and are passed on
        // unchanged.
        categoryItemCallbackJavaLangObjectNull = (categoryItemCallback) != (null);
        if (categoryItemCallbackJavaLangObjectNull) {



            // sourceId is not checked because this binding has only one click callback.
            categoryItemCallback.onItemClick(callbackArg_0, item, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): categoryItemCallback
        flag 5 (0x20L): null
    flag mapping end*/
}
