package com.quavinor.helper.web;

/**
 * A parsed server response. Responses of one type compare by compareTo; getCompareField names the
 * value they are sorted on, or is null when they have no order.
 */
public interface WebResponse<T> extends Comparable<T> {

    String getCompareField();
}
