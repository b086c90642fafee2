/*
 * Shows saved addresses in a RecyclerView, where each model's mode picks the row: mode 1 inflates
 * an address row, any other type inflates the "add new address" row. Only types 1 and 2 are filled
 * in when bound. In the diagnostic, medical order, package and subscription sections, tapping an
 * address row clears the selected flag on every model, marks the tapped one, records its position
 * in addressSelectedPosition and redraws the list. In the diagnostic section, rows whose city id
 * differs from the stored "selected_city_id" are dimmed and cannot be picked. The more-option icon
 * hands edit and delete to the AddressListener, and the add row opens AddAddressFragment inside
 * the host, so the context must be an AddressActivity.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.address.ui.AddressActivity;
import com.renvovia.rxpal.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Builds the popup menus and popup window, and is cast to AddressActivity when the add-address
     * fragment is opened.
     */
    private Context mContext;
    private List<AddressDetailsModel> mData;
    /**
     * When true, the check icon always shows the radio button, even for a selected address.
     */
    private boolean mHide;
    private boolean isFromManageAddress;
    private AddressListener mAddressListener;
    /**
     * Stays -1 until a row is tapped or the setter is called; after a tap it holds that row's
     * adapter position.
     */
    private int addressSelectedPosition = -1;
    private String TAG=AddressAdapter.class.getName();

    /**
     * The list is held by reference, so row taps change the selected flags on the caller's own
     * models. A null addressListener hides the more-option icon on every row.
     */
    public AddressAdapter(Context context, List<AddressDetailsModel> searchMedicineModels, boolean hide, boolean isFromManageAddress, AddressListener addressListener) {
        this.mContext = context;
        this.mData = searchMedicineModels;
        this.mHide = hide;
        this.isFromManageAddress = isFromManageAddress;
        this.mAddressListener=addressListener;
    }

    public int getAddressSelectedPosition() {
        return addressSelectedPosition;
    }

    public void setAddressSelectedPosition(int addressSelectedPosition) {
        this.addressSelectedPosition = addressSelectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        final AddressDetailsModel addressDetailsModel = mData.get(position);
        return addressDetailsModel != null ? addressDetailsModel.getMode() : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Every type other than 1, including 2, uses the add-patient layout with a
        // HeaderViewHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_address_item, viewGroup, false);
            viewHolder = new AddressDetailViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_patient, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressDetailsModel data = mData.get(position);
        if (viewHolder.getItemViewType() == 1) {
            try {
                final AddressDetailViewHolder addressDetailViewHolder = (AddressDetailViewHolder) viewHolder;
                addressDetailViewHolder.txtName.setText(data.getName());
                addressDetailViewHolder.txtPhone.setText(data.getContactNumber());
                addressDetailViewHolder.txtAddressOne.setText(data.getFlatNumber());
                addressDetailViewHolder.txtAddressTwo.setText(data.getStreetName());
                addressDetailViewHolder.txtNeighbourhood.setText(data.getNeighbourhoodName());
                // The landmark line is shown only when the text is non-null and non-empty;
                // otherwise it is removed from the layout with GONE.
                if (data.getLandmark() != null && !data.getLandmark().equalsIgnoreCase("")){
                    addressDetailViewHolder.txtLandmark.setText(data.getLandmark());
                    addressDetailViewHolder.txtLandmark.setVisibility(View.VISIBLE);
                } else {
                    addressDetailViewHolder.txtLandmark.setVisibility(View.GONE);
                }
                // For example, city "Pune" with pincode "411001" gives "Pune 411001". A null
                // pincode leaves "Pune " with a trailing space, and a null city name prints as
                // "null ".
                String city = data.getCityName() + " ";
                if (data.getPincode() != null) city += data.getPincode();
                addressDetailViewHolder.txtCity.setText(city);
                if (data.isSelected())
                    addressDetailViewHolder.mCheck.setImageResource(R.drawable.ic_tick_address);
                else addressDetailViewHolder.mCheck.setImageResource(R.drawable.radiobutton);

                // This second check sets the final icon: the tick appears only when the row is
                // selected and mHide is false.
                if (!mHide && data.isSelected()) {

                    addressDetailViewHolder.mCheck.setImageResource(R.drawable.ic_tick_address);
                } else {

                    addressDetailViewHolder.mCheck.setImageResource(R.drawable.radiobutton);
                }
                // Recycled holders need their alpha reset in both branches. For example, with the
                // stored city id "5", a row whose city id is "7" is drawn at 0.3 alpha while the
                // diagnostic section is active.
                if(QuaviNor.getInstance().isDiagnosticSection()&&!PreferenceHelper.getString("selected_city_id").equals(data.getCityId())){
                    addressDetailViewHolder.rootView.setAlpha(0.3f);
                }else{
                    addressDetailViewHolder.rootView.setAlpha(1.0f);

                }
                // The position and model are captured at bind time, so edit and delete report the
                // row as it was when last bound.
                addressDetailViewHolder.ivMoreOption.setOnClickListener(
                        new MoreOptionListener(
                                addressDetailViewHolder.getAdapterPosition(), data));

                // Rows are selectable only in these four sections.
                if (QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isMedicalOrderSection()||QuaviNor.getInstance().isPackageSection()||QuaviNor.getInstance().isSubscriptionSection()) {
                    addressDetailViewHolder.rootView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The city rule is checked again at click time, using the holder's
                            // current adapter position rather than the bound data.
                            if(!QuaviNor.getInstance().isDiagnosticSection()||PreferenceHelper.getString("selected_city_id").equals(mData.get(addressDetailViewHolder.getAdapterPosition()).getCityId())){
                                for (AddressDetailsModel model : mData) {
                                    model.setSelected(false);
                                }
                                addressSelectedPosition = addressDetailViewHolder.getAdapterPosition();
                                mData.get(addressDetailViewHolder.getAdapterPosition()).setSelected(true);
                                // A full redraw is needed so the previously ticked row is rebound
                                // with the radio icon.
                                notifyDataSetChanged();
                            }
                        }
                    });

                }
                // The icon is shown only when a listener exists to receive edit and delete.
                if (mAddressListener != null) {
                    addressDetailViewHolder.ivMoreOption.setVisibility(View.VISIBLE);
                } else {
                    addressDetailViewHolder.ivMoreOption.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any binding failure, such as a null field or a failed cast, is logged and leaves
                // the row partly filled.
                Log.e(TAG,e.toString());
            }
        } else if (viewHolder.getItemViewType() == 2) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // The add row ignores its model's contents and always shows this fixed label.
            holder.txtLabel.setText("Add new address");
            holder.rlAddPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callNewAddressFragment(true);
                }
            });

        }
    }

    /**
     * Looks up the address row's views once, so rebinding a recycled row needs no further lookups.
     */
    public static class AddressDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtPhone;
        public TextView txtAddressOne;
        public TextView txtAddressTwo;
        public TextView txtNeighbourhood;
        public TextView txtCity;
        public TextView txtDob;
        private ImageView ivMoreOption;
        private ImageView mCheck;
        public TextView lblName;
        public TextView txtLandmark;
        public RelativeLayout rootView;

        public AddressDetailViewHolder(View convertView) {
            super(convertView);
            // The cast requires the layout's rootView to be a RelativeLayout.
            rootView = (RelativeLayout) convertView.findViewById(R.id.rootView);
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            txtPhone = (TextView) convertView.findViewById(R.id.txtPhone);
            txtAddressOne = (TextView) convertView.findViewById(R.id.txtAddressOne);
            txtNeighbourhood = (TextView) convertView.findViewById(R.id.txtNeighbourhood);
            txtCity = (TextView) convertView.findViewById(R.id.txtCity);
            ivMoreOption = (ImageView) convertView.findViewById(R.id.ivMoreOption);
            mCheck = (ImageView) convertView.findViewById(R.id.check);
            txtAddressTwo = (TextView) convertView.findViewById(R.id.txtAddressTwo);
            txtLandmark=(TextView)convertView.findViewById(R.id.txtLandMark);
            txtDob = (TextView) convertView.findViewById(R.id.txtDob);
        }
    }

    /**
     * Holds the views of the add-address row, whose container click opens the new-address form.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlAddPatient;
        public TextView txtLabel;
        public ImageView ivAdd;

        public HeaderViewHolder(View v) {
            super(v);
            rlAddPatient = (RelativeLayout) v.findViewById(R.id.rlAddPatient);
            txtLabel = (TextView) v.findViewById(R.id.label_new_patient);
            ivAdd = (ImageView) v.findViewById(R.id.ivAdd);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }
    }

    private void displayPopupWindow(View anchorView) {
        PopupWindow popup = new PopupWindow(mContext);
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.address_popupwindow, null);
        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        // Show anchored to button
        popup.showAsDropDown(anchorView, 0, 0);
    }

    @Override
    public int getItemCount() {
        // Counts every model, add rows included.
        return mData.size();
    }

    /**
     * Receives edit and delete choices from a row's more-option menu, together with the position
     * and model captured when the row was bound.
     */
    public interface AddressListener {
        public void editAddressEvent(int adapterPosition, AddressDetailsModel data);

        public void deleteAddressEvent(int adapterPosition, AddressDetailsModel data);
    }

    /**
     * Holds one row's position and model for its more-option menu.
     */
    class MoreOptionListener implements View.OnClickListener {

        int adapterPosition;
        AddressDetailsModel data;

        public MoreOptionListener(int adapterPosition, AddressDetailsModel data) {
            this.adapterPosition = adapterPosition;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            // Builds a fresh menu from address_pop_up_menu on each tap, anchored to the tapped
            // icon.
            PopupMenu popup = new PopupMenu(mContext, v);
            popup.getMenuInflater().inflate(R.menu.address_pop_up_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.edit:
                            // Without a listener the choice is dropped, although the icon is
                            // hidden in that case anyway.
                            if (mAddressListener != null) {
                                mAddressListener.editAddressEvent(adapterPosition, data);
                            }
                            break;
                        case R.id.delete:
                            if (mAddressListener != null) {
                                mAddressListener.deleteAddressEvent(adapterPosition, data);
                            }
                            break;
                    }
                    // Returns true for every item, so every menu click counts as handled,
                    // including ids that match neither case.
                    return true;
                }
            });
            popup.show();
        }
    }

    /**
     * Opens AddAddressFragment in R.id.subContainer of the hosting AddressActivity, which also
     * receives address changes. Passing true slides it in from the bottom.
     */
    private void callNewAddressFragment(boolean animation) {
        AddAddressFragment newAddressFragment = new AddAddressFragment();
        // This cast, and the ones below, throw ClassCastException if the adapter was built with
        // any context other than an AddressActivity.
        newAddressFragment.setAddressChangeListener((AddressActivity) mContext);
        if (animation) {
            ((AddressActivity) mContext).fragmentTransactionWithAnimation(2, newAddressFragment, R.id.subContainer, true,
                    R.anim.abc_slide_in_bottom, 0, 0, R.anim.abc_slide_out_bottom);
        } else {
            ((AddressActivity) mContext).fragmentTransaction(2, newAddressFragment, R.id.subContainer, true);
        }
    }
}
