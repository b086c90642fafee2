package com.renvovia.rxpal;

import static com.renvovia.rxpal.CatalogueTest.click;
import static com.renvovia.rxpal.CatalogueTest.openLink;
import static com.renvovia.rxpal.CatalogueTest.row;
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
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import backend.Backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ActivitySearch;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A medicine searched by text: a search link (pushes, banners) opens the results list of its query
 * (SearchListActivity with SEARCH_STRING), which lists the catalogue's matching products and adds one to
 * the cart; the offers nudge on a graded-discount row; and a query that finds nothing shows the native
 * search screen's empty state. Home's search card opens the type-ahead page (MedicineTypeAheadActivity, see
 * CatalogueBrowseTest), a React page whose script is not in the tree; nothing in the program opens the
 * native search screen (ActivitySearch.makeIntent builds the type-ahead page's intent), so that one starts
 * from its own class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SearchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"Pune\",\"isMedicine\":true,\"isEcommerce\":true,\"isPathlab\":true}", CitiesModel.class));
        Program.signIn();
    }

    @Test
    public void aSearchLinkListsTheProductsOfTheQueryByNameOrMoleculeAndAddsOneToTheCart() {
        Activity list = openLink("medicine_otc_search?SEARCH_STRING=Paracetamol");
        assertTrue(list instanceof SearchListActivity);
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Paracetamol 650 mg tablet"));
        // of the molecule, by another name
        assertTrue(texts.toString(), texts.contains("Fevrol 500 mg tablet"));
        assertFalse(texts.toString(), texts.contains("Ibuprofen 400 mg tablet"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v5/search/omni") && "Paracetamol".equals(r.query.get("query"))));
        assertEquals(View.GONE, list.findViewById(R.id.layout_medicine_not_found).getVisibility());

        click(row(list.findViewById(R.id.rv_search_list), "Paracetamol 650 mg tablet").findViewById(R.id.view_atc));
        Program.idle(Duration.ofMillis(300));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/ecommerce/cart/items")
                && r.body.contains("productId=102")));
    }

    @Test
    public void aQueryThatFindsNothingShowsTheEmptySearchInsteadOfResults() {
        Intent results = searchFor("zzqx");
        assertNull(results);
        // the cards to request the medicine and to order on call
        List<String> texts = Program.texts(searchScreen);
        assertTrue(texts.toString(), texts.contains("Request it and we will source it for you"));
        assertTrue(texts.toString(), texts.contains("Our pharmacist will take your order"));
    }

    @Test
    public void aGradedDiscountResultShowsTheOffersNudgeTheRemoteConfigAsksFor() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("gcd_config",
                "{\"srp_offers_nudge_count\":2,\"tooltip_text\":\"Add more to unlock a lower price\"}"));
        openLink("medicine_otc_search?SEARCH_STRING=" + Uri.encode("paracetamol 500"));

        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no offers nudge", tip);
        assertEquals("Add more to unlock a lower price", ((TextView) tip.getContentView().findViewById(R.id.textViewToolTip)).getText().toString());
        assertEquals(1, (int) PreferenceHelper.getInteger("gcd_offers_shown"));
    }

    private Activity searchScreen;

    /** Types the query into the search screen, presses the keyboard's search key; returns what it started. */
    private Intent searchFor(String query) {
        searchScreen = Program.run(new Intent(app, ActivitySearch.class), Duration.ofSeconds(1), 0);
        ((SearchView) searchScreen.findViewById(R.id.search_view)).setQuery(query, false);
        Program.idle(Duration.ofSeconds(2));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the search screen opened before the key
        }
        ((TextView) searchScreen.findViewById(androidx.appcompat.R.id.search_src_text)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Program.idle(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }
}
