/*
 * Draws two arcs over the same square bounds in onDraw: a full grey track, then a coloured arc
 * whose sweep is the clamped progress share of 270°, with that clamped number centred as text.
 * setMax and setProgress clamp their input and invalidate, so the next draw uses the new values.
 */
package com.zalronix.xiaofang.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° arc gauge: a grey track and a coloured arc for progress out of max, with the progress
 * number in the middle.
 */
public class ArcProgress extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135° starts lower left and a 270° sweep
     * ends at 45°, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        // set copies every setting, colour included, so the progress colour must be applied after
        // the copy.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF5A36"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(32 * density);
    }

    public void setMax(int max) {
        // Values of zero or less become 1, keeping the division by max in onDraw defined.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the stroke inside the view. Example: a 200×100
        // view at density 2 gives stroke 16, inset 8, size 100, bounds 58,8 to 142,92.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        int shown = Math.min(progress, max);
        // Float arithmetic: progress 30 of max 100 sweeps 81°; progress above max draws the full
        // arc.
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * shown / max, false, progressPaint);
        // ascent is negative, so this moves the baseline down by half the text height, centring
        // the digits vertically.
        float baseline = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(shown), arcBounds.centerX(), baseline, textPaint);
    }
}
