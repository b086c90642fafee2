/*
 * Shows one dot per ViewPager2 page in a horizontal row and, as the pager scrolls, widens the
 * selected dot and fades colors between dots when the two colors differ. setViewPager2 stores the
 * pager, registers a data observer on its adapter and calls refreshDots. refreshDots posts a pass
 * that syncs the dot count, the colors and the base widths, then rebuilds the page callback. The
 * dots list and this layout's children must stay in step, one inflated dot layout per entry,
 * because removal takes the last of each. Detaching drops the adapter observer and attaching
 * registers it again.
 */
package com.quavinor.customviews;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsGradientDrawable;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

public class DotsIndicatorViewPager2  extends LinearLayout {

    /**
     * Selected dot width as a multiple of dotsSize; also the fallback when the XML factor is below
     * one.
     */
    public static final float DEFAULT_WIDTH_FACTOR = 2.5f;
    /**
     * Default for both dot colors, so until one of them changes the scroll callback skips its
     * color blending.
     */
    private static final int DEFAULT_POINT_COLOR = 0xFF00FFFF;

    private int dotsColor;
    /**
     * Inner ImageView of each inflated dot layout, in the same order as this layout's children;
     * index i belongs to page i.
     */
    private List<ImageView> dots;
    private ViewPager2 viewPager;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    /**
     * The adapter the observer is registered on, kept so it can be unregistered from that same
     * adapter even after the pager gets a new one.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private int selectedDotColor;
    private float dotsSize;
    private float dotsCornerRadius;
    private float dotsSpacing;
    private float dotsWidthFactor;
    private boolean progressMode;
    /**
     * One evaluator reused on every scroll frame to blend ARGB colors.
     */
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private OnPageChangeListenerHelper onPageChangeListenerHelper;
    private boolean dotsClickable;

    public DotsIndicatorViewPager2(Context context) {
        this(context, null);
    }

    public DotsIndicatorViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicatorViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * count is the number of dots to add, not the total. Nothing is added unless the total would exceed one.
     */
    private void addDots(int count) {

        // A request that would leave a single dot adds nothing, so one page shows no indicator;
        // for example 0 dots plus 1 stays 0, while 0 plus 2 adds both.
        if(count > 0 && dots.size() + count > 1){
            for (int i = 0; i < count; i++) {
                View dotLayout = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);
                ImageView dot = dotLayout.findViewById(R.id.dot);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dot.getLayoutParams();
                // Dots start square at dotsSize; later changes touch only the width.
                params.width = params.height = (int) dotsSize;
                params.setMargins((int) dotsSpacing, 0, (int) dotsSpacing, 0);
                DotsGradientDrawable background = new DotsGradientDrawable();
                background.setCornerRadius(dotsCornerRadius);

                if (isInEditMode()) {
                    background.setColor(i == 0 ? selectedDotColor : dotsColor);
                } else {
                    // i counts from zero within this call, so this color is provisional;
                    // refreshDotsColors runs right after it in refreshDots and recolors every dot
                    // by its list index.
                    background.setColor(viewPager.getCurrentItem() == i ? selectedDotColor : dotsColor);
                }

                dot.setBackground(background);

                final int itemIndex = i;
                dotLayout.setOnClickListener(v -> {

                    if(dotsClickable){
                        // The bound check skips a dot whose page is no longer in the adapter.
                        if (viewPager != null && viewPager.getAdapter() != null && itemIndex < viewPager.getAdapter().getItemCount()) {
                            viewPager.setCurrentItem(itemIndex, true);
                        }
                    }

                });
                dots.add(dot);
                addView(dotLayout);
            }
        }

    }


    private void init(AttributeSet attrs) {
        dots = new ArrayList<>();
        setOrientation(HORIZONTAL);
        dotsSize = dpToPx(16); // 16dp by default, height is the same
        dotsSpacing = dpToPx(4); // 4dp by default
        // Half the size as radius makes round dots unless XML sets another radius.
        dotsCornerRadius = dotsSize / 2.0F;
        dotsWidthFactor = 2.5f; // Default width factor size
        dotsColor = DEFAULT_POINT_COLOR;
        selectedDotColor = DEFAULT_POINT_COLOR;
        dotsClickable = true;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DotsIndicator);
            dotsColor = typedArray.getColor(R.styleable.DotsIndicator_dotsColor, DEFAULT_POINT_COLOR);
            selectedDotColor = typedArray.getColor(R.styleable.DotsIndicator_selectedDotColor, DEFAULT_POINT_COLOR);
            dotsWidthFactor = typedArray.getFloat(R.styleable.DotsIndicator_dotsWidthFactor, DEFAULT_WIDTH_FACTOR);
            // A factor below one would make the selected dot narrower than the rest, so it falls
            // back to the default.
            if (dotsWidthFactor < 1) {
                dotsWidthFactor = DEFAULT_WIDTH_FACTOR;
            }
            dotsSize = typedArray.getDimension(R.styleable.DotsIndicator_dotsSize, dotsSize);
            // The cast drops the fractional part of the radius, for example 10.5px becomes 10.
            dotsCornerRadius = (int) typedArray.getDimension(R.styleable.DotsIndicator_dotsCornerRadius, dotsSize / 2f);
            dotsSpacing = typedArray.getDimension(R.styleable.DotsIndicator_dotsSpacing, dotsSpacing);
            progressMode = typedArray.getBoolean(R.styleable.DotsIndicator_progressMode, false);
            typedArray.recycle();
        }

        // Layout previews have no pager, so five sample dots are drawn with the first one
        // selected.
        if (isInEditMode()) {
            addDots(5);
        }

        // Without a pager this only logs an error; the dots appear once setViewPager2 is called.
        refreshDots();
    }

    private int dpToPx(int dp) {
        // Truncates toward zero, for example 16dp at density 2.75 gives 44px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * registers an adapter data observer that refreshes the dots on data changes
     */
    private void setUpViewPager2() {
        // Dropping any earlier observer first keeps a single registration when this runs again
        // from setViewPager2 or onAttachedToWindow.
        releaseAdapterObserver();
        if (viewPager.getAdapter() != null) {
            observedAdapter = viewPager.getAdapter();
            // Only onChanged is overridden, so notifyDataSetChanged refreshes the dots while item
            // range notifications, whose default observer methods do nothing, do not.
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    refreshDots();
                }
            };
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }

    }

    private void releaseAdapterObserver() {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releaseAdapterObserver();
        super.onDetachedFromWindow();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer dropped in onDetachedFromWindow when the view returns to a
        // window.
        if (viewPager != null) {
            setUpViewPager2();
        }
        refreshDots();
    }

    /**
     * Method for refreshing the dots display (eg the size/color/count of the dots) based on the current
     * viewPager adapter data.
     * Should be called every time you make changes to the adapter data
     */
    public void refreshDots() {
        if (viewPager != null && viewPager.getAdapter() != null) {

            // Posting defers the pass to the UI thread's queue. The order matters: colors and
            // sizes walk the list that refreshDotsCount has just resized, and the callback's first
            // scroll call widens the current dot after refreshDotsSize has reset the earlier ones.
            post(() -> {
                refreshDotsCount();
                refreshDotsColors();
                refreshDotsSize();
                refreshOnPageChangedListener();
            });
        } else {
            String className = DotsIndicatorViewPager2.class.getSimpleName();
            LogUtils.e(className, "You have to set an adapter to the view pager before !");
        }
    }

    /**
     * @param pointsColor the color for unSelected points
     */
    public void setPointsColor(int pointsColor) {
        this.dotsColor = pointsColor;
        // Recoloring runs at once and reads the pager's current item, so a pager must be set once
        // dots exist.
        refreshDotsColors();
    }

    /**
     * @param selectedPointColor the color for selected point
     */
    public void setSelectedPointColor(int selectedPointColor) {
        // Like setPointsColor, this recolors at once and needs the pager set.
        this.selectedDotColor = selectedPointColor;
        refreshDotsColors();
    }


    /**
     * @param viewPager the pager containing the view
     */
    public void setViewPager2(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        setUpViewPager2();
        refreshDots();
    }

    /**
     * method to rebuild the onPageChangeCallback for the viewPager
     */
    private void refreshOnPageChangedListener() {
        // With no pages there is nothing to select, so the old callback stays in place.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() > 0) {
            try {
                // Unregistering the previous callback first keeps a single one registered across
                // repeated refreshes.
                viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
                onPageChangeCallback = buildOnPageChangedListener();
                viewPager.registerOnPageChangeCallback(onPageChangeCallback);
                // An offset of zero gives the current dot the full selected width, and the -1
                // pixel value makes the callback return before it touches the next dot.
                onPageChangeCallback.onPageScrolled(viewPager.getCurrentItem(), 0, -1);
            } catch (Exception e) {
                // A failure while swapping callbacks is only logged, and the dots stay as they
                // are.
                LogUtils.d(e);
            }
        }
    }

    /**
     * refreshes the colors of the dots
     */
    private void refreshDotsColors() {
        if (this.dots == null) return;
        if (this.dots.size() > 0) {
            for (int i = 0; i < this.dots.size(); i++) {
                ImageView dot = this.dots.get(i);
                DotsGradientDrawable background = (DotsGradientDrawable) dot.getBackground();
                // In progress mode every dot up to and including the current page is selected, for
                // example current page 2 colors dots 0, 1 and 2.
                if (i == viewPager.getCurrentItem() || (progressMode && i < viewPager.getCurrentItem())) {
                    background.setColor(selectedDotColor);
                } else {
                    background.setColor(dotsColor);
                }
                dot.setBackground(background);
                dot.invalidate();
            }
        }
    }

    /**
     * refreshes the size of the dots based on the current adapter data
     */
    private void refreshDotsSize() {
        if (this.dots == null) return;
        if (this.dots.size() > 0) {
            // Only dots before the current page go back to the base width, for example current
            // page 3 resets dots 0 to 2; the current dot gets its wide size from the callback's
            // first scroll call.
            for (int i = 0; i < viewPager.getCurrentItem(); i++) {
                ImageView view = this.dots.get(i);
                setDotWidth(view, (int) dotsSize);
            }
        }
    }

    /**
     * refreshes the exact count of the dots based on the current adapter data
     */
    private void refreshDotsCount() {
        if (dots.size() < viewPager.getAdapter().getItemCount()) {
            addDots(viewPager.getAdapter().getItemCount() - dots.size());
        } else if (dots.size() > viewPager.getAdapter().getItemCount()) {
            // addDots never shows a lone dot, so shrinking to one page removes them all; for
            // example 4 dots and 1 page leave none, while 5 dots and 3 pages remove the last 2.
            if (viewPager.getAdapter().getItemCount() == 1) {
                removeAllViews();
                dots.clear();
            } else {
                removeDots(dots.size() - viewPager.getAdapter().getItemCount());
            }
        }
    }

    /**
     * removes dots in reverse order of adding them
     *
     * @param count the number of points to remove
     */
    private void removeDots(int count) {
        for (int i = 0; i < count; i++) {
            // Removes the last child and the last dot together, which relies on each child being a
            // dot layout in list order.
            removeViewAt(getChildCount() - 1);
            dots.remove(dots.size() - 1);
        }
    }

    /**
     * helper function for setting the width of a dot
     *
     * @param view   A View to (Actually it will always be a dot based on the implementation)
     * @param width  An int
     */
    private void setDotWidth(ImageView view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        // Setting the params back requests a new layout, so the width change is shown.
        view.setLayoutParams(params);
    }

    /**
     * the onPageChangeCallback for the viewpager
     *
     * @return An OnPageChangeCallback
     */
    private ViewPager2.OnPageChangeCallback buildOnPageChangedListener() {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A position of -1 means no page, so nothing is resized.
                if (position == -1) {
                    return;
                }

                if (dots != null && dots.size() > 0) {
                    ImageView currentDot = dots.get(position);

                    // The current dot shrinks from the full factor toward the base size as the
                    // offset grows, for example size 44 and factor 2.5 give 110 at offset 0 and 77
                    // at offset 0.5.
                    int currentWidth = (int) (dotsSize + dotsSize * (dotsWidthFactor - 1) * (1 - positionOffset));

                    setDotWidth(currentDot, currentWidth);

                    if (positionOffsetPixels == -1) {
                        return;
                    }

                    ImageView nextDot = ((position + 1) < dots.size()) ? dots.get(position + 1) : null;

                    if (nextDot != null) {
                        // The next dot grows by the same amount, so at offset 0.5 both are 77 and
                        // the pair's width stays 154.
                        int nextWidth = (int) (dotsSize + dotsSize * (dotsWidthFactor - 1) * (positionOffset));
                        setDotWidth(nextDot, nextWidth);

                        DotsGradientDrawable currentDrawable = (DotsGradientDrawable) currentDot.getBackground();
                        DotsGradientDrawable nextDrawable = (DotsGradientDrawable) nextDot.getBackground();

                        if (selectedDotColor != dotsColor) {
                            // colorBetween fades the current dot from selected to normal while
                            // nextColor fades the next dot the other way; equal colors leave
                            // nothing to blend.
                            int colorBetween = (int) argbEvaluator.evaluate(positionOffset, selectedDotColor, dotsColor);
                            int nextColor = (int) argbEvaluator.evaluate(positionOffset, dotsColor, selectedDotColor);
                            nextDrawable.setColor(nextColor);

                            // In progress mode a dot at or before the current page stays selected
                            // instead of fading.
                            if (progressMode && position <= viewPager.getCurrentItem()) {
                                currentDrawable.setColor(selectedDotColor);
                            } else {
                                currentDrawable.setColor(colorBetween);
                            }
                        }
                    }
                }
                // Redraws the indicator after the width and color changes.
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Page selection and state changes add nothing here; the dots follow scroll events
                // only.
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        };
    }

    public ViewPager2 getViewPager2(){
        return viewPager;
    }

    public void setDotsClickable(boolean clickable){
        // Read at click time, so the change also applies to dots already shown.
        this.dotsClickable = clickable;
    }
}
