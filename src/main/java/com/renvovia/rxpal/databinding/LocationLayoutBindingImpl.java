/*
 * Concrete city selector binding that maps ten views into slots and turns four bindable values
 * into view state in executeBindings. Each setter sets its own dirty bit (section 0x1, listener
 * 0x2, model 0x4, city name 0x8) and requests a rebind, while invalidateAll sets 0x10 to redo
 * everything. executeBindings takes a copy of the bits, clears them and updates only the views
 * that depend on the bits it found. A click on the top view calls the listener with the section
 * current at that moment.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LocationLayoutBindingImpl extends LocationLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are found by id. Slots 0 to 7 hold the other eight views, whose tags the
        // constructor clears, with slot 0 being the root; together they make the 10 slots passed
        // to mapBindings.
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_icon, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_item_error, 9);
    }

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback172;

    public LocationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LocationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, the top view is slot 1 but the
        // last argument, and the flash icon is slot 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
        );
        this.clLocation.setTag(null);
        this.ivDownArrow.setTag(null);
        this.ivErrorPin.setTag(null);
        this.ivFlash.setTag(null);
        this.tvCity.setTag(null);
        this.tvHeader.setTag(null);
        this.viewError.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-rebind bit and is part of every mask that executeBindings
            // checks.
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
        // Each known variable id goes to its typed setter. Unknown ids return false, so the caller
        // can tell that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        } else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        } else if (BR.packageTestModel == variableId) {
            setPackageTestModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel) variable);
        } else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, so a new listener changes no view; the click
            // callback reads the listener directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }

    @Override
    public void setPackageTestModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel PackageTestModel) {
        this.mPackageTestModel = PackageTestModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.packageTestModel);
        super.requestRebind();
    }

    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a setter that runs during this pass sets
        // its bit again and is handled by the next rebind.
        java.lang.String section = mSection;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageTestModel = mPackageTestModel;
        java.lang.String city = mCityName;
        // These defaults are never applied on their own, because each visibility is written only
        // under the same mask that recomputes it.
        int downArrowVisibility = View.VISIBLE;
        int errorVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x11L) != 0) {
            // the down arrow is hidden for the pathlab section
            boolean sectionPathlab = "pathlab".equals(section);
            downArrowVisibility = sectionPathlab ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // the error views are hidden without a model, or when it is active and serviceable
            boolean hideError = packageTestModel == null
                    || (packageTestModel.isActive() && packageTestModel.isServiceableAtSelectedPincode());
            errorVisibility = hideError ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivDownArrow.setVisibility(downArrowVisibility);
            // The flash icon and the header depend only on the section, so they refresh together
            // with the arrow.
            CustomBindings.flashIconVisibility(this.ivFlash, section);
            CustomBindings.bindCitySectionHeader(this.tvHeader, section);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivErrorPin.setVisibility(errorVisibility);
            this.viewError.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CustomBindings.bindCityName(this.tvCity, city);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.viewTop.setOnClickListener(mCallback172);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // section
        java.lang.String section = mSection;
        // locationClick
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;

        // locationClick != null
        boolean locationClickJavaLangObjectNull = false;

        locationClickJavaLangObjectNull = (locationClick) != (null);
        if (locationClickJavaLangObjectNull) {


            locationClick.onCityComponentClicked(section);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
