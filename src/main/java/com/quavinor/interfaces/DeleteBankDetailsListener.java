/*
 * Callback for a confirmed deletion, receiving the identifier of the bank details to remove.
 */
package com.quavinor.interfaces;

public interface DeleteBankDetailsListener {
    void onYesClick(String id);
}
