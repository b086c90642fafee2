/*
 * Binds a layout with a heading, a subtext, a RecyclerView, a "view all" text and a bottom divider
 * to three variables: a page source string, a GenericDataModel and a LastMinuteBuyFragment
 * callback. Each setter records a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits and recomputes only what depends on them. The page source sets the container's
 * bottom padding and whether the divider shows. The products model and the callback are read only
 * when the "view all" text is clicked, through a listener that is attached once, on the first full
 * binding. The dirty bits are state shared between threads, guarded by synchronizing on this.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutLastMinuteBuysBindingImpl extends LayoutLastMinuteBuysBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and put at fixed slots of the bindings
        // array: heading at 3, subtext at 4, recycler at 5. The constructor casts these same
        // slots, so the numbers must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_heading, 3);
        sViewsWithIds.put(R.id.tv_sub_text, 4);
        sViewsWithIds.put(R.id.rv_top_categories, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public LayoutLastMinuteBuysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into an array of 6 slots. Slots 0 to 2 come from view tags
        // and slots 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutLastMinuteBuysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setProducts uses as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Nulls the tags that mapBindings used to find the tagged views in slots 0 to 2.
        this.clHomeTopCategories.setTag(null);
        this.tvViewAll.setTag(null);
        this.viewDividerBottom3.setTag(null);
        setRootTag(root);
        // This single listener, with source id 1, routes clicks back to _internalCallbackOnClick.
        // executeBindings attaches it to tvViewAll.
        mCallback24 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Sets the dirty state to the full-rebind bit, so the first executeBindings wires the
        // click listener and computes the padding and the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every block in executeBindings tests 0x12, 0x10 or
                // a bit derived from them, so this one bit forces all of them.
                mDirtyFlags = 0x10L;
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
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.pageSource == variableId) {
            setPageSource((java.lang.String) variable);
        }
        else if (BR.products == variableId) {
            setProducts((com.quavinor.models.GenericDataModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.LastMinuteBuyFragment) variable);
        }
        else if (BR.fromHome == variableId) {
            setFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageSource(@Nullable java.lang.String PageSource) {
        this.mPageSource = PageSource;
        synchronized(this) {
            // 0x2 marks the page source. It is one half of the 0x12 mask that drives the padding
            // and the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }
    @Override
    public void setProducts(@Nullable com.quavinor.models.GenericDataModel Products) {
        // Registers the model as observable field 0, so its change notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, Products);
        this.mProducts = Products;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, because the model is read only at click
            // time. The bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.products);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.ui.fragments.LastMinuteBuyFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x4 marks the callback. Like the products model, it is read at click time, not
            // during binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setFromHome(@Nullable java.lang.Boolean FromHome) {
        this.mFromHome = FromHome;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the products model, is the only registered field. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((com.quavinor.models.GenericDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProducts(com.quavinor.models.GenericDataModel Products, int fieldId) {
        // Only a whole-object change (BR._all) marks products dirty and returns true. A
        // notification for a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during binding then
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageSource = mPageSource;
        boolean clHomeTopCategoriesOtcProduct = false;
        boolean viewDividerBottom3OtcProduct = false;
        // page source is either the OTC product page or the cart
        boolean clHomeTopCategoriesOtcOrCart = false;
        boolean viewDividerBottom3OtcOrCart = false;
        float clHomeTopCategoriesPadBottomDimension = 0f;
        int viewDividerBottom37Int8p = 0;

        // Runs when the page source changed or a full rebind is pending. Bits 0x20 and 0x200
        // record "not the OTC product" and decide whether the cart string still has to be
        // compared. Both chains run the same test, once through each view's resources.
        if ((dirtyFlags & 0x12L) != 0) {

                // read clHomeTopCategories.getResources().getString(R.string.p_otc_product).equals(pageSource)
                clHomeTopCategoriesOtcProduct = (clHomeTopCategories.getResources().getString(R.string.p_otc_product)).equals(pageSource);
                // read viewDividerBottom3.getResources().getString(R.string.p_otc_product).equals(pageSource)
                viewDividerBottom3OtcProduct = (viewDividerBottom3.getResources().getString(R.string.p_otc_product)).equals(pageSource);
            if((dirtyFlags & 0x12L) != 0) {
                if(clHomeTopCategoriesOtcProduct) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(viewDividerBottom3OtcProduct) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The cart comparison runs only when the page source did not match the OTC product string,
        // which short-circuits the OR.
        if ((dirtyFlags & 0x20L) != 0) {

                // read clHomeTopCategories.getResources().getString(R.string.p_your_cart).equals(pageSource)
                clHomeTopCategoriesOtcOrCart = (clHomeTopCategories.getResources().getString(R.string.p_your_cart)).equals(pageSource);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewDividerBottom3.getResources().getString(R.string.p_your_cart).equals(pageSource)
                viewDividerBottom3OtcOrCart = (viewDividerBottom3.getResources().getString(R.string.p_your_cart)).equals(pageSource);
        }
        // Folds the OTC result in, so otcOrCart is true when the page source equals either string.
        // For example, a page source equal to the cart string gives false then true, so padding is
        // 0dp and the divider is VISIBLE. A null page source equals neither string, so padding is
        // 20dp and the divider is GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            if(clHomeTopCategoriesOtcProduct) {
                    clHomeTopCategoriesOtcOrCart = true;
            }
            if(viewDividerBottom3OtcProduct) {
                    viewDividerBottom3OtcOrCart = true;
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(clHomeTopCategoriesOtcOrCart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(viewDividerBottom3OtcOrCart) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (clHomeTopCategoriesOtcOrCart) {
                    // getDimension returns the size in pixels, resolved through the container's
                    // resources.
                    clHomeTopCategoriesPadBottomDimension = clHomeTopCategories.getResources().getDimension(R.dimen.pad_0dp);
                }
                else {
                    clHomeTopCategoriesPadBottomDimension = clHomeTopCategories.getResources().getDimension(R.dimen.pad_20dp);
                }

                // read viewDividerBottom3OtcOrCart ? View.VISIBLE : View.GONE
                viewDividerBottom37Int8p = (viewDividerBottom3OtcOrCart) ? View.VISIBLE : View.GONE;
        }
        // The padding and the divider are applied together because both come from the same
        // page-source test.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clHomeTopCategories, clHomeTopCategoriesPadBottomDimension);
            this.viewDividerBottom3.setVisibility(viewDividerBottom37Int8p);
        }
        // The listener is attached only on a full rebind. Later setter calls never set it again,
        // and the same mCallback24 instance stays in use.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvViewAll.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.quavinor.ui.fragments.LastMinuteBuyFragment callback = mCallback;
        com.quavinor.models.GenericDataModel products = mProducts;
        java.lang.String productsDeeplink = null;

        // A click is forwarded only when both a callback and a products model are set; otherwise
        // it is dropped. The deeplink itself may be null and is passed on as it is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            if((products) != (null)) {
                // read products.getDeeplink()
                productsDeeplink = products.getDeeplink();

                callback.onViewAllClicked(callbackArg_0, productsDeeplink);
            }
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
