/*
 * Builds diagnostics analytics events: each instance method fills a map with source, rank and item
 * details, then passes it with an event name from string resources to the CleverTap manager, and
 * add-to-cart also sends it to Firebase and the app analytic helper. Static helpers read the
 * diagnostic cart from the database, or a given list, and add per-type counts or bracketed id
 * lists to a map. Every method catches any Throwable and only logs it, so a failure never reaches
 * the caller but can leave the map partly filled. Instance methods are reached through
 * getInstance, which creates one shared object on first use.
 */
package com.quavinor.analytics.helpers;

import android.content.Context;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class DiagnosticActionEventHelper {

    /**
     * Holds the shared instance made on the first getInstance call; being public and non-final, it
     * can also be read or reassigned directly.
     */
    public static DiagnosticActionEventHelper actionEventHelper;

    public static DiagnosticActionEventHelper getInstance() {

        if (actionEventHelper == null)
            actionEventHelper = new DiagnosticActionEventHelper();
        return actionEventHelper;
    }


    /**
     * Sends the i_select event. A null map is replaced by a new one; a non-null map is changed in
     * place, so the caller's map keeps the added keys afterwards.
     */
    public void selectItemEvent(Context context, String source, HashMap<String, Object> selectEventMap, DiagnosticsBaseModel diagnosticsModel, int rank, int totalResults) {
        try {
            if (selectEventMap == null)
                selectEventMap = new HashMap<>();

            selectEventMap.put(context.getString(R.string.ct_source), source);
            // Rank and total are put only when both are zero or more: rank 3 with total 20 adds
            // both keys, while a -1 in either omits both.
            if (rank > -1 && totalResults > -1) {
                selectEventMap.put(context.getString(R.string.ct_result_rank), rank);
                selectEventMap.put(context.getString(R.string.ct_total_results), totalResults);
            }

            // Funnel parameters are merged into the same map before dispatch, so they travel with
            // the CleverTap event.
            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(selectEventMap);
            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(selectEventMap, context.getString(R.string.i_select), diagnosticsModel);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Sends one map to CleverTap and Firebase, then fires two app analytic events that share the
     * "d_ATC" key but use different resource names. The order type is always "pathlab".
     */
    public void addToCartEvent(Context context, String source, HashMap<String, Object> addToCartEventMap, DiagnosticsBaseModel diagnosticsModel, int rank, int totalResults) {
        try {
            if (addToCartEventMap == null)
                addToCartEventMap = new HashMap<>();

            addToCartEventMap.put(context.getString(R.string.ct_source), source);
            addToCartEventMap.put(context.getString(R.string.ct_order_type), "pathlab");
            if (rank > -1 && totalResults > -1) {
                addToCartEventMap.put(context.getString(R.string.ct_result_rank), rank);
                addToCartEventMap.put(context.getString(R.string.ct_total_results), totalResults);
            }

            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(addToCartEventMap);
            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(addToCartEventMap, context.getString(R.string.c_add_to_cart), diagnosticsModel);

            FirebaseEventManager.getInstance().makeFirebaseDiagnosticsEvent(addToCartEventMap, context.getString(R.string.c_add_to_cart), diagnosticsModel, context);
            ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(context, "d_ATC", context.getString(R.string.af_add_to_cart), null);


            ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(context, "d_ATC", context.getString(R.string.af_d_atc), null);


            // The intent and click ids are reset only after every send succeeds; if an earlier
            // call throws, the catch skips these resets and the ids stay set.
            Commons.resetDiagnosticIntentId();
            Commons.resetDiagnosticClickId();

        } catch (Throwable e) {
            LogUtils.logError(e);
        }

    }


    /**
     * Sends a card-click event whose name depends on the item type; the keys added match
     * addToCartEvent, except that only CleverTap receives the event.
     */
    public void itemClickEvent(Context context, String source, HashMap<String, Object> itemClickEventMap, DiagnosticsBaseModel diagnosticsModel, int rank, int totalResults) {
        try {
            if (itemClickEventMap == null)
                itemClickEventMap = new HashMap<>();

            itemClickEventMap.put(context.getString(R.string.ct_source), source);
            itemClickEventMap.put(context.getString(R.string.ct_order_type), "pathlab");
            if (rank > -1 && totalResults > -1) {
                itemClickEventMap.put(context.getString(R.string.ct_result_rank), rank);
                itemClickEventMap.put(context.getString(R.string.ct_total_results), totalResults);
            }


            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(itemClickEventMap);

            // PACKAGE maps to l_package_card, LAB to l_lab_card, and every other type, TEST and
            // PROFILE included, keeps l_test_card. A null model or item type throws here, is
            // logged, and no event is sent.
            int resId = R.string.l_test_card;
            if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.PACKAGE.toString()))
                resId = R.string.l_package_card;
            else if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.LAB.toString()))
                resId = R.string.l_lab_card;

            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(itemClickEventMap, context.getString(resId), diagnosticsModel);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Unlike add-to-cart, this adds no order type and no funnel parameters, and only CleverTap
     * receives the event.
     */
    public void removeCartItemEvent(Context context, String source, HashMap<String, Object> cartItemDeleteEventMap, DiagnosticsBaseModel diagnosticsModel, int rank, int totalResults) {

        try {
            if (cartItemDeleteEventMap == null)
                cartItemDeleteEventMap = new HashMap<>();

            cartItemDeleteEventMap.put(context.getString(R.string.ct_source), source);

            if (rank > -1 && totalResults > -1) {
                cartItemDeleteEventMap.put(context.getString(R.string.ct_result_rank), rank);
                cartItemDeleteEventMap.put(context.getString(R.string.ct_total_results), totalResults);
            }

            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(cartItemDeleteEventMap, context.getString(R.string.i_item_delete), diagnosticsModel);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * The event is attached to the old lab model, while the new lab's name and id travel as map
     * entries. Rank is put unconditionally, so a negative rank is sent as is.
     */
    public void updateLabEvent(Context context, String source, HashMap<String, Object> updateLabEventMap, DiagnosticsBaseModel oldLab, DiagnosticsBaseModel newLab, int rank) {
        try {
            if (updateLabEventMap == null)
                updateLabEventMap = new HashMap<>();

            updateLabEventMap.put(context.getString(R.string.ct_source), source);
            updateLabEventMap.put(context.getString(R.string.ct_new_lab_name), newLab.getItemName());
            updateLabEventMap.put(context.getString(R.string.ct_new_lab_id), newLab.getItemId());
            updateLabEventMap.put(context.getString(R.string.ct_result_rank), rank);

            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(updateLabEventMap, context.getString(R.string.i_update_lab), oldLab);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }

    }

    /**
     * Marks the destination as the cart page and adds the current cart counts; no item model is
     * attached, so null is passed.
     */
    public void viewCartClickEvent(Context context, String source, HashMap<String, Object> eventMap) {
        try {

            if (eventMap == null)
                eventMap = new HashMap<>();

            eventMap.put(context.getString(R.string.ct_source), source);
            eventMap.put(context.getString(R.string.ct_destination), context.getString(R.string.p_your_cart));

            addItemCountsInEventMap(context, eventMap);
            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventMap, context.getString(R.string.l_view_cart), null);

        } catch (Throwable e) {
            LogUtils.logError(e);

        }
    }


    /**
     * Counts the cart rows stored in the database by type. Rows of any other type, such as LAB,
     * are ignored. A cart of two tests and one package puts 2, 1 and 0; a null list still puts
     * three zeros.
     */
    public static void addItemCountsInEventMap(Context context, HashMap<String, Object> eventMap) {

        try {
            int noOfTest = 0, noOfPackages = 0, noOfProfiles = 0;
            ArrayList<DiagnosticCartData> diagnosticCartDataArrayList = DiagnosticCartDbManager.getInstance().getCartDataFromDb();

            if (diagnosticCartDataArrayList != null) {
                for (DiagnosticCartData diagnosticCartData : diagnosticCartDataArrayList) {
                    // A row with a null item type throws here, and the catch then skips all three
                    // puts, so the map gets no counts at all.
                    if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.TEST.toString()))
                        noOfTest++;
                    else if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.PACKAGE.toString()))
                        noOfPackages++;
                    else if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.PROFILE.toString()))
                        noOfProfiles++;
                }
            }

            eventMap.put(context.getString(R.string.ct_no_of_test), noOfTest);
            eventMap.put(context.getString(R.string.ct_no_of_package), noOfPackages);
            eventMap.put(context.getString(R.string.ct_no_of_profile_test), noOfProfiles);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    /**
     * This method is used to populate no of test, package, profiles, labs
     * and items already in the cart, counted from the given list, in eventMap.
     */

    public static void addItemCountsInEventMap(Context context, HashMap<String, Object> eventMap, ArrayList<? extends DiagnosticsBaseModel> labs) {

        // Counts the given list by type and looks up each item in the cart database to count those
        // already selected. A null context puts nothing, while a null or empty list puts five
        // zeros. For three labs with one already in the cart, labs is 3, already selected is 1,
        // and the rest are 0.
        try {
            int noOfTest = 0, noOfPackages = 0, noOfProfiles = 0, noOfLabs = 0, noOfAlreadySelected = 0;
            if (context != null) {
                if (labs != null && (!labs.isEmpty())) {
                    // The raw iterator needs an explicit cast, which holds because the wildcard
                    // bound guarantees base-model elements.
                    Iterator iterator = labs.iterator();

                    while (iterator.hasNext()) {
                        DiagnosticsBaseModel diagnosticsModel = (DiagnosticsBaseModel) iterator.next();

                        if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.TEST.toString()))
                            noOfTest++;
                        else if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.PACKAGE.toString()))
                            noOfPackages++;
                        else if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.PROFILE.toString()))
                            noOfProfiles++;
                        else if (diagnosticsModel.getItemType().equals(DiagnosticsItemType.LAB.toString()))
                            noOfLabs++;

                        // Each element costs one database lookup, so the time grows with the list
                        // length.
                        DiagnosticCartData data = DiagnosticCartDbManager.getInstance().getCartItemFromDb(diagnosticsModel);
                        if (data != null)
                            noOfAlreadySelected++;

                    }
                }

                eventMap.put(context.getString(R.string.ct_no_of_test), noOfTest);
                eventMap.put(context.getString(R.string.ct_no_of_package), noOfPackages);
                eventMap.put(context.getString(R.string.ct_no_of_profile_test), noOfProfiles);
                eventMap.put(context.getString(R.string.ct_no_of_labs), noOfLabs);
                eventMap.put(context.getString(R.string.ct_no_of_already_selected_items), noOfAlreadySelected);

            }

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Builds one bracketed, comma-separated id string per cart item type: tests with ids 11 and 12
     * give "[11, 12]". A builder that still equals "[" means no id has been appended yet, which
     * decides both the separator and whether the key is put.
     */
    public static void addItemIdsInAppAnalyticEventMap(Context context, HashMap<String, Object> appAnalyticEventMap) {

        try {
            if (context != null) {

                StringBuilder testIds = new StringBuilder("[");
                StringBuilder packageIds = new StringBuilder("[");
                StringBuilder profileIds = new StringBuilder("[");
                ArrayList<DiagnosticCartData> diagnosticCartDataArrayList = DiagnosticCartDbManager.getInstance().getCartDataFromDb();

                if (diagnosticCartDataArrayList != null) {
                    for (DiagnosticCartData diagnosticCartData : diagnosticCartDataArrayList) {
                        if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.TEST.toString())) {
                            if (!testIds.toString().equals("["))
                                testIds.append(", ");
                            testIds.append(diagnosticCartData.getItemId());
                        } else if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.PACKAGE.toString())) {
                            if (!packageIds.toString().equals("["))
                                packageIds.append(", ");
                            packageIds.append(diagnosticCartData.getItemId());
                        } else if (diagnosticCartData.getItemType().equals(DiagnosticsItemType.PROFILE.toString())) {
                            if (!profileIds.toString().equals("["))
                                profileIds.append(", ");
                            profileIds.append(diagnosticCartData.getItemId());
                        }
                    }
                }

                // A type with no cart rows puts no key at all, instead of an empty "[]".
                if (!testIds.toString().equals("["))
                    appAnalyticEventMap.put(context.getString(R.string.test_id), testIds.append("]").toString());

                if (!profileIds.toString().equals("["))
                    appAnalyticEventMap.put(context.getString(R.string.profile_id), profileIds.append("]").toString());

                // is_package_selected is put as true only when at least one package exists; it is
                // never put as false.
                if (!packageIds.toString().equals("[")) {
                    appAnalyticEventMap.put(context.getString(R.string.package_id), packageIds.append("]").toString());
                    appAnalyticEventMap.put(context.getString(R.string.is_package_selected), true);
                }
            }

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

}
