/*
 * Data-binding adapters that turn address-form state into view changes. Error strings control
 * whether labels show and which background drawable an input uses. Each type code picks a label, a
 * highlight or a configured message. Listener adapters attach the watcher or focus listener only
 * on the first bind of a view. Several adapters read app-wide state from QuaviNor.instance, such
 * as the active section flow and remote config strings, so that instance must be ready before
 * binding runs.
 */
package com.quavinor.address.ui;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

import com.quavinor.app.QuaviNor;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class AddressBindings {
    /**
     * Hides the label for both null and empty text, while the error adapters below still show a
     * label for an empty string.
     */
    @BindingAdapter("showCityName")
    public static void setShowCityName(TextView tv, String errorPincodeValidation) {
        if (!TextUtils.isEmpty(errorPincodeValidation)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(errorPincodeValidation);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("errorPincodeValidation")
    public static void setErrorPincodeValidation(TextView tv, String errorPincodeValidation) {
        // Only null hides the label, so "" leaves it visible but blank. The text is cleared when
        // hidden so an old message is not left behind.
        if (errorPincodeValidation != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(errorPincodeValidation);
        } else {
            tv.setVisibility(View.GONE);
            tv.setText("");
        }
    }

    @BindingAdapter("error")
    public static void setError(TextView tv, String error) {
        if (error != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(error);
        } else {
            tv.setVisibility(View.GONE);
            tv.setText("");
        }
    }

    @BindingAdapter("errorBackground")
    public static void setErrorBackground(EditText editText, String error) {
        // A null error restores the normal rounded background, so the field's look follows the
        // error state both ways.
        if (error != null) {
            editText.setBackgroundResource(R.drawable.error_address_bg);
        } else {
            editText.setBackgroundResource(R.drawable.rounded_corners);
        }
    }

    @BindingAdapter("errorPincodeValidationBg")
    public static void setErrorPincodeValidationBg(EditText editText, String error) {
        if (error != null) {
            editText.setBackgroundResource(R.drawable.error_address_bg);
        } else {
            editText.setBackgroundResource(R.drawable.rounded_corners);
        }
    }

    // The watcher is stored as the tag so it is attached only once per view
    @BindingAdapter("textWatcher")
    public static void bindTextWatcher(EditText editText, TextWatcher textWatcher) {
        // Any tag already on the view blocks this, so watchers passed in later binds are ignored
        // and never stacked.
        if (editText.getTag() == null) {
            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);
        }
    }

    @BindingAdapter("onFocusChanged")
    public static void bindFocusChange(EditText editText, View.OnFocusChangeListener onFocusChangeListener) {
        // The first listener stays in place, and later bindings cannot replace it unless it is
        // cleared elsewhere.
        if (editText.getOnFocusChangeListener() == null) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
    }

    @BindingAdapter({"selected", "type", "type1"})
    public static void setAddressTypeBg(TextView tv, int type, int selected,
                                        int secondaryType) {

        // The view is highlighted when selected matches either type code. For example, type 0,
        // secondaryType 2 and selected 2 gives white text on the selected background.
        if (type == selected || secondaryType == selected) {

            tv.setTextColor(tv.getContext().getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.rounded_address_type_bg);

        } else {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_header_text));
            tv.setBackgroundResource(R.drawable.unselected_addresstype_bg);
        }
    }

    @BindingAdapter({"addressType", "documentAddressType"})
    public static void setAddressTypeDetail(TextView addressTypeDetailTv, int addressType,
                                            int addressDocumentType) {
        // Inside the diagnostic section flow the detail line is always hidden.
        if (!QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
            // A negative address type falls back to the document's type. For example, addressType
            // -1 and addressDocumentType 1 uses the work message.
            if (addressType <= -1) {
                addressType = addressDocumentType;
            }
            addressTypeDetailTv.setVisibility(View.VISIBLE);
            // A message is shown only when remote config holds a non-empty string for codes 0, 1
            // or 2. Any other code, or a blank value, hides the view.
            if (addressType == 0 && !TextUtils.isEmpty(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_home_message"))) {
                addressTypeDetailTv.setText(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_home_message"));
            } else if (addressType == 1 && !TextUtils.isEmpty(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_work_message"))) {
                addressTypeDetailTv.setText(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_work_message"));
            } else if (addressType == 2 && !TextUtils.isEmpty(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_other_message"))) {
                addressTypeDetailTv.setText(QuaviNor.instance.getFirebaseRemoteConfig().getString("android_address_type_other_message"));
            } else {
                addressTypeDetailTv.setVisibility(View.GONE);
            }
        }else {
            addressTypeDetailTv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"orderId", "isCollectionSelected"})
    public static void setHeader(TextView tv, boolean deliverable, boolean isCollectionSelected) {
        // The diagnostic flow always uses the name heading. Otherwise the deliver heading is
        // chosen when collection is selected or Commons.shouldShowDeliverToView allows it for this
        // flag, and bill-to is used in every other case.
        if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
            tv.setText(tv.getContext().getString(R.string.name));
        } else {
            if (isCollectionSelected || Commons.shouldShowDeliverToView(deliverable)) {
                tv.setText(tv.getContext().getString(R.string.deliver_to_address));
            } else {
                tv.setText(tv.getContext().getString(R.string.bill_to));
            }
        }
    }

    @BindingAdapter(value = {"scrollToLabel"}, requireAll = false)
    public static void setScrollForAddressLabel(NestedScrollView nestedScrollView, boolean scrollToLabel) {
        if (scrollToLabel) {
            // Posting runs the scroll after the current layout pass, so getBottom reflects the
            // laid-out view. A false value does nothing and leaves the position as it is.
            nestedScrollView.post(() -> nestedScrollView.scrollTo(0, nestedScrollView.getBottom()));
        }
    }

    @BindingAdapter("pincodeManager")
    public static void setCenterPincodeView(EditText editText, String pincodeErrorMessage) {
        // The gravity change runs only when there is a pincode message. With no message, whatever
        // gravity the view already has is kept.
        if (!TextUtils.isEmpty(pincodeErrorMessage)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
            editText.setGravity(Gravity.CENTER_VERTICAL);
            // Setting the same params again asks the view to lay itself out once more.
            editText.setLayoutParams(marginLayoutParams);
        }
    }

    @BindingAdapter(value = {"addressType","edit","address"}, requireAll = true)
    public static void setAddressType(TextView tv, int addressType, boolean edit, String address) {
        String addressTypes;
        // Code 2 maps to other and 1 to work, and any other value falls back to home. For example,
        // code 1 with "Flat 4" shows the work label followed by " (Flat 4)".
        if (addressType == 2) {
            addressTypes=tv.getContext().getString(R.string.other);
        } else if (addressType == 1) {
            addressTypes=tv.getContext().getString(R.string.work);
        } else {
            addressTypes=tv.getContext().getString(R.string.home);
        }
        tv.setText(addressTypes+" "+"("+address+")");
    }


}
