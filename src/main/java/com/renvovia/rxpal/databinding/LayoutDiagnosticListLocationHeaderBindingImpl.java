/*
 * Shows a city name in a text view and turns a tap anywhere on the root row into an onChangeCity
 * call that carries that name. Each setter stores its value, raises the single dirty bit and
 * requests a rebind. executeBindings later clears the bit and copies the stored name and listener
 * onto the views. The constructor maps the inflated views first and marks everything dirty last,
 * so the first bind applies whatever was set before it.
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
 * Binds layout_diagnostic_list_location_header; a click on it asks the listener to change the city.
 */
public class LayoutDiagnosticListLocationHeaderBindingImpl extends LayoutDiagnosticListLocationHeaderBinding {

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


    public LayoutDiagnosticListLocationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root row and slot 1 is the city_text
        // view taken from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticListLocationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root under the library's own key.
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
            // Every setter raises the same bit 0x1, so any change redoes the whole bind; the item
            // type is stored and marks the binding dirty like the others.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    public void setItemType(@Nullable String ItemType) {
        this.mItemType = ItemType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    public void setListener(@Nullable com.quavinor.diagnostics.utils.DiagnosticsScreenCallbacks Listener) {
        this.mListener = Listener;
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
            // The flags are cleared before the fields are read, so a setter that runs during this
            // bind raises the bit again and gets a bind of its own.
            mDirtyFlags = 0;
        }
        final String cityName = mCityName;
        final com.quavinor.diagnostics.utils.DiagnosticsScreenCallbacks listener = mListener;
        this.cityText.setText(cityName);
        // The lambda captures the name read at bind time: after setCityName("Pune") the next bind
        // shows Pune and a tap passes Pune. A null listener clears the click handler.
        this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.onChangeCity(cityName));
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
