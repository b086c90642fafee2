package com.quavinor.models;

/**
 * Timings block shown with the options offered when the user has no prescription.
 */
public class CommunicationBlock {
}
