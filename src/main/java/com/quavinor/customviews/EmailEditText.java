package com.quavinor.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An Open Sans email field whose compound drawables can be tapped. A tap that lifts inside a
 * drawable's area goes to the DrawableClickListener with that drawable's side; any other touch is
 * handled as usual.
 */
public class EmailEditText extends EditTextOpenSansRegular {

    private DrawableClickListener drawableClickListener;

    public EmailEditText(Context context) {
        super(context);
        init();
    }

    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawableClickListener.DrawablePosition target = findTouchedDrawable((int) event.getX(), (int) event.getY());
            if (target != null) {
                drawableClickListener.onClick(target);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private DrawableClickListener.DrawablePosition findTouchedDrawable(int x, int y) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            return DrawableClickListener.DrawablePosition.RIGHT;
        }
        if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
            return DrawableClickListener.DrawablePosition.LEFT;
        }
        if (top != null && y <= getPaddingTop() + top.getBounds().height()) {
            return DrawableClickListener.DrawablePosition.TOP;
        }
        // The bottom drawable is the underline the parent class sets, so it is no target.
        return null;
    }

    public interface DrawableClickListener {

        enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}

        void onClick(DrawablePosition target);
    }
}
