package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.Backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.CartActivity;

import java.io.IOException;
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
    public void userWithACity() {
        backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Mumbai");
        city.setMedicine(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        // The native cart: the remote config's cart flag off, as the service sets it
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ab_cart_webview", "{\"value\":0}"));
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

    private Activity openCart() {
        return Program.run(CartActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), null), Duration.ofSeconds(3), 0);
    }

    /** Adds a product to the user's cart on the server, as the product page does. */
    private void addToCart(int productId, int quantity) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/v3/ecommerce/cart/items").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("productId=" + productId + "&quantity=" + quantity).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
