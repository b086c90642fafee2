/*
 * Single-method callback signalling that an API call has finished, with no result passed.
 */
package com.quavinor.interfaces;

public interface ApiCompletedListener {
    void onCompleted();
}
