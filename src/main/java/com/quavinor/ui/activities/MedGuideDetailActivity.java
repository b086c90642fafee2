/*
 * Fetches one medicine's guide by id and shows it as a single RecyclerView built by joining
 * several adapters. init sets up the toolbar and the list, then callApi issues a GET to the
 * medicine-guide endpoint using the id from the "med:object" extra. The activity itself serves as
 * both the success listener and the error listener. processMedDetails always adds a header
 * section, and when the medicine has extras it also adds the substitutes, salts and each extra
 * category, but only those that contain items. Tapping a substitute opens another instance of this
 * activity for that substitute's id.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.adapters.ExtrasHeaderRecyclerAdapter;
import com.quavinor.adapters.ExtrasRecyclerAdapter;
import com.quavinor.adapters.SaltsRecyclerAdapter;
import com.quavinor.adapters.SubstituteRecyclerAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.ExtrasHeaderModel;
import com.quavinor.models.MedGuideModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import su.j2e.rvjoiner.JoinableAdapter;
import su.j2e.rvjoiner.RvJoiner;

/**
 * PeListener is implemented without a type argument, so onResponse receives an Object and has to
 * cast it to MedGuideModel.
 */
public class MedGuideDetailActivity extends BaseActivity implements PeEntityRequest.PeListener, Response.ErrorListener, SubstituteRecyclerAdapter.ItemClickListener {

    private PeEntityRequest<MedGuideModel> medGuideModelEntityRequest;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_your_meds);
        init();
    }

    private void init() {
        QuaviNor.getInstance().setScreenName(getString(R.string.mediguide_detail_screen));
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.title_med_guide));
        mRecyclerView = (RecyclerView) findViewById(R.id.rclSubMeds);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MedGuideDetailActivity.this));
        mRecyclerView.setHasFixedSize(false);
        // getExtras is dereferenced directly, so the launching intent must carry extras. Only the
        // presence of the key is checked before the request is made.
        if (getIntent().getExtras().containsKey("med:object")) {
            callApi(getIntent().getExtras().getString("med:object"));
        }
    }

    private void callApi(String object) {
        showProgress(true);
        mProgressDialog.setMessage(getString(R.string.loadingMedicinesDetails));
        // The id is appended as the last path segment; for example, an id of 123 requests
        // .../v2/medicine-guide/123.
        final String URL = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/medicine-guide/" + object;
        medGuideModelEntityRequest = new PeEntityRequest<MedGuideModel>(Request.Method.GET, URL, this, this, 146, MedGuideModel.class);
        try {
            VolleyRequest.addRequestAndUpdate(this, medGuideModelEntityRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onErrorResponse(VolleyError error, int reqCode) {
        // An error only hides the progress. Whatever list was shown before stays in place.
        showProgress(false);
    }

    @Override
    public void onResponse(Object response, int reqCode) {
        // A null response skips rendering. Exceptions while rendering are logged and leave the
        // previous list. Progress is hidden in every case.
        if (response != null) {
            // The cast is needed because of the raw listener type. A response of any other type
            // would throw ClassCastException here, outside the try block.
            MedGuideModel medGuideModel = (MedGuideModel) response;
            try {
                processMedDetails(medGuideModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showProgress(false);
    }

    private void processMedDetails(MedGuideModel response) throws Exception {
        // The joiner concatenates the adapters in the order they are added. The screen therefore
        // shows the header, then substitutes, salts, uses, how it works, side effects, advice and
        // FAQ.
        RvJoiner rvJoiner = new RvJoiner();
        List<ExtrasHeaderModel> mList = new ArrayList<>();
        // The header model is built from the whole response before the null check below, so
        // ExtrasHeaderModel.createModel sees the raw response.
        mList.add(ExtrasHeaderModel.createModel(response));
        if (response != null) {
            rvJoiner.add(new JoinableAdapter(new ExtrasHeaderRecyclerAdapter(this, mList)));
            // Every section after the header requires a non-empty extra list. Without one, only
            // the header is shown, even if the data contains substitutes.
            if (response.getData() != null && response.getData().getExtra() != null && response.getData().getExtra().size() > 0) {
                // A one-element list wrapping the medicine data, shared by every section adapter
                // below.
                List<MedGuideModel.MedData> tempList = new ArrayList<>();
                tempList.add(response.getData());
                if (response.getData().getSubstitutes() != null && response.getData().getSubstitutes().size() > 0) {
                    RecyclerView.Adapter substitutesAdapter = new SubstituteRecyclerAdapter(this, tempList, this);
                    // An adapter is joined only if it reports items, so an empty section takes no
                    // space in the list.
                    if (substitutesAdapter.getItemCount() > 0) {
                        rvJoiner.add(new JoinableAdapter(substitutesAdapter));
                    }
                }

                RecyclerView.Adapter saltsAdapter = new SaltsRecyclerAdapter(this, tempList);
                if (saltsAdapter.getItemCount() > 0) {
                    rvJoiner.add(new JoinableAdapter(saltsAdapter));
                }

                RecyclerView.Adapter usesAdapter = new ExtrasRecyclerAdapter(this, tempList, ExtrasRecyclerAdapter.EXTRA_USES);
                // Each ExtrasRecyclerAdapter gets the same data but filters it by extra type, so
                // the check counts items of that type rather than calling getItemCount. For
                // example, a medicine with no side-effect entries simply has no side-effects
                // section.
                if (((ExtrasRecyclerAdapter) usesAdapter).getCountByExtraType(ExtrasRecyclerAdapter.EXTRA_USES) > 0) {
                    rvJoiner.add(new JoinableAdapter(usesAdapter));
                }
                RecyclerView.Adapter howItWorksAdapter = new ExtrasRecyclerAdapter(this, tempList, ExtrasRecyclerAdapter.EXTRA_HOW_IT_WORKS);
                if (((ExtrasRecyclerAdapter) howItWorksAdapter).getCountByExtraType(ExtrasRecyclerAdapter.EXTRA_HOW_IT_WORKS) > 0) {
                    rvJoiner.add(new JoinableAdapter(howItWorksAdapter));
                }
                RecyclerView.Adapter sideEffectsAdapter = new ExtrasRecyclerAdapter(this, tempList, ExtrasRecyclerAdapter.EXTRA_SIDE_EFFECTS);
                if (((ExtrasRecyclerAdapter) sideEffectsAdapter).getCountByExtraType(ExtrasRecyclerAdapter.EXTRA_SIDE_EFFECTS) > 0) {
                    rvJoiner.add(new JoinableAdapter(sideEffectsAdapter));
                }
                RecyclerView.Adapter adviceAdapter = new ExtrasRecyclerAdapter(this, tempList, ExtrasRecyclerAdapter.EXTRA_ADVICE);

                if (((ExtrasRecyclerAdapter) adviceAdapter).getCountByExtraType(ExtrasRecyclerAdapter.EXTRA_ADVICE) > 0) {
                    rvJoiner.add(new JoinableAdapter(adviceAdapter));
                }
                RecyclerView.Adapter faqAdapter = new ExtrasRecyclerAdapter(this, tempList, ExtrasRecyclerAdapter.EXTRA_FAQ);
                if (((ExtrasRecyclerAdapter) faqAdapter).getCountByExtraType(ExtrasRecyclerAdapter.EXTRA_FAQ) > 0) {
                    rvJoiner.add(new JoinableAdapter(faqAdapter));
                }
            }
        }
        // The joined adapter replaces whatever adapter was set before rather than adding to it.
        mRecyclerView.setAdapter(rvJoiner.getAdapter());
    }

    @Override
    public void onResponseHeaders(Map headers, int reqCode) {

    }

    @Override
    public void onItemClicked(MedGuideModel.Substitutes item) {
        // Each tap stacks a new instance of this same activity, so pressing back returns to the
        // previous medicine.
        Intent intent = new Intent(MedGuideDetailActivity.this, MedGuideDetailActivity.class);
        intent.putExtra("med:object", "" + item.getId());
        startActivity(intent);
        // The analytics event is recorded after the new screen is started, and it includes the
        // substitute's name.
        QuaviNor.getInstance().setEventName(getString(R.string.mediguide_detail_screen), getString(R.string.mediguide_detgail_substitute, item.getName()));
    }
}
