package com.quavinor.address.ui;

import java.util.List;

/**
 * Binds the saved addresses that the current order cannot be delivered to. The rows are the usual
 * address rows; each row reads the address's own deliverable flag, and edit and delete reach the
 * same listener as the deliverable list.
 */
public class DeliverAddressAdapter extends AddressAdapter {

    public DeliverAddressAdapter(List list, AddressListener listener) {
        super(list, false, false, listener);
    }
}
