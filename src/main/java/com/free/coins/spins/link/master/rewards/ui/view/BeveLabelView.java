/*
 * Custom view that draws a diagonal coloured band or a filled triangle in one corner of a square
 * area, with text rotated along it. The constructor reads the colours, text, sizes and corner
 * position from styled attributes, and onMeasure makes height equal to width. onDraw sets the
 * background colour and calls drawLabel. drawLabel runs a layout method that picks the text
 * rotation and centre point, then a path builder for the chosen corner, then fills the path and
 * draws the text. The layout and path helpers all read and write the shared size, radius, angle
 * and offset fields, so they must run in that order.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.free.coins.spins.link.master.rewards.R;

/**
 * @desc 带三角形的布局
 */

public class BeveLabelView extends View {
    /**
     * 左上角
     */
    public static final int LEFT_TOP = 0;
    /**
     * 右上角
     */
    public static final int RIGHT_TOP = 1;
    /**
     * 左下角
     */
    public static final int LEFT_BOTTOM = 2;
    /**
     * 右下角
     */
    public static final int RIGHT_BOTTOM = 3;
    /**
     * 左上角填充
     */
    public static final int LEFT_TOP_FILL = 4;
    /**
     * 右上角填充
     */
    public static final int RIGHT_TOP_FILL = 5;
    /**
     * 左下角填充
     */
    public static final int LEFT_BOTTOM_FILL = 6;
    /**
     * 右下角填充
     */
    public static final int RIGHT_BOTTOM_FILL = 7;
    /**
     * Gives the side of the square drawing area in pixels; onMeasure sets both fields from the
     * width spec.
     */
    public int width;
    public int height;
    /**
     * label背景颜色
     */
    public int backgroundColor;
    /**
     * 文本
     */
    public String text;
    /**
     * 文本大小 默认11sp
     */
    public int textSize;
    /**
     * 文本颜色 默认白色
     */
    public int textColor;
    /**
     * Shared between the fill and the text: drawLabel switches the colour to textColor, and onDraw
     * sets it back to backgroundColor before each draw.
     */
    public Paint paint;
    public Path path;
    /**
     * 三角形腰的长度，也就是三角形腰的长度，默认为 dip(40)
     */
    public int cornerSize;
    /**
     * 圆角半径，默认0
     */
    public int cornerRadius;
    /**
     * 位置，默认右上角
     */
    public int position;
    /**
     * 旋转角度，默认45度
     */
    public int angle = 45;
    /**
     * Point, relative to the view's top-left corner, that drawLabel translates to before rotating
     * and drawing the text; the layout methods set it.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Throws IllegalStateException unless width equals height. The four plain positions set
     * cornerRadius to 0, overwriting the attribute value, so they use the sharp-corner geometry.
     * For a fill position with a nonzero radius, the rounded quarter rectangle is drawn first. The
     * band outline is then added to the same path without a reset, and the combined path is drawn
     * again below, which together give a triangle with a rounded outer corner.
     */
    public final void drawLabel(Canvas canvas) {
        if (width != height) {
            throw new IllegalStateException("width must equal to height");
        }
        path.reset();
        switch (position) {
            case LEFT_TOP:
                cornerRadius = 0;
                layoutLeftTop();
                getLeftTop();
                break;
            case RIGHT_TOP:
                cornerRadius = 0;
                layoutRightTop();
                getRightTop();
                break;
            case LEFT_BOTTOM:
                cornerRadius = 0;
                layoutLeftBottom();
                getLeftBottom();
                break;
            case RIGHT_BOTTOM:
                cornerRadius = 0;
                layoutRightBottom();
                getRightBottom();
                break;
            case LEFT_TOP_FILL:
                layoutLeftTop();
                getLeftTopFill();
                if (cornerRadius != 0) {
                    canvas.drawPath(path, paint);
                    getLeftTop();
                }
                break;
            case RIGHT_TOP_FILL:
                layoutRightTop();
                getRightTopFill();
                if (cornerRadius != 0) {
                    canvas.drawPath(path, paint);
                    getRightTop();
                }
                break;
            case LEFT_BOTTOM_FILL:
                layoutLeftBottom();
                getLeftBottomFill();
                if (cornerRadius != 0) {
                    canvas.drawPath(path, paint);
                    getLeftBottom();
                }
                break;
            case RIGHT_BOTTOM_FILL:
                layoutRightBottom();
                getRightBottomFill();
                if (cornerRadius != 0) {
                    canvas.drawPath(path, paint);
                    getRightBottom();
                }
                break;
            default:
                break;
        }
        canvas.drawPath(path, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        canvas.translate(offsetX, offsetY);
        canvas.rotate(angle);
        // Baseline that centres the text vertically on the rotated origin. Ascent is negative and
        // descent positive, so ascent -30 and descent 8 give a baseline of 11, which puts the
        // glyph box between -19 and 19.
        int baseLineY = -(int) (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, 0, baseLineY, paint);
    }


    /**
     * 布局右上角
     */
    public final void layoutRightTop() {
        // Example with width 100 and cornerSize 40: the text centre is (60, 40). That point lies
        // on y = x - 20, halfway between getRightTop's band edges y = x and y = x - 40, and the 45
        // degree rotation lays the text along the band.
        angle = 45;
        offsetX = width / 2 + cornerSize / 4;
        offsetY = height / 2 - cornerSize / 4;
    }

    /**
     * 布局左上角
     */
    public final void layoutLeftTop() {
        // For width 100 and cornerSize 40 this gives (40, 40), on x + y = 80, midway between
        // getLeftTop's edges x + y = 60 and x + y = 100. The -45 degree rotation tilts the text up
        // to the right along the band.
        angle = -45;
        offsetX = width / 2 - cornerSize / 4;
        offsetY = offsetX;
    }

    /**
     * 布局右下角
     */
    public final void layoutRightBottom() {
        // For width 100 and cornerSize 40 this gives (60, 60), on x + y = 120, halfway between
        // getRightBottom's edges x + y = 100 and x + y = 140.
        angle = -45;
        offsetX = width / 2 + cornerSize / 4;
        offsetY = offsetX;
    }

    /**
     * 布局左下角
     */
    public final void layoutLeftBottom() {
        // For width 100 and cornerSize 40 this gives (40, 60), on y = x + 20, halfway between
        // getLeftBottom's edges y = x and y = x + 40.
        angle = 45;
        offsetX = width / 2 - cornerSize / 4;
        offsetY = height / 2 + cornerSize / 4;
    }


    /**
     * 获取左上角的path
     */
    private void getLeftTop() {
        // With cornerRadius 0, width 100 and cornerSize 40, the points are (60,0), (100,0),
        // (0,100) and (0,60): a band cut across the top-left corner, cornerSize wide along each
        // edge. With a radius r, the inner edge moves to (r,0)-(0,r), so the band covers the whole
        // corner triangle except the small piece that the rounded rectangle fills.
        path.moveTo(cornerRadius == 0 ? (width - cornerSize) : cornerRadius, 0);
        path.lineTo(width, 0);
        path.lineTo(0, height);
        path.lineTo(0, cornerRadius == 0 ? (height - cornerSize) : cornerRadius);
        path.close();

    }

    /**
     * 获取右上角的path
     */
    private void getRightTop() {
        // Mirror of getLeftTop: for width 100 and cornerSize 40 the points are (0,0), (40,0),
        // (100,60) and (100,100).
        path.moveTo(0, 0);
        path.lineTo(cornerRadius == 0 ? cornerSize : (width - cornerRadius), 0);
        path.lineTo(width, cornerRadius == 0 ? (height - cornerSize) : cornerRadius);
        path.lineTo(width, height);
        path.close();
    }

    /**
     * 获取左下角的path
     */
    private void getLeftBottom() {
        // With a radius r, the inner edge runs from (r, height) to (0, height - r), leaving the
        // bottom-left piece to the rounded rectangle.
        path.moveTo(0, 0);
        path.lineTo(width, height);
        path.lineTo(cornerRadius == 0 ? (width - cornerSize) : cornerRadius, height);
        path.lineTo(0, cornerRadius != 0 ? (height - cornerRadius) : cornerSize);
        path.close();
    }

    /**
     * 获取右下角的path
     */
    private void getRightBottom() {
        path.moveTo(width, 0);
        path.lineTo(width, cornerRadius != 0 ? (height - cornerRadius) : cornerSize);
        path.lineTo(cornerRadius != 0 ? (width - cornerRadius) : cornerSize, height);
        path.lineTo(0, height);
        path.close();

    }

    /**
     * 获取左上角填充的path
     */
    private void getLeftTopFill() {
        // With a radius, adds a rectangle over the top-left quarter in which only the outer corner
        // is rounded; the radii array lists x,y pairs clockwise from top-left. Without a radius,
        // adds the whole triangle above the anti-diagonal.
        if (cornerRadius != 0) {
            path.addRoundRect(0, 0, width / 2, height / 2, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(0, height);
            path.close();
        }

    }

    /**
     * 获取右上角填充的path
     */
    private void getRightTopFill() {
        if (cornerRadius != 0) {
            path.addRoundRect(width / 2, 0, width, height / 2, new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, height);
            path.close();
        }

    }

    /**
     * 获取左下角填充的path
     */
    private void getLeftBottomFill() {
        if (cornerRadius != 0) {
            path.addRoundRect(0, height / 2, width / 2, height, new float[]{0, 0, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CW);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.close();
        }

    }

    /**
     * 获取右下角填充的path
     */
    private void getRightBottomFill() {
        // The radius pair at indices 4 and 5 is the bottom-right corner, so only the quarter's
        // outer corner is rounded.
        if (cornerRadius != 0) {
            path.addRoundRect(width / 2, height / 2, width, height, new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, 0, 0}, Path.Direction.CW);
        } else {
            path.moveTo(width, 0);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.close();
        }

    }

    /**
     * Uses the default attributes and creates the paint and path that onDraw and drawLabel use.
     */
    public BeveLabelView(Context context) {
        this(context, null);
    }

    public BeveLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeveLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into R.styleable.BeveLabelView, so the indices follow that
        // styleable's declared order. The defaults are a red background, white text, 11sp text
        // size, 40dp corner size, radius 0 and position 1, which is RIGHT_TOP.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BeveLabelView, defStyleAttr, 0);
        backgroundColor = ta.getColor(0, Color.RED);
        text = ta.getString(4);
        textSize = ta.getDimensionPixelOffset(6, spToPx(11));
        textColor = ta.getColor(5, Color.WHITE);
        cornerSize = ta.getDimensionPixelOffset(2, dipToPx(40));
        cornerRadius = ta.getDimensionPixelOffset(1, 0);
        position = ta.getInt(3, 1);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        path = new Path();

        // Missing or empty text becomes an empty string, so the first draw has a non-null string.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
    }

    public final int dipToPx(int dpValue) {
        // The result is truncated toward zero: 11dp at density 1.5 gives 16.5 and becomes 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public final int spToPx(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(backgroundColor);
        drawLabel(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still records the measured size; only the drawing fields are made square
        // from the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = width;
    }

    public void setText(String newText) {
        this.text = newText;
        // invalidate schedules onDraw, so the new text shows on the next frame.
        invalidate();
    }
}
