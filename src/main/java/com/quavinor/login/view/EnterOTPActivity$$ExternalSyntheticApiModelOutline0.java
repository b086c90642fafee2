/*
 * Declares an empty abstract class in the login view package, with no members.
 */
package com.quavinor.login.view;

public abstract class EnterOTPActivity$$ExternalSyntheticApiModelOutline0 {
}
