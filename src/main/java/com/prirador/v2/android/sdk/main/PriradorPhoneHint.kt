/*
 * Declares an empty public class with no members or constructor parameters.
 */
package com.prirador.v2.android.sdk.main

class PriradorPhoneHint
