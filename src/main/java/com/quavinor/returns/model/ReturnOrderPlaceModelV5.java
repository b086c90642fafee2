package com.quavinor.returns.model;

import com.quavinor.base.BaseResponse;

/**
 * Result of placing a return on the V5 endpoint; callers only tell success from failure.
 */
public class ReturnOrderPlaceModelV5 extends BaseResponse<ReturnOrderPlaceModelV5> {
}
