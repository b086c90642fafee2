/*
 * Lets the user pick a diagnostics appointment date and time slot, then hands the chosen slot on
 * to the review screen. onCreate builds the view model and both adapters, then loads the calendar
 * for the selected address's city; that response fills the date strip and the first slot list.
 * Tapping a date fetches that date's slots, and tapping a slot with free capacity records it and
 * enables the review button. mDates and mSlots are the same list objects the adapters display, so
 * they are changed in place and the adapters notified. The activity is registered on the event bus
 * from onCreate to onDestroy so it can update the promotion banner.
 */
package com.quavinor.diagnostics.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.customviews.recyclerview.SpeedyLinearLayoutManager;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.adapters.DiagnosticsSlotsListAdapter;
import com.quavinor.diagnostics.adapters.SlotCalendarAdapter;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.slots.SlotsCalendarModel;
import com.quavinor.diagnostics.model.slots.SlotsItem;
import com.quavinor.diagnostics.model.slots.SlotsListDataModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsSlotViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.DiagnosticCatalogConfigUpdateEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.DiagnosticCatalogConfigModel;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.DiagnosticCatalogConfig;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticSlotsBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DiagnosticsSlotsActivity extends BaseActivity<ActivityDiagnosticSlotsBinding> implements
        SlotCalendarAdapter.CalendarDateClickListener, DiagnosticsSlotsListAdapter.SlotSelectedListener {

    /**
     * Holds SlotsCalendarModel.SlotsDateItem entries and is the exact list handed to
     * slotCalendarAdapter, so it must be mutated in place, never reassigned.
     */
    public List mDates;
    /**
     * Holds SlotsItem entries backing diagnosticsSlotsListAdapter; its contents are replaced only
     * when a non-empty slot list arrives.
     */
    public List mSlots;
    public ActivityDiagnosticSlotsBinding activityDiagnosticSlotsBinding;

    public DiagnosticsSlotsListAdapter diagnosticsSlotsListAdapter;
    public SlotCalendarAdapter slotCalendarAdapter;
    /**
     * City id of the cart's selected address, appended to both slot request URLs; stays empty when
     * the cart has no address.
     */
    public String addressId = "";
    public final int DEFAULT_SELECTED = -1;
    /**
     * Position in mSlots of the currently selected slot, or DEFAULT_SELECTED when none; reset
     * whenever another date is tapped.
     */
    public int previousSelectedSlot = DEFAULT_SELECTED;
    /**
     * Starts at 0, so the first calendar date is treated as the current date before any tap, which
     * lets the first slot response mark it in setSlotsListView.
     */
    public int previousSelectedDate = 0;
    /**
     * Slot chosen by the user; null until a slot with capacity is tapped and cleared again on
     * every date change, which is what onReviewButtonClicked checks.
     */
    public SlotsItem slotsItem = null;
    public DiagnosticsSlotViewModel diagnosticsSlotViewModel;

    public static Intent createIntent(Context context, Bundle extras) {
        // Extras are copied only when a bundle is given, so callers may pass null.
        Intent intent = new Intent(context, DiagnosticsSlotsActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDiagnosticSlotsBinding = viewDataBinding;
        // The view model is scoped to this activity, so it outlives configuration changes while
        // the observers below are tied to this activity's lifecycle.
        diagnosticsSlotViewModel = ViewModelProviders.of(this).get(DiagnosticsSlotViewModel.class);
        init();
        // Registered after init so a config event cannot arrive before the banner view and binding
        // are ready.
        EventBus.getBusInstance().register(this);
    }

    private void init() {
        if (DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress() != null) {
            addressId = DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress().getCityId();
        }
        // The lists must exist before the adapters are built, since each adapter keeps the
        // reference passed to it here.
        mSlots = new ArrayList();
        mDates = new ArrayList();
        setTitle(getResources().getString(R.string.title_schedule_appointment));
        activityDiagnosticSlotsBinding.rvCalendar.setHasFixedSize(true);
        activityDiagnosticSlotsBinding.rvSlots.setHasFixedSize(true);
        activityDiagnosticSlotsBinding.rvSlots.setLayoutManager(new LinearLayoutManager(this));
        diagnosticsSlotsListAdapter = new DiagnosticsSlotsListAdapter(mSlots, this);
        activityDiagnosticSlotsBinding.rvSlots.setAdapter(diagnosticsSlotsListAdapter);
        activityDiagnosticSlotsBinding.rvSlots.addItemDecoration(new SimpleDividerItemDecoration(this, R.drawable.line_divider));
        activityDiagnosticSlotsBinding.rvCalendar.setLayoutManager(new SpeedyLinearLayoutManager(this, SpeedyLinearLayoutManager.HORIZONTAL, false));
        slotCalendarAdapter = new SlotCalendarAdapter(mDates, this);
        activityDiagnosticSlotsBinding.rvCalendar.setAdapter(slotCalendarAdapter);
        // The bottom bar starts with the review label and no click action; a listener is attached
        // only after a slot is picked in onSlotSelected.
        DiagnosticsCommon.updateDiagnosticsBottomBar(activityDiagnosticSlotsBinding.layoutDiagnosticBottomBar, getString(R.string.review), null, false);
        // Issued only after both adapters are attached, because its response handler notifies
        // them.
        callSlotsCalendar();
        // If the config is not cached yet, only a fetch is started here; the banner is updated
        // when its result arrives (onCatalogConfigUpdated).
        if (DiagnosticCatalogConfig.INSTANCE.getDiagnosticCatalogConfigModel() == null)
            DiagnosticCatalogConfig.INSTANCE.fetchDiagnosticCatalogConfig();
        else
            updateCashbackOnServiceDefect(DiagnosticCatalogConfig.INSTANCE.getDiagnosticCatalogConfigModel());
    }

    @Override
    public int getResId() {
        return R.layout.activity_diagnostic_slots;
    }

    @Override
    public HashMap getSource() {
        // Rank 0 means the date difference, when added, is measured from the first date in mDates.
        HashMap eventAttribute = getPageEventParams(0, true);
        eventAttribute.put(getString(R.string.ct_source), getString(R.string.p_patient_details));
        // Records whether the banner is currently on screen by reading the view's visibility.
        eventAttribute.put(getString(R.string.ct_cb_banner_shown), activityDiagnosticSlotsBinding.ivCashbackOnServiceDefect.getVisibility() == View.VISIBLE);
        return eventAttribute;
    }

    /**
     * Builds the analytics map shared by page and click events. Appointment date (from the first
     * slot) and the optional date difference are added only while mSlots is non-empty; rank is
     * then used as an index into mDates, so it must be in range whenever isWithDateDiff is true.
     */
    public final HashMap getPageEventParams(int rank, boolean isWithDateDiff) {
        HashMap eventAttribute;
        eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_order_type), "pathlab");
        if (mSlots.size() > 0) {
            eventAttribute.put(getString(R.string.ct_appointment_date), ((SlotsItem) mSlots.get(0)).getDate());
            if (isWithDateDiff)
                setDateDiffParam(eventAttribute, rank);
        }
        getSessionSlotsAvailability(eventAttribute);
        DiagnosticActionEventHelper.addItemCountsInEventMap(DiagnosticsSlotsActivity.this, eventAttribute);
        return eventAttribute;

    }

    public final void setDateDiffParam(HashMap eventAttribute, int rank) {
        // Difference between the date at mDates[rank] and today, both handled with the yyyy-MM-dd
        // pattern.
        eventAttribute.put(getString(R.string.ct_date_diff_from_appointment),
                Commons.createChangedNddDifference(((SlotsCalendarModel.SlotsDateItem) mDates.get(rank)).getDate(), Commons.getCurrentDate(), "yyyy-MM-dd", null));
    }

    /**
     * Scans the loaded slots and sets one availability flag per session band; the three keys are
     * written only when mSlots is non-empty, otherwise the map gets none of them.
     */
    public final void getSessionSlotsAvailability(HashMap eventAttribute) {
        boolean flagMorningSession = false;
        boolean flagAfternoonSession = false;
        boolean flageveningSession = false;
        if (mSlots.size() > 0) {
            for (SlotsItem slotsItem : (List<SlotsItem>) mSlots) {
                // Bands are [4:00, 11:00), [11:00, 16:00) and [16:00, 23:59:59). Once a flag is
                // set its test is skipped and the slot falls through to the next band, which it
                // cannot match. Example: a slot starting 11:00:00 fails the morning test (not
                // before 11:00) and equals the afternoon start, so it sets the afternoon flag. A
                // slot before 4:00 sets none.
                if (!flagMorningSession && isSlotBetweenTwoTime("4:00:00", "11:00:00", slotsItem.getStartTime())) {
                    flagMorningSession = true;
                } else if (!flagAfternoonSession && isSlotBetweenTwoTime("11:00:00", "16:00:00", slotsItem.getStartTime())) {
                    flagAfternoonSession = true;
                } else if (!flageveningSession && isSlotBetweenTwoTime("16:00:00", "23:59:59", slotsItem.getStartTime())) {
                    flageveningSession = true;
                }
            }
            eventAttribute.put(getString(R.string.morning_slot_available), flagMorningSession);
            eventAttribute.put(getString(R.string.afternoon_slot_available), flagAfternoonSession);
            eventAttribute.put(getString(R.string.evening_slot_available), flageveningSession);
        }
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_schedule_appointment);
    }

    public final void callSlotsCalendar() {
        showProgress(true);
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_SLOTS_BASE + "address-city/" + addressId;
        diagnosticsSlotViewModel.getSlotCalendar(url).observe(this, new Observer<CombinedModel<SlotsCalendarModel>>() {
            @Override
            public void onChanged(CombinedModel<SlotsCalendarModel> model) {
                // A response body means success: the hidden root is shown, dates are appended, the
                // initial slot list is shown and load analytics are sent.
                if (model.getResponse() != null) {
                    activityDiagnosticSlotsBinding.rlDiagSlotsRoot.setVisibility(View.VISIBLE);
                    setSlotsCalendarView(model.getResponse().getData().getCustomDatesObjList());
                    setSlotsListView(model.getResponse().getData().getSlots());
                    setAppAnalyticContentViewEvent();
                    // A null slot list is reported as a page loaded without slots, the same as an
                    // empty one.
                    if (model.getResponse().getData().getSlots() != null)
                        triggerSlotPageLoadEndEvent(!model.getResponse().getData().getSlots().isEmpty());
                    else
                        triggerSlotPageLoadEndEvent(false);
                    setPageEvents(null, null);
                } else {
                    if (model.getErrorModel() != null)
                        triggerErrorEvent(model.getErrorModel().getErrorMessage());
                    else
                        triggerErrorEvent(getString(R.string.error_generic));
                    // On failure a full-screen error view is shown whose retry reissues the whole
                    // calendar request.
                    loadErrorView(model.getErrorModel(), new ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            callSlotsCalendar();
                        }
                    });
                }

                // Reached on both paths, so the progress indicator set at the start is always
                // cleared.
                showProgress(false);
            }
        });


    }

    public final void triggerErrorEvent(String error_text) {
        HashMap eventAttribute = new HashMap();
        eventAttribute.put(getString(R.string.ct_page_name), getPageEventName());
        eventAttribute.put(getString(R.string.ct_error_text), error_text);
        // Reports the error text together with this page's name as a popup error event.
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string.popup_error));

    }

    public final void triggerSlotPageLoadEndEvent(boolean isWithSlots) {
        HashMap eventAttribute = new HashMap();
        // City id is always read; lab id is added only when a lab is selected; pincode comes from
        // the stored preference.
        eventAttribute.put(getString(R.string.ct_city_id), SelectedCityHelper.getInstance().getSelectedCity().getId());
        if (SelectedLabHelper.getInstance().getSelectedLab() != null)
            eventAttribute.put(getString(R.string.ct_lab_id), SelectedLabHelper.getInstance().getSelectedLab().getItemId());
        eventAttribute.put(getString(R.string.ct_pincode), PreferenceHelper.getString("user_selected_pincode"));
        eventAttribute.put(getString(R.string.ct_loaded_with_slots), isWithSlots);
        CleverTapManager.getInstance().makeCleverTapEvent(eventAttribute, getString(R.string._slot_page_load_end));

    }

    public final void setSlotsCalendarView(List list) {
        // Appends rather than replaces; the adapter is notified only if one is attached.
        mDates.addAll(list);
        if (activityDiagnosticSlotsBinding.rvCalendar.getAdapter() != null)
            activityDiagnosticSlotsBinding.rvCalendar.getAdapter().notifyDataSetChanged();
    }


    public final void callSlotsList(final String date) {
        // Uses the inline progress view, not the full-screen one, so the calendar stays usable
        // while a date's slots load.
        activityDiagnosticSlotsBinding.progress.setVisibility(View.VISIBLE);
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_SLOTS_BASE + "slots_by_date/" + date + "/address-city/" + addressId;
        diagnosticsSlotViewModel.getSlotLists(url).observe(this, new Observer<CombinedModel<SlotsListDataModel>>() {
            @Override
            public void onChanged(CombinedModel<SlotsListDataModel> model) {

                if (model.getResponse() != null) {
                    activityDiagnosticSlotsBinding.rlDiagSlotsRoot.setVisibility(View.VISIBLE);
                    setSlotsListView(model.getResponse().getData().getSlots());
                } else {
                    if (model.getErrorModel() != null)
                        triggerErrorEvent(model.getErrorModel().getErrorMessage());
                    else
                        triggerErrorEvent(getString(R.string.error_generic));
                    // Failure here shows a dialog whose retry repeats the request for the same
                    // date, leaving the loaded calendar on screen.
                    loadErrorDialog(model.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            callSlotsList(date);
                        }
                    });
                }
                // Cleared on both success and failure.
                activityDiagnosticSlotsBinding.progress.setVisibility(View.GONE);
            }

        });

    }

    /**
     * A non-empty list replaces mSlots and shows it; a null or empty list hides the list and shows
     * the empty text but leaves mSlots holding the earlier slots.
     */
    public final void setSlotsListView(List list) {
        if (list != null && !list.isEmpty()) {
            mSlots.clear();
            mSlots.addAll(list);
            activityDiagnosticSlotsBinding.rvSlots.getAdapter().notifyDataSetChanged();
            activityDiagnosticSlotsBinding.tvEmptyText.setVisibility(View.GONE);
            activityDiagnosticSlotsBinding.rvSlots.setVisibility(View.VISIBLE);
        } else {
            activityDiagnosticSlotsBinding.rvSlots.setVisibility(View.GONE);
            activityDiagnosticSlotsBinding.tvEmptyText.setVisibility(View.VISIBLE);

        }
        // Bounds check guards against mDates still being empty. The date at previousSelectedDate
        // is then flagged with whether this list had slots.
        if (previousSelectedDate >= 0 && previousSelectedDate < mDates.size()) {
            ((SlotsCalendarModel.SlotsDateItem) mDates.get(previousSelectedDate)).setSlotPresent(list != null && !list.isEmpty());
            activityDiagnosticSlotsBinding.rvCalendar.getAdapter().notifyItemChanged(previousSelectedDate);
        }
    }

    /**
     * Marks the chosen slot as selected, clears the previous selection and
     * enables the review button. Slots without available capacity are ignored.
     *
     * @param slotsItem           {@link SlotsItem}
     * @param previousSelectedPos position of the chosen slot in the list
     */
    @Override
    public void onSlotSelected(SlotsItem slotsItem, int previousSelectedPos) {
        // Slots with zero or negative capacity are ignored, leaving the current selection and
        // review button unchanged.
        if (slotsItem.getAvailableCapacity() > 0) {
            this.slotsItem = slotsItem;
            // The previously selected slot is unmarked first so that only one slot shows as
            // selected.
            if (previousSelectedSlot != DEFAULT_SELECTED) {
                ((SlotsItem) mSlots.get(previousSelectedSlot)).setSelected(false);
                diagnosticsSlotsListAdapter.notifyItemChanged(previousSelectedSlot, mSlots.get(previousSelectedSlot));
            }
            slotsItem.setSelected(true);
            diagnosticsSlotsListAdapter.notifyItemChanged(previousSelectedPos, slotsItem);
            // Stored so the next tap can unmark this row and the review event can report its rank.
            previousSelectedSlot = previousSelectedPos;
            setSlotClickedEvent(slotsItem, previousSelectedPos, getString(R.string.i_appointment_time));
            // Attaches onReviewButtonClicked to the bottom bar now that a valid slot exists.
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticSlotsBinding.layoutDiagnosticBottomBar, this::onReviewButtonClicked);
        }


    }

    public final void setSlotClickedEvent(SlotsItem slotsItem, int previousSelectedPos, String event) {
        // isWithDateDiff is false, so the slot position is never used to index mDates; it only
        // becomes the result rank.
        HashMap eventAttribute = getPageEventParams(previousSelectedPos, false);
        eventAttribute.put(getString(R.string.ct_source), getPageEventName());
        eventAttribute.put(getString(R.string.ct_result_rank), previousSelectedPos);
        eventAttribute.put(getString(R.string.ct_appointment_slot), slotsItem.getStartTime() + " " + slotsItem.getEndTime());
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventAttribute, event, null);

    }

    @Override
    public void onCalendarDateClicked(SlotsCalendarModel.SlotsDateItem dateItem, int pos) {
        // Clearing the slot means review shows the prompt toast until a slot for the new date is
        // chosen.
        slotsItem = null;

        // The old date is unmarked and its slot-present flag cleared; on the first tap the old
        // date is index 0.
        if (previousSelectedDate != DEFAULT_SELECTED) {
            ((SlotsCalendarModel.SlotsDateItem) mDates.get(previousSelectedDate)).setSelected(false);
            ((SlotsCalendarModel.SlotsDateItem) mDates.get(previousSelectedDate)).setSlotPresent(false);
            slotCalendarAdapter.notifyItemChanged(previousSelectedDate, mDates.get(previousSelectedDate));
        }
        dateItem.setSelected(true);
        slotCalendarAdapter.notifyItemChanged(pos, dateItem);
        // Slot positions from the old date's list no longer apply, so the slot selection is reset.
        previousSelectedSlot = -1;
        // Set before the request because setSlotsListView marks slot presence on the date at
        // previousSelectedDate when the response arrives.
        previousSelectedDate = pos;
        callSlotsList(dateItem.getDate());
        // Passing null removes the review click action until a new slot is selected.
        DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticSlotsBinding.layoutDiagnosticBottomBar, null);
        setCalendarClickedEvent(dateItem, pos);
    }

    public final void setCalendarClickedEvent(SlotsCalendarModel.SlotsDateItem slotsDateItem, int pos) {
        // Date difference uses the tapped position; since the slot request is asynchronous, mSlots
        // still holds the previous date's slots, and the date fields are added only if that list
        // is non-empty.
        HashMap eventAttribute = getPageEventParams(pos, true);
        eventAttribute.put(getString(R.string.ct_source), getPageEventName());
        eventAttribute.put(getString(R.string.ct_result_rank), pos);
        eventAttribute.put(getString(R.string.ct_appointment_date), slotsDateItem.getDate());
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(eventAttribute, getString(R.string.i_appointment_date), null);
    }


    // Start time is inclusive, end time is exclusive.
    public final boolean isSlotBetweenTwoTime(String argStartTime, String argEndTime, String argIntervalTime) {
        // All three strings are parsed on the same base day, so only time of day is compared.
        // Example: "10:30:00" against 4:00:00 to 11:00:00 is after the start and before the end,
        // so true; "11:00:00" against the same range is false because the end is exclusive.
        Calendar start = getCalendarObject(argStartTime);
        Calendar end = getCalendarObject(argEndTime);
        Calendar current = getCalendarObject(argIntervalTime);
        Date date = current.getTime();

        if (date.equals(start.getTime()) || (date.after(start.getTime()) && date.before(end.getTime())))
            return true;
        return false;
    }

    public final Calendar getCalendarObject(String time) {
        Date timeDate = null;
        try {
            // A new format is built per call using the default locale and time zone.
            timeDate = new SimpleDateFormat("HH:mm:ss").parse(time);
        } catch (ParseException e) {
            LogUtils.logError(e);
        }
        // If parsing failed, the calendar keeps the current date and time, so comparisons with
        // parsed times then span different days.
        Calendar calendar = Calendar.getInstance();
        if (timeDate != null) {
            calendar.setTime(timeDate);
        }
        return calendar;
    }

    public void onReviewButtonClicked(View view) {
        // With no selected slot the user is prompted; otherwise the review event is sent with the
        // stored slot rank.
        if (slotsItem == null) {
            Commons.toastLong(this, "Please select a slot !");
        } else {
            setSlotClickedEvent(slotsItem, previousSelectedSlot, getString(R.string.l_review_order));
            // The chosen slot is stored in the shared cart singleton before the review screen
            // starts.
            DiagnosticsSingleTonCart.INSTANCE.setSlotsItem(slotsItem);

            startActivity(DiagnosticsReviewActivity.makeIntent(this, null));
        }
    }

    private void setAppAnalyticContentViewEvent() {
        // Two analytics events are sent under the same d_slot_select key, one for content view and
        // one for slot selection.
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_slot_select", getString(R.string.af_content_view), null);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_slot_select", getString(R.string.af_d_slot_selection), null);
    }

    public final void updateCashbackOnServiceDefect(DiagnosticCatalogConfigModel diagnosticCatalogConfigModel) {
        // The banner image is loaded only when config data, a non-empty banner URL and a promotion
        // flag equal to TRUE are all present; a null flag value counts as false.
        if (diagnosticCatalogConfigModel != null && diagnosticCatalogConfigModel.getData() != null
                && diagnosticCatalogConfigModel.getData().getPromotionBannerUrl() != null && !TextUtils.isEmpty(diagnosticCatalogConfigModel.getData().getPromotionBannerUrl().getValue()) &&
                diagnosticCatalogConfigModel.getData().isPromotionApplicable() != null && Boolean.TRUE.equals(diagnosticCatalogConfigModel.getData().isPromotionApplicable().getValue()))
            BitmapUtils.setUrlImageUsingGlide(this, diagnosticCatalogConfigModel.getData().getPromotionBannerUrl().getValue(), activityDiagnosticSlotsBinding.ivCashbackOnServiceDefect, null);
        else
            activityDiagnosticSlotsBinding.ivCashbackOnServiceDefect.setVisibility(View.GONE);
    }


    /**
     * Invoked by the Otto bus when a config update event is posted, and only while this activity
     * is registered.
     */
    @Subscribe
    public void onCatalogConfigUpdated(DiagnosticCatalogConfigUpdateEvent event) {
        updateCashbackOnServiceDefect(event.getDiagnosticCatalogConfigModel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate so the bus stops delivering
        // events to a destroyed activity.
        EventBus.getBusInstance().unregister(this);
    }
}
