package com.quavinor.discoverywidget.model

import com.quavinor.base.BaseResponse

/**
 * The widgets of one touch point, in rows; each row lists the widgets that share it.
 */
class TouchPointModel : BaseResponse<TouchPointModel>() {

    var data: MutableList<MutableList<WidgetList>>? = null
}
