/*
 * Binds one city row whose only view, tvCityName, is also the root: it shows the city's name,
 * hands the city to CityListBindings.bindSelectedText and attaches a click listener. Setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The city
 * is registered as observable field 0, so a whole-object change on it re-marks the city bit
 * through onFieldChange.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowCityGridBindingImpl extends RowCityGridBinding  implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final View.OnClickListener mCallback175;

    public RowCityGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array read by the other constructor;
        // no included layouts or extra id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowCityGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setCity uses for the
        // city.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[0]
            );
        this.tvCityName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new OnClickListener(this, 1);
        // Starts from the full-rebind bit 0x4, so the first executeBindings both attaches the
        // listener and fills in the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false, so the caller can tell the id does not belong to
        // this layout.
        if (BR.city == variableId) {
            setCity((com.quavinor.selectcity.model.CitiesModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.selectcity.view.CityGridRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@Nullable com.quavinor.selectcity.model.CitiesModel City) {
        // Moves observer slot 0 onto the new city, so changes on the previous city object no
        // longer reach this row.
        updateRegistration(0, City);
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.selectcity.view.CityGridRecyclerAdapter Callback) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCity((com.quavinor.selectcity.model.CitiesModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCity(com.quavinor.selectcity.model.CitiesModel City, int fieldId) {
        // Only a change to all properties (BR._all) marks the row dirty; a change to a single
        // named property returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityCityName = null;
        com.quavinor.selectcity.model.CitiesModel city = mCity;

        // Mask 0x5 is the city bit plus the full-rebind bit. With a null city the name stays null,
        // so the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (city != null) {
                    // read city.name
                    cityCityName = city.getName();
                }
        }
        // The listener is attached only on a full rebind, because the listener object is created
        // once and never replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCityName.setOnClickListener(mCallback175);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, cityCityName);
            com.quavinor.selectcity.binding.CityListBindings.bindSelectedText(this.tvCityName, city);
        }
    }
    // Clicks are not forwarded anywhere; the callback variable is never stored.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
