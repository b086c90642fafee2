/*
 * Handles the response to one search request from MedicineSearcher. The headers give the activity
 * its lastQuery, and the body replaces the shared item list with an optional "Add '…'" placeholder
 * followed by the results. On failure it shows the error with a SearchRetryAction for the same
 * full URL.
 */
package com.quavinor.ui.activities;

import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.models.MedicineListModel;
import com.quavinor.utils.Commons;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class SearchCallback implements PeRetrofitCallback.PeListener
	{
		public final ChooseMedicineActivity activity;
		public final String query;
		
		public SearchCallback(ChooseMedicineActivity activity, String query)
			{
				this.activity = activity;
				this.query = query;
			}
		
		
		@Override
		public void onResponseHeaders(final Map headers)
			{
				Map<String, String> headerMap = new HashMap<>();
				for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet())
					{
						// Each header's value list is flattened with List.toString, so a single
						// value v becomes "[v]" in the map passed to Commons.getNextPageUrl.
						headerMap.put((String) entry.getKey(), ((List) entry.getValue()).toString());
					}
				ChooseMedicineActivity.setLastQuery(activity, Commons.getNextPageUrl(headerMap));
			}
		
		@Override
		public void onResponse(final Call call, Object response)
			{
				handleSearchResult(call, (MedicineListModel) response);
			}
		
		@Override
		public void onFailure(final Call call, final PeErrorModel errorModel)
			{
				ChooseMedicineActivity.showSearchRetryError(activity, errorModel, new SearchRetryAction(SearchCallback.this));
				activity.showProgress(false);
			}

		public void handleSearchResult(Call call, MedicineListModel body)
			{
				activity.showProgress(false);
				// Clears again because other responses may have added items since MedicineSearcher
				// emptied the list.
				ChooseMedicineActivity.getItems(activity).clear();

				// The placeholder goes first, at position 0, only when the box holds non-blank
				// text, read at response time rather than when the request was sent.
				if (ChooseMedicineActivity.getSearchEditText(activity).getText().toString().trim().length() > 0)
					{
						ChooseMedicineActivity.setSelectedItem(activity, new MedicineListModel.Item());
						ChooseMedicineActivity.getSelectedItem(activity).setId("0");
						ChooseMedicineActivity.getSelectedItem(activity).setBrand("Add '" + ChooseMedicineActivity.getSearchEditText(activity).getText().toString().trim() + "'");
						ChooseMedicineActivity.getItems(activity).add(ChooseMedicineActivity.getSelectedItem(activity));
					}

				if (body.getItem().size() > 0)
					ChooseMedicineActivity.getItems(activity).addAll(body.getItem());

				ChooseMedicineActivity.getAdapter(activity).notifyDataSetChanged();
			}
	}
