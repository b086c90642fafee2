package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the product categories requests; only the status and error are read.
 */
public class ShopByCategoriesParentModel extends BaseResponse<ShopByCategoriesParentModel> {

}
