package com.quavinor.enums;

/**
 * This interface is used for finding stages of order history(Stage represents number of status displayed on circles)
 */
public interface OrderStages {

    /**
     * Interface fields are implicitly final, so these values are compiled into callers. Changing
     * one requires recompiling them.
     */
    public static int PROCESSING = 0;   //First stage
    public static int PREPARING = 1;    //Second stage
    public static int DISPATCHED = 2;   //Third Stage
    public static int DELIVERED = 3;    //Fourth Stage
    public static int CANCELED = 4;
}
