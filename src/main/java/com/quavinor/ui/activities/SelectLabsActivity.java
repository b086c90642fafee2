/*
 * Lets the user pick a pathology lab. Labs are fetched for packages through PathLabsManager or for
 * the selected tests through a POST to the pathlab-prices endpoint, and intent extras choose
 * which. Results go into listDataHeader, the list the adapter shows; setDefaultLabsSelected
 * pre-selects the first entry or, when the list is empty, takes the no-preference path and
 * finishes. Next stores the chosen lab in the QuaviNor singleton, then opens SelectPackageActivity
 * for packages or YesActivity otherwise. When YesActivity returns and the selected test list is
 * empty, the activity finishes with result 123.
 */
package com.quavinor.ui.activities;

import com.quavinor.helper.web.WebHelper;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.adapters.LabsRecyclerAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.managers.PathLabsManager;
import com.quavinor.models.LabsListModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *This Activity to choose PathLabs for given of test_ids
 */

public class SelectLabsActivity extends BaseActivity implements PathLabsManager.PathlabChangesListener {

	/**
	 * Only the presence of these two keys matters: init checks containsKey and never reads their
	 * values.
	 */
	public final static String EXTRAS_KEY_NO_TEST_ID = "test:not:selected"; 
	public static final String EXTRAS_SHOW_FOOTER = "show:footer";
	/**
	 * Position value standing for the "no preference" footer row rather than a real index into
	 * listDataHeader.
	 */
	public static final int FOOTER_SELECTED = -1;
	Bundle bundle;

	private TextView mBtnNext;
	private RecyclerView mListView;
	/**
	 * The same list object is given to the adapter, so adding to it and then calling
	 * notifyDataSetChanged is how loaded labs appear.
	 */
	private List<LabsListModel.Data> listDataHeader = new ArrayList<>();
	private RadioButton mFooterRadio;
	private PeEntityRequest<LabsListModel> request;
	private String accessToken;
	private LabsListModel.Data selecetdLab = null;
	/**
	 * Request codes for YesActivity and SelectPackageActivity; onActivityResult acts only on
	 * reqCode.
	 */
	private final int reqCode = 101;
	private final int reqCode_packages = 102;
	private LabsRecyclerAdapter mLabsRecyclerAdapter;
	private LinearLayout mProgress;
	private boolean showListAsExpandable = true;
	private boolean showListFooter = false;
	private int mLabPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_select_labs);

		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolBar);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setTitle("");
		
		// Kept as a field because init and onActivityResult both read it later; it is null when
		// the intent has no extras.
		bundle =getIntent().getExtras();

		init();
	}

	private void init() {

		QuaviNor.getInstance().setScreenName(getString(R.string.select_lab));

		mListView = (RecyclerView) findViewById(R.id.list_labs);
		mListView.setHasFixedSize(true);
		mListView.setLayoutManager(
				new LinearLayoutManager(this));

		mBtnNext = (TextView) findViewById(R.id.btnNext);
		mBtnNext.setOnClickListener(nextClikcListener);

		// A missing test id turns off expandable rows; the footer row is added in
		// onPathlabDataDownloaded only when expandable is off and the footer flag is on.
		if (bundle != null){
			if (bundle.containsKey(EXTRAS_KEY_NO_TEST_ID))
				showListAsExpandable = false;
			if (bundle.containsKey(EXTRAS_SHOW_FOOTER))
				showListFooter = true;
		}

		mLabsRecyclerAdapter = new LabsRecyclerAdapter(SelectLabsActivity.this, listDataHeader,
				showListAsExpandable);
		mListView.setAdapter(mLabsRecyclerAdapter);

		mProgress = (LinearLayout) findViewById(R.id.progress);

		// The package-selection extra picks the PathLabsManager path, which reports back through
		// this activity's listener methods; otherwise the direct POST request is used.
		if (bundle != null && bundle.containsKey(Commons.BUNDLE_PACKAGE_MARKETPLACE_SELECTION))
			getLabsForPackagesFromServer();
		else
			getLabsForPathLabFromServer();
	}

	/**
	 * OnNext button click listener
	 */
	private View.OnClickListener nextClikcListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Taps are ignored until at least one lab has loaded.
			if (listDataHeader != null && listDataHeader.size() > 0) {

				if (QuaviNor.getInstance().isDiagnosticSection()) {
					QuaviNor.getInstance().setEventName(getString(R.string.select_lab),
							getString(R.string.selectlab_Next));
				} else if (QuaviNor.getInstance().isPackageSection()) {
					QuaviNor.getInstance().setEventName(getString(R.string.select_package_lab),
							getString(R.string.selectpackagelab_Next));
				}

				// The selected position comes from the adapter, not from mLabPosition.
				onListGroupClicked(mLabsRecyclerAdapter.getLabPosition());
			}
		}
	};

	/**
	 * MEthod to perform on labs item clicked value is -1 in case of Footer is
	 * clicked
	 * 
	 * @param groupPosition
	 */
	private void onListGroupClicked(int groupPosition) {

		// The footer path clears any stored lab; both branches then open YesActivity with reqCode,
		// either directly or through getUsersAddressList, which makes the same three calls.
		if (groupPosition == FOOTER_SELECTED) {
			QuaviNor.getInstance().setLabsData(null);
			accessToken = PreferenceHelper.getSafeString("AUTHTOKEN");
			if(accessToken==null||accessToken.length()==0){

				QuaviNor.getInstance().setLogin(false);
				startActivityForResult(new Intent(SelectLabsActivity.this,
						YesActivity.class),reqCode);
				QuaviNor.getInstance().setState(true);
			}
			else {
				getUsersAddressList();
			}
		} else {
			selecetdLab = listDataHeader.get(groupPosition);
			setSelectedLab();
			// For packages no token is checked here; SelectPackageActivity opens with
			// reqCode_packages, and onActivityResult takes no action on that code.
			if (QuaviNor.getInstance().isPackageSection()){ //overriding access token checking mechanism for packages
				startActivityForResult(new Intent(SelectLabsActivity.this, SelectPackageActivity.class), reqCode_packages);
			}else {
				accessToken = PreferenceHelper.getSafeString("AUTHTOKEN");
				if (accessToken == null || accessToken.length() == 0) {

					QuaviNor.getInstance().setLogin(false);
					startActivityForResult(new Intent(SelectLabsActivity.this,
							YesActivity.class), reqCode);
					QuaviNor.getInstance().setState(true);
				} else {
					getUsersAddressList();
				}
			}
		}
	}

	private void setFooterView() {

		// Builds a synthetic row, marked as the footer by mode 1, and appends it after the loaded
		// labs so it sits last in the list.
		LabsListModel labsListModel = new LabsListModel();
		LabsListModel.Data item;
		item = labsListModel.new Data();
		item.setMode(1);// 1 for footer item
		item.setName(getString(R.string.dont_have_any_pref));
		listDataHeader.add(item);

		View footerView = getLayoutInflater().inflate(
				R.layout.row_footer_select_tab, null);
		footerView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mLabPosition = FOOTER_SELECTED;
			}
		});
		mFooterRadio = (RadioButton) footerView.findViewById(R.id.radio);
	}

	private void getLabsForPathLabFromServer() {

		showProgress(true);
		mProgressDialog.setMessage(getString(R.string.loadingLabs));
		request = new PeEntityRequest<LabsListModel>(Request.Method.POST,
				WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/pathlab-prices",
				new PeEntityRequest.PeListener<LabsListModel>() {
					@Override
					public void onResponse(LabsListModel response, int reqCode) {
						showProgress(false);
						// Appends rather than replaces, so the list grows if this request runs
						// again.
						listDataHeader.addAll(response.getData());
						setDefaultLabsSelected();

					}

					@Override
					public void onResponseHeaders(Map<String, String> headers,
                                                  int reqCode) {
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error, int reqCode) {
						showProgress(false);
						mListView.setVisibility(View.VISIBLE);
						TextView textView = new TextView(SelectLabsActivity.this);
						textView.setText("No Labs found");
					}
				}, 119, LabsListModel.class);

		Map<String, String> params = new HashMap<String, String>();
		params.put("cityId", PreferenceHelper.getString("selected_city_id"));
		// The tests parameter is sent only when the JSON array string is non-empty, since
		// matches("") is true only for an empty string.
		if (!QuaviNor.getInstance().getTestIdsJsonArray("testId").toString().matches(""))
			params.put("tests", QuaviNor.getInstance().getTestIdsJsonArray("testId").toString());
		request.setParams(params);

		try {
			VolleyRequest.addRequestAndUpdate(SelectLabsActivity.this, request);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

	private void getLabsForPackagesFromServer() {
		showProgress(true);
		PathLabsManager.getInstance().getLabsForPackagesFromServer(this, this);
		mProgressDialog.setMessage(getString(R.string.loadingLabs));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = true;

		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;

			default:
				result = super.onOptionsItemSelected(item);
				break;
		}

		return result;

	}

	public void getUsersAddressList() {
		QuaviNor.getInstance().setLogin(false);
		QuaviNor.getInstance().setState(true);
		startActivityForResult(new Intent(this, YesActivity.class), reqCode);
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Acts only on the YesActivity result, and only when the flow did not come from diagnostic
		// image selection and the global selected-test list exists but is empty; result code 123
		// is then returned to the caller.
		if (reqCode == this.reqCode && (bundle==null||!bundle.containsKey(Commons.BUNDLE_DAIGNSOTIC_IMAGE_SELECTION))
				&& QuaviNor.getInstance().getListTestSelected()!=null
				&& QuaviNor.getInstance().getListTestSelected().size()==0){
			setResult(123);
			finish();
		}
	}

	@Override
	public void onPathlabDataDownloaded(List<LabsListModel.Data> labsList) {
		// A null list adds nothing; if no footer row is added either, setDefaultLabsSelected sees
		// an empty list and finishes.
		if (labsList != null)
			listDataHeader.addAll(labsList);
		if (!showListAsExpandable && showListFooter)
				setFooterView();
		setDefaultLabsSelected();
		showProgress(false);
	}

	@Override
	public void onError(VolleyError error) {
		mListView.setVisibility(View.VISIBLE);
		TextView textView = new TextView(SelectLabsActivity.this);
		textView.setText("No Labs found");
		showProgress(false);
	}

	private void setSelectedLab() {
		// The lab's own test items replace the global selection only when there is at least one;
		// otherwise the earlier selection stays.
		if (selecetdLab.getItem() != null && selecetdLab.getItem().size() > 0)
			QuaviNor.getInstance().setListTestSelected(selecetdLab.getItem());
		QuaviNor.getInstance().setLabsData(selecetdLab);
		if (QuaviNor.getInstance().isDiagnosticSection()) {
			// The event label joins the stored city and the lab name, so city "Pune" and lab
			// "Alpha" give "selectlab_Pune_Alpha".
			QuaviNor.getInstance().setEventName(getString(R.string.select_lab),
					"selectlab_" + PreferenceHelper.getString("selected_city") + "_"
							+ selecetdLab.getName());
		} else if (QuaviNor.getInstance().isPackageSection()) {
			QuaviNor.getInstance().setEventName(getString(R.string.select_package_lab),
					"selectlab_" + PreferenceHelper.getString("selected_city") + "_"
							+ selecetdLab.getName());
		}
	}

	private void setDefaultLabsSelected(){
		if (listDataHeader != null && listDataHeader.size() > 0){
			listDataHeader.get(0).setIsSelected(true);
			mLabsRecyclerAdapter.notifyDataSetChanged();
			mListView.setVisibility(View.VISIBLE);
			getSupportActionBar().setTitle(getString(R.string.title_select_lab));
		} else if (listDataHeader != null && listDataHeader.size()==0) {
			onListGroupClicked(FOOTER_SELECTED);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Logs the package-lab back event in every section, after the default back handling has
		// run.
		super.onBackPressed();
		QuaviNor.getInstance().setEventName(getString(R.string.select_package_lab),
				getString(R.string.selectlab_Back));
	}
}
