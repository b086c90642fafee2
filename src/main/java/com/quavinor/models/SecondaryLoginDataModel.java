package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the secondary profile request; only the status and error are read.
 */
public class SecondaryLoginDataModel extends BaseResponse<SecondaryLoginDataModel> {

}
