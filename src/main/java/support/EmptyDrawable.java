/*
 * A drawable that draws nothing, ignores alpha and color filters, and reports itself as
 * transparent. getInstance returns the shared INSTANCE. Its constant state is the shared
 * EmptyConstantState, whose newDrawable returns that same instance.
 */
package support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A drawable that draws nothing.
 */
public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();

    public static final EmptyConstantState CONSTANT_STATE = new EmptyConstantState(null);

    /**
     * Returns an instance of {@link EmptyDrawable}.
     */
    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override
    public final void draw(Canvas canvas) {}

    @Override
    public final ConstantState getConstantState() {
        // Because this constant state is non-null, CrossfadeDrawable treats an empty child as
        // having a constant state, which lets the crossfade be mutated and copied.
        return CONSTANT_STATE;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(@Nullable ColorFilter cf) {}
}
