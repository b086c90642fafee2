/*
 * Callback interface reporting a tap on a city component, with a possibly null city name.
 */
package com.quavinor.interfaces

interface CityComponentListener {
    fun onCityComponentClicked(cityName: String?)
}
