/*
 * Event carrying the id of a deleted address. The field is package-private and not final, so code
 * in the same package can overwrite it.
 */
package com.quavinor.eventbus.events;

public class SelectedDiagnosticsAddressDeletedEvent {

    String deletedAddressId;

    public SelectedDiagnosticsAddressDeletedEvent(String deletedAddressId) {
        this.deletedAddressId = deletedAddressId;
    }

    public String getDeletedAddressId() {
        return deletedAddressId;
    }
}
