/*
 * Holds shared constant values, grouped by nested static classes that act as namespaces, read as
 * Constants.GALLERY or Constants.WidgetsForRecommendations.WIDGET_ID_6.
 */
package com.quavinor.utils;

public class Constants {

    /**
     * Typed as Object though it holds a string, so comparisons need equals; String.equals then
     * matches any string with the same text.
     */
    public static final Object GALLERY = "gallery";

    public static class FIREBASE_AB_VALUES {
    }

    public static class AbPlusPro {
    }

    public static class bestPricingABVariant {
    }

    public static class DiagListingCollectionPageVariant {
    }

    public static class BluetoothConstants {
    }

    public static class HomePageVariants {
    }

    public static class UploadRxEntryPointVariant {
    }

    public static class CDNAssetsConstants {
    }

    public static class AB_SRP_BEST_OFFERS {
    }

    public static class AB_SRP_LIST_GRID_REACT_PAGE {
    }

    public static class AB_OFFER_LISTING_REACT_PAGE {
    }

    public static class DiscoveryWidgetVariant {
    }

    public static class AB_FBT_PDP_INSTANCE_ENABLE {
    }

    public static class AB_SURPRISE_REWARD_WIDGET {
    }

    public static class LPCardBottomSheetConstants {
    }

    public static class NewSRPVariant {
    }

    public static class CommonCartTab {
    }

    public static class ReturnTextConstants {
    }

    public static class FlipBottomSheet {
    }

    public static class FlipSubstitutesHeaderTextKeys {
    }

    public static class MultiplePatientCounstants {
    }

    public static class HomeSearchPageName {
    }

    public static class SplashPageName {
    }

    public static class WhatsAppFabScreenConstants {
    }

    public static class WhatsAppFabVariant {
    }

    public static class ReactPageName {
    }

    public static class chatUIVariant {
    }

    public static class LpBannerExperienceVariant {
    }

    public static class LpExperienceVariant {
    }

    public static class PastItemsVariant {
    }

    public static class GenericVariant {
    }

    public static class DiagnosticsListVariant {
    }

    public static class DiagnosticsSRPVariant {
    }

    public static class NewGcdVariant {
    }

    public static class HomePageWalletVariant {
    }

    public static class HomeSearchBarVariant {
    }

    public static class ShowExpressDeliveryTimerVariant {
    }

    public static class PastOrderEntryPointVariant {
    }

    public static class FLIP_HMS_VARIANT {
    }

    public static class SavedItemsVariant {
    }

    public static class RecommendationBottomSheetVariantOnCart {
    }

    public static class MedicineUnitVariantV2 {
    }

    public static class RecommendationUnitVariantOnCart {
    }

    public static class SearchConfigKeys {
    }

    public static class DeliveryOptionSubText {
    }

    public static class DxAssistedPharmaTypeahead {
    }

    public static class PDPDefaultLayoutSelection {
    }

    public static class ReactConstants {
    }

    public static class CartAddMedicineVariants {
    }

    public static class UploadRxImageLimitConfig {
    }

    public static class PAGE_LOAD_STATUS {
    }

    public static class PERFORMANCE_TRACES {
    }

    public static class PRODUCT_SHARING {
    }

    public static class OfferConfigs {
    }

    public static class LegalOptionsConfigs {
    }

    public static class HomeAPITags {
    }

    public static class FlipBottomSheetVariants {
    }

    public static class FlipSubstituteTabPriority {
    }

    public static class FbtRecommendationInMedicinePdp {
    }

    /**
     * Widget ids held as boxed Integer; compare them with equals or against an int, which unboxes,
     * rather than with == between two Integer objects.
     */
    public static class WidgetsForRecommendations {

        public static final Integer WIDGET_ID_6 = 6;
        public static final Integer WIDGET_ID_7 = 7;
        public static final Integer WIDGET_ID_9 = 9;
    }

    /**
     * Touch point ids, held as boxed Integer constants in the same way as the widget ids.
     */
    public static class TouchPointsForRecommendations {

        public static final Integer TOUCHPOINT_ID_5 = 5;
        public static final Integer TOUCHPOINT_ID_6 = 6;
    }

    public static class ChatBotInteractionState {
    }

    public static class DeviceDisplayFontSize {
    }

    public static class UploadRxPreselectionKeys {
    }

    public static class OtcAttributes {
    }

    public static class EmptySearchKeys {
    }

    public static class ImpressionTrackingKeys {
    }

    public static class ElementUniqueNames {
    }

    public static class ItemTypes {
    }

    public static class ScrollTypes {
    }

    public static class AB_VALUES {
    }

    public static class AB_DX_COLLECTION_PAGE {
    }

    public static class HOME_REAL_TIME_RECOMMENDATION {
    }

    public static class AB_APPLY_DISPLAY_COUPON {
    }

    public static class AB_AUTO_DISPLAY_COUPON {
    }

    public static class AB_AUTO_APPLY_DISPLAY_COUPON {
    }

    public static class AB_CART_WALLET_WIDGET {
    }

    public static class AB_WALLET_FEATURE {
    }

    public static class AB_CROSS_SELL {
    }

    public static class AB_SAVINGS_CART {
    }

    public static class AB_PDP_CTA_NET_PRICE {
    }

    public static class AB_NEW_CATEGORY_RECO_ON_MEDICINE_PDP {
    }

    public static class AB_CUSTOMER_WHO_VIEWED_ON_PDP {
    }

    public static class AB_HORIZONTAL_SCROLL_ON_FBT {
    }

    public static class ReminderStatus {
    }

    public static class LOCAL_AB_EXPERIMENT_KEYS {
    }

    public static class ABTestingKeys {
    }

    public static class FontSizes {
    }

    public static class ProductShareConfig {
    }

    public static class ImmunityBoosterConfig {
    }

    public static class HomeCardImages {
    }

    public static class ManageRefillCTA {
    }

    public static class ORDER_MEDICINE_UPLOAD_RX_TEXTS {
    }

    public static class UX_CAM_CONFIG_KEYS {
    }

    public static class LOGIN_NEED_HELP_CONFIG_KEYS {
    }

    public static class FREQUENTLY_BOUGHT_TOGETHER_CONFIG_KEYS {
    }

    public static class ReviewRatingConfigKeys {
    }

    public static class TrustMarkerConfigKeys {
    }

    public static class MerchandisingConfigKeys {
    }

    public static class OFFERS_ICON_ANIMATION_CONFIG_KEYS {
    }

    public static class CHAT_BOT_CONFIG_KEYS {
    }

    public static class HOME_TILE_RIBBON_TEXT_KEYS {
    }

    public static class FLIP_SUBSTITUTE_CONFIG_KEYS {
    }

    public static class WEB_URL_KEYS {
    }

    public static class NUX_CHECKOUT_V3_CONFIG_KEYS {
    }

    public static class PAYMENT_CONFIG_KEYS {
    }

    public static class WebViewIntegrationKeys {
    }

    public static class DAM_IMAGES_CONFIG_KEYS {
    }

    public static class CovidMarketPlace {
    }

    public static class DIAGNOSTIC_EMPTY_SEARCH_CONFIG_KEYS {
    }

    public static class PROMOTION_ENGINE_CONFIG_KEYS {
    }

    public static class PATIENT_SELECTION_COUPON_CONFIG {
    }

    public static class CONTINUE_BROWSED_CONFIG_KEYS {
    }

    public static class ApiLoadFailureConfigKeys {
    }

    public static class FireBaseConfigKeys {
    }

    public static class FB_LAB_TESTS_PHARMA_VARIANT_TYPE {
    }

    public static class CROSS_SELL_VARIANT {
    }

    public static class HomeSearchAnimationVariant {
    }

    public static class DeepLinkingOrderIdKeys {
    }

    public static class MLCustomerLPCoachMark {
    }

    public static class SearchTypeAheadVariant {
    }

    public static class AddressType {
    }

    public static class AddressTypes {
    }

    public static class FbtOnPreviouslyBoughtVariant {
    }

    public static class FbtOnSearchVariant {
    }

    public static class LOGIN_LEVERS_OPTIONS_VARIANT {
    }

    public static class HEALTHCARE_SHOW_EXTRA_OFF_FBT {
    }

    public static class LAST_MINUTE_CARD {
    }

    public static class CUSTOM_MEDICINE_SEARCH_VARIANT {
    }

    public static class ATCOnPreviousItemsVariant {
    }

    public static class OrderListPriceVariant {
    }

    public static class OrderMedicineRxCardVariant {
    }

    public static class NewLoginScreenVariant {
    }

    public static class ShowNativeDisplayLogin {
    }

    public static class LoginVariantTypes {
    }

    public static class WhiltListingUrls {
    }

    public static class LpCardVariant {
    }

    public static class HideRecentSearchOnRecommendedMedicineCountVariant {
    }

    public static class SavingsInCheckoutVariants {
    }

    public static class CartOtcRecommendationsRoundOffPriceVariants {
    }

    public static class CartViewDetailsVariants {
    }

    public static class CartAddressVariants {
    }

    public static class CartRxIconVariants {
    }

    public static class PreviouslyBrowsedCartVariants {
    }

    public static class PreviouslyBrowsedVariants {
    }

    public static class DisplayTypeVariants {
    }

    public static class NuxDocConsultVariant {
    }

    public static class CouponStripTextVariant {
    }

    public static class HomeCardVariantTypes {
    }

    public static class RecommendationInCartVariantTypes {
    }

    public static class TypeAheadListTypes {
    }

    public static class SlotTimings {
    }

    public static class DeliveryOption {
    }

    public static class OrderTypes {
    }

}
