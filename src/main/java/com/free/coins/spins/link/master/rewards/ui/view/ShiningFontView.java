/*
 * Draws its text with a horizontal gradient shader that slides across the view and is redrawn
 * every 50 ms. onSizeChanged builds the gradient and matrix once the view first has a non-zero
 * width. onDraw then shifts the matrix one step per frame and schedules the next frame, so the
 * animation runs only after layout.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ShiningFontView extends AppCompatTextView {


    private Paint mPaint;
    //渐变
    private LinearGradient mLinearGradient;
    //渐变范围
    private Matrix mGradientMatrix;
    //移动距离
    private int mTranslate;
    private int mViewWidth = 0;

    public ShiningFontView(Context context) {
        this(context, null);
    }

    public ShiningFontView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiningFontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGradientMatrix != null) {
            // The step is a fifth of the width, using integer division. For a width of 500 the
            // offset goes 100, 200 and on to 1000, then 1100 exceeds 1000 and it restarts at -500.
            mTranslate += mViewWidth / 5;
            if (mTranslate > 2 * mViewWidth) {
                mTranslate = -mViewWidth;
            }
            mGradientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGradientMatrix);
            postInvalidateDelayed(50);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero first width leaves mViewWidth at 0, so a later call can still set up the
        // gradient; once set, later size changes keep the first width.
        if (mViewWidth == 0) {
            mViewWidth = w;
            if (mViewWidth > 0) {
                mPaint = getPaint();
                mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                        new int[]{0xB3FFFFFF, 0xFFE91E63, 0xFFFFFFFF}, null, Shader.TileMode.CLAMP);
                mPaint.setShader(mLinearGradient);
                mGradientMatrix = new Matrix();
            }
        }
    }


}
