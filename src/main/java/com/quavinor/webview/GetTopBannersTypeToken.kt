/*
 * Captures the generic ArrayList of TopBanners type so that Gson can deserialize banner lists.
 */
package com.quavinor.webview

import com.google.gson.reflect.TypeToken
import com.quavinor.models.TopBanners
import java.util.ArrayList

class GetTopBannersTypeToken: TypeToken<ArrayList<TopBanners>>()
