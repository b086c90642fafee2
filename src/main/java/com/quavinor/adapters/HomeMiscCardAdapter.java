/*
 * Binds miscellaneous home cards whose type string picks an icon and a tap action: rating,
 * gift-your-friend or reminder. Each type is matched against the toString of a CardOrderStatuses
 * constant. Every tap first records a home event name through QuaviNor. Rating then calls
 * Utility.launchMarket, gift opens ReferralActivity, and reminder is handed to the host through
 * MiscCardClickListener.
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
import com.quavinor.ui.activities.ReferralActivity;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.List;

public class HomeMiscCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeCardsModel.Cards> cardsList;

    private Context mContext;
    /**
     * May be null; then a reminder tap only records its event.
     */
    private MiscCardClickListener mMiscCardClickListener;
    public HomeMiscCardAdapter(Context context, List<HomeCardsModel.Cards> mCardsList, MiscCardClickListener miscCardClickListener) {
        this.mContext = context;
        this.cardsList = mCardsList;
        mMiscCardClickListener=miscCardClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_orders_cards, parent, false);
        CardsHolder cardsHolder = new CardsHolder(view);
        return cardsHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeCardsModel.Cards cards = cardsList.get(position);
        CardsHolder cardsHolder = (CardsHolder) holder;

        cardsHolder.txtHeader.setText(cards.getCardData().getTitle());
        // The estimated-date view in the shared home_orders_cards layout is hidden for every card
        // here.
        cardsHolder.estimatedDate.setVisibility(View.GONE);
        cardsHolder.txtSubHeader.setText(cards.getCardData().getDescription());
        // getType() must be non-null because equals is called on it. A type matching none of the
        // three branches sets no icon, so the view keeps the layout's image or a recycled row's
        // image.
        if (cards.getType().equals(CardOrderStatuses.RATING.toString())) {
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_rating);
        } else if (cards.getType().equals(CardOrderStatuses.GIFT_YOUR_FRIEND.toString())) {
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_gift_friends);
        } else if (cards.getType().equals(CardOrderStatuses.REMINDER.toString())) {
            cardsHolder.cardIcon.setImageResource(R.drawable.ic_card_reminder);
        }
        cardsHolder.relatvieCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked again at tap time on the captured card, with the same three
                // branches. Any other type makes the tap do nothing.
                if (cards.getType().equals(CardOrderStatuses.RATING.toString())) {


                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_rating));

                    Utility.launchMarket(mContext);
                } else if (cards.getType().equals(CardOrderStatuses.GIFT_YOUR_FRIEND.toString())) {
                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_referral));

                    Intent i = new Intent(mContext, ReferralActivity.class);
                    mContext.startActivity(i);
                } else if (cards.getType().equals(CardOrderStatuses.REMINDER.toString())) {
                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_nevermissdose));

                    if (mMiscCardClickListener !=null)
                        mMiscCardClickListener.onMiscCardClick();
                }
            }
        });

    }
    /**
     * Static holder caching the card container, both texts, the icon and the date view that bind
     * hides.
     */
    public static class CardsHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relatvieCard;
        private TextView txtHeader;
        private TextView txtSubHeader;
        private ImageView cardIcon;
        private TextView estimatedDate;

        public CardsHolder(View v) {
            super(v);
            relatvieCard = (RelativeLayout) v.findViewById(R.id.relatvieStaticCard);
            txtHeader = (TextView) v.findViewById(R.id.txtHeader);
            txtSubHeader = (TextView) v.findViewById(R.id.txtSubHeader);
            cardIcon = (ImageView) v.findViewById(R.id.cardIcon);
            estimatedDate = (TextView) v.findViewById(R.id.estimatedDate);
        }
    }


    @Override
    public int getItemCount() {
        // cardsList must be non-null.
        return cardsList.size();
    }
    /**
     * Lets the host screen react to a reminder card tap, since this adapter does nothing else for
     * that type beyond recording the event.
     */
    public interface MiscCardClickListener{
          void onMiscCardClick();
    }
}
