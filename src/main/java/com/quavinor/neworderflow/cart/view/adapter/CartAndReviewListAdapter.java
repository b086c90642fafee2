/*
 * Feeds the cart and review list: each row binds one GenericItemModel into a data-bound medicine
 * row, then picks which of two CTA containers to paint from the item's availability flags. The
 * listeners passed to the constructor, plus a coupon warning listener set later, go to every row
 * binding. When setDataList swaps in a new list, the adapter also looks up each product's stored
 * finding method in the Room database. It then publishes the records it finds as JSON objects to
 * KotlinCleverTapSourceMapping.
 */
package com.quavinor.neworderflow.cart.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.interfaces.GenericItemClickListener;
import com.quavinor.models.CouponWarning;
import com.quavinor.models.FindingMethodModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductAvailabilityFlags;
import com.quavinor.utils.Commons;
import com.quavinor.utils.KotlinCleverTapSourceMapping;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowMedicineUnitCartBinding;

import java.util.ArrayList;
import java.util.List;

public class CartAndReviewListAdapter extends RecyclerView.Adapter<CartAndReviewListAdapter.MedicineCartViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it; setDataList replaces the reference.
     */
    public List<GenericItemModel> genericItemModels;
    public final MedicineUnitCTA.MedicineUnitCTAListener medicineUnitCTAListener;
    public final GenericItemClickListener genericItemClickListener;
    /**
     * Stays null until setInfoListener runs, so rows bound before that get a null coupon warning
     * listener until they are bound again.
     */
    public CartCouponWarningInfoListener infoListener;
    public final Context context;
    /**
     * Reused across refreshes, since setFindingMethods clears and refills it; the constructor
     * leaves it empty.
     */
    public final List<JsonObject> findingMethodList = new ArrayList<>();

    public CartAndReviewListAdapter(List<GenericItemModel> genericItemModels, MedicineUnitCTA.MedicineUnitCTAListener medicineUnitCTAListener, GenericItemClickListener genericItemClickListener, Context context) {
        this.genericItemModels = genericItemModels;
        this.medicineUnitCTAListener = medicineUnitCTAListener;
        this.genericItemClickListener = genericItemClickListener;
        this.context = context;
    }

    /**
     * Rows are refreshed first, and the finding-method records are then rebuilt from the list just
     * set.
     */
    public void setDataList(List<GenericItemModel> genericItemModels) {
        this.genericItemModels = genericItemModels;
        notifyDataSetChanged();
        setFindingMethods();
    }

    /**
     * Runs one DAO query per item on the calling thread, keyed by product id. Items with no stored
     * record are skipped, so the result can be shorter than the cart: three items where only the
     * second has a record give a one-element list.
     */
    public void setFindingMethods() {
        findingMethodList.clear();
        for (int i = 0; i < getItemCount(); i++) {
            FindingMethodModel productFindingMethod = AppDatabase.getDatabase().findingMethodDao().getProductFindingMethod(genericItemModels.get(i).getProductId());
            JsonObject jsonObject = new JsonObject();
            if (productFindingMethod != null) {
                // Property names come from string resources, so editing those strings changes the
                // JSON keys.
                jsonObject.addProperty(context.getResources().getString(R.string.ct_product_id), productFindingMethod.getProductId());
                jsonObject.addProperty(context.getResources().getString(R.string.ct_first_touch_finding_method_aggregate), productFindingMethod.getFirstTouchFindingMethodAggregate());
                jsonObject.addProperty(context.getResources().getString(R.string.ct_first_touch_finding_method_granular), productFindingMethod.getFirstTouchFindingMethodGranular());
                jsonObject.addProperty(context.getResources().getString(R.string.ct_last_touch_finding_method_aggregate), productFindingMethod.getLastTouchFindingMethodAggregate());
                jsonObject.addProperty(context.getResources().getString(R.string.ct_last_touch_finding_method_granular), productFindingMethod.getLastTouchFindingMethodGranular());
                jsonObject.addProperty(context.getResources().getString(R.string.ct_listing_id), productFindingMethod.getListingId());
                findingMethodList.add(jsonObject);
            }
        }
        // Passes the adapter's own list object, not a new one.
        KotlinCleverTapSourceMapping.setFINDING_METHOD_PRODUCT_MAP(findingMethodList);
    }

    public void setInfoListener(CartCouponWarningInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @NonNull
    @Override
    public MedicineCartViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowMedicineUnitCartBinding rowMedicineUnitCartBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_medicine_unit_cart, viewGroup, false);
        return new MedicineCartViewHolder(rowMedicineUnitCartBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicineCartViewHolder medicineCartViewHolder, int i) {
        medicineCartViewHolder.bindMedicineItem(genericItemModels.get(i), i);
    }

    @Override
    public int getItemCount() {
        return genericItemModels.size();
    }

    /**
     * Returns the field itself, so changes made through it do not trigger notifyDataSetChanged.
     */
    public List<GenericItemModel> getGenericItemModels() {
        return genericItemModels;
    }

    public class MedicineCartViewHolder extends RecyclerView.ViewHolder {

        public RowMedicineUnitCartBinding binding;

        public MedicineCartViewHolder(RowMedicineUnitCartBinding rowMedicineUnitCartBinding) {
            super(rowMedicineUnitCartBinding.getRoot());
            this.binding = rowMedicineUnitCartBinding;
        }

        /**
         * Each bind clears the graded discount flag on the model object itself, not only in the
         * view.
         */
        public void bindMedicineItem(GenericItemModel medicineItem, int position) {
            medicineItem.setGradedDiscountApplicable(false);
            binding.setItem(medicineItem);
            binding.setPosition(position);
            binding.setCtaCallback(medicineUnitCTAListener);
            binding.setAdapterCallback(genericItemClickListener);
            binding.setIsFromCart(true);
            binding.setShowTotal(true);
            binding.setCouponWarningListener(infoListener);
            // Applies the bound values now instead of on the next frame, before the CTA containers
            // below are cleared or painted.
            binding.executePendingBindings();

            // With null flags neither container is painted, and both are cleared so a recycled
            // row does not keep whatever CTA its previous item left.
            ProductAvailabilityFlags productAvailabilityFlags = medicineItem.getProductAvailabilityFlags();
            if (productAvailabilityFlags != null) {
                // The warning container is used when the product is unavailable and either shows
                // variants in a bottom sheet or has a substitute tab, or when notify-me or
                // notified is set. An unavailable item with no variants, no substitute and neither
                // notify flag falls to the normal container.
                if (((!productAvailabilityFlags.isAvailable() && productAvailabilityFlags.isShowVariantsInBottomSheet()) || !productAvailabilityFlags.isAvailable() && Commons.getSubstituteTab(medicineItem) != null) || productAvailabilityFlags.isNotifyMe() || productAvailabilityFlags.isNotified()) {
                    binding.viewAtc.removeAllViews();
                    binding.viewAtcWarning.paintMedicineUnitCTA();
                } else {
                    binding.viewAtcWarning.removeAllViews();
                    binding.viewAtc.paintMedicineUnitCTA();
                }
            } else {
                binding.viewAtc.removeAllViews();
                binding.viewAtcWarning.removeAllViews();
            }
        }
    }

    /**
     * The row binding receives this as its coupon warning listener and passes it the tapped
     * CouponWarning.
     */
    public interface CartCouponWarningInfoListener {
        void onCouponWarningInfoClicked(CouponWarning couponWarning);
    }

}
