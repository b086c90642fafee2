/*
 * Shows saved addresses as cards, plus an add-address row, picking the row kind from each item's
 * mode. Tapping an address card, or choosing edit or delete in its popup menu, is passed to the
 * AddressListener given at construction. Tapping the add row opens AddAddressFragment in the
 * hosting AddressActivity, so the context must be that activity. In the diagnostic section,
 * addresses whose city differs from the stored selected city are dimmed. A selected position can
 * be stored for callers, but the adapter itself does not use it.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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

public class ManageAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AddressDetailsModel> mData;
    private String TAG = ManageAddressAdapter.class.getName();
    /**
     * When true, no address shows its check mark, even if selected.
     */
    private boolean mHide;
    private boolean isFromManageAddress;
    private AddressListener mAddressListener;

    public int getAddressSelectedPosition() {
        return addressSelectedPosition;
    }

    public void setAddressSelectedPosition(int addressSelectedPosition) {
        this.addressSelectedPosition = addressSelectedPosition;
    }

    /**
     * Held only for callers through the getter and setter. -1 means nothing has been set.
     */
    private int addressSelectedPosition = -1;


    public ManageAddressAdapter(Context context, List<AddressDetailsModel> searchMedicineModels, boolean hide, boolean isFromManageAddress, AddressListener mAddressListener) {
        mContext = context;
        mData = searchMedicineModels;
        this.mHide = hide;
        this.isFromManageAddress = isFromManageAddress;
        this.mAddressListener = mAddressListener;

    }

    /**
     * Callbacks for row actions. Each receives a position and the bound model, and the adapter
     * skips the call when no listener was given.
     */
    public interface AddressListener {
        void editAddressEvent(int adapterPosition, AddressDetailsModel addressDetailsModel);

        void deleteAddressEvent(int adapterPosition, AddressDetailsModel addressDetailsModel);
    }

    @Override
    public int getItemViewType(int position) {

        // Mode 1 gives an address row and mode 2 the add-address row. A null entry keeps the
        // superclass type 0.
        int viewType = super.getItemViewType(position);
        final AddressDetailsModel addressDetailsModel = mData.get(position);
        if (addressDetailsModel != null) {
            viewType = addressDetailsModel.getMode();
            return viewType;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Any type other than 1 inflates the row_add_patient layout. So a mode-0 or null item also
        // gets a HeaderViewHolder, but onBindViewHolder binds only types 1 and 2.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_address_item, viewGroup, false);
            viewHolder = new AddressDetailViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_patient, viewGroup, false);
            viewHolder = new HeaderViewHolder(itemView);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AddressDetailsModel data = mData.get(position);
        if (viewHolder.getItemViewType() == 1) {
            // Any exception while binding an address is logged and swallowed. The row may then
            // stay partly bound, but the list keeps drawing.
            try {
                final AddressDetailViewHolder addressDetailViewHolder = (AddressDetailViewHolder) viewHolder;

                addressDetailViewHolder.txtName.setText(data.getName());
                addressDetailViewHolder.txtPhone.setText(data.getContactNumber());
                addressDetailViewHolder.txtAddressOne.setText(data.getFlatNumber());
                addressDetailViewHolder.txtAddressTwo.setText(data.getStreetName());
                addressDetailViewHolder.txtNeighbourhood.setText(data.getNeighbourhoodName());
                // The landmark line is shown only for a non-null, non-empty landmark. Otherwise it
                // is removed from the layout with GONE.
                if (data.getLandmark() != null && !data.getLandmark().equalsIgnoreCase("")) {
                    addressDetailViewHolder.txtLandmark.setText(data.getLandmark());
                    addressDetailViewHolder.txtLandmark.setVisibility(View.VISIBLE);
                } else {
                    addressDetailViewHolder.txtLandmark.setVisibility(View.GONE);
                }
                // The city line is the city name, a space, then the pincode when present, e.g.
                // Pune and 411001 give "Pune 411001". A null pincode leaves "Pune " with a
                // trailing space.
                String city = data.getCityName() + " ";
                if (data.getPincode() != null) {
                    city = city + data.getPincode();
                }
                addressDetailViewHolder.txtCity.setText(city);

                if (data.isSelected()) {
                    addressDetailViewHolder.mCheck.setVisibility(View.VISIBLE);
                } else {
                    addressDetailViewHolder.mCheck.setVisibility(View.GONE);
                }
                // This second check sets the final state: the mark is visible only when hiding is
                // off and the address is selected.
                if (!mHide && data.isSelected()) {
                    addressDetailViewHolder.mCheck.setVisibility(View.VISIBLE);
                } else {
                    addressDetailViewHolder.mCheck.setVisibility(View.GONE);
                }

                // Dims the card to 30% opacity in the diagnostic section when the address's city
                // id differs from the stored selected_city_id. Alpha is reset to 1 otherwise, so
                // recycled rows do not stay dimmed.
                if (QuaviNor.getInstance().isDiagnosticSection() && !PreferenceHelper.getString("selected_city_id").equals(data.getCityId())) {
                    addressDetailViewHolder.rootView.setAlpha(0.3F);
                } else {
                    addressDetailViewHolder.rootView.setAlpha(1F);
                }


                // The menu listener takes the position read at bind time. The icon is then set to
                // GONE, so the menu is reachable only if its visibility is changed.
                addressDetailViewHolder.ivMoreOption.setOnClickListener(new MoreOptionListener(addressDetailViewHolder.getAdapterPosition(), data));
                addressDetailViewHolder.ivMoreOption.setVisibility(View.GONE);
                addressDetailViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAddressListener != null) {
                            // The position is read at click time, so it reflects where the row
                            // sits now. It can be NO_POSITION while a layout is pending.
                            mAddressListener.editAddressEvent(addressDetailViewHolder.getAdapterPosition(), data);
                        }
                    }
                });

                addressDetailViewHolder.ivForwardArrow.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }

        } else if (viewHolder.getItemViewType() == 2) {

            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            // The label is fixed text, and the tap opens the new-address form with the slide
            // animation.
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
     * Inflates address_popupwindow with no parent, sizes the popup to its content and shows it
     * directly below anchorView with no offset.
     */
    private void displayPopupWindow(View anchorView) {
        PopupWindow popup = new PopupWindow(mContext);
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.address_popupwindow, null);
        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Show anchored to the given view
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(anchorView, 0, 0);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public static class AddressDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;
        public TextView txtPhone;
        public TextView txtAddressOne;
        public TextView txtNeighbourhood;
        public TextView txtCity;
        public TextView txtAddressTwo;
        public TextView txtLandmark;
        public TextView txtDob;
        public TextView lblName;
        public View rootView;
        private ImageView ivForwardArrow;
        private ImageView ivMoreOption;
        private ImageView mCheck;

        public AddressDetailViewHolder(View convertView) {
            super(convertView);

            rootView = convertView.findViewById(R.id.rootView);
            txtName = (TextView) convertView.findViewById(R.id.txtName);
            txtPhone = (TextView) convertView.findViewById(R.id.txtPhone);
            txtAddressOne = (TextView) convertView.findViewById(R.id.txtAddressOne);
            txtNeighbourhood = (TextView) convertView.findViewById(R.id.txtNeighbourhood);
            txtCity = (TextView) convertView.findViewById(R.id.txtCity);
            ivForwardArrow = (ImageView) convertView.findViewById(R.id.icon);
            ivMoreOption = (ImageView) convertView.findViewById(R.id.ivMoreOption);
            mCheck = (ImageView) convertView.findViewById(R.id.check);
            txtAddressTwo = (TextView) convertView.findViewById(R.id.txtAddressTwo);
            txtLandmark = (TextView) convertView.findViewById(R.id.txtLandMark);
            txtDob = (TextView) convertView.findViewById(R.id.txtDob);
        }
    }


    /**
     * Casts mContext to AddressActivity both to register the fragment's change listener and to run
     * the transaction, so any other context throws ClassCastException.
     */
    private void callNewAddressFragment(boolean anim) {
        AddAddressFragment newAddressFragment = new AddAddressFragment();
        newAddressFragment.setAddressChangeListener((AddressActivity)mContext);
        // With anim, the fragment slides in from the bottom on entry and slides out to the bottom
        // on exit. Without anim, a plain transaction is used.
        if (anim){
            ((AddressActivity) mContext).fragmentTransactionWithAnimation(2, newAddressFragment, R.id.subContainer, true, R.anim.abc_slide_in_bottom, 0, 0, R.anim.abc_slide_out_bottom);
        }else{
            ((AddressActivity) mContext).fragmentTransaction(2, newAddressFragment, R.id.subContainer, true);
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);

        }

    }

    /**
     * Holder for the add-address row, which reuses the row_add_patient layout.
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

    /**
     * Keeps the position and model captured at bind time, so menu actions report those values even
     * if the row has moved since.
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
            PopupMenu popup = new PopupMenu(mContext, v);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.address_pop_up_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    // Edit and delete are forwarded to the listener when one is set. Any other
                    // item id does nothing, and returning true marks every menu click as handled.
                    switch (item.getItemId()) {
                        case R.id.edit:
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
                    return true;
                }
            });
            popup.show();
        }
    }
}
