/*
 * Binds a location row to four inputs (a section string, a click listener, a test model and a city
 * name) and repaints only the views whose inputs changed. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates the matching views. Clicks on viewTop go through mCallback156
 * into _internalCallbackOnClick, which reads the listener and section as they stand at click time.
 * invalidateAll sets the bit that every update block tests, so the first bind after construction
 * fills every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LocationLayoutNewBindingImpl extends LocationLayoutNewBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id rather than by a binding tag; the number is
        // their slot in the array mapBindings returns, so slots 8 and 9 must match the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon, 8);
        sViewsWithIds.put(R.id.tv_item_error, 9);
    }
    /**
     * Bit set of pending updates, guarded by synchronized(this) in every method here; the all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once with id 1 and this class as its target; it is attached to viewTop only on a
     * full rebind.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback156;

    public LocationLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, one per bound or id-mapped view, then hands the array to
        // the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LocationLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange never reporting a
        // change; each cast must match the view type in its slot or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; the views in slots 8 and 9, found
        // by id, are not retagged.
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
        mCallback156 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so every view is filled from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x14, 0x18, 0x10),
                // so this one bit redraws all views; it overwrites rather than ORs the pending
                // bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter call, until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not handle; a value of the wrong type for a
        // known id fails at the cast with ClassCastException, while null passes through to the
        // setter.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((java.lang.String) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.packageTestModel == variableId) {
            setPackageTestModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable java.lang.String Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x1 drives the down arrow, flash icon and header block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings; a new listener still takes effect
            // because the click handler reads mLocationClick when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    public void setPackageTestModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel PackageTestModel) {
        this.mPackageTestModel = PackageTestModel;
        synchronized(this) {
            // Bit 0x4 drives the error pin and error view visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.packageTestModel);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            // Bit 0x8 drives only the city name text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String section = mSection;
        boolean sectionEqualsPathlab = false;
        com.quavinor.diagnostics.model.DiagnosticsBaseModel packageTestModel = mPackageTestModel;
        boolean packageTestModelJavaLangObjectNull = false;
        boolean packageTestModelIsActive = false;
        boolean packageTestModelIsServiceableAtSelectedPincode = false;
        boolean packageTestModelIsActiveAndServiceable = false;
        boolean packageTestModelNullOrServiceable = false;
        java.lang.String cityName = mCityName;
        int sectionEqualsPathlabViewGONEViewVISIBLE = 0;
        int packageTestModelNullOrServiceableViewGONEViewVISIBLE = 0;

        // Runs when the section changed or on a full rebind; calling equals on the literal keeps a
        // null section safe: null gives false and the arrow stays VISIBLE, while "pathlab" hides
        // it.
        if ((dirtyFlags & 0x11L) != 0) {

                // read "pathlab".equals(section)
                sectionEqualsPathlab = "pathlab".equals(section);
            if((dirtyFlags & 0x11L) != 0) {
                if(sectionEqualsPathlab) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read "pathlab".equals(section) ? android.view.View.GONE : android.view.View.VISIBLE
                sectionEqualsPathlabViewGONEViewVISIBLE = ((sectionEqualsPathlab) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the model changed or on a full rebind; a null model sets 0x100, a present one
        // sets 0x80, which gates the isActive read below.
        if ((dirtyFlags & 0x14L) != 0) {

                // read packageTestModel == null
                packageTestModelJavaLangObjectNull = (packageTestModel) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(packageTestModelJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 is set above only for a non-null model; an inactive model sets 0x800 and skips the
        // serviceability read.
        if ((dirtyFlags & 0x80L) != 0) {

                if (packageTestModel != null) {
                    // read packageTestModel.isActive()
                    packageTestModelIsActive = packageTestModel.isActive();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(packageTestModelIsActive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // isServiceableAtSelectedPincode is called only when the model is present and active,
        // matching the short-circuit of isActive() && serviceable.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (packageTestModel != null) {
                    // read packageTestModel.isServiceableAtSelectedPincode()
                    packageTestModelIsServiceableAtSelectedPincode = packageTestModel.isServiceableAtSelectedPincode();
                }
        }
        // For a null model this block is skipped and the value stays false; the next block covers
        // the null case.
        if ((dirtyFlags & 0x80L) != 0) {

                // read packageTestModel.isActive() ? packageTestModel.isServiceableAtSelectedPincode() : false
                packageTestModelIsActiveAndServiceable = ((packageTestModelIsActive) ? (packageTestModelIsServiceableAtSelectedPincode) : (false));
        }
        // Example: a present model with isActive true and isServiceableAtSelectedPincode false
        // gives false, so both error views become VISIBLE; a null model gives true and hides them.
        if ((dirtyFlags & 0x14L) != 0) {

                // read packageTestModel == null ? true : (packageTestModel.isActive() && packageTestModel.isServiceableAtSelectedPincode())
                packageTestModelNullOrServiceable = ((packageTestModelJavaLangObjectNull) ? (true) : (packageTestModelIsActiveAndServiceable));
            if((dirtyFlags & 0x14L) != 0) {
                if(packageTestModelNullOrServiceable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the error views only show for a model that is inactive or not serviceable
                packageTestModelNullOrServiceableViewGONEViewVISIBLE = ((packageTestModelNullOrServiceable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two adapters receive the raw section, null included.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ivDownArrow.setVisibility(sectionEqualsPathlabViewGONEViewVISIBLE);
            com.quavinor.utils.bindingadapter.CustomBindings.flashIconVisibility(this.ivFlash, section);
            com.quavinor.utils.bindingadapter.CustomBindings.bindCitySectionHeader(this.tvHeader, section);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The pin and the error view always share one visibility value.
            this.ivErrorPin.setVisibility(packageTestModelNullOrServiceableViewGONEViewVISIBLE);
            this.viewError.setVisibility(packageTestModelNullOrServiceableViewGONEViewVISIBLE);
        }
        // 0x18 covers a city name change and a full rebind; the raw name, possibly null, goes to
        // the adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.bindCityName(this.tvCity, cityName);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.viewTop.setOnClickListener(mCallback156);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // section
        java.lang.String section = mSection;
        // locationClick != null
        boolean locationClickJavaLangObjectNull = false;
        // locationClick
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;



        // True when a listener is set; with none the click is dropped.
        locationClickJavaLangObjectNull = (locationClick) != (null);
        if (locationClickJavaLangObjectNull) {




            // Passes the section, not the city name, read at click time so a value set since the
            // last bind is used.
            locationClick.onCityComponentClicked(section);
        }
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): locationClick
        flag 2 (0x4L): packageTestModel
        flag 3 (0x8L): cityName
        flag 4 (0x10L): null
        flag 5 (0x20L): "pathlab".equals(section) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 6 (0x40L): "pathlab".equals(section) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 7 (0x80L): packageTestModel == null ? true : (packageTestModel.isActive() && packageTestModel.isServiceableAtSelectedPincode())
        flag 8 (0x100L): packageTestModel == null ? true : (packageTestModel.isActive() && packageTestModel.isServiceableAtSelectedPincode())
        flag 9 (0x200L): (packageTestModel == null || serviceable) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): (packageTestModel == null || serviceable) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 11 (0x800L): packageTestModel.isActive() ? packageTestModel.isServiceableAtSelectedPincode() : false
        flag 12 (0x1000L): packageTestModel.isActive() ? packageTestModel.isServiceableAtSelectedPincode() : false
    flag mapping end*/
}
