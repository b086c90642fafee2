/*
 * Tracks whether the user interacted with and converted through the bottom sheet and the savings
 * cart, then adds those four flags to an analytics JSON object. The interacted flags live only in
 * memory. The converted flags are also written to preferences, and the preference values are what
 * get reported.
 */
package com.quavinor.utils

import android.content.Context
import com.quavinor.helper.PreferenceHelper
import com.renvovia.rxpal.R
import org.json.JSONObject

class FlipManager private constructor(context : Context?) {
    companion object : SingletonHolder<FlipManager, Context>(::FlipManager)
    private var mContext : Context? = null
    var bsInteracted : Boolean? = false
    var bsConverted : Boolean? = false
    var scInteracted : Boolean? = false
    var scConverted : Boolean? = false
    var itemIds = ArrayList<Int>()
    var scItemIds = ArrayList<Int>()

    init {
        mContext = context
    }

    //region bottom_sheet
    fun addItemIdsToList(id:Int){
        // Adding any id marks the bottom sheet as both interacted and converted. The preference is
        // written only while it still reads false, so repeat calls skip the write.
        itemIds.add(id)
        bsConverted=true
        bsInteracted = true
        if(!PreferenceHelper.getBoolean("is_bottom_sheet_converted")) {
            bsConverted?.let {
                PreferenceHelper.addBoolean("is_bottom_sheet_converted",
                    it)
            }
        }
    }

    fun setSavingsCartConverted() {
        scConverted=true
        scInteracted = true
        if(!PreferenceHelper.getBoolean("is_savings_cart_converted")) {
            scConverted?.let {
                PreferenceHelper.addBoolean("is_savings_cart_converted",
                    it)
            }
        }
    }

    /**
     * Resets the interacted flags and both preferences, but leaves bsConverted, scConverted and
     * itemIds as they are.
     */
    fun clearConvertedFlags() {
        bsInteracted = false
        scInteracted = false
        PreferenceHelper.removeKey("is_bottom_sheet_converted")
        PreferenceHelper.removeKey("is_savings_cart_converted")
    }

    fun removeItemIdFromList(id:Int) {
        if(!itemIds.isNullOrEmpty()){
            // Removes one occurrence of the id. When the list becomes empty, only the in-memory
            // flag drops to false, and the stored preference stays true.
            itemIds.remove(id)
            if (itemIds.isEmpty()) {
                bsConverted=false
            }
        }else{
            bsConverted=false
        }

    }
    //endregion

    fun setFlipContextInstrumentParams(eventsJson:JSONObject?){
        // Without a context nothing is added, because every key is read from string resources.
        mContext?.let { context ->

            eventsJson?.let {
                eventsJson.put(context.getString(R.string.bottom_sheet_interacted_flag),bsInteracted)
                eventsJson.put(context.getString(R.string.bottom_sheet_converted_flag),PreferenceHelper.getBoolean("is_bottom_sheet_converted"))
                eventsJson.put(context.getString(R.string.savings_cart_interacted_flag),scInteracted)
                eventsJson.put(context.getString(R.string.savings_cart_converted_flag),PreferenceHelper.getBoolean("is_savings_cart_converted"))
            }
        }
    }
}
