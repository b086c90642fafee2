/*
 * Response carrying optional PdpSeoData, which starts null and can be set only within the class.
 */
package com.quavinor.models.seopdp

import com.quavinor.base.BaseResponse

class PdpSeoModel : BaseResponse<PdpSeoModel>() {
    var data: PdpSeoData? = null
        private set
}
