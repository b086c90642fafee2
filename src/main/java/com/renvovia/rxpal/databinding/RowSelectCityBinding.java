/*
 * Holds the three views of a city list row (an icon, the root layout and a text view) and the city
 * model and list adapter that a subclass binds to them; no setters are declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.selectcity.view.CityListAdapter;

@SuppressWarnings("unused")
public abstract class RowSelectCityBinding extends ViewDataBinding {

  public CitiesModel mCity;

  public CityListAdapter mCallback;
  public RowSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout rlCitySelectRoot, TextViewOpenSansRegular txtSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rlCitySelectRoot = rlCitySelectRoot;
    this.txtSlots = txtSlots;
  }

  public final ImageView icon;

  public final RelativeLayout rlCitySelectRoot;

  public final TextViewOpenSansRegular txtSlots;
}
