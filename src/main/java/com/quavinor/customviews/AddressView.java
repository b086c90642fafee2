/*
 * A FrameLayout that inflates the row_address_item layout through data binding once, while it is
 * being constructed, and then shows whatever address model it is given. Every constructor stores
 * the context and calls init, so the binding exists before any setter can run. The three setters
 * all bind the same way: they bind the model, set the static-view flag to true and apply the
 * bindings at once.
 */
package com.quavinor.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.quavinor.models.AddressDetailsModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowAddressItemBinding;

public class AddressView extends FrameLayout {

    public static final int MEDICAL_SECTION = 0;
    public static final int DIAGNOSTIC_SECTION = 1;
    public static final int OTC_SECTION = 2;
    public static final int RETURN_SECTION = 3;

    /**
     * Created in init and shared by every setter and by setBackGround; it holds the inflated row
     * and its bound values.
     */
    RowAddressItemBinding rowAddressItemBinding;
    private final Context mContext;

    /***
     * Programmatically instantiate a view within your app
     *
     * @param context
     */
    public AddressView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @TargetApi(21)
    public AddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attachToParent false, so the layout's root width and height
        // attributes are not applied. addView then gives the root this FrameLayout's default
        // layout params.
        rowAddressItemBinding = DataBindingUtil.inflate(inflater, R.layout.row_address_item, null, false);
        View view  = rowAddressItemBinding.getRoot();
        addView(view);
    }

    public void setAddressView(AddressDetailsModel addressDetailsModel) {
        // A null model returns without touching the binding, so the row keeps showing the
        // previously bound address.
        if(addressDetailsModel!=null) {
            rowAddressItemBinding.setAddressData(addressDetailsModel);
            rowAddressItemBinding.setIsStaticAddressView(true);
            // Applies the new values now instead of on the next frame, so the views show the
            // address before this method returns.
            rowAddressItemBinding.executePendingBindings();
        }
    }

    public void setAddressView(AddressDetailsModel addressDetailsModel,  int sectionType) {
        if(addressDetailsModel!=null) {
            rowAddressItemBinding.setAddressData(addressDetailsModel);
            rowAddressItemBinding.setIsStaticAddressView(true);
            rowAddressItemBinding.executePendingBindings();
        }
    }

    public void setAddressViewNewOrderFlow(AddressDetailsModel addressDetailsModel) {
        if(addressDetailsModel!=null) {
            rowAddressItemBinding.setAddressData(addressDetailsModel);
            rowAddressItemBinding.setIsStaticAddressView(true);
            rowAddressItemBinding.executePendingBindings();
        }
    }
    public void setBackGround(int colorResourceId){
        if(rowAddressItemBinding.getRoot()!=null){
            // Clearing the background first also resets the remembered resource id. Without it,
            // setBackgroundResource skips the reload when the same id was set before.
            rowAddressItemBinding.getRoot().setBackground(null);
            rowAddressItemBinding.getRoot().setBackgroundResource(colorResourceId);
        }
    }
}
