/*
 * Shows a paged, searchable list of diagnostic tests from the server. In multi-select mode the
 * user ticks tests and hands them to lab selection; when the fragment arguments contain the extra
 * key, a tap opens that test's price page instead. onCreateView requests the first page. Each
 * response's Link header stores the next-page URL in url, which onLazyLoading uses to append more
 * items. Typing in the search box cancels the pending request and replaces the list with search
 * results. Ticked items are kept in lstPrices_selected and re-marked on every page or result set
 * that contains them.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.adapters.SimpleSectionedRecyclerViewAdapter;
import com.quavinor.adapters.TestsRecyclerAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.models.TestListModel;
import com.quavinor.ui.activities.IndividualTestPrice;
import com.quavinor.ui.activities.SelectLabsActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TestsListFragment extends BaseFragment implements TestsRecyclerAdapter.LazyLoadingListener, TextWatcher,
        TestsRecyclerAdapter.TestClickedListener {

    /**
     * Argument key whose presence switches the fragment to price-list mode: the bottom layout is
     * hidden, multi-select is off, and a tap opens a single test's price page.
     */
    public static String INTENT_EXTRA_KEY = "extra";
    Bundle bundle;
    private TextView emptyListTextView;
    private RecyclerView mRecyclerView;
    /**
     * Items currently shown. The list is passed to the adapter in init, changed in place
     * afterwards, and followed by notifyDataSetChanged.
     */
    private List<TestListModel.Item> lstPrices = new ArrayList<TestListModel.Item>();
    /**
     * Tests the user has ticked, kept across pages and searches. It is matched against lstPrices
     * with contains, indexOf and remove, so matching relies on the item's equals.
     */
    private List<TestListModel.Item> lstPrices_selected = new ArrayList<TestListModel.Item>();
    private TestsRecyclerAdapter mRecyclerDiagTestsAdapter;
    private EditText mSearchEditText;
    private ImageView mSearchClearView;

    private SearchDiagnosticTests mSearchDiagnosticTests;

    private Context mContext;
    /**
     * Next-page URL parsed from the latest response's Link header, or null when there is no
     * further page. Each header callback resets it before parsing.
     */
    private String url;

    /**
     * Set to false in price-list mode; it is also passed to the adapter and decides what
     * onTestClicked does.
     */
    private boolean isMultipleSelectionAvailable = true;
    /**
     * Most recent request, whether a page load or a search, kept so that a new search can cancel
     * it before sending its own.
     */
    private PeEntityRequest<TestListModel> request;
    private LinearLayout mProgress;
    private TextView cart_counter;
    private TextView btnNext;

    private LinearLayout mLayoutBottom, layoutData;

    /**
     * Request code used when starting SelectLabsActivity.
     */
    private final int reqCode = 101;

    /**
     * Section headers: "Recommended" at position 0 and "All Tests" at position 3. Each non-empty
     * search text removes the current first entry.
     */
    private List<SimpleSectionedRecyclerViewAdapter.Section> sections;

    /**
     * First patient taken from the global patient map, or null. When set, its id is added to every
     * test-list query.
     */
    private PatientModel patientModel;

    @Override
    public int getResId() {
        return R.layout.fragment_pricelist;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pricelist, null);
        setHasOptionsMenu(true);
        init(view);

        // Must run before the fetch below, because the query includes the patient id only if
        // patientModel is already set.
        getPatient();

        if( patientModel != null) {

            // An empty paramName asks for the first page with no search text, here with the
            // patient id appended.
            fetchPriceList(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/diag-tests?paramName=" + "&patientId="+patientModel.getId() );
        }

        else
        {
            fetchPriceList(WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/diag-tests?paramName=" );


        }



        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents, queueing Volley requests and the cast in init, which requires
        // the host to be a BaseActivity.
        mContext = context;

    }

    private void init(View view) {
        QuaviNor.getInstance().setScreenName(getString(R.string.pathlab_test_selection));
        mSearchDiagnosticTests = new SearchDiagnosticTests();
        mLayoutBottom = (LinearLayout) view.findViewById(R.id.layout_bottom);
        layoutData = (LinearLayout) view.findViewById(R.id.layoutData);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.lstPrice);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        sections = new ArrayList<SimpleSectionedRecyclerViewAdapter.Section>();
        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(0,"Recommended"));
        sections.add(new SimpleSectionedRecyclerViewAdapter.Section(3,"All Tests"));



        mSearchEditText = (EditText) view.findViewById(R.id.edtSerach);
        cart_counter = (TextView) view.findViewById(R.id.cart_counter);
        mSearchClearView = (ImageView) view.findViewById(R.id.txtClear);
        bundle = getArguments();
        // With the extra key present, the bottom layout is hidden and multi-select is turned off
        // before the adapter is built, so the adapter receives the final mode.
        if (bundle != null && bundle.containsKey(INTENT_EXTRA_KEY)) {
            mLayoutBottom.setVisibility(View.GONE);
            isMultipleSelectionAvailable = false;
            ((BaseActivity) mContext).getSupportActionBar().setTitle(getString(R.string.title_pricelist));
        } else {
            ((BaseActivity) mContext).getSupportActionBar().setTitle(getResources().getString(R.string.title_pricelist));
        }
        // The fragment is passed twice, once as lazy-loading listener and once as click listener,
        // so the adapter calls back into onLazyLoading and onTestClicked.
        mRecyclerDiagTestsAdapter = new TestsRecyclerAdapter(
                mContext, lstPrices, this, isMultipleSelectionAvailable,this);
        mRecyclerView.setAdapter(mRecyclerDiagTestsAdapter);


        mSearchEditText.setHint(R.string.hint_search_test);
        mSearchClearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mSearchEditText.setText("");
            }
        });
        // The fragment itself is the TextWatcher; only afterTextChanged does any work.
        mSearchEditText.addTextChangedListener(this);
        mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The analytics event names depend on the mode chosen from the arguments.
                if (bundle != null && bundle.containsKey(INTENT_EXTRA_KEY)) {

                    QuaviNor.getInstance().setEventName(getString(R.string.pathlab_test_prices_list),
                            getString(R.string.pathlabtestlist_Search));
                } else {

                    QuaviNor.getInstance().setEventName(getString(R.string.pathlab_test_selection),
                            getString(R.string.selecttest_Search));
                }

            }
        });
        mProgress = (LinearLayout) view
                .findViewById(R.id.progress);
        btnNext = (TextView) view.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                QuaviNor.getInstance().setEventName(getString(R.string.pathlab_test_selection),
                        getString(R.string.selecttest_Next));
                // The selection is handed to SelectLabsActivity through the QuaviNor singleton,
                // not through the intent. With nothing ticked, a short toast is shown instead.
                if (lstPrices_selected.size() > 0) {
                    QuaviNor.getInstance().setListTestSelected(lstPrices_selected);
                    Intent selectLab = new Intent(mContext, SelectLabsActivity.class);

                    startActivityForResult(selectLab, reqCode);
                } else {
                    Commons.toastShortDebug(mContext,
                            getResources().getString(R.string.error_no_test_selected));
                }
            }
        });
        emptyListTextView = (TextView) view.findViewById(android.R.id.empty);


    }

    private void showInnerProgress(final boolean show) {
        if (show) {
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Queues a GET for one page of tests and appends the result to lstPrices. It serves both the
     * first load and every lazy-loaded next page. The progress view stays visible until a response
     * or an error arrives.
     */
    private void fetchPriceList(String urlPath) {

        showInnerProgress(true);

        request = new PeEntityRequest<TestListModel>(Request.Method.GET, urlPath, new PeEntityRequest.PeListener<TestListModel>() {

            @Override
            public void onResponse(TestListModel response, int methodCallIndex) {

                layoutData.setVisibility(View.VISIBLE);
                // Appends rather than replaces, because later pages extend the list. Any item
                // already ticked that appears in the new contents is then marked selected again.
                lstPrices.addAll(response.getData());
                for (TestListModel.Item i : lstPrices_selected) {
                    if (lstPrices.contains(i)) {
                        // indexOf returns the first equal item, so if there are duplicates only
                        // that one is marked.
                        int position = lstPrices.indexOf(i);
                        lstPrices.get(position).setSelected(true);
                    }
                }
                mRecyclerDiagTestsAdapter.notifyDataSetChanged();

                showInnerProgress(false);

            }

            @Override
            public void onResponseHeaders(Map<String, String> headers, int reqType) {

                // Cleared first, so a response with no usable next link stops further lazy
                // loading.
                url = null;
                for (Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator(); it.hasNext(); ) {

                    Map.Entry<String, String> pair = (Map.Entry<String, String>) it.next();

                    // The "Link" header carries the next page URL as <url>; rel=next
                    if (pair.getKey().equals("Link")) {
                        try {
                            String data = pair.getValue();
                            // Only the text before "rel=next" is searched for the URL. For
                            // example, "<X>; rel=next" leaves "<X>; ", and the text between the
                            // last '<' and the last '>' gives url = "X".
                            if (data.contains("rel=next") != false) {
                                String temp = data.substring(0, data.indexOf("rel=next"));

                                if (temp.contains("<") != false && temp.contains(">") != false) {
                                    String temporary = temp.substring(temp.lastIndexOf("<") + 1, temp.lastIndexOf(">"));
                                    url = temporary;
                                } else {
                                    url = null;
                                }


                            } else {
                                url = null;
                            }
                        } catch (Exception e) {
                            url = null;
                        }
                    }

                    // Each visited entry is removed through the iterator, so the headers map is
                    // empty when the loop ends.
                    it.remove();

                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error, int methodCall) {
                // An error only hides the progress view and leaves the current list as it is.
                showInnerProgress(false);
            }
        }, 10, TestListModel.class);

        try {
            VolleyRequest.addRequestAndUpdate(mContext, request);
        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    @Override
    public void onLazyLoading(TestsRecyclerAdapter recyclerDiagTestsAdapter) {
        // A null url means the last header had no next link, so scrolling to the end sends no
        // request.
        if (url != null) {
            fetchPriceList(url);
        }

    }

    @Override
    public void onTestClicked(int position) {
        // In multi-select mode a tap flips the item's flag and mirrors the change in
        // lstPrices_selected, then updates the cart badge. Otherwise the tapped test's id is sent
        // to the price page.
        if (isMultipleSelectionAvailable) {
            if (!lstPrices.get(position).isSelected()) {
                lstPrices.get(position).setSelected(true);
                lstPrices_selected.add(lstPrices.get(position));
            } else {
                lstPrices.get(position).setSelected(false);
                // remove matches by equals, so it drops the entry equal to the tapped item.
                lstPrices_selected.remove(lstPrices.get(position));
            }
            mRecyclerDiagTestsAdapter.notifyDataSetChanged();
            setOurMrpText();

        } else {
            Intent intent = new Intent(mContext, IndividualTestPrice.class);
            intent.putExtra("test:id", lstPrices.get(position).getId());
            QuaviNor.getInstance().setEventName(getString(R.string.pathlab_test_selection),
                    getString(R.string.selecttest_Select));
            startActivity(intent);
        }
    }

    @Override
    public void afterTextChanged(Editable newText) {

        if (newText != null) {
            try {

                // Non-empty text is URL-encoded as UTF-8 before it goes into the query. For
                // example, "blood sugar" becomes "blood+sugar".
                if (newText != null && newText.length() > 0
                        && newText.length() != 0) {

                    String EnteredASCIIText = URLEncoder.encode(newText.toString(), "UTF-8");
                    mSearchDiagnosticTests.searchTests(EnteredASCIIText);

                    mSearchClearView.setVisibility(View.VISIBLE);
                    // Each non-empty text change removes the current first section entry.
                    sections.remove(0);
                    mRecyclerDiagTestsAdapter.notifyDataSetChanged();
                } else {

                    // Clearing the box runs an empty search, which reloads the unfiltered first
                    // page and replaces the search results.
                    mSearchDiagnosticTests.searchTests("");
                    mSearchClearView.setVisibility(View.GONE);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Counts the ticked tests and shows the count in the cart badge. For example, three ticked
     * tests show "3". With none ticked the badge is set to INVISIBLE, which still keeps its space
     * in the layout.
     */
    private void setOurMrpText() {
        int ourMrpTemp = 0;
        int sizeTemp = 0;
        for (TestListModel.Item i : lstPrices_selected) {
            ourMrpTemp += i.getOurPrice();
            sizeTemp += 1;
        }

        if (sizeTemp > 0) {
            cart_counter.setText(sizeTemp+"");
            cart_counter.setVisibility(View.VISIBLE);
        } else {
            cart_counter.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the global selection list exists and is empty. Every shown item is then
        // unticked, the local selection is cleared and the badge is hidden.
        if (QuaviNor.getInstance().getListTestSelected() != null && QuaviNor.getInstance().getListTestSelected().size() == 0) {

            for (TestListModel.Item i : lstPrices) {

                // indexOf returns the position of the first equal item, which is the current item
                // unless the list holds duplicates.
                int position = lstPrices.indexOf(i);

                lstPrices.get(position).setSelected(false);
            }
            mRecyclerDiagTestsAdapter.notifyDataSetChanged();
            lstPrices_selected.clear();
            setOurMrpText();


        }
    }

    /**
     * Runs searches. Each call cancels the outstanding request and replaces lstPrices with the
     * first page of results. The Link header is parsed the same way as in fetchPriceList, so lazy
     * loading continues from the search results.
     */
    private class SearchDiagnosticTests {

        /**
         * Synchronized on the one SearchDiagnosticTests instance, so overlapping calls cannot
         * interleave the cancel and the replacement of request.
         */
        public synchronized void searchTests(String queryText) throws Exception {


            if (request != null) {
                // Cancelling the previous request, whether a page load or an earlier search, stops
                // Volley from delivering its stale response over the newer results.
                request.cancel();
            }

            String Url = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/diag-tests?paramName=" + queryText;

            if( patientModel != null) {
                Url = Url + "&patientId="+patientModel.getId();
            }
            request = new PeEntityRequest<TestListModel>(Request.Method.GET, Url, new PeEntityRequest.PeListener<TestListModel>() {

                @Override
                public void onResponse(TestListModel response, int methodCallIndex) {

                    showInnerProgress(false);

                    // Clear-then-add replaces the list. This differs from fetchPriceList, which
                    // appends.
                    lstPrices.clear();

                    lstPrices.addAll(response.getData());
                    for (TestListModel.Item i : lstPrices_selected) {
                        if (lstPrices.contains(i)) {
                            int position = lstPrices.indexOf(i);
                            lstPrices.get(position).setSelected(true);
                        }
                    }
                    mRecyclerDiagTestsAdapter.notifyDataSetChanged();

                }

                @Override
                public void onResponseHeaders(Map<String, String> headers, int reqType) {

                    // Same parsing as in fetchPriceList: url ends up as the text inside the last
                    // <...> before "rel=next", or null.
                    url = null;
                    for (Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator(); it.hasNext(); ) {

                        Map.Entry<String, String> pair = (Map.Entry<String, String>) it.next();

                        // The "Link" header carries the next page URL as <url>; rel=next
                        if (pair.getKey().equals("Link")) {
                            try {
                                String data = pair.getValue();
                                if (data.contains("rel=next") != false) {
                                    String temp = data.substring(0, data.indexOf("rel=next"));

                                    if (temp.contains("<") != false && temp.contains(">") != false) {
                                        String temporary = temp.substring(temp.lastIndexOf("<") + 1, temp.lastIndexOf(">"));
                                        url = temporary;
                                    } else {
                                        url = null;
                                    }


                                } else {
                                    url = null;
                                }
                            } catch (Exception e) {
                                url = null;
                            }
                        }

                        it.remove();

                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error, int methodCall) {
                    showInnerProgress(false);
                }
            }, 10, TestListModel.class);

            try {
                VolleyRequest.addRequestAndUpdate(mContext, request);
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    /**
     * Takes the key of the first entry the map's iterator returns and stops. With several
     * patients, which one is picked depends on the map's iteration order. An empty map leaves
     * patientModel null.
     */
    private void getPatient() {

        for (Iterator<Map.Entry<PatientModel, PatientPrescDetails>> it = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator(); it.hasNext(); ) {

            Map.Entry<PatientModel, PatientPrescDetails> pair = (Map.Entry<PatientModel, PatientPrescDetails>) it.next();
            patientModel = pair.getKey();
            break;
        }
    }

}
