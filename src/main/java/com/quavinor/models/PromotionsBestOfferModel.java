package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the best offers request for a product page; only the status and error are read.
 */
public class PromotionsBestOfferModel extends BaseResponse<PromotionsBestOfferModel> {

}
