/*
 * Declares the app's REST endpoints as a Retrofit service interface for login, carts, orders,
 * diagnostics, payments, returns, refunds, reminders, refills and content. Retrofit builds the
 * implementation at runtime. Calling a method only prepares a Call, which sends nothing until
 * execute() or enqueue() runs; a Call can run once, and clone() gives a fresh copy for a retry.
 * Methods with a @Url parameter take a URL the caller has already built, while the others resolve
 * a fixed path against the base URL set on the Retrofit instance. Request data goes out as query
 * parameters, form fields from a @FieldMap, a body serialized by the configured converter, or one
 * multipart part. The interface holds no state and imposes no call order of its own.
 */
package com.quavinor.helper.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.quavinor.bankrefunds.model.BankRefunds;
import com.quavinor.bankrefunds.model.IfscInfoModel;
import com.quavinor.bankrefunds.model.requestmodel.AddBankRefundPrefrencesRequestModel;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.DiagnosticAddCartRequestModel;
import com.quavinor.diagnostics.model.DiagnosticCancelReqModel;
import com.quavinor.diagnostics.model.DiagnosticCreateOrderModel;
import com.quavinor.diagnostics.model.DiagnosticPlaceOrderRequestModel;
import com.quavinor.diagnostics.model.DiagnosticSyncCartRequestModel;
import com.quavinor.diagnostics.model.DiagnosticSyncModel;
import com.quavinor.diagnostics.model.DiagnosticsAffordablePackageModel;
import com.quavinor.diagnostics.model.DiagnosticsCertifiedLabsModel;
import com.quavinor.diagnostics.model.DiagnosticsTestsProfileModel;
import com.quavinor.diagnostics.model.PaymentModesModel;
import com.quavinor.diagnostics.model.PincodeDxServiceModel;
import com.quavinor.diagnostics.model.PincodeServiceModel;
import com.quavinor.diagnostics.model.ReviewDiagnosticModel;
import com.quavinor.diagnostics.model.UrlResponseModel;
import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsHomeModel;
import com.quavinor.diagnostics.model.orderdetailmodel.DiagnosticsOrderDetailModel;
import com.quavinor.diagnostics.model.orderhistory.DiagnosticsOrderHistoryModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.diagnostics.model.slots.SlotsCalendarModel;
import com.quavinor.diagnostics.model.slots.SlotsListDataModel;
import com.quavinor.diagnostics.model.view_reports.DiagnosticViewReportModel;
import com.quavinor.discoverywidget.model.TouchPointModel;
import com.quavinor.discoverywidget.model.WidgetDetailModel;
import com.quavinor.doctorprogram.model.DCBookApptResponse;
import com.quavinor.doctorprogram.model.DoctorConsultationPostRequest;
import com.quavinor.doctorprogram.model.DoctorOptModel;
import com.quavinor.models.DoctorProgramPrefsModel;
import com.quavinor.floatingcustomview.api_model.VideoOnboardingApiModel;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.login.model.LoginModel;
import com.quavinor.login.model.PhoneRequestModel;
import com.quavinor.login.model.TrueCallerPostModel;
import com.quavinor.models.ActiveChatsModel;
import com.quavinor.models.ActiveReturnModel;
import com.quavinor.models.AddPatientModel;
import com.quavinor.models.AddToCartModel;
import com.quavinor.models.AddressDeleteModel;
import com.quavinor.models.AddressFetchModel;
import com.quavinor.models.AirticlesCategory;
import com.quavinor.models.AppDownloadModel;
import com.quavinor.models.ArticleWebData;
import com.quavinor.models.Articles;
import com.quavinor.models.Bookmark;
import com.quavinor.models.BrowsingItemModel;
import com.quavinor.models.CampaignDetailsModel;
import com.quavinor.models.CancelSuccessModel;
import com.quavinor.articles.model.Category;
import com.quavinor.models.CategoryIdFetchModel;
import com.quavinor.models.ChangeLabRequestModel;
import com.quavinor.selfserve.model.ChatBotModel;
import com.quavinor.models.CityAutoDetectResponseModel;
import com.quavinor.models.CommunicationBlockModel;
import com.quavinor.models.DiagIssuesListModel;
import com.quavinor.models.DiagnosticBannerModel;
import com.quavinor.models.DiagnosticBuyAgainModel;
import com.quavinor.models.DiagnosticChangeLabModel;
import com.quavinor.models.DiagnosticFrequentlyBookedModel;
import com.quavinor.models.DiagnosticOrderDetailModel;
import com.quavinor.models.DiagnosticRecommendedPackageModel;
import com.quavinor.models.DiagnosticSearchResultsModel;
import com.quavinor.models.DiagnosticTypeAheadSearchModel;
import com.quavinor.models.DiagnosticsLabsResponseModel;
import com.quavinor.models.DiscountInfoStripModel;
import com.quavinor.models.DontHaveRxOptionsModel;
import com.quavinor.models.EddModel;
import com.quavinor.models.EddResponse;
import com.quavinor.models.EstimatedDeliveryModel;
import com.quavinor.placeorder.FetchPaymentInvokeDetailsRequestModel;
import com.quavinor.models.PaymentStatusVerificationModel;
import com.quavinor.models.PaymentDetailsModel;
import com.quavinor.models.DeliveryPrefModel;
import com.quavinor.models.GeneratePaymentUrl;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.GenericProductsModel;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.HomeOtcRatingsModel;
import com.quavinor.models.HomeTopDeals;
import com.quavinor.models.InvoiceModel;
import com.quavinor.models.LogOutModel;
import com.quavinor.models.LpCartResponse;
import com.quavinor.models.MedicalDetailOrderModel;
import com.quavinor.models.MedicineCardModel;
import com.quavinor.models.MedicineHomeCardModel;
import com.quavinor.models.MedicineInMoleculeModel;
import com.quavinor.models.MedicineListModel;
import com.quavinor.models.MedicineOrdersModel;
import com.quavinor.models.MedicineUnitDetailModel;
import com.quavinor.models.OrderDetailsNeedHelpModel;
import com.quavinor.models.OrderFeedbackModel;
import com.quavinor.models.OrderModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.models.OtcRatingsTypeFormDataModel;
import com.quavinor.models.PDPLPSavingsModel;
import com.quavinor.models.PastMedicinesModel;
import com.quavinor.models.PatientListModel;
import com.quavinor.models.PatientVaultResponseModel;
import com.quavinor.models.PaymentCategories;
import com.quavinor.models.PaymentModeUpdateModel;
import com.quavinor.models.PdpDetailsModel;
import com.quavinor.models.PiAmountBifurcation;
import com.quavinor.models.PiAmountBifurcationV5;
import com.quavinor.models.PincodeServiceablilityRequestModel;
import com.quavinor.models.PincodeValidationModel;
import com.quavinor.models.ProductTopCategoriesModel;
import com.quavinor.models.PromotionModel;
import com.quavinor.models.PromotionsBestOfferModel;
import com.quavinor.models.QuickCheckoutCardsModel;
import com.quavinor.models.RecommendedTestModel;
import com.quavinor.models.ReturnItemModel;
import com.quavinor.models.ReturnsDetailModel;
import com.quavinor.models.RuleEngineModel;
import com.quavinor.models.RuleEngineRequest;
import com.quavinor.models.SaveForLaterRemoteModel;
import com.quavinor.models.SecondaryBannerModel;
import com.quavinor.models.SecondaryLoginDataModel;
import com.quavinor.models.SelfServeIssueDetailModel;
import com.quavinor.models.SettingsResponseModel;
import com.quavinor.models.ShopByCategoriesParentModel;
import com.quavinor.models.SubPlProduct;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.models.SyncData;
import com.quavinor.models.TypeAheadSearchListModel;
import com.quavinor.models.UnauthorizedCartRequestModel;
import com.quavinor.models.UpdatePatientModel;
import com.quavinor.models.UploadImageStatus;
import com.quavinor.models.UserNotificationModel;
import com.quavinor.models.VaultRequestListModel;
import com.quavinor.models.WalletFetchV5Model;
import com.quavinor.models.WalletInfoModel;
import com.quavinor.models.WebPagesResponseModel;
import com.quavinor.models.WhatsAppOptInModel;
import com.quavinor.models.WidgetDetailsResponseModel;
import com.quavinor.models.lpcardmodel.LPCardModel;
import com.quavinor.models.ratings.RatingCombinedDataModel;
import com.quavinor.models.ratings.RatingDistributionDataModel;
import com.quavinor.models.ratings.RatingReviewsDataModel;
import com.quavinor.models.seopdp.PdpSeoModel;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.neworderdetails.model.CancelReasonResponse;
import com.quavinor.neworderflow.neworderdetails.model.PriceFluctuationResponse;
import com.quavinor.neworderflow.neworderdetails.model.ReorderModel;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.OrderItemResponse;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderSummaryResponse;
import com.quavinor.neworderflow.promocode.model.DiagnosticPromoValidationModel;
import com.quavinor.neworderflow.promocode.model.PromoCodeModel;
import com.quavinor.neworderflow.retailerinfo.model.RetailerInfoModel;
import com.quavinor.offers.model.ActiveOfferModel;
import com.quavinor.offers.model.OfferDetailsModel;
import com.quavinor.offers.model.OfferTagsModel;
import com.quavinor.offers.model.OffersModel;
import com.quavinor.otc.model.AllCategoriesModel;
import com.quavinor.otc.model.CartCountModel;
import com.quavinor.otc.model.CartModel;
import com.quavinor.otc.model.CartModelV5;
import com.quavinor.otc.model.FiltersModel;
import com.quavinor.otc.model.OtcCreateOrderModel;
import com.quavinor.otc.model.OtcOrderDataModel;
import com.quavinor.otc.model.OtcSortModel;
import com.quavinor.otc.model.OtcVariantImagesModel;
import com.quavinor.predigitization.model.PreDigitizationModel;
import com.quavinor.refills.model.RefillConfirmModel;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.model.RefillListModel;
import com.quavinor.refills.model.RefillOrdersModel;
import com.quavinor.reminders.model.ReminderCancellationReason;
import com.quavinor.reminders.model.ReminderCardModel;
import com.quavinor.reminders.model.ReminderModel;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.model.ReturnMedicineV5;
import com.quavinor.returns.model.ReturnOrderPlaceModelV5;
import com.quavinor.returns.model.ReturnResponse;
import com.quavinor.returns.model.ReturnReviewDataV5;
import com.quavinor.returns.model.ReturnReviewRequest;
import com.quavinor.returns.model.ReturnReviewResponse;
import com.quavinor.savingscart.model.BulReplaceRequestModel;
import com.quavinor.savingscart.model.RecommendBrandAlternativeModel;
import com.quavinor.savingscart.model.ResUpdateCart;
import com.quavinor.selfserve.model.TopicIssues;
import com.quavinor.selfserve.model.TopicList;
import com.quavinor.ufp.model.PiDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PeAPi {
    @FormUrlEncoded
    @POST
    Call<PhoneRequestModel> postPhoneNumber(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * There is no body parameter, so Retrofit sends an empty request body; POST needs one at the
     * HTTP client level.
     */
    @POST
    Call<LogOutModel> postReqLogout(@Url String url);

    /**
     * The model goes through the converter registered on the Retrofit instance. Passing null
     * throws IllegalArgumentException before any network I/O.
     */
    @POST
    Call<LoginModel> postVerifyTrueCaller(@Url String url, @Body TrueCallerPostModel model);

    /**
     * This returns the same LoginModel as the truecaller and auto-login calls, so one response
     * handler can serve all three login routes.
     */
    @FormUrlEncoded
    @POST
    Call<LoginModel> postVerifyOTP(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * A path that starts with "/" resolves against the host root and drops any path segment of the
     * base URL. With a base URL ending in "/api/", this request goes to "/v3/users/login/auto" on
     * that host, not to "/api/v3/...". The map is serialized as a body, not as form fields.
     */
    @POST("/v3/users/login/auto")
    Call<LoginModel> doAutoLogin(@Body Map<String, String> body);

    /**
     * The response is returned as an untyped JsonElement, so the caller reads whatever experiment
     * fields it needs without a fixed model class.
     */
    @GET("/v5/experiments/ab-experiment")
    Call<JsonElement> getABExperimentData();

    @GET
    Call<JsonElement> getDiagnosticCatalogConfig(@Url String url, @Query("mce_id") Integer mce_id,
                                                 @Query("lab_id") Integer lab_id, @Query("pincode") String pincode);

    /**
     * The map values become form fields. postSubmitIssue shares the SubmitIssueModel response, so
     * the two can share one response handler.
     */
    @FormUrlEncoded
    @POST
    Call<SubmitIssueModel> postFeedBack(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST
    Call<SubmitIssueModel> postSubmitIssue(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The values in a Map<String, Object> field map are turned into text by the converter's string
     * converter, which by default calls toString(). A Double 1.0 is therefore sent as "1.0", and a
     * List is sent as its single toString text such as "[1, 2]", not as repeated fields.
     */
    @POST
    @FormUrlEncoded
    Call<MedicalDetailOrderModel> postOrder(@Url String url, @FieldMap Map<String, Object> fields);

    /**
     * The same kind of Map<String, Object> goes out as form fields here, but as a serialized
     * request body in postStagingPromoCode. The two therefore produce different wire formats from
     * identical maps.
     */
    @POST
    @FormUrlEncoded
    Call<PromotionModel> postPromoCode(@Url String url, @FieldMap Map<String, Object> body);

    /**
     * Unlike postPromoCode, the map is handed to the converter as a whole body, so nested values
     * keep their structure instead of being flattened with toString().
     */
    @POST
    Call<PromotionModel> postStagingPromoCode(@Url String url, @Body Map<String, Object> body);

    /**
     * This issues a POST that carries the cancel request model as its body. Only the shared
     * BaseResponse comes back, so the caller must refetch the order to see its new state.
     */
    @POST
    Call<BaseResponse> getDiagnosticCancel(@Url String url, @Body DiagnosticCancelReqModel body);

    /**
     * The caller builds the complete URL, including any search text in the query string. A
     * relative value resolves against the base URL, and an absolute one replaces it.
     */
    @GET
    Call<DiagnosticTypeAheadSearchModel> getDiagnosticTypeAheadSearchResult(@Url String url);

    @GET
    Call<DiagnosticSearchResultsModel> getDiagnosticSearchResult(@Url String url);

    @FormUrlEncoded
    @POST
    Call<MedicalDetailOrderModel> postCancelOrder(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Adding to the cart is a PATCH with a body. Removal, below, also uses PATCH but sends a
     * single Product, and clearing the cart is a DELETE with no body.
     */
    @PATCH
    Call<BaseResponse> getDiagnosticAddToCartList(@Url String url, @Body DiagnosticAddCartRequestModel body);

    @PATCH
    Call<BaseResponse> getDiagnosticRemoveCartList(@Url String url, @Body DiagnosticSyncCartRequestModel.Product model);

    @DELETE
    Call<BaseResponse> getDiagnosticClearCart(@Url String url);

    /**
     * The three primitive booleans are always sent, while a null promocode is omitted. For
     * example, (url, false, true, null, true) appends
     * "physical_report_needed=false&is_multipatient_cart=true&use_quavinor_wallet=true". If the
     * url already has a query, Retrofit adds these after it with "&".
     */
    @GET
    Call<DiagnosticCartModel> getDiagnosticCartList(@Url String url,
                                                    @Query("physical_report_needed") boolean physicalReport,
                                                    @Query("is_multipatient_cart") boolean isMultipatientCart,
                                                    @Query("promocode") String promocode,
                                                    @Query("use_quavinor_wallet") boolean isWallet);

    /**
     * The cart request model is posted as the body, and the response is a DiagnosticSyncModel
     * rather than the full cart.
     */
    @POST
    Call<DiagnosticSyncModel> getDiagnosticSyncCartList(@Url String url, @Body DiagnosticSyncCartRequestModel body);

    /**
     * This mixes two always-present boolean query parameters with a serialized cart body in one
     * POST. It returns the same DiagnosticCartModel as getDiagnosticCartList, so one cart screen
     * can render either result.
     */
    @POST
    Call<DiagnosticCartModel> getDiagnosticPostUnauthorizedData(@Url String url,
                                                                @Query("physical_report_needed") boolean physicalReport,
                                                                @Query("is_multipatient_cart") boolean isMultipatientCart,
                                                                @Body DiagnosticSyncCartRequestModel body);

    /**
     * The parameters are declared primitive boolean and int, so physical_report_needed,
     * is_upload_rx, use_quavinor_wallet and lab_id are always sent. A caller without a lab still
     * sends a number here. The String parameters are omitted when null.
     */
    @GET
    Call<ReviewDiagnosticModel> getDiagnosticReviewData(@Url String url,
                                                        @Query("address_id") String addressId,
                                                        @Query("address_city_id") String addressCityId,
                                                        @Query("slot_id") String slotId,
                                                        @Query("physical_report_needed") boolean physicalReport,
                                                        @Query("patient_id") String patientId,
                                                        @Query("address_pincode") String addressPincode,
                                                        @Query("is_upload_rx") boolean isUploadRx,
                                                        @Query("lab_id") int labId,
                                                        @Query("promocode") String promocode,
                                                        @Query("use_quavinor_wallet") boolean isWallet);

    @GET
    Call<PatientListModel> getPatientList(@Url String url);

    /**
     * mceId is a primitive int, so it is always sent; 0 goes out as "mce_id=0" rather than being
     * left out.
     */
    @GET
    Call<PaymentModesModel> getPaymentModes(@Url String url, @Query("mce_id") int mceId);

    @GET
    Call<OffersModel> getOfferList(@Url String url, @Query("offertags") String offertags);

    @GET("/v3/offers/all-offer-tags")
    Call<OfferTagsModel> getOfferListTags();

    /**
     * The argument, though named url, fills the {brand_id} path segment. A null value throws
     * IllegalArgumentException when the request is built.
     */
    @GET("/v3/ecommerce/brands/fetch-category-id/{brand_id}")
    Call<CategoryIdFetchModel> getCategoryId(@Path(value = "brand_id") String url);

    /**
     * A path without a leading "/" resolves relative to the base URL's path. With a base URL
     * ending in "/api/" this gives "/api/v5/pld-discount-buckets", whereas the "/v3/..." paths
     * drop the "api/" segment.
     */
    @GET("v5/pld-discount-buckets")
    Call<PldDiscountBucketModelData> getPldStaticDiscountData();

    @GET("v5/cart/pld-discount-buckets")
    Call<PldDiscountBucketModelData> getPldAuthDiscountData();

    /**
     * This uses the same path as getPldAuthDiscountData but with POST. The cart contents travel in
     * the body as an UnauthorizedCartRequestModel, and a null body throws
     * IllegalArgumentException.
     */
    @POST("v5/cart/pld-discount-buckets")
    Call<PldDiscountBucketModelData> postPldUnAuthDiscountData(@Body UnauthorizedCartRequestModel requestBody);

    @GET
    Call<OtcProductListModel> getMerchandiseOtcProductList(@Url String url);

    @GET("/v3/ecommerce/categories")
    Call<ShopByCategoriesParentModel> getShopByOtcCategoriesData();

    /**
     * The static and dynamic product details come from separate paths but share PdpDetailsModel.
     * The two Calls are independent and can be enqueued in parallel for the same productId.
     */
    @GET("v5/product-details/{productId}/static")
    Call<PdpDetailsModel> getPdpStaticData(@Path("productId") String productId);

    @GET("v5/product-details/{productId}/dynamic")
    Call<PdpDetailsModel> getPdpDynamicData(@Path("productId") String productId);

    /**
     * productId fills the path segment, and a null value throws IllegalArgumentException.
     */
    @GET("/v3/ecommerce/products/cashback-for-product/{productId}")
    Call<PDPLPSavingsModel> getPdpLPSavingsData(@Path("productId") String productId);

    @GET
    Call<UrlResponseModel> getDiagnosticUrl(@Url String url);

    /**
     * lab_id is a primitive int and is always sent next to the serialized serviceability body.
     */
    @POST
    Call<PincodeServiceModel> getPincodeServiceableData(@Url String url,
                                                        @Query("lab_id") int lab_id,
                                                        @Body PincodeServiceablilityRequestModel requestBody);

    /**
     * This posts the same request model as getPincodeServiceableData but sends no lab_id and
     * parses the reply into PincodeDxServiceModel.
     */
    @POST
    Call<PincodeDxServiceModel> getServiceAvailablePincode(@Url String url,
                                                        @Body PincodeServiceablilityRequestModel requestBody);

    @GET
    Call<PincodeValidationModel> getPinCodeValidation(@Url String url);

    /**
     * A PUT whose map is serialized as the body. A null map throws IllegalArgumentException.
     */
    @PUT
    Call<ReorderModel> getReorderedMedicines(@Url String url, @Body Map<String, Object> body);

    @GET("/v3/ecommerce/merchandise/deals-of-the-day")
    Call<HomeTopDeals> getHomeDealsOfTheDay(@Query("tags") String tags);

    /**
     * The query string is fixed inside the path annotation, so Retrofit keeps
     * "offertags=best_offer_pdp" on every request from this method.
     */
    @GET("/v3/promotions/offers?offertags=best_offer_pdp")
    Call<PromotionsBestOfferModel> getPromotionsBestOfferPdp();

    @GET
    Call<MedicineUnitDetailModel> getProductSubstitutesLoadMore(@Url String url);

    /**
     * The prebuilt JsonObject is passed to the converter as the whole request body.
     */
    @POST("/v3/ecommerce/cart/items/smart-cart")
    Call<RecommendBrandAlternativeModel> getRecommendedBrandAlternativeDataRequest(@Body JsonObject jsonObject);

    /**
     * The body is a map keyed by Integer. How those keys appear in the serialized body is decided
     * by the converter on the Retrofit instance.
     */
    @POST("/v3/ecommerce/cart/items/bulk-replace")
    Call<ResUpdateCart> updateCartWithAlternativeBrand(@Body Map<Integer, BulReplaceRequestModel> body);

    /**
     * Each list element becomes its own repeated query parameter. For example, ["5","9"] gives
     * "currentProducts[]=5&currentProducts[]=9". An empty list adds nothing, and a null list
     * leaves the parameter out.
     */
    @GET("/v3/cards/recommendations")
    Call<GenericProductsModel> getRecommendedItems(@Query("currentProducts[]") ArrayList<String> currentProducts,
                                                   @Query("touchpoint") String touchpoint,
                                                   @Query("widget") String widget);

    /**
     * verticalIds[] is a single String, so one entry carries whatever text the caller joined. The
     * list-typed currentProducts[] parameters elsewhere repeat once per element instead. A null
     * Integer id or null string is omitted from the query.
     */
    @GET("/v3/cards/recommendations-v2")
    Call<WidgetDetailModel> getSPMRecommendedItems(@Query("templateId") Integer templateId,
                                                   @Query("touchpointId") Integer touchpointId,
                                                   @Query("widgetId") Integer widgetId,
                                                   @Query("verticalIds[]") String skuIds,
                                                   @Query("vertical") String otcVerticalId);

    /**
     * The List<Integer> repeats productIds[] once per element. An empty list adds nothing, and the
     * relative path resolves under the base URL's path.
     */
    @GET("v3/ecommerce/products/browsed")
    Call<BrowsingItemModel> getBrowsedItems(
            @Query("tag") String tags,
            @Query("productIds[]") List<Integer> currentProducts);

    @GET
    Call<ShopByCategoriesParentModel> getOtcAllCategories(@Url String url);

    @GET("/v3/ecommerce/categories/all-listings")
    Call<AllCategoriesModel> getAllOtcCategories();

    @GET("/v3/ecommerce/categories/otc-categories/{categoryId}/leaf")
    Call<ShopByCategoriesParentModel> getAllOtcSubCategories(@Path("categoryId") String categoryId);

    @GET("/v3/ecommerce/merchandise/otc-landing-widgets")
    Call<ShopByCategoriesParentModel> getOtcHomeCategories();

    @GET
    Call<MedicineInMoleculeModel> getMedicineListInMolecule(
            @Url String url);

    /**
     * Each list element becomes its own productIds[] entry. The MRP bounds are passed as strings
     * and sent verbatim, and any null one is left out.
     */
    @GET("v3/cards/recommended-otc-products")
    Call<GenericProductsModel> getOtcRecommendationOnCart(
            @Query("productIds[]") ArrayList<String> currentProducts,
            @Query("maxMrp") String MaxMrp,
            @Query("minMrp") String minMrp,
            @Query("freeDeliveryMrp") String freeDeliveryMrp);

    @GET
    Call<CancelReasonResponse> getCancleReason(@Url String url);

    /**
     * orderId is appended as a query parameter to the caller's URL, and a null orderId is omitted.
     */
    @GET
    Call<PriceFluctuationResponse> getPriceFluctuation(@Url String url, @Query("orderId") String orderId);

    @GET
    Call<OrderItemResponse> getOrderItemsDetailed(@Url String url);

    @GET
    Call<OrderSummaryResponse> getOrderViewDetailed(@Url String url);

    @GET
    Call<PastMedicinesModel> getPastMedicines(
            @Url String url);

    @GET("/v3/ecommerce/products/similar-options/{productId}")
    Call<MedicineUnitDetailModel> getSimilarProductsSubstitutes(@Path("productId") String productId);

    @GET("/v3/ecommerce/products/substitutes/{productId}")
    Call<MedicineUnitDetailModel> getBrandSubstitutes(@Path("productId") String productId);

    @GET("/v3/ecommerce/products/substitution/{productId}")
    Call<SubPlProduct> getSubstitutePlProduct(@Path("productId") String productId);

    @GET("/v3/ecommerce/merchandise/homepage-top-categories")
    Call<ProductTopCategoriesModel> getMerchandiseTopCategoriesList(@Query("tags") String tags);

    @GET
    Call<OtcProductListModel> getOtcProductList(@Url String url);

    @GET
    Call<FiltersModel> getOtcFiltersNew(@Url String url);

    /**
     * This is a POST whose body is a JsonArray rather than an object, serialized by the converter.
     */
    @POST
    Call<FiltersModel> getSRPFilters(@Url String url, @Body JsonArray body);

    /**
     * walletOptIn is primitive and always present; the String and Integer parameters drop out when
     * null. For example, (null, "7", false, null, null, null, 2) gives
     * "addressId=7&walletOptIn=false&eddType=2".
     */
    @GET("/v3/ecommerce/cart/items/view-amount-bifurcation")
    Call<PiAmountBifurcation> getPaymentAmountBifurcation(@Query("promoCode") String promoCode,
                                                          @Query("addressId") String addressId,
                                                          @Query("walletOptIn") boolean walletOptIn,
                                                          @Query("paymentId") Integer paymentId,
                                                          @Query("programId") String programId,
                                                          @Query("variantId") String variantId,
                                                          @Query("eddType") Integer eddType);

    /**
     * The V5 bifurcation moves the inputs from query parameters into a posted JsonObject at a
     * caller-supplied URL.
     */
    @POST
    Call<PiAmountBifurcationV5> postPaymentAmountBifurcationV5(@Url String url, @Body JsonObject jsonObject);

    @POST
    Call<OtcCreateOrderModel> postOtcOrderCreate(@Url String url, @Body Map<String, Object> body);

    /**
     * String form fields; a null value throws IllegalArgumentException. The result type is the
     * same AddressFetchModel that getUsersAddressList returns.
     */
    @FormUrlEncoded
    @POST
    Call<AddressFetchModel> postAddAddress(@Url String url, @FieldMap Map<String, String> field);

    @GET
    Call<AddressFetchModel> getUsersAddressList(@Url String url);

    /**
     * Null custom_token or orderId values are left out of the query.
     */
    @GET
    Call<LPCardModel> getLPCardAPI(@Url String url, @Query("custom_token") String custom_token, @Query("orderId") String orderId);

    @GET
    Call<CartModel> getCartList(@Url String url);

    @GET
    Call<CartModelV5> getCartV5(@Url String url);

    @GET
    Call<SlotsListDataModel> getSlotsList(@Url String url);

    /**
     * The map is serialized as a body, not form-encoded, even though it holds only strings.
     */
    @PUT
    Call<PaymentModeUpdateModel> putPaymentModeUpdate(@Url String url, @Body Map<String, String> body);

    /**
     * excludeCustom is a primitive int and always sent; passing 1 appends "excludeCustom=1".
     */
    @GET
    Call<CartCountModel> getCartCount(@Url String url, @Query("excludeCustom") int excludeParam);

    /**
     * The request model is posted as the body, and a null model throws IllegalArgumentException.
     */
    @POST
    Call<DiagnosticCreateOrderModel> postCreateDiagnosticOrder(@Url String url, @Body DiagnosticPlaceOrderRequestModel body);

    @GET
    Call<DiagnosticsHomeModel> getDiagnosticHomeData(@Url String url);

    @GET
    Call<DiagnosticItemPdpModel> getDiagnosticsItemPdp(@Url String url);

    /**
     * The three recommended-package variants differ only in which id query name they add: test_id,
     * profile_id or package_id. Each id is a primitive int and always sent, so the caller must
     * pick the variant that matches the item type.
     */
    @GET
    Call<DiagnosticRecommendedPackageModel> getDiagnosticsRecommendedPackagesTest(@Url String url,
                                                                                  @Query("test_id") int testId);

    @GET
    Call<DiagnosticRecommendedPackageModel> getDiagnosticsRecommendedPackagesProfile(@Url String url,
                                                                                     @Query("profile_id") int profileId);

    @GET
    Call<DiagnosticRecommendedPackageModel> getDiagnosticsRecommendedPackagesPackage(@Url String url,
                                                                                     @Query("package_id") int packageId);

    @GET
    Call<DiagnosticsCertifiedLabsModel> getCertifiedLabData(@Url String url);

    @GET
    Call<DiagnosticsTestsProfileModel> getTestsData(@Url String url);

    @GET
    Call<DiagnosticsLabsResponseModel> getLabs(@Url String url);

    @GET
    Call<SlotsCalendarModel> getSlotCalendar(@Url String url);

    @GET
    Call<ChatBotModel> getChatBotUrl(@Url String url);

    @POST
    Call<RuleEngineModel> getRuleEngine(@Header("Authorization") String authorization, @Url String url,
                                        @Query("is_live") boolean isLive, @Body RuleEngineRequest requestBody);

    /**
     * The response is returned as a raw JsonObject, so the caller reads any result fields itself.
     */
    @PUT
    Call<JsonObject> performSkipOnOrderFeedback(@Url String url, @Body Map<String, Object> body);

    @GET
    Call<DiagnosticViewReportModel> getDiagnosticsViewReportDetail(@Url String url);

    @GET
    Call<DiagnosticsOrderDetailModel> getDiagnosticsOrderDetail(@Url String url);

    @GET
    Call<DiagnosticOrderDetailModel> getDiagnosticOrderDetail(@Url String url);

    /**
     * The v3 return posts a Map body, while postReturnMedicinesV5 posts a JsonObject; the two
     * return different response models.
     */
    @POST
    Call<ReturnResponse> postReturnMedicines(@Url String url, @Body Map<String, Object> body);

    @POST
    Call<ReturnOrderPlaceModelV5> postReturnMedicinesV5(@Url String url, @Body JsonObject jsonObject);

    /**
     * This posts the same ReturnReviewRequest as getReturnReviewMedicine but parses the reply into
     * the V5 review model.
     */
    @POST
    Call<ReturnReviewDataV5> getReturnReviewMedicineV5(@Url String url, @Body ReturnReviewRequest request);

    @POST
    Call<ReturnReviewResponse> getReturnReviewMedicine(@Url String url, @Body ReturnReviewRequest request);

    @GET
    Call<ReturnMedicine> getReturnMedicines(@Url String url);

    @GET
    Call<ReturnMedicineV5> getReturnMedicinesV5(@Url String url);

    @GET
    Call<ActiveReturnModel> getActiveReturn(@Url String url);

    /**
     * orderId is inserted into the path, and a null orderId throws IllegalArgumentException.
     */
    @GET("/v5/orders/{orderId}/return-order-details")
    Call<ReturnsDetailModel> getActivePastReturn(@Path("orderId") String orderId);

    /**
     * A DELETE with no body; the target return is identified only by the caller's URL.
     */
    @DELETE
    Call<CancelSuccessModel> cancelReturn(@Url String url);

    /**
     * Form-encoded string fields; a null value in the map throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST
    Call<ReturnItemModel> postReturnItem(@Url String url, @FieldMap Map<String, String> fields);

    @DELETE
    Call<GenericItemModel> deleteItemInCartPage(@Url String url);

    /**
     * The item id is boxed, but a null still fails because path values must not be null. The new
     * quantity travels in the serialized map body.
     */
    @PUT("/v3/ecommerce/cart/items/{itemId}")
    Call<GenericItemModel> putUpdateQuantity(@Path("itemId") Integer itemID,
                                             @Body Map<String, String> body);

    /**
     * This combines a fixed path holding the parent item id with form-encoded fields describing
     * the replacement.
     */
    @FormUrlEncoded
    @POST("/v3/ecommerce/cart/items/{parentItemId}/replace")
    Call<AddToCartModel> replaceItemInCart(@Path("parentItemId") Integer itemID, @FieldMap Map<String, String> field);

    /**
     * The path matches putUpdateQuantity but uses DELETE. responseType is a primitive int and
     * always sent, for example "responseType=0".
     */
    @DELETE("/v3/ecommerce/cart/items/{itemId}")
    Call<AddToCartModel> deleteItemFromCart(@Path("itemId") Integer itemID,
                                            @Query("responseType") int reponseType);

    @FormUrlEncoded
    @POST
    Call<AppDownloadModel> postAppDownload(@Url String url, @FieldMap Map<String, String> fields);

    @GET
    Call<RecommendedTestModel> getRecommendedDiagnosticTest(@Url String url);

    @GET
    Call<OrderModel> getOrders(@Url String url);

    @GET
    Call<LpCartResponse> getLpCartData(@Url String url);

    @GET
    Call<AirticlesCategory> getArticleCategories(@Url String url);

    @GET
    Call<Articles> getArticles(@Url String url);

    @GET
    Call<ArticleWebData> getArticleDetails(@Url String url);

    @GET
    Call<Category> getOTCCategories(@Url String url);

    @GET
    Call<TypeAheadSearchListModel> getTypeAheadList(@Url String url);

    @GET
    Call<MedicineListModel> getMedicineList(@Url String url);

    @GET
    Call<SettingsResponseModel> getConfigData(@Url String url);

    @GET
    Call<DiagnosticBannerModel> getDiagnosticBanners(@Url String url);

    @GET
    Call<OtcSortModel> getOtcSort(@Url String url);

    @GET
    Call<DiagnosticFrequentlyBookedModel> getFrequentlyBookedTests(@Url String url);

    @GET
    Call<DiagnosticBuyAgainModel> getBuyAgainData(@Url String url);

    @GET
    Call<DiagnosticsOrderHistoryModel> getDiagnosticsOrderData(@Url String url);

    @GET
    Call<MedicineOrdersModel> getMLOrders(@Url String url);

    /**
     * A PUT to a relative path whose body maps each key to a list of medicine cards.
     */
    @PUT("v3/orders/ml-reorder")
    Call<ReorderModel> getMLReorder(@Body Map<String, List<MedicineHomeCardModel>> body);

    @GET
    Call<OtcProductListModel> getOtcBrandList(@Url String url);

    @GET
    Call<OrderFeedbackModel> getOrderFeedback(@Url String url);

    @GET
    Call<UserNotificationModel> getNotifications(@Url String url);

    @GET
    Call<InvoiceModel> getInvoice(@Url String url);

    @GET("/v3/customer-reminder/opt-in")
    Call<ReminderModel> getReminderDetails();

    @GET("/v3/customer-reminder/reminder-card")
    Call<ReminderCardModel> getReminderCard();

    @GET("/v3/customer-reminder/cancel-reasons")
    Call<ReminderCancellationReason> getReminderCancellation();

    @GET
    Call<MedicineCardModel> getOrderCardMedicine(@Url String url);

    @GET
    Call<OrderDetailsNeedHelpModel> getOrderCardDiag(@Url String url);

    /**
     * Opt-in and opt-out both post a JsonObject body and return ReminderModel, so one handler can
     * refresh the reminder state after either.
     */
    @POST("/v3/customer-reminder/reminder-opt-in")
    Call<ReminderModel> postReminderOptIn(@Body JsonObject jsonObject);

    @POST("/v3/customer-reminder/opt-out")
    Call<ReminderModel> postReminderOptOut(@Body JsonObject jsonObject);

    /**
     * reminderId is a primitive int placed in the path, and the changed settings travel in the
     * JsonObject body.
     */
    @PUT("/v3/customer-reminder/opt-in/{reminderId}")
    Call<ReminderModel> updateReminderOptIn(@Path("reminderId") int reminderId,
                                            @Body JsonObject body);

    /**
     * The address fields go as a serialized map body, unlike postAddAddress, which sends them as
     * form fields.
     */
    @PUT
    Call<AddressFetchModel> putUpdateAddress(@Url String url, @Body Map<String, String> fields);

    @GET
    Call<UserDetailsModel> getCustomerInfo(@Url String url);

    @FormUrlEncoded
    @PUT
    Call<UserDetailsModel> putEditProfile(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Sent as a PUT with a serialized map body rather than form fields. It returns the same
     * UserDetailsModel as getCustomerInfo.
     */
    @PUT
    Call<UserDetailsModel> postEmailVerification(@Url String url, @Body Map<String, String> body);

    @GET
    Call<PromoCodeModel> getPromoCodes(@Url String url);

    @GET("/v3/information/listing-page-details")
    Call<DiscountInfoStripModel> getListingPageDetails();

    /**
     * touchPointId fills the path and must not be null, while a null touchPointItemId is simply
     * omitted from the query.
     */
    @GET("/v3/discovery/widgets/{touchPointId}")
    Call<TouchPointModel> getAllDiscoveryWidget(@Path("touchPointId") String touchPointId,
                                                @Query("touchPointItemId") String touchPointItemId);

    @GET("/v3/banners")
    Call<SecondaryBannerModel> getMerchandisingBanners(@Query("tags") String tags);

    /**
     * Both ids are primitive ints and always sent; for example (4, 9) gives
     * "widgetId=4&templateId=9".
     */
    @GET("/v3/discovery/widgets/details")
    Call<WidgetDetailModel> getWidgetDetails(@Query("widgetId") int widgetId,
                                             @Query("templateId") int templateId);

    @GET("/v3/cards/reorder-widget")
    Call<WidgetDetailsResponseModel> getWidgetDetailsData();

    @GET
    Call<WidgetDetailModel> getViewAllWidgetDetails(@Url String url);

    @GET
    Call<PaymentCategories> getPaymentCategories(@Url String url);

    /**
     * hasLocalRxAdded is a boolean here and goes out as "true" or "false". getEddData sends the
     * same query name as an int, for example "1". The String parameters are omitted when null.
     */
    @GET("/v3/ecommerce/payment-instrument")
    Call<PiDataModel> getPaymentInstrumentationList(@Query("addressId") String addressId,
                                                    @Query("hasLocalRxAdded") boolean is_prescription_exist,
                                                    @Query("orderId") String orderId,
                                                    @Query("orderType") String orderType,
                                                    @Query("programId") String programId,
                                                    @Query("variantId") String variantId);

    @GET
    Call<GeneratePaymentUrl> getGeneratePaymentModeUrlDiagnostic(@Url String url);

    @GET
    Call<DeliveryPrefModel> getDeliveryPreferences(@Url String url);

    /**
     * The request model is posted as the body to a fixed root path.
     */
    @POST("/v3/payments/invoke-details")
    Call<PaymentDetailsModel> fetchPaymentInvokeDetails(@Body FetchPaymentInvokeDetailsRequestModel request);

    /**
     * paymentFailed is primitive and always sent, so the server receives "paymentFailed=false"
     * even on the success path.
     */
    @GET("/v3/payments/verify-status")
    Call<PaymentStatusVerificationModel> verifyPaymentStatus(@Query("orderId") String orderId,
                                                             @Query("paymentFailed") boolean paymentFailed);

    @HTTP(hasBody = true, method = "DELETE")
    Call<AddressDeleteModel> deleteAddress(@Url String url, @Body Map<String, String> body);

    /**
     * This form POST goes to the cart collection path, while putAddOrUpdateCart targets one item
     * id with a serialized map body. Both return AddToCartModel.
     */
    @FormUrlEncoded
    @POST("/v3/ecommerce/cart/items")
    Call<AddToCartModel> postAddOrUpdateCart(@FieldMap Map<String, String> field);

    @PUT("/v3/ecommerce/cart/items/{itemId}")
    Call<AddToCartModel> putAddOrUpdateCart(@Path("itemId") Integer itemID, @Body Map<String, String> body);

    @GET
    Call<OfferDetailsModel> getOfferDetails(@Url String url);

    /**
     * hasLocalRxAdded is an int here, so it goes out as a number such as "1".
     * optForDoctorConsultation is a primitive boolean and always sent.
     */
    @GET
    Call<EddResponse> getEddData(@Url String url, @Query("hasLocalRxAdded") int hasLocalRxAdded,
                                 @Query("optForDoctorConsultation") boolean optForDoctorConsultation);

    /**
     * The argument named pdpURL is sent as the productId query value; the two booleans are always
     * present.
     */
    @GET("v3/ecommerce/products/edd")
    Call<EddModel> getEddForFastDelivery(@Query("productId") String pdpURL,
                                         @Query("optForDoctorConsultation") boolean optForDoctorConsultation,
                                         @Query("hasLocalRxAdded") boolean hasLocalRxAdded);

    /**
     * The V5 variant puts the same value into the path instead of the query, so null throws
     * IllegalArgumentException rather than being omitted.
     */
    @GET("/v5/product-details/{productId}/edd")
    Call<EddModel> getEddForFastDeliveryV5(@Path("productId") String pdpURL);

    /**
     * The Object values are form-encoded through toString(), so numbers and booleans become their
     * plain text forms.
     */
    @FormUrlEncoded
    @POST
    Call<EstimatedDeliveryModel> postEstimatedDeliveryReferralDiscount(@Url String url, @FieldMap Map<String, Object> fields);

    @GET
    Call<SelfServeIssueDetailModel> getSelfServeIssueDetail(@Url String url);

    @GET
    Call<DiagIssuesListModel> getCustomerIssueList(@Url String url);

    /**
     * Null orderID, paymentGatewayId or orderType values are omitted from the query rather than
     * sent empty.
     */
    @GET
    Call<GeneratePaymentUrl> getPaymentUrl(@Url String url, @Query("orderId") String orderID, @Query("paymentGatewayId") String paymentGatewayId,
                                           @Query("orderType") String orderType);

    /**
     * patchLabChange and postAvailableLabs send the same ChangeLabRequestModel. PATCH applies the
     * change, while POST returns a DiagnosticChangeLabModel.
     */
    @PATCH
    Call<BaseResponse> patchLabChange(@Url String url, @Body ChangeLabRequestModel model);

    @POST
    Call<DiagnosticChangeLabModel> postAvailableLabs(@Url String url, @Body ChangeLabRequestModel model);

    @GET("/v3/prescriptions/prescription-upload-options")
    Call<DontHaveRxOptionsModel> getDontHaveRxOptions();

    @GET("/v5/prescriptions/prescription-prefetch-options")
    Call<DontHaveRxOptionsModel> getDontHaveRxOptionsV5();

    /**
     * All three counts are primitive and always sent; for example (url, 3, 1, 2) appends
     * "count=3&pdfCount=1&imageCount=2". The interface does not check that the counts agree with
     * each other.
     */
    @GET
    Call<GenerateS3UrlsModel> getS3ImageUploadUrls(@Url String url, @Query("count") int count,
                                                   @Query("pdfCount") int pdfCount,
                                                   @Query("imageCount") int imageCount);

    @GET
    Call<WalletInfoModel> getWalletInfo(@Url String url);

    @GET("/v5/wallet")
    Call<WalletFetchV5Model> fetchV5Wallet();

    /**
     * The three refund-preference lookups share the BankRefunds model: by order id in the path, by
     * parent order id in the path, or by option type in the query.
     */
    @GET("/v3/refund-preferences/{orderId}")
    Call<BankRefunds> getBankRefundOptions(@Path("orderId") String orderId);

    @GET("/v3/refund-preferences/parent-order/{orderId}")
    Call<BankRefunds> getBankRefundOptionsV5(@Path("orderId") String orderId);

    @GET("/v3/refund-preferences")
    Call<BankRefunds> getBankRefundOptionsFromManageRefunds(@Query("refundOptionType") String refundOptionType);

    @POST
    Call<BaseResponse> addEditBankDetails(@Url String url, @Body BankAccountDetailsModel model);

    /**
     * Any of type, q and ifsc that is null is dropped from the query, so the caller can send just
     * the one it has.
     */
    @GET
    Call<IfscInfoModel> getBankInfoDetails(@Url String url, @Query("type") String type, @Query("q") String query, @Query("ifsc") String ifsc);

    @POST("/v3/refund-preferences")
    Call<BaseResponse> setBankRefundPreferences(@Body AddBankRefundPrefrencesRequestModel body);

    @DELETE
    Call<BaseResponse> deleteBankAccountDetails(@Url String url);

    /**
     * The body is the nested ActionableAlert type of HomeCardsModel, serialized on its own.
     */
    @POST
    Call<BaseResponse> postActionableAlert(@Url String url, @Body HomeCardsModel.ActionableAlert actionableAlert);

    /**
     * The unauthorized cart model is posted to the caller's URL, and the reply is a SyncData
     * rather than a cart.
     */
    @POST
    Call<SyncData> postSyncApi(@Url String url, @Body UnauthorizedCartRequestModel model);

    /**
     * This posts the same UnauthorizedCartRequestModel to a fixed path and renders it as a
     * CartModel. postUnauthorizedApiV5 does the same at a caller URL and returns CartModelV5.
     */
    @POST("/v3/ecommerce/cart/items/render")
    Call<CartModel> postUnauthorizedApi(@Body UnauthorizedCartRequestModel model);

    @POST
    Call<CartModelV5> postUnauthorizedApiV5(@Url String url, @Body UnauthorizedCartRequestModel model);

    /**
     * A null params value leaves includeParams out of the request.
     */
    @GET
    Call<HomeCardsModel> getHomeData(@Url String url, @Query("includeParams") String params);

    @GET
    Call<GenericProductsModel> getHomeRecommendationItem(@Url String url);

    @GET
    Call<GenericProductsModel> getOmniSearchList(@Url String url);

    /**
     * This overload sends only the caller's URL. Retrofit parses each overload separately, so the
     * two getRecoProductList methods can carry different parameters.
     */
    @GET
    Call<GenericProductsModel> getRecoProductList(@Url String url);

    /**
     * Each currentProducts element becomes its own currentProducts[] entry, and null Integer ids
     * are omitted.
     */
    @GET
    Call<GenericProductsModel> getRecoProductList(@Url String url, @Query("currentProducts[]") ArrayList<String> currentProducts,
                                                  @Query("touchpointId") Integer touchpointId,
                                                  @Query("widgetId") Integer widgetId);

    @GET
    Call<GenericProductsModel> getRecommendation(@Url String url);

    /**
     * getFBTItemsV2 and getLastMinuteItemsV2 declare the same path and parameters, so equal
     * arguments produce identical requests.
     */
    @GET("/v3/cards/recommendations-v2")
    Call<GenericProductsModel> getFBTItemsV2(@Query("currentProducts[]") ArrayList<String> currentProducts,
                                             @Query("touchpointId") Integer touchpointId,
                                             @Query("widgetId") Integer widgetId);

    @GET("/v3/cards/recommendations-v2")
    Call<GenericProductsModel> getLastMinuteItemsV2(@Query("currentProducts[]") ArrayList<String> currentProducts,
                                                    @Query("touchpointId") Integer touchpointId,
                                                    @Query("widgetId") Integer widgetId
    );

    @GET
    Call<DiagnosticsAffordablePackageModel> getAffordablePackageData(@Url String url);

    @GET
    Call<DiagnosticPromoValidationModel> validateDiagnosticPromoCode(@Url String url);

    @GET
    Call<DiagnosticBannerModel> getSubcategoryBanners(@Url String url);

    @GET
    Call<WebPagesResponseModel> getStaticPage(@Url String url);

    // this is use to get html string from server.
    @GET
    Call<ResponseBody> getHtmlPageToCache(@Url String url,
                                          @Header("user-agent") String userAgentType,
                                          @Header("x-requested-with") String default_value,
                                          @Header("X-Vendor") String vendorName,
                                          @Header("Cookie") String cookie,
                                          @Header("Content-Type") String mediaType,
                                          @Query("serveHtml") boolean serveHtml);

    @POST
    @Multipart
    Call<UploadImageStatus> uploadFileServerAsync(@Url String url, @Part MultipartBody.Part updateFile);

    @GET
    Call<TopicIssues> getTopicIssues(@Url String url);

    @GET
    Call<TopicList> getTopiclList(@Url String url);

    /**
     * A null orderType is omitted, while orderId is omitted only when null.
     */
    @GET("/v3/help/interactions")
    Call<ActiveChatsModel> getActiveChats(@Query("orderId") String orderId, @Query("orderType") Integer orderType);

    /**
     * blockType is a primitive int and always sent.
     */
    @GET("/v3/prescriptions/communication-block")
    Call<CommunicationBlockModel> getTimingsForBlock(@Query("blockType") int type);

    /**
     * Removing is a PUT and adding is a POST. Both take a caller-built JsonObject and return
     * SaveForLaterRemoteModel.
     */
    @PUT("v3/save-for-later/remove")
    Call<SaveForLaterRemoteModel> removeItemFromSaveForLater(@Body JsonObject jsonObject);

    @POST("v3/save-for-later/add")
    Call<SaveForLaterRemoteModel> addItemToSaveForLater(@Body JsonObject jsonObject);

    @POST("v3/save-for-later/bulk-add")
    Call<SaveForLaterRemoteModel> bulkAddToSaveForLater(@Body JsonObject jsonObject);

    /**
     * page is a primitive int and always sent, while type and vertical drop out when null.
     */
    @GET("v3/save-for-later/get-items")
    Call<SaveForLaterRemoteModel> getItemsFromSaveForLater(@Query("page") int pageOffset,
                                                           @Query("type") String type,
                                                           @Query("vertical") String vertical);

    @GET("v3/save-for-later/get-product-ids")
    Call<SaveForLaterRemoteModel> getSaveForLaterProductIds();

    @GET("/v3/ecommerce/products/{productId}/description")
    Call<PdpSeoModel> getSeoPdpDetails(@Path("productId") String productId);

    @GET("/v3/molecules/{productId}")
    Call<PdpSeoModel> getMoleculeSeoPdpDetails(@Path("productId") String productId);

    /**
     * home is an int flag and always sent, for example "home=1".
     */
    @GET("/v3/product-rating/otc-products")
    Call<HomeOtcRatingsModel> getHomeOTCRatings(@Query("home") int home);

    @GET("/v3/product-rating/combined-data/{productId}")
    Call<RatingCombinedDataModel> getOtcRatingCombinedData(@Path("productId") String productId);

    @GET("/v3/product-rating/ratings-distribution-chart/{productId}")
    Call<RatingDistributionDataModel> getOtcRatingDistributionChart(@Path("productId") String productId);

    /**
     * showAll and page are primitive ints and always present; for example (id, 0, 2) appends
     * "showAll=0&page=2".
     */
    @GET("/v3/product-rating/reviews/{productId}")
    Call<RatingReviewsDataModel> getOtcRatingsReviews(@Path("productId") String productId,
                                                      @Query("showAll") int showAll,
                                                      @Query("page") int page);

    /**
     * userId is a String, while productId is a boxed Integer here although the other rating calls
     * take it as a String path value. A null for either is omitted.
     */
    @GET("/v3/product-rating/generate-type-form-url")
    Call<OtcRatingsTypeFormDataModel> getOtcReviewTypeformUrl(@Query("userId") String userId,
                                                              @Query("productId") Integer productId);

    @GET
    Call<CityAutoDetectResponseModel> getAutoDetectedCity(@Url String url);

    /**
     * cityId fills the path and must not be null.
     */
    @GET("/v3/city/{cityId}/pincodes")
    Call<CityAutoDetectResponseModel> getCityPincodeInfo(@Path("cityId") String cityId);

    @GET
    Call<SecondaryLoginDataModel> getSecondaryLoginData(@Url String url);

    @GET
    Call<VaultRequestListModel> getVaultPatientList(@Url String url);

    @GET
    Call<PatientVaultResponseModel> getVaultPatientDetails(@Url String url);

    @GET("/v3/retailers")
    Call<RetailerInfoModel> getRetailerInfo();

    @GET("/v3/home/storefront-video-onboarding")
    Call<VideoOnboardingApiModel> getVideoOnboardedData();

    @GET("/v3/ecommerce/products/{productId}/variants-static-info")
    Call<OtcVariantImagesModel> getOtcVariantsImages(@Path("productId") String productId);

    /**
     * Creating a bookmark is a form POST, and deleteBookmark is a DELETE with no body. Both return
     * the Bookmark model.
     */
    @FormUrlEncoded
    @POST
    Call<Bookmark> postBookmark(@Url String url, @FieldMap Map<String, String> fields);

    @DELETE
    Call<Bookmark> deleteBookmark(@Url String url);

    /**
     * There is no body parameter, so Retrofit sends an empty POST body.
     */
    @POST
    Call<WhatsAppOptInModel> postNotifyMe(@Url String url);

    @GET
    Call<QuickCheckoutCardsModel> getQuickCheckoutCards(@Url String url);

    @GET
    Call<CampaignDetailsModel> getCampaignData(@Url String url);

    @GET
    Call<ActiveOfferModel> getActiveOfferDetail(@Url String url);

    /**
     * Adding a patient is a form POST and editing is a form PUT; both reject null map values.
     * deletePatient returns the same UpdatePatientModel as the edit.
     */
    @FormUrlEncoded
    @POST
    Call<AddPatientModel> postAddPatient(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PUT
    Call<UpdatePatientModel> putEditPatient(@Url String url, @FieldMap Map<String, String> fields);

    @DELETE
    Call<UpdatePatientModel> deletePatient(@Url String url);

    @GET
    Call<OtcOrderDataModel> getOtcOrderData(@Url String url);

    /**
     * The form fields travel with the POST, and the reply is the updated OtcOrderDataModel.
     */
    @FormUrlEncoded
    @POST
    Call<OtcOrderDataModel> postCancelOTCOrder(@Url String url, @FieldMap Map<String, String> fields);

    @GET
    Call<PreDigitizationModel> getPreDigitization(@Url String url);

    /**
     * A form-encoded PUT, sent to a caller URL and answered with the same PreDigitizationModel as
     * the GET.
     */
    @FormUrlEncoded
    @PUT
    Call<PreDigitizationModel> putPreDigitization(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The consultation request is serialized as the body, and a null request throws
     * IllegalArgumentException.
     */
    @POST
    Call<DCBookApptResponse> postBookAppointment(@Url String url, @Body DoctorConsultationPostRequest body);

    @GET
    Call<DoctorProgramPrefsModel> getDoctorProgramPrefs(@Url String url);

    /**
     * Form fields sent by POST; a null value in the map throws IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST
    Call<DoctorOptModel> postDoctorOpt(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Cancels the refill; the fields carry the cancel reason.
     */
    @FormUrlEncoded
    @POST
    Call<RefillDetailsModel> postUpdateSubscription(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The PUT counterpart of postUpdateSubscription: it sends form fields and returns the same
     * RefillDetailsModel.
     */
    @FormUrlEncoded
    @PUT
    Call<RefillDetailsModel> putUpdateSubscription(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The user's refills of one status, "active" or "inactive".
     */
    @GET
    Call<RefillListModel> getRefills(@Url String url, @Query("status") String status);

    /**
     * The caller supplies the full URL, including the refill identifier.
     */
    @GET
    Call<RefillDetailsModel> getRefillDetails(@Url String url);

    @GET
    Call<RefillOrdersModel> getRefillOrders(@Url String url);

    /**
     * What confirming would order; a null deliveryDate is left out of the query.
     */
    @GET
    Call<RefillConfirmModel> getRefillConfirmDetails(@Url String url, @Query("deliveryDate") String deliveryDate, @Query("deliverNow") boolean deliverNow);

    /**
     * postRefillMedicines returns a RefillConfirmModel, like getRefillConfirmDetails.
     * postConfirmRefill returns the RefillDetailsModel.
     */
    @FormUrlEncoded
    @POST
    Call<RefillConfirmModel> postRefillMedicines(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST
    Call<RefillDetailsModel> postConfirmRefill(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The JsonObject is sent as-is as the request body.
     */
    @POST
    Call<JsonObject> postAppAttributes(@Url String url, @Body JsonObject body);
}
