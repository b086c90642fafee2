/*
 * Response wrapper that carries its payload in data as a WidgetData.
 */
package com.quavinor.discoverywidget.model

import com.quavinor.base.BaseResponse

class WidgetDetailModel : BaseResponse<WidgetDetailModel>() {

    var data: WidgetData? = null
}
