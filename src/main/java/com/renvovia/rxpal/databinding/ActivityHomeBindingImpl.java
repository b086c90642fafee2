/*
 * Binds the home screen layout by mapping the inflated view tree into typed view fields and wiring
 * two included sub-layouts. It also forwards its two variables, the city name and the location
 * click listener, into the location sub-layout. Each setter records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later copies and clears those bits and pushes down only the
 * changed values. The tables built in the static block fix the slot numbers the second constructor
 * reads from rawObjects, so any layout change must keep the two in step.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.utils.BottomNavigationViewIndicator;
import com.quavinor.utils.ListenableBottomNavigationView;
import com.renvovia.rxpal.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Include table for 33 slots: slot 1 hosts the location layout in slot 3, and slot 2 hosts the
     * search card in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the rawObjects array that the constructor unpacks, for
     * example rl_root to slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronizing on this: 1 and 2 flag the two included
     * bindings, 4 the click listener, 8 the city name, and 16 a full refresh.
     */
    public long mDirtyFlags;

    @Override
    public void setCityName(@Nullable String cityName) {
        this.mCityName = cityName;
        // Bit 8 marks the city name, so the next executeBindings passes it to layoutCity.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their observed data follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCity.setLifecycleOwner(lifecycleOwner);
        this.layoutSearchMedicine.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"location_layout_new"}, new int[]{3}, new int[]{R.layout.location_layout_new});
        sIncludes.setIncludes(2, new String[]{"card_search_home"}, new int[]{4}, new int[]{R.layout.card_search_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_root, 5);
        sparseIntArray.put(R.id.app_bar_home, 6);
        sparseIntArray.put(R.id.rel_bar_home, 7);
        sparseIntArray.put(R.id.guideline_begin, 8);
        sparseIntArray.put(R.id.iv_logo, 9);
        sparseIntArray.put(R.id.tv_title_text, 10);
        sparseIntArray.put(R.id.header_barrier, 11);
        sparseIntArray.put(R.id.rl_cart, 12);
        sparseIntArray.put(R.id.iv_cart, 13);
        sparseIntArray.put(R.id.tv_count, 14);
        sparseIntArray.put(R.id.fl_wallet, 15);
        sparseIntArray.put(R.id.tv_top_wallet, 16);
        sparseIntArray.put(R.id.iv_coin, 17);
        sparseIntArray.put(R.id.iv_search, 18);
        sparseIntArray.put(R.id.rl_cart_search, 19);
        sparseIntArray.put(R.id.iv_cart_search, 20);
        sparseIntArray.put(R.id.tv_count_search, 21);
        sparseIntArray.put(R.id.fl_home_container, 22);
        sparseIntArray.put(R.id.progress, 23);
        sparseIntArray.put(R.id.bottom_navigation_view_indicator, 24);
        sparseIntArray.put(R.id.bottom_navigation, 25);
        sparseIntArray.put(R.id.linearLayout, 26);
        sparseIntArray.put(R.id.view_overlay, 27);
        sparseIntArray.put(R.id.view_ota_update_overlay, 28);
        sparseIntArray.put(R.id.view_ota_content_overlay, 29);
        sparseIntArray.put(R.id.view_ota_update_lottie, 30);
        sparseIntArray.put(R.id.view_ota_update_imageView, 31);
        sparseIntArray.put(R.id.view_ota_update_textView, 32);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a 33-entry array using sIncludes and
        // sViewsWithIds; the other constructor then unpacks that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    public ActivityHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] rawObjects) {
        // Each cast index must match the tables: slot 0 is the root FrameLayout, and slots 3 and 4
        // are the included bindings. The 2 is the number of observed local fields, ids 0 and 1 in
        // onFieldChange.
        super(dataBindingComponent, view, 2, (AppBarLayout) rawObjects[6], (ListenableBottomNavigationView) rawObjects[25], (BottomNavigationViewIndicator) rawObjects[24], (FragmentContainerView) rawObjects[22], (ConstraintLayout) rawObjects[2], (FrameLayout) rawObjects[15], (FrameLayout) rawObjects[0], (Guideline) rawObjects[8], (Barrier) rawObjects[11], (ImageView) rawObjects[13], (ImageView) rawObjects[20], (ImageView) rawObjects[17], (ImageView) rawObjects[9], (ImageView) rawObjects[18], (LocationLayoutNewBinding) rawObjects[3], (CardSearchHomeBinding) rawObjects[4], (LinearLayout) rawObjects[26], (LinearLayout) rawObjects[1], (ProgressBar) rawObjects[23], (ConstraintLayout) rawObjects[7], (RelativeLayout) rawObjects[12], (RelativeLayout) rawObjects[19], (ConstraintLayout) rawObjects[5], (TextViewOpenSansRegular) rawObjects[14], (TextViewOpenSansRegular) rawObjects[21], (TextViewOpenSansBold) rawObjects[10], (TextViewOpenSansBold) rawObjects[16], (ConstraintLayout) rawObjects[29], (ImageView) rawObjects[31], (LottieAnimationView) rawObjects[30], (ConstraintLayout) rawObjects[28], (TextView) rawObjects[32], (View) rawObjects[27]);
        // Every bit is set until invalidateAll below narrows the mask to 16.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these bound views.
        this.flSearchBar.setTag(null);
        this.frameLayout.setTag(null);
        // Registers each included binding as a child so it is tracked together with this one.
        setContainedBinding(this.layoutCity);
        setContainedBinding(this.layoutSearchMedicine);
        this.llPincodeChange.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of both masks tested in executeBindings (24 and 20), so a full
            // refresh pushes both variables; the children are invalidated too so they redraw in
            // the same pass.
            this.mDirtyFlags = 16L;
        }
        this.layoutCity.invalidateAll();
        this.layoutSearchMedicine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; each child is then asked in turn, and the
            // first true answer ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutCity.hasPendingBindings()) {
            return true;
        }
        return this.layoutSearchMedicine.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variables this layout declares, and any other id gives
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.locationClick == variableId) {
            setLocationClick((CityComponentListener) variable);
            return true;
        } else if (BR.cityName != variableId) {
            return false;
        } else {
            setCityName((String) variable);
            return true;
        }
    }

    @Override
    public void setLocationClick(@Nullable CityComponentListener locationClick) {
        this.mLocationClick = locationClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is layoutCity and field 1 is layoutSearchMedicine; any other id reports no
        // change.
        if (localFieldId == 0) {
            return onChangeLayoutCity((LocationLayoutNewBinding) object, fieldId);
        }
        return localFieldId != 1 ? false : onChangeLayoutSearchMedicine((CardSearchHomeBinding) object, fieldId);
    }

    public final boolean onChangeLayoutCity(LocationLayoutNewBinding object, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, marks bit 1 and reports a change;
        // other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeLayoutSearchMedicine(CardSearchHomeBinding object, int fieldId) {
        // Same rule as onChangeLayoutCity, but this one marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CityComponentListener locationClick = this.mLocationClick;
        String currentCityName = this.mCityName;
        // Mask 24 is bits 8 and 16, so the city name is pushed when it changed or on a full
        // refresh. Mask 20 below does the same for the listener using bit 4.
        if ((dirtyFlags & 24) != 0) {
            this.layoutCity.setCityName(currentCityName);
        }
        if ((dirtyFlags & 20) != 0) {
            this.layoutCity.setLocationClick(locationClick);
        }
        // Runs the children's pending bindings now, so their views update in the same pass as this
        // one.
        ViewDataBinding.executeBindingsOn(this.layoutCity);
        ViewDataBinding.executeBindingsOn(this.layoutSearchMedicine);
    }
}
