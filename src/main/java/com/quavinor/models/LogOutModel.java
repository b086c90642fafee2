package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the logout call.
 */
public class LogOutModel extends BaseResponse<LogOutModel> {
}
