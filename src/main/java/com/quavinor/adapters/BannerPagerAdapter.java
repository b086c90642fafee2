/*
 * Builds pages for a circular banner pager. Each page inflates a banner layout, loads the
 * TopBanners image with optional rounded corners and margins, and attaches a click handler. The
 * setters for corners, margins and the native-view flag are read only when a page is built, so
 * they affect only pages created after the call. On click, type 2 shows a title and message
 * dialog. Types 1 and 3 either open ParseDeepLinkActivity with tracking extras or, when there is
 * no deep link and a banner name is set, send a click event. Any other type does nothing.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.customviews.BannerCircularViewPagerAdapter;
import com.quavinor.enums.PropertyCta;
import com.quavinor.enums.Section;
import com.quavinor.models.TopBanners;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends BannerCircularViewPagerAdapter {

    public final List bannerItems;
    public final LayoutInflater layoutInflater;
    /**
     * Taken from the list size at construction, so later changes to the list do not update it. It
     * is sent as banner_count and as the number of items in click data.
     */
    public final int totalCount;
    public final String mScreenName;
    public final String bannerName;
    public final String bannerSourcePageId;
    /**
     * Extra analytics parameters merged into the click event map. This may be null.
     */
    public final HashMap parentPageEventParams;
    public boolean roundedCorners;
    /**
     * These apply only when addMargin is true, and each is rounded to the nearest int pixel value;
     * for example, 7.5 becomes 8.
     */
    public float horizontalMargin, verticalMargin;
    public boolean addMargin;
    public boolean fromCleverTapNativeView;



    public BannerPagerAdapter(List bannerItems, Context context, String mScreenName) {
        // Passes null for the banner name, source page id and event params. As a result, a click
        // on a banner with no deep link never sends an analytics event, because bannerName is
        // empty.
        this(bannerItems,context,mScreenName,null,null, null);
    }

    public BannerPagerAdapter(List mBannersArrayList, Context context, String mScreenName, String bannerName, String bannerSourcePageId, HashMap parentPageEventParams) {
        super(mBannersArrayList);
        this.mScreenName = mScreenName;
        totalCount = mBannersArrayList.size();
        this.bannerName = bannerName;
        this.bannerItems = mBannersArrayList;
        this.bannerSourcePageId = bannerSourcePageId;
        this.parentPageEventParams = parentPageEventParams;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setRoundCorners(boolean roundedCorners){
        this.roundedCorners = roundedCorners;
    }

    public void setAddMargin(boolean addMargin, float horizontalMargin, float verticalMargin){
        this.addMargin = addMargin;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public void setFromClevertapNativeView(boolean fromCleverTapNativeView){
        this.fromCleverTapNativeView = fromCleverTapNativeView;
    }

    @Override
    public Object getItem(Object item, int position, ViewGroup view) {
        return getItem((TopBanners) item, position, view);
    }

    public Object getItem(TopBanners topBanners, int position, ViewGroup view) {

        // The page is inflated without attaching, added to the container by hand, and the same
        // view is returned at the end.
        final View itemView = layoutInflater.inflate(R.layout.layout_banner_item, view, false);

        view.addView(itemView);

        ImageView imageView = itemView.findViewById(R.id.iv_banner);

        // The page content is read from bannerItems by position, not from the topBanners argument.
        TopBanners bannerItem = (TopBanners) bannerItems.get(position);

        if (bannerItem != null) {

            // Image loading and margin setup sit inside the try, so a failure in either only logs
            // and the click listener is still attached below.
            try {

                BitmapUtils.setBannerImageUsingGlideAndDam(imageView, bannerItem, roundedCorners);

                if(addMargin){
                    // If the image's layout params are not MarginLayoutParams, this cast throws,
                    // the catch handles it, and the margins stay unset.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                    int startPadding = Math.round(horizontalMargin);
                    int topPadding = Math.round(verticalMargin);

                    // The left and right margins both get the horizontal value, and the top and
                    // bottom margins both get the vertical value.
                    params.setMargins(startPadding, topPadding, startPadding, topPadding);
                }

            } catch (Exception ex) {
                LogUtils.d("bannerItem", "crash");
            }

            imageView.setOnClickListener(view1 -> {

                // type 2 shows a native display dialog; types 1 and 3 open the deep link or log the click
                int type = bannerItem.getType();

                if (type == 2) {
                    // The dialog needs both a title and a message. If either is empty nothing is
                    // shown, and the return still skips the deep-link path.
                    if (!TextUtils.isEmpty(bannerItem.getTitle()) && !TextUtils.isEmpty(bannerItem.getMessage())) {
                        Utility.createCTNativeDisplayDialog(itemView.getContext(), bannerItem.getTitle(), bannerItem.getMessage());
                    }
                    return;
                }

                // Any type other than 1, 2 or 3 ignores the click.
                if (type != 1 && type != 3) {
                    return;
                }

                if (!TextUtils.isEmpty(bannerItem.getDeeplink())) {

                    // Passes the screen name, the fixed label banner and the deep link to
                    // setLoginSourceDetails before the activity starts.
                    CommonsKtKt.setLoginSourceDetails(mScreenName, "banner",bannerItem.getDeeplink());

                    Intent intent = new Intent(itemView.getContext(), ParseDeepLinkActivity.class);
                    // The deep link becomes the intent data. The extras carry the banner id, its
                    // position as rank, the total count, the source screen and the image URL.
                    intent.setData(Uri.parse(bannerItem.getDeeplink()));
                    intent.putExtra("banner_id", bannerItem.getId());
                    intent.putExtra("banner_rank", position);
                    intent.putExtra("inboxclicl_deep_linking", true);
                    intent.putExtra("from_banner", true);
                    intent.putExtra("banner_source", mScreenName);
                    intent.putExtra("banner_count", totalCount);
                    intent.putExtra("banner_image_url", bannerItem.getImage());
                    intent.putExtra("banner_name", bannerName);
                    intent.putExtra("item_type", "banner");
                    intent.putExtra("banner_from_clevertap_native_view",fromCleverTapNativeView);
                    intent.putExtra("banner_source_id",bannerSourcePageId);
                    // The HashMap is passed as a Serializable extra, and null is passed when no
                    // params were given.
                    intent.putExtra("parent_page_event_params",parentPageEventParams);
                    itemView.getContext().startActivity(intent);
                    // Returning here means a deep-link click never reaches the analytics block
                    // below.
                    return;
                }

                // Without a deep link, the click is only reported as an event. All map keys are
                // read from string resources.
                HashMap pramap = new HashMap();
                pramap.put(itemView.getContext().getString(R.string.ct_source), mScreenName);
                pramap.put(itemView.getContext().getString(R.string.ct_item_id), bannerItem.getId());
                pramap.put(itemView.getContext().getString(R.string.ct_item_rank), position);
                pramap.put(itemView.getContext().getString(R.string.ct_is_native_display_banner), fromCleverTapNativeView);
                // When bannerName is empty, only the four base keys are filled and nothing is
                // sent, so the map is discarded.
                if (!TextUtils.isEmpty(bannerName)) {
                    pramap.put(itemView.getContext().getString(R.string.ct_element_unique_name), bannerName);
                    pramap.put(itemView.getContext().getString(R.string.ct_element_name), bannerName);
                    pramap.put(itemView.getContext().getString(R.string.ct_num_of_items), totalCount);
                    pramap.put(itemView.getContext().getString(R.string.ct_element_scroll_type), "horizontal");
                    pramap.put(itemView.getContext().getString(R.string.ct_item_type), "banner");
                    pramap.put(itemView.getContext().getString(R.string.ct_item_image_url), bannerItem.getImage());

                    if (parentPageEventParams != null) {
                        // Parent params are added last and overwrite any key they share with the
                        // banner keys.
                        pramap.putAll(parentPageEventParams);
                    }

                    // The position is boxed to Integer for this call, and the three trailing
                    // arguments are passed as null.
                    SourceEventManager.INSTANCE.addClickParamsAndSendInteractionEvent(itemView.getContext(), pramap,
                            bannerSourcePageId, mScreenName, Section.BODY.getType(), bannerName,
                            PropertyCta.CARD.getType(), Integer.valueOf(position), null, null, null
                    );

                    // The same map is sent to CleverTapManager under the event name from the
                    // element_clicked string.
                    CleverTapManager.getInstance().makeCleverTapEvent(pramap, itemView.getContext().getString(R.string.element_clicked));
                }
            });
        }

        // The view is returned even when bannerItem is null. In that case the page shows the bare
        // layout with no image and no click handler.
        return itemView;
    }

}
