/*
 * Exercises the medicine cart and checkout screens against the backend object that
 * Program.backend() returns; that backend computes totals, promo discounts, delivery options and
 * orders. Before each test the user has a city, remote config defaults select the native cart and
 * turn offers on, two Lottie assets are registered, a session is obtained over HTTP and stored as
 * AUTHTOKEN, and the server cart is emptied. Every test therefore starts from an empty cart of a
 * signed-in user. Tests seed the cart either directly with call and addToCart or through the app's
 * screens. They follow cart, address, delivery preference, payment, review and thank-you by taking
 * each next started intent and running it, or by handing a screen's result back with
 * receiveResult. The helpers find, clickText and tapIn locate views by their visible text; last
 * reads what the backend received.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.Backend;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.GCDConfettiDialog;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.address.ui.AddressActivity;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity;
import com.quavinor.onlinepayment.RazorPayMainActivity;
import com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity;
import com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity;
import com.quavinor.neworderflow.thankyou.ThankYouActivity;
import com.quavinor.placeorder.NewCardPayLoad;
import com.quavinor.ufp.view.AddNewCardActivity;
import com.quavinor.ufp.view.SelectPaymentModeListActivity;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.models.CombinedModel;
import com.quavinor.neworderflow.cart.service.repository.CartRepository;
import com.quavinor.neworderflow.cart.view.ui.CartListFragment;
import com.quavinor.savingscart.BottomSheetRecommendedBrandAlternatives;
import com.quavinor.savingscart.model.RecommendBrandAlternativeModel;
import androidx.lifecycle.LiveData;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The medicine cart: its items and total as the backend computes them, promo codes, and checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a screen tall enough for the whole cart, as a user scrolls it
public class CartTest {

    /**
     * Set before each test; received() is scanned by last from its end for the newest matching
     * request.
     */
    private Backend backend;

    @Before
    public void userWithACity() throws IOException {
        backend = Program.backend();
        Program.chooseCity();
        // The native cart (the remote config's cart flag off) and the medicine home's offers on, as the service sets them
        java.util.Map<String, Object> config = new java.util.HashMap<>();
        // Remote config values are JSON strings, as the app parses them: a cart flag of 0, and an
        // object that turns the medicine offers on.
        config.put("ab_cart_webview", "{\"value\":0}");
        config.put("nux_checkout_v3_config", "{\"order_medicine_show_offers_v2\":true}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // The loader's animation asset is not among the app's assets here: an empty one in its place
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_dancing_dots.json");
        // Both assets are a 10 by 10, 30-frame composition with no layers; the second argument is
        // Lottie's cache key, the name under which the app's asset loads find them already loaded.
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_order_placed.json");
        // A signed-in user (the session the backend gave at sign-in)
        signIn("9812345670");
        // A fresh checkout: no promo code, address or delivery choice kept from an earlier one, an empty cart
        MedicineOtcCheckoutFlowModel.INSTANCE.clearData();
        // Each item still in the user's medicine cart on the server is deleted by its itemId, so
        // the cart starts empty whatever an earlier test added.
        for (JsonElement item : call("GET", "/v3/ecommerce/cart/items", null).getAsJsonObject("data")
                .getAsJsonObject("medicine").getAsJsonArray("items")) {
            call("DELETE", "/v3/ecommerce/cart/items/" + item.getAsJsonObject().get("itemId").getAsInt(), null);
        }
    }

    @Test
    public void theCartShowsItsItemsAndTheTotalOfTheirPrices() throws IOException {
        // Product 101 twice and product 105 once; some text must end in 72.00, the backend's total
        // for them, since the shown price has a currency prefix.
        addToCart(101, 2);
        addToCart(105, 1);
        Activity cart = openCart();
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Cetirizine 10 mg tablet"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("72.00")));
    }

    @Test
    public void anEmptyCartShowsTheEmptyStateAndNoWayToProceed() {
        Activity cart = openCart();
        // The empty state is shown, and the proceed button (tv_view_cart) is not shown at all.
        assertTrue(cart.findViewById(R.id.empty_cart_new).isShown());
        assertFalse(cart.findViewById(R.id.tv_view_cart).isShown());
    }

    @Test
    public void aValidPromoCodeLowersTheTotalByTheDiscountTheBackendComputes() throws IOException {
        Activity cart = cartFromHome();
        // The cart from Home holds the offer's product at 225.00 (the wrong-code test checks that
        // total); SAVE10 takes ten percent off: 225.00 - 22.50 = 202.50.
        View sheet = enterPromoCode(cart, "SAVE10");
        assertFalse(sheet.isShown());
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("202.50")));
        // On success the sheet closes, and the cart was refetched with promoCode=SAVE10 as a query
        // parameter.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/ecommerce/cart/items") && "SAVE10".equals(r.query.get("promoCode"))));
    }

    @Test
    public void anOfferedPromoCodesOwnApplyLowersTheTotalOnFirstDisplay() throws IOException {
        Activity cart = cartFromHome();
        cart.findViewById(R.id.promo_code_view).findViewById(R.id.cl_promo_code).performClick();
        Program.idle(Duration.ofSeconds(1));
        Fragment sheet = ((FragmentActivity) cart).getSupportFragmentManager().findFragmentByTag("PromoCodeBottomViewFragment");
        assertNotNull("the promo code sheet opens", sheet);
        androidx.recyclerview.widget.RecyclerView offered = sheet.requireView().findViewById(R.id.rv_promo_code);
        // Row 0 of the offered codes is laid out on this tall screen;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        View first = offered.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.tv_apply).performClick();
        Program.idle(Duration.ofSeconds(2));
        // The row's Apply posts the code to the promotions path rather than refetching the cart
        // with it, yet the total must still drop to 202.50.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/promotions") && r.body.contains("code=SAVE10")));
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("202.50")));
    }

    @Test
    public void aWrongPromoCodeIsRefusedWithTheBackendsMessage() throws IOException {
        Activity cart = cartFromHome();
        // A code the backend rejects leaves the sheet open with the backend's message in
        // tv_coupon_error.
        View sheet = enterPromoCode(cart, "BOGUS");
        TextView error = sheet.findViewById(R.id.tv_coupon_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This promo code is not valid", error.getText().toString());
        // The total stays at the undiscounted 225.00.
        assertTrue(Program.texts(cart).stream().anyMatch(t -> t.endsWith("225.00")));
    }

    @Test
    public void fromHomeANewUserBuysShopByProductsWithAnAddressAddedAtCheckoutAndCashOnDelivery() throws IOException {
        Program.signIn(); // a new customer: no saved address
        // Two products from the medicine tab's shop-by lists, one of them twice; the cart from Home's cart icon
        addFromShopBy("Vitamins and supplements", "Multivitamin capsules", "2");
        addFromShopBy("Pain relief", "Hot water bag", "1");
        // Home is run first and its started intents cleared, so after the cart icon tap the next
        // started activity is the cart.
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.rl_cart).performClick();
        Activity cart = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);

        // Proceed: with no saved address the address screen opens its form; the new address goes on to the delivery choice
        cart.findViewById(R.id.tv_view_cart).performClick();
        Program.idle(Duration.ofSeconds(1));
        // Proceed starts the address screen for a result; with no saved address it shows its add
        // form in subContainer.
        ShadowActivity.IntentForResult pick = shadowOf(cart).getNextStartedActivityForResult();
        AddressActivity addresses = (AddressActivity) Program.run(pick.intent, Duration.ofSeconds(2), 0);
        AddAddressFragment form = (AddAddressFragment) addresses.getSupportFragmentManager().findFragmentById(R.id.subContainer);
        form.binding.tvName.setText("Asha Rao");
        form.binding.tvFlatNumber.setText("12");
        form.binding.tvStreetName.setText("Karve Road");
        form.binding.tvPhone.setText("+91 9876543210");
        form.binding.edtpincode.setText("411004");
        form.binding.tvHome.performClick();
        Program.idle(Duration.ofSeconds(2));
        // The bottom bar's button saves the address after the fields and the tvHome choice are
        // filled in.
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(Duration.ofSeconds(2));
        assertTrue(addresses.isFinishing());
        // Saving finishes the screen with the new address under newly_added_address; its id is
        // compared later with the order's addressId.
        String addressId = ((AddressDetailsModel) shadowOf(addresses).getResultIntent().getParcelableExtra("newly_added_address")).getId();
        // The address screen's result goes back to the cart as the system would deliver it; the
        // cart then starts the delivery choice, checked here by name only.
        shadowOf(cart).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Program.idle(Duration.ofSeconds(1));
        assertEquals(DeliveryPrefActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The cart's address: the address screen lists it as deliverable, and its Next goes on to the delivery choice
        cart.findViewById(R.id.tv_change_address).performClick();
        // Changing the address opens the address screen again; now the one saved address is listed
        // as deliverable and Next is shown.
        pick = shadowOf(cart).getNextStartedActivityForResult();
        addresses = (AddressActivity) Program.run(pick.intent, Duration.ofSeconds(2), 0);
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) addresses.findViewById(R.id.rv_deliver_to_address)).getAdapter().getItemCount());
        assertTrue(addresses.findViewById(R.id.address_btn_next).isShown());
        addresses.findViewById(R.id.address_btn_next).performClick();
        Program.idle(Duration.ofSeconds(2));
        // Next's result goes back to the cart, which starts the delivery choice once more; this
        // time it is run.
        shadowOf(cart).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Program.idle(Duration.ofSeconds(1));
        Activity pref = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);
        assertEquals(DeliveryPrefActivity.class, pref.getClass());
        // Standard delivery chosen, then Proceed starts the payment screen.
        pref.findViewById(R.id.standard_option).performClick();
        Program.idle(Duration.ofSeconds(1));
        pref.findViewById(R.id.proceed_button).performClick();
        Activity payment = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);

        // The review lists both lines and the total the server computed
        Activity review = choosePayment(payment, "Cash on delivery");
        assertEquals(ReviewCartActivity.class, review.getClass());
        // The expected total is read from the server's cart rather than written out, and the
        // review must show it right after the rupee sign U+20B9.
        String total = call("GET", "/v3/ecommerce/cart/items", null).getAsJsonObject("data").get("totalDecimal").getAsString();
        List<String> texts = Program.texts(review);
        // Some text must end in 678.00, the multivitamin line at quantity 2.
        assertTrue(texts.toString(), texts.contains("Multivitamin capsules") && texts.stream().anyMatch(t -> t.endsWith("678.00")));
        assertTrue(texts.toString(), texts.contains("Hot water bag") && texts.contains("\u20b9" + total));
        clickText(review, "Place order");
        Program.idle(Duration.ofSeconds(3));

        // Placing the order starts the thank-you screen with order_id; run from that intent, the
        // screen must show the id in some text.
        Intent thanks = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        String orderId = thanks.getStringExtra("order_id");
        assertTrue(Program.texts(Program.run(thanks, Duration.ofSeconds(1), 0)).stream().anyMatch(t -> t.contains(orderId)));
        Backend.Request order = last("/v3/ecommerce/orders");
        // The order request's JSON body: paymentId must be 1 for cash on delivery, and addressId
        // the address saved above.
        assertEquals(1, JsonParser.parseString(order.body).getAsJsonObject().get("paymentId").getAsInt());
        assertEquals(addressId, JsonParser.parseString(order.body).getAsJsonObject().get("addressId").getAsString());
        // The order took the cart's items: the cart is empty now
        assertEquals(0, call("GET", "/v3/ecommerce/cart/items", null).getAsJsonObject("data").get("itemsCount").getAsInt());
    }

    /** Home's shop-by section, the category's list, the product's row and its page's add to cart at the quantity. */
    private static void addFromShopBy(String category, String product, String quantity) {
        // Opens the category's list through CatalogueTest and clears the started intents, so the
        // product row's tap yields the product page as the next started activity.
        Activity list = CatalogueTest.shopByCategory(category);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CatalogueTest.tapRow(list.getWindow().getDecorView(), product);
        Activity page = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        CatalogueTest.click(page.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofMillis(300));
        // The add button opens a quantity dialog; its row whose text is the quantity, e.g. "2", is
        // tapped.
        CatalogueTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), quantity);
        Program.idle(Duration.ofSeconds(2));
    }

    @Test
    public void aGatewayPaymentEndsUnpaidThroughTheAppsFailurePath() throws IOException {
        // UPI is chosen on the payment screen reached from Home, then the order is placed from the
        // review.
        Activity review = choosePayment(paymentFromHome(), "UPI");
        clickText(review, "Place order");
        Program.idle(Duration.ofSeconds(3));
        // The thank-you intent's order_id is what the orders tab lists, after an RX prefix.
        String orderId = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("order_id");

        // Home's orders tab, the order's row: its details offer to pay the order's total
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        assertTrue(Program.texts(home).toString(), OrdersTest.click(home.getWindow().getDecorView(), "RX" + orderId));
        Activity details = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        // The details screen's pay button reads Pay, the currency string and the order's total,
        // 225.00.
        String pay = "Pay " + details.getString(R.string.cur_ruppee) + " 225.00";
        assertTrue(Program.texts(details).toString(), Program.texts(details).contains(pay));

        // Pay: the gateway screen; the gateway (the backend's stand-in) declines, the screen reports the failure
        clickText(details, pay);
        // Pay starts the gateway screen for a result; its class is checked by name before it is
        // run.
        ShadowActivity.IntentForResult gateway = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(RazorPayMainActivity.class.getName(), gateway.intent.getComponent().getClassName());
        Activity screen = Program.run(gateway.intent, Duration.ofSeconds(3), 0);
        // Running the gateway screen asks the backend for a gateway order id for this order, and
        // the screen finishes on the declined payment.
        assertTrue(last("/v2/payments/generate-order-id").body.contains("orderId=" + orderId));
        assertTrue(screen.isFinishing());
        // The gateway screen's result code and intent go back to the details screen, which then
        // shows a dialog.
        shadowOf(details).receiveResult(gateway.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Program.idle(Duration.ofSeconds(1));

        // The latest dialog must show the payment_failed text.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.payment_failed)));
        JsonObject payment = call("GET", "/v2/orders/" + orderId, null).getAsJsonObject("data").getAsJsonObject("paymentDetails");
        // The backend still treats the order as unpaid: showPayButton is 1.
        assertEquals(1, payment.get("showPayButton").getAsInt());
    }

    @Test
    public void anOrderOfAHundredOrMoreChoosesPriorityDeliveryBeforePaying() throws IOException {
        // Product 211 alone is an order of a hundred or more, so both standard and priority
        // delivery are offered; priority costs ₹49.00.
        addToCart(211, 1);
        Activity pref = checkout(openCart());
        assertEquals(DeliveryPrefActivity.class, pref.getClass());
        List<String> texts = Program.texts(pref);
        assertTrue(texts.toString(), texts.contains("Standard delivery") && texts.contains("Priority delivery"));
        assertTrue(texts.toString(), texts.contains("\u20b949.00"));
        // The delivery options were requested for 411001, the pincode checkout's address carries.
        assertEquals("411001", last("/v3/ecommerce/cart/delivery-preferences").query.get("pincode"));
        // The progress view is hidden once the options have loaded.
        assertEquals(View.GONE, pref.findViewById(R.id.progress).getVisibility());

        // Choosing priority selects it and refetches the amount breakdown with eddType=1, after
        // which the shown total reads ₹274.
        pref.findViewById(R.id.priority_option).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(pref.findViewById(R.id.priority_option).isSelected());
        assertEquals("1", last("/v3/ecommerce/cart/items/view-amount-bifurcation").query.get("eddType"));
        assertTrue(Program.texts(pref).toString(), Program.texts(pref).contains("\u20b9274"));

        pref.findViewById(R.id.proceed_button).performClick();
        // Proceed starts the payment screen; only its intent is checked.
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentInstrumentationActivity.class.getName(), payment.getComponent().getClassName());
    }

    @Test
    public void proceedingWithNoDeliveryOptionChosenIsRefused() throws IOException {
        addToCart(211, 1);
        Activity pref = checkout(openCart());
        // With no option chosen, Proceed shows the toast and starts nothing, so the next started
        // activity is null.
        pref.findViewById(R.id.proceed_button).performClick();
        assertEquals("Select a delivery option", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theAddressStepListsTheUsersAddressInAServedCityAsDeliverableWithItsNext() throws IOException {
        addToCart(101, 1);
        // The address is created on the server first, at a pincode of a served city; form values
        // are URL-encoded, so a space is a plus.
        call("POST", "/v3/customers/addresses", "contactName=Asha+Rao&contactNumber=9876543210&flatNumber=12&streetName=Karve+Road&pincode=411004");
        Activity cart = openCart();
        cart.findViewById(R.id.tv_view_cart).performClick();
        Program.idle(Duration.ofSeconds(1));
        // Proceed opens the address screen for a result, and it is run so that it loads the user's
        // addresses.
        Activity addresses = Program.run(shadowOf(cart).getNextStartedActivityForResult().intent, Duration.ofSeconds(2), 0);

        androidx.recyclerview.widget.RecyclerView deliverable = addresses.findViewById(R.id.rv_deliver_to_address);
        assertNotNull("no address is listed as deliverable", deliverable.getAdapter());
        // The deliverable list must have an adapter at all and exactly one item, with Next shown.
        assertEquals(1, deliverable.getAdapter().getItemCount());
        assertTrue(Program.texts(addresses).toString(), addresses.findViewById(R.id.address_btn_next).isShown());
    }

    @Test
    public void aPincodeWithoutDeliveryOptionsGoesOnToPaymentWithStandardDelivery() throws IOException {
        addToCart(211, 1);
        // Pincode 799001 has no delivery options at the backend.
        Intent next = proceedTo(openCart(), "799001");
        assertEquals(DeliveryPrefActivity.class.getName(), next.getComponent().getClassName());
        // The delivery screen is started from its intent and given two seconds; without options to
        // offer, it goes on to payment by itself.
        Program.start(next);
        Program.idle(Duration.ofSeconds(2));
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentInstrumentationActivity.class.getName(), payment.getComponent().getClassName());
        // The checkout model records eddType 0, the standard delivery, where priority sends 1.
        assertEquals(Integer.valueOf(0), MedicineOtcCheckoutFlowModel.INSTANCE.getEddType());
    }

    @Test
    public void theDeliveryChoiceWithNoPincodeToAskForIsNotLeftLoading() throws IOException {
        addToCart(211, 1);
        // With an address lacking a pincode, the delivery screen must hide both progress views
        // rather than wait for options it cannot request.
        Activity pref = Program.run(proceedTo(openCart(), null), Duration.ofSeconds(2), 0);
        assertEquals(View.GONE, pref.findViewById(R.id.fl_progressbar).getVisibility());
        assertEquals(View.GONE, pref.findViewById(R.id.progress).getVisibility());
        // As when Android restores the screen in a new process: the checkout kept no address
        MedicineOtcCheckoutFlowModel.INSTANCE.clearData();
        // Run again with no extras and an emptied checkout model; the same must hold.
        pref = Program.run(new Intent(RuntimeEnvironment.getApplication(), DeliveryPrefActivity.class), Duration.ofSeconds(2), 0);
        assertEquals(View.GONE, pref.findViewById(R.id.fl_progressbar).getVisibility());
        assertEquals(View.GONE, pref.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void theRecommendationsTellTheirListWhenThePageLoaderRowComesAndGoes() {
        java.util.ArrayList<GenericItemModel> products = new java.util.ArrayList<>(List.of(new GenericItemModel(), new GenericItemModel()));
        // Two items and callbacks that do nothing; the loader row belongs after the items.
        RecommendationItemCartAdapter adapter = new RecommendationItemCartAdapter(products, null, (v, item, position) -> { }, 1, null, null,
                position -> kotlin.Unit.INSTANCE);
        List<String> told = new java.util.ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { told.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start); }
            @Override public void onItemRangeRemoved(int start, int count) { told.add("removed " + start); }
        });
        // true inserts the loader row at position 2, right after the two items, and false removes
        // it there, so the observer hears exactly one insert and one remove at 2 and no change.
        adapter.nextLoadStatus(true);
        adapter.nextLoadStatus(false);
        assertEquals(List.of("inserted 2", "removed 2"), told);
    }

    @Test
    public void aCardEnteredOnTheCardScreenGoesBackToThePaymentScreen() throws IOException {
        Activity card = choosePayment(paymentFromHome(), "Credit / Debit card");
        assertEquals(AddNewCardActivity.class, card.getClass());
        // The expiry is December of the year two years on, as two digits (the current year's last
        // two digits plus 2), so the card reads as unexpired.
        fillCard(card, "4111 1111 1111 1111", "12/" + (java.time.Year.now().getValue() % 100 + 2), "123", "Asha Rao");
        // The button's label carries the payable amount with the rupee string, ₹225 here, and must
        // match exactly.
        clickText(card, "Proceed To Pay " + card.getString(R.string.rupee) + "225");
        assertTrue(card.isFinishing());
        // The card screen finishes with this result code and the card under newCardData.
        assertEquals(901, shadowOf(card).getResultCode());
        NewCardPayLoad entered = shadowOf(card).getResultIntent().getParcelableExtra("newCardData");
        // The payload holds the number with its spaces removed and the month taken from the
        // expiry.
        assertEquals("4111111111111111", entered.getCardNumber());
        assertEquals("12", entered.getExpiryMonth());
    }

    @Test
    public void netBankingListsItsBanksAndTheChosenBankPlacesTheOrder() {
        Activity payment = paymentFromHome();
        clickText(payment, "Net banking");
        // Net banking starts the bank list for a result.
        ShadowActivity.IntentForResult banks = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(SelectPaymentModeListActivity.class.getName(), banks.intent.getComponent().getClassName());
        Activity list = Program.run(banks.intent, Duration.ofSeconds(1), 0);
        clickText(list, "State Bank");
        Program.idle(Duration.ofMillis(300));
        // Choosing a bank shows the place-order button in that bank's row; tapping it finishes the
        // list.
        View bank = OrdersTest.row(list.getWindow().getDecorView(), "State Bank");
        bank.findViewById(R.id.btnPlaceOrder).performClick();
        assertTrue(list.isFinishing());

        // The list's result goes back to the payment screen, which places the order itself.
        shadowOf(payment).receiveResult(banks.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Program.idle(Duration.ofSeconds(3));
        // The order is sent with paymentId 4 for net banking, and the order-placed text appears on
        // the payment screen.
        assertEquals(4, JsonParser.parseString(last("/v3/ecommerce/orders").body).getAsJsonObject().get("paymentId").getAsInt());
        assertTrue(Program.texts(payment).contains(payment.getString(R.string.order_placed_txt)));
    }

    @Test
    public void aCardNumberTooShortIsRefused() throws IOException {
        addToCart(101, 2);
        Activity card = choosePayment(checkout(openCart()), "Credit / Debit card");
        // An eight-digit number is too short; ₹54 in the label is the payable amount for two of
        // product 101.
        fillCard(card, "4111 1111", "12/" + (java.time.Year.now().getValue() % 100 + 2), "123", "Asha Rao");
        clickText(card, "Proceed To Pay " + card.getString(R.string.rupee) + "54");
        Program.idle(Duration.ofMillis(300));
        // The screen stays open and shows the error text under the number.
        assertFalse(card.isFinishing());
        assertEquals("Enter a valid card number", ((TextView) card.findViewById(R.id.tv_card_number_error)).getText().toString());
    }

    @Test
    public void theSavingsCartSwapsAnItemForItsCheaperAlternative() throws IOException {
        addToCart(101, 2);
        Activity cart = openCart();
        // The sheet must offer the cheaper alternative at ₹14.40.
        View sheet = savingsCart(cart);
        assertNotNull(find(sheet, "Fevrol 500 mg tablet"));
        assertNotNull(find(sheet, "\u20b914.40"));

        // Selecting the alternative and confirming (textViewOpenSansBold3) sends a bulk replace to
        // the backend.
        tapIn(sheet, "Fevrol 500 mg tablet");
        sheet.findViewById(R.id.textViewOpenSansBold3).performClick();
        Program.idle(Duration.ofSeconds(2));

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/ecommerce/cart/items/bulk-replace")));
        List<String> texts = Program.texts(cart);
        assertTrue(texts.toString(), texts.contains("Fevrol 500 mg tablet"));
        assertFalse(texts.toString(), texts.contains("Paracetamol 500 mg tablet"));
        // The reloaded cart lists the alternative instead of paracetamol, with a total ending in
        // 39.60.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("39.60")));
    }

    @Test
    public void theSavingsCartWithNothingSwappedLeavesTheCartAsItWas() throws IOException {
        addToCart(101, 2);
        Activity cart = openCart();
        View sheet = savingsCart(cart);
        // The request count before confirming lets the check look only at requests made after the
        // tap.
        int before = backend.received().size();
        sheet.findViewById(R.id.textViewOpenSansBold3).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertFalse(backend.received().subList(before, backend.received().size()).stream().anyMatch(r -> r.path.equals("/v3/ecommerce/cart/items/bulk-replace")));
        assertTrue(Program.texts(cart).contains("Paracetamol 500 mg tablet"));
    }

    /**
     * The savings cart over the cart: the cart repository's savings answer in the sheet, which reloads the
     * cart when it swapped items (nothing in the program shows the sheet yet; this is the pairing its
     * newInstance takes).
     */
    @SuppressWarnings("unchecked")
    private View savingsCart(Activity cart) {
        FragmentActivity host = (FragmentActivity) cart;
        // Keeps the last CartListFragment found; each match overwrites the one before.
        CartListFragment list = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartListFragment) {
                list = (CartListFragment) f;
            }
        }
        assertNotNull("the cart shows no list", list);
        // A copy that never changes, so the lambda below can capture it; list itself is reassigned
        // in the loop.
        CartListFragment reload = list;
        // The savings request goes with an empty JSON body; observing with the host as lifecycle
        // owner shows the sheet, tagged savings, once the answer arrives.
        LiveData<CombinedModel<RecommendBrandAlternativeModel>> savings =
                CartRepository.getInstance().getRecommendedBrandAlternativeData(new JsonObject());
        // The swap callback reloads the cart list and returns Unit, as the sheet's Kotlin function
        // type requires.
        savings.observe(host, result -> BottomSheetRecommendedBrandAlternatives.newInstance(result.getResponse().getData(), () -> {
            reload.loadCart();
            return kotlin.Unit.INSTANCE;
        }).show(host.getSupportFragmentManager(), "savings"));
        Program.idle(Duration.ofSeconds(2));
        Fragment sheet = host.getSupportFragmentManager().findFragmentByTag("savings");
        assertNotNull("the savings cart does not open", sheet);
        return sheet.requireView();
    }

    /** Taps the view showing the text inside root: the nearest ancestor that takes taps. */
    private static void tapIn(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        // The climb goes up parent by parent until one has a click listener, and ends when the
        // parent is no longer a View.
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + text);
    }

    private static void fillCard(Activity card, String number, String expiry, String cvv, String name) {
        ((EditText) card.findViewById(R.id.tv_card_number)).setText(number);
        ((EditText) card.findViewById(R.id.tv_expiry_date)).setText(expiry);
        ((EditText) card.findViewById(R.id.tv_cvv)).setText(cvv);
        ((EditText) card.findViewById(R.id.tv_card_name)).setText(name);
        // A short idle lets work posted by the text changes run before the caller taps the pay
        // button.
        Program.idle(Duration.ofMillis(200));
    }

    /** Proceeds from the cart, picks the delivery address on the address screen; returns the screen that follows. */
    private Activity checkout(Activity cart) {
        // The address carries 411001, the pincode the delivery options test expects in the options
        // request.
        return Program.run(proceedTo(cart, "411001"), Duration.ofSeconds(3), 0);
    }

    /** Proceeds from the cart to an address at the pincode (null: none); returns the intent of the screen that follows. */
    private Intent proceedTo(Activity cart, String pincode) {
        cart.findViewById(R.id.tv_view_cart).performClick();
        Program.idle(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult pick = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Instead of running the address screen, the cart receives a result built here: address id
        // 7, name Home, city 7, and the pincode only when one is given, under addressData with
        // RESULT_OK.
        AddressDetailsModel address = new AddressDetailsModel();
        address.setId("7");
        address.setName("Home");
        if (pincode != null) {
            address.setPincode(pincode);
        }
        address.setCityId("7");
        shadowOf(cart).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("addressData", address));
        Program.idle(Duration.ofSeconds(1));
        // The cart then starts the next screen; its intent is returned without being run.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a way to pay on the payment screen; returns the screen that follows. */
    private Activity choosePayment(Activity payment, String way) {
        clickText(payment, way);
        Program.idle(Duration.ofSeconds(1));
        // The way is tapped by its text; the screen it starts is run and returned.
        return Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);
    }

    private Backend.Request last(String path) {
        List<Backend.Request> all = backend.received();
        // Scans from the newest request back and returns the first whose path matches exactly; the
        // query is held apart in query. The test fails when none matches.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        throw new AssertionError("the backend received no " + path);
    }

    /** Taps the view showing the text, as a user does: the nearest ancestor that takes clicks. */
    private static void clickText(Activity activity, String text) {
        // Does the same ancestor climb as tapIn, starting from the activity's decor view.
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, found);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + text);
    }

    private static View find(View view, String text) {
        // Prunes any view that is not VISIBLE, together with its whole subtree, so text in a
        // hidden part of the screen is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of the text, so styled text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
            // Only the sheet's direct children are checked, so the Apply buttons inside the
            // offered rows, deeper in the tree, are not clicked.
            if (((ViewGroup) root).getChildAt(i).getId() == R.id.tv_apply) {
                ((ViewGroup) root).getChildAt(i).performClick();
            }
        }
        Program.idle(Duration.ofSeconds(2));
        return root;
    }

    /**
     * From the program's start: Home's medicine tab, its offer row, the offer's "copy code and proceed"
     * (its link opens the product to use it on), the product added as its page adds it, and Home's cart
     * icon; returns the cart.
     */
    static Activity cartFromHome() {
        // Home is run and its started intents cleared, so tapping the offer row yields the offer
        // screen as the next started activity.
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(2), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CheckoutTest.tapRow(home, "10% off on medicines");
        Activity offer = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        // The offer's button opens the product its link names.
        clickText(offer, "Copy code and proceed");
        Activity product = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 1);
        CatalogueTest.click(product.findViewById(R.id.view_otc_unit_cta));
        Program.idle(Duration.ofMillis(300));
        // Quantity 1 is chosen in the add dialog; the cart then holds the one product at 225.00.
        CatalogueTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1");
        Program.idle(Duration.ofSeconds(2));
        // Clears whatever the product page started, so the cart is the next started activity after
        // the cart icon tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.rl_cart).performClick();
        return Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);
    }

    /**
     * From the program's start to the payment choice: the cart from Home, the delivery address, standard
     * delivery on the delivery choice (an order of a hundred or more has one) and Proceed.
     */
    private Activity paymentFromHome() {
        Activity cart = cartFromHome();
        // The cart must list the offer's product before checkout goes on.
        assertTrue(Program.texts(cart).toString(), Program.texts(cart).contains("Vitamin C chewable tablets 60s"));
        Activity pref = checkout(cart);
        assertEquals(DeliveryPrefActivity.class, pref.getClass());
        pref.findViewById(R.id.standard_option).performClick();
        Program.idle(Duration.ofSeconds(1));
        pref.findViewById(R.id.proceed_button).performClick();
        Activity payment = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(3), 0);
        assertEquals(PaymentInstrumentationActivity.class, payment.getClass());
        return payment;
    }

    private Activity openCart() {
        // Opens the cart directly, without Home, for the tests that seed it with addToCart.
        return Program.run(CartActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), null), Duration.ofSeconds(3), 0);
    }

    /**
     * Signs in over HTTP rather than through the screens: sends the code, reads it from the
     * backend's state, verifies it, and stores the returned token as AUTHTOKEN for call and the
     * app to send.
     */
    private void signIn(String number) throws IOException {
        call("POST", "/v3/users/login/send-otp", "contactNumber=" + number);
        String otp;
        // The read of otpByNumber is done while holding the state object's lock.
        synchronized (backend.state) {
            otp = backend.state.otpByNumber.get(number);
        }
        JsonObject session = call("POST", "/v3/users/login/verify-otp", "contactNumber=" + number + "&userOtp=" + otp);
        com.quavinor.helper.PreferenceHelper.addString("AUTHTOKEN", session.getAsJsonObject("data").get("token").getAsString());
    }

    @Test
    public void theDiscountConfettiOpenWhenItsScreenIsRebuiltShowsTheSameSaving() {
        PldDiscountBucket bucket = new PldDiscountBucket();
        // A 20 percent bucket with count 3 must read "20% OFF on 3 " even after the screen is
        // rebuilt.
        bucket.setDiscountPercent("20");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new GCDConfettiDialog(bucket, 3).show(host.get().getSupportFragmentManager(), "confetti");
        Program.idle(Duration.ofMillis(300));
        // recreate rebuilds the dialog fragment from saved state, not through the constructor used
        // above.
        host.recreate(); // the device turned while it showed
        Program.idle(Duration.ofMillis(300));
        Fragment confetti = host.get().getSupportFragmentManager().findFragmentByTag("confetti");
        String saved = ((TextView) confetti.requireView().findViewById(R.id.tv_you_extra_saved)).getText().toString();
        assertTrue(saved, saved.contains("20% OFF on 3 "));
    }

    /** A screen over the custom medicine delete sheet, keeping the item the sheet reports removed. */
    public static class CustomMedicineList extends Fragment
            implements com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet.CustomMedicineItemRemove {
        /**
         * Null until the sheet reports, and reset to null when it reports the item as not removed.
         */
        GenericItemModel removed;

        @Override
        public void onCustomMedicineRemovedListener(GenericItemModel item, boolean isRemoved) {
            removed = isRemoved ? item : null;
        }
    }

    @Test
    public void yesOnTheCustomMedicineDeleteSheetTellsItsScreenTheItemIsRemoved() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomMedicineList list = new CustomMedicineList();
        // Added without a view container; the fragment is needed only to host the sheet.
        host.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();
        GenericItemModel item = new GenericItemModel();
        com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet sheet = new com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("genericItemModel", item);
        sheet.setArguments(args);
        // Showing the sheet on the list's child fragment manager makes the list the sheet's parent
        // fragment.
        sheet.show(list.getChildFragmentManager(), "delete");
        Program.idle(Duration.ofMillis(300));
        // Yes is found in the sheet's dialog and tapped; the list must then hold the item.
        sheet.requireDialog().findViewById(R.id.tv_yes).performClick();
        assertNotNull("the screen was not told of the removal", list.removed);
    }

    /** Adds a product to the user's cart on the server, as the product page does. */
    private void addToCart(int productId, int quantity) throws IOException {
        // The form is productId and quantity, posted as the signed-in user.
        call("POST", "/v3/ecommerce/cart/items", "productId=" + productId + "&quantity=" + quantity);
    }

    /** The server's answer to a request of the signed-in user (the session the app keeps), or of no one before sign-in. */
    private JsonObject call(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        String token = com.quavinor.helper.PreferenceHelper.getString("AUTHTOKEN");
        // The token is sent only when one is stored, so before sign-in the request goes as no one.
        if (token != null) {
            c.setRequestProperty("X-Access-Token", token);
        }
        if (form != null) {
            // Callers pass the form already URL-encoded; it is written as UTF-8 bytes.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // The connection is closed in finally, even when parsing the body fails.
            c.disconnect();
        }
    }
}
