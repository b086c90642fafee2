/*
 * Shows articles as card rows in a RecyclerView and hands every user action back through
 * callbacks. Binding fills a row from its ArticleDetail, loads the featured image, and wires the
 * bookmark, share and card taps to the IBookmark callback. A card tap also logs an analytics event
 * that carries the adapter-wide isShared flag. Binding the last row notifies the
 * ArticleLoadingListener, and the bookmark icon is shown only while a stored auth token is
 * non-empty.
 */
package com.quavinor.articles.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.ArticleDetail;
import com.quavinor.utils.BitmapUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter {
    /**
     * Set on every bind to the favourite state of the row bound most recently; it belongs to the
     * adapter, so it reflects one row at a time.
     */
    public boolean isbookmark;
    /**
     * Set to true by any row's share tap and not reset by the code here, so every later card tap
     * reports its current value in the analytics event.
     */
    public boolean isShared;
    /**
     * Items are cast to ArticleDetail when bound; the caller's list reference is kept, so
     * getItemCount reads its size live.
     */
    public final List articleList;
    public final Context mContext;
    public final ArticleLoadingListener mArticleLoadingListener;
    public final IBookmark callback;

    public ArticleListAdapter(Context context, List aList, IBookmark callback, ArticleLoadingListener articleLoadingListener) {
        articleList = aList;
        mContext = context;
        this.callback = callback;
        mArticleLoadingListener = articleLoadingListener;
    }

    @NonNull
    @Override
    public ArticleListAdapter.ArticlesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_row, parent, false);
        return new ArticleListAdapter.ArticlesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fires on every bind of the last position, including rebinds after scrolling, and before
        // that row is filled; with three items, binding position 2 triggers it.
        if (position == getItemCount() - 1) {
            if (mArticleLoadingListener != null) {
                mArticleLoadingListener.onArticleLoaded(this);
            }
        }
        ((ArticlesViewHolder) holder).bindArticleItem(position, (ArticleDetail) articleList.get(position));

    }


    @Override
    public int getItemCount() {
        return articleList.size();
    }


    /**
     * Called with this adapter when the final row is about to be bound.
     */
    public interface ArticleLoadingListener {
        void onArticleLoaded(ArticleListAdapter adapter);
    }

    public class ArticlesViewHolder extends RecyclerView.ViewHolder {
        public TextView articleTitle;
        public TextView articleTime;
        public TextView articleDescription;
        public ImageView articleImage;
        public ImageView articleBookmark;
        public ImageView articleShare;
        public ProgressBar articleImageProgress;
        public CardView cardView;

        /**
         * Looks up the row's views once so that each bind does not search the layout again.
         */
        public ArticlesViewHolder(View itemView) {
            super(itemView);
            articleTitle = itemView.findViewById(R.id.articleTitle);
            articleDescription = itemView.findViewById(R.id.articleDescription);
            articleTime = itemView.findViewById(R.id.articleTime);
            articleImage = itemView.findViewById(R.id.articleImage);
            articleImage = itemView.findViewById(R.id.articleImage);
            articleBookmark = itemView.findViewById(R.id.articleFavourite);
            articleShare = itemView.findViewById(R.id.articleShare);
            articleImageProgress = itemView.findViewById(R.id.articleImageProgress);
            cardView = itemView.findViewById(R.id.cardView);
        }

        public void bindArticleItem(int position, ArticleDetail data) {
            // Only non-null title, description and date text is written, so a null value leaves
            // whatever the view already showed.
            if (data.getTitle() != null) {
                articleTitle.setText(data.getTitle());
            }
            if (data.getDescription() != null) {
                articleDescription.setText(data.getDescription());
            }
            if (data.getDate().getText() != null) {
                articleTime.setText(data.getDate().getText());
            }
            // The progress bar is hidden before the load starts and shown again only if the load
            // call throws; when there is no image URL, its visibility is left as it was.
            if (data.getFeaturedImage() != null) {
                articleImageProgress.setVisibility(View.GONE);
                try {
                    BitmapUtils.setUrlImageUsingGlideWithCenterCrop(mContext, data.getFeaturedImage(), articleImage);
                } catch (Exception e) {
                    articleImageProgress.setVisibility(View.VISIBLE);

                }
            }
            if (data.isFavourite()) {
                isbookmark = true;
                articleBookmark.setImageResource(R.drawable.ic_favourite_filled);
            } else {
                isbookmark = false;
                articleBookmark.setImageResource(R.drawable.ic_favourite);
            }
            // Reads isFavourite at tap time and passes the state from before the tap, so true
            // means the article was a favourite; the icon switches to the opposite drawable at
            // once, and position is the one captured at bind time.
            articleBookmark.setOnClickListener(view -> {
                if (data.isFavourite()) {
                    articleBookmark.setImageResource(R.drawable.ic_favourite);
                    callback.onBookmarked(data, true, position);
                } else {
                    articleBookmark.setImageResource(R.drawable.ic_favourite_filled);
                    callback.onBookmarked(data, false, position);
                }
            });
            articleShare.setOnClickListener(view -> {
                isShared = true;
                callback.onShare(data);

            });
            // Records the article id, its favourite state and the shared flag before handing the
            // article to onArticleDetail.
            cardView.setOnClickListener(view -> {
                HashMap<String, Object> eventMapCleverTap = new HashMap<>();
                eventMapCleverTap.put(mContext.getString(R.string.ct_source), mContext.getString(R.string.p_article_categories));
                eventMapCleverTap.put(mContext.getString(R.string.ct_destination), mContext.getString(R.string.p_article_details));
                eventMapCleverTap.put(mContext.getString(R.string.ct_article_id), data.getId());
                eventMapCleverTap.put(mContext.getString(R.string.ct_marked_favorite), data.isFavourite());
                eventMapCleverTap.put(mContext.getString(R.string.ct_shared), isShared);
                CleverTapManager.getInstance().makeCleverTapEvent(eventMapCleverTap, mContext.getString(R.string.c_article));
                callback.onArticleDetail(data);

            });
            // Visibility is set on every bind, so recycled rows follow the token as it is now.
            String authToken = PreferenceHelper.getSafeString("AUTHTOKEN");
            if (!TextUtils.isEmpty(authToken)) {
                articleBookmark.setVisibility(View.VISIBLE);
            } else {
                articleBookmark.setVisibility(View.GONE);
            }

        }
    }
    public interface IBookmark {
        void onBookmarked(ArticleDetail data, boolean isBookmarked, int position);
        void onShare(ArticleDetail data);
        void onArticleDetail(ArticleDetail data);

    }
}
