/*
 * Shows images full screen in a swipeable pager, taken from two static lists that callers fill
 * before opening the screen: imageModel items (a local bitmap or a URL) or PatientVaultModel
 * prescription images (URL only). onCreate takes the page count from whichever list is non-empty,
 * checking imageModel first. CustomPagerAdapter builds each page from that same list, rotating
 * local bitmaps by their EXIF orientation and loading URLs through Glide. Swipes and arrow taps
 * update the "n/total" label, move the pager and log analytics events.
 */
package com.quavinor.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PatientVaultModel;
import com.quavinor.utils.BitmapUtils;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImage extends Activity implements View.OnClickListener {

    private ViewPager mViewPager;
    TextView txtImagPosition;
    final int INITIAL_POSITION = 0;
    /**
     * Set once in onCreate and read by getCount and the label, so the page count does not follow
     * later changes to the lists.
     */
    int totalImageSize = 0;
    /**
     * Starting page, taken from the "initialposition" extra when that key is present and otherwise
     * 0.
     */
    int currentPosition = 0;

    private CustomPagerAdapter custom_pager_adapter;
    /**
     * Static, so the data outlives any one instance. Each add call and finishing the screen clear
     * both lists, so only one source is ever shown at a time.
     */
    public static ArrayList<ImageModel> imageModel = new ArrayList<>();
    public static ArrayList<PatientVaultModel.PrescImages> arrAllPresc = new ArrayList<>();
    private ImageView mArrowLeft, mArrowRight;
    /**
     * The page index last seen by the pager listeners and the arrow taps; swipe direction is
     * judged against it and the arrows step from it.
     */
    private int mPagerPostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreenimage);
        mViewPager = (ViewPager) findViewById(R.id.activity_fullscreen_pager);
        txtImagPosition = (TextView) findViewById(R.id.row_fullscreen_txtposition);
        Bundle fullScreenImageBundle = getIntent().getExtras();
        QuaviNor.getInstance().setScreenName(getString(R.string.preview_photos));
        if (fullScreenImageBundle != null && fullScreenImageBundle.containsKey("initialposition"))
            currentPosition = fullScreenImageBundle.getInt("initialposition", INITIAL_POSITION);
        // imageModel wins when both lists have items. When both are empty the count stays 0 and
        // the pager shows no pages.
        if (imageModel.size() > 0) {
            totalImageSize = imageModel.size();
        } else if (arrAllPresc.size() > 0) {
            totalImageSize = arrAllPresc.size();
        }
        custom_pager_adapter = new CustomPagerAdapter(FullScreenImage.this);
        mViewPager.setAdapter(custom_pager_adapter);
        mViewPager.setCurrentItem(currentPosition);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                // The label is 1-based: page index 2 of 5 shows "3/5".
                txtImagPosition.setText((position + 1) + "/" + totalImageSize);
                // A selected position equal to or lower than the stored one logs left-swipe events
                // to two screens; a higher one logs right-swipe events.
                if (mPagerPostion >= position) {
                    QuaviNor.getInstance().setEventName(getString(R.string.preview_photos), getString(R.string.photopreviews_Swipeleft));
                    QuaviNor.getInstance().setEventName(getString(R.string.Medical_record_folder), getString(R.string.medicalfolder_Photo_Lswipe));
                } else if (mPagerPostion < position) {
                    QuaviNor.getInstance().setEventName(getString(R.string.preview_photos), getString(R.string.photopreviews_Swiperight));
                    QuaviNor.getInstance().setEventName(getString(R.string.Medical_record_folder), getString(R.string.medicalfolder_Photo_Rswipe));
                }
                mPagerPostion = position;
            }


            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires during drags and while the pager settles, so the label and mPagerPostion
                // follow the scrolled position before onPageSelected compares against it.
                txtImagPosition.setText((position + 1) + "/" + totalImageSize);
                mPagerPostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mArrowLeft = (ImageView) findViewById(R.id.imgleft);
        mArrowRight = (ImageView) findViewById(R.id.imgright);
        mArrowLeft.setOnClickListener(this);
        mArrowRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgleft:
                QuaviNor.getInstance().setEventName(getString(R.string.preview_photos), getString(R.string.photopreviews_Previous));
                // Does nothing on the first page; otherwise steps one back from mPagerPostion
                // rather than from getCurrentItem.
                if (mViewPager.getCurrentItem() != 0) {
                    --mPagerPostion;
                    mViewPager.setCurrentItem(mPagerPostion);
                }
                break;
            case R.id.imgright:
                QuaviNor.getInstance().setEventName(getString(R.string.preview_photos), getString(R.string.photopreviews_Forward));
                // Steps mPagerPostion one forward and moves the pager to it.
                if (mViewPager.getCurrentItem() <= totalImageSize - 1) {
                    ++mPagerPostion;
                    mViewPager.setCurrentItem(mPagerPostion);
                }
                break;
        }
    }

    /**
     * An inner class, so it reads the outer activity's static lists and totalImageSize directly.
     */
    class CustomPagerAdapter extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return totalImageSize;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the inflated row roots, cast to RelativeLayout here and in destroyItem, so
            // the root of row_fullscreenimage must be a RelativeLayout.
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.row_fullscreenimage, container, false);
            try {
                // Uses the same precedence as onCreate. A bitmap goes into one ImageView and a URL
                // into another, and only the view that was filled is made visible.
                if (imageModel.size() > 0) {
                    if (imageModel.get(position).getBitmap() != null) {
                        ImageView mImg2 = (ImageView) itemView.findViewById(R.id.row_fullscreen_iv);
                        mImg2.setImageBitmap(rotateBitmap(imageModel.get(position)));
                        mImg2.setVisibility(View.VISIBLE);
                    } else {
                        ImageView mImg = (ImageView) itemView.findViewById(R.id.row_fullscreen_networkiv);
                        BitmapUtils.setUrlImageUsingGlide(FullScreenImage.this, imageModel.get(position).getUrl(), mImg, null);
                        mImg.setVisibility(View.VISIBLE);

                    }
                } else {
                    if (arrAllPresc.size() > 0) {
                        ImageView mImg = (ImageView) itemView.findViewById(R.id.row_fullscreen_networkiv);
                        BitmapUtils.setUrlImageUsingGlide(FullScreenImage.this, arrAllPresc.get(position).getUrl(), mImg, null);
                        mImg.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // a page that fails to load is left empty
            }

            // The view is added even when filling it failed, so the pager gets a page for every
            // position.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    }


    /**
     * Reads the EXIF orientation from the image's file path, builds a rotation matrix from it and
     * returns a rotated copy of the in-memory bitmap.
     */
    private Bitmap rotateBitmap(ImageModel image) {
        ExifInterface ei;
        Bitmap bitmapImage = image.getBitmap();
        try {
            ei = new ExifInterface(image.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 are the standard codes for 90, 180 and 270 degree
            // rotation, and any other value leaves the matrix as identity. For example, a
            // 4000x3000 bitmap tagged 6 comes back as 3000x4000.
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // Covers the whole bitmap, and passing true applies filtering while it is transformed.
            bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(),
                    matrix, true); // rotating bitmap
            return bitmapImage;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after an OutOfMemoryError or any exception, such as an unreadable path, and
        // returns the unrotated original bitmap.
        return bitmapImage;
    }

    /**
     * Clears both lists before filling one, so only one source is ever shown; call it before
     * starting the screen.
     */
    public static void addImages(List<ImageModel> arrImages) {
        clearData();
        imageModel.addAll(arrImages);
    }

    public static void addVaultImages(ArrayList<PatientVaultModel.PrescImages> arrayList) {
        clearData();
        arrAllPresc.addAll(arrayList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only when the screen is really finishing, so an instance recreated after a
        // configuration change still finds the lists.
        if (isFinishing()) {
            clearData();
        }
    }

    private static void clearData() {
        imageModel.clear();
        arrAllPresc.clear();
    }

}
