/*
 * A custom View that plays one find-the-difference level. setDiffImage decodes both asset bitmaps
 * and clears the found list and the hint. onDraw lays out the pair and outlines found differences
 * in red and the hint in green. onTouchEvent maps each tap back into image pixels and tests it
 * against the level's DiffRects. layoutImages runs again on every draw and every touch, so the
 * scale and both destination rects follow the current view size, and results go out through
 * IListener.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the two images of a level, one above the other, each scaled to fit its half. A tap inside
 * an unfound difference, on either image, marks it on both; any other tap on an image is a miss.
 */
public class DiffImgContainer extends View {
    /**
     * Differences already hit, in the order they were found. Its size compared with diffPoints
     * shows when the level is cleared.
     */
    private final List<DiffRect> mFound = new ArrayList<>();
    private final RectF mDestA = new RectF();
    private final RectF mDestB = new RectF();
    private final Paint mFoundPaint = new Paint();
    private final Paint mPromptPaint = new Paint();
    private DiffImage mDiffImage;
    private Bitmap mBitmapA;
    private Bitmap mBitmapB;
    /**
     * The hinted difference; it is cleared when that difference is found or a new level is set.
     */
    private DiffRect mPrompt;
    /**
     * Screen pixels per image pixel. It is shared by both halves because image B is drawn at A's
     * size.
     */
    private float mScale;
    private IListener mListener;

    public DiffImgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mFoundPaint.setStyle(Paint.Style.STROKE);
        mFoundPaint.setStrokeWidth(3 * density);
        mFoundPaint.setColor(Color.RED);
        // Copies the stroke style and width, so only the colour differs from the found marks.
        mPromptPaint.set(mFoundPaint);
        mPromptPaint.setColor(Color.GREEN);
    }

    public void setDiffImage(DiffImage image) {
        mDiffImage = image;
        mFound.clear();
        mPrompt = null;
        mBitmapA = decode(image.imageA);
        mBitmapB = decode(image.imageB);
        invalidate();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Outlines one difference not found yet. */
    public void prompt() {
        if (mDiffImage == null) return;
        for (DiffRect rect : mDiffImage.diffPoints) {
            // DiffRect does not override equals, so contains compares references. The first
            // unfound rect in list order becomes the hint, and once all are found nothing changes.
            if (!mFound.contains(rect)) {
                mPrompt = rect;
                invalidate();
                return;
            }
        }
    }

    private Bitmap decode(String path) {
        try (InputStream in = getContext().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // An unreadable asset leaves a null bitmap. A null A stops all drawing and touches; a
            // null B is just not drawn.
            return null;
        }
    }

    private boolean layoutImages() {
        if (mBitmapA == null || getWidth() == 0 || getHeight() == 0) return false;
        float half = getHeight() / 2f;
        // Example: a 1080x1600 view and a 500x400 bitmap give half 800, ratios 2.16 and 2.0, so
        // the scale is 2.0. The image is then 1000x800 at left 40, top 0, and B starts at top 800.
        mScale = Math.min(getWidth() / (float) mBitmapA.getWidth(), half / mBitmapA.getHeight());
        float w = mBitmapA.getWidth() * mScale;
        float h = mBitmapA.getHeight() * mScale;
        float left = (getWidth() - w) / 2;
        float top = (half - h) / 2;
        mDestA.set(left, top, left + w, top + h);
        // B takes A's rectangle, shifted down by half the height, so both images are treated as
        // having A's size.
        mDestB.set(left, half + top, left + w, half + top + h);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has a size and bitmap A exists.
        if (!layoutImages()) return;
        canvas.drawBitmap(mBitmapA, null, mDestA, null);
        if (mBitmapB != null) canvas.drawBitmap(mBitmapB, null, mDestB, null);
        for (DiffRect rect : mFound) {
            drawMark(canvas, rect, mFoundPaint);
        }
        if (mPrompt != null) drawMark(canvas, mPrompt, mPromptPaint);
    }

    private void drawMark(Canvas canvas, DiffRect rect, Paint paint) {
        for (RectF dest : new RectF[]{mDestA, mDestB}) {
            // Each rect is in image pixels. It is scaled and offset into both halves, so a mark
            // shows on both images.
            canvas.drawRect(dest.left + rect.left * mScale, dest.top + rect.top * mScale,
                    dest.left + rect.right * mScale, dest.top + rect.bottom * mScale, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before a level is set or the view is sized lets the touch pass on. After
        // that every event is consumed.
        if (mDiffImage == null || !layoutImages()) return false;
        // Only the first finger down counts, so a drag or the lift that follows is not taken as
        // another tap.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return true;
        float x = event.getX();
        float y = event.getY();
        RectF dest = mDestA.contains(x, y) ? mDestA : mDestB.contains(x, y) ? mDestB : null;
        // Taps in the margins around the images count as neither a hit nor a miss.
        if (dest == null) return true;
        // With scale 2.0 and A at left 40, top 0, a tap at (240, 100) becomes image point (100,
        // 50).
        float imageX = (x - dest.left) / mScale;
        float imageY = (y - dest.top) / mScale;
        for (DiffRect rect : mDiffImage.diffPoints) {
            if (!mFound.contains(rect) && rect.contains(imageX, imageY)) {
                mFound.add(rect);
                if (mPrompt == rect) mPrompt = null;
                invalidate();
                if (mListener != null) mListener.onFindOneDiff(rect, mFound.size() == mDiffImage.diffPoints.size());
                return true;
            }
        }
        // A tap on an image outside every unfound difference is a miss, and that includes a tap on
        // a difference already found.
        if (mListener != null) mListener.onTouchSame();
        return true;
    }

    /** Hears of each found difference (isAll on the last one) and of each miss. */
    public interface IListener {
        void onFindOneDiff(DiffRect rect, boolean isAll);

        void onTouchSame();
    }
}
