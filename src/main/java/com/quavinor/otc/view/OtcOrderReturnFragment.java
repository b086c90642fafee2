/*
 * Order-return screen: the caller sets orderData, and optionally a ReturnListener, before the view
 * is created. onCreateView binds the views and calls bindData, which lists the order's products
 * with every item unselected. Each check toggles a product in selectedProducts and enables or
 * greys out the return button. Tapping the button sends the selected item ids through
 * OrderUtils.returnItems with this fragment as the callback. On success a dialog is shown, and
 * confirming it pops the back stack and notifies the listener. On failure an error with a retry
 * repeats the same request.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.base.BaseFragment;
import com.app.ui.common.ReturnProductAdapter;
import com.app.util.MessageUtils;
import com.app.util.OrderUtils;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.ReturnItemModel;
import com.quavinor.otc.model.OtcOrderDataModel;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtcOrderReturnFragment extends BaseFragment implements OrderUtils.ReturnCallback,
        ReturnProductAdapter.OnProductCheckListener, View.OnClickListener {


    public ReturnProductAdapter medicineAdapter;
    /**
     * After bindData this points to orderData's own product list, so changes to selection flags
     * are made on the order model itself.
     */
    public List<OtcOrderDataModel.Product> products = new ArrayList<>();
    /**
     * Selected products in the order they were checked; getSelectedItemsJson builds the request
     * from this list.
     */
    public List<OtcOrderDataModel.Product> selectedProducts = new ArrayList<>();

    public ListView mListMedicineNotes;

    public TextView mTextOrderId;
    public TextView mTextPlacedOn;
    public TextView mBtnTextReturn;

    public TextView txt_digitization;

    public OtcOrderDataModel orderData;
    public ReturnListener returnListener;

    // Leaves this screen and notifies the listener once the return result dialog is confirmed
    public DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

            if (getActivity() != null) {
                FragmentManager frg = getActivity().getSupportFragmentManager();
                // Pops only when there is a back-stack entry. The pop is immediate, so the
                // fragment is gone before onConfirmed runs.
                if (frg != null && frg.getBackStackEntryCount() > 0) {
                    frg.popBackStackImmediate();
                }
            }
            if (returnListener != null) {
                returnListener.onConfirmed();
            }
        }
    };

    @Override
    public void onReturnStarted() {
        showProgress(true);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_return;
    }

    @Override
    public HashMap<String, Object> getPageProperties() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        bindData();

        return view;
    }

    /**
     * Greys the button and removes its click listener, so taps do nothing while no product is
     * selected.
     */
    public final void disableReturnButton() {
        mBtnTextReturn.setText(getString(R.string.btn_return_selected_healthcare));
        mBtnTextReturn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_primary_text));
        mBtnTextReturn.setOnClickListener(null);
        mBtnTextReturn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_secondary_text));
    }

    /**
     * Sets this fragment as the click listener, so taps on the button reach onClick.
     */
    public final void enableReturnButton() {
        mBtnTextReturn.setText(getString(R.string.btn_return_selected_healthcare));
        mBtnTextReturn.setBackgroundResource(R.drawable.button_click_effect_primary);
        mBtnTextReturn.setOnClickListener(this);

        mBtnTextReturn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Builds one {"itemId": ...} object per selected product in selection order; for ids 11 and 12
     * the result is [{"itemId":11},{"itemId":12}]. A product whose put throws JSONException is
     * left out and the rest are still sent.
     */
    public JSONArray getSelectedItemsJson() {
        JSONArray jsonArray = new JSONArray();
        for (OtcOrderDataModel.Product product : selectedProducts) {
            try {
                JSONObject object = new JSONObject();
                object.put("itemId", product.getItemId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Needs the views bound and orderData set by setOrderData first. A null orderData shows an
     * error message. A null or empty product list leaves the list, order id and date untouched and
     * shows no error.
     */
    public final void bindData() {
        txt_digitization.setText(getString(R.string.healthcare_products));
        mBtnTextReturn.setText(getString(R.string.btn_return_selected_healthcare));
        if (orderData != null) {
            if (orderData != null && orderData.getData().getProducts() != null && orderData.getData().getProducts().size() > 0) {
                products = orderData.getData().getProducts();
                for (OtcOrderDataModel.Product product : products) {
                    // Clears any selection flags the shared product objects may carry, so every
                    // row starts unchecked.
                    product.setSelected(false);
                }

                medicineAdapter = new ReturnProductAdapter(getContext(), products, R.layout.row_return_medicine_note, this, true);
                mListMedicineNotes.setAdapter(medicineAdapter);
                mListMedicineNotes.setVisibility(View.VISIBLE);
                String date = null;

                // Converts the delivery date from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy". If that
                // throws, date stays null and the placed-on text is set to null.
                try {
                    date = OrderUtils.formatDate(orderData.getData()
                            .getDeliveryDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mTextOrderId.setText(orderData.getData().getOrderNumber());
                mTextPlacedOn.setText(date);
            }
        } else {
            MessageUtils.showErrorMessage(getContext(), getString(R.string.error_error));
        }
    }

    public void setOrderData(OtcOrderDataModel orderData) {
        this.orderData = orderData;
    }

    public interface ReturnListener {
        public void onConfirmed();
    }

    public void setReturnListener(ReturnListener listener) {
        this.returnListener = listener;
    }

    @Override
    public void onReturnSuccess(ReturnItemModel returnResponse) {
        showProgress(false);
        OrderUtils.showReturnDialog(returnResponse.getData(), getContext(), dialogClickListener);
    }

    /**
     * The retry listener captures the failed call's context, callback, id, params and loader flag,
     * so a retry sends the identical request again.
     */
    @Override
    public void onReturnFailure(final Context context, final OrderUtils.ReturnCallback listener, final String id, final Map<String, String> params, final boolean showLoader, PeErrorModel errorModel) {
        showError(
                errorModel,
                new ErrorRetryListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        super.onClick(dialog, which);
                        OrderUtils.returnItems(context, listener, id, params, showLoader);
                    }
                });
        showProgress(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The return button gets this listener only through enableReturnButton, which runs
            // after a product check, so by then bindData has loaded orderData.
            case R.id.btn_text_return:
                Map<String, String> params = new HashMap<>();
                // The selection is sent as the JSON array text under the single form field
                // "items".
                params.put("items", getSelectedItemsJson().toString());
                OrderUtils.returnItems(getContext(), this, orderData.getData().getId().toString(), params, true);
                break;
        }
    }

    /**
     * The new state is the negation of isChecked, so the adapter reports the state from before the
     * tap. An unchecked product (isChecked false) becomes selected and is appended to
     * selectedProducts. The product must be in products: indexOf returns -1 otherwise and get(-1)
     * throws.
     */
    @Override
    public void onProductChecked(OtcOrderDataModel.Product product, boolean isChecked) {
        int position = products.indexOf(product);
        products.get(position).setSelected(!(isChecked));

        if (product.isSelected()) {
            selectedProducts.add(product);
        } else {
            selectedProducts.remove(product);
        }

        // With nothing left selected the button is greyed out and detached. Otherwise it is
        // re-enabled with this fragment as the listener.
        if (selectedProducts.size() <= 0) {
            disableReturnButton();
            mBtnTextReturn.setOnClickListener(null);
        } else {
            enableReturnButton();
        }
        // Redraws the rows so their check marks follow the updated selection flags.
        medicineAdapter.notifyDataSetChanged();
    }
}
