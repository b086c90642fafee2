/*
 * Android data-binding adapters that turn diagnostics models into view state: tile icons and
 * labels, item and lab prices, patient details, slot times and image loads. Each adapter is static
 * and works only on the view and values it is given, plus three shared sources: the Firebase
 * Remote Config flag "show_diagnostics_book_on_call", the lab held by SelectedLabHelper, and the
 * patient-selection values in Commons. One model's price is split across separate views.
 * Selling-price, MRP and discount adapters each decide visibility on their own, but through the
 * same tests (shouldShowPrice for items, the ONLY_LAB view type for labs), so they show or hide
 * together.
 */
package com.quavinor.diagnostics.bindings;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.LinearListView;
import com.quavinor.diagnostics.adapters.CertificationImageAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticTestsModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;
import com.quavinor.diagnostics.model.slots.SlotsItem;
import com.quavinor.diagnostics.nterfaces.DxClickEvent;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.enums.Gender;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.models.PatientModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

/**
 * Stateless holder of static adapters; data binding calls them whenever the bound attribute values
 * change, so each one must set every view property it relies on.
 */
public class DiagnosticsBindings {

  /**
   * Maps a tile key to a drawable. A null or empty key, or any key not listed, leaves whatever
   * image the view already had.
   */
  @BindingAdapter("setDiagnosticsTileIcon")
  public static void bindTileIcon(ImageView tileIcon, String key) {
    if (!TextUtils.isEmpty(key)) {
      switch (key) {
        case "lab":
          tileIcon.setImageResource(R.drawable.ic_lab_list_icon);
          break;
        case "test":
        case "profile":
        case "lab-test":
          tileIcon.setImageResource(R.drawable.ic_tests_list_icon);
          break;
        case "package":
        case "health-packages":
          tileIcon.setImageResource(R.drawable.ic_diagnostic_health_packages);
          break;
        // The remote flag decides both icon and meaning: when it is off, this tile shows the
        // orders icon, and bindTileName swaps its label to the my_order string to match.
        case "book-on-call":
          boolean isOnCall =
              QuaviNor.instance
                  .getFirebaseRemoteConfig()
                  .getBoolean("show_diagnostics_book_on_call");
          if (isOnCall) {
            tileIcon.setImageResource(R.drawable.ic_diagnostic_book_call);
          } else {
            tileIcon.setImageResource(R.drawable.ic_your_orders);
          }
          break;
        case "upload-rx":
          tileIcon.setImageResource(R.drawable.ic_diagnostic_upload_prescription);
          break;
      }
    }
  }

  /**
   * Does nothing when the model or its text is missing, so the view keeps its earlier text.
   */
  @BindingAdapter("setDiagnosticsTileName")
  public static void bindTileName(TextView tileName, DiagnosticsTileModel diagnosticsTileModel) {
    if (diagnosticsTileModel == null || TextUtils.isEmpty(diagnosticsTileModel.getText())) {
      return;
    }
    boolean isOnCall =
        QuaviNor.instance
            .getFirebaseRemoteConfig()
            .getBoolean("show_diagnostics_book_on_call");
    // The "book-on-call" tile is relabelled only when the remote flag is false; every other key,
    // and this key with the flag on, shows the model's own text.
    if (diagnosticsTileModel
                .getKey()
                .equals("book-on-call")
            && !isOnCall) {
      tileName.setText(tileName.getContext().getString(R.string.my_order));
    } else {
      tileName.setText(diagnosticsTileModel.getText());
    }
  }

  /**
   * Shows the rupee-prefixed price only when shouldShowPrice passes for a non-null model;
   * otherwise the view is hidden.
   */
  @BindingAdapter("diagnosticItemSellingPrice")
  public static void diagnosticItemSellingPrice(
      TextView price, DiagnosticsBaseModel diagnosticsBaseModel) {
    if (diagnosticsBaseModel != null && shouldShowPrice(diagnosticsBaseModel)) {
      // The selling price wins over the starting price; with both empty the view is hidden.
      if (!TextUtils.isEmpty(diagnosticsBaseModel.getPeSellingPrice())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                diagnosticsBaseModel.getPeSellingPrice()));
      } else if (!TextUtils.isEmpty(diagnosticsBaseModel.getStartingPrice())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                diagnosticsBaseModel.getStartingPrice()));
      } else price.setVisibility(View.GONE);
    } else {
      price.setVisibility(View.GONE);
    }
  }

  /**
   * Companion to diagnosticItemSellingPrice: in the same view group it either shows the struck-out
   * MRP or the "onwards" label, or hides itself.
   */
  @BindingAdapter("diagnosticItemMrp")
  public static void diagnosticItemMrp(
      TextView price, DiagnosticsBaseModel diagnosticsBaseModel) {
    if (diagnosticsBaseModel != null && shouldShowPrice(diagnosticsBaseModel)) {
      // The MRP is shown only when there is a positive discount, so an item sold at full price
      // shows a single price. For example, discount 20 and MRP "500" gives the rupee sign and 500,
      // struck through.
      if (diagnosticsBaseModel.getDiscountPercent() > 0
          && !TextUtils.isEmpty(diagnosticsBaseModel.getMrp())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                diagnosticsBaseModel.getMrp()));
        showStrikeThrough(price, true);
      } else {
        // This is the case where diagnosticItemSellingPrice fell back to the starting price, so
        // this view carries the onwards label instead of an MRP.
        if (TextUtils.isEmpty(diagnosticsBaseModel.getPeSellingPrice())
            && !TextUtils.isEmpty(diagnosticsBaseModel.getStartingPrice())) {
          price.setVisibility(View.VISIBLE);
          // The strike-through paint flag stays on the TextView once set, so it is cleared here;
          // otherwise a strike set by an earlier bind of this same view would also cross out the
          // onwards label.
          price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
          price.setText(String.format(" %s", price.getContext().getString(R.string.label_onwards)));
        } else {
          price.setVisibility(View.GONE);
        }
      }
    } else {
      price.setVisibility(View.GONE);
    }
  }

  /**
   * All three attributes must be present. The adapter builds "includes" text from the first two
   * included tests and a clickable "+N tests" suffix that passes the view, model and position to
   * the event handler.
   */
  @BindingAdapter(
      value = {
        "diagnosticItemIncludes",
        "diagnosticsItemPosition",
        "diagnosticItemeventHandler",
      },
      requireAll = true)
  public static void diagnosticItemIncludes(
      final TextView tvIncludes,
      DiagnosticsGenericItemModel diagnosticsBaseModel,
      final int position,
      final DxClickEvent event) {
    if (diagnosticsBaseModel != null) {
      // The list comes from DiagnosticsCommon.getTestIncludedList over the model's included-tests
      // data; an empty list hides the view.
      ArrayList<DiagnosticTestsModel> items =
          DiagnosticsCommon.getTestIncludedList(
              diagnosticsBaseModel.getDiagnosticTestsIncludedModel());
      if (!items.isEmpty()) {
        tvIncludes.setVisibility(View.VISIBLE);
        String textTemp = tvIncludes.getContext().getString(R.string.includes);
        // Not empty and under two means exactly one test, so the text is the includes label
        // followed by its name, with no suffix or click span.
        if (items.size() < 2) {
          tvIncludes.setText(textTemp + items.get(0).getName());
        } else {
          String secondItemText;
          // A null second entry adds nothing after the first name, but it is still counted in the
          // size used below.
          if (items.get(1) != null) {
            secondItemText = ", " + items.get(1).getName();
          } else {
            secondItemText = "";
          }
          String spanStringTemp = textTemp + items.get(0).getName() + secondItemText;
          // spanCount is the total number of tests the item covers; the first two are already
          // named in the text.
          int spanCount;
          // A positive test count from the server is used as-is; otherwise the count is derived
          // from the included list.
          if (diagnosticsBaseModel.getTestCount() > 0) {
            spanCount = diagnosticsBaseModel.getTestCount();
          } else {
            // Profiles are subtracted from the list size. For example, five entries with one
            // profile give spanCount 4.
            int count = items.size();
            int profilesCount = 0;
            if (diagnosticsBaseModel.getDiagnosticTestsIncludedModel() != null
                && diagnosticsBaseModel.getDiagnosticTestsIncludedModel().getProfiles() != null) {
              profilesCount = diagnosticsBaseModel.getDiagnosticTestsIncludedModel().getProfiles().size();
            }
            spanCount = count - profilesCount;
          }
          // Continuing the example, 4 minus the two named tests gives moreCount 2, so the suffix
          // reads " +2" followed by the plural number_tests string for 2.
          int moreCount = spanCount - 2;

          SpannableStringBuilder sb = new SpannableStringBuilder();
          SpannableString spanString = new SpannableString(spanStringTemp);
          // When moreCount is zero or negative the suffix is an empty string, so no "+N" part is
          // shown.
          SpannableString moreSpanString =
              new SpannableString(
                  moreCount > 0
                      ? " +"
                          + moreCount
                          + tvIncludes
                              .getResources()
                              .getQuantityString(R.plurals.number_tests, moreCount)
                      : "");
          sb.append(spanString);
          sb.append(moreSpanString);
          // The span starts where the named tests end and covers only the suffix, so only "+N
          // tests" is styled in the primary color, drawn without underline in the semibold font,
          // and clickable. With an empty suffix the span has zero length.
          sb.setSpan(
              new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                  event.doEvent(tvIncludes, diagnosticsBaseModel, position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                  ds.setColor(ContextCompat.getColor(tvIncludes.getContext(), R.color.color_primary));
                  ds.setUnderlineText(false);
                  try {
                    ds.setTypeface(
                        ResourcesCompat.getFont(
                            tvIncludes.getContext(), R.font.open_sans_semibold));
                  } catch (Exception e) {
                    // A failed font lookup is only logged; the color and underline settings made
                    // above still apply.
                    LogUtils.logError(e);
                  }
                }
              },
              spanString.length(),
              spanString.length() + moreSpanString.length(),
              Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          // A ClickableSpan receives taps only when the TextView has LinkMovementMethod set, so
          // these calls are required for the event handler to fire.
          tvIncludes.setMovementMethod(LinkMovementMethod.getInstance());
          tvIncludes.setLinksClickable(true);
          tvIncludes.setClickable(true);
          tvIncludes.setText(sb);
        }
      } else {
        tvIncludes.setVisibility(View.GONE);
      }
    } else {
      tvIncludes.setVisibility(View.GONE);
    }
  }

  /**
   * Visible only for a non-null, price-showable item with a positive discount. The text is the
   * label_save string, a space, the percent formatted by Commons.knockZeroDecimalFromFloat, then a
   * literal percent sign from %%.
   */
  @BindingAdapter("diagnosticItemDiscountPercent")
  public static void diagnosticItemDiscountPercent(
      TextView discountPercent, DiagnosticsBaseModel diagnosticsBaseModel) {
    if (diagnosticsBaseModel != null
        && shouldShowPrice(diagnosticsBaseModel)
        && diagnosticsBaseModel.getDiscountPercent() > 0) {
      discountPercent.setVisibility(View.VISIBLE);
      discountPercent.setText(
          String.format(
              "%s %s%%",
              discountPercent.getContext().getString(R.string.label_save),
              Commons.knockZeroDecimalFromFloat(diagnosticsBaseModel.getDiscountPercent())));
    } else {
      discountPercent.setVisibility(View.GONE);
    }
  }

  /**
   * Same selling-then-starting price fallback as diagnosticItemSellingPrice, but for a recently
   * searched item and without the shouldShowPrice test.
   */
  @BindingAdapter("recentlySearchedItemSellingPrice")
  public static void recentlySearchedItemSellingPrice(
      TextView price, RecentlySearchedItem recentlySearchedItem) {
    if (recentlySearchedItem != null) {
      if (!TextUtils.isEmpty(recentlySearchedItem.getPeSellingPrice())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                recentlySearchedItem.getPeSellingPrice()));
      } else if (!TextUtils.isEmpty(recentlySearchedItem.getStartingPrice())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                recentlySearchedItem.getStartingPrice()));
      } else price.setVisibility(View.GONE);
    } else {
      price.setVisibility(View.GONE);
    }
  }

  /**
   * Recently searched items store the discount as a string, so it is parsed here. A value that is
   * not a number throws, and the catch below only logs it, leaving the view as it was.
   */
  @BindingAdapter("recentlySearchedItemMrp")
  public static void recentlySearchedItemMrp(
      TextView price, RecentlySearchedItem recentlySearchedItem) {
    try {
      if (recentlySearchedItem != null) {
        // The MRP is shown only with a non-empty MRP and a parsed discount above zero. A discount
        // of "0" falls through to the onwards check.
        if (!TextUtils.isEmpty(recentlySearchedItem.getMrp())
            && !TextUtils.isEmpty(recentlySearchedItem.getDiscountPercent())
            && Float.parseFloat(recentlySearchedItem.getDiscountPercent()) > 0) {
          price.setVisibility(View.VISIBLE);
          price.setText(
                  String.format("%s%s",
                  price.getContext().getString(R.string.rupee),
                  recentlySearchedItem.getMrp()));
          // The strike here comes from a background drawable rather than the paint flag used by
          // diagnosticItemMrp.
          price.setBackgroundResource(R.drawable.selector_strike_through_diagnostics);
        } else {
          if (TextUtils.isEmpty(recentlySearchedItem.getPeSellingPrice())
              && !TextUtils.isEmpty(recentlySearchedItem.getStartingPrice())) {
            price.setVisibility(View.VISIBLE);
            price.setText(String.format(" %s", price.getContext().getString(R.string.label_onwards)));
            // Clears the strike background so the onwards label is not drawn crossed out.
            price.setBackgroundResource(0);
          } else {
            price.setVisibility(View.GONE);
          }
        }
      } else {
        price.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      LogUtils.logError(e);
    }
  }

  /**
   * Shows the substitutes_cheeper_string label and the discount string exactly as stored, with a
   * percent sign, when it parses to a positive number. Parse failures are caught and logged.
   */
  @BindingAdapter("recentlySearchedItemDiscountPercent")
  public static void recentlySearchedItemDiscountPercent(
      TextView discountPercent, RecentlySearchedItem recentlySearchedItem) {
    try {
      if (recentlySearchedItem != null) {
        if (!TextUtils.isEmpty(recentlySearchedItem.getDiscountPercent())
            && Float.parseFloat(recentlySearchedItem.getDiscountPercent()) > 0) {
          discountPercent.setVisibility(View.VISIBLE);
          discountPercent.setText(
              String.format(
                  "%s %s%%",
                  discountPercent.getContext().getString(R.string.substitutes_cheeper_string),
                  recentlySearchedItem.getDiscountPercent()));
        } else {
          discountPercent.setVisibility(View.GONE);
        }
      } else {
        discountPercent.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      LogUtils.logError(e);
    }
  }

  /**
   * Lab price shown in lab selection. It is hidden for a null lab and whenever the view type is
   * ONLY_LAB, the same gate used by labSelectionMrp and labSelectionDiscountPercent.
   */
  @BindingAdapter({
    "bindlabSelectionSellingPrice",
    "bindlabSelectionViewType",
  })
  public static void labSelectionSellingPrice(
      TextView price, DiagnosticsLabsModel diagnosticsLabsModel, int labSelectionViewType) {
    if (diagnosticsLabsModel != null
        && labSelectionViewType != DiagnosticsCommon.LabViewType.ONLY_LAB.getValue()) {
      // A lab-level selling price is used directly; only without it is the price rebuilt from the
      // per-test breakup.
      if (!TextUtils.isEmpty(diagnosticsLabsModel.getPeSellingPrice())) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                diagnosticsLabsModel.getPeSellingPrice()));
      } else if (diagnosticsLabsModel.getPriceBreakup() != null
          && !diagnosticsLabsModel.getPriceBreakup().isEmpty()) {
        // Sums the selling price of every breakup entry via Commons.convertStringToFloat. For
        // example, "300" and "500" give 800, shown through Commons.roundOffToTwoDecimals. A total
        // of zero hides the view.
        float sellingPrice = 0;
        for (DiagnosticsBaseModel baseModel : diagnosticsLabsModel.getPriceBreakup()) {
          sellingPrice += Commons.convertStringToFloat(baseModel.getPeSellingPrice());
        }
        if (sellingPrice > 0) {
          price.setVisibility(View.VISIBLE);
          price.setText(
                  String.format("%s%s",
                  price.getContext().getString(R.string.rupee),
                  Commons.roundOffToTwoDecimals(sellingPrice)));
        } else {
          price.setVisibility(View.GONE);
        }
      } else {
        price.setVisibility(View.GONE);
      }
    } else {
      price.setVisibility(View.GONE);
    }
  }

  /**
   * Lab MRP for lab selection, gated the same way as labSelectionSellingPrice.
   */
  @BindingAdapter({"bindlabSelectionMrp", "bindlabSelectionViewType"})
  public static void labSelectionMrp(
      TextView price, DiagnosticsLabsModel diagnosticsLabsModel, int labSelectionViewType) {

    if (diagnosticsLabsModel != null
        && labSelectionViewType != DiagnosticsCommon.LabViewType.ONLY_LAB.getValue()) {
      // With a lab-level MRP and a positive lab discount, that MRP is shown. Otherwise the MRP is
      // rebuilt from the breakup when one exists.
      if (!TextUtils.isEmpty(diagnosticsLabsModel.getMrp())
          && diagnosticsLabsModel.getDiscountPercent() > 0) {
        price.setVisibility(View.VISIBLE);
        price.setText(
                String.format("%s%s",
                price.getContext().getString(R.string.rupee),
                diagnosticsLabsModel.getMrp()));
      } else if (diagnosticsLabsModel.getPriceBreakup() != null
          && !diagnosticsLabsModel.getPriceBreakup().isEmpty()) {
        // Both totals are summed so the MRP is shown only when it differs from the selling total.
        // For example, selling "300" plus "500" and MRP "400" plus "600" give 800 against 1000, so
        // 1000 is shown.
        float sellingPrice = 0;
        float mrp = 0;
        for (DiagnosticsBaseModel baseModel : diagnosticsLabsModel.getPriceBreakup()) {
          sellingPrice += Commons.convertStringToFloat(baseModel.getPeSellingPrice());
          mrp += Commons.convertStringToFloat(baseModel.getMrp());
        }

        // Equal totals mean no discount, so no second price is shown. The comparison is on the
        // summed floats.
        if (sellingPrice != mrp) {
          price.setVisibility(View.VISIBLE);
          price.setText(
                  String.format("%s%s",
                  price.getContext().getString(R.string.rupee),
                  Commons.roundOffToTwoDecimals(mrp)));
        } else {
          price.setVisibility(View.GONE);
        }
      } else {
        price.setVisibility(View.GONE);
      }
    } else {
      price.setVisibility(View.GONE);
    }
  }

  /**
   * Discount for lab selection, gated the same way as the lab price adapters.
   */
  @BindingAdapter({
    "bindlabSelectionDiscountPercent",
    "bindlabSelectionViewType",
  })
  public static void labSelectionDiscountPercent(
      TextView discountPercent, DiagnosticsLabsModel diagnosticsLabsModel, int labSelectionviewType) {
    if (diagnosticsLabsModel != null
        && labSelectionviewType != DiagnosticsCommon.LabViewType.ONLY_LAB.getValue()) {
      // A positive lab-level discount is printed as stored, after the substitutes_cheeper_string
      // label and before a percent sign.
      if (diagnosticsLabsModel.getDiscountPercent() > 0) {
        discountPercent.setVisibility(View.VISIBLE);
        discountPercent.setText(
            String.format(
                "%s %s%%",
                discountPercent.getContext().getString(R.string.substitutes_cheeper_string),
                diagnosticsLabsModel.getDiscountPercent()));
      } else if (diagnosticsLabsModel.getPriceBreakup() != null
          && !diagnosticsLabsModel.getPriceBreakup().isEmpty()) {
        float sellingPrice = 0;
        float mrp = 0;
        for (DiagnosticsBaseModel baseModel : diagnosticsLabsModel.getPriceBreakup()) {
          sellingPrice += Commons.convertStringToFloat(baseModel.getPeSellingPrice());
          mrp += Commons.convertStringToFloat(baseModel.getMrp());
        }
        // The mrp > 0 check keeps the division below away from a zero divisor when the breakup has
        // no MRP values.
        if (sellingPrice != mrp && mrp > 0) {
          discountPercent.setVisibility(View.VISIBLE);
          // Percent off MRP. For example, MRP 1000 and selling 800 give (1000 - 800) / 1000 * 100
          // = 20, shown through roundOffToTwoDecimals.
          float finalPercent = (mrp - sellingPrice) / mrp * 100;
          discountPercent.setText(
              String.format(
                  "%s %s%%",
                  discountPercent.getContext().getString(R.string.substitutes_cheeper_string),
                  Commons.roundOffToTwoDecimals(finalPercent)));
        } else {
          discountPercent.setVisibility(View.GONE);
        }
      } else {
        discountPercent.setVisibility(View.GONE);
      }
    } else {
      discountPercent.setVisibility(View.GONE);
    }
  }

  /**
   * Prices are shown only for active items whose item type is not the LAB type string. Callers
   * check the model for null first, since this method dereferences it.
   */
  public static boolean shouldShowPrice(DiagnosticsBaseModel diagnosticsBaseModel) {
    return diagnosticsBaseModel.isActive()
        && !DiagnosticsItemType.LAB.toString().equals(diagnosticsBaseModel.getItemType());
  }

  /**
   * Note adapters: plain setters that let a layout bind the text, color, background and image of a
   * note from resource ids.
   */
  @BindingAdapter("bindNoteText")
  public static void bindNoteText(TextView textView, String text) {
    textView.setText(text);
  }

  /**
   * The int is a color resource id, resolved through ContextCompat, not a packed color value.
   */
  @BindingAdapter("bindNoteTextColor")
  public static void bindNoteTextColor(TextView textView, int color) {
    textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
  }

  @BindingAdapter("bindNoteBgRes")
  public static void bindNoteBgRes(View view, int res) {
    view.setBackgroundResource(res);
  }

  /**
   * The int is a drawable resource id, resolved through ContextCompat.
   */
  @BindingAdapter("bindNoteImageRes")
  public static void bindNoteImageRes(ImageView view, int res) {
    view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), res));
  }

  /**
   * Layouts that also set isMainReview resolve to this adapter. Layouts that set only
   * setDiagnosticsUrl resolve to bindHappyUserImage.
   */
  @BindingAdapter({"setDiagnosticsUrl", "isMainReview"})
  public static void bindLogo(ImageView imageView, String url, boolean isMainReview) {
    if (isMainReview) {
      // In main review the url argument is ignored. The logo comes from the lab currently held by
      // SelectedLabHelper, and only when it is a DiagnosticsLabsModel with a non-empty logo;
      // otherwise the view is left unchanged.
      if (SelectedLabHelper.getInstance().getSelectedLab() instanceof DiagnosticsLabsModel
          && !TextUtils.isEmpty(((DiagnosticsLabsModel) SelectedLabHelper.getInstance().getSelectedLab()).getItemLogo())) {
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext())
            .load(((DiagnosticsLabsModel) SelectedLabHelper.getInstance().getSelectedLab()).getItemLogo())
            .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
            .into(imageView);
      }
    } else {
      // Outside main review, an empty url shows the placeholder directly instead of starting a
      // load.
      if (!TextUtils.isEmpty(url)) {
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext())
            .load(url)
            .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder))
            .into(imageView);
      } else {
        imageView.setImageResource(R.drawable.ic_placeholder);
      }
    }
  }

  /**
   * Assumes the view is an ImageView, and loads the url with a circle crop. An empty url leaves
   * the view unchanged.
   */
  @BindingAdapter({"setDiagnosticsUrl"})
  public static void bindHappyUserImage(View view, String url) {
    ImageView imageView = (ImageView) view;
    if (!TextUtils.isEmpty(url)) {
      imageView.setVisibility(View.VISIBLE);
      Glide.with(imageView.getContext())
          .load(url)
          .apply(RequestOptions.circleCropTransform())
          .into(imageView);
    }
  }

  /**
   * Formats the price with a space after the rupee sign and strikes it through with a background
   * drawable. An empty price hides the view.
   */
  @BindingAdapter("actualPriceDiagnosticsHome")
  public static void actualPriceDiagnosticsHome(TextView textView, String price) {
    if (!TextUtils.isEmpty(price)) {
      textView.setText(
          String.format("%s %s", textView.getContext().getString(R.string.rupee), price));
      textView.setBackgroundResource(R.drawable.selector_strike_through_diagnostics);
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  /**
   * Sets a new CertificationImageAdapter on each bind with a non-empty url list. A null lab or
   * empty list leaves any adapter set earlier.
   */
  @BindingAdapter("setCertificationImages")
  public static void setCertificationUrls(
      LinearListView linearListView, DiagnosticsLabsModel diagnosticsLabsModel) {
    if (diagnosticsLabsModel != null
        && diagnosticsLabsModel.getCertificationsUrls() != null
        && !diagnosticsLabsModel.getCertificationsUrls().isEmpty()) {
      CertificationImageAdapter imageAdapter =
          new CertificationImageAdapter(diagnosticsLabsModel.getCertificationsUrls());
      linearListView.setRecyclerAdapter(imageAdapter);
    }
  }

  /**
   * Adds the strike-through paint flag to the text. diagnosticItemMrp calls it directly, and
   * diagnosticItemMrp also clears the flag for its onwards case.
   */
  @BindingAdapter("showStrikeThrough")
  public static void showStrikeThrough(TextView textView, boolean show) {
    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
  }

  /**
   * Does nothing for an empty url, so any earlier image stays.
   */
  @BindingAdapter("loadImageDiagnostics")
  public static void loadImage(ImageView imageView, String imageUrl) {
    if (!TextUtils.isEmpty(imageUrl)) {
      Context context = imageView.getContext();
      // Glide refuses to start a load for an activity that is already destroyed, so the bind is
      // skipped in that case.
      if (context instanceof FragmentActivity) {
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isDestroyed()) {
          return;
        }
      }
      Glide.with(context).load(imageUrl).into(imageView);
    }
  }


  /**
   * A null patient or empty name passes null or empty text to the shared helper, which hides the
   * view.
   */
  @BindingAdapter("bind_details_patient_name")
  public static void bindDetailsPatientName(TextView textView, PatientModel patientModel) {
    String textToDisplayDefault =
            patientModel != null ? patientModel.getName() : null;
    bindDetailsPatientNameAndAge(textView, textToDisplayDefault);
  }

  /**
   * This text is never empty, so the age view is always shown, with a placeholder dash when age is
   * missing.
   */
  @BindingAdapter("bind_details_patient_age")
  public static void bindDetailsPatientAge(TextView textView, PatientModel patientModel) {
    String textToDisplayDefault =
        patientModel != null && patientModel.getAge() != null
            ? "Age: " + patientModel.getAge() : "Age:  __";
    bindDetailsPatientNameAndAge(textView, textToDisplayDefault);
  }

  /**
   * Shared by the name and age adapters: empty text hides the view, and anything else is shown
   * as-is.
   */
  public static void bindDetailsPatientNameAndAge(
      TextView textView, String textToDisplayDefault) {
    if (!TextUtils.isEmpty(textToDisplayDefault)) {
      textView.setVisibility(View.VISIBLE);
      textView.setText(textToDisplayDefault);
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  /**
   * Gender 0 means unset and shows the placeholder line. MALE and FEMALE values get their own
   * wording, and any other non-zero value reads as Other.
   */
  @BindingAdapter("bind_details_patient_gender")
  public static void bindDetailsPatientGender(TextView textView, PatientModel patientModel) {
    if (patientModel == null || patientModel.getGender() == 0) {
      textView.setText("Gender:  __");
    } else {
      textView.setVisibility(View.VISIBLE);
      if (patientModel.getGender() == Gender.MALE.getIntValue()) {
        textView.setText("Gender: Male");
      } else if (patientModel.getGender() == Gender.FEMALE.getIntValue()) {
        textView.setText("Gender: Female");
      } else {
        textView.setText("Gender: Other");
      }
    }
  }

  /**
   * Null or unset gender uses the other icon. A non-zero value matching none of the three enum
   * values leaves the current image.
   */
  @BindingAdapter("bind_patient_icon")
  public static void bindPatientIcon(ImageView imageView, PatientModel patientModel) {
    if (patientModel == null || patientModel.getGender() == 0) {
      imageView.setImageResource(R.drawable.ic_patient_other);
    } else if (patientModel.getGender() == Gender.MALE.getIntValue()) {
      imageView.setImageResource(R.drawable.ic_patient_male);
    } else if (patientModel.getGender() == Gender.FEMALE.getIntValue()) {
      imageView.setImageResource(R.drawable.ic_patient_female);
    } else if (patientModel.getGender() == Gender.OTHER.getIntValue()) {
      imageView.setImageResource(R.drawable.ic_patient_other);
    }
  }


  /**
   * Sets the background of a patient row. The highlight flag takes priority over selection.
   */
  @BindingAdapter({
    "is_patient_selected_default",
    "hillight_action",
    "is_review_payment"
  })
  public static void bindIsAddressSelected(
      ConstraintLayout constraintLayout,
      boolean isPatientSelected,
      boolean highlightAction,
      boolean isReviewPayment) {
    // A highlighted row is always plain white and returns before the selection checks.
    if (highlightAction) {
      constraintLayout.setBackgroundResource(R.color.white);
      return;
    }
    // The green border marks a selected patient only outside the review-payment screen. There, and
    // for unselected rows, the plain rounded rectangle is used.
    if (isPatientSelected && !isReviewPayment) {
      constraintLayout.setBackgroundResource(R.drawable.green_rounded_border);
    } else {
      constraintLayout.setBackgroundResource(R.drawable.rounded_corners_rectangle);
    }
  }

  /**
   * Same load-or-placeholder pattern as bindLogo's url branch, with the health-packages icon as
   * the placeholder.
   */
  @BindingAdapter("bindUspImageDiagnostics")
  public static void bindUSPImage(ImageView imageView, String url) {
    if (!TextUtils.isEmpty(url)) {
      imageView.setVisibility(View.VISIBLE);
      Glide.with(imageView.getContext())
          .load(url)
          .apply(new RequestOptions().placeholder(R.drawable.ic_diagnostic_health_packages))
          .into(imageView);
    } else {
      imageView.setImageResource(R.drawable.ic_diagnostic_health_packages);
    }
  }

  /**
   * Builds two lines, the slot date converted from yyyy-MM-dd to the "EEE, dd MMM yyyy" pattern,
   * then start and end times read as HH:mm:ss and joined by " - ". A null slot or a conversion
   * exception leaves the text unchanged; exceptions are logged.
   */
  @BindingAdapter("diagnosticsReviewDate")
  public static void bindDiagnosticsReviewDate(TextView textView, SlotsItem slotsItem) {
    try {
      if (slotsItem != null)
        textView.setText(
            Utility.convertDatFormat(
                    slotsItem.getDate(),
                    "yyyy-MM-dd",
                    "EEE, dd MMM yyyy")
                + "\n"
                + Utility.convertDateFormatIntoTime(
                    slotsItem.getStartTime(), "HH:mm:ss")
                + " - "
                + Utility.convertDateFormatIntoTime(
                    slotsItem.getEndTime(), "HH:mm:ss"));
    } catch (Exception e) {
      LogUtils.logError(e);
    }
  }

  /**
   * Labels a patient by its 1-based number. For example, position 2 of 3 is "3", and the last
   * position also gets the green check icon.
   */
  @BindingAdapter({
          "current_patient_positon", "total_patient_size"
  })
  public static void bindMultiplePatientTextSelected(
          TextView textView, int currentPatientPosition, int totalPatient) {
    // Last patient: the plural multiple_patient string is used when there are two or more
    // patients, otherwise single_patient. This branch returns before the background and text color
    // below are set.
    if (totalPatient == (currentPatientPosition + 1)) {
      if (totalPatient > 1) {
        textView.setText(
                textView
                        .getResources()
                        .getString(R.string.multiple_patient, "" + (currentPatientPosition + 1)));
      } else {
        textView.setText(
                textView
                        .getResources()
                        .getString(R.string.single_patient, "" + (currentPatientPosition + 1)));
      }
      textView.setCompoundDrawablesWithIntrinsicBounds(
              0, 0, R.drawable.ic_multiple_selected_green, 0);
      return;
    }
    // Earlier patients: position 0 uses single_patient and later ones multiple_patient. The row
    // gets a white background, no icon and the header text color.
    if (currentPatientPosition > 0) {
      textView.setText(
              textView
                      .getResources()
                      .getString(R.string.multiple_patient, "" + (currentPatientPosition + 1)));
    } else {
      textView.setText(
              textView
                      .getResources()
                      .getString(R.string.single_patient, "" + (currentPatientPosition + 1)));
    }
    textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.white));
    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    textView.setTextColor(
            ContextCompat.getColor(textView.getContext(), R.color.color_header_text));
  }

  /**
   * Shows the coupon text from Commons only on the second patient (position 1) and only when the
   * bound item id equals the stored patient-selection item id. The text is parsed as HTML.
   */
  @BindingAdapter({"current_patient_pos", "selected_item_id"})
  public static void bindSecondPatient(TextView view, int currentPatientPos, int selectedItemId) {
    if (selectedItemId == Commons.getPatientSelectionItemId()
            && currentPatientPos == 1
            && !TextUtils.isEmpty(Commons.getPatientSelectionCouponText())) {
      view.setVisibility(View.VISIBLE);
      view.setText(Html.fromHtml(Commons.getPatientSelectionCouponText()));
    } else {
      view.setVisibility(View.GONE);
    }
  }

  /**
   * Same rule as bindSecondPatient, but shows the stored coupon discount text, also parsed as
   * HTML.
   */
  @BindingAdapter({"current_patient_pos", "selected_discount_item_id"})
  public static void bindSecondPatientDiscount(
          TextView view, int currentPatientPos, int selectedItemId) {
    if (selectedItemId == Commons.getPatientSelectionItemId()
            && currentPatientPos == 1
            && !TextUtils.isEmpty(Commons.getPatientSelectionCouponDiscount())) {
      view.setVisibility(View.VISIBLE);
      view.setText(Html.fromHtml(Commons.getPatientSelectionCouponDiscount()));
    } else {
      view.setVisibility(View.GONE);
    }
  }
}
