/*
 * Builds CleverTap interaction, property-load and page-load events from SourceEventParams and
 * hands each to CleverTapManager. It also keeps a one-shot lookup of click context keyed by source
 * property click id. addClickParamsAndSendInteractionEvent mints a new property click id, stamps
 * it into the caller's map, records the click in sourceMap and sends an interaction event.
 * getParamsFromSourceMap reads an entry back and removes it, so each entry can be read only once.
 * The send and build methods do nothing, or return an empty map, when the context or params are
 * null.
 */
package com.quavinor.analytics.managers

import android.content.Context
import com.quavinor.enums.Action
import com.quavinor.utils.Commons
import com.quavinor.utils.KotlinCleverTapSourceMapping
import com.quavinor.utils.getClientEventTimeStamp
import com.quavinor.utils.getUniqueClickId
import com.renvovia.rxpal.R

object SourceEventManager : EventsManager() {
    /**
     * Each value holds the source page load id, property click id and property name under
     * string-resource keys; a second add with the same click id replaces the earlier entry.
     */
    private var sourceMap: HashMap<String, HashMap<String, String?>>? = HashMap()

    /**
     * A null sourcePropertyClickId stores nothing, since it would be the map key.
     */
    fun addParamsToSourceMap(context: Context, pageLoadId: String?, propertyClickId: String?, sourcePropertyClickId: String?, sourcePropertyName: String?) {
        sourcePropertyClickId?.let {
            val mp = HashMap<String, String?>()
            mp[context.getString(R.string.ct_source_page_load_id)] = pageLoadId
            mp[context.getString(R.string.ct_source_property_click_id)] = propertyClickId
            mp[context.getString(R.string.ct_source_property_name)] = sourcePropertyName
            sourceMap?.set(it, mp)
        }
    }

    /**
     * Reading consumes the entry: the nested return leaves the function with the looked-up map
     * after the key is removed, and a null or unknown id gives null.
     */
    fun getParamsFromSourceMap(sourcePropertyClickId: String?): HashMap<String, String?>? {
        return sourcePropertyClickId?.let {
            val dataMap = sourceMap?.get(it)
            removeFromSourceMap(it)
            return dataMap
        }
    }

    private fun removeFromSourceMap(sourceClickId: String) {
        sourceMap?.remove(sourceClickId)
    }

    /**
     * Extra params are merged after the standard keys, so an extra with the same key replaces one
     * of them. Item count is the exception: it is written last and so always keeps totalItemCount.
     */
    fun sendCleverTapInteractionEvent(context: Context?, sourceEventParams: SourceEventParams?) {
        context?.let {
            sourceEventParams?.let {
                val eventParams = HashMap<String, Any?>()
                eventParams[context.getString(R.string.ct_action_type)] = sourceEventParams.actionType
                eventParams[context.getString(R.string.ct_page_load_id)] = sourceEventParams.pageLoadId
                eventParams[context.getString(R.string.ct_page_name)] = sourceEventParams.pageName
                eventParams[context.getString(R.string.ct_property_section_name)] = sourceEventParams.sectionName
                eventParams[context.getString(R.string.ct_property_name)] = sourceEventParams.propertyName
                eventParams[context.getString(R.string.ct_property_cta)] = sourceEventParams.propertyCtaType
                eventParams[context.getString(R.string.ct_item_rank)] = sourceEventParams.itemRank
                eventParams[context.getString(R.string.ct_destination_page_name)] = sourceEventParams.destinationPageName
                eventParams[context.getString(R.string.ct_property_click_id)] = sourceEventParams.propertyClickId
                eventParams[context.getString(R.string.ct_item_id)] = sourceEventParams.itemId
                sourceEventParams.extraParams?.let {
                    eventParams.putAll(it)
                }
                eventParams[context.getString(R.string.ct_item_count)] = sourceEventParams.totalItemCount
                CleverTapManager.getInstance().makeCleverTapEvent(eventParams, "interaction")
            }
        }
    }

    fun sendCleverTapPropertyLoadEvent(context: Context?, sourceEventParams: SourceEventParams?) {
        context?.let {
            sourceEventParams?.let {
                val eventParams = HashMap<String, Any?>()
                eventParams[context.getString(R.string.ct_page_load_id)] = sourceEventParams.pageLoadId
                eventParams[context.getString(R.string.ct_page_name)] = sourceEventParams.pageName
                eventParams[context.getString(R.string.ct_property_name)] = sourceEventParams.propertyName
                eventParams[context.getString(R.string.ct_item_id)] = sourceEventParams.itemId

                // Merged last, so extras can replace any of the four keys set above.
                sourceEventParams.extraParams?.let { ep ->
                    eventParams.putAll(ep)
                }

                CleverTapManager.getInstance().makeCleverTapEvent(eventParams, "property_load")
            }
        }
    }

    fun sendCleverTapPageLoadEvent(context: Context?, sourceEventParams: SourceEventParams?) {
        context?.let {
            sourceEventParams?.let {
                val params = HashMap<String, Any?>()
                params[context.getString(R.string.ct_page_name)] = sourceEventParams.pageName//current page name
                params[context.getString(R.string.ct_page_load_id)] = sourceEventParams.pageLoadId
                params[context.getString(R.string.ct_source_page_name)] = sourceEventParams.sourcePageName
                params[context.getString(R.string.ct_source_page_load_id)] = sourceEventParams.sourcePageLoadId
                params[context.getString(R.string.ct_source_property_click_id)] = sourceEventParams.sourcePropertyClickId
                // On the cart page the static product mapping is sent in place of the finding
                // method, so the event carries one of these two keys and never both.
                if (sourceEventParams.pageName == context.getString(R.string.p_your_cart)) {
                    params[context.getString(R.string.ct_product_mapping)] = KotlinCleverTapSourceMapping.FINDING_METHOD_PRODUCT_MAP
                } else {
                    params[context.getString(R.string.ct_finding_method)] = Commons.addFindingMethodParams(context)//findingMethod
                }
                sourceEventParams.extraParams?.let {
                    params.putAll(it)
                }
                CleverTapManager.getInstance().makeCleverTapEvent(params, "page_load")
            }
        }
    }

    /**
     * Never returns null: when either argument is null an empty map comes back, so callers can
     * merge the result without checks.
     */
    fun addSourceParamsToEvent(context: Context?, sourceEventParams: SourceEventParams?): HashMap<String, Any?> {
        return context?.let {
            sourceEventParams?.let {
                val params = HashMap<String, Any?>()
                params[context.getString(R.string.ct_page_load_id)] = sourceEventParams.pageLoadId
                params[context.getString(R.string.ct_property_section_name)] = sourceEventParams.sectionName
                params[context.getString(R.string.ct_property_name)] = sourceEventParams.propertyName
                params[context.getString(R.string.ct_property_cta)] = sourceEventParams.propertyCtaType
                return@let params
            } ?: HashMap()
        } ?: HashMap()
    }

    /**
     * JvmOverloads generates overloads for Java callers that pass a leading subset of these
     * arguments; the defaults fill in the rest.
     */
    @JvmOverloads
    fun addClickParamsAndSendInteractionEvent(
            context: Context? = null,
            map: HashMap<String, Any?>? = null,
            pageLoadId: String? = null,
            sourcePropertyClickId: String? = null,
            pageName: String? = null,
            propertyName: String? = null,
            sectionName: String? = null,
            itemRank: Int? = null,
            destinationPageName: String? = null,
            totalItemCount: Int? = null,
            extraParams: HashMap<String, Any?>? = null,
            itemId: String? = null,
            destinationUrl: String? = null
    ) {
        // A null context skips everything, including the source map update.
        context?.let { cntx ->
            val propertyClickId = getUniqueClickId()
            // The caller's map is changed in place and afterwards holds the timestamp,
            // destination, URL, page load id and the new click id; destinationUrl reaches only
            // this map, not the interaction event.
            map?.let {
                it[cntx.getString(R.string.ct_client_event_timestamp)] = getClientEventTimeStamp()//timestamp
                it[cntx.getString(R.string.ct_destination)] = destinationPageName
                it[cntx.getString(R.string.ct_destination_url)] = destinationUrl
                it[cntx.getString(R.string.ct_page_load_id)] = pageLoadId
                it[cntx.getString(R.string.ct_property_click_id)] = propertyClickId//propertyClickId
            }
            // The entry is keyed by the incoming sourcePropertyClickId, with the newly minted
            // click id stored inside the value; a null source id stores nothing.
            addParamsToSourceMap(cntx, pageLoadId, propertyClickId, sourcePropertyClickId, propertyName)

            // A missing itemRank or totalItemCount is sent as -1, so a rank of 2 stays 2 while no
            // rank becomes -1. The action type is always the click type.
            sendCleverTapInteractionEvent(cntx, SourceEventParams(
                    pageLoadId = pageLoadId,
                    pageName = pageName,
                    propertyName = propertyName,
                    sectionName = sectionName,
                    sourcePropertyClickId = sourcePropertyClickId,
                    actionType = Action.CLICK.type,
                    itemRank = itemRank ?: -1,
                    destinationPageName = destinationPageName,
                    propertyClickId = propertyClickId,
                    totalItemCount = totalItemCount ?: -1,
                    extraParams = extraParams,
                    itemId = itemId
            ))
        }
    }
}
