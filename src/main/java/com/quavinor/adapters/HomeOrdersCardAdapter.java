/*
 * Binds the home screen's dynamic cards, one home_orders_cards row per HomeCardsModel.Cards entry.
 * onBindViewHolder compares each card's type string with the toString of a CardOrderStatuses
 * constant to choose one of four branches: order status, subscription, know-your-medicine or
 * savings. Each branch fills the header, sub-header, icon and date line. The first three also
 * record a home analytics event through QuaviNor and attach a click listener that opens a detail
 * screen with the card's id. Holders are recycled, so each branch sets the visibility of the
 * optional views it touches instead of relying on the layout's defaults.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.enums.CardOrderStatuses;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.ui.activities.MedGuideDetailActivity;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.List;

public class HomeOrdersCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored by reference and getItemCount reads its size directly, so after
     * the caller changes the list it must call one of the adapter's notify methods.
     */
    private List<HomeCardsModel.Cards> cardsList;

    public HomeOrdersCardAdapter(Context mContext, List<HomeCardsModel.Cards> cardsList) {
        this.mContext = mContext;
        this.cardsList = cardsList;
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so that later binds only set
     * values on them.
     */
    public static class CardsHolder extends RecyclerView.ViewHolder {
        private TextView txtHeader;
        private TextView txtSubHeader;
        private ImageView cardIcon;
        public RelativeLayout relatvieCard;
        private TextView estimatedDate;
        private TextView homeCardTime;
        private TextView btnReorder;

        public CardsHolder(View v) {
            super(v);
            relatvieCard = (RelativeLayout) v.findViewById(R.id.relatvieStaticCard);
            txtHeader = (TextView) v.findViewById(R.id.txtHeader);
            txtSubHeader = (TextView) v.findViewById(R.id.txtSubHeader);
            cardIcon = (ImageView) v.findViewById(R.id.cardIcon);
            estimatedDate = (TextView) v.findViewById(R.id.estimatedDate);
            homeCardTime = (TextView) v.findViewById(R.id.homeCardTime);
            btnReorder = (TextView) v.findViewById(R.id.btnReorder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every card type, so viewType is ignored; attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_orders_cards, parent, false);
        RecyclerView.ViewHolder viewHolder = new CardsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the anonymous listeners below capture the item bound now, rather than
        // looking it up by position when the card is tapped.
        final HomeCardsModel.Cards cards = cardsList.get(position);
        final CardsHolder cardsHolder = (CardsHolder) holder;
        // These two views start hidden on every bind because a recycled holder may still show them
        // from an earlier card; only the order-status branch turns them back on.
        cardsHolder.btnReorder.setVisibility(View.GONE);
        cardsHolder.homeCardTime.setVisibility(View.GONE);

        // getType must not be null because equals is called on it. A type that matches none of the
        // four constants leaves the row's text, icon and listener as they were after the previous
        // bind.
        if (cards.getType().equals(CardOrderStatuses.ORDER_STATUS.toString())) {

            // This runs on every bind, so a card that scrolls back into view records the event
            // again.
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_orderinfo));
            cardsHolder.txtHeader.setText(mContext.getString(R.string.textStatus) + " " + cards.getCardData().getStatus().getMessage());
            cardsHolder.txtSubHeader.setText(mContext.getString(R.string.order_no) + " " + cards.getCardData().getOrderNumber());
            cardsHolder.estimatedDate.setVisibility(View.VISIBLE);

            // Order type 0 passes Commons.MEDICAL_ORDER_TYPE to the details screen and uses
            // stage-based icons; type 1 passes Commons.DIAGNOSTIC_TYPE and uses the slot date and
            // time.
            if (cards.getCardData().getOrderType() == 0) {

                // An actual delivery date takes priority over the estimate: when both are set,
                // only the delivery date is shown. The date is converted from the
                // YYYY_MM_DD_FORMAT pattern to DD_MMM_YYYY_FORMAT.
                if (cards.getCardData().getDeliveryDate() != null) {
                    cardsHolder.estimatedDate.setText(mContext.getString(R.string.delivery_date) + ": " + Utility.convertDatFormat(cards.getCardData().getDeliveryDate(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
                } else {
                    cardsHolder.estimatedDate.setText(mContext.getString(R.string.estimated_delivery_date) + ": " + Utility.convertDatFormat(cards.getCardData().getEstimatedDeliveryDate(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
                }

                cardsHolder.relatvieCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                        // OrderDetailsActivity reads the order id under "KEY_ORDER_ID" and the
                        // kind of order under "order:type"; the subscription branch uses the same
                        // two keys.
                        orderDetailsIntent.putExtra("KEY_ORDER_ID", cards.getCardData().getId());
                        orderDetailsIntent.putExtra("order:type", Commons.MEDICAL_ORDER_TYPE);
                        mContext.startActivity(orderDetailsIntent);
                    }
                });

                setMedicalOrderIcons(cardsHolder.cardIcon, cards);
                cardsHolder.homeCardTime.setVisibility(View.GONE);

                // The button is shown when either flag is true and hidden only when both are
                // false.
                if (!cards.getCardData().isCanReorder() && !cards.getCardData().isShowPayButton()) {
                    cardsHolder.btnReorder.setVisibility(View.GONE);
                } else {
                    cardsHolder.btnReorder.setVisibility(View.VISIBLE);
                }

                // Reorder takes precedence over pay: if both flags are true the button reads the
                // reorder text, and pay-now appears only when reorder is not allowed.
                if (cards.getCardData().isCanReorder()) {
                    cardsHolder.btnReorder.setText(R.string.btn_reorder);
                } else if (cards.getCardData().isShowPayButton()) {
                    cardsHolder.btnReorder.setText(R.string.pay_now);
                }

            } else if (cards.getCardData().getOrderType() == 1) {
                cardsHolder.homeCardTime.setVisibility(View.VISIBLE);

                // The slot's time and date are shown or hidden together. Without slot info the
                // card shows no date line at all.
                if (cards.getCardData().getSlotInfo() != null) {
                    cardsHolder.homeCardTime.setText(mContext.getString(R.string.time) + " " + cards.getCardData().getSlotInfo().getTime());
                    cardsHolder.estimatedDate.setText(mContext.getString(R.string.apt) + " " + cards.getCardData().getSlotInfo().getDate());
                    cardsHolder.estimatedDate.setVisibility(View.VISIBLE);
                    cardsHolder.homeCardTime.setVisibility(View.VISIBLE);
                } else {
                    cardsHolder.homeCardTime.setVisibility(View.GONE);
                    cardsHolder.estimatedDate.setVisibility(View.GONE);
                }

                // Lab orders always get this icon, whatever their status stage.
                cardsHolder.cardIcon.setImageResource(R.drawable.ic_lab);

                cardsHolder.relatvieCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                        orderDetailsIntent.putExtra("KEY_ORDER_ID", cards.getCardData().getId());
                        orderDetailsIntent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
                        mContext.startActivity(orderDetailsIntent);
                    }
                });
            }

        } else if (cards.getType().equals(CardOrderStatuses.SUBSCRIPTION.toString())) {

            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_subsinfo));
            cardsHolder.estimatedDate.setVisibility(View.GONE);
            // Unlike the order branch, the next delivery date is shown as received, with no format
            // conversion.
            cardsHolder.txtHeader.setText(mContext.getString(R.string.next_delivery_date) + " " + cards.getCardData().getNextDeliveryDate());
            cardsHolder.txtSubHeader.setText(mContext.getString(R.string.refill_no) + " " + cards.getCardData().getNextDeliveryDateFromNow());
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_subscribe_home);

            cardsHolder.relatvieCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent orderDetailsIntent = new Intent(mContext, OrderDetailsActivity.class);
                    orderDetailsIntent.putExtra("KEY_ORDER_ID", cards.getCardData().getId());
                    orderDetailsIntent.putExtra("order:type", Commons.SUBSCRIPTION_TYPE);
                    mContext.startActivity(orderDetailsIntent);
                }
            });

        } else if (cards.getType().equals(CardOrderStatuses.KNOW_YOUR_MEDICINE.toString())) {

            QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_knowmed));
            cardsHolder.txtHeader.setText(cards.getCardData().getName() + " by " + cards.getCardData().getManufacturer());
            cardsHolder.txtSubHeader.setText(mContext.getString(R.string.know_your_medicine));
            cardsHolder.estimatedDate.setVisibility(View.GONE);
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_know_your_medicine);

            cardsHolder.relatvieCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MedGuideDetailActivity.class);
                    // The medicine guide detail screen receives the card's id under the
                    // "med:object" key.
                    intent.putExtra("med:object", cards.getCardData().getId());
                    mContext.startActivity(intent);
                }
            });

        } else if (cards.getType().equals(CardOrderStatuses.SAVINGS.toString())) {

            // The savings text is the string resource followed directly by the total, with no
            // space between. This branch clears any click listener left from an earlier bind.
            cardsHolder.relatvieCard.setOnClickListener(null);
            cardsHolder.txtHeader.setText(mContext.getString(R.string.saving_rupee) + cards.getCardData().getTotal());
            cardsHolder.txtSubHeader.setText(cards.getCardData().getDescription());
            cardsHolder.estimatedDate.setVisibility(View.GONE);
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_savings);

        }
    }

    /**
     * Maps status stages 0 to 4 to the processing, confirmed, out-for-delivery, delivered and
     * cancelled icons. Any other stage sets nothing, so the icon left by an earlier bind of this
     * holder remains. getStatus must not be null, because it is dereferenced on each comparison.
     */
    private void setMedicalOrderIcons(ImageView cardIcon, HomeCardsModel.Cards cards) {
        if (cards.getCardData().getStatus().getStage() == 0) {
            cardIcon.setImageResource(R.drawable.ic_order_processing);
        } else if (cards.getCardData().getStatus().getStage() == 1) {
            cardIcon.setImageResource(R.drawable.ic_order_confirmed);
        } else if (cards.getCardData().getStatus().getStage() == 2) {
            cardIcon.setImageResource(R.drawable.ic_order_out_for_delivery);
        } else if (cards.getCardData().getStatus().getStage() == 3) {
            cardIcon.setImageResource(R.drawable.ic_order_delivered);
        } else if (cards.getCardData().getStatus().getStage() == 4) {
            cardIcon.setImageResource(R.drawable.ic_order_cancelled);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list passed to the constructor.
        return cardsList.size();
    }

}
