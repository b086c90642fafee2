/*
 * Binds home-screen article cards, each showing a title and a featured image loaded by URL through
 * BitmapUtils. Tapping a card records a home event name through QuaviNor and opens
 * ArticlesDetailsActivity with the card's id under the "article:id" extra.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.articles.view.ArticlesDetailsActivity;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.utils.BitmapUtils;
import com.renvovia.rxpal.R;

import java.util.List;

public class HomeArticlesCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeCardsModel.Cards> cardsList;

    private Context mContext;

    public HomeArticlesCardAdapter(Context context, List<HomeCardsModel.Cards> mCardsList) {
        this.mContext = context;
        this.cardsList = mCardsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_articles_cards, parent, false);
        HomeCardArticlesHolder cardsHolder = new HomeCardArticlesHolder(view);
        return cardsHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomeCardArticlesHolder homeCardArticlesHolder = (HomeCardArticlesHolder) holder;
        homeCardArticlesHolder.homeCardText.setText(cardsList.get(position).getCardData().getTitle());
        // Each bind loads the image again into the holder's view, replacing whatever a recycled
        // holder showed.
        BitmapUtils.setUrlImageUsingGlide(mContext, cardsList.get(position).getCardData().getFeaturedImage(), homeCardArticlesHolder.homeCardImage, null);

        // The listener captures the bound position and reads the card from cardsList when tapped,
        // so the id sent is whatever sits at that index at click time.
        homeCardArticlesHolder.homeCardLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuaviNor.getInstance().setEventName(mContext.getString(R.string.home), mContext.getString(R.string.home_articlescard));

                Intent intent = new Intent(mContext, ArticlesDetailsActivity.class);
                // The receiving activity has to read this same "article:id" key to find the
                // article.
                intent.putExtra("article:id", cardsList.get(position).getCardData().getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // cardsList must be non-null here; there is no null guard as in ExtrasRecyclerAdapter's
        // count.
        return cardsList.size();
    }

    public class HomeCardArticlesHolder extends RecyclerView.ViewHolder {

        /**
         * Public views found once per inflated row and filled on each bind.
         */
        public ImageView homeCardImage;
        public TextView homeCardText;
        public LinearLayout homeCardLinear;

        public HomeCardArticlesHolder(View itemView) {
            super(itemView);
            homeCardImage = (ImageView) itemView.findViewById(R.id.homeCardImage);
            homeCardText = (TextView) itemView.findViewById(R.id.homeCardText);
            homeCardLinear = (LinearLayout) itemView.findViewById(R.id.homeCardLinear);
        }
    }
}
