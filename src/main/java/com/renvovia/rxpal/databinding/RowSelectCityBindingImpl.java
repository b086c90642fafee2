/*
 * Binds one city row. executeBindings sets the icon tick, the name text and its styling from
 * mCity, and attaches a click listener to the root once. setCity registers the model in observed
 * slot 0, so a whole-object change on it flags bit 0x1 and rebinds the row. setCallback stores the
 * adapter and flags 0x2, and invalidateAll sets 0x4 for a full rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.selectcity.model.CitiesModel;

@SuppressWarnings("unused")
public class RowSelectCityBindingImpl extends RowSelectCityBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, all three views are found by their binding tags: root at 0, text at 1, icon
    // at 2.
    sViewsWithIds = null;
  }
  public final android.view.View.OnClickListener mCallback222;

  public long mDirtyFlags = -1;

  public RowSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
        );
      this.icon.setTag(null);
    this.rlCitySelectRoot.setTag(null);
    this.txtSlots.setTag(null);
    setRootTag(root);
    mCallback222 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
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
    if (BR.city == variableId) {
      setCity((com.quavinor.selectcity.model.CitiesModel) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.quavinor.selectcity.view.CityListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCity(@Nullable CitiesModel City) {
    // Moves the change listener in slot 0 from the previous model to this one; passing null just
    // removes it.
    updateRegistration(0, City);
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.city);
    super.requestRebind();
  }
  public void setCallback(@Nullable com.quavinor.selectcity.view.CityListAdapter Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the city set through setCity.
    switch (localFieldId) {
      case 0 :
        return onChangeCity((com.quavinor.selectcity.model.CitiesModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCity(CitiesModel City, int fieldId) {
    // Only a whole-object change counts; a notification for a single property returns false and
    // leaves the row as drawn.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.selectcity.model.CitiesModel city = mCity;
    java.lang.String cityName = null;

    // 0x5 means the city changed or a full rebind is pending. For example, invalidateAll gives
    // 0x4, and 0x4 & 0x5 = 0x4, so the row is refreshed.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null city leaves cityName null, so the text is set to null while both CityListBindings
        // helpers still receive the null model.
        if (city != null) {
          // read city.name
          cityName = city.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.quavinor.selectcity.binding.CityListBindings.bindSelectedTick(this.icon, city);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlots, cityName);
      // Runs after setText on the same view; it colours the name just set.
      com.quavinor.selectcity.binding.CityListBindings.bindSelectedText(this.txtSlots, city);
    }
    // Only the full-rebind bit attaches the listener, so it is set after construction or
    // invalidateAll, not on each city change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rlCitySelectRoot.setOnClickListener(mCallback222);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

  }
}
