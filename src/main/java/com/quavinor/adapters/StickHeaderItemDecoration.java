/*
 * Decides on every draw pass whether a sticky header owned by the host should be shown or hidden;
 * it draws nothing itself. It inflates the header layout once, measures it, and finds the list
 * child under the header's bottom edge. It then calls StickyListener: hide when that child is the
 * header position from HeaderPosListener, show when the grid has scrolled past that position, and
 * hide otherwise. The RecyclerView must use a GridLayoutManager, because the layout manager is
 * cast to one.
 */
package com.quavinor.adapters;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration
{

    public final StickyListener listener;
    public final HeaderPosListener headerPosListener;
    public final int headerLayout;
    public View headerView;

    public StickHeaderItemDecoration(@LayoutRes int headerLayout, HeaderPosListener headerPosListener, StickyListener listener)
    {
        this.headerLayout = headerLayout;
        this.headerPosListener = headerPosListener;
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        // Stops early when the list is empty or its top child has no adapter position.
        if (topChild == null || parent.getChildAdapterPosition(topChild) == RecyclerView.NO_POSITION)
        {
            return;
        }

        View header = getHeaderViewForItem(parent);
        // The header is never attached to a window, so it has to be measured and laid out against
        // the list before getBottom gives a usable value.
        fixLayoutSize(parent, header);

        View child = getChildInContact(parent, header.getBottom());

        // When the real header row sits under the floating header's bottom edge, the floating one
        // is hidden so both are not visible at once.
        if (child != null && parent.getChildAdapterPosition(child) == headerPosListener.getHeaderPos())
        {

            listener.hideHeader();

            return;

        }

        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

        // Example: with the header at position 4, a first visible position of 5 shows the header;
        // a first visible position of 4 or less, or a header position of -1, hides it.
        if (gridLayoutManager != null && headerPosListener.getHeaderPos() >= 0 && gridLayoutManager.findFirstVisibleItemPosition() > headerPosListener.getHeaderPos())
        {

            listener.showHeader();

            return;
        }

        listener.hideHeader();

    }

    public final View getHeaderViewForItem(RecyclerView parent)
    {
        // Inflated lazily on the first draw and reused on every later frame.
        if (headerView == null)
        {
            headerView = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
        }
        return headerView;
    }

    public final View getChildInContact(RecyclerView parent, int contactPoint)
    {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            // The test is half-open: a child whose top equals the contact point matches, but one
            // whose bottom equals it does not.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint)
            {
                childInContact = child;
                break;
            }
        }
        return childInContact;
    }

    public final void fixLayoutSize(ViewGroup parent, View view)
    {

        // The width is fixed to the list's width, and an unspecified height lets the header take
        // the height its layout asks for.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        // Laid out at the origin, so getBottom equals the header's measured height.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    }

    public interface HeaderPosListener
    {
        int getHeaderPos();
    }

    public interface StickyListener
    {

        void hideHeader();

        void showHeader();

    }

}
