package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.quavinor.models.WalletFetchV5Data;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.HomeWalletDisplayUnitBinding;

/**
 * The wallet summary on the home screen: balance and expiry from setWalletData. A tap on the card
 * reaches this view as a plain click, so the screen that places it handles it with an ordinary
 * OnClickListener.
 */
public class HomeWalletUnitView extends FrameLayout {

    private HomeWalletDisplayUnitBinding binding;

    public HomeWalletUnitView(Context context) {
        super(context);
        init();
    }

    public HomeWalletUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeWalletUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_wallet_display_unit, this, true);
        binding.setCallback(this);
    }

    public void setWalletData(WalletFetchV5Data walletData) {
        binding.setWalletData(walletData);
        binding.executePendingBindings();
    }

    public void onWalletCardClicked(View view, WalletFetchV5Data walletData) {
        performClick();
    }
}
