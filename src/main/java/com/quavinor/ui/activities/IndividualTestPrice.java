/*
 * Shows each lab's price for one test whose id arrives as an intent extra. onCreate sets up the
 * toolbar and then calls init, which binds the list to an adapter over mData. If the extra is
 * present, init wraps the id in a one-element JSON array and getLabAndPrice POSTs it, with the
 * selected city id, to the pathlab-prices endpoint. A successful response appends the returned
 * labs to mData and notifies the adapter. An error only hides the progress.
 */
package com.quavinor.ui.activities;

import com.quavinor.helper.web.WebHelper;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.adapters.IndividualTestPriceListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.LabsListModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndividualTestPrice extends BaseActivity {

    /**
     * Intent extra key, read as a String. Without this key no request is sent and the list stays
     * empty.
     */
    public static final String EXTRAS_KEY_TEST_ID = "test:id";

    private LinearLayout mProgress;

    /**
     * Handed to the adapter by reference, so responses append to this same instance and then call
     * notifyDataSetChanged; replacing the field would leave the adapter showing the old list.
     */
    private List<LabsListModel.Data> mData = new ArrayList<>();

    private IndividualTestPriceListAdapter mIndividualTestPriceListAdapter;

    private PeEntityRequest<LabsListModel> request;

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_testprice);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_pricelist_price));
        init();
    }

    private void init() {
        QuaviNor.getInstance().setEventName(getString(R.string.pathlab_test_prices_list), getString(R.string.pathlabtestlist_Testdetails));
        mProgress = (LinearLayout) findViewById(R.id.progress);
        mIndividualTestPriceListAdapter = new IndividualTestPriceListAdapter(this, mData);
        mListView = (ListView) findViewById(R.id.list_prices);
        mListView.setAdapter(mIndividualTestPriceListAdapter);

        // Both checks are needed: getExtras can be null when the intent has no extras at all, and
        // the key may be absent even when extras exist.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRAS_KEY_TEST_ID)) {
            JSONArray array = new JSONArray();
            try {
                JSONObject jsonObject = new JSONObject();
                // Concatenating with an empty string stores the id as text, so a null extra value
                // becomes the string "null" rather than a JSON null.
                jsonObject.put("testId", "" + getIntent().getExtras().getString(EXTRAS_KEY_TEST_ID));
                array.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // For an id of "42", the string sent is [{"testId":"42"}].
            getLabAndPrice(array.toString());
        }
    }

    private void getLabAndPrice(String jsonArrayTestId) {
        showProgress(true);
        mProgressDialog.setMessage(getString(R.string.loadingDiagnosticTests));
        final String url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-prices";
        request = new PeEntityRequest<>(Request.Method.POST, url, new PeEntityRequest.PeListener<LabsListModel>() {
            @Override
            public void onResponseHeaders(Map<String, String> headers, int reqCode) {

            }

            @Override
            public void onResponse(LabsListModel response, int reqCode) {
                showProgress(false);
                // The results are appended rather than swapped in. This is correct here only
                // because init issues the request once per activity creation.
                mData.addAll(response.getData());
                mIndividualTestPriceListAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, int reqCode) {
                showProgress(false);
            }
        }, 119, LabsListModel.class);
        final Map<String, String> params = new HashMap<>();
        // Both values go as form parameters. The city comes from saved preferences, and "tests"
        // carries the JSON array serialized as a string.
        params.put("cityId", PreferenceHelper.getString("selected_city_id"));
        params.put("tests", jsonArrayTestId);
        request.setParams(params);
        try {
            // Queuing failures are printed and not rethrown, so onCreate finishes normally either
            // way.
            VolleyRequest.addRequestAndUpdate(this, request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        int id = item.getItemId();
        // The Up arrow behaves exactly like the back button. Every other item falls through to the
        // base class.
        if (id == android.R.id.home) {
            onBackPressed();
            success = true;
        } else {
            success = super.onOptionsItemSelected(item);
        }
        return success;
    }

}
