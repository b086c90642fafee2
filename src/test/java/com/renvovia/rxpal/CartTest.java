package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.CartActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The medicine cart: its items and total as the backend computes them, promo codes, and checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a screen tall enough for the whole cart, as a user scrolls it
public class CartTest {

    private Backend backend;

    @Before
    public void userWithACity() throws IOException {
        backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Mumbai");
        city.setMedicine(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        // The native cart: the remote config's cart flag off, as the service sets it
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ab_cart_webview", "{\"value\":0}"));
        // The loader's animation asset is not among the app's assets here: an empty one in its place
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_dancing_dots.json");
        // A fresh checkout: no promo code, address or delivery choice kept from an earlier one, an empty cart
        MedicineOtcCheckoutFlowModel.INSTANCE.clearData();
        for (JsonElement item : call("GET", "/v3/ecommerce/cart/items", null).getAsJsonObject("data")
                .getAsJsonObject("medicine").getAsJsonArray("items")) {
            call("DELETE", "/v3/ecommerce/cart/items/" + item.getAsJsonObject().get("itemId").getAsInt(), null);
        }
    }

    @Test
    public void theCartShowsItsItemsAndTheTotalOfTheirPrices() throws IOException {
        addToCart(101, 2);
        addToCart(102, 1);
        Activity cart = openCart();
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500mg Tablet"));
        assertTrue(texts.toString(), texts.contains("Cetirizine 10mg Tablet"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("105.50")));
    }

    @Test
    public void aValidPromoCodeLowersTheTotalByTheDiscountTheBackendComputes() throws IOException {
        addToCart(103, 1);
        Activity cart = openCart();
        View sheet = enterPromoCode(cart, "SAVE10");
        assertFalse(sheet.isShown());
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("108.00")));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/ecommerce/cart/items") && "SAVE10".equals(r.query.get("promoCode"))));
    }

    @Test
    public void aWrongPromoCodeIsRefusedWithTheBackendsMessage() throws IOException {
        addToCart(103, 1);
        Activity cart = openCart();
        View sheet = enterPromoCode(cart, "BOGUS");
        TextView error = sheet.findViewById(R.id.tv_coupon_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This promo code is not valid", error.getText().toString());
        assertTrue(Program.texts(cart).stream().anyMatch(t -> t.endsWith("120.00")));
    }

    /** Opens the promo code sheet from the cart, types the code and applies it; returns the sheet's view. */
    private View enterPromoCode(Activity cart, String code) {
        cart.findViewById(R.id.promo_code_view).findViewById(R.id.cl_promo_code).performClick();
        Program.idle(Duration.ofSeconds(1));
        Fragment sheet = ((FragmentActivity) cart).getSupportFragmentManager().findFragmentByTag("PromoCodeBottomViewFragment");
        assertNotNull("the promo code sheet opens", sheet);
        View root = sheet.requireView();
        ((EditText) root.findViewById(R.id.edt_coupon_code)).setText(code);
        // The sheet's own Apply button (each offered code's row above it has one too)
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            if (((ViewGroup) root).getChildAt(i).getId() == R.id.tv_apply) {
                ((ViewGroup) root).getChildAt(i).performClick();
            }
        }
        Program.idle(Duration.ofSeconds(2));
        return root;
    }

    private Activity openCart() {
        return Program.run(CartActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), null), Duration.ofSeconds(3), 0);
    }

    /** Adds a product to the user's cart on the server, as the product page does. */
    private void addToCart(int productId, int quantity) throws IOException {
        call("POST", "/v3/ecommerce/cart/items", "productId=" + productId + "&quantity=" + quantity);
    }

    private JsonObject call(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            c.disconnect();
        }
    }
}
