/*
 * Feeds a list of address models into a RecyclerView in one of two forms: plain address rows, or,
 * when isFromSelectCity is set, select-city rows followed by one trailing "add new address" box.
 * Each view type is the layout resource id itself, so onCreateViewHolder inflates by that id and
 * chooses the holder. Row bindings receive the adapter as their callback, and the click methods
 * forward the position and model to the AddressListener, doing nothing when none is set.
 */
package com.quavinor.address.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.AddressDetailsModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowAddNewAddressBoxBinding;
import com.renvovia.rxpal.databinding.RowAddressItemBinding;
import com.renvovia.rxpal.databinding.RowAddressSelectCityBinding;

import java.util.List;

/**
 * Raw types are used; onBindViewHolder casts each data item to AddressDetailsModel.
 */
public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Holds the same list instance the caller passed in, not a copy.
     */
    public final List mData;
    public final boolean isFromManageAddress;
    public final boolean isStaticAddressView;
    public AddressListener mAddressListener;
    /**
     * Not a constructor argument; changing it through setFromSelectCity changes both the item
     * count and the view types.
     */
    public boolean isFromSelectCity;

    public interface AddressListener {
        /**
         * The position passed here is mData.size(), the index of the trailing box.
         */
        void onAddNewAddress(int position);

        void onAddressSelected(int position, AddressDetailsModel addressDetailsModel);

        void onAddressEdited(int position, AddressDetailsModel addressDetailsModel);

        void onAddressDeleted(int position, AddressDetailsModel addressDetailsModel);
    }

    public AddressAdapter(List list, boolean isFromManageAddress, boolean isStaticAddressView, AddressListener listener) {
        mData = list;
        this.isFromManageAddress = isFromManageAddress;
        this.isStaticAddressView = isStaticAddressView;
        this.mAddressListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the two address layouts gets the add-new box.
        if (viewType == R.layout.row_address_select_city) {
            RowAddressSelectCityBinding rowAddressSelectCityBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_address_select_city, parent, false);
            return new AddressDetailViewHolder(rowAddressSelectCityBinding);
        } else if (viewType == R.layout.row_address_item) {
            RowAddressItemBinding rowAddressItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_address_item, parent, false);
            return new AddressDetailViewHolder(rowAddressItemBinding);
        } else {
            RowAddNewAddressBoxBinding rowAddNewAddressBoxBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_add_new_address_box, parent, false);
            return new AddNewAddressViewHolder(rowAddNewAddressBoxBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Address holders cast the item at this position; the box sits at position mData.size(),
        // has no data behind it and only receives its position.
        if (holder instanceof AddressDetailViewHolder) {
            ((AddressDetailViewHolder) holder).bindAddressData((AddressDetailsModel) mData.get(position), position);
        } else
            ((AddNewAddressViewHolder) holder).bindAddNewAddressData(position);
    }

    @Override
    public int getItemCount() {
        // For example, 3 addresses in select-city mode give 4 items, the last being the box.
        return mData.size() + (isFromSelectCity ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFromSelectCity) {
            // With 3 addresses, positions 0 to 2 are select-city rows and position 3 is the box.
            if (position == mData.size())
                return R.layout.row_add_new_address_box;
            else
                return R.layout.row_address_select_city;
        } else
            return R.layout.row_address_item;
    }

    public class AddressDetailViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding viewDataBinding;

        public AddressDetailViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public void bindAddressData(AddressDetailsModel addressData, int position) {
            // Plain rows receive the manage and static flags plus the listener; select-city rows
            // receive only the data, the position and the adapter callback.
            if (viewDataBinding instanceof RowAddressItemBinding) {
                RowAddressItemBinding rowAddressItemBinding = (RowAddressItemBinding) viewDataBinding;
                rowAddressItemBinding.setAddressData(addressData);
                rowAddressItemBinding.setPosition(position);
                rowAddressItemBinding.setIsFromManageAddress(isFromManageAddress);
                rowAddressItemBinding.setIsStaticAddressView(isStaticAddressView);
                rowAddressItemBinding.setCallBack(AddressAdapter.this);
                rowAddressItemBinding.setAddressListener(mAddressListener);
                rowAddressItemBinding.executePendingBindings();
            } else if (viewDataBinding instanceof RowAddressSelectCityBinding) {
                RowAddressSelectCityBinding rowAddressSelectCityBinding = (RowAddressSelectCityBinding) viewDataBinding;
                rowAddressSelectCityBinding.setAddressData(addressData);
                rowAddressSelectCityBinding.setPosition(position);
                rowAddressSelectCityBinding.setCallBack(AddressAdapter.this);
                rowAddressSelectCityBinding.executePendingBindings();
            }
        }
    }

    public class AddNewAddressViewHolder extends RecyclerView.ViewHolder {
        public final RowAddNewAddressBoxBinding rowAddNewAddressBoxBinding;

        public AddNewAddressViewHolder(@NonNull RowAddNewAddressBoxBinding rowAddNewAddressBoxBinding) {
            super(rowAddNewAddressBoxBinding.getRoot());
            this.rowAddNewAddressBoxBinding = rowAddNewAddressBoxBinding;
        }

        public void bindAddNewAddressData(int position) {
            rowAddNewAddressBoxBinding.setCallBack(AddressAdapter.this);
            rowAddNewAddressBoxBinding.setPosition(position);
            rowAddNewAddressBoxBinding.executePendingBindings();
        }
    }

    //region ViewHolder clicks
    public void onAddNewAddressClick() {
        // Like the three click methods below, this drops the click when no listener is set and
        // otherwise passes the position and model on unchanged.
        if (mAddressListener != null)
            mAddressListener.onAddNewAddress(mData.size());
    }

    public void onCardClick(View view, AddressDetailsModel model, int position) {
        if (mAddressListener != null)
            mAddressListener.onAddressSelected(position, model);
    }

    public void onEditClick(View view, AddressDetailsModel model, int position) {
        if (mAddressListener != null)
            mAddressListener.onAddressEdited(position, model);
    }

    public void onDeleteClick(View view, AddressDetailsModel model, int position) {
        if (mAddressListener != null)
            mAddressListener.onAddressDeleted(position, model);
    }
    //endregion

    public void setFromSelectCity(boolean fromSelectCity) {
        isFromSelectCity = fromSelectCity;
    }
}
