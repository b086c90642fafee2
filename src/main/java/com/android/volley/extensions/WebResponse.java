package com.android.volley.extensions;

/**
 * A model that an {@link EntityRequest} parses a response into.
 *
 * @param <T>
 */
public interface WebResponse<T> extends Comparable<T> {

    /**
     * The value that responses of one kind are compared or sorted by; may be null.
     */
    String getCompareField();
}
