/*
 * Shows three rows, terms, privacy and FAQs, and each one opens a web page whose address comes
 * from a config object looked up under "web_urls". That object is fetched once when the view is
 * built and shared by all three click handlers, which read their own URL key from it at click
 * time. Every click also sends a CleverTapManager event named after the row, with this page's
 * event name as the source.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;

import org.json.JSONObject;

public class AdditionalInfoFragment extends BaseFragment {

    @Override
    public int getResId() {
        return R.layout.fragment_addtional_info;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_about_us);
    }
    @Override
    public HashMap getSource() {

        HashMap hsEvents = new HashMap();
        // getSource reports the app settings page as the place this screen was reached from, while
        // the click events below use getPageEventName as their source.
        hsEvents.put(getString(R.string.ct_source), getString(R.string.p_app_settings));

        return hsEvents;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout rlTNC = view.findViewById(R.id.rlTNC);
        RelativeLayout rlPrivacy = view.findViewById(R.id.rlPrivacy);
        RelativeLayout rlFaqs = view.findViewById(R.id.rlFaqs);

        setPageEvents(null, null);
        // The three listeners below capture this one object and read from it, rather than fetching
        // the config again on each tap.
        JSONObject webUrls = Commons.getFirebaseObjectForKey("web_urls");

        rlTNC.setOnClickListener(v -> {
            Object termsAndCondition = Commons.getValueForKeyInsideFirebaseJsonObject(webUrls, "terms_and_conditions", null);
            // A missing key or an empty value skips opening the page, but the event below is still
            // logged, so a tap is recorded even when nothing opens.
            if(termsAndCondition != null && !TextUtils.isEmpty(String.valueOf(termsAndCondition)))
                Commons.callStaticWebPages(getContext(), 3, getString(R.string.title_terms_conditions), String.valueOf(termsAndCondition));
            HashMap<String, Object> hsEvents = new HashMap<>();
            hsEvents.put(getString(R.string.ct_source), getPageEventName());
            CleverTapManager.getInstance().makeCleverTapEvent(hsEvents, getString(R.string.l_TnC));
        });
        rlPrivacy.setOnClickListener(v -> {
            Object privacyPolicy = Commons.getValueForKeyInsideFirebaseJsonObject(webUrls, "privacy_policy", null);
            // Same pattern as the terms row, but reads the "privacy_policy" key and logs the
            // privacy event.
            if(privacyPolicy != null && !TextUtils.isEmpty(String.valueOf(privacyPolicy)))
                Commons.callStaticWebPages(getContext(), 2, getString(R.string.title_privacy_policy), String.valueOf(privacyPolicy));
            HashMap<String, Object> hsEvents = new HashMap<>();
            hsEvents.put(getString(R.string.ct_source), getPageEventName());
            CleverTapManager.getInstance().makeCleverTapEvent(hsEvents, getString(R.string.l_privacy_policy));
        });
        rlFaqs.setOnClickListener(v -> {
            Object faqs = Commons.getValueForKeyInsideFirebaseJsonObject(webUrls, "faqs",null);
            // Same pattern again, for the "faqs" key and the FAQs event.
            if(faqs != null && !TextUtils.isEmpty(String.valueOf(faqs)))
                Commons.callStaticWebPages(getContext(), 4, getString(R.string.title_faqs), String.valueOf(faqs));
            HashMap<String, Object> hsEvents = new HashMap<>();
            hsEvents.put(getString(R.string.ct_source), getPageEventName());
            CleverTapManager.getInstance().makeCleverTapEvent(hsEvents, getString(R.string.l_FAQs));
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only when the host is a BaseActivity that has an action bar; any other
        // host keeps its own title.
        if(getActivity() != null && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null)
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_about));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
