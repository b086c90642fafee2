/*
 * Captures the generic type List<OffersEmptyViewModel?>? so Gson can deserialize that list at
 * runtime.
 */
package com.quavinor.offers

import com.google.gson.reflect.TypeToken
import com.quavinor.offers.model.OffersEmptyViewModel

class OffersEmptyViewListTypeToken : TypeToken<List<OffersEmptyViewModel?>?>()
