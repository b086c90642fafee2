/*
 * Loads an order's pre-digitization data by order id, shows the first patient's prescription
 * images in a horizontal list and the medicine notes in a vertical one, and lets the user submit
 * one of two actions for those medicines. The order id must arrive as the "order_id" intent extra,
 * or the screen closes at once. loadPage fetches the data and hands it to processModel, which
 * keeps the medicine list in the medicines field; each button then sends that list through
 * submitMedicineAction. Any message result appears in a non-cancelable dialog whose OK sets result
 * code 5 and goes back.
 */
package com.quavinor.predigitization.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.PatientImagesAdapter;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.ItemOffsetDecoration;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.ImageModel;
import com.quavinor.models.MedicineObjectModel;
import com.quavinor.predigitization.model.PreDigitizationModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.PreDigitizationActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PreDigitizationActivity extends BaseActivity<PreDigitizationActivityBinding> implements View.OnClickListener
{

	public PreDigitizationActivityBinding binding;
	public String orderId;
	public List medicines;

	@Override
	public String getScreenName()
	{
		return getString(R.string.p_pre_digitization_push);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.pre_digitization_activity;
	}

	/**
	 * The source is notifications only when the screen was opened from a deep link that did not
	 * come from an inbox click; every other path reports medicine details.
	 */
	@Override
	public HashMap<String, Object> getAnalyticsProperties()
	{
		HashMap<String, Object> map = new HashMap<>();
		if (getIntent().getBooleanExtra("from:deeplink", false)
				&& !getIntent().getBooleanExtra("inboxclicl_deep_linking", false))
		{
			map.put(getString(R.string.ct_source), getString(R.string.p_notifications));
		}
		else
		{
			map.put(getString(R.string.ct_source), getString(R.string.p_medicine_details));
		}
		return map;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// binding is assigned before init(), which uses its views throughout.
		binding = (PreDigitizationActivityBinding) dataBinding;
		setTitle(getString(R.string.title_select_medicine_qty));
		init();
	}

	private void init()
	{
		binding.btnPrimaryAction.setOnClickListener(this);
		binding.btnSecondaryAction.setOnClickListener(this);
		binding.btnSecondaryAction.setOnClickListener(this);
		binding.btnPrimaryAction.setOnClickListener(this);
		binding.rvPrescriptions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		binding.rvMedicines.setLayoutManager(new LinearLayoutManager(this));
		binding.rvMedicines.setHasFixedSize(true);
		binding.rvMedicines.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.pad_1dp));
		// Without an order id there is nothing to load or submit, so the activity finishes
		// instead.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("order_id"))
		{
			orderId = getIntent().getExtras().getString("order_id");
			loadPage(orderId);
		}
		else
		{
			finish();
		}
	}

	public final int initialCode = 0;

	/**
	 * Shows progress, then requests REQ_PRE_DIGITIZATION with the order id appended, so id 42
	 * gives that prefix followed by "42". Success hides progress and renders through processModel;
	 * failure shows an error view whose click reloads the same order.
	 */
	public final void loadPage(final String orderId)
	{
		showProgress(true);
		final String _url = WebHelper.RequestUrl.REQ_PRE_DIGITIZATION + orderId;
		PeRetrofitCallback<PreDigitizationModel> peRetrofitCallback =
				new PeRetrofitCallback<>(this, new PeRetrofitCallback.PeListener<PreDigitizationModel>() {
					@Override
					public void onResponseHeaders(Map<String, List<String>> headers) {

					}

					@Override
					public void onResponse(Call<PreDigitizationModel> call, PreDigitizationModel response) {
						showProgress(false);
						processModel(response);
					}

					@Override
					public void onFailure(Call<PreDigitizationModel> call, PeErrorModel errorModel) {
						showProgress(false);
						showErrorView(errorModel, new ClickListener() {
							@Override
							public void onClick(View view) {
								super.onClick(view);
								loadPage(orderId);
							}
						});
					}
				});
		PeRetrofitService.getPeApiService().getPreDigitization(_url).enqueue(peRetrofitCallback);
	}

	public final int alternateCode = 1;

	/**
	 * Sends the action as a string parameter, 1 or 2 from the buttons, to the same url as
	 * loadPage; the medicines JSON is added only once a non-empty list has been loaded, and the
	 * reply is shown as a message dialog.
	 */
	public final void submitMedicineAction(final String orderId, final int action)
	{
		showProgress(true);

		final String _url = WebHelper.RequestUrl.REQ_PRE_DIGITIZATION + orderId;
		HashMap<String, String> params = new HashMap();
		params.put("action", String.valueOf(action));
		if (this.medicines != null && medicines.size() > 0)
		{
			// The array is sent as its JSON text, with each quantity as the model's string value.
			params.put("medicines", buildMedicinesJson(this.medicines).toString());
		}
		PeRetrofitCallback<PreDigitizationModel> peRetrofitCallback =
				new PeRetrofitCallback<>(this, new PeRetrofitCallback.PeListener<PreDigitizationModel>() {
					@Override
					public void onResponseHeaders(Map<String, List<String>> headers) {

					}

					@Override
					public void onResponse(Call<PreDigitizationModel> call, PreDigitizationModel response) {
						showProgress(false);
						showModelMessage(response);
					}

					@Override
					public void onFailure(Call<PreDigitizationModel> call, final PeErrorModel errorModel) {
						showProgress(false);
						// On failure the error view's click opens an error dialog, and only that
						// dialog's retry resubmits the same order and action.
						showErrorView(errorModel, new ClickListener() {
							@Override
							public void onClick(View view) {
								super.onClick(view);
								showErrorDialog(errorModel, new DialogRetryListener() {
									@Override
									public void onClick(DialogInterface dialogInterface, int i) {
										super.onClick(dialogInterface, i);
										submitMedicineAction(orderId, action);
									}
								});
							}
						});
					}
				});
		PeRetrofitService.getPeApiService().putPreDigitization(_url, params).enqueue(peRetrofitCallback);
	}



	/**
	 * Builds one JSON object per medicine holding its id and quantity; an item whose put throws
	 * JSONException is logged and left out, so the array can be shorter than the list. An empty
	 * list gives an empty array.
	 */
	public JSONArray buildMedicinesJson(List medicines)
	{
		JSONArray orderedProductsJson = new JSONArray();
		// The raw list is cast unchecked, so every element must be a MedicineObjectModel or the
		// loop throws ClassCastException.
		for (MedicineObjectModel medicineObjectModel : (List<MedicineObjectModel>) medicines)
		{
			try
			{
				JSONObject medicineItemJson = new JSONObject();
				medicineItemJson.put("productId", medicineObjectModel.getId());
				medicineItemJson.put("quantity", medicineObjectModel.getQuantity());
				orderedProductsJson.put(medicineItemJson);
			}
			catch (JSONException je)
			{
				LogUtils.d(je);
			}
		}
		return orderedProductsJson;
	}

	public final void processModel(PreDigitizationModel model)
	{
		if (model != null)
		{
			// Status 0 is a message-only result: the message goes to the dialog and the content
			// layout is not made visible.
			if (model.getData() != null && model.getData().getStatus() == 0)
			{
				showMessageDialog(model.getData().getMessage());
			}
			else
			{
				if (model.getData() != null)
				{
					if (model.getData().getPatients() != null && model.getData().getPatients().size() > 0)
					{
						// Only the first patient's images are shown.
						// The patient's images arrive as urls; the adapter shows image models.
						List<ImageModel> images = new ArrayList<>();
						List<String> urls = model.getData().getPatients().get(0).getImages();
						if (urls != null)
						{
							for (String url : urls)
							{
								ImageModel image = new ImageModel();
								image.setUrl(url);
								images.add(image);
							}
						}
						PatientImagesAdapter adapter = new PatientImagesAdapter(images);
						binding.rvPrescriptions.setAdapter(adapter);
					}
					if (model.getData().getMedicineNotes() != null && model.getData().getMedicineNotes().size() > 0)
					{
						final List list;
						// medicines keeps the same list object handed to the adapter, and the
						// buttons later submit that list.
						list = medicines = model.getData().getMedicineNotes();
						MedicineNotesAdapter medicineAdapter = new MedicineNotesAdapter(list);
						binding.rvMedicines.setAdapter(medicineAdapter);
					}
				}
				// Content is shown for any non-zero status, even when data is null or both lists
				// are empty.
				binding.layoutContent.setVisibility(View.VISIBLE);
			}
		}
	}

	public final void showModelMessage(PreDigitizationModel model)
	{
		// A null model or null data shows no dialog, so the screen stays open.
		if (model != null && model.getData() != null)
		{
			showMessageDialog(model.getData().getMessage());
		}
	}

	public final void showMessageDialog(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(PreDigitizationActivity.this);
		builder.setMessage(message).setCancelable(false).setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// OK sets result code 5 before leaving through this activity's
						// onBackPressed, so a deep-link launch goes home instead of simply
						// closing.
						setResult(5);
						onBackPressed();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onBackPressed()
	{
		if (getIntent().getExtras() != null)
		{
			// Any launch carrying the "from:deeplink" key goes home, whatever its value, whereas
			// getAnalyticsProperties reads that key as a boolean.
			if (getIntent().getExtras().containsKey("from:deeplink"))
			{
				Commons.navigateToHome(this);
			}
			else
			{
				super.onBackPressed();
			}
		}
		else
		{
			super.onBackPressed();
		}

	}

	@Override
	public void onClick(View v)
	{
		if (v != null)
		{

			// The secondary button sends action 2 and the primary action 1, both for the current
			// order and its loaded medicines.
			if (v == binding.btnSecondaryAction)
			{
				submitMedicineAction(orderId, 2);
			}
			else if (v == binding.btnPrimaryAction)
			{
				submitMedicineAction(orderId, 1);
			}
		}
	}
    

}
