package com.quavinor.refills.adapters;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavinor.refills.model.RefillDetailsModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

/**
 * Binding Adapter for custom methods bindings
 */
public class RefillBindingAdapter {

    /**
     * Shows the how-it-works page only for level 0 with show_web_view set. Every other combination
     * hides the view with GONE.
     */
    public static void loadHowItWorks(WebView web_view, int level, boolean show_web_view) {
        if (show_web_view && level == 0) {
            web_view.setVisibility(View.VISIBLE);
            // The URL comes from the "web_urls" config under "refill_how_it_works". String.valueOf
            // lets a non-string config value still be used as the URL.
            Object refill_url = Commons.getConfigValue(Commons.getConfig("web_urls"),
                    "refill_how_it_works", null);
            // The view is made visible before this check. With a missing or empty URL it stays
            // shown, but nothing new is loaded.
            if (refill_url != null && !TextUtils.isEmpty(String.valueOf(refill_url)))
                web_view.loadUrl(String.valueOf(refill_url));
        } else {
            web_view.setVisibility(View.GONE);
        }
    }

    /**
     * @param textView       view on which manage refill is shown.
     * @param refillDataData data model
     * @apiNote function to display manage refill.
     */
    public static void bindManageRefill(TextView textView, RefillDetailsModel.Data refillDataData) {
        // A null model hides the view, the same as manage refill being false.
        if (refillDataData != null && refillDataData.getManageRefill())
            textView.setVisibility(View.VISIBLE);
        else
            textView.setVisibility(View.GONE);
    }

    /**
     * @param image          view from which edit interval is shown.
     * @param refillDataData data model
     * @apiNote function to display edit interval.
     */
    public static void bindEditIntervalVisibility(ImageView image, RefillDetailsModel.Data refillDataData) {
        // With a null model the visibility is left as it was.
        if (refillDataData != null) {
            // Only the value 1 shows the icon. 0 and any other value hide it.
            if (refillDataData.getCanEditInterval() == 1)
                image.setVisibility(View.VISIBLE);
            else
                image.setVisibility(View.GONE);
        }
    }

    /**
     * @param image          view from which edit NDD is shown.
     * @param refillDataData data model
     * @apiNote function to display edit NDD option.
     */
    public static void bindEditNddVisibility(ImageView image, RefillDetailsModel.Data refillDataData) {
        if (refillDataData != null) {
            // Shown only when the NDD edit details exist and isAllowed is exactly 1.
            // bindEditNddError shows its message only for 0, so a value such as 2 shows neither.
            if (refillDataData.getCanEditNDD() != null && refillDataData.getCanEditNDD().getIsAllowed()
                    == 1)
                image.setVisibility(View.VISIBLE);
            else
                image.setVisibility(View.GONE);
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param level    level for type related to either success or rejection like status
     * @apiNote function to set success or rejection text color
     */
    public static void bindSuccessRejectedTextColor(TextView textView, int level) {
        // Levels 0 and 1 share the success color, and levels 2 and 3 share the rejected color. Any
        // other level keeps the current color.
        switch (level) {
            case 0:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                        R.color.color_in_rejected_cancel));
                break;
            case 3:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                        R.color.color_in_rejected_cancel));
                break;
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param level    level for either success, process or rejection
     * @apiNote function to set success, process or rejection text color
     */
    public static void bindStatusTextColor(TextView textView, int level) {
        // Unlike bindSuccessRejectedTextColor, level 1 gets the in-process color here. Levels
        // outside 0 to 3 keep the current color.
        switch (level) {
            case 0:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                break;
            case 1:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_process));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                        R.color.color_in_rejected_cancel));
                break;
            case 3:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                        R.color.color_in_rejected_cancel));
                break;
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param status   status for setting text and color based on the status level
     * @apiNote function to set status of the text view
     */
    public static void bindStatus(TextView textView, RefillDetailsModel.Status status) {
        // A null status leaves both the text and the color unchanged.
        if (status != null) {
            textView.setText(status.getMessage());
            int level = status.getLevel();
            switch (level) {
                case 0:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                    break;
                case 1:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_process));
                    break;
                case 2:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                            R.color.color_in_rejected_cancel));
                    break;
                case 3:
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                            R.color.color_in_rejected_cancel));
                    break;
            }
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param data     data for setting text based on data description and iseexpiring
     * @apiNote function to set the text of description if it is available
     */
    public static void bindExpiryDescription(TextView textView, RefillDetailsModel.Data data) {
        if (data != null) {
            RefillDetailsModel.Status status = data.getStatus();
            // The description shows only for level 2 when the refill is not about to expire and
            // there is text to show. A null model leaves visibility as it was.
            if (status != null && (status.getLevel() == 2) && !data.getIsGoingToExpire() &&
                    !TextUtils.isEmpty(status.getDescription())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(status.getDescription());
            } else
                textView.setVisibility(View.GONE);
        }
    }

    /**
     * @param imageView image view for setting accordingly image
     * @param level     level will represent the state
     * @apiNote function to set the image of the view as per the state
     */
    public static void bindStatusIcon(ImageView imageView, int level) {
        // Only level 0 gets the question icon. Every other level, including negative ones, gets
        // the inactive icon.
        switch (level) {
            case 0:
                imageView.setImageResource(R.drawable.ic_question);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_inactive_refills);
                break;
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param data     data model class
     * @apiNote function to show the edit NDD error message when editing is not allowed
     */
    public static void bindEditNddError(TextView textView, RefillDetailsModel.Data data) {
        // The error text shows only when editing is disallowed (0) and a message is present.
        // Otherwise the view is hidden.
        if (data != null && data.getCanEditNDD() != null && data.getCanEditNDD().getIsAllowed() == 0
                && !TextUtils.isEmpty(data.getCanEditNDD().getEditNDDErrorMessage())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getCanEditNDD().getEditNDDErrorMessage());
        } else textView.setVisibility(View.GONE);
    }

    /**
     * @param textView text view for which binding is done
     * @param data     data class model
     * @apiNote function to set text of the text view as per the type
     */
    public static void bindDeliveryDateLabel(TextView textView, RefillDetailsModel.Data data) {
        // Label priority is an active order, then last delivery, then estimated delivery, then
        // next delivery text. This method only ever sets GONE, never VISIBLE.
        if (data != null) {
            if (data.getActiveOrder() != null) {
                textView.setText("Delivery Date: ");
            } else {
                RefillDetailsModel.FrequencyDetails frequencyDetails = data.getFrequencyDetails();
                // With no frequency details, the previous text and visibility are kept.
                if (frequencyDetails != null) {
                    if (frequencyDetails.getLastDeliveryDate() != null) {
                        textView.setText("Last Delivery Date: ");
                    } else if (frequencyDetails.getEstimatedDeliveryDate() != null) {
                        textView.setText("Delivery Date: ");
                    } else if (frequencyDetails.getNextDeliveryDateText() != null) {
                        textView.setText("Next Delivery Date: ");
                    } else textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @param textView text view for which binding is done
     * @param data     data class associated
     * @apiNote function to set text of the text view as per the state
     */
    public static void bindDeliveryDate(TextView textView, RefillDetailsModel.Data data) {
        if (data != null) {
            // The active order's estimated date is used only when present. Otherwise the value
            // comes from the frequency details.
            if (data.getActiveOrder() != null && data.getActiveOrder().getDetail().getEstdDeliveryDate() != null) {
                textView.setText(data.getActiveOrder().getDetail().getEstdDeliveryDate());
            } else {
                RefillDetailsModel.FrequencyDetails frequencyDetails = data.getFrequencyDetails();
                if (frequencyDetails != null) {
                    // Last delivery date takes priority over the estimated delivery date, which
                    // takes priority over next delivery text.
                    if (frequencyDetails.getLastDeliveryDate() != null) {
                        textView.setText(frequencyDetails.getLastDeliveryDate());
                    } else if (frequencyDetails.getEstimatedDeliveryDate() != null) {
                        textView.setText(frequencyDetails.getEstimatedDeliveryDate());
                    } else if (frequencyDetails.getNextDeliveryDateText() != null) {
                        textView.setText(frequencyDetails.getNextDeliveryDateText());
                    } else textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @param view   view on which visibility is set
     * @param status status for setting the visibility of the view
     * @apiNote function to change the visibility of the view
     */
    public static void bindVisible(View view, boolean status) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility((status) ? View.VISIBLE : View.GONE);
    }
}
