/*
 * ButterKnife binder for OtcVariantFragment. It assigns the recycler and the Done button and sends
 * Done clicks through a debouncing listener to the fragment's onClick. Both lookups are required,
 * so the layout must contain both ids. unbind clears the two fields and throws if it is called
 * again.
 */
package com.quavinor.otc.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvovia.rxpal.R;

public class OtcVariantFragment_ViewBinding implements Unbinder {
    private OtcVariantFragment target;

    @UiThread
    public OtcVariantFragment_ViewBinding(final OtcVariantFragment fragment, View source) {
        this.target = fragment;

        fragment.variantRecycler = Utils.findRequiredViewAsType(source, R.id.variant_recycler, "field 'variantRecycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pd_variant_done, "field 'btnPdVariantDone' and method 'onClick'");
        fragment.btnPdVariantDone = Utils.castView(view, R.id.btn_pd_variant_done, "field 'btnPdVariantDone'", TextView.class);
        // Debouncing drops a second tap that comes before the posted reset, so one double tap on
        // Done calls onVariantDone at most once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OtcVariantFragment target = this.target;
        // The first unbind sets target to null below, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.variantRecycler = null;
        target.btnPdVariantDone = null;
    }
}
