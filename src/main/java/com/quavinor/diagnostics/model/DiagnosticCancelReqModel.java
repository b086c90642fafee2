package com.quavinor.diagnostics.model;

/**
 * The body of a lab-test order cancellation. No caller fills it yet.
 */
public class DiagnosticCancelReqModel {
}
