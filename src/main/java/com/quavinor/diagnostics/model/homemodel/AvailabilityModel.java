package com.quavinor.diagnostics.model.homemodel;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

/**
 * One lab where an item can be booked, with the item's prices at that lab. Everything it carries
 * is a field of DiagnosticsBaseModel.
 */
public class AvailabilityModel extends DiagnosticsBaseModel {
}
