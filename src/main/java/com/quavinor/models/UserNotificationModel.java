package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the notifications request; only the status and error are read.
 */
public class UserNotificationModel extends BaseResponse<UserNotificationModel> {

}
