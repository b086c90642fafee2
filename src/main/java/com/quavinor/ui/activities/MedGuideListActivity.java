/*
 * Shows a searchable, paged list of medicine guide entries and opens a detail screen for a tapped
 * item. On creation it loads the list with an empty name. Each edit to the search box cancels the
 * pending request and replaces the list with results for the encoded text, while the adapter's
 * lazy-loading callback asks for the next page. Both request paths share three things: the list
 * held by the adapter, the request field and the next-page url. That url is read from each
 * response's Link header and is null when no further page exists.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.adapters.MedicineListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.RecyclerLinearLayoutManager;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.MedicineListModel;
import com.renvovia.rxpal.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * activity class to show list of medicines
 */
public class MedGuideListActivity extends BaseActivity implements MedicineListAdapter.LazyLoadingListener, TextWatcher {

    private RecyclerView mListView;
    private LinearLayout mProgress, mLayoutBottom;
    private EditText mSearchEditText;
    private ImageView mSearchClearView;
    /**
     * Next page address taken from the last response's Link header. Null stops lazy loading, and
     * every response's header handler resets it before scanning.
     */
    private String url;
    private MedicineListAdapter mPriceListAdapter;
    /**
     * Backing list handed to the adapter. Page loads append to it and searches clear and refill
     * it, each followed by notifyDataSetChanged.
     */
    private List<MedicineListModel.Item> listMedicines = new ArrayList<MedicineListModel.Item>();
    private MedicineListModel.Item newMedicine;
    private SearchMedicines searchMedicines;
    /**
     * Most recent request from either path. searchTests cancels it before starting a new one, so a
     * typed search also cancels a page load still in flight.
     */
    private PeEntityRequest<MedicineListModel> request;

    MedicineListAdapter.OnItemClickListener onItemClickListener = new MedicineListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(MedGuideListActivity.this, MedGuideDetailActivity.class);
            intent.putExtra("med:object", listMedicines.get(position).getId());
            startActivity(intent);
            // Logged after starting the detail screen, with the tapped item's brand filled into
            // the event text.
            QuaviNor.getInstance().setEventName(getString(R.string.mediguide_list_screen), getString(R.string.medicing_guide_medicinename,listMedicines.get(position).getBrand()));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_medicine);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_med_guide));
        init();
        // Requests the soft keyboard to be visible when the window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The initial load uses an empty name, the same query the search path sends when the box
        // is emptied.
        fetchMedicineList(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/medicine-guide?name=");
    }

    //initialize view and adapters
    private void init() {
        QuaviNor.getInstance().setScreenName(getString(R.string.mediguide_list_screen));
        searchMedicines = new SearchMedicines();
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        // Any extras at all hide the bottom layout; their contents are not read here.
        if (getIntent().getExtras() != null) {
            mLayoutBottom.setVisibility(View.GONE);
        }
        mPriceListAdapter = new MedicineListAdapter(MedGuideListActivity.this, listMedicines, MedGuideListActivity.this, onItemClickListener);
        mListView = (RecyclerView) findViewById(R.id.lstPrice);
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new RecyclerLinearLayoutManager(this));
        mSearchEditText = (EditText) findViewById(R.id.edtSerach);
        mSearchClearView = (ImageView) findViewById(R.id.txtClear);
        mSearchEditText.setHint(R.string.hint_search_medicine);

        mSearchClearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clearing the text fires afterTextChanged, which searches again with an empty
                // name.
                mSearchEditText.setText("");
            }
        });

        mSearchEditText.addTextChangedListener(this);

        mProgress = (LinearLayout) findViewById(R.id.progress);

        mListView.setAdapter(mPriceListAdapter);
    }

    @Override
    public void onLazyLoading(MedicineListAdapter priceListAdapter) {
        // With url null (no Link header, or no rel=next link on the last response), the adapter's
        // request for more is ignored.
        if (url != null) {
            fetchMedicineList(url);
        }
    }

    //call api to fetch list of medicines
    private void fetchMedicineList(String urlPath) {
        showProgress(true);
        mProgressDialog.setMessage(getString(R.string.loadingMedicines));
        request = new PeEntityRequest<MedicineListModel>(Method.GET, urlPath, new PeEntityRequest.PeListener<MedicineListModel>() {

            @Override
            public void onResponse(MedicineListModel response, int request_type) {
                showProgress(false);
                // Appends rather than replaces, because this path serves both the first load and
                // every following page.
                listMedicines.addAll(response.getItem());
                mPriceListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponseHeaders(Map<String, String> headers, int request_type) {
                // Reset before scanning so that a response without a usable Link header ends
                // paging.
                url = null;
                final Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
                while (it.hasNext()) {
                    final Map.Entry<String, String> pair = it.next();
                    //Check whether response headers have key value pair for "Link".
                    if (pair.getKey().equals("Link")) {
                        try {
                            String data = pair.getValue();
                            //Check whether valid link is present with rel=next text. If not then considered as there is no next object
                            if (data.indexOf("rel=next") != -1) {
                                String nextPage = data.substring(0, data.indexOf("rel=next"));
                                //check whether out of all the links present, url is enclosed with <>
                                if ((nextPage.indexOf("<") != -1) && (nextPage.indexOf(">") != -1)) {
                                    // Example: for "<p2>; rel=prev, <p3>; rel=next", nextPage is
                                    // "<p2>; rel=prev, <p3>; ", and the last < and > enclose p3,
                                    // which becomes url. If the last > comes before the last <,
                                    // substring throws and the catch sets url to null.
                                    String temp = nextPage.substring(nextPage.lastIndexOf("<") + 1, nextPage.lastIndexOf(">"));
                                    url = temp;
                                } else {
                                    url = null;
                                }
                            } else {
                                url = null;
                            }
                        } catch (Exception ex) {
                            url = null;
                        }
                    }
                    // Every visited entry is removed from the headers map, so the map is empty
                    // once the loop ends.
                    it.remove();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error, int request_type) {
                // Failure only hides progress; the list is left as it was.
                showProgress(false);

            }
        }, 10, MedicineListModel.class);
        try {
            // Exceptions from queueing are printed and not rethrown.
            VolleyRequest.addRequestAndUpdate(this, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void afterTextChanged(Editable newText) {


        try {
            if (newText != null) {

                // Zero length searches with an empty name, the same query as the initial load.
                if (newText.length() == 0 || newText.length() <= 0) {
                    //Empty search box searches with an empty name
                    searchMedicines.searchTests(URLEncoder.encode("", "UTF-8"));
                } else {
                    // URL-encoded as UTF-8, so for example "para cet" is sent as "para+cet".
                    String encodeSearchedText = URLEncoder.encode(newText.toString(),"UTF-8");
                    searchMedicines.searchTests(encodeSearchedText);
                }
            } else {
                searchMedicines.searchTests(URLEncoder.encode("", "UTF-8"));
            }
        } catch (Exception e) {
            // An encoding error, or any exception thrown by searchTests, is printed and swallowed
            // here.
            e.printStackTrace();
        }



    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void showProgress(boolean show) {
        // Once the list has items, progress uses the inline mProgress layout. While the list is
        // empty, the base class indicator is used, which covers the first load. The adapter null
        // check covers calls made before init builds it.
        if (mPriceListAdapter != null && mPriceListAdapter.getItemCount() > 0) {
            if (show) {
                mProgress.setVisibility(View.VISIBLE);
            } else {
                mProgress.setVisibility(View.GONE);
            }
        } else {
            super.showProgress(show);
        }


    }

    /**
     * Holds the search entry point. Its single instance is created in init, and searchTests is
     * synchronized on that instance.
     */
    private class SearchMedicines {

        public synchronized void searchTests(String searchText) throws Exception {
            if (request != null) {
                VolleyRequest.cancelRequest(request);
            }
            // Built like the page load but with the search text as the name query, so its header
            // handler also sets url and lazy loading then pages through the search results.
            request = new PeEntityRequest<MedicineListModel>(Method.GET, WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/medicine-guide?name=" + searchText, new PeEntityRequest.PeListener<MedicineListModel>() {

                @Override
                public void onResponse(MedicineListModel response, int request_type) {
                    showProgress(false);
                    // Replaces instead of appending. An empty result leaves the list cleared and
                    // the adapter is still notified.
                    listMedicines.clear();
                    if (response.getItem().size() > 0) {
                        listMedicines.addAll(response.getItem());
                    }
                    mPriceListAdapter.notifyDataSetChanged();
                }

                @Override
                public void onResponseHeaders(Map<String, String> headers, int request_type) {
                    url = null;
                    final Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
                    while (it.hasNext()) {
                        final Map.Entry<String, String> pair = it.next();
                        //Check whether response headers have key value pair for "Link".
                        if (pair.getKey().equals("Link")) {
                            try {
                                String data = pair.getValue();
                                //Check whether valid link is present with rel=next text. If not then considered as there is no next object
                                if (data.indexOf("rel=next") != -1) {
                                    String nextPage = data.substring(0, data.indexOf("rel=next"));
                                    //check whether out of all the links present, url is enclosed with <>
                                    if ((nextPage.indexOf("<") != -1) && (nextPage.indexOf(">") != -1)) {
                                        String temp = nextPage.substring(nextPage.lastIndexOf("<") + 1, nextPage.lastIndexOf(">"));
                                        url = temp;
                                    } else {
                                        url = null;
                                    }
                                } else {
                                    url = null;
                                }
                            } catch (Exception ex) {
                                url = null;
                            }
                        }
                        it.remove();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error, int request_type) {
                    showProgress(false);

                }
            }, 10, MedicineListModel.class);
            try {
                VolleyRequest.addRequestAndUpdate(MedGuideListActivity.this, request);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


}
