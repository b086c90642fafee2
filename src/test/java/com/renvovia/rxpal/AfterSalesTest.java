package com.renvovia.rxpal;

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
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.utils.SingleTonCart;
import com.quavinor.webview.view.WebViewIntegrationActivity;

import backend.Backend;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Part K, after an order: returns (raised from the order's web page through the app's JavaScript bridge),
 * where a refund goes, the IFSC search, refills, self-serve help, feedback and the need-help sheet.
 * A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AfterSalesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Pune");
        city.setMedicine(true);
        city.setPathlab(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        synchronized (backend.state) {
            backend.state.numberByToken.put("after-sales-token", "9876543210");
        }
        PreferenceHelper.addString("AUTHTOKEN", "after-sales-token");
    }

    /** The order's web page calls the bridge as its script does (window.Android.name(json)); returns the screen it opened. */
    private Activity fromOrderPage(String function, String json) throws Exception {
        SingleTonCart.INSTANCE.initCart();
        Bundle extras = new Bundle();
        extras.putString("web_integration_url", backend.baseUrl() + "/orders/5001");
        Activity page = Program.run(WebViewIntegrationActivity.makeIntent(app, extras), Duration.ofMillis(500), 0);
        Object bridge = shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        Method call = bridge.getClass().getMethod(function, String.class);
        call.invoke(bridge, json);
        Program.idle(Duration.ofMillis(300));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page's " + function + " opened nothing", next);
        return Program.run(next, Duration.ofSeconds(2), 0);
    }

    private Activity next(Duration wait) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return Program.run(next, wait, 0);
    }

    private boolean sent(String method, String path) {
        return backend.received().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    private Backend.Request request(String method, String path) {
        return backend.received().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).orElse(null);
    }

    /** The return screen's row of the medicine, ticked, with the reason picked in the reason dialog. */
    private void tickWithReason(FragmentActivity screen, int position, String reason) {
        View row = ((RecyclerView) screen.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(position).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        row.findViewById(R.id.tv_cancellation_reasons).performClick();
        Program.idle(Duration.ofMillis(300));
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("returnReason");
        assertNotNull("no reason dialog", dialog);
        assertTrue(OrdersTest.click(dialog.getView(), reason));
        Program.idle(Duration.ofMillis(300));
    }

    @Test
    public void aReturnRaisedFromTheOrderPageIsReviewedSubmittedAndThenShownAsActive() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"5001\",\"activeTab\":1,\"returnType\":1}");
        assertEquals("com.quavinor.returns.view.MedicineReturnActivity", returns.getClass().getName());
        List<String> texts = Program.texts(returns);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500mg Tablet") && texts.contains("Insulin Glargine Pen"));

        tickWithReason((FragmentActivity) returns, 0, "Product is damaged");
        returns.findViewById(R.id.ll_return_continue).performClick();

        // Where the refund goes: the original payment method
        Activity refund = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.bankrefunds.ui.BankRefundOptionActivity", refund.getClass().getName());
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Original payment method"));
        Program.idle(Duration.ofMillis(200));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request preference = request("POST", "/v3/refund-preferences");
        assertNotNull(preference);
        assertTrue(preference.body, preference.body.contains("\"paymentModeType\":2"));

        Activity review = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.returns.view.ReturnReviewActivity", review.getClass().getName());
        review.findViewById(R.id.cb_confirm).performClick();
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.raise_return)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request raised = request("POST", "/v3/orders/returns/review");
        assertNotNull(raised);
        assertTrue(raised.body, raised.body.contains("\"orderId\":\"5001\"") && raised.body.contains("invoiceItemId\\\":\\\"71"));

        Activity thanks = next(Duration.ofMillis(500));
        thanks.findViewById(R.id.tv_view_status).performClick();
        Activity active = next(Duration.ofSeconds(2));
        assertEquals("com.quavinor.ui.activities.ActiveReturnsActivity", active.getClass().getName());
        List<String> shown = Program.texts(active);
        assertTrue(shown.toString(), shown.contains("Paracetamol 500mg Tablet"));
        assertFalse(shown.toString(), shown.contains("Insulin Glargine Pen"));
    }

    @Test
    public void aReturnWithNoItemTickedGoesNoFurther() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"5001\",\"activeTab\":1,\"returnType\":1}");
        returns.findViewById(R.id.ll_return_continue).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aTickedItemWithoutAReasonIsRefused() throws Exception {
        Activity returns = fromOrderPage("onReturnClicked", "{\"orderId\":\"5001\",\"activeTab\":1,\"returnType\":1}");
        View row = ((RecyclerView) returns.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        returns.findViewById(R.id.ll_return_continue).performClick();
        assertEquals(returns.getString(R.string.select_reason_for_return), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theOrderPagesPastReturnsListTheReturnsRaised() throws Exception {
        // A return raised earlier on the order, as the review screen raises it
        java.util.Map<String, Object> raise = new java.util.HashMap<>();
        raise.put("orderId", "5001");
        raise.put("estimatedRefundAmount", "45.50");
        raise.put("returnItems", "[{\"invoiceItemId\":\"72\",\"requestedQty\":1,\"reasonId\":\"3\"}]");
        assertTrue(com.quavinor.helper.web.PeRetrofitService.getPeApiService()
                .postReturnMedicines(com.quavinor.helper.web.WebHelper.RequestUrl.REVIEW_ORDER_RETURNS, raise).execute().isSuccessful());

        Activity past = fromOrderPage("onReturnClicked", "{\"orderId\":\"5001\",\"activeTab\":1,\"returnType\":3}");
        assertEquals("com.quavinor.ui.activities.PastReturnActivity", past.getClass().getName());
        assertTrue(sent("GET", "/v3/orders/returns/5001"));
        List<String> texts = Program.texts(past);
        assertTrue(texts.toString(), texts.contains("Requested on 2026-12-15"));
    }

    @Test
    public void aRefundWithNoWayChosenOrABankWithoutAnAccountIsNotSent() {
        Bundle extras = new Bundle();
        extras.putString("order_id", "5002");
        extras.putBoolean("key:oms:order", false);
        Activity refund = Program.run(com.quavinor.bankrefunds.ui.BankRefundOptionActivity.makeIntent(app, extras), Duration.ofSeconds(2), 0);
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Bank account"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofMillis(500));
        assertEquals(refund.getString(R.string.select_refund_option), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST", "/v3/refund-preferences"));
    }

    /** Types into a field of the IFSC search and picks the first suggestion the server gives. */
    private void typeAndPick(Activity screen, int field, String typed) {
        android.widget.AutoCompleteTextView text = screen.findViewById(field).findViewById(R.id.et_header);
        text.setText(typed);
        Program.idle(Duration.ofMillis(800));
        assertTrue("no suggestion for " + typed, text.getAdapter() != null && text.getAdapter().getCount() > 0);
        text.setListSelection(0);
        text.performCompletion();
        Program.idle(Duration.ofMillis(200));
    }

    @Test
    public void theIfscSearchAnswersTheBranchPickedFromTheServersSuggestions() {
        Activity search = Program.run(new Intent(app, com.quavinor.bankrefunds.ui.SearchIfscActivity.class), Duration.ofMillis(500), 0);
        typeAndPick(search, R.id.layout_bank_name, "State");
        typeAndPick(search, R.id.layout_city_name, "Pun");
        typeAndPick(search, R.id.layout_bank_branch, "Kot");
        assertTrue(Program.texts(search).contains("SBIN0001234"));
        assertTrue(OrdersTest.click(search.getWindow().getDecorView(), search.getString(R.string.btn_continue)));

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        com.quavinor.bankrefunds.model.IfscDetails found = shadowOf(search).getResultIntent().getParcelableExtra("ifsc_details");
        assertEquals("SBIN0001234", found.getIfsc());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/banks/ifsc")
                && "branch".equals(r.query.get("type")) && "Kot".equals(r.query.get("q"))));
    }

    @Test
    public void aBankTheServerDoesNotKnowLeavesNoIfscAndIsRefused() {
        Activity search = Program.run(new Intent(app, com.quavinor.bankrefunds.ui.SearchIfscActivity.class), Duration.ofMillis(500), 0);
        android.widget.AutoCompleteTextView bank = search.findViewById(R.id.layout_bank_name).findViewById(R.id.et_header);
        bank.setText("Nowhere Bank");
        Program.idle(Duration.ofMillis(800));
        assertEquals(0, bank.getAdapter().getCount());
        assertTrue(OrdersTest.click(search.getWindow().getDecorView(), search.getString(R.string.btn_continue)));

        assertFalse(search.isFinishing());
        assertTrue(Program.texts(search).contains(search.getString(R.string.err_bank_not_found)));
    }
}
