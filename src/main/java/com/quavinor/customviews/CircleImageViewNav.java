/*
 * Shows the view's drawable as a disc by painting a circle with a BitmapShader, plus a stroked
 * ring. Each image setter, and init, turns the current drawable into a bitmap in setupBitmap and
 * then calls updateShader. updateShader works out the centred square, both radii and the shader
 * matrix from the view size, padding and border settings. It runs again on every size change.
 * onDraw only paints two circles from those cached values. When no bitmap can be made, onDraw
 * falls back to the ordinary ImageView drawing.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renvovia.rxpal.R;

/**
 * An image view that draws its picture cropped to a circle, with an optional ring around it. The
 * ring reads border_width and border_color; with border_overlay the ring is drawn over the
 * picture instead of around it.
 */
public class CircleImageViewNav extends AppCompatImageView {

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;
    private boolean mBorderOverlay;

    private Bitmap mBitmap;
    private float mDrawableRadius;
    private float mBorderRadius;

    public CircleImageViewNav(Context context) {
        super(context);
        init();
    }

    public CircleImageViewNav(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageViewNav(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The styled attributes must be read before recycle() is called. After that the TypedArray
        // can no longer be used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageViewNav, defStyle, 0);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageViewNav_border_width, DEFAULT_BORDER_WIDTH);
        mBorderColor = a.getColor(R.styleable.CircleImageViewNav_border_color, DEFAULT_BORDER_COLOR);
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageViewNav_border_overlay, false);
        a.recycle();
        init();
    }

    private void init() {
        // Calls super directly to fix the scale type. It only affects the fallback super.onDraw
        // path, because the shader matrix does its own centre crop.
        super.setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Picks up any drawable the view already holds. Before the first layout the width is 0, so
        // updateShader only invalidates.
        setupBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        setupBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setupBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setupBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square, radii and matrix all depend on the view size, so they are rebuilt here.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mBitmap is null for a null drawable or for a drawable with no intrinsic size. The view
        // then draws as a plain ImageView without the circle or ring.
        if (mBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawCircle(mDrawableRect.centerX(), mDrawableRect.centerY(), mDrawableRadius, mBitmapPaint);
        // The default width is 0, so no ring is drawn unless border_width is set.
        if (mBorderWidth > 0) {
            canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), mBorderRadius, mBorderPaint);
        }
    }

    private void setupBitmap() {
        mBitmap = getBitmapFromDrawable(getDrawable());
        updateShader();
    }

    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A ColorDrawable has no intrinsic size, so it is rendered into a 2x2 bitmap. The shader
        // then stretches that single colour over the whole circle.
        int width = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int height = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // A drawable that reports -1 or 0 for either side yields no bitmap. It is then drawn by
        // the fallback path.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void updateShader() {
        // Still invalidates, so that clearing the image redraws through the fallback path.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);

        // Example: a 200x120 view with padding 10 gives an available area of 180x100. The side is
        // then 100, left is 10+40=50 and top is 10, which centres the square.
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int side = Math.min(availableWidth, availableHeight);
        float left = getPaddingLeft() + (availableWidth - side) / 2f;
        float top = getPaddingTop() + (availableHeight - side) / 2f;

        mBorderRect.set(left, top, left + side, top + side);
        // The stroke is centred on the circle's path, so the radius is pulled in by half the width
        // on each side. With side 100 and border 4 the radius is 48, and the stroke covers radii
        // 46 to 50, staying inside the square.
        mBorderRadius = Math.min((mBorderRect.height() - mBorderWidth) / 2f, (mBorderRect.width() - mBorderWidth) / 2f);

        mDrawableRect.set(mBorderRect);
        // Without overlay, the picture square shrinks by the full border width on every side: 100
        // becomes 92, with radius 46, which meets the ring's inner edge. With overlay, the picture
        // keeps radius 50 and the ring covers its outer 4 px.
        if (!mBorderOverlay && mBorderWidth > 0) {
            mDrawableRect.inset(mBorderWidth, mBorderWidth);
        }
        mDrawableRadius = Math.min(mDrawableRect.height() / 2f, mDrawableRect.width() / 2f);

        // Centre-crops the bitmap into the circle's square.
        float scale;
        float dx = 0;
        float dy = 0;
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        // Compares aspect ratios by cross-multiplying. A bitmap wider than the rect is scaled to
        // the rect's height and shifted left. Example: 400x100 into 92x92 gives scale 0.92, a
        // scaled width of 368 and dx=(92-368)/2=-138. A taller bitmap is scaled to the width and
        // shifted up.
        if (bitmapWidth * mDrawableRect.height() > mDrawableRect.width() * bitmapHeight) {
            scale = mDrawableRect.height() / (float) bitmapHeight;
            dx = (mDrawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / (float) bitmapWidth;
            dy = (mDrawableRect.height() - bitmapHeight * scale) * 0.5f;
        }
        // The scale is set first and the translate is posted after it, so the offsets are in view
        // pixels. Each offset is rounded to a whole pixel and moved to the rect's top-left corner.
        mShaderMatrix.set(null);
        mShaderMatrix.setScale(scale, scale);
        mShaderMatrix.postTranslate((int) (dx + 0.5f) + mDrawableRect.left, (int) (dy + 0.5f) + mDrawableRect.top);

        // CLAMP repeats the bitmap's edge pixels beyond its bounds. A new shader is built on every
        // update.
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);
        invalidate();
    }
}
