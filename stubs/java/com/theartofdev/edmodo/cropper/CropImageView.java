/*
 * Stand-in for the image cropper view of com.theartofdev.edmodo:android-image-cropper, which the
 * registry does not serve. It holds only what the app calls: it shows a bitmap fitted to the view
 * with a crop window the user drags, and really crops and rotates the bitmap.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends View directly and draws the image itself, whereas the library's CropImageView is a
 * FrameLayout holding an ImageView and a crop overlay view.
 */
public class CropImageView extends View {

    /** Told each time the user moves the crop window, with the window in image pixels. */
    public interface OnSetCropOverlayMovedListener {
        void onCropOverlayMoved(Rect rect);
    }

    private static final int MIN_CROP_SIZE = 20;

    private Bitmap originalBitmap;
    private Bitmap bitmap;
    private int rotatedDegrees;
    private final Rect cropRect = new Rect();
    private boolean fixedAspectRatio;
    private OnSetCropOverlayMovedListener overlayMovedListener;

    private final Matrix imageMatrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float lastX;
    private float lastY;
    private int dragEdges;

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * No XML attributes are read here, so layout settings such as crop shape or guidelines have no
     * effect, unlike the library, which reads them from attrs.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(Color.argb(150, 0, 0, 0));
    }

    /** Shows a new image unrotated, with the crop window over all of it. */
    public void setImageBitmap(Bitmap bitmap) {
        originalBitmap = bitmap;
        this.bitmap = bitmap;
        rotatedDegrees = 0;
        resetCropRect();
    }

    /** Sets the crop window in image pixels, kept inside the image. */
    public void setCropRect(Rect rect) {
        if (bitmap == null || rect == null) return;
        cropRect.set(rect);
        if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Puts the crop window back over the whole image. */
    public void resetCropRect() {
        if (bitmap == null) return;
        cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /** Turns the image clockwise by the given degrees; the crop window turns with it. */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        int turn = ((degrees % 360) + 360) % 360;
        if (turn == 0) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(turn);
        RectF window = new RectF(cropRect);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(window);
        matrix.mapRect(bounds);
        window.offset(-bounds.left, -bounds.top);
        rotatedDegrees = (rotatedDegrees + turn) % 360;
        bitmap = rotated(originalBitmap, rotatedDegrees);
        Rect turned = new Rect();
        window.round(turned);
        setCropRect(turned);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setOnSetCropOverlayMovedListener(OnSetCropOverlayMovedListener listener) {
        overlayMovedListener = listener;
    }

    /** The part of the (rotated) image inside the crop window, or null when there is no image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** The rotated image's bounds in its own pixels. */
    public Rect getWholeImageRect() {
        if (bitmap == null) return new Rect();
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The crop window's four corners (x, y pairs, clockwise from top left) in the unrotated image. */
    public float[] getCropPoints() {
        float[] points = {
            cropRect.left, cropRect.top, cropRect.right, cropRect.top,
            cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom
        };
        if (originalBitmap == null || rotatedDegrees == 0) return points;
        Matrix toRotated = new Matrix();
        toRotated.postRotate(rotatedDegrees);
        RectF bounds = new RectF(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        toRotated.mapRect(bounds);
        toRotated.postTranslate(-bounds.left, -bounds.top);
        Matrix back = new Matrix();
        toRotated.invert(back);
        back.mapPoints(points);
        return points;
    }

    private static Bitmap rotated(Bitmap source, int degrees) {
        if (degrees == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private void updateImageMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        updateImageMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF window = new RectF(cropRect);
        imageMatrix.mapRect(window);
        canvas.drawRect(0, 0, getWidth(), window.top, shadePaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        updateImageMatrix();
        Matrix toImage = new Matrix();
        imageMatrix.invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesNear(point[0], point[1], 40f / Math.max(scaleOf(imageMatrix), 0.01f));
                lastX = point[0];
                lastY = point[1];
                return dragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                moveWindow(Math.round(point[0] - lastX), Math.round(point[1] - lastY));
                lastX = point[0];
                lastY = point[1];
                if (overlayMovedListener != null) overlayMovedListener.onCropOverlayMoved(new Rect(cropRect));
                return true;
            default:
                dragEdges = 0;
                return true;
        }
    }

    private static float scaleOf(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private int edgesNear(float x, float y, float slop) {
        int edges = 0;
        if (Math.abs(x - cropRect.left) < slop) edges |= LEFT;
        if (Math.abs(x - cropRect.right) < slop) edges |= RIGHT;
        if (Math.abs(y - cropRect.top) < slop) edges |= TOP;
        if (Math.abs(y - cropRect.bottom) < slop) edges |= BOTTOM;
        if (edges == 0 && cropRect.contains((int) x, (int) y)) edges = MOVE;
        return edges;
    }

    /** Moves the dragged edges; with a fixed aspect ratio only the whole window moves. */
    private void moveWindow(int dx, int dy) {
        Rect next = new Rect(cropRect);
        // With a fixed aspect ratio the window can only be moved, never resized; the library's
        // view resizes it while keeping the ratio.
        if (dragEdges == MOVE || fixedAspectRatio) {
            next.offset(dx, dy);
            next.offset(Math.max(0, -next.left) - Math.max(0, next.right - bitmap.getWidth()),
                Math.max(0, -next.top) - Math.max(0, next.bottom - bitmap.getHeight()));
        } else {
            if ((dragEdges & LEFT) != 0) next.left = clamp(next.left + dx, 0, next.right - MIN_CROP_SIZE);
            if ((dragEdges & RIGHT) != 0) next.right = clamp(next.right + dx, next.left + MIN_CROP_SIZE, bitmap.getWidth());
            if ((dragEdges & TOP) != 0) next.top = clamp(next.top + dy, 0, next.bottom - MIN_CROP_SIZE);
            if ((dragEdges & BOTTOM) != 0) next.bottom = clamp(next.bottom + dy, next.top + MIN_CROP_SIZE, bitmap.getHeight());
        }
        setCropRect(next);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
