/*
 * Shows the user's active refills as a horizontal row of cards and lets them move a refill's next
 * delivery date with a date picker. onResume reloads the list through the view model. Selecting a
 * card records its position and loads that refill's details, which open a picker bounded by the
 * server's minimum and maximum dates. The picked date leads either to the medicine confirmation
 * screen or to a confirm dialog whose confirm action sends the reschedule request, and a reply
 * with no error key reloads the list. The fields cards, selectedCardPosition, daysToNewNdd and
 * daysToOriginalNdd carry state between these steps, so a list must be loaded and a card selected
 * before the confirm dialog reads them.
 */
package com.quavinor.refills.view.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.customviews.ItemOffsetDecorationFirstExtra;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity;
import com.quavinor.refills.RefillTypes;
import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.refills.model.RefillListModel;
import com.quavinor.refills.view.adapter.RefillsAdapter;
import com.quavinor.refills.view.fragment.ConfirmRescheduleDialog;
import com.quavinor.refills.view.fragment.InactiveRefillsActivity;
import com.quavinor.refills.viewmodel.RefillsViewModel;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.MyWebViewClient;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RefillsActivityBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RefillsActivity extends BaseCartActionBarActivity<RefillsActivityBinding>
        implements RefillsAdapter.RefillCardListener {

    public RefillsViewModel viewModel;
    public RefillsActivityBinding binding;
    public RefillsAdapter adapter;
    /**
     * Cards from the latest active-refills response, set only when at least one refill is active;
     * showConfirmRescheduleDialog indexes it with selectedCardPosition, so both must come from the
     * same load.
     */
    public List<RefillListModel.RefillCards> cards;
    /**
     * Position reported by the adapter when the user moves to a card, kept so the later confirm
     * dialog can find that card's medicines and patient name.
     */
    public int selectedCardPosition;
    /**
     * Days from today to the picked date and to the current delivery date, set in
     * onRescheduleDateSelected and read afterwards by the confirm dialog arguments and the
     * reschedule analytics event.
     */
    public int daysToNewNdd, daysToOriginalNdd;

    @Override
    public String getSourceName() {
        return getString(R.string.p_my_refills);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before setupWebView, which reaches the web view and
        // progress bar through it.
        binding = (RefillsActivityBinding) getViewBinding();
        setupWebView();
        setToolbarTitleResource(binding.toolbar, R.string.title_my_med_refills);
        viewModel = ViewModelProviders.of(this).get(RefillsViewModel.class);
        QuaviNor.refillsOpened = true;
        CleverTapSourceMapping.refillsSource = getSourceName();
        // Registration lets onCartCountChanged receive bus events; it is paired with the
        // unregister in onDestroy.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and holding on to, a destroyed
        // activity.
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public HashMap getBaseEventParams() {
        // Holds only the source name; trackRefillsLoaded starts from this map and adds its own
        // keys.
        HashMap<String, Object> eventParam = new HashMap<>();
        eventParam.put(getString(R.string.ct_source), getSourceName());
        return eventParam;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refills_activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the list reflects any change made while the activity was
        // in the background.
        loadActiveRefills();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the visible web view's history; otherwise a launch carrying the
        // "from:deeplink" extra goes to the home screen instead of simply closing.
        if (binding.webView.getVisibility() == View.VISIBLE && binding.webView.canGoBack())
            binding.webView.goBack();
        else if ((getIntent() != null) && (getIntent().getExtras() != null) && getIntent().getExtras().containsKey("from:deeplink")) {
            Commons.openHomeScreen(this);
        } else
            super.onBackPressed();
    }

    @Override
    public void onCardPositionChanged(int refillId, int position) {
        // The position is stored before the details request so the dialogs opened from its result
        // read the matching card.
        selectedCardPosition = position;
        loadRefillDetails(String.valueOf(refillId));
    }

    public final void loadActiveRefills() {
        // The container stays hidden while loading and is shown again only on a successful result
        // in onActiveRefillsLoaded.
        binding.refillsContainer.setVisibility(View.GONE);
        showLoading(true);
        viewModel.getRefills(RefillTypes.active.toString())
                .observe(this, this::onActiveRefillsLoaded);
    }

    public void rescheduleNdd(final String refillId, final String date) {
        showLoading(true);
        // The lambda captures the id and date so a failed request can be resent with the same
        // values through ReloadRescheduleListener.
        viewModel.rescheduleRefill(refillId, date).observe(this, model -> onRescheduleResponse(refillId, date, model));
    }

    public final void loadRefillDetails(final String refillId) {
        showLoading(true);
        viewModel.getRefillDetails(refillId)
                .observe(this, this::onRefillDetailsLoaded);
    }

    public void onInactiveRefillsClick(View view, boolean showHowRefillsWork, int activeRefills) {
        if (showHowRefillsWork) {
            // When the flag is set, the explanation page opens; otherwise the inactive list opens
            // with the refill type "inactive" in its bundle.
            startActivity(new Intent(this, HowRefillWorksWebActivity.class));
        } else {
            final Bundle bundle = new Bundle();
            bundle.putString("refill:type", RefillTypes.inactive.toString());
            trackInactiveRefillsView(activeRefills);
            startActivity(InactiveRefillsActivity.getLaunchIntent(this, bundle));
        }
    }

    public void onCreateNewRefillClick(View view, int activeRefills) {
        // The preference flag is written before the order screen starts, so it is already set when
        // that screen opens.
        PreferenceHelper.putBoolean("show:slot:selected", true);
        trackCreateNewRefill(activeRefills);
        startActivity(new Intent(this, OrderMedicineActivity.class));
    }

    public final void onActiveRefillsLoaded(CombinedModel model) {
        // A null model is ignored, so the loader stays on screen until a non-null result arrives.
        if (model != null) {
            showLoading(false);
            if (model.getResponse() != null) {
                int activeRefills = ((RefillListModel) model.getResponse()).getData().getTotalActiveRefills();
                // -1 marks that no card exists; trackRefillsLoaded leaves the days-to-delivery
                // property out in that case.
                int refillDepletingInDays = -1;
                if (activeRefills > 0) {
                    showRefillCards(model, activeRefills, -1);
                    // Only the first card's day difference is reported, and reading it is safe
                    // here because activeRefills is above zero.
                    refillDepletingInDays = ((RefillListModel) model.getResponse()).getData().getCards().get(0).getNddDateDiff();
                }
                binding.setActiveRefillCount(activeRefills);
                binding.setInactiveRefillCount(((RefillListModel) model.getResponse()).getData().getTotalInactiveRefills());
                // Exposes this activity to the layout's bindings as its click handler.
                binding.setHandler(this);
                binding.setIsLoaded(true);
                binding.executePendingBindings();
                binding.refillsContainer.setVisibility(View.VISIBLE);
                trackRefillsLoaded(activeRefills, refillDepletingInDays);
            } else {
                // On failure, the retry listener calls loadActiveRefills again.
                handleApiError(model.getErrorModel(), new RefreshActiveRefillsListener(this));
            }
        }
    }

    public final void showRefillCards(CombinedModel model, int activeCount, int inactiveCount) {
        cards = ((RefillListModel) model.getResponse()).getData().getCards();
        // Layout manager and item decoration are added only the first time, so reloads do not
        // stack extra offsets; the adapter itself is rebuilt with the new cards on every load.
        if (adapter == null) {
            binding.refillsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            final RecyclerView.ItemDecoration itemDecoration =
                    new ItemOffsetDecorationFirstExtra(this, R.dimen.pad_5dp, R.dimen.pad_16dp);
            binding.refillsRecyclerView.addItemDecoration(itemDecoration);
            binding.refillsRecyclerView.setHasFixedSize(true);
        }
        adapter = new RefillsAdapter(cards, this);
        binding.refillsRecyclerView.setAdapter(adapter);
    }

    /**
     * Both server bounds come as yyyy-MM-dd strings; each is converted to a long English
     * day-and-month format and parsed back into milliseconds for the picker. A max date of
     * "Lifetime" leaves the upper bound open. Any exception, including a null dialog from
     * buildDatePickerDialog, is only logged and no picker appears.
     */
    public void showRescheduleDialog(final RefillDetailsModel model) {
        DatePickerDialog datePickerDialog = buildDatePickerDialog(model);
        try {
            String minDate = model.getData().getCanEditNDD().getMinDate();
            String maxDate = model.getData().getCanEditNDD().getMaxDate();

            if (maxDate != null && (!maxDate.equals("Lifetime"))) {
                String maxDateInput = Utility.convertDateFormat(model.getData().getCanEditNDD().getMaxDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
                SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH);
                Date date1 = formatter.parse(maxDateInput);
                datePickerDialog.getDatePicker().setMaxDate(date1.getTime());
            }
            if (minDate != null) {
                String minDateInput = Utility.convertDateFormat(model.getData().getCanEditNDD().getMinDate(), "yyyy-MM-dd", "EEEE dd MMM, yyyy");
                SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MMM, yyyy", Locale.ENGLISH);
                Date date1 = formatter.parse(minDateInput);
                datePickerDialog.getDatePicker().setMinDate(date1.getTime());
            }
            datePickerDialog.show();
        } catch (Exception e) {
            LogUtils.d(e);
        }
    }

    /**
     * The picker opens at the current delivery date. A null callback goes to the constructor and
     * the positive button is replaced, so a date is delivered only when the Reschedule button is
     * pressed. Calendar's zero-based month matches the picker's. A parse failure returns null.
     */
    public final DatePickerDialog buildDatePickerDialog(final RefillDetailsModel model) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar cal;
        try {
            Date date = sdf.parse(model.getData().getDisplayNdd());
            cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            final DatePickerDialog.OnDateSetListener onDateSetListener =
                    (view, y, m, d) -> onRescheduleDateSelected(model, view, y, m, d);
            final DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.datepicker, null, year, month, day);
            // An empty title keeps the picker free of a date header text.
            datePickerDialog.setTitle("");
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.reschedule), (dialog, which) -> {
                        applyDatePickerSelection(datePickerDialog, onDateSetListener, dialog, which);
                    });
            return datePickerDialog;
        } catch (ParseException e) {
            LogUtils.d(e);
            return null;
        }
    }

    public static void applyDatePickerSelection(DatePickerDialog dialog, DatePickerDialog.OnDateSetListener listener,
                                                DialogInterface dialogInterface, int id) {
        DatePicker datePicker = dialog.getDatePicker();
        // Clearing focus commits a date that is still being typed into the picker
        datePicker.clearFocus();
        // Values are read after clearFocus, so the listener gets the date as committed.
        listener.onDateSet(datePicker, datePicker.getYear(),
                datePicker.getMonth(), datePicker.getDayOfMonth());
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string; the month is raised by one because the picker's
     * months start at zero. For example, monthOfYear 0 and dayOfMonth 7 give month "01" and day
     * "07".
     */
    public final void onRescheduleDateSelected(RefillDetailsModel model, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String day;
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        } else {
            day = "" + dayOfMonth;
        }
        String month;
        int chooseMonth = monthOfYear + 1;
        if (chooseMonth < 10) {
            month = "0" + chooseMonth;
        } else {
            month = "" + chooseMonth;
        }
        String selectedDate = year + "-" + month + "-" + day;
        daysToNewNdd = Utility.getDaysBetween(Utility.getCurrentDate(Utility.YYYY_MM_DD_FORMAT), selectedDate);
        daysToOriginalNdd = Utility.getDaysBetween(Utility.getCurrentDate(Utility.YYYY_MM_DD_FORMAT), model.getData().getDisplayNdd());
        // Dates up to this limit need the medicines confirmed before rescheduling
        if (selectedDate.compareTo(model.getData().getCanEditNDD().showComfirmMedicinesBeforeDate) <= 0) {
            openConfirmMedicines(this.getCurrentFocus(), selectedDate, model);
        } else {
            showConfirmRescheduleDialog(model, selectedDate, model.getData().getDisplayNdd());
        }
        // The event is sent as soon as a date is picked, in either branch, before the user
        // confirms anything.
        trackRescheduleConfirmed(model.getData().getId());
    }


    public final void rescheduleRefill(RefillDetailsModel model, String selectedDate) {
        // The Integer id is turned into the string form the reschedule request takes.
        rescheduleNdd(model.getData().getId().toString(), selectedDate);
    }

    /**
     * The dialog receives the selected card's medicines and patient name, both dates reformatted
     * as day, short month and year, and the day counts from onRescheduleDateSelected. It cannot be
     * cancelled, so the user must act on it, and its confirm action sends the reschedule request.
     */
    public final void showConfirmRescheduleDialog(final RefillDetailsModel model, String selectedDate, String originalNdd) {
        ConfirmRescheduleDialog dialog = new ConfirmRescheduleDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        dialog.setOnConfirmListener(() -> rescheduleRefill(model, selectedDate));
        RefillListModel.RefillCards refillCard = cards.get(selectedCardPosition);
        args.putParcelableArrayList("key:obj", refillCard.getMedicines());
        args.putString("key:orig:date", Utility.convertDateFormat(originalNdd, "yyyy-MM-dd", "dd MMM yyyy"));
        args.putString("key_selected_date", Utility.convertDateFormat(selectedDate, "yyyy-MM-dd", "dd MMM yyyy"));
        args.putString("patient_name", refillCard.getPatientName());
        args.putInt("key_days_to_ndd", daysToNewNdd);
        args.putInt("key_days_to_orig_ndd", daysToOriginalNdd);
        args.putInt("refill:id", model.getData().getId());
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Starts the confirmation screen with the refill id, the chosen date when not null, and
     * deliverNow false, then records this screen as its analytics source and sends the navigation
     * event.
     */
    public void openConfirmMedicines(View view, String date, final RefillDetailsModel model) {
        final Bundle bundle = new Bundle();
        bundle.putInt("refill:id", model.getData().getId());
        if (date != null)
            bundle.putString("deliveryDate", date);
        bundle.putBoolean("deliverNow", false);
        startActivity(ConfirmRefillMedicinesActivity.createIntent(this, bundle));
        CleverTapSourceMapping.confirmRefillMedicinesSource = getSourceName();
        HashMap<String, Object> eventParam = new HashMap<>();
        eventParam.put(getString(R.string.ct_source), getSourceName());
        eventParam.put(getString(R.string.ct_destination), getString(R.string.p_confirm_medicine));
        AnalyticsManager.getInstance().trackEvent(eventParam, getString(R.string.l_confirm_medicine_quantity));
    }

    public final void onRefillDetailsLoaded(CombinedModel model) {
        // As with the list load, a null model is ignored; an error shows a dialog with a retry
        // listener instead of the picker.
        if (model != null) {
            showLoading(false);
            if (model.getResponse() != null) {
                showRescheduleDialog((RefillDetailsModel) model.getResponse());
            } else
                showErrorDialog(model.getErrorModel(), new DialogRetryListener());
        }
    }

    /**
     * A reply whose data carries a non-empty error key is shown as a server error; an empty key
     * means success and the list is reloaded. A reply with null data only hides the loader. A
     * failed call offers a retry that resends the same id and date.
     */
    public final void onRescheduleResponse(String refillId, String date, CombinedModel model) {
        if (model != null) {
            showLoading(false);
            if (model.getResponse() != null) {
                showLoading(false);
                if (((RefillDetailsModel) model.getResponse()).getData() != null) {
                    String message = ((RefillDetailsModel) model.getResponse()).getData().getErrorKey();
                    if (!TextUtils.isEmpty(message)) {
                        showErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, message),
                                new DialogRetryListener());
                    } else {
                        loadActiveRefills();
                    }
                }
            } else
                handleApiError(model.getErrorModel(), new ReloadRescheduleListener(this, refillId, date));
        }
    }

    public void trackRefillsLoaded(int activeRefills, int refillDepletingInDays) {
        HashMap<String, Object> properties = getBaseEventParams();
        properties.put(getString(R.string.ct_num_active_refills), activeRefills);
        // The -1 sentinel from onActiveRefillsLoaded keeps the property out when no card exists.
        if (refillDepletingInDays > -1)
            properties.put(getString(R.string.ct_days_to_ndd_of_first_card), refillDepletingInDays);
        AnalyticsManager.getInstance().trackEvent(properties, getSourceName());
    }

    public final void trackCreateNewRefill(int activeRefills) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(getString(R.string.ct_source), getSourceName());
        properties.put(getString(R.string.ct_num_active_refills), activeRefills);
        properties.put(getString(R.string.ct_destination), getString(R.string.title_order_medicines));
        AnalyticsManager.getInstance().trackEvent(properties, getString(R.string.l_create_new_refill));
    }

    public final void trackInactiveRefillsView(int activeRefills) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(getString(R.string.ct_source), getSourceName());
        properties.put(getString(R.string.ct_num_active_refills), activeRefills);
        // The destination label is the same order-medicines title that trackCreateNewRefill uses.
        properties.put(getString(R.string.ct_destination), getString(R.string.title_order_medicines));
        AnalyticsManager.getInstance().trackEvent(properties, getString(R.string.l_view_inactive_refills));
    }

    /**
     * Reports the day counts left by the last date picked in onRescheduleDateSelected, with the
     * confirmed flag always true.
     */
    public final void trackRescheduleConfirmed(Integer id) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(getString(R.string.ct_source), getSourceName());
        properties.put(getString(R.string.ct_days_to_original_ndd), daysToOriginalNdd);
        properties.put(getString(R.string.ct_days_to_new_ndd), daysToNewNdd);
        properties.put(getString(R.string.ct_confirmed), true);
        properties.put(getString(R.string.ct_refill_id), id);
        AnalyticsManager.getInstance().trackEvent(properties, getString(R.string.i_refill_card_calendar_date));
    }

    /**
     * The progress bar follows page loading and is hidden once progress reaches 100.
     */
    public final void setupWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        // JavaScript is enabled for every page this web view loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.progressBar.setProgress(progress);
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent event) {
        // Cart updates are applied to the toolbar only while the activity is active.
        if (isActivityActive()) {
            setCartCount(binding.toolbar, event.getCartCount());
        }
    }
}
