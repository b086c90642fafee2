/*
 * Shows a swipeable, full-screen pager of the prescription images held in the static imageModels
 * list, skipping any entry that is a PDF, with left and right arrows and an optional remove
 * action. onCreate sets the title and then runs init, which copies the displayable entries into
 * imagePrescriptions through addImages, attaches an ImagePagerAdapter over that same list and
 * opens on the page named by the "initialObject" extra. Each page change updates the arrows and
 * records in forwardFlow whether the user moved to a higher index. Removing an image posts a
 * RemoveImageEventModel on the event bus, deletes the entry from both lists, rebuilds the adapter
 * and picks the page to show next, or finishes the activity when no image is left.
 */
package com.quavinor.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.models.ImageModel;
import com.quavinor.models.RemoveImageEventModel;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityRxImageFullScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Full screen image view
 */

public class RxImageFullScreenActivity extends BaseActivity<ActivityRxImageFullScreenBinding> {
    /**
     * Static source list that addImages reads and performRemoveOperation deletes from, so removals
     * made here are seen by any code that reads this field afterwards; it has to be filled before
     * the activity starts.
     */
    public static ArrayList imageModels;
    public final int INITIAL_POSITION = 0;
    /**
     * Displayable subset of imageModels in the original order. The pager adapter keeps this same
     * list object, so its page count follows every change made here.
     */
    public final ArrayList imagePrescriptions = new ArrayList();
    public ActivityRxImageFullScreenBinding activityRxImageFullScreenBinding;
    public ImagePagerAdapter imagePagerAdapter;
    /**
     * Index of the last selected page; onPageSelected compares against it to set forwardFlow.
     */
    public int previousSelectedPosition = 0;
    /**
     * True when the last page change went to a higher index; it decides which neighbour is shown
     * after a removal.
     */
    public boolean forwardFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRxImageFullScreenBinding = viewDataBinding;
        setImageTitle();
        init();
        setListeners();
        setPageEvents(null, null);
    }

    public final int getViewPagerCurrentItem() {
        return activityRxImageFullScreenBinding.vpImage.getCurrentItem();
    }

    private void setListeners() {

        activityRxImageFullScreenBinding.ivArrowLeft.setOnClickListener(v -> {
            // Stops the left arrow from moving below the first page.
            if (getViewPagerCurrentItem() != 0) {
                activityRxImageFullScreenBinding.vpImage.setCurrentItem(getViewPagerCurrentItem() - 1);
                showHideArrows();
            }
        });

        activityRxImageFullScreenBinding.ivArrowRight.setOnClickListener(v -> {
            // The right arrow advances only while a later page exists; size() - 1 is the last
            // valid index.
            if (activityRxImageFullScreenBinding.vpImage.getCurrentItem() < imagePrescriptions.size() - 1) {
                activityRxImageFullScreenBinding.vpImage.setCurrentItem(getViewPagerCurrentItem() + 1);
                showHideArrows();
            }
        });

        // Asks for confirmation first; only the dialog's positive callback dismisses it and runs
        // the removal.
        activityRxImageFullScreenBinding.rlRemove.setOnClickListener(v -> Utility.createDialog(RxImageFullScreenActivity.this,
                (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    performRemoveOperation();
                }, getResources().getString(R.string.delete),
                getResources().getString(R.string.delete_prescription_image), getPageEventName(), null));
    }

    public final void performRemoveOperation() {
        // The current pager position indexes imagePrescriptions, not imageModels.
        int currentImageIndex = getViewPagerCurrentItem();
        // clever tap
        HashMap<String, Object> params = new HashMap<>();
        params.put(getString(R.string.ct_source), getPageEventName());
        params.put(getString(R.string.ct_num_rx_deleted), "1");
        // Rank is the zero-based pager position of the deleted image.
        params.put(getString(R.string.ct_rank), currentImageIndex);

        // post clever tap
        CleverTapManager.getInstance().makeCleverTapEvent(params, getString(R.string.c_rx_deleted));

        ImageModel imageModel = (ImageModel) imagePrescriptions.get(currentImageIndex);
        // Because PDFs are filtered out, the pager index can differ from the index in the source
        // list. For example, with imageModels [pdf, B, C] the pager shows [B, C], and deleting C
        // at pager position 1 finds index 2 here.
        int indexInImageModelList = imageModels.indexOf(imageModel);
        // Subscribers receive 0 as the index when the image is not found in the source list; the
        // "image:list:lable" extra is passed through unchanged.
        EventBus.getBusInstance().post(new RemoveImageEventModel(imageModel, indexInImageModelList > -1 ?
                indexInImageModelList : 0, getIntent().getStringExtra("image:list:lable")));
        // Detaches the adapter before both lists shrink; a fresh adapter is attached afterwards.
        activityRxImageFullScreenBinding.vpImage.setAdapter(null);
        // Only removes from the source list when indexOf found the entry.
        if (indexInImageModelList > -1 && indexInImageModelList < imageModels.size()) {
            imageModels.remove(indexInImageModelList);
        }

        if (currentImageIndex < imagePrescriptions.size()) {
            imagePrescriptions.remove(currentImageIndex);
        }

        // With images left, the pager is rebuilt and moved to a neighbour of the deleted page;
        // with none left, the screen closes.
        if (imagePrescriptions.size() > 0) {
            imagePagerAdapter = new ImagePagerAdapter(this, imagePrescriptions);
            activityRxImageFullScreenBinding.vpImage.setAdapter(imagePagerAdapter);
            activityRxImageFullScreenBinding.vpImage.setCurrentItem(setCurrentPositionForNextImageToShow(currentImageIndex));
            showHideArrows();
        } else {
            finish();
        }
    }

    /**
     * Picks the page to show after the image at currentPosition is gone, using the already shrunk
     * list. With three images, deleting index 2 leaves size 2, so 2 >= 2 gives 1. Deleting index 1
     * after a forward swipe keeps 1, which is now the image that slid into that slot; after a
     * backward swipe it gives 0. Deleting index 0 always stays on 0.
     */
    public final int setCurrentPositionForNextImageToShow(final int currentPosition) {
        int nextPosition = 0;


        if (currentPosition == 0) {
            nextPosition = currentPosition;
        } else {
            if (currentPosition >= imagePrescriptions.size()) {
                nextPosition = imagePrescriptions.size() - 1;
            } else if (forwardFlow) {
                nextPosition = currentPosition;
            } else {
                nextPosition = currentPosition - 1;
            }
        }

        return nextPosition;
    }

    /**
     * Clears first so repeated calls do not duplicate entries, but a null or empty source list
     * leaves imagePrescriptions untouched.
     */
    public final void addImages() {
        if (imageModels != null && !imageModels.isEmpty()) {
            imagePrescriptions.clear();
            for (int iCounter = 0; iCounter < imageModels.size(); iCounter++) {
                ImageModel imageModel = (ImageModel) imageModels.get(iCounter);

                // Entries with neither a path nor a URL are dropped.
                if (!TextUtils.isEmpty(imageModel.getPath()) || !TextUtils.isEmpty(imageModel.getUrl())) {
                    if (!TextUtils.isEmpty(imageModel.getPath()) && BitmapUtils.isPdfFile(imageModel.getPath())) {
                        continue;
                    }
                    // A URL entry is skipped when the URL looks like a PDF or the model itself is
                    // flagged as one.
                    if (!TextUtils.isEmpty(imageModel.getUrl()) && (BitmapUtils.isPdfFile(imageModel.getUrl()) || imageModel.isPdf())) {
                        continue;
                    }
                    imagePrescriptions.add(imageModel);
                }
            }
        }
    }

    private void init() {
        int imageFoucesIndex = INITIAL_POSITION;
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, and the pager opens empty.
        if (bundle != null) {
            addImages();
            // The remove button needs both the "show_remove_button" extra and at least one
            // displayable image.
            if (bundle.getBoolean("show_remove_button") && !imagePrescriptions.isEmpty()) {
                activityRxImageFullScreenBinding.rlRemove.setVisibility(View.VISIBLE);
            } else {
                activityRxImageFullScreenBinding.rlRemove.setVisibility(View.GONE);
            }
            if (bundle.containsKey("initialObject")) {
                ImageModel imageModelClicked = bundle.getParcelable("initialObject");
                if (imageModelClicked != null) {
                    // The clicked model is matched by equals-based indexOf. A PDF or unknown model
                    // is not in the filtered list, so it falls back to the first page.
                    imageFoucesIndex = imagePrescriptions.indexOf(imageModelClicked);
                    if (imageFoucesIndex <= -1) {
                        imageFoucesIndex = INITIAL_POSITION;
                    }
                }
            }
        }

        imagePagerAdapter = new ImagePagerAdapter(this, imagePrescriptions);
        activityRxImageFullScreenBinding.vpImage.setAdapter(imagePagerAdapter);
        // Guards the start index against the page count; with an empty list, 0 < 0 fails and
        // INITIAL_POSITION is used.
        activityRxImageFullScreenBinding.vpImage.setCurrentItem(imageFoucesIndex < imagePagerAdapter.getCount() ? imageFoucesIndex : INITIAL_POSITION);
        // The listener is added after the first setCurrentItem, so that initial jump is not
        // reported to it.
        activityRxImageFullScreenBinding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                showHideArrows();
                forwardFlow = position > previousSelectedPosition;
                previousSelectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
        // Sets the arrows for the starting page, because the listener above did not see the
        // initial selection.
        showHideArrows();
    }

    /**
     * Uses the "custom_title" extra when it is non-empty, otherwise the default prescription
     * title, and does nothing when there is no action bar.
     */
    public final void setImageTitle() {
        String title = null;
        if (getSupportActionBar() != null) {
            if (getIntent() != null) {
                title = getIntent().getStringExtra("custom_title");
            }
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.prescription);
            }
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_rx_image_full_screen;
    }

    /**
     * Arrow visibility depends only on the current index. With a single image, 0 equals size() -
     * 1, so both arrows are hidden.
     */
    public final void showHideArrows() {
        int currentItem = getViewPagerCurrentItem();
        if (currentItem == 0) {
            activityRxImageFullScreenBinding.ivArrowLeft.setVisibility(View.GONE);
        } else {
            activityRxImageFullScreenBinding.ivArrowLeft.setVisibility(View.VISIBLE);
        }
        if (currentItem == imagePrescriptions.size() - 1) {
            activityRxImageFullScreenBinding.ivArrowRight.setVisibility(View.GONE);
        } else {
            activityRxImageFullScreenBinding.ivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public HashMap getSource() {
        HashMap params = new HashMap();
        params.put(getString(R.string.ct_source), getPageEventName());
        return params;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_full_screen_image);
    }

    /**
     * Builds one page view per entry in the shared list passed in. getItemPosition returns
     * POSITION_NONE, so the pager recreates every page whenever the data changes.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public List imagePrescriptions;
        public Context mContext;
        public LayoutInflater mLayoutInflater;

        public ImagePagerAdapter(Context mContext, List imagePrescriptions) {
            this.imagePrescriptions = imagePrescriptions;
            this.mContext = mContext;
            mLayoutInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imagePrescriptions.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching; the view is added to the container explicitly below.
            View itemView = mLayoutInflater.inflate(R.layout.fullscreenimage,
                    container, false);
            try {
                if (imagePrescriptions.size() > 0) {
                    // A local path takes priority: it is decoded into a bitmap on the first
                    // ImageView. Otherwise the URL is loaded with Glide into the network
                    // ImageView.
                    if (!TextUtils.isEmpty(((ImageModel) imagePrescriptions.get(position)).getPath())) {

                        ImageView imageView = itemView.findViewById(R.id.row_fullscreen_iv);
                        imageView.setImageBitmap(BitmapUtils.getBitmapObjectFromPath(((ImageModel) imagePrescriptions.get(position)).getPath()));
                        imageView.setVisibility(View.VISIBLE);

                    } else {

                        ImageView imageView = itemView.findViewById(R.id.row_fullscreen_networkiv);
                        BitmapUtils.setUrlImageUsingGlide(RxImageFullScreenActivity.this, ((ImageModel) imagePrescriptions.get(position)).getUrl(), imageView, null);
                        imageView.setVisibility(View.VISIBLE);

                    }
                }
            } catch (Exception e) {
                // Any failure is only logged; the page is still added and stays blank.
                LogUtils.logError(e);
            }

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast expects the root of the fullscreenimage layout to be a RelativeLayout.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
