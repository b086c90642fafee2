package com.quavinor.helper.web;

/**
 * Description : A response model of the app's own server. It is a Volley extensions
 * {@link com.android.volley.extensions.WebResponse}, so the same models serve Volley and Retrofit.
 *
 * @param <T>
 */
public interface WebResponse<T> extends com.android.volley.extensions.WebResponse<T> {
}
