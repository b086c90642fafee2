package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer to adding or removing an article bookmark; status is 1 on success.
 */
public class Bookmark extends BaseResponse<Bookmark> {
}
