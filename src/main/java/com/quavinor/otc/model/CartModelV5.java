package com.quavinor.otc.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavinor.base.BaseResponse;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.GenericItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart response of the v5 endpoints. Items keep productId as a String and numbers as Number;
 * generateV3CartModel turns the response into the CartModel that the cart screens read.
 */
public class CartModelV5 extends BaseResponse<CartModelV5> {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The same cart as a v3 CartModel: medicine and healthcare items, count and totals. A response
     * without data gives a CartModel without data.
     */
    public CartModel generateV3CartModel() {
        CartModel cartModel = new CartModel();
        cartModel.status = status;
        cartModel.error = error;
        if (data == null) {
            return cartModel;
        }
        CartModel.Data v3Data = cartModel.new Data();
        CartModel.Medicine medicine = cartModel.new Medicine();
        medicine.setItems(toGenericItems(data.medicine));
        CartModel.Healthcare healthcare = cartModel.new Healthcare();
        healthcare.setItems(toGenericItems(data.healthcare));
        v3Data.setMedicine(medicine);
        v3Data.setHealthcare(healthcare);
        if (data.itemsCount != null) {
            v3Data.setItemsCount(data.itemsCount.intValue());
        }
        v3Data.setSubTotalDecimal(data.subTotalDecimal);
        v3Data.setTotalDecimal(data.totalDecimal);
        cartModel.setData(v3Data);
        return cartModel;
    }

    private static ArrayList<GenericItemModel> toGenericItems(ItemsV5 itemsV5) {
        if (itemsV5 == null || itemsV5.items == null) {
            return null;
        }
        ArrayList<GenericItemModel> genericItemModels = new ArrayList<>();
        for (GenericItemModelV5 item : itemsV5.items) {
            genericItemModels.add(item.getV3Compatible());
        }
        return genericItemModels;
    }

    public static class Data {
        private ItemsV5 medicine;
        private ItemsV5 healthcare;
        private Number itemsCount;
        private String subTotalDecimal;
        private String totalDecimal;

        public ItemsV5 getMedicine() {
            return medicine;
        }

        public ItemsV5 getHealthcare() {
            return healthcare;
        }

        public Number getItemsCount() {
            return itemsCount;
        }

        public String getSubTotalDecimal() {
            return subTotalDecimal;
        }

        public String getTotalDecimal() {
            return totalDecimal;
        }
    }

    public static class ItemsV5 {
        private List<GenericItemModelV5> items;

        public List<GenericItemModelV5> getItems() {
            return items;
        }
    }

    /**
     * An item of a v5 cart or shipment.
     */
    public static class GenericItemModelV5 {
        private String productId;
        private String name;
        private Number quantity;
        private Number productType;
        private String mrpDecimal;
        private String salePriceDecimal;
        private List<DamImages> damImages;

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public Number getQuantity() {
            return quantity;
        }

        public Number getProductType() {
            return productType;
        }

        public String getMrpDecimal() {
            return mrpDecimal;
        }

        public String getSalePriceDecimal() {
            return salePriceDecimal;
        }

        public List<DamImages> getDamImages() {
            return damImages;
        }

        /**
         * The item as a GenericItemModel. A productId that is not a number leaves the id at 0;
         * numbers are truncated to int.
         */
        public GenericItemModel getV3Compatible() {
            GenericItemModel genericItemModel = new GenericItemModel();
            genericItemModel.setName(name);
            if (productId != null) {
                try {
                    genericItemModel.setProductId(Integer.parseInt(productId));
                } catch (NumberFormatException e) {
                    genericItemModel.setProductId(0);
                }
            }
            if (quantity != null) {
                genericItemModel.setQuantity(quantity.intValue());
            }
            if (productType != null) {
                genericItemModel.setProductType(productType.intValue());
            }
            genericItemModel.setMrpDecimal(mrpDecimal);
            genericItemModel.setSalePriceDecimal(salePriceDecimal);
            genericItemModel.setDamImages(damImages);
            return genericItemModel;
        }
    }

    /**
     * A line of the v5 amount bifurcation. Its fields carry the v3 names, so the v3 line is this
     * one with the group it belongs to.
     */
    public static class AmountBifurcationV5 {
        private int identifier;
        private int type;
        private String itemKey;
        private String text;
        private String value;
        private String valueDecimal;
        private String displayValue;

        public AmountBifurcation getV3Compatible(int groupId) {
            Gson gson = new Gson();
            JsonObject jsonObject = gson.toJsonTree(this).getAsJsonObject();
            jsonObject.addProperty("groupId", groupId);
            return gson.fromJson(jsonObject, AmountBifurcation.class);
        }
    }
}
