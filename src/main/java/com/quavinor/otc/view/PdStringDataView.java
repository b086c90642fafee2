package com.quavinor.otc.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavinor.otc.model.OtcProductDetailModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.PdStringdataViewBinding;

/**
 * Product-detail block showing one attribute: its header as the title and its text below, as
 * HTML when the attribute carries HTML.
 */
public class PdStringDataView extends FrameLayout {
    public TextView pdStringDataTitle;
    public TextView pdStringDataDesc;
    public ImageView ivStringDataIcon;

    private final PdStringdataViewBinding binding;

    public PdStringDataView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pd_stringdata_view, this, true);
        pdStringDataTitle = binding.pdStringDataTitle;
        pdStringDataDesc = binding.pdStringDataDesc;
    }

    /**
     * Hides the title; the view shown in its place keeps the text from touching the block above.
     */
    public void setHideTitleText(boolean hide) {
        binding.pdStringDataTitle.setVisibility(hide ? View.GONE : View.VISIBLE);
        binding.pdViewShowOnNoTitle.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the attribute. A disclaimer takes the header colour for its text; the top divider and
     * the bottom padding can be left out for the first and last blocks of a list.
     */
    public void setStringData(OtcProductDetailModel.OtcAttributes otcAttributes, boolean isFromDisclaimer,
                              boolean hideTopDivider, boolean hideBottomPadding) {
        binding.setIsFromDisclaimer(isFromDisclaimer);
        binding.setHideTopDivider(hideTopDivider);
        binding.setHideBottomPadding(hideBottomPadding);
        binding.pdStringDataTitle.setText(otcAttributes.getHeaderText());
        if (!TextUtils.isEmpty(otcAttributes.getValueHtml())) {
            binding.pdStringDataDesc.setText(Html.fromHtml(otcAttributes.getValueHtml(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.pdStringDataDesc.setText(otcAttributes.getValue());
        }
        binding.executePendingBindings();
    }
}
