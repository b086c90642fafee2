/*
 * Lets the user pick a medicine from a server-backed list and returns the chosen item to the
 * calling screen as an activity result. On create, fetchMedicineList requests the full list, and
 * MedicineListCallback appends the results. Each edit of the search box goes from afterTextChanged
 * to MedicineSearcher, which empties the shared items list. Online, it then queries the server and
 * SearchCallback rebuilds the list; offline, it shows only an "Add '…'" placeholder. The items
 * list is shared with MedicineAdapter and both callbacks, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.quavinor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.adapters.MedicineAdapter;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.MedicineListModel;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.NetworkUtil;
import com.renvovia.rxpal.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This activity is used for searching user medicines and adding it to Reminder.
 */

public class ChooseMedicineActivity extends BaseActivity
        implements MedicineAdapter.MedicineAdapterListener, TextWatcher
	{
		/**
		 * The same instance is handed to MedicineAdapter and reached by the callbacks through
		 * getItems, so it is changed in place and never reassigned.
		 */
		public final List<MedicineListModel.Item> items = new ArrayList<MedicineListModel.Item>();
		public RecyclerView medicineList;
		
		public EditText searchEditText;
		public MedicineSearcher searcher;
		public MedicineAdapter adapter;
		public ImageView clearButton;
		
		/**
		 * Placeholder entry with id "0" labelled from the search text; onItemClick treats id "0"
		 * as a medicine typed by the user.
		 */
		public MedicineListModel.Item selectedItem;
		
		/**
		 * URL that SearchCallback derives from response headers; it stays null until one is
		 * stored, and while null onRetryRequested does nothing.
		 */
		public String lastQuery;
		
		// Accessors used by the request callbacks
		public static List<MedicineListModel.Item> getItems(ChooseMedicineActivity activity)
			{
				return activity.items;
			}
		
		public static MedicineAdapter getAdapter(ChooseMedicineActivity activity)
			{
				return activity.adapter;
			}
		
		public static EditText getSearchEditText(ChooseMedicineActivity activity)
			{
				return activity.searchEditText;
			}
		
		public static MedicineListModel.Item getSelectedItem(ChooseMedicineActivity activity)
			{
				return activity.selectedItem;
			}
		
		public static void setSelectedItem(ChooseMedicineActivity activity, MedicineListModel.Item item)
			{
				activity.selectedItem = item;
			}
		
		public static void setLastQuery(ChooseMedicineActivity activity, String query)
			{
				activity.lastQuery = query;
			}
		
		public static void refetchMedicineList(ChooseMedicineActivity activity, String query)
			{
				activity.fetchMedicineList(query);
			}
		
		public static void showRetryError(ChooseMedicineActivity activity, PeErrorModel errorModel, BaseActivity.ClickListener listener)
			{
				activity.handleError(errorModel, listener);
			}
		
		public static void showSearchRetryError(ChooseMedicineActivity activity, PeErrorModel errorModel, BaseActivity.ClickListener listener)
			{
				activity.handleError(errorModel, listener);
			}
		
		@Override
		public int getLayoutId()
			{
				return R.layout.activity_choose_medicine;
			}
		
		@Override
		public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
			{
				super.onActivityResult(requestCode, resultCode, data);
			}
		
		@SuppressLint("InlinedApi")
		@Override
		public void onCreate(final Bundle savedInstanceState)
			{
				super.onCreate(savedInstanceState);
				super.getSupportActionBar().setTitle(getString(R.string.title_search_medicine));
				init();
				// The initial load uses the bare list URL with no search term, and
				// MedicineListCallback appends its results to items.
				fetchMedicineList(WebHelper.RequestUrl.REQ_MEDICINE_LIST_FETCH);
				// Opens the soft keyboard on entry so the user can start typing a search at once.
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			}

		@Override
		public void onResume()
			{
				super.onResume();
			}
		
		private void init()
			{
				searcher = new MedicineSearcher();
				// mItemClickListener is already set here because field initializers run before
				// onCreate.
				adapter = new MedicineAdapter(this, items, this, mItemClickListener);
				medicineList = (RecyclerView) findViewById(R.id.lstPrice);
				medicineList.setHasFixedSize(true);
				medicineList.setLayoutManager(new LinearLayoutManager(ChooseMedicineActivity.this));
				searchEditText = (EditText) findViewById(R.id.edtSearch);
				clearButton = (ImageView) findViewById(R.id.txtClear);
				searchEditText.setHint(R.string.enter_medicine_name);
				clearButton.setOnClickListener(view -> clearSearch(view));
				// From here on, every edit of the search box triggers a search through
				// afterTextChanged.
				searchEditText.addTextChangedListener(this);
				medicineList.setAdapter(adapter);
			}
		
		@Override
		public HashMap getExtraParams()
			{
				return null;
			}
		
		@Override
		public String getScreenName()
			{
				return null;
			}
		
		private void clearSearch(View view)
			{
				// Setting empty text fires afterTextChanged. Online this runs an empty search that
				// restores the unfiltered list; offline it leaves a lone "Add ''" placeholder.
				searchEditText.setText("");
			}
		
		private class MedicineSearcher
			{
				/**
				 * Synchronized on the single searcher instance, so overlapping calls do not
				 * interleave their changes to items.
				 */
				public synchronized void search(String query)
					{
						// The list is emptied and the view refreshed before branching. In the
						// online branch results are shown when SearchCallback responds.
						items.clear();
						adapter.notifyDataSetChanged();
						if (!NetworkUtil.isNetworkAvailable(ChooseMedicineActivity.this))
							{
								// Offline, the only entry is a placeholder labelled from the
								// trimmed text, so " aspirin " becomes "Add 'aspirin'" and the
								// user can still pick that name.
								items.clear();
								selectedItem = new MedicineListModel.Item();
								selectedItem.setId("0");
								selectedItem.setBrand("Add '" + searchEditText.getText().toString().trim() + "'");
								items.add(selectedItem);
								adapter.notifyDataSetChanged();
								
							}
						else
							{
								// query arrives URL-encoded, so "vitamin c" becomes the base URL
								// followed by "vitamin+c"; this full URL is what SearchCallback
								// keeps as its query.
								final String url = WebHelper.RequestUrl.REQ_MEDICINE_LIST_FETCH + query;
								PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback(getApplicationContext(), new SearchCallback(ChooseMedicineActivity.this, url));
								PeRetrofitService.getPeApiService().getMedicineList(url).enqueue(peRetrofitCallback);
							}
					}
			}
		
		@Override
		public void onRetryRequested(MedicineAdapter medicineAdapter)
			{
				if (lastQuery != null)
					{
						// Requests the URL taken from the last search response's headers;
						// MedicineListCallback appends those results to what is already shown.
						fetchMedicineList(lastQuery);
					}
			}
		
		public final void fetchMedicineList(String query)
			{
				// Either callback hides the progress indicator again, whether the request succeeds
				// or fails.
				showProgress(true);
				PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback(getApplicationContext(), new MedicineListCallback(this, query));
				PeRetrofitService.getPeApiService().getMedicineList(query).enqueue(peRetrofitCallback);
			}
		
		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
			{
			}
		
		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
			{
			}
		
		@Override
		public void afterTextChanged(final Editable s)
			{
				try
					{
						if (s != null)
							{
								// Every branch searches: an empty or null Editable encodes "" and
								// so queries the bare list URL.
								if (s.length() != 0 && (s.length()>0) )
									searcher.search(URLEncoder.encode(s.toString(), "UTF-8"));
								else
									searcher.search(URLEncoder.encode("", "UTF-8"));
							}
						else
							{
								searcher.search(URLEncoder.encode("", "UTF-8"));
							}
					} catch (Exception e)
					{
						// Catches the checked UnsupportedEncodingException from URLEncoder and any
						// failure inside search; the error is only logged.
						LogUtils.d(e);
					}
			}
		
		public MedicineAdapter.MedicineItemClickListener mItemClickListener =
		new MedicineAdapter.MedicineItemClickListener()
			{
				@Override
				public void onItemClick(final int position)
					{
						try
							{
								Intent addReminder = new Intent();
								MedicineListModel.Item item = items.get(position);
								// For the placeholder, the "Add '…'" label is replaced by the raw,
								// untrimmed search text, so the caller receives the name as typed.
								if (item.getId().equalsIgnoreCase("0"))
									{
										item.setBrand(searchEditText.getText().toString());
									}
								addReminder.putExtra("reminderTitle", item);
								// The result is set before finish(), so the caller receives the
								// item under the "reminderTitle" extra.
								setResult(RESULT_OK, addReminder);

								HashMap map = new HashMap<>();
								map.put(getString(R.string.key_medicine_name), item.getBrand());
								AnalyticsManager.getInstance().logEvent(map,
										getString(R.string.eventSearchingToSetMedicine));


								finish();
							} catch (ArrayIndexOutOfBoundsException e)
							{
								e.printStackTrace();
							} catch (Exception e)
							{
								e.printStackTrace();
							}
					}
			};
	}
