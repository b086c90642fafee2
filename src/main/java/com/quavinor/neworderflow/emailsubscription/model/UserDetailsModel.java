/*
 * Response type whose payload is a single UserProfile, read through getData.
 */
package com.quavinor.neworderflow.emailsubscription.model;

import com.quavinor.base.BaseResponse;

public class UserDetailsModel extends BaseResponse<UserDetailsModel> {

    private UserProfile data;

    public UserProfile getData() {
        return data;
    }
}
