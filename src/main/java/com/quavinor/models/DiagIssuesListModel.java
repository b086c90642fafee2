package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the customer issue list call for a diagnostics order.
 */
public class DiagIssuesListModel extends BaseResponse<DiagIssuesListModel> {
}
