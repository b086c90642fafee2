/*
 * Gives each property constant a snake_case string in type. For all but two constants that string
 * is the constant name in lower case; MISCELLANEOUS_CARD and STATIC_CARD add a trailing s.
 */
package com.quavinor.enums

enum class Property(val type: String) {
    PRODUCT_DETAILS("product_details"),
    QUICK_CHECKOUT_CARD("quick_checkout_card"),
    HOME_CARDS("home_cards"),
    LIVE_ORDER_TRACKING("live_order_tracking"),
    HEALTH_ARTICLES("health_articles"),
    LOYALTY_PLUS_CARD("loyalty_plus_card"),
    BOTTOM_NAVIGATION("bottom_navigation"),
    TOP_NAVIGATION("top_navigation"),
    COVID_CARD("covid_card"),
    /**
     * PE_WALLET, ICON_EDD, VIEW_SIMILAR, SAVE_FOR_LATER and PHONE_NUMBER_BOX carry the same
     * strings as the PropertyCta constants of the same names, though the two enums are separate
     * types.
     */
    PE_WALLET("pe_wallet"),
    /**
     * Example: MISCELLANEOUS_CARD.name.lowercase() gives "miscellaneous_card", but type is
     * "miscellaneous_cards", so a string derived from the name would not match.
     */
    MISCELLANEOUS_CARD("miscellaneous_cards"),
    /**
     * STATIC_CARD likewise carries "static_cards", not "static_card".
     */
    STATIC_CARD("static_cards"),
    ICON_EDD("icon_edd"),
    EDD_STRIP("edd_strip"),
    BOTTOM_SHEET_EDD("bottom_sheet_edd"),
    BOTTOM_SHEET_ADDRESS_STRIP("bottom_sheet_address_strip"),
    ICON_INFO("icon_info"),
    COACHMARK_PLUS("coachmark_plus"),
    COACHMARK_PAST_ORDERS("coachmark_past_orders"),
    COACHMARK_DIAGNOSTICS("coachmark_diagnostics"),
    PURCHASE_HISTORY("purchase_history"),
    CARD_ORDER("card_order"),
    /**
     * This string equals DeepLinksAndDestination.PREVIOUSLY_BROWSED's deep link name, but the
     * constants belong to unrelated enums.
     */
    PREVIOUSLY_BROWSED("previously_browsed"),
    SAVE_FOR_LATER("save_for_later"),
    BOTTOM_SHEET_REMOVE_FROM_CART("bottom_sheet_remove_from_cart"),
    MOVE_SAVED_ITEMS_TO_CART("move_saved_items_to_cart"),
    ADD_TO_CART_FROM_SAVED_ITEMS("add_to_cart_from_saved_items"),
    PRODUCT_CARD("product_card"),
    BRAND_ALTERNATES_AVAILABLE("brand_alternates_available"),
    BOTTOM_SHEET_MORE_CATEGORIES("bottom_sheet_more_categories"),
    CLOSE_ICON("close_icon"),
    NEED_HELP_SHEET("need_help_sheet"),
    NEED_HELP_ICON("need_help_icon"),
    LOGIN_STRIP("login_strip"),
    MISSED_CALL_LOGIN_STRIP("missed_call_login_strip"),
    VIEW_SIMILAR("view_similar"),
    FLIP_OPTIONS("flip_options"),
    MED_FBT_SRP_RECOMMENDATION("med_fbt_srp_recommendation"),
    OTC_FBT_SRP_RECOMMENDATION("otc_fbt_srp_recommendation"),
    COACHMARK_EXPLORE("coachmark_explore"),
    COACHMARK_HEALTHCARE("coachmark_healthcare"),
    COACHMARK_WALLET("coachmark_wallet"),
    COACHMARK_SEARCH("coachmark_search"),
    WHATSAPP_FAB("whatsapp_fab"),
    RATINGS_POST_ORDER("ratings_post_order"),
    BOTTOM_CTA("bottom_cta"),
    SEARCH_RESULT_PAGE("search_result_page"),
    PHONE_NUMBER_BOX("phone_number_box"),
    TRUE_CALLER_PROMPT("true_caller_prompt"),
    CALL_TO_BOOK("call_to_book"),
    CALL_FAB("call_fab"),
    QUANTITY_SELECTED_POP_UP("quantity_selected_pop_up"),
    HOME_RECOMMENDATIONS_DX("home_recommendations_dx"),
    MIN_QTY_POPUP("min_qty_popup"),
    COMMON_CART_TOGGLE("common_cart_toggle"),
    LOYALTY_PLUS_WEBVIEW("loyalty_plus_webview")
}
