/*
 * Robolectric tests that open catalogue screens and check them against the backend that
 * Program.backend() returns. Each test reaches a screen through a link, an intent, or a fragment
 * placed on a host activity. It then lets the app run for a set time with Program.idle, so dialogs
 * and network replies arrive, and checks the texts on screen and the requests the backend logged
 * in received(). The @Before method sets the selected city and keeps the session token, which
 * saveForLater and the seeded orders both need. VariantHost is the activity that both the variant
 * picker and the variant dialog attach to.
 */
package com.renvovia.rxpal;

import static com.renvovia.rxpal.CatalogueTest.click;
import static com.renvovia.rxpal.CatalogueTest.openLink;
import static com.renvovia.rxpal.CatalogueTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;


import backend.Backend;
import backend.State;

import com.google.gson.Gson;
import com.quavinor.dialogue.ProductVariantSelectionDialog;
import com.quavinor.discoverywidget.DiscoveryWidgetActivity;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PdpDetailsModel;
import com.quavinor.models.MedicineListModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity;
import com.quavinor.otc.model.OtcProductDetailModel;
import com.quavinor.otc.view.CustomOtcProductsListActivity;
import com.quavinor.otc.view.OtcBrandListActivity;
import com.quavinor.otc.view.OtcGridActivity;
import com.quavinor.otc.view.OtcVariantFragment;
import com.quavinor.otc.view.SimilarItemsActivity;
import com.quavinor.saveforlater.SaveForLaterActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.BrandVariantsActivity;
import com.quavinor.ui.activities.ChooseMedicineActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.MedicineTypeAheadActivity;
import com.quavinor.ui.activities.PurchaseHistoryActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Browsing the catalogue: a brand's variants and a molecule, a medicine's page (add to cart, its other
 * packs and brands), a brand's page, merchandise pages, similar items, discovery widgets, the
 * saved-for-later list, purchase history, the medicine chooser of reminders, and the medicine tab. Each
 * starts where the program reaches it: Home, the links its deep-link entry handles (pushes, banners,
 * shop-by sections), the cart; the discovery widget's page and the OTC grid, which nothing in the program
 * opens, from their own intents, and the variant picker, which nothing shows, from the arguments it reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CatalogueBrowseTest {

    /** The signed-in user's session. */
    private String token;
    /**
     * The application Robolectric runs. Its shadow holds the queue of started activities, which
     * tests clear before a click and then read to see what the click opened.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before every test. Tests read its received() log to check requests, and its state to
     * seed orders ahead of opening a screen.
     */
    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        // Gson parses the city JSON into a CitiesModel, which is set on the shared helper so
        // screens that read the selected city find one with all three flags true. The OTC grid
        // test later expects this city's name on screen.
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"Pune\",\"isMedicine\":true,\"isEcommerce\":true,\"isPathlab\":true}", CitiesModel.class));
        // Kept for work done outside the app's screens: the direct save-for-later request and the
        // orders added to backend state.
        token = Program.signIn();
    }

    @Test
    public void aBrandLinkListsTheBrandsProductsAndAddsOneToTheCart() {
        Activity page = openLink("brand_variants?id=301&categoryName=Vitalis");
        assertTrue(page instanceof BrandVariantsActivity);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Vitamin C chewable tablets 60s"));
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules"));
        assertFalse(texts.toString(), texts.contains("Pain relief spray"));
        // Checks that the id in the link reached the search request as brandId. The link's id is a
        // brand, not a product.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v5/search/omni") && "301".equals(r.query.get("brandId"))));

        // The add button opens a quantity dialog. The short idle lets it show before tapRow taps
        // the row reading 1, and the longer idle lets the cart request finish.
        click(page.findViewById(R.id.view_atc));
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));
        // The product added is 211, one of the brand's listed products, which shows the link's 301
        // is only used to pick the list.
        assertTrue(lastRequest("POST", "/v3/ecommerce/cart/items").body.contains("productId=211"));
    }

    @Test
    public void aMoleculeLinkShowsItsPage() {
        Activity page = openLink("molecule_details?molecule_id=402");
        assertTrue(page instanceof MoleculeDetailActivity);
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("Pantoprazole"));
        // The molecule id from the link must appear in the path of the request the page makes.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/molecules/402")));
    }

    @Test
    public void aMedicinePageAddsTheMedicineToTheCart() {
        Activity page = openLink("medicine_details?id=103");
        // The add control is reached through the activity's binding rather than by view id, since
        // it sits inside the medicine row layout.
        click(((MedicineUnitDetailActivity) page).binding.rowMedicineUnitLayout.viewAtc);
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        Program.idle(Duration.ofSeconds(2));

        Backend.Request add = lastRequest("POST", "/v3/ecommerce/cart/items");
        assertTrue(add.body, add.body.contains("productId=103"));
        // Tapping the row 2 in the quantity dialog shows up as quantity=2 in the form body, next
        // to the product id the link named.
        assertTrue(add.body, add.body.contains("quantity=2"));
    }

    @Test
    public void anOutOfStockMedicineOffersItsOtherPacksAndBrands() {
        Activity page = openLink("medicine_details?id=107");
        // For this out-of-stock medicine the add button opens a sheet of alternatives instead of a
        // quantity dialog, so no row is tapped before reading it.
        click(((MedicineUnitDetailActivity) page).binding.rowMedicineUnitLayout.viewAtc);
        Program.idle(Duration.ofSeconds(2));
        List<String> sheet = CatalogueTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.contains("Pantoprazole 20 mg tablet"));
        assertTrue(sheet.toString(), sheet.contains("Pantowell 40 mg tablet"));
        // The negative check shows the sheet lists only other packs and brands of this medicine,
        // not any catalogue medicine.
        assertFalse(sheet.toString(), sheet.contains("Paracetamol 500 mg tablet"));
    }

    @Test
    public void anOutOfStockProductOffersItsOtherSizesAndAddsTheChosenOne() {
        Activity page = openLink("healthcare_product_details?id=217");
        click(page.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofSeconds(2));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = CatalogueTest.texts(sheet);
        assertTrue(texts.toString(), texts.contains("500 g"));
        assertTrue(texts.toString(), texts.contains("1 kg"));

        // Choosing a size updates the sheet in place: its title changes to that size's product,
        // and its own add button (found inside the sheet) now adds that product.
        CatalogueTest.withText(sheet, "500 g").performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(CatalogueTest.texts(sheet).toString(), CatalogueTest.texts(sheet).contains("Protein powder chocolate 500 g"));
        click(sheet.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));

        // The cart gets 216, the chosen 500 g size, not 217, the product the link opened.
        assertTrue(lastRequest("POST", "/v3/ecommerce/cart/items").body.contains("productId=216"));
    }

    @Test
    public void aBrandPageListsTheBrandsHealthProducts() {
        Activity page = openLink("otc_brand_products?brand_id=303");
        assertTrue(page instanceof OtcBrandListActivity);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        assertTrue(texts.toString(), texts.contains("Face mask pack of 10"));
        assertFalse(texts.toString(), texts.contains("Sunscreen lotion SPF 50"));
        // The shared check is given the row's title and the product id 225 that tapping it is
        // expected to open.
        CatalogueTest.assertOpensProductPage(page, "Face mask pack of 10", "225");
    }

    @Test
    public void aMerchandisePageShowsOnlyTheProductsItsRulePicks() {
        // The page id is a text key, not a number. Its rule lets in two products and leaves out
        // the two named after them.
        Activity page = openLink("otc_merchandise_products?merchandise_product_page_id=under-300");
        assertTrue(page instanceof CustomOtcProductsListActivity);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        assertTrue(texts.toString(), texts.contains("Vitamin C chewable tablets 60s"));
        assertFalse(texts.toString(), texts.contains("Multivitamin capsules"));
        assertFalse(texts.toString(), texts.contains("Protein powder chocolate 1 kg"));
    }

    @Test
    public void aMerchandisePageTheServerLacksShowsTheErrorView() {
        Activity page = openLink("otc_merchandise_products?merchandise_product_page_id=no-such-page");
        // An id the server does not know gives the error text instead of an empty list.
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("This page is not available"));
    }

    @Test
    public void similarItemsAreTheOtherProductsOfTheCategory() {
        Activity page = openLink("similar_items?parent_product_id=215");
        assertTrue(page instanceof SimilarItemsActivity);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules"));
        assertTrue(texts.toString(), texts.contains("Omega 3 fish oil capsules"));
        // Both exclusions are checked. One is a product from another category; the other is a
        // product that shares the category but is still absent from the list.
        assertFalse(texts.toString(), texts.contains("Calcium and vitamin D3 tablets"));
        assertFalse(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        CatalogueTest.assertOpensProductPage(page, "Omega 3 fish oil capsules", "214");
    }

    @Test
    public void aProductWithNothingSimilarClosesTheScreen() {
        Activity page = openLink("similar_items?parent_product_id=105");
        // Product 105 has no similar items, so the activity finishes itself during startup rather
        // than showing an empty list.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSavedItemIsListedAndMovedToTheCart() throws Exception {
        // Saved before the screen opens, so the first load of the list already contains the item.
        saveForLater("101");
        Activity saved = savedForLater();
        List<String> texts = Program.texts(saved);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));

        click(saved.findViewById(R.id.view_atc));
        Program.idle(Duration.ofSeconds(2));

        Backend.Request add = lastRequest("POST", "/v3/ecommerce/cart/items");
        assertTrue(add.body, add.body.contains("productId=101"));
        // A move is two requests: an add to the cart, then a PUT to the save-for-later remove
        // endpoint whose body names the same product.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/v3/save-for-later/remove") && r.body.contains("101")));
        assertFalse(Program.texts(saved).contains("Paracetamol 500 mg tablet"));
        // Once the only item is gone, the row disappears and the empty-state view becomes visible.
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ll_no_items).getVisibility());
    }

    @Test
    public void nothingSavedShowsTheEmptyList() {
        // Signs in again before opening. Nothing is saved in this test, so the empty view shows
        // and the product list is gone.
        Program.signIn();
        Activity saved = savedForLater();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ll_no_items).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.rv_product_list).getVisibility());
    }

    @Test
    public void aDiscoveryWidgetsViewAllShowsItsProducts() {
        Bundle extras = new Bundle();
        // The widget reads its settings from a JSON string under tagData: the widget id picks the
        // products, and viewAllTitle becomes the heading checked below.
        extras.putString("tagData", "{\"widgetId\":\"21\",\"contentType\":\"product\",\"viewAllTitle\":\"Vitamins for you\"}");
        Activity page = open(DiscoveryWidgetActivity.Companion.makeIntent(app, extras));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Vitamins for you"));
        assertTrue(texts.toString(), texts.contains("Omega 3 fish oil capsules"));
        assertFalse(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        CatalogueTest.assertOpensProductPage(page, "Omega 3 fish oil capsules", "214");
    }

    @Test
    public void purchaseHistoryListsTheMedicinesBoughtAndReordersOne() {
        // the user's delivered orders: each of one medicine of the catalogue
        backend.state.deliver(backend.state.addOrder(token, "Asha Rao", 20, new State.Item("101", "Paracetamol 500 mg tablet", 2, 27.0, true)));
        backend.state.deliver(backend.state.addOrder(token, "Asha Rao", 10, new State.Item("108", "Metformin 500 mg tablet", 1, 36.0, true)));
        // Both orders are delivered before the screen opens, so its first load lists both
        // medicines.
        Activity page = openLink("ml_purchase_history_list");
        assertTrue(page instanceof PurchaseHistoryActivity);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Metformin 500 mg tablet"));

        // Reorder of a past order puts its medicine into the cart and opens the cart
        shadowOf(app).clearNextStartedActivities();
        // The row is found by its medicine name. On each row, the view with id tv_track_order is
        // the control that reorders.
        CatalogueTest.row(page.findViewById(R.id.rv_order_list), "Metformin 500 mg tablet").findViewById(R.id.tv_track_order).performClick();
        Program.idle(Duration.ofSeconds(2));
        // The reorder must have started exactly one next activity. openCart then runs that intent,
        // and the cart's lines are read from its window.
        Intent cart = shadowOf(app).getNextStartedActivity();
        assertNotNull(cart);
        List<String> lines = CatalogueTest.texts(CatalogueTest.openCart(cart).getWindow().getDecorView());
        assertTrue(lines.toString(), lines.contains("Metformin 500 mg tablet"));
    }

    @Test
    public void theReminderMedicineChooserFindsAMedicineAndReturnsIt() {
        Activity chooser = reminderChooser();
        ((EditText) chooser.findViewById(R.id.edtSearch)).setText("metformin");
        Program.idle(Duration.ofSeconds(2));
        List<String> texts = Program.texts(chooser);
        assertTrue(texts.toString(), texts.contains("Metformin 500 mg tablet"));
        assertFalse(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));

        tapRow(chooser.getWindow().getDecorView(), "Metformin 500 mg tablet");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chosen item comes back as a serializable extra under reminderTitle, and its brand
        // field carries the name shown on the row.
        MedicineListModel.Item chosen = (MedicineListModel.Item) shadowOf(chooser).getResultIntent().getSerializableExtra("reminderTitle");
        assertEquals("Metformin 500 mg tablet", chosen.getBrand());
    }

    @Test
    public void aBlankNameInTheChooserListsTheMedicinesWithoutOfferingToAddIt() {
        Activity chooser = reminderChooser();
        ((EditText) chooser.findViewById(R.id.edtSearch)).setText("   ");
        Program.idle(Duration.ofSeconds(2));
        List<String> texts = Program.texts(chooser);
        assertTrue(texts.toString(), texts.contains("Metformin 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Add '")));
    }

    @Test
    public void theMedicineTabsSearchCardOpensTheTypeAheadSearch() {
        Activity home = open(new Intent(app, HomeActivity.class));
        // Drains every activity that Home started during startup, so the next read returns only
        // what the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened
        }
        // The search card is looked up inside the home container, where the medicine tab's content
        // is placed.
        home.findViewById(R.id.fl_home_container).findViewById(R.id.layout_search_medicine).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MedicineTypeAheadActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOtcGridShowsTheServersCategoriesForTheCityAndItsSearchBarOpensTheSearch() {
        // Nothing in the program starts this screen: it opens from the intent its own createIntent builds
        Activity grid = open(OtcGridActivity.createIntent(app, null));
        // The city name comes from the selection made in @Before; the category names come from the
        // server.
        List<String> texts = Program.texts(grid);
        assertTrue(texts.toString(), texts.contains("Pune"));
        assertTrue(texts.toString(), texts.contains("Pain relief"));
        assertTrue(texts.toString(), texts.contains("Personal care"));

        // Cleared so that the read after the click sees the search screen and not anything the
        // grid started on open.
        shadowOf(app).clearNextStartedActivities();
        grid.findViewById(R.id.searchCategoryView).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MedicineTypeAheadActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theVariantPickerListsAProductsSizesAndReturnsTheOneChosen() throws Exception {
        // Nothing in the program shows this fragment: it gets the arguments it reads, the sizes the product page's data gives
        ArrayList<OtcProductDetailModel.Variants> variants = new ArrayList<>();
        // The product's static page data is fetched over HTTP from the backend and parsed with
        // Gson, without any screen.
        PdpDetailsModel page = new Gson().fromJson(new InputStreamReader(new URL(backend.baseUrl() + "/v5/product-details/221/static").openStream(), StandardCharsets.UTF_8), PdpDetailsModel.class);
        for (PdpDetailsModel v : page.getVariants()) {
            OtcProductDetailModel.Variants variant = new OtcProductDetailModel.Variants();
            variant.setProductId(String.valueOf(v.getProductId()));
            variant.setVariantsMap(new LinkedHashMap<>());
            // Each variant's type and value pairs go into a LinkedHashMap keyed by type, so they
            // keep the order the page data gives.
            v.getVariantTypes().forEach(t -> variant.getVariantsMap().put(t.getType(), t.getValue()));
            variants.add(variant);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("bundle:variant", variants);
        // The full list goes under one key and the first variant under another, as the variant
        // already selected when the picker opens.
        args.putParcelable("bundle:variant:obj", variants.get(0));
        OtcVariantFragment picker = new OtcVariantFragment();
        picker.setArguments(args);
        VariantHost host = (VariantHost) Program.start(new Intent(app, VariantHost.class));
        // commitNow attaches the picker at once inside the host's content view, so its views exist
        // before the idle and the text check.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        Program.idle(Duration.ofMillis(300));
        assertTrue(Program.texts(host).toString(), Program.texts(host).containsAll(List.of("100 ml", "500 ml")));

        tapRow(picker.variantRecycler, "500 ml");
        Program.idle(Duration.ofMillis(300));
        // After the tap, only the tapped row's radio button is checked; the other size's is
        // cleared.
        assertTrue(((RadioButton) CatalogueTest.row(picker.variantRecycler, "500 ml").findViewById(R.id.radio_variant)).isChecked());
        assertFalse(((RadioButton) CatalogueTest.row(picker.variantRecycler, "100 ml").findViewById(R.id.radio_variant)).isChecked());
        picker.btnPdVariantDone.performClick();
        // The done button passes the selection to the host's onVariantDone. Id 222 shows the
        // tapped 500 ml row is the second variant of product 221.
        assertEquals("222", host.chosen.getProductId());
    }

    @Test
    public void theVariantDialogOpenWhenItsScreenIsRebuiltClosesInsteadOfCrashing() {
        GenericItemModel small = new GenericItemModel();
        small.setProductId(221);
        GenericItemModel large = new GenericItemModel();
        large.setProductId(222);
        ActivityController<VariantHost> host = Robolectric.buildActivity(VariantHost.class).setup();
        // The dialog gets both products with the smaller one preselected, and a listener that does
        // nothing.
        new ProductVariantSelectionDialog(new ArrayList<>(List.of(small, large)), small, chosen -> { })
                .show(host.get().getSupportFragmentManager(), "variants");
        Program.idle(Duration.ofMillis(300));
        // Rebuilt (the device turned), the dialog has lost the screen's listener: it closes, and the screen stays
        host.recreate();
        Program.idle(Duration.ofMillis(300));
        // After recreate no fragment remains under the tag, so the dialog was removed rather than
        // restored.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("variants"));
    }

    /** A screen that shows the variant picker, as its host must: it takes the variant chosen. */
    public static class VariantHost extends FragmentActivity implements OtcVariantFragment.VariantDoneListener {
        OtcProductDetailModel.Variants chosen;

        @Override
        public void onVariantDone(OtcProductDetailModel.Variants selectedVariant, boolean useSecondValue) {
            // Only the variant is kept; the boolean flag is ignored. The test reads chosen
            // directly after clicking done.
            chosen = selectedVariant;
        }
    }

    private Activity open(Intent intent) {
        // Runs the intent through Program.run with a two-second wait and returns the activity it
        // yields.
        return Program.run(intent, Duration.ofSeconds(2), 0);
    }

    /** The reminder form (opened by its link) and the chooser its medicine field opens for a result. */
    private Activity reminderChooser() {
        Activity form = openLink("add_reminder");
        // The medicine field starts the chooser for a result. That recorded intent is then opened,
        // so the chooser can later return its result to the form.
        form.findViewById(R.id.et_medicine_name).performClick();
        Activity chooser = open(shadowOf(form).getNextStartedActivityForResult().intent);
        // Guards that the field opened the chooser screen and not another screen.
        assertTrue(chooser instanceof ChooseMedicineActivity);
        return chooser;
    }

    /** The cart (opened by its link, as the product pages' cart icon opens it) and its saved-for-later entry. */
    private Activity savedForLater() {
        Activity cart = CatalogueTest.openCart();
        // Cleared after the cart opens, so the next read is the save-for-later entry's intent.
        shadowOf(app).clearNextStartedActivities();
        cart.findViewById(R.id.rl_save_for_later).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Activity saved = open(next);
        assertTrue(saved instanceof SaveForLaterActivity);
        return saved;
    }

    private Backend.Request lastRequest(String method, String path) {
        // Keeps only requests with this method and path. Reducing with (a, b) -> b leaves the last
        // match in the order received.
        return backend.received().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError("no " + method + " " + path));
    }

    /** Saves a product for later for this user, as the product page's save button does. */
    private void saveForLater(String productId) throws Exception {
        // Calls the backend directly rather than going through a screen, so the item exists before
        // any screen loads.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/v3/save-for-later/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The session token from @Before goes in this header, which ties the saved item to the
        // signed-in user.
        c.setRequestProperty("x-access-token", token);
        // The body is a JSON object with the id as a string. The stream is closed before the
        // response code is read, which sends the request.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"productId\":\"" + productId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test before a screen is opened.
        assertEquals(200, c.getResponseCode());
    }
}
