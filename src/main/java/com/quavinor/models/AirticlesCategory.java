package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the article categories call.
 */
public class AirticlesCategory extends BaseResponse<AirticlesCategory> {
}
