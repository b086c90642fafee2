/*
 * Dialog that lets the user pick a cart quantity for a GenericItemModel. The constructor works out
 * the min and max bounds. onCreate builds the rows with getQuantityList, which also records the
 * preselected index, then scrolls to that row and passes both the list and the index to
 * QuantitySelectionAdapter. A picked "0" or "Remove item" calls removeItems on
 * QtySelectionDialogListener; any other value is parsed to an int for selectedQuantity, and the
 * dialog then closes. isNewUi, read once at construction, switches the width, divider, remove
 * button, course subtitle and close-event tracking.
 */
package com.quavinor.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.DosageInfo;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.QuantitySelection;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.QtySelectionDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class QuantitySelectionDialog extends Dialog implements View.OnClickListener {
  public ArrayList<QuantitySelection> quantitySelections;
  public final QtySelectionDialogListener selectionDialogListener;
  public final GenericItemModel genericItemModel;
  public final boolean isDisplayZeroFirst;
  public final int maxQuantity;
  public final int minQuantity;
  /**
   * Stays NO_POSITION (-1) unless getQuantityList finds a row matching the current quantity. It is
   * then handed to the adapter, which treats -1 as "nothing selected".
   */
  public int quantitySelectedPosition = RecyclerView.NO_POSITION;

  public boolean isNewUi = CommonsKtKt.isNewQtySelectorEnabled();

  public QuantitySelectionDialog(@NonNull Context context, QtySelectionDialogListener selectionDialogListener,
      boolean isDisplayZeroFirst, GenericItemModel genericItemModel) {
    super(context);
    quantitySelections = new ArrayList<>();
    this.genericItemModel = genericItemModel;
    this.selectionDialogListener = selectionDialogListener;
    this.isDisplayZeroFirst = isDisplayZeroFirst;
    // getMaxItemCartQty reads genericItemModel, so that field must be assigned before this line.
    this.maxQuantity = getMaxItemCartQty(genericItemModel.getMaxQuantity(), genericItemModel.getProductType());
    this.minQuantity = getMinItemCartQty(genericItemModel.getMinQuantity());
  }

  /**
   * A positive maximum from the model wins. Otherwise custom medicines use a stored preference,
   * falling back to the "android_max_cart_count" remote-config value. Other products read remote
   * config, and productType 2 selects "max_cart_count_otc". For example, maxQty 0 with productType
   * 2 returns max_cart_count_otc cast to int.
   */
  public final int getMaxItemCartQty(int maxQty, int productType) {
    if (maxQty > 0) {
      return maxQty;
    }
    long value;
    if (genericItemModel.isCustomMedicine()) {
      int maxItemQty = PreferenceHelper.getInteger("maxCustomMedicineQuantity");
      return maxItemQty > 0 ? maxItemQty : (int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_max_cart_count");
    }
    value = QuaviNor.instance.getFirebaseRemoteConfig().getLong(productType == 2 ? "max_cart_count_otc"
        : "android_max_cart_count");
    return (int)value;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getWindow() != null) {
      // requestFeature has to run before setContentView below, or Android throws.
      getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    QtySelectionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.qty_selection_dialog, null, false);
    setContentView(binding.getRoot());
    binding.close.setOnClickListener(this);
    // The list is built here rather than in the constructor, after the bounds are set. This call
    // also fills quantitySelectedPosition, which the scroll and the adapter use below.
    quantitySelections = getQuantityList(genericItemModel.getQuantity(), genericItemModel.getDosageInfo(), isDisplayZeroFirst());
    Context context = binding.getRoot().getContext();
    int widthInPixels = (int) context.getResources()
         .getDimension(isNewUi ? R.dimen.width_dialog_new : R.dimen.width_dialog);
    getWindow().setLayout(widthInPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    // LinearLayoutManager keeps this as a pending position and applies it on the first layout, so
    // it can be set before the adapter is attached.
    layoutManager.scrollToPosition(getInitialScrollToPosition());
    binding.rcQtyList.setLayoutManager(layoutManager);
    binding.rcQtyList.setNestedScrollingEnabled(false);
    QuantitySelectionAdapter.SelectedQuantityListener selectedQuantityListener = value -> {
      // Only the leading zero row and the old-UI "Remove item" row carry non-numeric or zero
      // values. Every other row holds a number from the loop in getQuantityList, so parseInt
      // succeeds.
      if ("0".equalsIgnoreCase(value) || "Remove item".equalsIgnoreCase(value))
        selectionDialogListener.removeItems();
      else
        selectionDialogListener.selectedQuantity(Integer.parseInt(value));
      dismiss();
    };

    Glide.with(getContext())
        .load("https://cdn.shop.example/cms/assets/search/ic_delete_red.png")
        .into(binding.imgRemove);


    // leave room below the list for the remove button
    int buttonSpace = 0;
    // The same condition as setShowRemoveButton below, so padding is reserved only when the remove
    // button is visible.
    if (isNewUi && genericItemModel.getQuantity() > 0) {
      buttonSpace = (int) context.getResources().getDimension(R.dimen.pad_52dp);
    }

    binding.rcQtyList.setPadding(binding.rcQtyList.getPaddingLeft(), binding.rcQtyList.getPaddingTop(), binding.rcQtyList.getPaddingRight(), buttonSpace);

    // The adapter gets this same list instance, so its selection toggles change these objects
    // directly.
    binding.rcQtyList.setAdapter(new QuantitySelectionAdapter(quantitySelections, selectedQuantityListener, quantitySelectedPosition, isNewUi));
    if (!isNewUi) {
      binding.rcQtyList.addItemDecoration(
              new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider_f5f8fc_1dp));
    }

    binding.setIsNewUi(isNewUi);
    binding.setShowRemoveButton(isNewUi && genericItemModel.getQuantity() > 0);
    binding.setShowCourseSubtitle(isNewUi && hasMonthCourse(quantitySelections));
    binding.close.setOnClickListener(this);
    binding.removeCta.setOnClickListener(v -> {
      selectionDialogListener.removeItems();
      dismiss();
    });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.close) {
      if(isNewUi){
        trackCloseEvent("close_icon");
      }
      dismiss();
    }
  }

  @Override
  public void onBackPressed() {
    if(isNewUi){
      trackCloseEvent("back_press");
    }
    dismiss();
  }

  /**
   * Reports the current quantity and 0 as the chosen value. The one-element list exists only to
   * pass its size, 1.
   */
  public final void trackCloseEvent(String value){
    ArrayList<QuantitySelection> selections = new ArrayList<>();
    selections.add(new QuantitySelection(String.valueOf(0), false));
    HashMap<String, Object> extras = new HashMap<>();
    extras.put(getContext().getString(R.string.ct_action_type), value);
    ActionEventHelper.getInstance().triggerQuantitySelectedEvent(getContext(),
            "l_quantity_select", extras,
            genericItemModel, genericItemModel.getQuantity(),0, selections.size());
  }
  /**
   * A non-positive minimum becomes 1; for example, 0 gives 1.
   */
  public final int getMinItemCartQty(int minQuantity) {
    if (minQuantity > 0) {
      return minQuantity;
    } else {
      return 1;
    }
  }

  /**
   * Example: quantity 3, bounds 1 to 5, zero-first: the rows are "0","1".."5", and row "3" sits at
   * index 3, so quantitySelectedPosition becomes 3. Without zero-first, in the old UI with
   * quantity 3, a "Remove item" row is added first. The new UI leaves it out because it shows
   * removeCta instead.
   */
  public final ArrayList<QuantitySelection> getQuantityList(int quantity, DosageInfo dosageInfo, boolean isDisplayZeroFirst) {
    ArrayList<QuantitySelection> quantitySelections = new ArrayList<>();

    int monthlyDosage = parseIntSafely(dosageInfo != null ? dosageInfo.getMonthlyDosage() : null);
    int maxMonths = (dosageInfo != null && dosageInfo.getMaxMonths() != null)
        ? dosageInfo.getMaxMonths()
        : 0;
    double packQuantity = parseDoubleSafely(dosageInfo != null ? dosageInfo.getPackQuantityValue() : null);
    String packQuantityTag = dosageInfo != null ? dosageInfo.getPackQuantityTag() : null;
    String packformName = formatPackform(dosageInfo != null ? dosageInfo.getPackformName() : null);
    String subtitle = dosageInfo != null ? dosageInfo.getSubtitle() : null;

    // The zero row is added only when the minimum is at most 1, and it is preselected when the
    // cart holds none.
    if (isDisplayZeroFirst && minQuantity <= 1) {
      if (quantity == 0) {
        quantitySelectedPosition = 0;
      }
      quantitySelections.add(new QuantitySelection(String.valueOf(0), quantity == 0));
    } else if (quantity > 0 && !isNewUi) {
      quantitySelections.add(new QuantitySelection("Remove item", false));
    }

    // Tracks the index that the next row will occupy, offset by any leading zero or remove row.
    int initialSize = quantitySelections.size();
    for (int itemCartQty = minQuantity; itemCartQty <= maxQuantity; itemCartQty++) {
      QuantitySelection quantitySelection = new QuantitySelection(String.valueOf(itemCartQty));
      boolean isSelected = quantity == itemCartQty;
      quantitySelection.setSelected(isSelected);
      if (isSelected) {
        quantitySelectedPosition = initialSize;
      }
      quantitySelection.setPackform(getDisplayPackform(packformName, itemCartQty));
      quantitySelection.setSubTitle(buildSubtitle(itemCartQty, packQuantity, packQuantityTag, subtitle));
      quantitySelection.setTag(getMonthCourseTag(itemCartQty, monthlyDosage, maxMonths));
      // Labels are set only when the range has more than one value. "Min Quantity" appears only
      // when the minimum is above 1, so 1 to 1 gets no label and 1 to 5 labels only row 5.
      if (maxQuantity != minQuantity) {
        if (itemCartQty == maxQuantity) {
          quantitySelection.setQtyLabel("Max Quantity");
        } else if (itemCartQty == minQuantity && minQuantity > 1) {
          quantitySelection.setQtyLabel("Min Quantity");
        }
      }
      quantitySelections.add(quantitySelection);
      initialSize++;
    }

    return quantitySelections;
  }

  /**
   * Blank or unparsable input yields 0. The value is not trimmed before parsing, so " 5" also
   * yields 0.
   */
  public final int parseIntSafely(String value) {
    if (value == null || value.trim().isEmpty()) {
      return 0;
    }
    try {
      return Integer.parseInt(value);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Blank or unparsable input yields 0.0, which buildSubtitle treats as no pack quantity.
   */
  public final double parseDoubleSafely(String value) {
    if (value == null || value.trim().isEmpty()) {
      return 0.0;
    }
    try {
      return Double.parseDouble(value);
    } catch (Exception e) {
      return 0.0;
    }
  }

  /**
   * Trims the value and capitalises only its first letter; for example, " TABLET " becomes
   * "Tablet".
   */
  public final String formatPackform(String value) {
    if (value == null || value.trim().isEmpty()) {
      return "";
    }
    String lowerCase = value.trim().toLowerCase();
    return lowerCase.substring(0, 1).toUpperCase() + lowerCase.substring(1);
  }

  /**
   * Quantities of 1 or less get two trailing spaces. Larger ones get an "s" unless one is already
   * there; "Strip" with 3 gives "Strips".
   */
  public final String getDisplayPackform(String packform, int itemCartQty) {
    if (packform == null || packform.trim().isEmpty()) {
      return "";
    }
    if (itemCartQty <= 1) {
      return packform + "  ";
    }
    if (packform.endsWith("s") || packform.endsWith("S")) {
      return packform;
    }
    return packform + "s";
  }

  /**
   * For tablets or capsules the rows show a total count: quantity 3 times pack 10 gives "30
   * Tablets", and 1 times 0.5 gives "0.5 Tablet". Otherwise the dosage subtitle is used, with " x
   * 3" added for quantity 3, and null is returned when there is none.
   */
  public final String buildSubtitle(int quantity, double packQuantity, String packQuantityTag, String dosageSubtitle) {
    if (packQuantity > 0 && packQuantityTag != null
        && ("Tablet".equalsIgnoreCase(packQuantityTag) || "Capsule".equalsIgnoreCase(packQuantityTag))) {
      double totalQuantity = quantity * packQuantity;
      String pluralSuffix = totalQuantity > 1 ? "s" : "";
      return formatNumber(totalQuantity) + " " + formatPackform(packQuantityTag) + pluralSuffix;
    }
    if (dosageSubtitle == null || dosageSubtitle.isEmpty()) {
      return null;
    }
    return quantity > 1 ? dosageSubtitle + " x " + quantity : dosageSubtitle;
  }

  /**
   * Whole values drop the decimal part: 30.0 gives "30", while 2.5 stays "2.5".
   */
  public final String formatNumber(double value) {
    if (value == (long) value) {
      return String.valueOf((long) value);
    }
    return String.valueOf(value);
  }

  /**
   * With monthly dosage 30 and a limit of 3 months, quantity 60 gives "2 MONTH COURSE". Quantity
   * 45 gives null because it is not a whole multiple, and 120 gives null because 4 months exceeds
   * the limit.
   */
  public final String getMonthCourseTag(int quantity, int monthlyDosage, int maxMonths) {
    if (monthlyDosage <= 0 || maxMonths <= 0 || quantity % monthlyDosage != 0) {
      return null;
    }
    int months = quantity / monthlyDosage;
    return months <= maxMonths ? months + " MONTH COURSE" : null;
  }

  public boolean isDisplayZeroFirst() {
    return isDisplayZeroFirst;
  }

  /**
   * Any out-of-range index, including NO_POSITION, falls back to the top row.
   */
  public final int getInitialScrollToPosition() {
    if (quantitySelectedPosition < 0 || quantitySelectedPosition >= quantitySelections.size()) {
      return 0;
    }
    return quantitySelectedPosition;
  }

  /**
   * True when any row has a non-empty tag from getMonthCourseTag, which decides whether the course
   * subtitle is shown.
   */
  public final boolean hasMonthCourse(ArrayList<QuantitySelection> selections) {
    if (selections == null || selections.isEmpty()) {
      return false;
    }
    for (QuantitySelection selection : selections) {
      if (selection.getTag() != null && !selection.getTag().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public interface QtySelectionDialogListener {
    void selectedQuantity(int qty);

    void removeItems();
  }
}
