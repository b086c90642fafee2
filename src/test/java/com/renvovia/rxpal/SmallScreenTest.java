/*
 * Checks, at a 360x740 dp phone size with native graphics, that a set of screens keep their
 * content and controls visible and reachable. Each test drives the app to one screen through
 * helpers in the same package, saves a picture of it under target, and then measures where its
 * views sit in the window. Small helpers do the shared work: they give a view's top and bottom,
 * give the window's height, find a view showing a text or fail, and scroll a view into sight. Two
 * more count the visible views of a type and sample the colour a check box draws. The tests share
 * no fields, and each builds its own backend state and sign-in.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.Backend;
import backend.State;

import com.quavinor.articles.adapters.ArticlePagerAdapter;
import com.quavinor.models.MedicineListModel;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.quavinor.ui.activities.ChooseMedicineActivity;
import com.quavinor.ui.activities.HomeActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens at a phone's size (360x740 dp, the start command's window): their content and controls can be seen
 * and reached: an active return, the return review, the lab-test slots and review, the reminder's saved dialog,
 * saved articles with none saved, a ticked check box, and the issue form's problems beside their boxes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallScreenTest {

    /** The view's top and bottom in its window. */
    private static int[] span(View view) {
        // getLocationInWindow puts x at index 0 and y at index 1, and only y is used. The result
        // is {top, top + height} in window pixels, so a view at y 600 that is 48 high gives {600,
        // 648}.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[1], at[1] + view.getHeight()};
    }

    private static int windowHeight(Activity activity) {
        // The decor view covers the whole window, so its height is the foot that bottom bars and
        // buttons are measured against.
        return activity.getWindow().getDecorView().getHeight();
    }

    private static View shown(Activity activity, String text) {
        View view = AfterSalesTest.shown(activity.getWindow().getDecorView(), text);
        // Failing here with the text in the message reports a missing label by name, instead of a
        // NullPointerException later in span.
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    /** The view scrolled into its scroll container's view, as a user's swipe brings it. */
    private static void scrollTo(View view) {
        // The rectangle is the view's own bounds in its own coordinates. Passing true asks for an
        // immediate jump, so any scrolling parent moves the view into sight without animating.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Running the looper lets the scroll and the layout pass that follows it land before any
        // position is read.
        Program.idle(Duration.ofMillis(100));
    }

    @Test
    public void anActiveReturnsStatusAndRefundScrollIntoViewAboveItsCancelButton() throws Exception {
        Backend backend = Program.backend();
        Program.chooseCity();
        String token = Program.signIn();
        State.Order delivered = OrdersTest.deliveredOrder(backend, token);
        Map<String, Object> raise = new HashMap<>();
        raise.put("orderId", delivered.id);
        raise.put("returnItems", "[{\"invoiceItemId\":\"71\",\"requestedQty\":1,\"reasonId\":\"3\"}]");
        // The return is raised through the app's own API client against the test backend before
        // the screen opens, so the order already has an active return when its page shows.
        assertTrue(com.quavinor.helper.web.PeRetrofitService.getPeApiService()
                .postReturnMedicines(com.quavinor.helper.web.WebHelper.RequestUrl.REVIEW_ORDER_RETURNS, raise).execute().isSuccessful());

        // returnType 2 opens the order's active return. returnItemsOfADeliveredOrder passes 1 to
        // reach the items to return instead.
        Activity active = AfterSalesTest.fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":2}");
        Program.shot(active, "target/small-active-return.png");
        int height = windowHeight(active);
        View cancel = shown(active, active.getString(R.string.return_cancel));
        // The cancel button has to end inside the window as laid out, with no scrolling.
        assertTrue(span(cancel)[1] <= height);
        for (String text : new String[] {"Return requested", "Refund of Rs 30.00 after pick-up"}) {
            View view = shown(active, text);
            scrollTo(view);
            // After its scroll, each text must lie wholly between the window's top and the cancel
            // button's top, so the button never covers it.
            assertTrue(text + " at " + span(view)[0], span(view)[1] <= span(cancel)[0] && span(view)[0] >= 0);
        }
    }

    @Test
    public void theLabSlotsAndReviewKeepTheirButtonAtTheBottomAndTheirTimesReadable() throws Exception {
        DiagnosticsBookingTest.signedIn();
        DiagnosticsBookingTest.addToCart("Complete Blood Count", "Care Pathology");
        AppCompatActivity page = DiagnosticsBookingTest.patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(DiagnosticsBookingTest.sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        DiagnosticsBookingTest.chooseAddress(page, DiagnosticsBookingTest.pickedAddress());
        Program.idle(Duration.ofMillis(500));
        // Clearing the queue of started activities first means the activity read next is the one
        // this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.layout_cta).performClick();

        Activity slots = Program.run(DiagnosticsBookingTest.next(), Duration.ofSeconds(2), 0);
        Program.shot(slots, "target/small-slots.png");
        assertAtTheBottom(slots);
        // the second slot's time sits on the screen's background, as the first one's does (no divider over it)
        View window = slots.getWindow().getDecorView();
        // The whole window is drawn into an ARGB bitmap so that pixel colours can be compared.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        int[] first = span(shown(slots, "07:00 AM - 08:00 AM"));
        int[] second = span(shown(slots, "08:00 AM - 09:00 AM"));
        // The samples are taken 10 pixels in from the right edge, to the side of the time text
        // itself.
        int x = window.getWidth() - 10;
        // Each slot row is sampled at its vertical middle. For rows spanning 200..260 and
        // 270..330, the samples are at y 230 and y 300. Equal colours mean nothing is drawn over
        // the second row that is absent from the first.
        assertEquals(shot.getPixel(x, (first[0] + first[1]) / 2), shot.getPixel(x, (second[0] + second[1]) / 2));
        assertTrue(OrdersTest.click(slots.getWindow().getDecorView(), "08:00 AM - 09:00 AM"));
        // The second slot has to be chosen before this bar's click moves on to the review.
        slots.findViewById(R.id.layout_diagnostic_bottom_bar).performClick();

        Activity review = Program.run(DiagnosticsBookingTest.next(), Duration.ofSeconds(2), 0);
        Program.shot(review, "target/small-review.png");
        assertAtTheBottom(review);
    }

    /** The items to return of an order delivered to a signed-in customer, opened from the order's page. */
    private static Activity returnItemsOfADeliveredOrder() throws Exception {
        Backend backend = Program.backend();
        Program.chooseCity();
        State.Order delivered = OrdersTest.deliveredOrder(backend, Program.signIn());
        return AfterSalesTest.fromOrderPage("onReturnClicked", "{\"orderId\":\"" + delivered.id + "\",\"activeTab\":1,\"returnType\":1}");
    }

    @Test
    public void theReturnReviewHasItsTitleAtTheTopAndRaiseReturnAtTheWindowsFoot() throws Exception {
        Activity returns = returnItemsOfADeliveredOrder();
        // The first row (index 0) is ticked with a reason, which is what lets Continue move on to
        // the refund choice.
        AfterSalesTest.tickWithReason((FragmentActivity) returns, 0, "Product is damaged");
        returns.findViewById(R.id.ll_return_continue).performClick();
        Activity refund = AfterSalesTest.next(Duration.ofSeconds(2));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), "Original payment method"));
        assertTrue(OrdersTest.click(refund.getWindow().getDecorView(), refund.getString(R.string.btn_continue)));
        Program.idle(Duration.ofSeconds(1));

        Activity review = AfterSalesTest.next(Duration.ofSeconds(2));
        Program.shot(review, "target/small-return-review.png");
        int[] title = span(shown(review, review.getString(R.string.return_review_title)));
        int[] content = span(review.findViewById(R.id.nsScrollView));
        View bar = review.findViewById(R.id.ll_raise_return_request);
        assertNotNull(AfterSalesTest.shown(bar, review.getString(R.string.raise_return)));
        // The toolbar has to start at y 0, the very top of the window.
        assertEquals(0, span(review.findViewById(R.id.layout_tool_bar))[0]);
        // The title, the scrolling content and the bar must stack in that order with no overlap:
        // each one ends at or above where the next begins.
        assertTrue(title[1] <= content[0] && content[1] <= span(bar)[0]);
        // The raise-return bar must end exactly at the window's foot.
        assertEquals(windowHeight(review), span(bar)[1]);
    }

    /** The screen's bottom bar ends at the window's foot, below its toolbar. */
    private static void assertAtTheBottom(Activity screen) {
        View bar = screen.findViewById(R.id.layout_diagnostic_bottom_bar);
        // The bar's bottom must equal the window's height, so it sits flush at the foot.
        assertEquals(windowHeight(screen), span(bar)[1]);
        // The bar's top must lie strictly below the toolbar's bottom, so even at this height the
        // two do not overlap.
        assertTrue(span(bar)[0] > span(screen.findViewById(R.id.toolBar))[1]);
    }

    @Test
    public void aSavedReminderSaysSoWithItsMedicineAndOk() {
        AddRemindersActvity screen = (AddRemindersActvity) ArticlesTest.fromLink("add_reminder", Duration.ofMillis(100));
        MedicineListModel.Item medicine = new MedicineListModel.Item();
        medicine.setId("101");
        medicine.setBrand("Metformin 500");
        // This click makes the screen start the medicine chooser for a result. receiveResult then
        // answers that request with the medicine under the "reminderTitle" extra.
        screen.etMedicineName.performClick();
        shadowOf(screen).receiveResult(new Intent(screen, ChooseMedicineActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("reminderTitle", medicine));
        screen.findViewById(R.id.tv_night).performClick();
        Program.idle(Duration.ofMillis(100));
        // This click is what brings up the saved dialog read below.
        screen.findViewById(R.id.txtdeleteNewReminder).performClick();
        Program.idle(Duration.ofMillis(300));

        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(DiagnosticsBookingTest.shows(content, screen.getString(R.string.reminder_saved)));
        assertTrue(DiagnosticsBookingTest.shows(content, "Metformin 500"));
        // The saved dialog must not show any visible text field.
        assertEquals(0, count(content, EditText.class));
        dialog.findViewById(R.id.ok_btn).performClick();
        // Pressing OK on the dialog also finishes the reminder screen.
        assertTrue(screen.isFinishing());
    }

    private static int count(View view, Class<?> type) {
        // The view itself counts when it is of the type and VISIBLE. The walk goes only into
        // visible groups, so a VISIBLE EditText inside a GONE layout adds 0.
        int n = type.isInstance(view) && view.getVisibility() == View.VISIBLE ? 1 : 0;
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }

    @Test
    public void aSignedInUserWithNoSavedArticlesIsToldHowToSaveOne() throws Exception {
        Program.signIn();
        Activity screen = ArticlesTest.fromLink("navigation_articles_home", Duration.ofSeconds(2));
        ((ViewPager) screen.findViewById(R.id.article_viewpager)).setCurrentItem(ArticlePagerAdapter.TAB_FAVOURITES);
        Program.idle(Duration.ofSeconds(1));
        Program.shot(screen, "target/small-favourites.png");
        List<String> texts = Program.texts(screen);
        // The texts are put in the failure message so that a missing line shows what was actually
        // on screen.
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.no_saved_articles)));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.how_to_save_articles)));
    }

    @Test
    public void aTickedMedicineToReturnShowsATickedBox() throws Exception {
        Activity returns = returnItemsOfADeliveredOrder();
        // findViewHolderForAdapterPosition gives a row only once it is laid out, so the first row
        // has to be bound by this point.
        CheckBox box = ((RecyclerView) returns.findViewById(R.id.rv_return_medicines)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.cb_return_med);
        // The colour before ticking is kept, so the check below proves that ticking changes what
        // is drawn.
        int unticked = insideTheBox(box);
        box.performClick();
        Program.idle(Duration.ofMillis(300));
        assertTrue(box.isChecked());
        assertNotEquals(unticked, insideTheBox(box));
        // Once ticked, the inside of the box must be the accent colour.
        assertEquals(returns.getColor(R.color.color_accent), insideTheBox(box));
    }

    @Test
    public void theIssueFormShowsEachProblemOnceBesideItsBox() throws Exception {
        Backend backend = Program.backend();
        Program.chooseCity();
        State.Order delivered = OrdersTest.deliveredOrder(backend, Program.signIn());
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_orders);
        Program.idle(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(OrdersTest.click(home.getWindow().getDecorView(), delivered.number));
        Activity details = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(2), 0);
        assertTrue(OrdersTest.click(details.getWindow().getDecorView(), details.getString(R.string.report_an_issue)));
        Activity form = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        Program.shot(form, "target/small-issue-form.png");

        // between the order's id and Submit: the eight problems' labels, and no word of their boxes
        List<String> texts = Program.texts(form);
        // The problems are the texts strictly between the order id and Submit. indexOf finds the
        // first match, so with the id at 3 and Submit at 12 the range is 4..11, eight texts. Any
        // words drawn by the boxes would add entries to this range.
        List<String> problems = texts.subList(texts.indexOf(delivered.id) + 1, texts.indexOf(form.getString(R.string.submit_issue)));
        assertEquals(texts.toString(), 8, problems.size());
        assertEquals(form.getString(R.string.issue_delivery), problems.get(0));
        assertEquals(form.getString(R.string.issue_others), problems.get(7));
    }

    /** The colour that the check box's button draws inside its box, off its tick (a quarter in from its corner). */
    private static int insideTheBox(CheckBox box) {
        // CompoundButtonCompat returns the check box's button drawable on every API level the app
        // runs on.
        android.graphics.drawable.Drawable button = androidx.core.widget.CompoundButtonCompat.getButtonDrawable(box);
        int w = button.getIntrinsicWidth();
        int h = button.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The drawable's bounds are saved and restored around this private draw, so the check
        // box's own drawing is left where it was.
        android.graphics.Rect bounds = button.copyBounds();
        button.setBounds(0, 0, w, h);
        button.draw(new Canvas(bitmap));
        button.setBounds(bounds);
        // The sample point is 7/24 of the way in along each side. On a 48x48 drawable that is
        // pixel (14, 14), inside the box but off its tick.
        return bitmap.getPixel(w * 7 / 24, h * 7 / 24);
    }
}
