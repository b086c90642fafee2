/*
 * Holder for a deeplink and the key to use with it; WalletFetchData carries one as its buttonInfo.
 */
package com.quavinor.models;

public final class ButtonInfo {
    private String deeplink;
    private String keyToUse;

    public final String getDeeplink() {
        return deeplink;
    }

    public final String getKeyToUse() {
        return keyToUse;
    }

    public final void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public final void setKeyToUse(String keyToUse) {
        this.keyToUse = keyToUse;
    }
}
