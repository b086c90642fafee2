/*
 * Binds a layout whose root is a scroll view holding two included layouts (a
 * pincode-not-serviceable panel and a banner), three optional shimmer placeholder includes and a
 * set of list and empty-state views. Views are located once by mapBindings and handed to the
 * superclass by slot index. Pending work is kept as bits in mDirtyFlags: each included binding
 * reports changes through onFieldChange, invalidateAll sets the bit that applies the banner
 * dimension ratio, and executeBindings consumes the bits and then rebinds both includes.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class OtcActivitylistBindingImpl extends OtcActivitylistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 matches the size of the bindings array; include slot 1 puts the pincode layout at
        // index 7 and slot 3 puts the banner layout at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pincode_not_servicable"},
            new int[] {7},
            new int[] {R.layout.layout_pincode_not_servicable});
        sIncludes.setIncludes(3, 
            new String[] {"layout_banner"},
            new int[] {8},
            new int[] {R.layout.layout_banner});
        // Maps view ids to the indices 9 to 16 where mapBindings stores those views; the
        // constructor reads each back from the same index, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_shimmer_layout, 9);
        sViewsWithIds.put(R.id.articleListView, 10);
        sViewsWithIds.put(R.id.no_fav_view, 11);
        sViewsWithIds.put(R.id.no_fav_img, 12);
        sViewsWithIds.put(R.id.no_fav_txt1, 13);
        sViewsWithIds.put(R.id.no_fav_txt2, 14);
        sViewsWithIds.put(R.id.buttonNoFav, 15);
        sViewsWithIds.put(R.id.lazyProgress, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @Nullable
    public final ShimmerOtcCategoryListBinding mboundView21;
    @Nullable
    public final ShimmerOtcCategoryListBinding mboundView22;
    @Nullable
    public final ShimmerOtcCategoryListBinding mboundView23;

    public OtcActivitylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OtcActivitylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (LayoutBannerBinding) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (LayoutPincodeNotServicableBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clearing the tag that data binding used to locate each view leaves the views with no tag
        // after binding.
        this.bannerView.setTag(null);
        setContainedBinding(this.banners);
        setContainedBinding(this.layoutPincodeNotServicable);
        this.layoutScroll.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 4 to 6 may be null, in which case the matching shimmer binding stays null, so
        // callers must check these three fields.
        this.mboundView21 = (bindings[4] != null) ? ShimmerOtcCategoryListBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = (bindings[5] != null) ? ShimmerOtcCategoryListBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = (bindings[6] != null) ? ShimmerOtcCategoryListBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the banner ratio and rebinds
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, the flags with only bit 0x4; the includes are
                // invalidated by their own calls below.
                mDirtyFlags = 0x4L;
        }
        layoutPincodeNotServicable.invalidateAll();
        banners.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPincodeNotServicable.hasPendingBindings()) {
            return true;
        }
        if (banners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both includes observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPincodeNotServicable.setLifecycleOwner(lifecycleOwner);
        banners.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the pincode include and id 1 the banner include; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPincodeNotServicable((LayoutPincodeNotServicableBinding) object, fieldId);
            case 1 :
                return onChangeBanners((LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLayoutPincodeNotServicable(LayoutPincodeNotServicableBinding LayoutPincodeNotServicable, int fieldId) {
        // Only BR._all marks bit 0x1; a change to any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the banner include, using bit 0x2.
     */
    private boolean onChangeBanners(LayoutBannerBinding Banners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value without storing anything and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing the flags under the lock means a change arriving while bindings
        // run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 reapplies the ratio; after invalidateAll the flags are 0x4, so the ratio is
        // set, while a banner change alone sets 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
                this.banners.setDimensionRatio(getRoot().getResources().getString(R.string.h_16_7));
        }
        // Includes are rebound on every pass, whatever bits were set.
        executeBindingsOn(layoutPincodeNotServicable);
        executeBindingsOn(banners);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPincodeNotServicable
        flag 1 (0x2L): banners
        flag 2 (0x4L): null
    flag mapping end*/
}
