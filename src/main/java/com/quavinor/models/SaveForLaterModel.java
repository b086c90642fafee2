package com.quavinor.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.quavinor.otc.model.DamImages;

import java.util.List;

/**
 * A product saved for later, as the save_for_later table keeps it: one row per product id. The
 * timestamp, in milliseconds as text, orders the list newest first.
 */
@Entity(tableName = "save_for_later")
public class SaveForLaterModel {

    @PrimaryKey
    @ColumnInfo(name = "product_id")
    private int productId;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "product_image")
    private String productImage;

    @ColumnInfo(name = "product_type")
    private int productType;

    @ColumnInfo(name = "product_dam_image")
    private String productDamImage;

    @ColumnInfo(name = "timestamp")
    private String timestamp;

    /**
     * Fills this row from a product of a list or page and returns it.
     */
    @NonNull
    public SaveForLaterModel init(@NonNull GenericItemModel product) {
        productId = product.getProductId();
        productName = product.getName();
        productImage = product.getImage();
        productType = product.getProductType();
        productDamImage = firstUrl(product.getDamImages());
        return this;
    }

    /**
     * Fills this row from a product of a health product listing and returns it. A product without
     * an id is stored under 0.
     */
    @NonNull
    public SaveForLaterModel init(@NonNull OtcProductListModel.Product product) {
        productId = product.getProductId() != null ? product.getProductId() : 0;
        productName = product.getName();
        productImage = product.getImageUrl();
        productType = product.getProductType();
        productDamImage = firstUrl(product.getDamImages());
        return this;
    }

    private static String firstUrl(List<DamImages> damImages) {
        return damImages != null && !damImages.isEmpty() && damImages.get(0) != null ? damImages.get(0).getUrl() : null;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductDamImage() {
        return productDamImage;
    }

    public void setProductDamImage(String productDamImage) {
        this.productDamImage = productDamImage;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
