/*
 * Single-method callback that is handed a View through onGuideInfo.
 */
package com.quavinor.utils;

import android.view.View;

public interface WalletNudgeGuideInterface {
    void onGuideInfo(View view);
}
