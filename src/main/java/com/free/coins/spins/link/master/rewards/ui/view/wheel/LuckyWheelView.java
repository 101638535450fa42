/*
 * Draws the records as equal pie segments turned by rotation, with a pointer at the top, and
 * animates a spin to a requested segment. Segment i starts at −90 + rotation + i·sweep degrees;
 * the canvas measures angles clockwise from three o'clock, so the pointer sits at −90. rotateTo
 * computes the forward angle that centres the chosen segment under the pointer, animates rotation
 * through extra full rounds, then calls the listener. getSelectedIndex inverts the same mapping,
 * and onDraw reads the caller's list on every draw.
 */
package com.free.coins.spins.link.master.rewards.ui.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.model.RewardRecord;

/**
 * A prize wheel: one segment per record, in the record's colour (flag) with its text (name, or
 * url when it has none), under a pointer at the top. rotateTo spins it a number of rounds and
 * stops it with the chosen segment under the pointer, then reports that segment.
 */
public class LuckyWheelView extends View {
    /**
     * Used only for records whose flag is 0, alternating by index.
     */
    private static final int[] DEFAULT_COLORS = {0xFFFFCC80, 0xFFFFF3E0};

    /** Hears the segment the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void onLuckyRoundItemSelected(int index);
    }

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();
    private List<RewardRecord> data = new ArrayList<>();
    private int round = 10;
    private boolean textPath = true;
    private boolean touchEnabled = true;
    /** Clockwise turn of the wheel in degrees. */
    private float rotation;
    private ValueAnimator spin;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF212121);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.WHITE);
        // The rim is 4dp wide; onDraw shrinks the radius by this width so the rim stays inside the
        // view.
        rimPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setTextSize(12);
    }

    public void setData(List<RewardRecord> data) {
        this.data = data;
        invalidate();
    }

    /** How many full turns a spin makes before it stops. */
    public void setRound(int round) {
        this.round = round;
    }

    /** Text along each segment's arc (true) or straight out from the centre (false). */
    public void setTextPath(boolean textPath) {
        this.textPath = textPath;
        invalidate();
    }

    public void setTextSize(int sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The index of the segment under the pointer now. */
    public int getSelectedIndex() {
        if (data.isEmpty()) {
            return -1;
        }
        // Reduces −rotation into [0, 360), which is the angle from the pointer back to segment 0's
        // start; for example, rotation 225 gives 135.
        float turned = ((360f - rotation % 360f) % 360f + 360f) % 360f;
        // With 4 segments (sweep 90), 135 falls in segment 1; the last modulo keeps a rounding
        // result of exactly n at index 0.
        return (int) (turned / (360f / data.size())) % data.size();
    }

    /** Spins and stops with segment index under the pointer; ignored while a spin runs. */
    public void rotateTo(final int index) {
        if (data.isEmpty() || index < 0 || index >= data.size() || (spin != null && spin.isRunning())) {
            return;
        }
        float sweep = 360f / data.size();
        // Stop angle that puts the middle of the chosen segment under the pointer: with 4 segments
        // and index 1, this is 360 − 1.5·90 = 225.
        float target = 360f - (index + 0.5f) * sweep;
        float current = (rotation % 360f + 360f) % 360f;
        // Forward distance from the current angle to the target, in [0, 360), so the wheel always
        // turns clockwise.
        float delta = ((target - current) % 360f + 360f) % 360f;
        final float end = rotation + round * 360f + delta;
        spin = ValueAnimator.ofFloat(rotation, end);
        // More rounds take longer: 8 rounds take 3800 ms, and the decelerating interpolator slows
        // the wheel into its stop.
        spin.setDuration(3000 + round * 100L);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Keeps rotation within one turn so it does not grow over many spins; from
                // rotation 0 with 8 rounds, end is 2880 + 225 = 3105, which becomes 225, the same
                // angle.
                rotation = end % 360f;
                invalidate();
                if (listener != null) {
                    // Reports the requested index rather than one read back from the angle.
                    listener.onLuckyRoundItemSelected(index);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = data.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - rimPaint.getStrokeWidth();
        if (n == 0 || radius <= 0) {
            return;
        }
        float sweep = 360f / n;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        for (int i = 0; i < n; i++) {
            RewardRecord record = data.get(i);
            float start = -90f + rotation + i * sweep;
            segmentPaint.setColor(record.flag != 0 ? record.flag : DEFAULT_COLORS[i % 2]);
            canvas.drawArc(oval, start, sweep, true, segmentPaint);
            // Falls back to url when there is no name; a record with neither gets no text.
            String text = record.name != null ? record.name : record.url;
            if (text != null) {
                drawText(canvas, text, start, sweep, cx, cy, radius);
            }
        }
        // The rim and pointer are drawn after all segments so they lie on top.
        canvas.drawCircle(cx, cy, radius, rimPaint);
        path.reset();
        // Pointer triangle: its base runs across the outer edge of the rim, radius/5 wide, and its
        // tip reaches down to 0.8·radius above the centre.
        path.moveTo(cx - radius / 10, cy - radius - rimPaint.getStrokeWidth());
        path.lineTo(cx + radius / 10, cy - radius - rimPaint.getStrokeWidth());
        path.lineTo(cx, cy - radius * 0.8f);
        path.close();
        segmentPaint.setColor(0xFFD32F2F);
        canvas.drawPath(path, segmentPaint);
    }

    private void drawText(Canvas canvas, String text, float start, float sweep, float cx, float cy, float radius) {
        float textWidth = textPaint.measureText(text);
        if (textPath) {
            float inset = radius * 0.2f;
            path.reset();
            // Text runs along an arc inset by 20% of the radius; path is shared with onDraw, which
            // resets it before drawing the pointer.
            path.addArc(new RectF(oval.left + inset, oval.top + inset, oval.right - inset, oval.bottom - inset), start, sweep);
            float arc = (float) (Math.PI * 2 * (radius - inset) * sweep / 360f);
            // Centres the text along the arc: with radius 200 and sweep 90 the arc is 2π·160/4 ≈
            // 251, so a 100-wide text starts about 76 in; text longer than the arc starts at 0.
            canvas.drawTextOnPath(text, path, Math.max(0, (arc - textWidth) / 2), 0, textPaint);
        } else {
            canvas.save();
            // Turns the canvas to the segment's middle, so the text lies along its centre line and
            // ends a tenth of the radius short of the rim; restore undoes the turn before the next
            // segment.
            canvas.rotate(start + sweep / 2, cx, cy);
            canvas.drawText(text, cx + radius - textWidth - radius * 0.1f, cy + textPaint.getTextSize() / 3, textPaint);
            canvas.restore();
        }
    }
}
