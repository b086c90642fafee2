package com.quavinor.diagnostics.model;

import com.quavinor.base.BaseResponse;

/**
 * A signed invoice or report link. Its callers read only the response status.
 */
public class UrlResponseModel extends BaseResponse<UrlResponseModel> {
}
