/*
 * Binds a ShopByHealthConcernData model and a ShopByHealthConcernsFragment callback to a
 * FrameLayout-rooted layout with a header and a "view all" text. The constructor maps the views
 * into a 7-slot array, passes them to FragmentShopByHealthConcernBinding and invalidates
 * everything. setCallback and setData set dirty bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * executeBindings turns the pending bits into text, visibility and listener updates. The header
 * shows the model's title and is hidden when the title is empty. "View all" is visible only when
 * React Native is enabled and the deeplink is non-empty, and clicking it hands the deeplink to the
 * callback.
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

public class FragmentShopByHealthConcernBindingImpl extends FragmentShopByHealthConcernBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 3 to 6; slot 0 is the root and slots 1 and 2 are the header and "view all"
     * texts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer_shop_by_health_concern, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.rv_categories, 5);
        sViewsWithIds.put(R.id.divider_recommended_otc, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback73;

    public FragmentShopByHealthConcernBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match indices 0 to 6; a missing view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShopByHealthConcernBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped through LayoutShimmerHomeMerchandisingBinding.bind when present and
        // passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (bindings[3] != null) ? com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags only served mapBindings in finding these views, and the views are now held in
        // fields.
        this.tvHeader.setTag(null);
        this.tvViewAll.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the root view.
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        // At this point the listener exists, so the pass triggered here can attach it under bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x6 and the 0x4 checks, so one pass rebinds the
                // texts, the visibilities and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after a callback-only change as well, although that bit causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a mistyped value makes the cast fail with ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.ShopByHealthConcernsFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.models.ShopByHealthConcernData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.quavinor.ui.fragments.ShopByHealthConcernsFragment Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Nothing in executeBindings tests 0x1; the new callback takes effect at the next
            // click because the click handler reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quavinor.models.ShopByHealthConcernData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.data hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observables to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a bit set by a concurrent setter
            // is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewAllDeeplink = null;
        int tvViewAllVISIBLEVIEWGONE = 0;
        java.lang.String dataTitle = null;
        boolean dataViewAllDeeplinkVisible = false;
        int dataTitleVISIBLEVIEWGONE = 0;
        com.quavinor.models.ShopByHealthConcernData data = mData;

        // Runs for a data change or a full invalidation; a new callback alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read Commons.isReactNativeEnabled()
                boolean CommonsIsReactNativeEnabled = Commons.isReactNativeEnabled();
            if((dirtyFlags & 0x6L) != 0) {
                if(CommonsIsReactNativeEnabled) {
                        // Bit 0x40 is the only route into the deeplink read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Null data leaves the title null, so the header gets null text and GONE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read TextUtils.isEmpty(data.title)
                boolean BooleanUtilsIsEmptyDataTitle = TextUtils.isEmpty(dataTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(BooleanUtilsIsEmptyDataTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE
                dataTitleVISIBLEVIEWGONE = ((BooleanUtilsIsEmptyDataTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: an empty deeplink with React Native enabled gives visible false, and a
        // non-empty one gives true.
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
                        // A disabled flag forces "view all" to GONE even when the deeplink is
                        // non-empty.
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

            // One mask covers the header text, the header visibility and the "view all"
            // visibility, so they are updated as a group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, dataTitle);
            this.tvHeader.setVisibility(dataTitleVISIBLEVIEWGONE);
            this.tvViewAll.setVisibility(tvViewAllVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instance is attached on each full invalidation.
            this.tvViewAll.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavinor.ui.fragments.ShopByHealthConcernsFragment callback = mCallback;
        // The click uses the values held at the moment of the click, not the values from the last
        // bind.
        com.quavinor.models.ShopByHealthConcernData data = mData;
        // callback != null && data != null
        boolean callbackJavaLangObjectNull = (callback) != (null);



        // The click is dropped when either the callback or the data is null.
        callbackJavaLangObjectNull = callbackJavaLangObjectNull && data != null;
        if (callbackJavaLangObjectNull) {



            // The deeplink is read fresh here, and it can be null or empty if the data changed
            // after the last bind.
            callback.onViewAllClicked(callbackArg_0, data.getViewAllDeeplink());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
