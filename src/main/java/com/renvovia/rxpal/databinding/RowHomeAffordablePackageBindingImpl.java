/*
 * Fills a home-screen package card from two models. The package model supplies the tile icon, name
 * and included-test summary. The availability model supplies the prices, discount text and lab
 * name, and each of those views is shown or hidden depending on whether its value is present.
 * Setters record the changed variable as a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and rebuilds only the views tied to them; bit 0x10
 * stands for a full refresh that also attaches the click listener. A tap on the card passes the
 * view, the package model and the position to the adapter in callBack.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowHomeAffordablePackageBindingImpl extends RowHomeAffordablePackageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single listener for the card root, created with source id 1; it is attached only when
     * the full-refresh bit is present.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback157;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // packageModel
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageModel = mPackageModel;
        // callBack
        com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter callBack = mCallBack;
        // position
        java.lang.Integer position = mPosition;
        // callBack != null
        boolean callBackJavaLangObjectNull = false;

        // Click Callback
        // callBack.onItemClick(view, packageModel, position)
        if (callBack != null) {
            callBackJavaLangObjectNull = true;
        }
        // Only a null adapter stops the call; packageModel and position are forwarded even when
        // null, and sourceId is not checked.
        if (callBackJavaLangObjectNull) {
            callBack.onItemClick(callbackArg_0, packageModel, position);
        }
    }

    public RowHomeAffordablePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are mapped: 0 is the root, then 1 ivLogoIcon, 2 tvName, 3 tvAvailableLabs, 4
        // tvIncludedTest, 5 tvDiscountedPrice, 6 tvActualPrice and 7 tvSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RowHomeAffordablePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base class's field order, not the array's index order, so
        // each cast picks the index listed for that view. Changing an index would bind data to the
        // wrong widget or make the cast fail.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
        );
        this.ivLogoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAvailableLabs.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvIncludedTest.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 1);
        // Starts with only the full-refresh bit set, so the first pass binds every view and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside both masks 0x11 and 0x12 and is also tested on its own for the
            // listener, so one full pass runs every branch of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unrecognised id returns false with no change; a value of the wrong type for a known
        // id throws from the cast.
        boolean variableSet = true;
        if (BR.packageModel == variableId) {
            setPackageModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel) variable);
        } else if (BR.availabilityModel == variableId) {
            setAvailabilityModel((com.quavinor.diagnostics.model.homemodel.AvailabilityModel) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel PackageModel) {
        this.mPackageModel = PackageModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packageModel);
        super.requestRebind();
    }

    @Override
    public void setAvailabilityModel(@Nullable com.quavinor.diagnostics.model.homemodel.AvailabilityModel AvailabilityModel) {
        this.mAvailabilityModel = AvailabilityModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.availabilityModel);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position (0x4) and callBack (0x8) bits change no view; those values matter only
            // when the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter called while this method runs sets a bit that
        // the next pass will see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageModel = mPackageModel;
        // The availability model is held as DiagnosticsBaseModel, so the getters read below are
        // resolved on that type.
        com.quavinor.diagnostics.model.DiagnosticsBaseModel availabilityModel = mAvailabilityModel;
        java.lang.String packageModelItemType = null;
        java.lang.String packageModelItemName = null;
        java.lang.String packageModelSubText = null;
        int packageModelSubTextIsEmptyVanishIn = 0;
        java.lang.String availabilityModelMrp = null;
        java.lang.String availabilityModelPeSellingPrice = null;
        java.lang.String availabilityModelItemName = null;
        float availabilityModelDiscountPercent = 0F;
        boolean availabilityModelDiscountPercentCompareFloatZero = false;
        int availabilityModelMrpIsEmptyVanishIn = 0;
        int availabilityModelPeSellingPriceIsEmptyVanishIn = 0;
        int availabilityModelItemNameIsEmptyVanishIn = 0;
        int availabilityModelDiscountPercentVanishIn = 0;
        java.lang.String tvDiscountedPriceText = null;
        java.lang.String tvAvailableLabsText = null;
        java.lang.String tvSaveText = null;

        // 0x11 is packageModel (0x1) or full refresh (0x10). With a null package model every
        // string stays null, so tvIncludedTest is hidden and the icon binder receives a null item
        // type.
        if ((dirtyFlags & 0x11L) != 0) {



                if (packageModel != null) {
                    // read packageModel.itemType
                    packageModelItemType = packageModel.getItemType();
                    // read packageModel.itemName
                    packageModelItemName = packageModel.getItemName();
                    // read packageModel.subText
                    packageModelSubText = packageModel.getSubText();
                }


                // read TextUtils.isEmpty(packageModel.subText)
                packageModelSubTextIsEmptyVanishIn = android.text.TextUtils.isEmpty(packageModelSubText) ? View.GONE : View.VISIBLE;
        }
        // 0x12 is availabilityModel (0x2) or full refresh. A null availability model leaves the
        // discount at 0 and all its strings null. Every price view then ends up GONE, even though
        // the texts built below contain the word null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (availabilityModel != null) {
                    // read availabilityModel.discountPercent
                    availabilityModelDiscountPercent = availabilityModel.getDiscountPercent();
                    // read availabilityModel.mrp
                    availabilityModelMrp = availabilityModel.getMrp();
                    // read availabilityModel.peSellingPrice
                    availabilityModelPeSellingPrice = availabilityModel.getPeSellingPrice();
                    // read availabilityModel.itemName
                    availabilityModelItemName = availabilityModel.getItemName();
                }


                // read availabilityModel.discountPercent > 0
                availabilityModelDiscountPercentCompareFloatZero = availabilityModelDiscountPercent > 0.0F;
                // read tvSave.getResources().getString(R.string.substitutes_cheeper_string) + " " + availabilityModel.discountPercent + "%"
                tvSaveText = tvSave.getResources().getString(R.string.substitutes_cheeper_string) + " " + availabilityModelDiscountPercent + "%";
                // read tvDiscountedPrice.getResources().getString(R.string.rupee) + availabilityModel.peSellingPrice
                tvDiscountedPriceText = tvDiscountedPrice.getResources().getString(R.string.rupee) + availabilityModelPeSellingPrice;
                // read tvAvailableLabs.getResources().getString(R.string.label_by) + " " + availabilityModel.itemName
                tvAvailableLabsText = tvAvailableLabs.getResources().getString(R.string.label_by) + " " + availabilityModelItemName;
                // The discount must be strictly above zero. Example: a discountPercent of 12.5
                // makes tvSaveText the cheaper-string resource, a space and "12.5%", and tvSave
                // VISIBLE; 0 or a negative value hides it. A whole value such as 10 prints as
                // "10.0%" because a float is concatenated.
                availabilityModelDiscountPercentVanishIn = availabilityModelDiscountPercentCompareFloatZero ? View.VISIBLE : View.GONE;
                // The selling price and the lab name are each hidden when null or empty,
                // regardless of the discount.
                availabilityModelPeSellingPriceIsEmptyVanishIn = android.text.TextUtils.isEmpty(availabilityModelPeSellingPrice) ? View.GONE : View.VISIBLE;
                availabilityModelItemNameIsEmptyVanishIn = android.text.TextUtils.isEmpty(availabilityModelItemName) ? View.GONE : View.VISIBLE;
                // the actual price shows only when there is an MRP and a discount
                availabilityModelMrpIsEmptyVanishIn = !android.text.TextUtils.isEmpty(availabilityModelMrp) && availabilityModelDiscountPercentCompareFloatZero ? View.VISIBLE : View.GONE;
        }

        // Package-driven views are written only when bit 0x1 or 0x10 was taken; tvIncludedTest
        // gets its text and its visibility from the same subText.
        if ((dirtyFlags & 0x11L) != 0) {

            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileIcon(this.ivLogoIcon, packageModelItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludedTest, packageModelSubText);
            this.tvIncludedTest.setVisibility(packageModelSubTextIsEmptyVanishIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, packageModelItemName);
        }
        // The listener is fixed after construction, so it is reattached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback157);
        }
        // Example: an mrp of "500" with a discount of 0 sets tvActualPrice to GONE, while
        // tvDiscountedPrice still shows if a selling price exists. tvActualPrice's visibility is
        // set before the custom binder receives the MRP.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvActualPrice.setVisibility(availabilityModelMrpIsEmptyVanishIn);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.actualPriceDiagnosticsHome(this.tvActualPrice, availabilityModelMrp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableLabs, tvAvailableLabsText);
            this.tvAvailableLabs.setVisibility(availabilityModelItemNameIsEmptyVanishIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountedPrice, tvDiscountedPriceText);
            this.tvDiscountedPrice.setVisibility(availabilityModelPeSellingPriceIsEmptyVanishIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, tvSaveText);
            this.tvSave.setVisibility(availabilityModelDiscountPercentVanishIn);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notifications never trigger a
        // rebind here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageModel
        flag 1 (0x2L): availabilityModel
        flag 2 (0x4L): position
        flag 3 (0x8L): callBack
        flag 4 (0x10L): null
    flag mapping end*/
}
