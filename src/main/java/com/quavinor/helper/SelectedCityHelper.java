package com.quavinor.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavinor.selectcity.model.CitiesModel;

/**
 * Description : Holds the city the user shops in. The city is kept in memory and in the
 * preferences (as JSON, with its name and id under "selected_city" and "selected_city_id").
 */
public class SelectedCityHelper {

    private static final String KEY_SELECTED_CITY = "selected_city_model";

    private static SelectedCityHelper instance;
    private final Gson gson = new Gson();
    private CitiesModel selectedCity;

    private SelectedCityHelper() {
    }

    public static synchronized SelectedCityHelper getInstance() {
        if (instance == null) {
            instance = new SelectedCityHelper();
        }
        return instance;
    }

    /**
     * Until a city has been selected (here or by the screens that store only its name and id), an empty
     * city: no name or id, no medicines or lab tests; the callers read its fields as they are.
     */
    public CitiesModel getSelectedCity() {
        if (selectedCity == null) {
            String json = PreferenceHelper.getString(KEY_SELECTED_CITY);
            if (!TextUtils.isEmpty(json)) {
                selectedCity = gson.fromJson(json, CitiesModel.class);
            } else if (!TextUtils.isEmpty(PreferenceHelper.getString("selected_city"))) {
                selectedCity = new CitiesModel();
                selectedCity.setName(PreferenceHelper.getString("selected_city"));
                selectedCity.setId(PreferenceHelper.getString("selected_city_id"));
            }
        }
        return selectedCity != null ? selectedCity : new CitiesModel();
    }

    public void setSelectedCity(CitiesModel city) {
        selectedCity = city;
        if (city == null) {
            PreferenceHelper.removeKey(KEY_SELECTED_CITY);
            return;
        }
        PreferenceHelper.addString(KEY_SELECTED_CITY, gson.toJson(city));
        PreferenceHelper.addString("selected_city", city.getName());
        PreferenceHelper.addString("selected_city_id", city.getId());
    }
}
