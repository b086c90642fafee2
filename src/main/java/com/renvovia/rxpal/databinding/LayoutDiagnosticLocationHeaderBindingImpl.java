/*
 * Shows a city name in a text view and turns a tap on the root row into onCityComponentClicked
 * carrying the stored vertical string, not the city name. Setters store a value, raise the single
 * dirty bit and request a rebind. executeBindings clears the bit and reapplies both the text and
 * the click handler. The constructor maps a two-slot view array, tags the root with this binding
 * and marks it dirty for the first bind.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

/**
 * Binds layout_diagnostic_location_header; a click on it hands the vertical to the city click listener.
 */
public class LayoutDiagnosticLocationHeaderBindingImpl extends LayoutDiagnosticLocationHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_text, 1);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;


    public LayoutDiagnosticLocationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root row at 0, and city_text at 1 as listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticLocationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            // All three setters share bit 0x1, so changing any one value reapplies both the text
            // and the click handler.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    public void setVertical(@Nullable String Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    public void setCityClickListener(@Nullable com.quavinor.interfaces.CityComponentListener CityClickListener) {
        this.mCityClickListener = CityClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a setter that runs during this bind raises the bit
            // again and schedules a fresh bind.
            mDirtyFlags = 0;
        }
        final String vertical = mVertical;
        final com.quavinor.interfaces.CityComponentListener cityClickListener = mCityClickListener;
        this.cityText.setText(mCityName);
        // The vertical is captured at bind time: with vertical "labs" set, a tap calls
        // onCityComponentClicked("labs") until the next bind picks up a new value. A null listener
        // clears the click handler.
        this.mboundView0.setOnClickListener(cityClickListener == null ? null : v -> cityClickListener.onCityComponentClicked(vertical));
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
