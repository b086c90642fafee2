package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import backend.State;

import com.quavinor.viewmodel.WidgetDetailsViewModel;
import com.quavinor.widgets.AppWidgetsProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, as a launcher places it and as the app refreshes it from the backend. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager widgets = shadowOf(manager);

    /** Binds a widget of the app's provider and sends the broadcasts the widget service sends a provider. */
    private int placeWidget() {
        int id = 7;
        ComponentName provider = new ComponentName(app, AppWidgetsProvider.class);
        widgets.bindAppWidgetId(id, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        app.sendBroadcast(update);
        Program.idle(Duration.ofMillis(300));
        return id;
    }

    private String text(View widget, int id) {
        TextView view = widget.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void aPlacedWidgetOffersToOrderMedicineAndSchedulesItsRefresh() {
        int id = placeWidget();

        View widget = widgets.getViewFor(id);
        assertEquals("Order Medicine", text(widget, R.id.txt_title_order));
        assertEquals(View.GONE, widget.findViewById(R.id.ll_days_view).getVisibility());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aSignedInCustomerSeesTheDaysLeftToRefill() {
        Backend backend = Program.backend();
        String token = Program.signIn();
        // the customer's last order, delivered 25 days ago: its 30 days' supply runs out in 5
        State.Order order = backend.state.addOrder(token, "Asha Rao", 25, new State.Item("108", "Metformin 500 mg tablet", 1, 36.0, true));
        backend.state.deliver(order);
        int id = placeWidget();

        AppWidgetsProvider provider = new AppWidgetsProvider();
        new WidgetDetailsViewModel(app).getWidgetDetailsData().observeForever(
                model -> provider.updateAppWidgetDetails(app, manager, new int[] {id}, model));
        Program.idle(Duration.ofSeconds(2));

        View widget = widgets.getViewFor(id);
        assertEquals("Refill due in", text(widget, R.id.txt_title));
        assertEquals("5", text(widget, R.id.txt_days));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/cards/reorder-widget")
                && token.equals(r.headers.get("x-access-token"))));
    }
}
