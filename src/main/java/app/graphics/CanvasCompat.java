package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Helper for accessing features in {@link Canvas}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {
    /**
     * Low level functionality to implement the corresponding methods
     * in Canvas.
     */
    public static int saveLayerAlpha(
            @NonNull Canvas canvas,
            float left,
            float top,
            float right,
            float bottom,
            int alpha) {
        // Forwards unchanged. The return value is the save count to hand back to
        // Canvas.restoreToCount.
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * Low level functionality to implement the corresponding methods
     * in Canvas.
     */
    public static int saveLayerAlpha(
            @NonNull Canvas canvas,
            @Nullable RectF rect,
            int alpha) {
        // A null rect is passed through as is, and Canvas then takes the whole canvas as the layer
        // bounds.
        return canvas.saveLayerAlpha(rect, alpha);
    }
}
