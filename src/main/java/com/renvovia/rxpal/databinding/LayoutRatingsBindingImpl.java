/*
 * Binds a ratings model and a deep-link Boolean onto five views: a title, a subtitle, a review
 * icon, a ratings list and the container. Each setter records a bit in mDirtyFlags and requests a
 * rebind: 0x1 is the model, 0x2 is the Boolean and 0x4 is a full refresh. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. The model is also
 * registered as observable field 0, so a whole-object change notice comes back through
 * onFieldChange into the same 0x1 bit.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutRatingsBindingImpl extends LayoutRatingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected from root into the bindings array, which the second constructor
        // unpacks by index; bindings[0] is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which setOtcProductsRatings later
        // fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        // Tags are cleared once each view is held in its field.
        this.ivRatingsReview.setTag(null);
        this.rlRatings.setTag(null);
        this.rvRatings.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings fills every view; 0x4 passes
        // both the 0x5 and the 0x6 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, which is harmless
                // because 0x4 alone already selects both view groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing. A value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 321: otcProductsRatings
        if (BR.otcProductsRatings == variableId) {
            setOtcProductsRatings((com.quavinor.models.HomeOtcRatingsModel) variable);
        }
        // 196: isFromDeeplink
        else if (BR.isFromDeeplink == variableId) {
            setIsFromDeeplink((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtcProductsRatings(@Nullable com.quavinor.models.HomeOtcRatingsModel OtcProductsRatings) {
        // Registering the model in slot 0 lets its change notices reach onFieldChange as local
        // field 0.
        updateRegistration(0, OtcProductsRatings);
        this.mOtcProductsRatings = OtcProductsRatings;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 mask, so the container, list visibility, title and subtitle
            // are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otcProductsRatings);
        super.requestRebind();
    }
    public void setIsFromDeeplink(@Nullable Boolean IsFromDeeplink) {
        this.mIsFromDeeplink = IsFromDeeplink;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so the review icon and the list height are refreshed.
            // The Boolean is not observed, so only this setter or invalidateAll refreshes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFromDeeplink);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeOtcProductsRatings((com.quavinor.models.HomeOtcRatingsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtcProductsRatings(com.quavinor.models.HomeOtcRatingsModel OtcProductsRatings, int fieldId) {
        // field id 0 stands for a change of any property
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.HomeOtcRatingsModel otcProductsRatings = mOtcProductsRatings;
        java.lang.Boolean isFromDeeplinkBoxed = mIsFromDeeplink;
        java.lang.String otcProductsRatingsDataTitle = null;
        com.quavinor.models.HomeOtcRatingProducts otcProductsRatingsData = null;
        java.lang.String otcProductsRatingsDataSubtitle = null;
        java.util.List<com.quavinor.models.RatingProductModel> otcProductsRatingsDataProducts = null;
        boolean isFromDeeplink = false;
        boolean isOtcsProductEmpty = false;
        java.lang.String otcProductsRatingsDataTitleJavaLangString = null;
        boolean otcProductsRatingsJavaLangBooleanParseBoolean = false;
        int isFromDeeplinkViewVISIBLEViewGONE = 0;
        boolean otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNull = false;
        float isFromDeeplinkRvRatingsResourcesGetDimensionPadRvRatingsResourcesGetDimensionPadRvRatings = 0;
        int otcProductsRatingsJavaLangBooleanParseBooleanViewVISIBLEViewGONE = 0;
        int otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Mask 0x5 is true when the model changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                if (otcProductsRatings != null) {
                    // read otcProductsRatings.data
                    otcProductsRatingsData = otcProductsRatings.getData();
                }


                // The container is shown whenever a model is set, even if its data is null.
                otcProductsRatingsJavaLangBooleanParseBoolean = ((otcProductsRatings) != (null));
            if((dirtyFlags & 0x5L) != 0) {
                if(otcProductsRatingsJavaLangBooleanParseBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read otcProductsRatingsData.subtitle
            if (otcProductsRatingsData != null) {
                otcProductsRatingsDataSubtitle = otcProductsRatingsData.getSubtitle();
                // read otcProductsRatingsData.title
                otcProductsRatingsDataTitle = otcProductsRatingsData.getTitle();
                // read otcProductsRatingsData.products
                otcProductsRatingsDataProducts = otcProductsRatingsData.getProducts();
            }


                // read otcProductsRatings != null ? View.VISIBLE : View.GONE
                otcProductsRatingsJavaLangBooleanParseBooleanViewVISIBLEViewGONE = ((otcProductsRatingsJavaLangBooleanParseBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read (otcProductsRatingsData.products!=null)
            otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNull = (otcProductsRatingsDataProducts) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x6 is true when the deep-link flag changed or a full refresh is pending. safeUnbox
        // turns a null flag into false, so null behaves like false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isFromDeeplink)
                isFromDeeplink = androidx.databinding.ViewDataBinding.safeUnbox(isFromDeeplinkBoxed);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFromDeeplink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isFromDeeplink?View.VISIBLE:View.GONE
                isFromDeeplinkViewVISIBLEViewGONE = ((isFromDeeplink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(isFromDeeplink) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isFromDeeplink?rvRatings.getResources().getDimension(R.dimen.pad_0dp):rvRatings.getResources().getDimension(R.dimen.pad_100dp)
                isFromDeeplinkRvRatingsResourcesGetDimensionPadRvRatingsResourcesGetDimensionPadRvRatings = ((isFromDeeplink) ? ((rvRatings.getResources().getDimension(R.dimen.pad_0dp))) : ((rvRatings.getResources().getDimension(R.dimen.pad_100dp))));
        }
        // The list is hidden when products is null or empty. Null model, null data or null
        // products give isOtcsProductEmpty true and GONE; an empty list gives true through
        // isEmpty; a list of three items gives false and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read otcProductsRatingsData.products!=null?(otcProductsRatingsData.products.empty):true
                isOtcsProductEmpty = (otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNull) ? (otcProductsRatingsDataProducts.isEmpty()) : (true);
            if((dirtyFlags & 0x5L) != 0) {
                if(isOtcsProductEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isOtcsProductEmpty?View.GONE:View.VISIBLE
                otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNullViewGONEViewVISIBLE = ((isOtcsProductEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read otcProductsRatingsData.title
                otcProductsRatingsDataTitleJavaLangString = otcProductsRatingsDataTitle;
        }
        // When the flag is true, the icon is VISIBLE and the list height comes from pad_0dp.
        // Otherwise the icon is GONE and the height comes from pad_100dp, both read through the
        // list's resources.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivRatingsReview.setVisibility(isFromDeeplinkViewVISIBLEViewGONE);
            // getDimension yields a pixel float, and that float is what the custom adapter
            // receives as the height.
            com.quavinor.utils.bindingadapter.CustomBindings.setLayoutHeight(this.rvRatings, isFromDeeplinkRvRatingsResourcesGetDimensionPadRvRatingsResourcesGetDimensionPadRvRatings);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The container and list visibilities are independent: a model whose products are
            // empty shows the container with the list GONE.
            this.rlRatings.setVisibility(otcProductsRatingsJavaLangBooleanParseBooleanViewVISIBLEViewGONE);
            this.rvRatings.setVisibility(otcProductsRatingsDataProductsJavaUtilListProductJavaLangObjectNullViewGONEViewVISIBLE);
            // If the model or its data is null, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, otcProductsRatingsDataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, otcProductsRatingsDataTitleJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
