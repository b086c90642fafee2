/*
 * Retry listener for a failed search that requests the stored full search URL again through
 * fetchMedicineList.
 */
package com.quavinor.ui.activities;

import android.view.View;

import com.quavinor.base.BaseActivity;

public class SearchRetryAction extends BaseActivity.ClickListener
	{
		public final SearchCallback callback;
		
		public SearchRetryAction(SearchCallback callback)
			{
				// Supplies the activity as the enclosing instance that the inner
				// BaseActivity.ClickListener requires.
				callback.activity.super();
				this.callback = callback;
			}
		
		@Override
		public void onClick(View view)
			{
				super.onClick(view);
				ChooseMedicineActivity.refetchMedicineList(callback.activity, callback.query);
			}
	}
