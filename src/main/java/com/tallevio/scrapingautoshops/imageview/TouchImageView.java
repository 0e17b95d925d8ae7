/*
 * Lets the user zoom a photo by pinching, from its original size up to four times that, and drag
 * it around. Every touch event goes first to the ScaleGestureDetector, whose callback scales the
 * shared photoMatrix around the pinch focus. onTouchEvent itself moves the same matrix by each
 * drag step. zoom keeps the running total scale so that each pinch step can be clamped.
 */
package com.tallevio.scrapingautoshops.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose photo is zoomed by pinch (1x to 4x) and moved by drag.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix photoMatrix = new Matrix();
    private final PointF last = new PointF();
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so that zoom stays within [1, MAX_ZOOM]: at zoom 3 a step of 2
                // becomes 4/3, and at zoom 1 a step of 0.5 becomes 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                photoMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(photoMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // No drag happens while a pinch is in progress, but last is still updated so the
                // first drag after the pinch does not jump.
                if (!scaleDetector.isInProgress()) {
                    photoMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(photoMatrix);
                }
                last.set(event.getX(), event.getY());
                break;
        }
        return true;
    }
}
