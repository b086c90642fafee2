/*
 * Immutable event carrying the selected CitiesModel; the reference is stored as given, with no
 * null check.
 */
package com.quavinor.eventbus.events;

import com.quavinor.selectcity.model.CitiesModel;

public class CityChangedEvent {
    private final CitiesModel selectedCity;

    public CityChangedEvent(CitiesModel selectedCity) {
        this.selectedCity = selectedCity;
    }

    public CitiesModel getSelectedCity() {
        return selectedCity;
    }
}
