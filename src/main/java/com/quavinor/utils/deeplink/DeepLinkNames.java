/*
 * Declares an empty class with no fields or methods.
 */
package com.quavinor.utils.deeplink;

public class DeepLinkNames {
}
