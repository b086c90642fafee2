package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the fast delivery estimate call for a product page.
 */
public class EddModel extends BaseResponse<EddModel> {
}
