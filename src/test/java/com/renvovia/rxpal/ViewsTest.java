/*
 * Exercises custom views inside the screens that host them under Robolectric, on a tall
 * w411dp-h1600dp screen so list rows get laid out. Most tests seed the in-process backend through
 * Program and State and open a screen with an intent built the way the Javadoc of each helper
 * describes. They act on the views with clicks, selections or direct adapter callbacks, then
 * assert on the next started activity's intent, on requests the backend recorded, or on visible
 * text. The last few tests build views directly, with no backend call, and check how they show or
 * hide their parts.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.address.ui.AddressActivity;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.AddNotesConfirmationView;
import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.QuantityPicker;
import com.quavinor.customviews.SlotCalendar;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.reminders.view.RemindersActivity;
import com.quavinor.returns.view.MedicineReturnActivity;
import com.quavinor.returns.view.adapters.ReturnMedicineAdapter;
import com.quavinor.ui.activities.AddNotesActivity;
import com.quavinor.ui.activities.ReviewDiagnoseOrderActivity;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.enums.DiagnosticsItemType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.models.GenericItemModel;
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel;
import com.quavinor.neworderflow.pastmedicines.view.PastMedicinesActivity;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.SlotsActivity;
import com.quavinor.utils.Commons;

import backend.State;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared custom views, in the screens that place them, used as a user uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ViewsTest {

    /** The return screen as the past-returns screen opens it for a delivered order. */
    private MedicineReturnActivity returnScreen(String orderId) {
        // The same id is passed as both the order id and the parent order id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicineReturnActivity.class)
                .putExtra("order_id", orderId).putExtra("parent_order_id", orderId)
                .putExtra("key:oms:order", true).putExtra("key:page:source", "past_returns");
        return (MedicineReturnActivity) Program.run(intent, Duration.ofSeconds(1), 0);
    }

    @Test
    public void theQuantityPickedForAReturnGoesOnToTheRefundStep() {
        String token = Program.signIn();
        // Two items are seeded; only the first is ticked below, and its quantity of 3 sets the
        // picker's range.
        State.Order delivered = Program.backend().state.addOrder(token, "Asha Verma", 2,
                new State.Item("11", "Paracetamol 500mg", 3, 24.50, true), new State.Item("12", "Insulin Glargine", 1, 780.0, false));
        // The order is marked delivered before the screen opens, matching the delivered order the
        // helper expects.
        Program.backend().state.deliver(delivered);
        MedicineReturnActivity screen = returnScreen(delivered.id);
        List<String> texts = Program.texts(screen);
        assertTrue(texts.toString(), texts.contains("Paracetamol 500mg") && texts.contains("Insulin Glargine"));

        // Row 0 is the first item added, as the later name check on the refund intent confirms.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0).itemView;
        ((CheckBox) row.findViewById(R.id.cb_return_med)).performClick();
        QuantityPicker picker = row.findViewById(R.id.qp_return);
        // The item's quantity is 3, so the spinner offers three entries, 1, 2 and 3.
        assertEquals("the picker offers 1 to the returnable quantity", 3, picker.appCompatSpinner.getCount());
        // Selection index 1 is the second entry, quantity 2, which the refund intent must carry as
        // getSelectedReturnQty.
        picker.appCompatSpinner.setSelection(1);
        // The reason as the reason dialog hands it back (its layout, layout_return_reasons, lacks its views).
        RecyclerView list = screen.findViewById(R.id.rv_return_medicines);
        ReturnMedicineAdapter rows = (ReturnMedicineAdapter) list.getAdapter();
        // The adapter's reason callback gets the first reason offered for row 0, at position 0;
        // that reason must be named Product is damaged on the refund intent.
        rows.onReasonSelected(rows.returnMedicines.get(0).reasonInfo.getReasons().get(0), 0);
        // Continue is clicked only after a 300 ms idle that follows the reason choice.
        Program.idle(Duration.ofMillis(300));
        screen.findViewById(R.id.ll_return_continue).performClick();

        // The refund step receives the selection as a parcelable under return_model; only the
        // ticked item is in it, so it holds one medicine.
        Intent refund = shadowOf(screen).getNextStartedActivity();
        ReturnMedicine chosen = refund.getParcelableExtra("return_model");
        assertEquals(1, chosen.getData().getMedicines().size());
        ReturnMedicine.Medicine medicine = chosen.getData().getMedicines().get(0);
        assertEquals("Paracetamol 500mg", medicine.getMedicineName());
        assertEquals(2, medicine.getSelectedReturnQty());
        assertEquals("Product is damaged", medicine.getReason().getName());
    }

    /** The slots screen as an old diagnostics order's "book again" opens it for its city. */
    private SlotsActivity slotsScreen(String cityId) {
        // The reorder flag and id DX77 are set so that the slot choice later carries DX77 on to
        // the review intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlotsActivity.class)
                .putExtra(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE, true).putExtra(Commons.DIAGNOSTIC_REORDER_ID, "DX77")
                .putExtra(Commons.DIAGNOSTIC_REORDER_CITY_ID, cityId);
        return (SlotsActivity) Program.run(intent, Duration.ofSeconds(1), 0);
    }

    @Test
    public void aDayChosenOnTheSlotCalendarListsItsSlotsAndASlotOpensTheReview() {
        // The calendar's days are expected to start tomorrow, so child 2, the third day, is
        // tomorrow plus 2.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        SlotsActivity screen = slotsScreen("7");
        // The calendar is llCalendar's first child, and its own first child holds one view per
        // day, seven in all.
        SlotCalendar calendar = (SlotCalendar) ((ViewGroup) screen.findViewById(R.id.llCalendar)).getChildAt(0);
        ViewGroup days = (ViewGroup) calendar.getChildAt(0);
        assertEquals(7, days.getChildCount());

        days.getChildAt(2).performClick();
        Program.idle(Duration.ofSeconds(1));

        LocalDate chosen = tomorrow.plusDays(2);
        // The slots request must carry the chosen day in LocalDate's ISO yyyy-MM-dd form along
        // with the city id given in the intent.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/slots")
                && chosen.toString().equals(r.query.get("date")) && "7".equals(r.query.get("cityId"))));
        ListView slots = screen.findViewById(R.id.slots_list);
        // The seeded backend answers with four slots for this date and city.
        assertEquals(4, slots.getAdapter().getCount());
        // performItemClick passes the first row's view, position and id, as a tap on that row
        // would.
        slots.performItemClick(slots.getChildAt(0), 0, slots.getItemIdAtPosition(0));

        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewDiagnoseOrderActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("DX77", review.getStringExtra(Commons.DIAGNOSTIC_REORDER_ID));
        // The merged date is the chosen day's short weekday in the default locale followed by the
        // first slot's time range, so the expected text follows the device locale.
        String weekday = chosen.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        assertEquals(weekday + " between 07:00 AM - 08:00 AM", QuaviNor.instance.getSlots().getMergedDate());
    }

    @Test
    public void aCityWithoutPickUpsListsNoSlots() {
        // City 99 is still requested, but its answer holds no slots.
        SlotsActivity screen = slotsScreen("99");

        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/slots") && "99".equals(r.query.get("cityId"))));
        assertEquals(0, ((ListView) screen.findViewById(R.id.slots_list)).getAdapter().getCount());
    }

    @Test
    public void anOrderTheServerDoesNotKnowShowsItsAnswer() {
        // No order is seeded, so ORD404 is unknown to the backend and the screen shows its
        // not-found text.
        MedicineReturnActivity screen = returnScreen("ORD404");

        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("We could not find this order"));
    }

    @Test
    public void aBookingTheServerRefusesShowsItsMessageInADialogThatOkCloses() {
        UserProfile profile = new UserProfile();
        profile.setName("Asha Verma");
        profile.setProfileEmail("asha@example.org");
        // The saved profile gives the booking a name and an email.
        ProfileHelper.getInstance().saveProfile(profile);
        // The stored token is one the backend has never issued.
        PreferenceHelper.addString("AUTHTOKEN", "a-session-the-server-ended");
        // Unlike slotsScreen, only the city extra is set, with no reorder extras.
        SlotsActivity slots = (SlotsActivity) Program.run(new Intent(RuntimeEnvironment.getApplication(), SlotsActivity.class)
                .putExtra(Commons.DIAGNOSTIC_REORDER_CITY_ID, "7"), Duration.ofSeconds(1), 0);
        ListView list = slots.findViewById(R.id.slots_list);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        // Choosing the first slot starts the review screen; that intent is started here so the
        // booking request runs.
        Program.start(shadowOf(slots).getNextStartedActivity());
        Program.idle(Duration.ofSeconds(1));

        // The refused request is the estimated-date call.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/orders/estimated-date")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View message = dialog.findViewById(android.R.id.message);
        assertTrue(message.isShown());
        assertEquals("Your session has expired, please log in again", ((android.widget.TextView) message).getText().toString());
        // The dialog's OK is its neutral button, not a positive one.
        View ok = dialog.getButton(Dialog.BUTTON_NEUTRAL);
        assertTrue("the OK button is shown", ok.isShown());
        ok.performClick();
        Program.idle(Duration.ofMillis(200));
        // After the click and a short idle the dialog is dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSessionTheServerEndedIsToldInASnackbarOnTheScreenInFront() {
        // Only a token is stored, with no matching backend session.
        PreferenceHelper.addString("AUTHTOKEN", "a-session-the-server-ended");

        Program.backend();
        Activity screen = Program.start(new Intent(RuntimeEnvironment.getApplication(), ManagePatientActivity.class));
        // The snackbar stays a second: look while it is shown (the toast comes with it).
        for (int step = 0; step < 50 && ShadowToast.getTextOfLatestToast() == null; step++) {
            Program.idle(Duration.ofMillis(1));
        }
        // At most 50 one-millisecond steps wait for the toast; this further 300 ms on the main
        // looper lets the snackbar show while staying inside the second it stays.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        android.widget.TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Your session has expired, please log in again", snackbar.getText().toString());
        assertTrue(snackbar.isShown());
        // The toast carries the generic error string, while the snackbar carries the server's own
        // text.
        assertEquals(screen.getString(R.string.error_error), ShadowToast.getTextOfLatestToast());
        // The empty-state text shows because no patients were loaded.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_patient).getVisibility());
    }

    @Test
    public void thePastMedicinesBarShowsTheCartCountAndOpensTheCart() {
        Program.signIn();
        GenericItemModel medicine = new GenericItemModel();
        medicine.setProductId(103);
        medicine.setName("Vitamin C 500mg Chewable");
        // Product 103 goes into the cart with quantity 2 before the screen opens; observeForever
        // gives the returned LiveData an active observer, and its values are ignored.
        new MedicineUnitCTAViewModel(RuntimeEnvironment.getApplication()).addOrUpdateCartItem(medicine, 2).observeForever(added -> { });
        Program.idle(Duration.ofSeconds(1));
        // The intent of Home's quick-checkout card
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putBoolean("is_quick_checkout_past_items", true);
        Activity screen = Program.run(PastMedicinesActivity.Companion.makeIntent(RuntimeEnvironment.getApplication(), arguments), Duration.ofSeconds(1), 0);

        ViewCartBottomBar bar = screen.findViewById(R.id.rl_bottom_layout);
        assertTrue(bar.isShown());
        // The quantity 2 shows as 2 Items with a line break before in cart.
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("2 Items \nin cart"));
        // Tapping the bar's call-to-action opens the cart.
        bar.findViewById(R.id.layout_bottom_cta).performClick();

        assertEquals(CartActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSafetyCardTheConfigGivesAMedicinePageOpensItsLink() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Program.backend();
        // The remote config as the server would give it: a card for the medicine page (its page name + "_callout")
        org.json.JSONObject card = new org.json.JSONObject().put("text", "Medicines only from licensed pharmacies")
                .put("hyperlink_text", "How we check").put("hyperlink_url", "https://example.org/safety");
        // The key is the medicine-details page name string plus _callout; the whole map is one
        // JSON string under safety_callout_config, set as a remote-config default so it is used
        // without a fetch.
        org.json.JSONObject config = new org.json.JSONObject().put(app.getString(R.string.p_medicine_details) + "_callout", card);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Collections.singletonMap("safety_callout_config", config.toString()));

        // Product 101 is opened with two seconds to load.
        Activity page = Program.run(new Intent(app, MedicineUnitDetailActivity.class)
                .putExtra(MedicineUnitDetailActivity.KEY_PRODUCT_ID, "101"), Duration.ofSeconds(2), 0);
        SafetyCallOutView safety = page.findViewById(R.id.scv);
        assertTrue(safety.isShown());
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("Medicines only from licensed pharmacies"));
        // The card's first child takes the click that opens the link.
        safety.getChildAt(0).performClick();

        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL and the link text travel as key:web:url and key:web:title.
        assertEquals("https://example.org/safety", web.getStringExtra("key:web:url"));
        assertEquals("How we check", web.getStringExtra("key:web:title"));
    }

    /** A user with a delivered order signed in, a city chosen (as OrdersTest sets them up); the order. */
    private static State.Order signedInWithOrders() {
        // The city is chosen before signing in and seeding the delivered order.
        Program.chooseCity();
        return OrdersTest.deliveredOrder(Program.backend(), Program.signIn());
    }

    /** The order's details as a user reaches them: Home's orders tab, then the order's row. */
    private static Activity orderDetails(String orderNumber) {
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), com.quavinor.ui.activities.HomeActivity.class), Duration.ofSeconds(1), 0);
        // Clears the intents Home started while opening, so the next one read is the details
        // screen the row click opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_orders);
        // The orders tab is given two seconds to load its list.
        Program.idle(Duration.ofSeconds(2));
        // The order's row must be found by its number and clicked for the test to go on.
        assertTrue(OrdersTest.click(home.getWindow().getDecorView(), orderNumber));
        // The details screen is run from the intent that click started.
        return Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
    }

    @Test
    public void aDeliveredOrdersDetailsTrackItsStagesToDelivered() {
        Activity details = orderDetails(signedInWithOrders().number);

        ViewGroup graph = details.findViewById(R.id.ordertracking_graph_container);
        assertTrue(details.findViewById(R.id.ordertracking_container).isShown());
        // Three stages, one view each, with Delivered last.
        assertEquals(3, graph.getChildCount());
        com.quavinor.customviews.OrderTrackingView last = (com.quavinor.customviews.OrderTrackingView) graph.getChildAt(2);
        assertEquals("Delivered", last.mTextView.getText().toString());
        assertTrue(last.getData().isCompleted() && last.getData().isCurrentState());
        assertTrue(((com.quavinor.customviews.OrderTrackingView) graph.getChildAt(0)).mView.isShown());
        // A stage's mView is its connector line: shown under the first stage, hidden under the
        // last.
        assertFalse("the last stage draws no line below it", last.mView.isShown());
        List<String> texts = Program.texts(details);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Order placed", "Dispatched", "Delivered")));
    }

    @Test
    public void theAddressFormsFieldsDrawTheLineBelowThem() {
        Program.signIn();
        Activity screen = Program.run(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class), Duration.ofSeconds(1), 0);
        // The name is an EditTextOpenSansRegular, the flat number a CustomEditTextThin.
        for (int id : new int[] {R.id.tv_name, R.id.tv_flat_number}) {
            TextView field = screen.findViewById(id);
            // Index 3 of getCompoundDrawables is the bottom drawable; non-empty bounds mean the
            // line under the field has been sized, and the resource name labels any failure.
            assertFalse(screen.getResources().getResourceEntryName(id), field.getCompoundDrawables()[3].getBounds().isEmpty());
        }
    }

    @Test
    public void theReminderIntervalFieldDrawsTheLineBelowIt() {
        Program.signIn();
        Activity screen = Program.run(RemindersActivity.makeIntent(RuntimeEnvironment.getApplication(), null), Duration.ofSeconds(2), 0);
        // Each reminder mode's interval is an EditTextOpenSansSemiBold.
        View mode = ((RecyclerView) screen.findViewById(R.id.rv_reminder_modes)).findViewHolderForAdapterPosition(0).itemView;
        TextView interval = mode.findViewById(R.id.tv_reminder_interval);
        // The same bottom-drawable check as for the address fields, on the first reminder mode's
        // interval.
        assertFalse(interval.getCompoundDrawables()[3].getBounds().isEmpty());
    }

    @Test
    public void aNotesViewInflatedWithoutAPatientOffersItsChoices() {
        Activity notes = Program.run(new Intent(RuntimeEnvironment.getApplication(), AddNotesActivity.class), Duration.ofMillis(300), 0);
        // As a layout inflates it: the two-argument constructor, no patient.
        AddNotesConfirmationView view = new AddNotesConfirmationView(notes, Robolectric.buildAttributeSet().build());
        // Before any choice the note selection area is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.llNoteSelection).getVisibility());
        ((RadioButton) view.findViewById(R.id.rbSelec3)).performClick();
        ((EditText) view.findViewById(R.id.edtMedComment)).setText("Strips of 10, please");
        // After the third option is picked and a note typed, the selection area is shown.
        assertEquals(View.VISIBLE, view.findViewById(R.id.llNoteSelection).getVisibility());
        // Built without a patient, the view leaves the app's patient map empty.
        assertTrue(QuaviNor.getInstance().getHashMapPatients().isEmpty());
    }

    @Test
    public void aDiagnosticRowReusedForABookableTestShowsItsSelectButton() {
        // One CTA is reused for two models, as a recycled row would be.
        DiagnosticUnitCTA cta = new DiagnosticUnitCTA(RuntimeEnvironment.getApplication());
        DiagnosticsGenericItemModel lab = new DiagnosticsGenericItemModel();
        lab.setItemType(DiagnosticsItemType.LAB.toString());
        cta.setDiagnosticsBaseModel(lab);
        cta.paintCTA();
        // A lab item hides the whole CTA.
        assertEquals(View.GONE, cta.getVisibility());

        DiagnosticsGenericItemModel test = new DiagnosticsGenericItemModel();
        test.setItemType(DiagnosticsItemType.TEST.toString());
        // The test item is given an id and marked active and serviceable at the selected pincode.
        test.setItemId(41);
        test.setActive(true);
        test.setServiceableAtSelectedPincode(true);
        cta.setDiagnosticsBaseModel(test);
        cta.paintCTA();
        // Painting the same view with the test item brings it back and shows its select button.
        assertEquals(View.VISIBLE, cta.getVisibility());
        assertEquals(View.VISIBLE, cta.findViewById(R.id.tv_select).getVisibility());
    }

    @Test
    public void aLinearListBuildsEachRowAsItsViewType() {
        LinearListView list = new LinearListView(RuntimeEnvironment.getApplication());
        // A heading, then two items.
        list.setRecyclerAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Three rows: position 0 returns view type 1, the heading, and the others type 0.
            @Override public int getItemCount() { return 3; }
            @Override public int getItemViewType(int position) { return position == 0 ? 1 : 0; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Each row is tagged by its view type so the built order can be read back.
                row.setTag(viewType == 1 ? "heading" : "item");
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
        });
        // The list's direct children must follow adapter order, each built for its own view type:
        // a heading, then two items.
        assertEquals(java.util.Arrays.asList("heading", "item", "item"), java.util.Arrays.asList(
                list.getChildAt(0).getTag(), list.getChildAt(1).getTag(), list.getChildAt(2).getTag()));
    }
}
