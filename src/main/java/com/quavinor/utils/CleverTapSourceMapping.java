package com.quavinor.utils;

/**
 * Description : The analytics "source" of the screen the user came from. Each field starts with the
 * source name of its flow and is overwritten by the screen that leads into that flow, so the next
 * event of the flow reports where the user came from. The values live for the whole process.
 */
public class CleverTapSourceMapping {

    public static String ADD_NEW_PATIENT = "add_new_patient";
    public static String MEDICINE_PDP_SOURCE = "medicine_pdp";
    public static String NEED_HELP_SOURCE = "need_help";
    public static String ORDER_MEDICINE_SOURCE = "order_medicine";
    public static String OTC_PDP_SOURCE = "otc_pdp";
    public static String PRODUCT_LIST_SOURCE = "product_list";
    public static String REFILL_DELIVERY_HISTORY = "refill_delivery_history";
    public static String SELECT_ACCOUNT_SOURCE = "select_account";
    public static String SELECT_ADDRESS_SOURCE = "select_address";
    public static String SELECT_APPOINTMENT_SOURCE = "select_appointment";
    public static String SELECT_CART_SOURCE = "select_cart";
    public static String SELECT_DIAG_CART_SOURCE = "select_diag_cart";
    public static String SELECT_LOGIN_SOURCE = "select_login";
    public static String SELECT_OTC_SOURCE = "select_otc";
    public static String SELECT_SEARCH_SOURCE = "select_search";
    public static String SOURCE_LOGIN_DEEPLINK = "source_login_deeplink";
    public static String SOURCE_PROPERTY_CTA = "source_property_cta";
    public static String SOURCE_PROPERTY_NAME = "source_property_name";
    public static String UPLOADED_RX_SOURCE = "uploaded_rx";
    public static String UPLOAD_RX_SOURCE = "upload_rx";

    // Set by screens as the user moves; null until then.
    public static String cartSource;
    public static String confirmMedicinesSource;
    public static String confirmRefillMedicinesSource;
    public static String currentPageName;
    public static String currentSource;
    public static String lastScreen;
    public static String lastScreenName;
    public static String pageName;
    public static String pageSource;
    public static String refillDetailsSource;
    public static String refillScreenSource;
    public static String refillSource;
    public static String refillViewDetailsSource;
    public static String refillsSource;
    public static String viewRefillDetailsSource;
}
