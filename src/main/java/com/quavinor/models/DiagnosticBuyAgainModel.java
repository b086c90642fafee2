package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Diagnostics tests the user booked before, offered to book again.
 */
public class DiagnosticBuyAgainModel extends BaseResponse<DiagnosticBuyAgainModel> {
}
