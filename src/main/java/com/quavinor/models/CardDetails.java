package com.quavinor.models;

/**
 * Header cards of the delivery preference page.
 */
public class CardDetails {
}
