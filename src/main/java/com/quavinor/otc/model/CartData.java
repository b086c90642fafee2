package com.quavinor.otc.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An item of the cart of a user who is not logged in, as the un_authorised_cart_data table keeps
 * it. A product is stored by id, a custom medicine by name only; priority orders the rows as they
 * were added. damImages holds the product's image list as JSON.
 */
@Entity(tableName = "un_authorised_cart_data")
public class CartData {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "priority")
    private int priority;

    @ColumnInfo(name = "product_id")
    private String productId;

    @ColumnInfo(name = "product_name")
    private String productName;

    @ColumnInfo(name = "quantity")
    private int quantity;

    @ColumnInfo(name = "avl_qty")
    private String avlQty;

    @ColumnInfo(name = "dam_images")
    private String damImages;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAvlQty() {
        return avlQty;
    }

    public void setAvlQty(String avlQty) {
        this.avlQty = avlQty;
    }

    public String getDamImages() {
        return damImages;
    }

    public void setDamImages(String damImages) {
        this.damImages = damImages;
    }
}
