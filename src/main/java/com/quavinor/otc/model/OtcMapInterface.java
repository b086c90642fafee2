/*
 * Contract for types that supply a list of OrderStatusMap entries.
 */
package com.quavinor.otc.model;

import com.quavinor.models.OrderStatusMap;

import java.util.List;

public interface OtcMapInterface {
    List<OrderStatusMap> getOrderStatusMap();
}
