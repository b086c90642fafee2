/*
 * Shows a list of AccountsPageModel rows in a RecyclerView through data binding and forwards row
 * clicks to a listener. Each holder binds its model, its position and this adapter as the callback
 * object. onCardClick then passes the model and position on to ItemClickListener when one was
 * given.
 */
package com.quavinor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.AccountsPageModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowSettingsPageBinding;

import java.util.List;

public class AppSettingsListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is stored as given, not copied. Every element must be an
     * AccountsPageModel, or the cast in onBindViewHolder throws ClassCastException.
     */
    public final List mData;
    public final ItemClickListener mItemClickListener;

    public AppSettingsListAdapter(List data, ItemClickListener itemClickListener) {
        this.mData = data;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowSettingsPageBinding rowSettingsPageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_settings_page, parent, false);

        return new SettingsListHolder(rowSettingsPageBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SettingsListHolder settingsListHolder = (SettingsListHolder)holder;
        // The position bound here is the adapter position at bind time, and it is handed back
        // unchanged through onCardClick.
        settingsListHolder.setBindingData((AccountsPageModel) mData.get(position),position);
    }

    public class SettingsListHolder extends RecyclerView.ViewHolder{

        public RowSettingsPageBinding rowSettingsPageBinding;

        public SettingsListHolder(RowSettingsPageBinding rowSettingsPageBinding) {
            super(rowSettingsPageBinding.getRoot());

            this.rowSettingsPageBinding = rowSettingsPageBinding;
        }

        public void setBindingData(AccountsPageModel accountsPageModel,int position){

            rowSettingsPageBinding.setAccountsPageModel(accountsPageModel);
            rowSettingsPageBinding.setPosition(position);
            // This adapter is the row binding's callback object, which gives the row access to
            // onCardClick.
            rowSettingsPageBinding.setCallBack(AppSettingsListAdapter.this);
            // Runs the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            rowSettingsPageBinding.executePendingBindings();
        }
    }

    /**
     * The View argument is not used. When the listener is null, a click does nothing.
     */
    public void onCardClick(View view, AccountsPageModel accountsPageModel, int position){

        if(mItemClickListener != null){
            mItemClickListener.onItemClick(accountsPageModel, position);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so the list passed to the constructor must be non-null.
        return mData.size();
    }

    public interface ItemClickListener {
        void onItemClick(AccountsPageModel accountsPageModel, int position);
    }
}
