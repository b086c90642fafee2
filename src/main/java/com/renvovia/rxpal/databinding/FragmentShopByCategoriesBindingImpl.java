/*
 * Binds a ShopByCategoriesData model and a ShopByCategoriesFragment callback to a
 * FrameLayout-rooted layout that has a header text and a "view all" text. The constructor maps the
 * layout's views into an array, hands them to the base binding and marks everything dirty. Each
 * setter stores its variable, sets a dirty bit and requests a rebind, and executeBindings later
 * applies the pending bits to the views: 0x1 is the callback, 0x2 the data and 0x4 a full
 * invalidation. The header shows the section title and is hidden when the title is empty. "View
 * all" shows only when Commons.isReactNativeEnabled() is true and the deeplink is non-empty, and a
 * click on it reaches _internalCallbackOnClick, which passes the deeplink to the callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class FragmentShopByCategoriesBindingImpl extends FragmentShopByCategoriesBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; slots 0 to 2 hold the root and
     * the two tagged text views, so these ids start at 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer_shop_by_categories, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.fl_new_tag, 5);
        sViewsWithIds.put(R.id.tv_discount_strip, 6);
        sViewsWithIds.put(R.id.rv_categories, 7);
        sViewsWithIds.put(R.id.divider_recommended_otc, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback243;

    public FragmentShopByCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 9 slots, indices 0 to 8; a view
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentShopByCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slot 3 is the included
        // shimmer view, wrapped through bind() when it is present and passed as null when it is
        // not.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (bindings[3] != null) ? com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags only marked the views for mapBindings; the views are already in the array, so
        // the tags are cleared.
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvViewAll.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback243 = new OnClickListener(this, 1);
        // Runs last, after the listener exists, so the first executeBindings sees bit 0x4 and sets
        // the texts, the visibilities and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Bit 0x4 on
                // its own falls inside both the 0x6 and the 0x4 masks in executeBindings, so every
                // view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback-only bit 0x1, even though
            // executeBindings changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than callback or data returns false so the caller knows this layout has no
        // such variable; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.ShopByCategoriesFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.ShopByCategoriesData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quavinor.ui.fragments.ShopByCategoriesFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block of executeBindings tests bit 0x1, so a callback change updates no view; the
            // click handler reads mCallback when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered observers that the @Bindable callback changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quavinor.models.ShopByCategoriesData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes the header text and
            // both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during binding takes
        // the same lock, so its new bit stays in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewAllDeeplink = null;
        int tvViewAllVISIBLEVIEWGONE = 0;
        java.lang.String dataSectionTitle = null;
        boolean dataViewAllDeeplinkVisible = false;
        int dataSectionTitleVISIBLEVIEWGONE = 0;
        com.quavinor.models.ShopByCategoriesData data = mData;

        // Entered on a data change (0x2) or a full invalidation (0x4), never on a callback-only
        // change.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Commons.isReactNativeEnabled()
                boolean CommonsIsReactNativeEnabled = Commons.isReactNativeEnabled();
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x40 opens the deeplink block below; when it is unset the deeplink is never
                // read and visibility stays false.
                if(CommonsIsReactNativeEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // With null data the title stays null, TextUtils.isEmpty(null) is true, and the
                // header gets null text and GONE.
                if (data != null) {
                    // read data.sectionTitle
                    dataSectionTitle = data.getSectionTitle();
                }


                // read TextUtils.isEmpty(data.sectionTitle)
                boolean BooleanUtilsIsEmptyDataSectionTitle = TextUtils.isEmpty(dataSectionTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(BooleanUtilsIsEmptyDataSectionTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(data.sectionTitle) ? View.GONE : View.VISIBLE
                dataSectionTitleVISIBLEVIEWGONE = ((BooleanUtilsIsEmptyDataSectionTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: with React Native enabled and a non-empty deeplink, 0x40 is set, the deeplink
        // is read and visibility becomes true. With React Native disabled the read is skipped and
        // visibility stays false.
        if ((dirtyFlags & 0x40L) != 0) {



                if (data != null) {
                    // read data.viewAllDeeplink
                    dataViewAllDeeplink = data.getViewAllDeeplink();
                }


                // read TextUtils.isEmpty(data.viewAllDeeplink)
                boolean BooleanUtilsIsEmptyDataViewAllDeeplink = TextUtils.isEmpty(dataViewAllDeeplink);


                // read (!TextUtils.isEmpty(data.viewAllDeeplink))
                dataViewAllDeeplinkVisible = (!BooleanUtilsIsEmptyDataViewAllDeeplink);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read Commons.isReactNativeEnabled() ? (!TextUtils.isEmpty(data.viewAllDeeplink)) : false
                if (!Commons.isReactNativeEnabled()) {
                        // The flag is read a second time here; when it is false, "view all" is
                        // hidden whatever deeplink the data holds.
                        dataViewAllDeeplinkVisible = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataViewAllDeeplinkVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (dataViewAllDeeplinkVisible) ? (View.VISIBLE) : (View.GONE)
                tvViewAllVISIBLEVIEWGONE = ((dataViewAllDeeplinkVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three updates share one mask, so the header text, the header visibility and the
            // "view all" visibility always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, dataSectionTitle);
            this.tvHeader.setVisibility(dataSectionTitleVISIBLEVIEWGONE);
            this.tvViewAll.setVisibility(tvViewAllVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only under bit 0x4, that is after construction or after a
            // later invalidateAll.
            this.tvViewAll.setOnClickListener(mCallback243);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.ui.fragments.ShopByCategoriesFragment callback = mCallback;
        // Both fields are read when the click happens, so the handler uses the last callback and
        // data that were set, even before any rebind has run.
        com.quavinor.models.ShopByCategoriesData data = mData;
        // callback != null && data != null
        boolean callbackJavaLangObjectNull = (callback) != (null);



        // If either value is null, the click does nothing.
        callbackJavaLangObjectNull = callbackJavaLangObjectNull && data != null;
        if (callbackJavaLangObjectNull) {



            // Passes the clicked view and the deeplink as it is at click time, which can differ
            // from the deeplink that set the visibility at the last bind.
            callback.onViewAllClicked(callbackArg_0, data.getViewAllDeeplink());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
