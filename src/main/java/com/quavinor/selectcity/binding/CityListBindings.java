/*
 * Data-binding adapters that mark the chosen city in a list: the tick image and the row text both
 * call isSelectedCity, which compares the row's id with the id of the city held by the
 * SelectedCityHelper singleton.
 */
package com.quavinor.selectcity.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.renvovia.rxpal.R;

public class CityListBindings {
    @BindingAdapter("citySelectedTick")
    public static void bindSelectedTick(ImageView imageView, CitiesModel data) {
        // The tick is shown for the selected row; every other row uses GONE, so the image takes no
        // space.
        if (isSelectedCity(data)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("citySelectedText")
    public static void bindSelectedText(TextView textView, CitiesModel data) {
        if (isSelectedCity(data)) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.color_primary));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.black));
        }
    }

    public static boolean isSelectedCity(CitiesModel data) {
        CitiesModel selectedCity = SelectedCityHelper.getInstance().getSelectedCity();
        String selectedCityId = selectedCity != null ? selectedCity.getId() : null;
        // A null row, a row with an empty id, and no selected city or one with an empty id all
        // count as not selected. For example, row id "12" matches only when the selected city's id
        // is exactly "12".
        return data != null && !TextUtils.isEmpty(data.getId()) && !TextUtils.isEmpty(selectedCityId) && selectedCityId.equals(data.getId());
    }
}
