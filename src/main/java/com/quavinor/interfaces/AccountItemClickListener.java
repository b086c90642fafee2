/*
 * Callback for a click on an account entry, handing over the clicked model.
 */
package com.quavinor.interfaces;

import com.quavinor.models.AccountsPageModel;

public interface AccountItemClickListener {
    void onItemClick(AccountsPageModel item);
}
