/*
 * Checks the app's data-binding layer under Robolectric. The broad test scans the layout resource
 * folder for files whose root carries a data-binding tag and inflates each one through
 * DataBindingUtil. It collects every wrong class, missing view or exception into one list, so a
 * single run reports all broken layouts instead of stopping at the first. The narrower tests bind
 * one row or strip with chosen values and check its text and visibility. One test runs the
 * launched home screen and posts a city change on the event bus, and the @Before hook sets the
 * first city that this test reads.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that carries a data-binding root tag inflates, through the app's mapper, into its binding with its views found. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Captures the layout name from the root tag the data-binding compiler writes:
     * android:tag="layout/activity_home_0" gives group 1 "activity_home". The greedy \w+
     * backtracks so that the literal _0 can still match. Only the first match in each file is
     * used.
     */
    private static final Pattern ROOT_TAG = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");

    /**
     * Layouts left out, and why: rows whose binding adapters or whose expressions
     * read a variable that their screen always sets first, so they can't bind with none set; and
     * the one binding out of the build.
     */
    private static final Map<String, String> LEFT_OUT = new HashMap<>();
    static {
        // Keys are matched against the name captured from the tag, not the file name. The reason
        // strings only document the skip, because the loop checks the key alone.
        for (String row : new String[] {"layout_payments_upi_intent", "row_payment_mode_item", "search_list_row_layout_new",
                "row_vault_image", "row_slots_list_item", "row_selected_refund", "offer_list_row_horizontal",
                "row_brand_alternative", "row_brand_alternative_medicine_unit_cart",
                "row_brand_alternative_medicine_unit_cart_info", "row_user_notification", "layout_diagnostic_note"}) {
            LEFT_OUT.put(row, "reads its item, which its adapter sets before binding");
        }
        LEFT_OUT.put("diagnostics_thank_you", "its binding and screen are out of the build");
    }

    @Before
    public void chooseCity() {
        // Runs before every test, so each one starts from this city whatever an earlier test
        // posted. The home test's first assertion looks for this name.
        SelectedCityHelper.getInstance().setSelectedCity(city("1", "Pune"));
    }

    /**
     * Sets only the id and the name. The same builder makes both the initial selection and the
     * city carried by the change event.
     */
    private static CitiesModel city(String id, String name) {
        CitiesModel city = new CitiesModel();
        city.setId(id);
        city.setName(name);
        return city;
    }

    @Test
    public void aCityNameSetOnHomesBindingShowsInItsLocationBar() {
        Activity home = Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);
        // endsWith lets the matched text carry anything before the city name. The screen's whole
        // text list is the failure message, so a miss shows what was actually displayed.
        assertTrue(Program.texts(home).toString(), Program.texts(home).stream().anyMatch(t -> t.endsWith("Pune")));
        EventBus.getBusInstance().post(new CityChangedEvent(city("2", "Nagpur")));
        // Idles the main looper briefly after posting so the event is delivered and the bar is
        // rebound before the texts are read again.
        Program.idle(Duration.ofMillis(200));
        assertTrue(Program.texts(home).toString(), Program.texts(home).stream().anyMatch(t -> t.endsWith("Nagpur")));
    }

    @Test
    public void everyTaggedLayoutInflatesIntoItsBindingImplAndBinds() throws Exception {
        // A plain AppCompatActivity supplies the context. The app theme is then set so that theme
        // attributes used in the layouts resolve during inflation.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test expects to run from the
        // module directory.
        File[] files = new File("src/main/res/layout").listFiles((dir, name) -> name.endsWith(".xml"));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (File file : files) {
            // Reads the whole file as UTF-8 text and searches it for the tag. A file without one
            // is a plain layout and is skipped.
            Matcher tag = ROOT_TAG.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (!tag.find()) {
                continue;
            }
            String layout = tag.group(1);
            if (LEFT_OUT.containsKey(layout)) {
                continue;
            }
            // For example, "row_vault_image" is expected to produce
            // com.renvovia.rxpal.databinding.RowVaultImageBindingImpl.
            String expected = "com.renvovia.rxpal.databinding." + className(layout) + "BindingImpl";
            try {
                // Resolves the resource id by reflecting on the R.layout field that has the tag's
                // name. A missing field throws, and the catch below records it as a failure.
                int id = R.layout.class.getField(layout).getInt(null);
                // attachToParent is false, so the parent only supplies layout params and receives
                // no child.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                // Requires the exact Impl class. A null binding or any other class is recorded
                // with what came back, and the loop moves on.
                if (binding == null || !binding.getClass().getName().equals(expected)) {
                    failures.add(layout + ": " + (binding == null ? "no binding" : binding.getClass().getName()));
                    continue;
                }
                // getFields returns public fields, inherited ones included. The filter keeps final
                // instance fields that hold a view or an included binding, and a null one means
                // the layout had no view for that field.
                for (Field field : binding.getClass().getFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))
                            && field.get(binding) == null) {
                        failures.add(layout + ": no view for " + field.getName());
                    }
                }
                // Evaluates every binding expression with no variable set. Layouts whose
                // expressions need a variable throw here, which is why they sit in LEFT_OUT.
                binding.executePendingBindings();
                // Counts only layouts that passed every step above.
                inflated++;
            } catch (Throwable e) {
                // Catching Throwable records Errors as well and lets the scan continue with the
                // next file.
                failures.add(layout + ": " + e + where(e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The floor keeps the test from passing when the scan found few tagged layouts, for
        // example when it ran from another directory and matched almost nothing.
        assertTrue("only " + inflated + " layouts", inflated > 500);
    }

    @Test
    public void aRefundLineWithNoStatusBindsWithItsStatusCardHidden() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.quavinor.returns.model.RefundInstrumentBreakup line = new com.quavinor.returns.model.RefundInstrumentBreakup();
        line.setRefundSource("Wallet");
        line.setRefundAmount(150.0);
        com.quavinor.returns.view.RefundAdapter adapter = new com.quavinor.returns.view.RefundAdapter(java.util.Collections.singletonList(line), null);
        // Builds the row for the single line at position 0, then binds it the way a RecyclerView
        // would. The line has a source and an amount but no status.
        com.quavinor.returns.view.RefundAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        com.renvovia.rxpal.databinding.RowSelectedRefundBinding binding = (com.renvovia.rxpal.databinding.RowSelectedRefundBinding) row.binding;
        assertEquals("Wallet", binding.tvHeader.getText().toString());
        // With no status set, the status card must be GONE, while the header still shows the
        // refund source.
        assertEquals(View.GONE, binding.cardStatus.getVisibility());
    }

    @Test
    public void anOfferStripNotToldToHideItsDiscountShowsIt() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.renvovia.rxpal.databinding.LayoutDiscoveryGcdOffersBinding strip = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.layout_discovery_gcd_offers, new FrameLayout(activity), false);
        com.quavinor.models.GenericItemModel offer = new com.quavinor.models.GenericItemModel();
        offer.setDiscountPercent(15f);
        strip.setOffers(offer);
        strip.setHideDiscount(false);
        // Forces the pending bindings to run now, so the views reflect both variables before they
        // are read. A discount of 15f is expected to show as "15%".
        strip.executePendingBindings();
        assertEquals(View.VISIBLE, strip.tvOfferPercentage.getVisibility());
        assertEquals("15%", strip.tvOfferPercentage.getText().toString());
    }

    /** The app's frame nearest to where the error was thrown. */
    private static String where(Throwable e) {
        // Walks the cause chain from the outermost throwable inward and returns the first frame in
        // the app's packages or the generated binding package. It returns "" when there is no such
        // frame.
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.quavinor.") || frame.getClassName().startsWith("com.renvovia.rxpal.databinding.")) {
                    return " at " + frame;
                }
            }
        }
        return "";
    }

    /** "activity_home" -> "ActivityHome". */
    private static String className(String layout) {
        StringBuilder out = new StringBuilder();
        // Empty parts from leading or doubled underscores are skipped, so "a__b" gives "AB". Only
        // each part's first character is uppercased, and the rest is kept as it is.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
