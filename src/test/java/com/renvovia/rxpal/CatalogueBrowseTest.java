package com.renvovia.rxpal;

import static com.renvovia.rxpal.CatalogueTest.click;
import static com.renvovia.rxpal.CatalogueTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import backend.Backend;

import com.google.gson.Gson;
import com.quavinor.discoverywidget.DiscoveryWidgetActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineListModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity;
import com.quavinor.otc.view.CustomOtcProductsListActivity;
import com.quavinor.otc.view.OtcBrandListActivity;
import com.quavinor.otc.view.SimilarItemsActivity;
import com.quavinor.saveforlater.SaveForLaterActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.ui.activities.BrandVariantsActivity;
import com.quavinor.ui.activities.ChooseMedicineActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.MedicineTypeAheadActivity;
import com.quavinor.ui.activities.PurchaseHistoryActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Browsing the catalogue: brands and molecules found by search, a medicine's page (add to cart, its
 * other packs and brands), a brand's page, merchandise pages, similar items, discovery widgets, the
 * saved-for-later list, purchase history, the medicine chooser of reminders, and the medicine tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CatalogueBrowseTest {

    private static final String TOKEN = "catalogue-browse-token";
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"Mumbai\",\"isMedicine\":true,\"isEcommerce\":true,\"isPathlab\":true}", CitiesModel.class));
        PreferenceHelper.addString("AUTHTOKEN", TOKEN);
    }

    @Test
    public void aBrandFoundBySearchListsTheBrandsProductsAndAddsOneToTheCart() {
        Intent brand = tapSearchResult("vitalis", "Vitalis");
        assertEquals(BrandVariantsActivity.class.getName(), brand.getComponent().getClassName());

        Activity page = open(brand);
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Vitamin C chewable tablets 60s"));
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules"));
        assertFalse(texts.toString(), texts.contains("Pain relief spray"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v5/search/omni") && "301".equals(r.query.get("brandId"))));

        click(page.findViewById(R.id.view_atc));
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));
        assertTrue(lastRequest("POST", "/v3/ecommerce/cart/items").body.contains("productId=211"));
    }

    @Test
    public void aMoleculeFoundBySearchShowsItsPage() {
        Intent molecule = tapSearchResult("pantoprazole", "Pantoprazole");
        assertEquals(MoleculeDetailActivity.class.getName(), molecule.getComponent().getClassName());

        Activity page = open(molecule);
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("Pantoprazole"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/molecules/402")));
    }

    @Test
    public void aMedicinePageAddsTheMedicineToTheCart() {
        Activity page = open(medicine("103"));
        click(((MedicineUnitDetailActivity) page).binding.rowMedicineUnitLayout.viewAtc);
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        Program.idle(Duration.ofSeconds(2));

        Backend.Request add = lastRequest("POST", "/v3/ecommerce/cart/items");
        assertTrue(add.body, add.body.contains("productId=103"));
        assertTrue(add.body, add.body.contains("quantity=2"));
    }

    @Test
    public void anOutOfStockMedicineOffersItsOtherPacksAndBrands() {
        Activity page = open(medicine("107"));
        click(((MedicineUnitDetailActivity) page).binding.rowMedicineUnitLayout.viewAtc);
        Program.idle(Duration.ofSeconds(2));
        List<String> sheet = CatalogueTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.contains("Pantoprazole 20 mg tablet"));
        assertTrue(sheet.toString(), sheet.contains("Pantowell 40 mg tablet"));
        assertFalse(sheet.toString(), sheet.contains("Paracetamol 500 mg tablet"));
    }

    @Test
    public void anOutOfStockProductOffersItsOtherSizesAndAddsTheChosenOne() {
        Activity page = open(CatalogueTest.product("217"));
        click(page.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofSeconds(2));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> texts = CatalogueTest.texts(sheet);
        assertTrue(texts.toString(), texts.contains("500 g"));
        assertTrue(texts.toString(), texts.contains("1 kg"));

        CatalogueTest.withText(sheet, "500 g").performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(CatalogueTest.texts(sheet).toString(), CatalogueTest.texts(sheet).contains("Protein powder chocolate 500 g"));
        click(sheet.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));

        assertTrue(lastRequest("POST", "/v3/ecommerce/cart/items").body.contains("productId=216"));
    }

    @Test
    public void aBrandPageListsTheBrandsHealthProducts() {
        Bundle extras = new Bundle();
        extras.putString("brand_id", "303");
        Activity page = open(OtcBrandListActivity.makeIntent(app, extras));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        assertTrue(texts.toString(), texts.contains("Face mask pack of 10"));
        assertFalse(texts.toString(), texts.contains("Sunscreen lotion SPF 50"));
    }

    @Test
    public void aMerchandisePageShowsOnlyTheProductsItsRulePicks() {
        Bundle extras = new Bundle();
        extras.putString("merchandise_product_page_id", "under-300");
        Activity page = open(CustomOtcProductsListActivity.Companion.makeIntent(app, extras, "home"));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
        assertTrue(texts.toString(), texts.contains("Vitamin C chewable tablets 60s"));
        assertFalse(texts.toString(), texts.contains("Multivitamin capsules"));
        assertFalse(texts.toString(), texts.contains("Protein powder chocolate 1 kg"));
    }

    @Test
    public void aMerchandisePageTheServerLacksShowsTheErrorView() {
        Bundle extras = new Bundle();
        extras.putString("merchandise_product_page_id", "no-such-page");
        Activity page = open(CustomOtcProductsListActivity.Companion.makeIntent(app, extras, "home"));
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("This page is not available"));
    }

    @Test
    public void similarItemsAreTheOtherProductsOfTheCategory() {
        Activity page = open(similarTo(215));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules"));
        assertTrue(texts.toString(), texts.contains("Omega 3 fish oil capsules"));
        assertFalse(texts.toString(), texts.contains("Calcium and vitamin D3 tablets"));
        assertFalse(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
    }

    @Test
    public void aProductWithNothingSimilarClosesTheScreen() {
        Activity page = open(similarTo(105));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSavedItemIsListedAndMovedToTheCart() throws Exception {
        saveForLater("101");
        Activity saved = open(SaveForLaterActivity.makeIntent(app, null));
        List<String> texts = Program.texts(saved);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));

        click(saved.findViewById(R.id.view_atc));
        Program.idle(Duration.ofSeconds(2));

        Backend.Request add = lastRequest("POST", "/v3/ecommerce/cart/items");
        assertTrue(add.body, add.body.contains("productId=101"));
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/v3/save-for-later/remove") && r.body.contains("101")));
        assertFalse(Program.texts(saved).contains("Paracetamol 500 mg tablet"));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ll_no_items).getVisibility());
    }

    @Test
    public void nothingSavedShowsTheEmptyList() {
        PreferenceHelper.addString("AUTHTOKEN", "nothing-saved-token");
        Activity saved = open(SaveForLaterActivity.makeIntent(app, null));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ll_no_items).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.rv_product_list).getVisibility());
    }

    @Test
    public void aDiscoveryWidgetsViewAllShowsItsProducts() {
        Bundle extras = new Bundle();
        extras.putString("tagData", "{\"widgetId\":\"21\",\"contentType\":\"product\",\"viewAllTitle\":\"Vitamins for you\"}");
        Activity page = open(DiscoveryWidgetActivity.Companion.makeIntent(app, extras));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Vitamins for you"));
        assertTrue(texts.toString(), texts.contains("Omega 3 fish oil capsules"));
        assertFalse(texts.toString(), texts.contains("Hand sanitizer 100 ml"));
    }

    @Test
    public void purchaseHistoryListsTheMedicinesBought() {
        Activity page = open(new Intent(app, PurchaseHistoryActivity.class));
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Metformin 500 mg tablet"));
    }

    @Test
    public void theReminderMedicineChooserFindsAMedicineAndReturnsIt() {
        // AddRemindersActvity starts the chooser for a result with this intent
        Activity chooser = open(new Intent(app, ChooseMedicineActivity.class));
        ((EditText) chooser.findViewById(R.id.edtSearch)).setText("metformin");
        Program.idle(Duration.ofSeconds(2));
        List<String> texts = Program.texts(chooser);
        assertTrue(texts.toString(), texts.contains("Metformin 500 mg tablet"));
        assertFalse(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));

        tapRow(chooser.getWindow().getDecorView(), "Metformin 500 mg tablet");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        MedicineListModel.Item chosen = (MedicineListModel.Item) shadowOf(chooser).getResultIntent().getSerializableExtra("reminderTitle");
        assertEquals("Metformin 500 mg tablet", chosen.getBrand());
    }

    @Test
    public void theMedicineTabsSearchCardOpensTheTypeAheadSearch() {
        Activity home = open(new Intent(app, HomeActivity.class));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened
        }
        home.findViewById(R.id.fl_home_container).findViewById(R.id.layout_search_medicine).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MedicineTypeAheadActivity.class.getName(), next.getComponent().getClassName());
    }

    private Activity open(Intent intent) {
        return Program.run(intent, Duration.ofSeconds(2), 0);
    }

    private Intent medicine(String id) {
        return new Intent(app, MedicineUnitDetailActivity.class).putExtra(MedicineUnitDetailActivity.KEY_PRODUCT_ID, id);
    }

    /** The intent the saved-for-later list builds for a product's "view similar". */
    private Intent similarTo(int productId) {
        GenericItemModel item = new GenericItemModel();
        item.setProductId(productId);
        Bundle extras = new Bundle();
        extras.putParcelable("genericItemModel", item);
        extras.putString("pageSource", "save_for_later");
        return SimilarItemsActivity.Companion.makeIntent(app, extras, null);
    }

    /** Types the query into search, taps the result row showing text, and returns what it started. */
    private Intent tapSearchResult(String query, String text) {
        Activity search = open(new Intent(app, ActivitySearch.class));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, false);
        Program.idle(Duration.ofSeconds(2));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what search opened before the tap
        }
        tapRow(search.findViewById(R.id.rv_search), text);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private Backend.Request lastRequest(String method, String path) {
        return backend.received().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((a, b) -> b).orElseThrow(() -> new AssertionError("no " + method + " " + path));
    }

    /** Saves a product for later for this user, as the product page's save button does. */
    private void saveForLater(String productId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/v3/save-for-later/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("x-access-token", TOKEN);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"productId\":\"" + productId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
