package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the timings call for a communication block.
 */
public class CommunicationBlockModel extends BaseResponse<CommunicationBlockModel> {
}
