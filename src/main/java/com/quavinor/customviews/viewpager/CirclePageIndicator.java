/*
 * Binds to one ViewPager at a time, registering itself as its page listener and forwarding the
 * events to an optional second listener. Page events update mCurrentPage, mSnapPage and
 * mPageOffset, always turning pager positions into item indexes first. onDraw lays out the circles
 * three radii apart along the chosen orientation, then draws the filled circle from those fields.
 * onMeasure sizes the long side to fit the circles unless the size is fixed.
 */
package com.quavinor.customviews.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.BannerCircularViewPagerAdapter;
import com.quavinor.customviews.PageIndicator;
import com.renvovia.rxpal.R;

/**
 * One circle per page of a ViewPager, the current page's circle filled. The circle follows the
 * swipe unless snap is set, in which case it jumps when the page settles. Pages of a circular
 * banner adapter are counted as their items, without the wrap copies at both ends.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Fill inside every circle; transparent by default, and then onDraw skips it.
     */
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paint of the current page's circle, drawn last over the others.
     */
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mRadius;
    private int mOrientation;
    private boolean mCentered;
    private boolean mSnap;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    /**
     * Item index, not pager position, of the page being shown or left during a swipe.
     */
    private int mCurrentPage;
    /**
     * Updated only on selection or binding, and used in place of mCurrentPage when mSnap is on.
     */
    private int mSnapPage;
    /**
     * Fraction from 0 to 1 of the swipe towards the next page.
     */
    private float mPageOffset;
    /**
     * Last scroll state reported by the pager, read by onPageSelected.
     */
    private int mScrollState;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the attributes are not read and the field defaults stay.
        if (isInEditMode()) return;

        // Used for the dp defaults: a 1 dp stroke and a 3 dp radius.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        mCentered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        mOrientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT));
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, Color.LTGRAY));
        mPaintStroke.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, density));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.DKGRAY));
        mRadius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        mSnap = a.getBoolean(R.styleable.CirclePageIndicator_snap, false);
        Drawable background = a.getDrawable(R.styleable.CirclePageIndicator_android_background);
        if (background != null) {
            setBackground(background);
        }
        a.recycle();
    }

    /**
     * The number of circles: a circular banner adapter's item count, or the page count.
     */
    private int getItemCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) return 0;
        int count = adapter.getCount();
        // Example: 3 banners in a circular adapter give 5 pages and so 3 circles; a count of 0 or
        // 1 is returned unchanged.
        if (adapter instanceof BannerCircularViewPagerAdapter && count > 1) {
            return count - 2;
        }
        return count;
    }

    private int toItemIndex(int page) {
        PagerAdapter adapter = mViewPager.getAdapter();
        // Other adapters, and a circular one with one page or none, use the pager position as it
        // is.
        if (adapter instanceof BannerCircularViewPagerAdapter && adapter.getCount() > 1) {
            return ((BannerCircularViewPagerAdapter<?>) adapter).getIndexForPosition(page);
        }
        return page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager is bound.
        if (mViewPager == null) return;
        final int count = getItemCount();
        if (count == 0) return;
        // Clamps an index left over after the adapter shrank.
        if (mCurrentPage >= count) {
            mCurrentPage = count - 1;
        }

        // The long axis is the one the circles run along, the short one is across it.
        int longSize;
        int longPaddingBefore;
        int longPaddingAfter;
        int shortPaddingBefore;
        if (mOrientation == LinearLayout.HORIZONTAL) {
            longSize = getWidth();
            longPaddingBefore = getPaddingLeft();
            longPaddingAfter = getPaddingRight();
            shortPaddingBefore = getPaddingTop();
        } else {
            longSize = getHeight();
            longPaddingBefore = getPaddingTop();
            longPaddingAfter = getPaddingBottom();
            shortPaddingBefore = getPaddingLeft();
        }

        // Centres are three radii apart: one diameter plus a gap of one radius.
        final float threeRadius = mRadius * 3;
        final float shortOffset = shortPaddingBefore + mRadius;
        float longOffset = longPaddingBefore + mRadius;
        if (mCentered) {
            // Example: width 100, no padding, radius 4, 3 circles: 4 + 50 − 18 = 36, so the
            // centres fall at 36, 48 and 60.
            longOffset += ((longSize - longPaddingBefore - longPaddingAfter) / 2.0f) - ((count * threeRadius) / 2.0f);
        }

        float pageFillRadius = mRadius;
        // Shrinks the inner fill by half the stroke so it stays inside the outline.
        if (mPaintStroke.getStrokeWidth() > 0) {
            pageFillRadius -= mPaintStroke.getStrokeWidth() / 2.0f;
        }

        // The page circles: a fill, then the outline.
        for (int i = 0; i < count; i++) {
            float drawLong = longOffset + (i * threeRadius);
            float dX = mOrientation == LinearLayout.HORIZONTAL ? drawLong : shortOffset;
            float dY = mOrientation == LinearLayout.HORIZONTAL ? shortOffset : drawLong;
            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(dX, dY, pageFillRadius, mPaintPageFill);
            }
            // The outline is drawn only when there is a stroke width, since only then do the two
            // radii differ.
            if (pageFillRadius != mRadius) {
                canvas.drawCircle(dX, dY, mRadius, mPaintStroke);
            }
        }

        // The current page's circle, moved by the swipe unless it snaps.
        float cx = (mSnap ? mSnapPage : mCurrentPage) * threeRadius;
        if (!mSnap) {
            cx += mPageOffset * threeRadius;
        }
        float dX = mOrientation == LinearLayout.HORIZONTAL ? longOffset + cx : shortOffset;
        float dY = mOrientation == LinearLayout.HORIZONTAL ? shortOffset : longOffset + cx;
        canvas.drawCircle(dX, dY, mRadius, mPaintFill);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so the listener is not added twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            // Unregisters from the old pager so its swipes stop moving this indicator.
            mViewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = toItemIndex(mViewPager.getCurrentItem());
        mSnapPage = mCurrentPage;
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // initialPosition is a pager position: the pager gets it as it is and the circle gets its
        // item index.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        mCurrentPage = toItemIndex(item);
        mSnapPage = mCurrentPage;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        // Only re-measures and redraws; the circle count is read from the adapter at each draw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int index = toItemIndex(position);
        // The swipe from the last item to its wrap copy is not drawn as a slide across all circles.
        boolean wraps = index == getItemCount() - 1 && positionOffset > 0;
        // Example: 3 items, index 2 and offset 0.4 give a mPageOffset of 0, so the filled circle
        // stays on the last one.
        mCurrentPage = index;
        mPageOffset = wraps ? 0 : positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Outside snap mode, onPageScrolled already moves the circle during a swipe, so the
        // selection is applied here only while the pager is idle.
        if (mSnap || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = toItemIndex(position);
            mSnapPage = mCurrentPage;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one extra listener is kept; setting another replaces it.
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOrientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    private int measureLong(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // A fixed size, or no pager or adapter yet, takes the spec size as it is.
        if (specMode == MeasureSpec.EXACTLY || mViewPager == null || mViewPager.getAdapter() == null) {
            return specSize;
        }
        final int count = getItemCount();
        // Example: 3 circles of radius 4 and no padding: 24 + 8 + 1 = 33 px.
        int result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * mRadius) + (count - 1) * mRadius + 1);
        if (specMode == MeasureSpec.AT_MOST) {
            // AT_MOST caps the result at the parent's limit; UNSPECIFIED keeps the full value.
            result = Math.min(result, specSize);
        }
        return result;
    }

    private int measureShort(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        // Example: radius 4 gives 9 px plus the top and bottom padding.
        int result = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }
}
