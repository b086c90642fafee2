/*
 * Converts the V5 delivery-preference response into the older DeliveryPreferenceModel shape.
 * generateV3Model creates a DeliveryPreferenceData and fills its shipments from getGenericItemsV3.
 * It then copies the cardDetails reference across unchanged. getGenericItemsV3 maps each
 * ShipmentsV5 to a Shipments and each V5 cart item to a GenericItemModel. Along the way it turns
 * the string id and Number fields into ints.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;
import com.quavinor.otc.model.CartModelV5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeliveryPreferenceModelV5 extends BaseResponse<DeliveryPreferenceModelV5>  {
    private CardDetails cardDetails;
    private List<ShipmentsV5> shipments;


    /**
     * The constructor gets null, null, 3, null; shipments and card details are set afterwards
     * through setters.
     */
    public final DeliveryPreferenceModel generateV3Model(){
        DeliveryPreferenceData deliveryPreferenceData = new DeliveryPreferenceData(null,null,3,null);
        deliveryPreferenceData.setShipments(getGenericItemsV3());
        deliveryPreferenceData.setCardDetails(this.cardDetails);
        return new DeliveryPreferenceModel(deliveryPreferenceData);
    }


    /**
     * Returns an empty list, never null, when shipments is null. A shipment whose items are null
     * likewise gets an empty item list.
     */
    private final List<Shipments> getGenericItemsV3(){
        ArrayList<Shipments> toReturn = new ArrayList<>();
        if(this.shipments!=null){
            Iterator it = shipments.iterator();
            while(it.hasNext()){
                ShipmentsV5 obj = (ShipmentsV5) it.next();
                // This local shadows the field of the same name, so inside the loop "shipments"
                // means the new Shipments being filled.
                final Shipments shipments = new Shipments();
                shipments.setDeliveryOptions(obj.getDeliveryOptions());
                shipments.setId(obj.getId());
                shipments.setEventData(obj.getEventData());
                shipments.setSelectedDeliveryType(obj.getSelectedDeliveryType());
                shipments.setSelected(obj.isSelected());
                shipments.setViewMoreVisible(obj.isViewMoreVisible());
                shipments.setErrorShown(obj.isErrorShown());

                ArrayList<GenericItemModel> genericItemModels = new ArrayList<>();
                if(obj.getItems()!=null){
                    for(CartModelV5.GenericItemModelV5 orderObj : obj.getItems()){

                        final GenericItemModel genericItemModel = new GenericItemModel();
                        genericItemModel.setName(orderObj.getName());
                        // A null id leaves the model's default product id. A non-numeric id makes
                        // Integer.parseInt throw NumberFormatException, which ends the whole
                        // conversion.
                        String id = orderObj.getProductId();
                        if(id!=null){
                            genericItemModel.setProductId(Integer.parseInt(id));
                        }
                        // intValue truncates, so a quantity of 2.7 becomes 2; a null quantity
                        // leaves the default.
                        Number quantity = orderObj.getQuantity();
                        if(quantity!=null){
                            genericItemModel.setQuantity(quantity.intValue());
                        }


                        // Same null check and truncation as quantity.
                        Number productType = orderObj.getProductType();

                        if(productType!=null){
                            genericItemModel.setProductType(productType.intValue());
                        }

                        genericItemModel.setDamImages(orderObj.getDamImages());
                        genericItemModels.add(genericItemModel);
                    }
                }
                shipments.setItems(genericItemModels);
                toReturn.add(shipments);
            }
        }
        return toReturn;
    }

    public final CardDetails getCardDetails() {
        return cardDetails;
    }

    public final List<ShipmentsV5> getShipments() {
        return shipments;
    }

    public final void setCardDetails(CardDetails obj) {
        this.cardDetails = obj;
    }

    public final void setShipments(List<ShipmentsV5> obj) {
        this.shipments = obj;
    }
}
