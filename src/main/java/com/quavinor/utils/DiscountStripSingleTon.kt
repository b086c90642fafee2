package com.quavinor.utils

import com.quavinor.models.DiscountInfoStripModel

object DiscountStripSingleTon{
    /** Discount strip data; null when not available */
    var apiData : DiscountInfoStripModel?=null

    /**
     * Returns apiData only when the Firebase flag is a Boolean true; a missing, non-Boolean or
     * false flag gives null, even if apiData is set.
     */
    fun getData() : DiscountInfoStripModel?{
        //fetching the objects from firebase
        val nuxCheckoutObj = Commons.getFirebaseObjectForKey("nux_checkout_v3_config")
        val isDiscountStripShow : Any?= Commons.getValueForKeyInsideFirebaseJsonObject(nuxCheckoutObj, "show_delivery_and_auto_apply_component", null)

        //if show_delivery_and_auto_apply_component is not true
        if(isDiscountStripShow==null || isDiscountStripShow !is Boolean || !isDiscountStripShow){
            return null
        }
        return apiData
    }

    /** This method will reset apiData to null and read it again through the getData() method */
    fun resetAndReloadDiscountStripData() {
        //Setting apiData to null before reading it again through getData method
        apiData = null
        getData()
    }
}
