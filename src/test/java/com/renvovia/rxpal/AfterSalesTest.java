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
    /** How many requests the backend had received before this test (earlier tests of the class share it). */
    private int before;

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
        before = backend.received().size();
    }

    /** The requests of this test. */
    private java.util.stream.Stream<Backend.Request> received() {
        return backend.received().stream().skip(before);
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
        return received().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    private Backend.Request request(String method, String path) {
        return received().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).orElse(null);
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
    public void anActiveReturnCancelledIsNoLongerTheOrdersActiveReturn() throws Exception {
        raiseReturnOf("71");
        String page = "{\"orderId\":\"5001\",\"activeTab\":1,\"returnType\":2}";
        Activity active = fromOrderPage("onReturnClicked", page);
        assertEquals("com.quavinor.ui.activities.ActiveReturnsActivity", active.getClass().getName());
        assertTrue(OrdersTest.click(active.getWindow().getDecorView(), active.getString(R.string.return_cancel)));
        Program.idle(Duration.ofMillis(300));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request cancelled = received().filter(r -> r.method.equals("DELETE") && r.path.startsWith("/v3/orders/returns/cancel/")).findFirst().orElse(null);
        assertNotNull(cancelled);
        assertTrue(active.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(active).getResultCode());
        Activity again = fromOrderPage("onReturnClicked", page);
        assertFalse(cancelled.path.endsWith("/" + ((com.quavinor.ui.activities.ActiveReturnsActivity) again).returnId));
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

    /** A return of one of the item raised earlier on order 5001, as the review screen raises it. */
    private void raiseReturnOf(String invoiceItemId) throws Exception {
        java.util.Map<String, Object> raise = new java.util.HashMap<>();
        raise.put("orderId", "5001");
        raise.put("estimatedRefundAmount", "45.50");
        raise.put("returnItems", "[{\"invoiceItemId\":\"" + invoiceItemId + "\",\"requestedQty\":1,\"reasonId\":\"3\"}]");
        assertTrue(com.quavinor.helper.web.PeRetrofitService.getPeApiService()
                .postReturnMedicines(com.quavinor.helper.web.WebHelper.RequestUrl.REVIEW_ORDER_RETURNS, raise).execute().isSuccessful());
    }

    @Test
    public void theOrderPagesPastReturnsListTheReturnsRaised() throws Exception {
        raiseReturnOf("72");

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
        assertTrue(received().anyMatch(r -> r.path.equals("/v3/banks/ifsc")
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

    /** The rating screen as a delivered order's rating prompt opens it (no screen of the app starts it). */
    private Activity feedback() {
        Intent intent = new Intent(app, com.quavinor.ui.activities.ActivityFeedback.class)
                .putExtra("order_id", "5001").putExtra("order_type", 0);
        return Program.run(intent, Duration.ofSeconds(1), 0);
    }

    @Test
    public void aRatingWithAReasonTickedIsSentForTheOrder() {
        Activity rate = feedback();
        assertTrue(sent("GET", "/v3/orders/feedback/popup"));
        assertTrue(Program.texts(rate).toString(), Program.texts(rate).contains("Order: 5001"));

        rate.findViewById(R.id.tv_rate_8).performClick();
        assertTrue(Program.texts(rate).toString(), Program.texts(rate).contains("Glad you liked it"));
        assertTrue(OrdersTest.click(rate.getWindow().getDecorView(), "Good packaging"));
        ((android.widget.EditText) rate.findViewById(R.id.et_notes)).setText("Quick delivery");
        rate.findViewById(R.id.txt_submit).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request rating = request("POST", "/v3/orders/feedback");
        assertNotNull(rating);
        assertTrue(rating.body, rating.body.contains("orderId=5001") && rating.body.contains("stars=8")
                && rating.body.contains("text=Quick%20delivery") && rating.body.contains("parameterId"));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void submittingWithoutARatingSendsNothing() {
        Activity rate = feedback();
        rate.findViewById(R.id.txt_submit).performClick();
        Program.idle(Duration.ofMillis(300));
        assertEquals(rate.getString(R.string.select_rating), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST", "/v3/orders/feedback"));
        assertFalse(rate.isFinishing());
    }

    @Test
    public void theLoginScreensNeedHelpSheetTakesAProblemBeforeItsSubmit() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Collections.singletonMap(
                "login_need_help_config", "{\"title\":\"Trouble signing in?\",\"subtext\":\"Tell us what happened\","
                        + "\"extraFreeText\":false,\"extraHintText\":\"\",\"options\":[{\"text\":\"I did not get the code\"},{\"text\":\"My number changed\"}]}"));
        PreferenceHelper.removeKey("AUTHTOKEN");
        Intent login = new com.quavinor.utils.validation.LoginActivityValidation(app).getIntent(false, app, "p_account", "", "");
        FragmentActivity phone = (FragmentActivity) Program.run(login, Duration.ofMillis(300), 0);
        phone.findViewById(R.id.iv_need_help).performClick();
        Program.idle(Duration.ofMillis(300));

        DialogFragment sheet = null;
        for (Fragment f : phone.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quavinor.needhelp.NeedHelpBottomSheet) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull("no need-help sheet", sheet);
        View content = sheet.getDialog().findViewById(R.id.cl_root).getRootView();
        assertTrue(Program.texts(phone).toString(), OrdersTest.row(content, "My number changed") != null);
        assertFalse(content.findViewById(R.id.btn_submit).isEnabled());

        assertTrue(OrdersTest.click(content, "My number changed"));
        assertTrue(content.findViewById(R.id.btn_submit).isEnabled());
        content.findViewById(R.id.btn_submit).performClick();
        Program.idle(Duration.ofMillis(300));
        assertEquals(phone.getString(R.string.submit_feedback_text), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    /** The order page's "need help": topics, an issue of a topic, its answer, and then the form that raises it with support. */
    private Activity issueForm() throws Exception {
        PreferenceHelper.addString("userEmail", "asha@example.org");
        Activity topics = fromOrderPage("onNeedHelpClick", "{\"orderId\":\"5001\",\"orderType\":0}");
        assertEquals("com.quavinor.selfserve.ui.SelfServeTopicsActivity", topics.getClass().getName());
        assertTrue(OrdersTest.click(topics.getWindow().getDecorView(), "Orders and delivery"));
        Activity issues = next(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(issues.getWindow().getDecorView(), "My order is late"));
        Activity answer = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity", answer.getClass().getName());
        assertTrue(Program.texts(answer).toString(), Program.texts(answer).contains("My order is late"));
        answer.findViewById(R.id.tv_primary_cta).performClick();
        return next(Duration.ofSeconds(1));
    }

    @Test
    public void anIssueFromTheOrderPageIsRaisedWithSupportForThatOrder() throws Exception {
        Activity form = issueForm();
        assertEquals("com.quavinor.selfserve.ui.IssueSubmissionActivity", form.getClass().getName());
        assertTrue(sent("GET", "/v3/orders/order-card"));
        ((android.widget.EditText) form.findViewById(R.id.et_query)).setText("The order is three days late");
        View submit = form.findViewById(R.id.tv_primary_cta);
        assertTrue(submit.isClickable());
        submit.performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request ticket = request("POST", "/v3/customer-support/tickets");
        assertNotNull(ticket);
        assertTrue(ticket.body, ticket.body.contains("orderId=5001") && ticket.body.contains("categoryId=11")
                && ticket.body.contains("selfServeIssue=My%20order%20is%20late") && ticket.body.contains("email=asha%40example.org"));
    }

    @Test
    public void anIssueDescribedInUnderTenLettersCannotBeSent() throws Exception {
        Activity form = issueForm();
        ((android.widget.EditText) form.findViewById(R.id.et_query)).setText("late");
        assertFalse(form.findViewById(R.id.tv_primary_cta).isClickable());
        assertFalse(sent("POST", "/v3/customer-support/tickets"));
    }

    /** The refills screen, as its callers open it (no screen of the app or deep link does). */
    private Activity refills() {
        return Program.run(new Intent(app, com.quavinor.refills.view.activity.RefillsActivity.class), Duration.ofSeconds(1), 0);
    }

    @Test
    public void anActiveRefillsNextDeliveryIsMovedToTheDatePicked() {
        Activity screen = refills();
        List<String> texts = Program.texts(screen);
        assertTrue(texts.toString(), texts.contains("Metformin 500mg Tablet, Atorvastatin 10mg Tablet"));
        assertFalse(texts.toString(), texts.contains("Thyroxine 50mcg Tablet"));

        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), "Asha Rao"));
        Program.idle(Duration.ofSeconds(1));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.time.LocalDate chosen = java.time.LocalDate.now().plusDays(13);
        picker.getDatePicker().updateDate(chosen.getYear(), chosen.getMonthValue() - 1, chosen.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(300));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request moved = request("PUT", "/v3/subscriptions/update/301");
        assertNotNull(moved);
        assertEquals("deliveryDate=" + chosen, moved.body);
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("Next delivery " + chosen));
    }

    @Test
    public void aNewRefillStartsFromOrderingMedicines() {
        Activity screen = refills();
        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), screen.getString(R.string.refill_create_new)));
        assertEquals("com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInactiveRefillOpensItsDetails() {
        Activity screen = refills();
        assertTrue(OrdersTest.click(screen.getWindow().getDecorView(), screen.getString(R.string.title_inactive_refills)));
        Activity inactive = next(Duration.ofSeconds(1));
        assertTrue(Program.texts(inactive).toString(), OrdersTest.click(inactive.getWindow().getDecorView(), "Thyroxine 50mcg Tablet"));
        Activity details = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.refills.view.activity.RefillOrderDetailsActivity", details.getClass().getName());
        assertTrue(sent("GET", "/v3/subscriptions/302"));
        assertTrue(Program.texts(details).toString(), Program.texts(details).contains("Thyroxine 50mcg Tablet"));
    }

    /** A refill's details screen, as the refill cards open it; its actions build the intents of the screens below. */
    private com.quavinor.refills.view.activity.RefillOrderDetailsActivity refillDetails(String id) {
        Bundle extras = new Bundle();
        extras.putString("KEY_ORDER_ID", id);
        return (com.quavinor.refills.view.activity.RefillOrderDetailsActivity) Program.run(
                com.quavinor.refills.view.activity.RefillOrderDetailsActivity.createIntent(app, extras), Duration.ofSeconds(1), 0);
    }

    @Test
    public void managingARefillShowsItsIntervalAndNextDelivery() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("303");
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.manage_refill)));
        Activity manage = next(Duration.ofMillis(500));
        assertEquals("com.quavinor.refills.view.activity.ManageRefillActivity", manage.getClass().getName());
        List<String> texts = Program.texts(manage);
        assertTrue(texts.toString(), texts.contains("30") && texts.contains(java.time.LocalDate.now().plusDays(9).toString()));

        manage.findViewById(R.id.interval_edit_icon).performClick();
        assertEquals("com.quavinor.refills.view.activity.RefillIntervalActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefillsDetailsSendTheNextDeliveryDatePickedOnItsDate() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("303");
        java.time.LocalDate next = java.time.LocalDate.now().plusDays(9);
        details.findViewById(R.id.next_delivery_date_text).performClick();
        Program.idle(Duration.ofMillis(300));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(next.getDayOfMonth(), picker.getDatePicker().getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofSeconds(1));

        Backend.Request moved = request("PUT", "/v3/subscriptions/update/303");
        assertNotNull(moved);
        assertEquals("deliveryDate=" + next, moved.body);
    }

    @Test
    public void aRefillCancelledFromItsManageScreenForAReasonIsStopped() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("304");
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.manage_refill)));
        Activity manage = next(Duration.ofMillis(500));
        assertTrue(OrdersTest.click(manage.getWindow().getDecorView(), manage.getString(R.string.refill_cancel)));
        Program.idle(Duration.ofMillis(300));
        androidx.appcompat.app.AlertDialog reasons = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = reasons.getListView();
        assertEquals("I have enough medicines", list.getAdapter().getItem(0).toString());
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Program.idle(Duration.ofSeconds(1));

        Backend.Request cancel = request("POST", "/v3/subscriptions/cancel/304");
        assertNotNull(cancel);
        assertEquals("cancelReasonId=1", cancel.body);
        assertTrue(manage.isFinishing());
    }

    @Test
    public void aRefillsIntervalIsChangedToTheOnePickedOfTheServersIntervals() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("301");
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.refill_change_interval)));
        Activity interval = next(Duration.ofMillis(500));
        assertEquals("com.quavinor.refills.view.activity.RefillIntervalActivity", interval.getClass().getName());
        List<String> texts = Program.texts(interval);
        assertTrue(texts.toString(), texts.contains("Every 15 days") && texts.contains("Every 45 days"));

        assertTrue(OrdersTest.click(interval.getWindow().getDecorView(), "Every 45 days"));
        assertTrue(OrdersTest.click(interval.getWindow().getDecorView(), interval.getString(R.string.refill_save_interval)));
        Program.idle(Duration.ofSeconds(1));
        Backend.Request saved = request("PUT", "/v3/subscriptions/301");
        assertNotNull(saved);
        assertEquals("intervalValue=45", saved.body);
        assertTrue(interval.isFinishing());
        assertEquals(2, shadowOf(interval).getResultCode());
    }

    @Test
    public void aRefillsDeliveryHistoryListsItsUpcomingDeliveries() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("303");
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.view_all)));
        Activity history = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.refills.view.activity.RefillViewDetailsActivity", history.getClass().getName());
        String first = java.time.LocalDate.now().plusDays(9) + " · Ravi Rao";
        assertTrue(Program.texts(history).toString(), Program.texts(history).contains(first));
    }

    /** The review of a refill's next delivery, with the medicines as the confirm screen hands them on. */
    private Activity refillReview(int quantity) {
        com.quavinor.models.GenericItemModel medicine = new com.quavinor.models.GenericItemModel();
        medicine.setProductId(901);
        medicine.setName("Amlodipine 5mg Tablet");
        medicine.setQuantity(quantity);
        java.util.ArrayList<com.quavinor.models.GenericItemModel> medicines = new java.util.ArrayList<>();
        medicines.add(medicine);
        Bundle bundle = new Bundle();
        bundle.putInt("refill:id", 303);
        bundle.putInt("action", 1);
        bundle.putBoolean("deliverNow", true);
        bundle.putParcelableArrayList("medicines", medicines);
        return Program.run(com.quavinor.refills.view.activity.ReviewRefillActivity.createIntent(app, bundle), Duration.ofMillis(500), 0);
    }

    @Test
    public void placingARefillsReviewedDeliveryOrdersItAndGoesHome() {
        Activity review = refillReview(2);
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.place_order)));
        Program.idle(Duration.ofSeconds(1));

        Backend.Request placed = request("POST", "/v3/subscriptions/303/confirm");
        assertNotNull(placed);
        assertTrue(placed.body, placed.body.contains("deliverNow=true") && placed.body.contains("%22quantity%22%3A2"));
        assertEquals("com.quavinor.ui.activities.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(review.isFinishing());
    }

    @Test
    public void aRefillReviewWithNoMedicineLeftIsRefusedAndStays() {
        Activity review = refillReview(0);
        assertTrue(OrdersTest.click(review.getWindow().getDecorView(), review.getString(R.string.place_order)));
        Program.idle(Duration.ofSeconds(1));
        assertEquals("Choose at least one medicine for this delivery", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
    }

    @Test
    public void confirmingARefillsMedicinesListsThoseOfItsNextDelivery() {
        com.quavinor.refills.view.activity.RefillOrderDetailsActivity details = refillDetails("303");
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), "Confirm medicines"));
        Activity confirm = next(Duration.ofSeconds(1));
        assertEquals("com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity", confirm.getClass().getName());
        Backend.Request asked = request("GET", "/v3/subscriptions/303/confirm");
        assertNotNull(asked);
        assertEquals("false", asked.query.get("deliverNow"));
        List<String> texts = Program.texts(confirm);
        assertTrue(texts.toString(), texts.contains("Amlodipine 5mg Tablet") && texts.contains("1 ITEM(s)"));

        assertTrue(OrdersTest.click(confirm.getWindow().getDecorView(), confirm.getString(R.string.refill_continue)));
        Activity review = next(Duration.ofMillis(500));
        assertEquals("com.quavinor.refills.view.activity.ReviewRefillActivity", review.getClass().getName());
        assertTrue(Program.texts(review).toString(), Program.texts(review).contains("Amlodipine 5mg Tablet"));
    }
}
