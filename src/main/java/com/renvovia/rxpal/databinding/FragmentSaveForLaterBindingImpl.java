/*
 * Connects a save-for-later screen layout to two inputs, a page-source enum and an integer loader
 * status, plus one nested progress-bar binding. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a copy of the flags and clears them
 * under a lock, then recomputes only the view properties whose group bit is set. Bit 0x2 stands
 * for page source, 0x4 for loader status and 0x8 for a full invalidation. The page-source group is
 * tested with mask 0xa and the loader group with mask 0xc, so invalidateAll refreshes both groups.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

@SuppressWarnings("unchecked")
public class FragmentSaveForLaterBindingImpl extends FragmentSaveForLaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 14 matches the slot count given to mapBindings. The included progress-bar
        // layout sits inside the view in slot 3, and its binding fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, new String[]{"otc_list_progress_bar"}, new int[]{7}, new int[]{R.layout.otc_list_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, so these views are located
        // by id.
        sViewsWithIds.put(R.id.ll_bookmark_shimmer, 5);
        sViewsWithIds.put(R.id.layout_save_for_later, 6);
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.tv_view_all, 9);
        sViewsWithIds.put(R.id.ll_no_items, 10);
        sViewsWithIds.put(R.id.image_empty_save_for_later, 11);
        sViewsWithIds.put(R.id.text_empty_save_for_later, 12);
        sViewsWithIds.put(R.id.text_save_now_buy_later, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView2;

    // control flags
    public long mDirtyFlags = -1L;

    public FragmentSaveForLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array using sIncludes and
        // sViewsWithIds. That array is then passed to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentSaveForLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested progress-bar binding,
        // which is local field 0 in onFieldChange. Slots 5 and 6 may be empty, and in that case
        // the matching nested binding is passed as null.
        super(bindingComponent, root, 1
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (bindings[6] != null) ? LayoutToolbarSaveForLaterBinding.bind((View) bindings[6]) : null
                , (bindings[5] != null) ? LayoutShimmerHomeMerchandisingBinding.bind((View) bindings[5]) : null
                , (android.widget.LinearLayout) bindings[10]
                , (com.renvovia.rxpal.databinding.OtcListProgressBarBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
        );
        this.appBarLayout.setTag(null);
        this.ivIcon.setTag(null);
        // Slots 0 and 2 hold views that only this class keeps as fields. The root layout and the
        // title text both get their properties in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding, so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.pbLoadMore);
        this.rvProductList.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first binding pass applies every expression even if neither setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, which replaces any pending bits. Because
            // 0x8 falls inside both 0xa and 0xc, every bound property is recomputed.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the nested binding as well, so its own views are rebound in the same pass.
        pbLoadMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending when the nested binding has work queued, even if this
        // binding's flags are all clear.
        if (pbLoadMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the pageSource and loaderStatus ids. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pageSource == variableId) {
            setPageSource((com.quavinor.saveforlater.SaveForLaterSourcePageEnum) variable);
        } else if (BR.loaderStatus == variableId) {
            setLoaderStatus((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageSource(@Nullable com.quavinor.saveforlater.SaveForLaterSourcePageEnum PageSource) {
        this.mPageSource = PageSource;
        synchronized (this) {
            // Bit 0x2 triggers only the page-source group (mask 0xa) on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }

    @Override
    public void setLoaderStatus(@Nullable java.lang.Integer LoaderStatus) {
        this.mLoaderStatus = LoaderStatus;
        synchronized (this) {
            // Bit 0x4 triggers only the loader group (mask 0xc) on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loaderStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes with the same lifecycle.
        pbLoadMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePbLoadMore((com.renvovia.rxpal.databinding.OtcListProgressBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePbLoadMore(OtcListProgressBarBinding PbLoadMore, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Bit 0x1 lies outside
        // both masks, so on the next pass only executeBindingsOn does work for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets bits for the next pass, and those bits are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pageSourceSaveForLater = false;
        boolean pageSourceMedicineEmptyCart = false;
        com.quavinor.saveforlater.SaveForLaterSourcePageEnum pageSource = mPageSource;
        java.lang.Integer loaderStatus = mLoaderStatus;
        // These defaults are written to views only when their group bit is set, and in that case
        // they have already been overwritten.
        float pageSourceSaveForLaterBoolean0f1f = 0;
        float pageSourceMedicineEmptyCartBoolean0f1f = 0;
        java.lang.String mboundView2AndroidStringSaveForLaterEmptyCartTitleMboundView2AndroidStringSaveForLaterCartTitle = null;
        int pageSourceMedicineEmptyCartIvIconVisibility = 0;

        // 0xa is 0x2 | 0x8, so this block runs after setPageSource or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {


            // A null pageSource leaves both booleans false. The result is 15dp start padding, 0dp
            // start margin, the cart title and the icon set to GONE.
            if (pageSource != null) {
                // read pageSource == SaveForLaterSourcePageEnum.SAVE_FOR_LATER
                pageSourceSaveForLater = (pageSource == com.quavinor.saveforlater.SaveForLaterSourcePageEnum.SAVE_FOR_LATER);
                // read pageSource == SaveForLaterSourcePageEnum.MEDICINE_EMPTY_CART
                pageSourceMedicineEmptyCart = (pageSource == com.quavinor.saveforlater.SaveForLaterSourcePageEnum.MEDICINE_EMPTY_CART);
            }
            // Bits 0x10 through 0x2000 record which branch was taken. They are ORed only into the
            // local copy, and nothing later in this method reads them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageSourceSaveForLater) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (pageSourceMedicineEmptyCart) {
                    dirtyFlags |= 0xa20L;
                } else {
                    dirtyFlags |= 0x510L;
                }
            }


            // read pageSource == SaveForLaterSourcePageEnum.SAVE_FOR_LATER ? @dimen/pad_0dp : @dimen/pad_15dp
            pageSourceSaveForLaterBoolean0f1f = rvProductList.getResources().getDimension(pageSourceSaveForLater ? R.dimen.pad_0dp : R.dimen.pad_15dp);
            // read pageSource == SaveForLaterSourcePageEnum.MEDICINE_EMPTY_CART ? @dimen/pad_8dp : @dimen/pad_0dp
            pageSourceMedicineEmptyCartBoolean0f1f = mboundView2.getResources().getDimension(pageSourceMedicineEmptyCart ? R.dimen.pad_8dp : R.dimen.pad_0dp);
            // read pageSource == SaveForLaterSourcePageEnum.MEDICINE_EMPTY_CART ? @string/save_For_later_empty_cart_title : @string/save_For_later_cart_title
            mboundView2AndroidStringSaveForLaterEmptyCartTitleMboundView2AndroidStringSaveForLaterCartTitle = mboundView2.getResources().getString(pageSourceMedicineEmptyCart ? R.string.save_For_later_empty_cart_title : R.string.save_For_later_cart_title);
            // the icon is only shown for the empty medicine cart
            pageSourceMedicineEmptyCartIvIconVisibility = pageSourceMedicineEmptyCart ? View.VISIBLE : View.GONE;
        }
        // These defaults are likewise overwritten before they are applied.
        boolean loaderStatusEquals3 = false;
        float loaderStatusEquals3Boolean0f1f = 0;

        // 0xc is 0x4 | 0x8, so this block runs after setLoaderStatus or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {


            // read loaderStatus == 3
            loaderStatusEquals3 = (safeUnbox(loaderStatus) == 3);
            if ((dirtyFlags & 0xcL) != 0) {
                if (loaderStatusEquals3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read loaderStatus == 3 ? @dimen/pad_0dp : @dimen/pad_140dp
            loaderStatusEquals3Boolean0f1f = rvProductList.getResources().getDimension(loaderStatusEquals3 ? R.dimen.pad_0dp : R.dimen.pad_140dp);
        }
        // All view writes happen here, after every value has been computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivIcon.setVisibility(pageSourceMedicineEmptyCartIvIconVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(mboundView2, pageSourceMedicineEmptyCartBoolean0f1f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, mboundView2AndroidStringSaveForLaterEmptyCartTitleMboundView2AndroidStringSaveForLaterCartTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(rvProductList, pageSourceSaveForLaterBoolean0f1f);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The raw value is passed on to the nested binding, and it may be null.
            this.pbLoadMore.setLoaderStatus(loaderStatus);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rvProductList, loaderStatusEquals3Boolean0f1f);
        }
        // The nested binding's pending work runs on every pass, whatever the flags say.
        executeBindingsOn(pbLoadMore);
    }
}
