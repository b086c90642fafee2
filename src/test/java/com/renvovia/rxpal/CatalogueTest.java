package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import backend.Backend;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.otc.view.ActivityOtcList;
import com.quavinor.otc.view.OtcProductDetailActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;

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
 * Catalogue and search: type-ahead search, a health product's page with its variants and the add to
 * cart, a category's products with sort options; each against the stand-in backend's catalogue. The pages
 * open from the links the app's deep-link entry handles; the native type-ahead (ActivitySearch) is opened
 * by nothing in the program (ActivitySearch.makeIntent opens the React type-ahead page), so it starts
 * from its own class.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson(
                "{\"id\":\"7\",\"name\":\"Pune\",\"isMedicine\":true,\"isEcommerce\":true,\"isPathlab\":true}", CitiesModel.class));
        Program.signIn();
    }

    @Test
    public void typingInSearchShowsTheMatchingProducts() {
        Activity search = Program.run(new Intent(RuntimeEnvironment.getApplication(), ActivitySearch.class), Duration.ofSeconds(1), 0);
        SearchView box = search.findViewById(R.id.search_view);
        box.setQuery("paracetamol", false);
        Program.idle(Duration.ofSeconds(2));

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/search/typeahead") && "paracetamol".equals(r.query.get("q"))));
        List<String> texts = Program.texts(search);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Paracetamol 650 mg tablet"));
        assertFalse(texts.toString(), texts.contains("Ibuprofen 400 mg tablet"));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // a screen tall enough for the cart's list
    public void aProductPageShowsTheProductAndAddsItToTheCart() {
        Activity page = openLink("healthcare_product_details?id=211");

        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Vitamin C chewable tablets 60s"));
        assertTrue(texts.toString(), texts.contains("Vitalis"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("225.00")));

        click(page.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofMillis(300));
        Dialog quantities = ShadowDialog.getLatestDialog();
        assertNotNull(quantities);
        tapRow(quantities.getWindow().getDecorView(), "2");
        Program.idle(Duration.ofSeconds(2));

        Backend.Request add = backend.received().stream().filter(r -> r.method.equals("POST") && r.path.equals("/v3/ecommerce/cart/items"))
                .reduce((a, b) -> b).orElseThrow(AssertionError::new);
        assertTrue(add.body, add.body.contains("productId=211"));
        assertTrue(add.body, add.body.contains("quantity=2"));

        // The cart lists it at the catalogue's price (sale 225.00, MRP 250.00), for the quantity chosen
        View line = row(openCart().getWindow().getDecorView(), "Vitamin C chewable tablets 60s");
        assertNotNull("the cart does not list the product", line);
        texts = texts(line);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("450.00")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("500.00")));
    }

    @Test
    public void aMedicinePageShowsTheMedicineFromTheCatalogue() {
        Activity page = openLink("medicine_details?id=101");
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Calpharm Labs"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("27.00")));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v5/product-details/101/dynamic")));
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void aCategoryListsItsProductsAndSortsThemByPrice() {
        Activity list = shopByCategory("Vitamins and supplements");
        assertTrue(list instanceof ActivityOtcList);
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules"));
        assertFalse(texts.toString(), texts.contains("Pain relief spray"));
        assertFalse(texts.toString(), texts.contains(list.getString(R.string.no_internet)));
        // Each row shows the product's MRP, its price and its discount
        List<String> row = texts(row(list.getWindow().getDecorView(), "Multivitamin capsules"));
        assertTrue(row.toString(), row.contains("\u20b9399.00") && row.contains("\u20b9339.00") && row.contains("15% OFF"));

        click(list.findViewById(R.id.v_sort_filter));
        Program.idle(Duration.ofSeconds(1));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapRow(sheet, "Price: low to high");
        Program.idle(Duration.ofMillis(300));
        sheet.findViewById(R.id.bt_apply).performClick();
        Program.idle(Duration.ofSeconds(2));

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/ecommerce/categories/12/products")
                && "price".equals(r.query.get("sort")) && "1".equals(r.query.get("direction"))));
        texts = Program.texts(list);
        assertTrue(texts.toString(), texts.indexOf("Calcium and vitamin D3 tablets") < texts.indexOf("Vitamin C chewable tablets 60s"));
        assertTrue(texts.toString(), texts.indexOf("Vitamin C chewable tablets 60s") < texts.indexOf("Protein powder chocolate 1 kg"));
        assertOpensProductPage(list, "Multivitamin capsules", "213");
    }

    @Test
    public void anEmptyQueryAsksTheServerNothing() {
        Activity search = Program.run(new Intent(RuntimeEnvironment.getApplication(), ActivitySearch.class), Duration.ofSeconds(1), 0);
        long asked = backend.received().stream().filter(r -> r.path.equals("/v3/search/typeahead")).count();
        SearchView box = search.findViewById(R.id.search_view);
        box.setQuery("   ", false);
        Program.idle(Duration.ofSeconds(1));

        assertEquals(asked, backend.received().stream().filter(r -> r.path.equals("/v3/search/typeahead")).count());
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.rv_search)).getAdapter().getItemCount());
    }

    @Test
    public void aProductTheCatalogueLacksShowsTheErrorView() {
        Activity page = openLink("healthcare_product_details?id=999");
        List<String> texts = Program.texts(page);
        assertTrue(texts.toString(), texts.contains("This product is not available"));
    }

    /** The native cart (opened by its link), see {@link #openCart(Intent)}. */
    static Activity openCart() {
        nativeCart();
        Activity cart = openLink("cart");
        Program.idle(Duration.ofSeconds(1));
        return cart;
    }

    /** The cart the program started (the intent): the native one, as {@link #nativeCart()} sets it up. */
    static Activity openCart(Intent intent) {
        assertEquals(CartActivity.class.getName(), intent.getComponent().getClassName());
        nativeCart();
        return Program.run(intent, Duration.ofSeconds(3), 0);
    }

    /** The remote config's cart flag off, as the service sets it, and an empty loader animation. */
    private static void nativeCart() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ab_cart_webview", "{\"value\":0}"));
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_dancing_dots.json");
    }

    /** Home (a returning user with a city), its medicine tab's shop-by section, the category's tile, and the screen its link opens. */
    static Activity shopByCategory(String category) {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        View section = home.findViewById(R.id.fl_shop_by_categories);
        // the section's categories (a first start in a JVM, or a loaded machine, takes longer)
        for (int i = 0; i < 20 && !texts(section).contains(category); i++) {
            Program.idle(Duration.ofMillis(500));
        }
        shadowOf(app).clearNextStartedActivities();
        tapRow(section, category);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(ParseDeepLinkActivity.class.getName(), link.getComponent().getClassName());
        return Program.run(link, Duration.ofSeconds(2), 1);
    }

    /**
     * Opens the link as a push, a banner or a shop-by section does (the app's ParseDeepLinkActivity, which
     * starts the screen the link names and closes), and returns that screen once its data came.
     */
    static Activity openLink(String link) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Program.start(new Intent(app, ParseDeepLinkActivity.class).setData(Uri.parse("push.quavinor.clevertap://deeplink/" + link)));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link opened nothing: " + link, screen);
        return Program.run(screen, Duration.ofSeconds(2), 0);
    }

    /** Tapping the list's row of the product opens the product's page (where it goes to the cart). */
    static void assertOpensProductPage(Activity list, String name, String productId) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapRow(list.getWindow().getDecorView(), name);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(name, page);
        assertEquals(OtcProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(productId, page.getStringExtra(OtcProductDetailActivity.KEY_PRODUCT_ID));
    }

    /** Taps the view, or the first clickable view inside it. */
    static void click(View view) {
        assertNotNull(view);
        if (view.isClickable() || !(view instanceof ViewGroup)) {
            view.performClick();
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && (child.isClickable() || child instanceof ViewGroup)) {
                click(child);
                return;
            }
        }
        view.performClick();
    }

    /** Taps the row of a list under root that shows text: the row's view that listens for clicks. */
    static void tapRow(View root, String text) {
        View row = row(root, text);
        assertNotNull(texts(root).toString(), row);
        View target = listening(row);
        (target != null ? target : row).performClick();
    }

    /** The row of a list under root that shows text. */
    static View row(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View listening(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view (or its clickable parent) whose text is text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.isClickable() ? v : root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views under root, in order. */
    static List<String> texts(View root) {
        List<String> out = new java.util.ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
