/*
 * Gives each call-to-action constant a snake_case string in type, in most cases its own name in
 * lower case.
 */
package com.quavinor.enums

enum class PropertyCta(val type: String) {
    CARD("card"),
    /**
     * Here VIEW_ALL is "view_all", while ClickStreamPropertyCtaType.VIEW_ALL is "View All", so the
     * two strings are not interchangeable.
     */
    VIEW_ALL("view_all"),
    ADD_TO_CART("add_to_cart"),
    QUANTITY_PICKER("quantity_picker"),
    ORDER_MEDICINE("order_medicine"),
    PAST_MEDICINE("past_medicine"),
    DELIVERED_ORDERS("delivered_orders"),
    LAB_TESTS("lab_tests"),
    CALL_TO_ORDER("call_to_order"),
    NEED_HELP("need_help"),
    REFILLS("refills"),
    OFFERS("offers"),
    PE_WALLET("pe_wallet"),
    RETURNS("returns"),
    DOCTOR_CONSULTATION("doctor_consultation"),
    ARTICLES("articles"),
    REMINDER("reminder"),
    CHANGE_PINCODE("change_pincode"),
    CART("cart"),
    SEARCH("search"),
    HOME("home"),
    HEALTH_CARE("health_care"),
    DIAGNOSTICS("diagnostics"),
    /**
     * NOTIFICATION carries the plural "notifications", so its string does not follow the
     * lowercased-name pattern.
     */
    NOTIFICATION("notifications"),
    COLLAPSE("collapse"),
    ACCOUNT("account"),
    ICON_EDD("icon_edd"),
    ICON("icon"),
    ICON_EXIT("icon_exit"),
    ICON_NEXT("icon_next"),
    CARD_PURCHASE_HISTORY("card_purchase_history"),
    BUTTON_REORDER("button_reorder"),
    VIEW_SIMILAR("view_similar"),
    DELETE_ICON("delete_icon"),
    PROCEED_TO_REMOVE("proceed_to_remove"),
    SAVE_FOR_LATER("save_for_later"),
    SAVE_FOR_LATER_ICON("save_for_later_icon"),
    REMOVE("remove"),
    DELETE("delete"),
    MOVE_TO_CART("move_to_cart"),
    ICON_VIEW_SIMILAR("icon_view_similar"),
    SUBMIT_BUTTON("submit_button"),
    DROP_DOWN("drop_down"),
    CLOSE("close"),
    NEXT("next"),
    EXPLORE_NOW("explore_now"),
    PROCEED_TO_CHECKOUT("proceed_to_checkout"),
    DETAILS("details"),
    /**
     * COUPON_NOT_APLLICABLE carries "coupon_not_applicable"; these four strings match
     * DestinationPropertyName's four constants exactly.
     */
    COUPON_NOT_APLLICABLE("coupon_not_applicable"),
    REMOVE_MEMBERSHIP("remove_membership"),
    ORDER_NOT_PROCESSED("order_not_processed"),
    SELLER_DETAILS("seller_details"),
    FAB("fab"),
    RATING("rating"),
    MEDICINES("medicines"),
    VIEW_CART("view_cart"),
    SAVE("save"),
    UNSAVE("unsave"),
    PHONE_NUMBER_BOX("phone_number_box"),
    ENTER_PHONE_NUMBER_MANUALLY("enter_phone_number_manually")
}
