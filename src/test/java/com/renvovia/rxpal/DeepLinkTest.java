/*
 * Checks that the deep-link parsing activity turns each link in the app's push scheme into the
 * intent for the screen it names, and then closes. Each test builds the parser through open(),
 * asserts that it finished, and takes the intent it started from the shadow application's queue.
 * Query parameters are checked as they arrive in the extras, sometimes under another key or as an
 * int. Unknown names, missing ids and ids that are not numbers fall back to home. assertScreens
 * checks whole groups of names at once, and the last test calls a URI helper directly.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.quavinor.articles.view.ArticlesActivity;
import com.quavinor.articles.view.ArticlesDetailsActivity;
import com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity;
import com.quavinor.diagnostics.ui.DiagnosticsHomeActivity;
import com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity;
import com.quavinor.diagnostics.ui.DiagnosticsReviewActivity;
import com.quavinor.diagnostics.ui.DiagnosticsSearchListReactActivity;
import com.quavinor.doctorprogram.view.HowDocConsultWorksActivity;
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity;
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity;
import com.quavinor.neworderflow.pastmedicines.view.PastMedicinesActivity;
import com.quavinor.offers.view.ui.OfferDetailsActivity;
import com.quavinor.offers.view.ui.OfferListingActivity;
import com.quavinor.otc.view.CustomOtcProductsListActivity;
import com.quavinor.otc.view.OTCAllCategoryActivity;
import com.quavinor.otc.view.OtcProductDetailActivity;
import com.quavinor.refills.view.activity.RefillsActivity;
import com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity;
import com.quavinor.selfserve.ui.RecentChatBotConversationActivity;
import com.quavinor.selfserve.ui.SelfServeTopicsActivity;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.quavinor.ui.activities.BrandVariantsActivity;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.ui.activities.DosageRemindersActivity;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.ui.activities.OrderHistoryActivity;
import com.quavinor.ui.activities.PurchaseHistoryActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.UriUtils;
import com.quavinor.enums.ListOptions;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep-link entry turns a link (push, banner, widget) into the screen it names, and closes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link as a push message or banner does; returns the screen it started. */
    private Intent open(String link) {
        // The link is set as the intent data, which is where the parser reads it.
        Intent intent = new Intent(app, ParseDeepLinkActivity.class).setData(Uri.parse(link));
        Activity parser = Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup().get();
        assertTrue(parser.isFinishing());
        // Pops the oldest intent started since the last pop. Each call to open() consumes one
        // intent, so a parser that started two activities would leave one behind for the next
        // call.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNamedScreenOpensWithTheLinksParameters() {
        Intent next = open("push.quavinor.clevertap://deeplink/account_manage_patients?patient_id=501");

        assertEquals(ManagePatientActivity.class.getName(), next.getComponent().getClassName());
        // The patient_id query parameter arrives as a String extra under the same name.
        assertEquals("501", next.getStringExtra("patient_id"));
    }

    @Test
    public void theInboxLinkOpensTheNotificationsOfTheAccountScreen() {
        Intent next = open("push.quavinor.clevertap://deeplink/inbox");

        assertEquals(AccountsNavigationActivity.class.getName(), next.getComponent().getClassName());
        // The inbox maps to the accounts screen, with the enum label of the row to open passed in
        // item:position.
        assertEquals(ListOptions.NOTIFICATIONS.toString(), next.getStringExtra("item:position"));
    }

    @Test
    public void aWebViewLinkOpensItsUrlInTheAppsWebScreen() {
        // Uri.encode keeps the URL's ':' and '/' inside one query value. The screen then receives
        // the decoded URL, and login_required=true becomes a boolean extra.
        Intent next = open("push.quavinor.clevertap://deeplink/open_web_view?url="
                + Uri.encode("https://example.org/offers") + "&title=Offers&login_required=true");

        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/offers", next.getStringExtra("key:web:url"));
        assertEquals("Offers", next.getStringExtra("key:web:title"));
        assertTrue(next.getBooleanExtra("login_check_required", false));
    }

    @Test
    public void aDialLinkOpensTheDialerWithTheNumber() {
        Intent next = open("push.quavinor.clevertap://deeplink/dial_number?number=08000000000");

        // Dialing uses an implicit ACTION_DIAL intent with a tel: URI built from the number
        // parameter.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:08000000000", next.getDataString());
    }

    @Test
    public void aNameNoScreenAnswersOpensHome() {
        Intent next = open("push.quavinor.clevertap://deeplink/no_such_screen?x=1");

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // An unknown name opens home with FLAG_ACTIVITY_CLEAR_TOP, and its query parameters are
        // dropped.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(next.hasExtra("x"));
    }

    @Test
    public void aWebViewLinkWithoutUrlOpensHome() {
        Intent next = open("push.quavinor.clevertap://deeplink/open_web_view?title=Offers");

        // open_web_view needs a url. Without one, the link falls back to home even though it has a
        // title.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens each link of a group and checks the screen it starts and that it was told it came from a link. */
    private void assertScreens(String[][] nameAndScreen) {
        for (String[] pair : nameAndScreen) {
            // Every link carries both id=7 and order_id=12. Each one must start its screen, mark
            // from:deeplink, and pass order_id as the string "12". pair[0] is the failure message,
            // so it names the failing link.
            Intent next = open("push.quavinor.clevertap://deeplink/" + pair[0] + "?id=7&order_id=12");
            assertEquals(pair[0], pair[1], next.getComponent().getClassName());
            assertTrue(pair[0], next.getBooleanExtra("from:deeplink", false));
            assertEquals(pair[0], "12", next.getStringExtra("order_id"));
        }
    }

    @Test
    public void orderLinksOpenTheOrdersDetailsByTypeAndTheOrderHistory() {
        // A medicine order reads medicine_order_id, while a diagnostic order reads order_id. Both
        // go to one details screen, with the type constant telling them apart.
        Intent medicine = open("push.quavinor.clevertap://deeplink/medical_order?medicine_order_id=4711");
        assertEquals(OrderDetailsActivity.class.getName(), medicine.getComponent().getClassName());
        assertEquals(Commons.MEDICAL_ORDER_TYPE, medicine.getStringExtra("order:type"));
        assertEquals("4711", medicine.getStringExtra("KEY_ORDER_ID"));

        Intent diagnostic = open("push.quavinor.clevertap://deeplink/diagnostic_order_details?order_id=88");
        assertEquals(OrderDetailsActivity.class.getName(), diagnostic.getComponent().getClassName());
        assertEquals(Commons.DIAGNOSTIC_TYPE, diagnostic.getStringExtra("order:type"));
        assertEquals("88", diagnostic.getStringExtra("KEY_ORDER_ID"));

        assertScreens(new String[][]{{"home_orders_list", OrderHistoryActivity.class.getName()}});
    }

    @Test
    public void labTestLinksOpenTheLabTestScreens() {
        assertScreens(new String[][]{
                {"diagnostic_order", DiagnosticsHomeActivity.class.getName()},
                {"place_pathlab_order", DiagnosticsHomeActivity.class.getName()},
                {"diagnostics_order_upload_rx", DiagnosticUploadRxActivity.class.getName()},
                {"diagnostics_search_results", DiagnosticsSearchListReactActivity.class.getName()},
                {"diagnostic_cart", DiagnosticsReviewActivity.class.getName()}});
        // These two names set only the list type extra, and this test does not check their screen.
        assertEquals("lab-test", open("push.quavinor.clevertap://deeplink/diag_test_price")
                .getStringExtra("diagnostics_list_type"));
        assertEquals("health-packages", open("push.quavinor.clevertap://deeplink/diagnostics_order_package_list")
                .getStringExtra("diagnostics_list_type"));
        Intent lab = open("push.quavinor.clevertap://deeplink/diagnostics_lab_pdp?diag_item_id=31");
        assertEquals(DiagnosticsLabItemPdpActivity.class.getName(), lab.getComponent().getClassName());
        assertEquals("31", lab.getStringExtra("diag_item_id"));
    }

    @Test
    public void catalogueLinksOpenTheCatalogueScreensWithTheirIds() {
        assertScreens(new String[][]{
                {"healthcare_categories", OTCAllCategoryActivity.class.getName()},
                {"place_healthcare_order", OTCAllCategoryActivity.class.getName()},
                {"healthcare_product_details", OtcProductDetailActivity.class.getName()},
                {"otc_merchandise_products", CustomOtcProductsListActivity.class.getName()},
                {"ml_purchase_history_list", PurchaseHistoryActivity.class.getName()},
                {"previously_bought", PastMedicinesActivity.class.getName()},
                {"place_medicine_order", OrderMedicineActivity.class.getName()},
                {"cart", CartActivity.class.getName()}});
        assertEquals("7", open("push.quavinor.clevertap://deeplink/healthcare_product_details?id=7")
                .getStringExtra(OtcProductDetailActivity.KEY_PRODUCT_ID));
        // molecule_id arrives as an int, 9 here. The non-numeric "abc" in the last test sends that
        // link home instead.
        Intent molecule = open("push.quavinor.clevertap://deeplink/molecule_details?molecule_id=9");
        assertEquals(MoleculeDetailActivity.class.getName(), molecule.getComponent().getClassName());
        assertEquals(9, molecule.getIntExtra("molecule_id", -1));
        Intent variants = open("push.quavinor.clevertap://deeplink/brand_variants?id=5&categoryName=Tabs");
        assertEquals(BrandVariantsActivity.class.getName(), variants.getComponent().getClassName());
        // Brand variants put the id under the product-detail key as an int. Product details use
        // the same key with the String "7".
        assertEquals(5, variants.getIntExtra(OtcProductDetailActivity.KEY_PRODUCT_ID, -1));
        assertEquals("Tabs", variants.getStringExtra("categoryName"));
        assertEquals("3", open("push.quavinor.clevertap://deeplink/similar_items?parent_product_id=3")
                .getStringExtra("parent_product_id"));
        assertEquals("21", open("push.quavinor.clevertap://deeplink/otc_brand_products?brand_id=21")
                .getStringExtra("brand_id"));
    }

    @Test
    public void careLinksOpenRemindersRefillsDoctorAndArticles() {
        assertScreens(new String[][]{
                {"navigation_reminders", DosageRemindersActivity.class.getName()},
                {"account_reminder", DosageRemindersActivity.class.getName()},
                {"add_reminder", AddRemindersActvity.class.getName()},
                {"manage_refill", RefillsActivity.class.getName()},
                {"home_manage_refills", RefillsActivity.class.getName()},
                {"book_doctor_consultation", HowDocConsultWorksActivity.class.getName()},
                {"fetching_data", HowDocConsultWorksActivity.class.getName()},
                {"navigation_articles_home", ArticlesActivity.class.getName()},
                {"article_details", ArticlesDetailsActivity.class.getName()}});
        assertEquals("YES", open("push.quavinor.clevertap://deeplink/add_reminder").getStringExtra("add_reminder"));
        assertEquals("7", open("push.quavinor.clevertap://deeplink/article_details?id=7").getStringExtra("article:id"));
    }

    @Test
    public void helpLinksOpenTheNeedHelpScreensWithTheOrder() {
        // Built by hand because open() cannot add extras. The issue:from:details extra must be
        // carried through to the help screen, and finishing is not asserted here.
        Intent intent = new Intent(app, ParseDeepLinkActivity.class).putExtra("issue:from:details", true)
                .setData(Uri.parse("push.quavinor.clevertap://deeplink/home_need_help?order_id=55&order_type=2"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, intent).setup();
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(SelfServeTopicsActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("55", help.getStringExtra("order_id"));
        // order_type is parsed into an int extra, so "2" arrives as 2.
        assertEquals(2, help.getIntExtra("order_type", -1));
        assertTrue(help.getBooleanExtra("from:deeplink", false));
        assertTrue(help.getBooleanExtra("issue:from:details", false));

        Intent chat = open("push.quavinor.clevertap://deeplink/chatbot?order_id=55&order_type=2");
        assertEquals(RecentChatBotConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chatbot screen receives the order type as an int under "OrderType".
        assertEquals(2, chat.getIntExtra("OrderType", -1));
        Intent issue = open("push.quavinor.clevertap://deeplink/self_serve_issue_details?issue_id=8&topic_name=Delivery");
        assertEquals(IssueDetailsSelfServeActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals("8", issue.getStringExtra("issue_id"));
        assertEquals("Delivery", issue.getStringExtra("topic_name"));
    }

    @Test
    public void offerAndWalletLinksOpenTheOffersAndTheAccountsWallet() {
        assertScreens(new String[][]{{"active_offers_list", OfferListingActivity.class.getName()}});
        Intent offer = open("push.quavinor.clevertap://deeplink/active_offer?id=42");
        assertEquals(OfferDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("42", offer.getStringExtra("key:offer:id"));
        // Wallet and active offers both open the accounts screen, each with its own row label in
        // item:position.
        assertEquals(ListOptions.WALLET.toString(), open("push.quavinor.clevertap://deeplink/wallet").getStringExtra("item:position"));
        assertEquals(ListOptions.ACTIVE_OFFERS.toString(),
                open("push.quavinor.clevertap://deeplink/account_active_offers").getStringExtra("item:position"));
    }

    @Test
    public void aLinkWithoutTheIdItsScreenNeedsOpensHome() {
        // Each of these names needs an id-like parameter. With only a title, each link must fall
        // back to home.
        for (String name : new String[]{"article_details", "medical_order", "self_serve_issue_details", "active_offer"}) {
            Intent next = open("push.quavinor.clevertap://deeplink/" + name + "?title=x");
            assertEquals(name, HomeActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(HomeActivity.class.getName(),
                open("push.quavinor.clevertap://deeplink/molecule_details?molecule_id=abc").getComponent().getClassName());
    }

    @Test
    public void aLinkWithALiteralPercentSignIsRefusedWithoutACrash() {
        // In "50%off", the % is not followed by two hex digits. The helper returns null instead of
        // throwing.
        assertNull(UriUtils.getNonOpaqueUri("page=offers&title=50%off"));
    }
}
