/*
 * The setters only store values, and nothing changes on screen until drawSafetyLayout clears the
 * view and rebuilds it from whatever is stored. Callers therefore set everything first and call it
 * again after any change. The card text decides visibility, and the carousel layout is used only
 * when carouselEnabled is set and the image list has entries. Both layouts bind the same card
 * model and margins and send taps to openLink, which builds the web-screen intent.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutSafetyCardBinding;
import com.renvovia.rxpal.databinding.LayoutSafetyCarouselBinding;

import java.util.List;

/**
 * The safety callout of a page: a card with the callout text and its link, or, when the carousel
 * is on and there are images, the same header above a row of safety images. The content is set
 * through the setters and drawn by drawSafetyLayout. A tap on the callout opens its link in the
 * app's web screen.
 */
public class SafetyCallOutView extends FrameLayout {

    /**
     * Handed to whichever layout is drawn, through its binding; read only by drawSafetyLayout.
     */
    private float viewMarginStart;
    private float viewMarginEnd;
    /**
     * Not enough on its own: with no images, or an empty list, the plain card is drawn.
     */
    private boolean carouselEnabled;
    private String pageSource;
    private SafetyCardModel safetyCardModel;
    private SafetyImageCarousel safetyImageCarousel;

    public SafetyCallOutView(Context context) {
        super(context);
    }

    public SafetyCallOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafetyCallOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewMarginStart(float viewMarginStart) {
        this.viewMarginStart = viewMarginStart;
    }

    public void setViewMarginEnd(float viewMarginEnd) {
        this.viewMarginEnd = viewMarginEnd;
    }

    public void setCarouselEnabled(boolean carouselEnabled) {
        this.carouselEnabled = carouselEnabled;
    }

    /**
     * The page the callout sits on; it is the title of the link's web screen when the link has no
     * text of its own.
     */
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setSafetyCardModel(SafetyCardModel safetyCardModel) {
        this.safetyCardModel = safetyCardModel;
    }

    public void setSafetyImageCarousel(SafetyImageCarousel safetyImageCarousel) {
        this.safetyImageCarousel = safetyImageCarousel;
    }

    public void drawSafetyLayout() {
        removeAllViews();
        // Missing or empty callout text hides the whole view, even when carousel images are set.
        if (safetyCardModel == null || TextUtils.isEmpty(safetyCardModel.getText())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A null carousel counts as no images, so the branch below falls back to the card.
        List<String> images = safetyImageCarousel != null ? safetyImageCarousel.getImages() : null;
        if (carouselEnabled && images != null && !images.isEmpty()) {
            LayoutSafetyCarouselBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_safety_carousel, this, true);
            binding.setSafetyCard(safetyCardModel);
            binding.setMarginStart(viewMarginStart);
            binding.setMarginEnd(viewMarginEnd);
            // Horizontal so the images scroll sideways in one row.
            binding.rvSafetyCarousel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvSafetyCarousel.setAdapter(new SafetyImagesAdapter(images));
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(v -> openLink());
        } else {
            LayoutSafetyCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_safety_card, this, true);
            binding.setSafetyCard(safetyCardModel);
            binding.setMarginStart(viewMarginStart);
            binding.setMarginEnd(viewMarginEnd);
            binding.executePendingBindings();
            // Both layouts tap through the same handler, so link behaviour does not depend on
            // which one is drawn.
            binding.getRoot().setOnClickListener(v -> openLink());
        }
    }

    private void openLink() {
        // A callout without a url opens nothing; the tap returns here.
        if (safetyCardModel == null || TextUtils.isEmpty(safetyCardModel.getHyperlink_url())) {
            return;
        }
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.putExtra("key:web:url", safetyCardModel.getHyperlink_url());
        intent.putExtra("key:web:title", TextUtils.isEmpty(safetyCardModel.getHyperlink_text())
                ? pageSource : safetyCardModel.getHyperlink_text());
        getContext().startActivity(intent);
    }

    /**
     * One square image per url.
     */
    private static class SafetyImagesAdapter extends RecyclerView.Adapter<SafetyImagesAdapter.ImageHolder> {

        private final List<String> images;

        SafetyImagesAdapter(List<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // 72 dp is converted to pixels and truncated by the int cast; width and height are
            // equal, so each cell is square, with an 8 dp gap after it.
            int size = (int) Commons.dpToPx(72, parent.getResources());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd((int) Commons.dpToPx(8, parent.getResources()));
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // Holders are reused while scrolling, so each bind loads the url for its own position
            // into the cell.
            BitmapUtils.setUrlImageUsingGlide(holder.itemView.getContext(), images.get(position), (ImageView) holder.itemView, null);
        }

        @Override
        public int getItemCount() {
            // Counts the list given at construction; a new list needs a new adapter, which
            // drawSafetyLayout creates on each draw.
            return images.size();
        }

        static class ImageHolder extends RecyclerView.ViewHolder {
            ImageHolder(ImageView itemView) {
                super(itemView);
            }
        }
    }
}
