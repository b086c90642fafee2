package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer to cancelling a return: status 1, or a message, means it was cancelled.
 */
public class CancelSuccessModel extends BaseResponse<CancelSuccessModel> {

    private String message;

    public String getMessage() {
        return message;
    }
}
