/*
 * Fragment for choosing one product variant from a list passed in its arguments. setupRecycler
 * reads the variant list, the variant already chosen and a flag that decides whether variants are
 * matched by value2 or value1. It marks the matching items and shows either every variant (value2
 * mode) or one entry per distinct value1. A tap in the list goes to selectVariant, which marks
 * only the tapped item. Done hands selectedVariant and the flag to the host activity, which
 * onAttach picks up as a VariantDoneListener.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.otc.model.OtcProductDetailModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtcVariantFragment extends BaseFragment implements VariantAdapter.OnVariantClickListener {

    public RecyclerView variantRecycler;

    public TextView btnPdVariantDone;

    /**
     * Starts as an empty list in onCreateView and is replaced by the argument list when one is
     * present.
     */
    public List<OtcProductDetailModel.Variants> variants;
    public VariantDoneListener doneListener;
    public OtcProductDetailModel.Variants selectedVariant;
    /**
     * True means value2 is the value compared; it is also passed on to the adapter and back to the
     * host on Done.
     */
    public boolean useSecondValue;

    @Override
    public void onVariantClick(OtcProductDetailModel.Variants variant) {
        selectVariant(variant);
    }

    /**
     * Clears every flag and then sets it on the item that equals the tapped one. In value1 mode
     * the adapter shows objects taken from variants, so indexOf finds them. If the item is not
     * found, the flags stay cleared and selectedVariant keeps its earlier value.
     */
    public final void selectVariant(OtcProductDetailModel.Variants variant) {
        for (OtcProductDetailModel.Variants item : variants) {
            item.setSelected(false);
        }
        int index = variants.indexOf(variant);
        if (index > -1) {
            variants.get(index).setSelected(true);
            variantRecycler.getAdapter().notifyDataSetChanged();
            selectedVariant = variant;
        }
    }

    /**
     * Keeps the first variant for each value1, in list order: value1s A, B, A, C give items 0, 1
     * and 3. Item 0 is added first and then skipped in the loop because it matches itself. The
     * list must not be empty, since get(0) throws on an empty list. Each kept entry needs a
     * non-null value1 because equals is called on it.
     */
    public final List<OtcProductDetailModel.Variants> getDistinctValue1Variants() {
        List<OtcProductDetailModel.Variants> vs = new ArrayList<>();
        vs.add(variants.get(0));
        for (OtcProductDetailModel.Variants item : variants) {
            boolean contains = false;
            for (OtcProductDetailModel.Variants existing : vs) {
                if (existing.getValue1().equals(item.getValue1())) {
                    contains = true;
                }
            }
            if (!contains) {
                vs.add(item);
            }
        }
        return vs;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, doneListener stays null and the error is
        // only logged, so Done then does nothing.
        if (context instanceof VariantDoneListener) {
            doneListener = (VariantDoneListener) context;
        } else {
            try {
                // Thrown and caught at once only to produce an exception with a stack trace for
                // logging; it never reaches the caller.
                throw new Exception("Activity is not an instance of VariantDoneListener. It should implement VariantDoneListener to use OtcVariantFragment");
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_otc_variant;
    }

    @Override
    public HashMap<String, Object> getSource() {
        return null;
    }

    /**
     * Reached through the debounced listener set by the binding class. Nothing happens when the
     * activity is gone or no listener is attached, and a message is shown when nothing is
     * selected.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pd_variant_done:
                if (getActivity() != null && doneListener != null) {
                    if (selectedVariant != null) {
                        // User clicked on Done on choosing a Variant
                        doneListener.onVariantDone(selectedVariant, useSecondValue);
                    } else {
                        Commons.showMessage(getActivity(), getString(R.string.please_select_variant));
                    }
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Initialized before setupRecycler, so when no arguments are present variants stays empty
        // and no adapter is set.
        variants = new ArrayList<>();
        setupRecycler();
        return view;
    }

    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        variantRecycler.setLayoutManager(layoutManager);
        variantRecycler.addItemDecoration(new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider));
        // Reading only starts when the list key is present; the chosen variant and the flag are
        // read from their own keys, with false used when the flag key is missing.
        if (getArguments() != null && getArguments().containsKey("bundle:variant")) {
            variants = getArguments().getParcelableArrayList("bundle:variant");
            selectedVariant = getArguments().getParcelable("bundle:variant:obj");
            useSecondValue = getArguments().getBoolean("bundle:variant:2");

            // Reset the “isSelected” property of all the variants received
            for (OtcProductDetailModel.Variants item : variants) {
                item.setSelected(false);
            }

            // value2 mode: every variant is shown and those whose value2 equals the chosen one are
            // marked.
            if (useSecondValue) {
                // Get the already selected value of Value2 and update Adapter
                for (OtcProductDetailModel.Variants item : variants) {
                    if (selectedVariant != null && item.getValue2().equals(selectedVariant.getValue2())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                VariantAdapter adapter =
                        new VariantAdapter(getContext(), variants, this, getArguments().getBoolean("bundle:variant:2"));
                variantRecycler.setAdapter(adapter);
            } else {
                // Get the already selected value of Value1 and update Adapter
                for (OtcProductDetailModel.Variants item : variants) {
                    if (selectedVariant != null && item.getValue1().equals(selectedVariant.getValue1())) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                VariantAdapter adapter =
                        new VariantAdapter(getContext(), getDistinctValue1Variants(), this, getArguments().getBoolean("bundle:variant:2"));
                variantRecycler.setAdapter(adapter);
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach takes from its context.
     */
    public interface VariantDoneListener {
        // Should be called once selectedVariant is set
        void onVariantDone(OtcProductDetailModel.Variants selectedVariant, boolean useSecondValue);
    }
}
