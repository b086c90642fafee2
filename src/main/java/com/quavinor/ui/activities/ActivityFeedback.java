/*
 * Runs a post-order rating screen. It fetches the order's feedback settings from the server, shows
 * the order summary, and lets the user pick a score from 1 to 10, which colours the scale and
 * fills two columns of checkbox reasons. It then submits the score, the notes and the checked
 * reason ids. Three pieces of state are shared: `response`, set by the load call and read by
 * nearly every handler; `scaleNum`, the chosen score; and `listParams`, the checked ids. After a
 * successful submit, remote-config thresholds decide whether an in-app review prompt opens or an
 * event is sent to the React Native layer.
 */
package com.quavinor.ui.activities;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.FeedbackSkipEvent;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.Attributes;
import com.quavinor.models.OrderFeedbackModel;
import com.quavinor.models.RatingModel;
import com.quavinor.models.RightParameter;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.models.WrongParameter;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityFeedbackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ActivityFeedback extends BaseActivity<ActivityFeedbackBinding> {

    /**
     * Parameter ids of the reason checkboxes that are ticked right now. It is cleared whenever the
     * reason set is rebuilt, and it is only sent as "parameters" when it is not empty.
     */
    public final ArrayList listParams = new ArrayList();
    public OrderFeedbackModel response;
    public ActivityFeedbackBinding activityFeedbackBinding;
    /**
     * The selected score, from 1 to 10. It stays 0 until a score box is tapped, and submit refuses
     * to send while it is 0.
     */
    public int scaleNum;
    /**
     * Both defaults are overwritten in `init` from remote config, so they only hold between
     * construction and `init`.
     */
    public int googlePlayReviewPromptRating = 10;
    public int referralPromptRating = 7;
    /**
     * These flags stop the reason list from being rebuilt when the user taps another score in the
     * same band. Each show method clears the other band's flag, so crossing the midpoint forces a
     * rebuild.
     */
    public boolean isLowRatingViewsCreated = false, isHighRatingViewsCreated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Pan mode moves the window instead of resizing it, so the notes field stays visible while
        // the keyboard is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        activityFeedbackBinding = viewDataBinding;
        // The request starts before listeners are attached. Until it returns, `response` is null
        // and any score or submit tap finishes the screen through the guard in `onRatingSelected`.
        loadOrderFeedbackPreRequisites();
        init();
    }

    public void init() {
        // All ten score boxes and Submit share one handler, which tells them apart by view
        // identity.
        activityFeedbackBinding.tvRate1.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate2.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate3.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate4.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate5.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate6.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate7.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate8.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate9.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.tvRate10.setOnClickListener(this::onRatingSelected);
        activityFeedbackBinding.txtSubmit.setOnClickListener(this::onRatingSelected);

        activityFeedbackBinding.txtSkip.setOnClickListener(v -> {

            // Skip event for CleverTap
            HashMap eventMap = new HashMap();
            eventMap.put(getString(R.string.ct_source), getPageEventName());
            eventMap.put(getString(R.string.ct_element_name), "skip_button");
            eventMap.put(getString(R.string.ct_element_unique_name), "skip_button");
            CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.element_clicked));

            // The skip event is posted only when data has loaded. It carries the order id and the
            // order type that `updateUI` stored as the tag of `tvOrderId`.
            if (response != null && response.getData() != null)
                EventBus.getBusInstance().post(new FeedbackSkipEvent(response.getData().orderId,
                        (String) activityFeedbackBinding.tvOrderId.getTag()));
            finish();
        });
        FirebaseRemoteConfig remoteConfig = QuaviNor.instance.getFirebaseRemoteConfig();
        // Remote-config doubles are truncated to int, so 9.0 becomes 9. A key with no value reads
        // as 0.0. A threshold of 0 means the review prompt never matches a submitted score, and
        // every submission reaches the referral branch.
        googlePlayReviewPromptRating = (int) remoteConfig.getDouble("google_play_review_prompt_rating");
        referralPromptRating = (int) remoteConfig.getDouble("referral_prompt_rating");
    }

    @Override
    public int getResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public HashMap getSource() {
        HashMap map = new HashMap();
        // The source reported for this page is always the home page name.
        map.put(getString(R.string.ct_source), getString(R.string.p_home));
        return map;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_rating_post_order);
    }

    @Override
    public void setActionBar() {
        super.setActionBar();
        initActionBar();
    }

    /**
     * Up navigation is hidden to match the disabled back button, so the screen can only be left
     * through its own actions.
     */
    private void initActionBar() {
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.rate_us));
    }

    public final void loadOrderFeedbackPreRequisites() {
        // The progress indicator is hidden again in both the success and failure callbacks.
        showProgress(true);
        PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<OrderFeedbackModel>(ActivityFeedback.this, new PeRetrofitCallback.PeListener<OrderFeedbackModel>() {
            @Override
            public void onResponse(Call<OrderFeedbackModel> call, OrderFeedbackModel response) {
                showProgress(false);
                // The response is stored before `updateUI` runs, because `updateUI` and every
                // later handler read it from this field.
                ActivityFeedback.this.response = response;
                updateUI();
            }

            @Override
            public void onFailure(Call<OrderFeedbackModel> call, PeErrorModel peErrorModel) {
                showProgress(false);
                // The retry view reissues the same request, which shows progress again and
                // replaces `response` on success.
                loadErrorView(peErrorModel, new ViewRetryListener() {
                    @Override
                    public void onClick(View view) {
                        super.onClick(view);
                        loadOrderFeedbackPreRequisites();
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map map) {
            }
        }
        );

        PeRetrofitService.getPeApiService().getOrderFeedback(WebHelper.RequestUrl.POPUP)
                .enqueue(peRetrofitCallback);
    }

    public final void updateUI() {
        // The page load event is sent first, so it fires even when data or attributes turn out to
        // be missing.
        makePageLoadEvent();
        OrderFeedbackModel.Data data = response.getData();
        if (data == null)
            return;

        Attributes attributes = data.getAttributes();
        // Stopping when the activity is finishing avoids starting a Glide load and filling views
        // on a screen that is closing.
        if (isFinishing() || attributes == null)
            return;
        Glide.with(this).load(attributes.getImageUrl()).into(activityFeedbackBinding.ivCharacter);
        activityFeedbackBinding.tvOrderId.setText(attributes.getOrderIdText() + ": " + data.getOrderId());
        // The order type is kept as a view tag so the skip handler can read it later without
        // touching `response`.
        activityFeedbackBinding.tvOrderId.setTag(data.getOrderType());
        activityFeedbackBinding.tvBillAmount.setText(attributes.getBillAmountText() + ": " + data.getBillAmount());
        activityFeedbackBinding.tvSavings.setText(attributes.getSavingText() + ": " + getString(R.string.rupee) + data.getSaving());
        activityFeedbackBinding.tvStaticQues.setText(attributes.getFeedbackQuestionText());
    }

    public final void makePageLoadEvent() {
        CommonsKtKt.addSourceParamToMap(
                getSource(),
                this,
                pageLoadId,
                getPageEventName()
        );
    }

    public final void addInteractionEvent(PropertyCta propertyCta) {
        SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(
                this,
                null,
                pageLoadId,
                getPageEventName(),
                Section.BODY.getType(),
                Property.RATINGS_POST_ORDER.getType(),
                propertyCta.getType(),
                -1,
                null,
                -1,
                getItemMap()
        );
    }

    /**
     * Reports the score as custom column 1. It reads `scaleNum` at call time, so the rating event
     * sent from `setRatingScaleStyle` carries the newly chosen score.
     */
    private HashMap getItemMap() {
        HashMap eventMap = new HashMap();
        eventMap.put(getString(R.string.ct_custom_column1_name), getString(R.string.rating));
        eventMap.put(getString(R.string.ct_custom_column1_value), scaleNum);
        return eventMap;
    }

    public void onRatingSelected(View v) {
        // With no loaded data there are no rating bands or reasons to show, so any tap simply
        // closes the screen.
        if (response == null || response.getData() == null) {
            finish();
            return;
        }
        // The first tap swaps the character image for the reasons and notes area. Later calls,
        // including a Submit tap, repeat this without visible change.
        setVisilities();
        if (v == null)
            return;

        if (v == activityFeedbackBinding.tvRate1) {
            // `setRatingTexts` runs first as the argument. It updates the texts and returns the
            // band colour. If no band lists the score it returns -1, which as an ARGB int is
            // opaque white.
            setRatingScaleStyle(1, setRatingTexts(1));
        } else if (v == activityFeedbackBinding.tvRate2) {
            setRatingScaleStyle(2, setRatingTexts(2));
        } else if (v == activityFeedbackBinding.tvRate3) {
            setRatingScaleStyle(3, setRatingTexts(3));
        } else if (v == activityFeedbackBinding.tvRate4) {
            setRatingScaleStyle(4, setRatingTexts(4));
        } else if (v == activityFeedbackBinding.tvRate5) {
            setRatingScaleStyle(5, setRatingTexts(5));
        } else if (v == activityFeedbackBinding.tvRate6) {
            setRatingScaleStyle(6, setRatingTexts(6));
        } else if (v == activityFeedbackBinding.tvRate7) {
            setRatingScaleStyle(7, setRatingTexts(7));
        } else if (v == activityFeedbackBinding.tvRate8) {
            setRatingScaleStyle(8, setRatingTexts(8));
        } else if (v == activityFeedbackBinding.tvRate9) {
            setRatingScaleStyle(9, setRatingTexts(9));
        } else if (v == activityFeedbackBinding.tvRate10) {
            setRatingScaleStyle(10, setRatingTexts(10));
        } else if (v == activityFeedbackBinding.txtSubmit) {
            // Submitting needs a chosen score. Tapping Submit with `scaleNum` still 0 only shows a
            // toast.
            if (scaleNum == 0) {
                Commons.toastLong(this, getString(R.string.select_rating));
                return;
            }
            execFeedbackWS();
        }
    }

    public final void execFeedbackWS() {

        // The submit interaction event is sent on every attempt, including each retry from the
        // error dialog.
        addInteractionEvent(PropertyCta.SUBMIT_BUTTON);

        String url = WebHelper.RequestUrl.REQ_SUBMIT_ORDER_FEEDBACK;
        Map<String, String> map = new HashMap<>();
        // Order id and type come from the launching intent's extras, not from the loaded response.
        // The type is read as an int extra and sent as text.
        Bundle dataBundle = getIntent().getExtras();
        map.put("orderId", dataBundle.getString("order_id"));
        map.put("orderType", String.valueOf(dataBundle.getInt("order_type")));
        map.put("stars", String.valueOf(scaleNum));
        map.put("text", activityFeedbackBinding.etNotes.getText().toString());
        if (!listParams.isEmpty())
            map.put("parameters", Commons.getJSONArrayFromList("parameterId", listParams).toString());


        PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<SubmitIssueModel>(getApplicationContext(), new PeRetrofitCallback.PeListener<SubmitIssueModel>() {
            @Override
            public void onResponse(Call<SubmitIssueModel> call, SubmitIssueModel response) {
                showProgress(false);
                // Exact equality is required. With thresholds 10 and 7: a score of 10 opens the
                // review prompt, 9 or 8 or 7 only emits the event, and 6 or less just closes the
                // screen.
                if (scaleNum == googlePlayReviewPromptRating) {

                    HashMap eventMap = new HashMap();
                    eventMap.put(getString(R.string.ct_source), getString(R.string.p_rate_us));
                    CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.p_rating));

                    // In this branch the event is emitted only from the review flow's completion
                    // callback. `finish` is called right after the flow is launched.
                    CommonsKtKt.showGooglePlayInAppReview(ActivityFeedback.this, () -> {
                        emitSubmitButtonEvent();
                    });
                    finish();
                } else {
                    if (scaleNum >= referralPromptRating)
                        emitSubmitButtonEvent();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SubmitIssueModel> call, PeErrorModel peErrorModel) {
                showProgress(false);
                // Retrying re-runs the whole submit, so the map is rebuilt from the current score,
                // notes and ticked ids.
                loadErrorDialog(peErrorModel, new DialogRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        super.onClick(dialog, id);
                        execFeedbackWS();
                    }
                });
            }

            @Override
            public void onResponseHeaders(Map map) {
            }
        }
        );
        // Progress is shown just before the request is queued, after the callback that hides it
        // has been built.
        showProgress(true);
        PeRetrofitService.getPeApiService().postFeedBack(url, map)
                .enqueue(peRetrofitCallback);
    }

    /**
     * Colours the first `st` boxes with `color` and white text, and resets the rest to a white
     * background. It expects `llRatingsScale` to hold exactly ten TextViews with
     * `GradientDrawable` backgrounds. For example, `st` = 3 colours children 0 to 2 and resets
     * children 3 to 9.
     */
    public final void setRatingScaleStyle(int st, int color) {
        scaleNum = st;
        addInteractionEvent(PropertyCta.RATING);
        for (int j = 0; j < st; j++) {
            TextView textView = (TextView) activityFeedbackBinding.llRatingsScale.getChildAt(j);
            textView.setTextColor(ContextCompat.getColor(ActivityFeedback.this, R.color.white));
            // `mutate` gives this view its own drawable state, so changing its colour does not
            // recolour other views that share the same background resource.
            GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
            background.setColor(color);
        }

        for (int j = st; j < 10; j++) {
            TextView textView = (TextView) activityFeedbackBinding.llRatingsScale.getChildAt(j);
            textView.setTextColor(ContextCompat.getColor(ActivityFeedback.this, R.color.color_primary_text));
            GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
            background.setColor(ContextCompat.getColor(ActivityFeedback.this, R.color.white));
        }

        // The midpoint comes from the server. With a midpoint of 7, scores 1 to 6 show the
        // low-rating reasons and 7 to 10 show the high-rating ones.
        if (st < (response.getData().getAttributes().getMidNumber())) {
            showOptionsLowRating();
        } else {
            showOptionsHighRating();
        }
    }

    public final void showOptionsLowRating() {
        isHighRatingViewsCreated = false;
        if (isLowRatingViewsCreated)
            return;
        LayoutParams params;
        // Rebuilding drops the old checkboxes and clears the ticked ids, so ids ticked in the
        // other band are never sent with this one.
        activityFeedbackBinding.rlColumn1.removeAllViews();
        activityFeedbackBinding.rlColumn2.removeAllViews();
        listParams.clear();

        View view;
        // View ids start at 10 and rise by one per option, and the RelativeLayout rules use them
        // as anchors.
        int id = 10;
        int colReason1ViewBottomId = 0;
        int colReason2ViewBottomId = 0;
        boolean showColumn1 = true;
        List<WrongParameter> wrongParameters = response.getData().getAttributes().getWrongParameters();
        // Options are laid out alternately in two columns, each stacked below the previous one
        for (final WrongParameter wrongParameter : wrongParameters) {

            view = LayoutInflater.from(ActivityFeedback.this).inflate(R.layout.layout_text_checkbox, null);

            view.setId(id);
            ((TextView) view.findViewById(R.id.tv_reason)).setText(wrongParameter.getParameterName());

            // The checkbox is taken as the first child of the inflated row layout.
            final CheckBox chk = (CheckBox) ((ViewGroup) view).getChildAt(0);
            chk.setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listParams.add(wrongParameter.getParameterId());
                    } else {
                        listParams.remove(wrongParameter.getParameterId());
                    }
                }
            });
            // Tapping anywhere on the row goes through `performClick`, so the checked-change
            // listener still updates `listParams`.
            view.setOnClickListener(view_ -> {
                chk.performClick();
            });

            params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            // Trace for options A, B, C, D: A gets id 10 at the top of column 1, B gets id 11 at
            // the top of column 2, C gets id 12 below 10, and D gets id 13 below 11.
            if (showColumn1) {
                if (id > 10) {
                    if (colReason1ViewBottomId != 0) {
                        params.addRule(RelativeLayout.BELOW, colReason1ViewBottomId);
                    }
                }
                // Each low-rating row gets a top margin of 5 pixels, since `setMargins` takes
                // pixels.
                params.setMargins(0, 5, 0, 0);
                view.setLayoutParams(params);

                activityFeedbackBinding.rlColumn1.addView(view);
                colReason1ViewBottomId = view.getId();
            } else {
                if (id > 11) {
                    if (colReason2ViewBottomId != 0) {
                        params.addRule(RelativeLayout.BELOW, colReason2ViewBottomId);
                    }
                }
                params.setMargins(0, 5, 0, 0);
                view.setLayoutParams(params);

                activityFeedbackBinding.rlColumn2.addView(view);
                colReason2ViewBottomId = view.getId();
            }
            showColumn1 = !showColumn1;
            id++;
        }
        isLowRatingViewsCreated = true;
    }

    /**
     * Mirrors the low-rating builder but uses the right parameters and sets no extra margin. Its
     * ids, column alternation and flag handling work the same way.
     */
    public final void showOptionsHighRating() {
        isLowRatingViewsCreated = false;
        if (isHighRatingViewsCreated)
            return;
        LayoutParams params;
        activityFeedbackBinding.rlColumn1.removeAllViews();
        activityFeedbackBinding.rlColumn2.removeAllViews();
        listParams.clear();

        View view;
        int id = 10;
        int colReason1ViewBottomId = 0;
        int colReason2ViewBottomId = 0;
        boolean showColumn1 = true;
        List<RightParameter> wrongParameters = response.getData().getAttributes().getRightParameters();
        for (final RightParameter wrongParameter : wrongParameters) {

            view = LayoutInflater.from(ActivityFeedback.this).inflate(R.layout.layout_text_checkbox, null);

            view.setId(id);
            ((TextView) view.findViewById(R.id.tv_reason)).setText(wrongParameter.getParameterName());

            final CheckBox chk = (CheckBox) ((ViewGroup) view).getChildAt(0);
            chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        listParams.add(wrongParameter.getParameterId());
                    } else {
                        listParams.remove(wrongParameter.getParameterId());
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chk.performClick();
                }
            });

            params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );

            if (showColumn1) {
                if (id > 10) {
                    if (colReason1ViewBottomId != 0) {
                        params.addRule(RelativeLayout.BELOW, colReason1ViewBottomId);
                    }
                }
                view.setLayoutParams(params);

                activityFeedbackBinding.rlColumn1.addView(view);
                colReason1ViewBottomId = view.getId();
            } else {
                if (id > 11) {
                    if (colReason2ViewBottomId != 0) {
                        params.addRule(RelativeLayout.BELOW, colReason2ViewBottomId);
                    }
                }
                view.setLayoutParams(params);

                activityFeedbackBinding.rlColumn2.addView(view);
                colReason2ViewBottomId = view.getId();
            }
            showColumn1 = !showColumn1;
            id++;
        }
        isHighRatingViewsCreated = true;
    }

    /**
     * The first rating band whose number list contains the score wins. That band sets the reasons
     * heading, the rating text and its colour. `Color.parseColor` throws
     * `IllegalArgumentException` for a colour string it cannot parse.
     */
    public int setRatingTexts(int rating) {
        List<RatingModel> ratings = response.getData().getAttributes().getRatings();
        for (RatingModel ratingModel : ratings) {
            if (ratingModel.getNumbers().contains(rating)) {
                int color = Color.parseColor(ratingModel.getColor());
                activityFeedbackBinding.tvReasonsHeading.setText(ratingModel.getWhatWentText());
                activityFeedbackBinding.tvRatingText.setText(ratingModel.getText());
                activityFeedbackBinding.tvRatingText.setTextColor(Color.parseColor(ratingModel.getColor()));
                return color;
            }
        }
        // When no band matches, the texts keep their previous values and -1 is returned as the
        // colour.
        return -1;
    }

    /**
     * Idempotent, so it is safe to call on every tap.
     */
    public final void setVisilities() {
        activityFeedbackBinding.rlRatingsText.setVisibility(View.GONE);
        activityFeedbackBinding.llAdditionalDetails.setVisibility(View.VISIBLE);
        activityFeedbackBinding.ivCharacter.setVisibility(View.GONE);
        activityFeedbackBinding.llOptions.setVisibility(View.VISIBLE);
        activityFeedbackBinding.flReasonHeading.setVisibility(View.VISIBLE);
    }

    /**
     * Sends "nps_submit_event" with "true" to the React Native side. A missing current React
     * context surfaces as an exception, which is caught and logged along with any other failure.
     */
    public void emitSubmitButtonEvent() {
        try {
            ReactApplicationContext reactContext = (ReactApplicationContext) QuaviNor.instance.getReactInstanceManager().getCurrentReactContext();
            DeviceEventManagerModule.RCTDeviceEventEmitter emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
            if (emitter != null) {
                emitter.emit("nps_submit_event", "true");
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }

    }

    /**
     * Because super is not called, the system back action does nothing. The screen closes only
     * through Skip, a submit result, or the no-data guard in `onRatingSelected`.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
