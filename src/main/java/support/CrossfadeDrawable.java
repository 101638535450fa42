/*
 * Draws a start drawable with an end drawable fading in over it, and drives the animation by
 * invalidating itself from draw until the elapsed time reaches the duration. startFade arms the
 * fade in state 1. The next draw records the start time and moves to state 2. Later draws derive
 * the end drawable's alpha from the elapsed time and return to state 0 once it is finished. Both
 * children pass their invalidation and scheduling requests through this drawable's callback, and
 * share its bounds and color filter. Configuration flags gather in a LayerState, which
 * getConstantState returns only when both children have a constant state.
 */
package support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * A {@link  android.graphics.drawable.Drawable} which can fade between two {@link Drawable}s over a
 * given duration.
 */
public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
  /** Current animation state. */
  public int animationState = 0;
  /** Current running duration in ms. */
  public int duration;
  /** The end point of the animation. */
  public Drawable endDrawable;
  /** Cached opacity. */
  public int opacity;
  /** Whether the opacity had been checked. */
  public boolean opacityChecked;
  /** Target alpha. */
  public int alpha = 255;
  /** Current alpha. */
  public int currentAlpha = 0;
  /** Whether the child drawables are mutated. */
  public boolean mutated;
  /** Whether to fade out start drawable. */
  public boolean fadeOutEnabled = true;
  /** Start animation time in milliseconds. */
  public long startTime;
  /** The alpha the current animation fades the end drawable in to. */
  public int startAlpha;
  /** The start point of the animation. */
  public Drawable startDrawable;
  /** Whether both the start and end drawable have non-null constant state. */
  public boolean canConstantState;
  /** Cached constant state. */
  public LayerState state;
  /** Whether the constant state has been checked. */
  public boolean constantStateChecked;

  public CrossfadeDrawable(@Nullable Drawable start, @Nullable Drawable end) {
    // The delegated constructor creates a fresh LayerState, so the children's configuration flags
    // can be ORed into it below.
    this((LayerState) null);

    if (start == null) {
      // A null child is replaced by the shared EmptyDrawable, so the rest of the class calls both
      // children without null checks.
      start = EmptyDrawable.getInstance();
    }
    startDrawable = start;
    start.setCallback(this);
    state.childConfigs |= start.getChangingConfigurations();

    if (end == null) {
      end = EmptyDrawable.getInstance();
    }
    endDrawable = end;
    end.setCallback(this);
    state.childConfigs |= end.getChangingConfigurations();
  }

  public CrossfadeDrawable(@Nullable LayerState state) {
    // Copies the given state's flags into a new LayerState, or starts from zero on null, so later
    // changes never touch the original.
    this.state = new LayerState(state);
  }

  public final Drawable getEndDrawable() {
    return endDrawable;
  }

  public final void startFade(int targetAlpha) {
    // The fade always ends at the alpha held when this is called. The visible alpha restarts at 0
    // and the duration is 250 ms.
    startAlpha = alpha;
    currentAlpha = 0;
    duration = 250;
    animationState = 1;
    invalidateSelf();
  }

  /** Whether both children have a constant state; computed once. */
  public final boolean checkConstantState() {
    // Computed on the first call and cached afterwards.
    if (!constantStateChecked) {
      canConstantState = startDrawable.getConstantState() != null
                      && endDrawable.getConstantState() != null;

      constantStateChecked = true;
    }

    return canConstantState;
  }

  @Override
  public final void draw(Canvas canvas) {
    boolean done = true;
    switch (animationState) {
      case 1:
        // This first frame only records the start time. done stays false, so the frame is drawn as
        // mid-fade with currentAlpha 0 and another frame is requested.
        startTime = SystemClock.uptimeMillis();
        animationState = 2;
        done = false;
        break;
      case 2:
        if (startTime >= 0) {
          // Example: duration 250, startAlpha 255 and 125 ms elapsed give normalized 0.5, so
          // currentAlpha is (int) 127.5 = 127.
          float normalized = (float) (SystemClock.uptimeMillis() - startTime) / duration;

          done = normalized >= 1;

          if (done) {
            animationState = 0;
          }

          // The clamp makes a frame that arrives after the duration land exactly on startAlpha.
          currentAlpha = (int) (Math.min(normalized, 1.0F) * startAlpha);
        }
        break;
      default:
        break;
    }

    final int a = currentAlpha;

    final boolean fadeEnabled = fadeOutEnabled;

    final Drawable low = startDrawable;
    final Drawable high = endDrawable;

    // When finished with fade-out on, the start drawable is drawn only if nothing has faded in (a
    // is 0). With fade-out off it is always drawn underneath. The end drawable is drawn only when
    // a equals alpha.
    if (done) {
      // If we're done, just draw the appropriate drawable[s] and return
      if (fadeEnabled) {
        if (a == 0) {
          low.draw(canvas);
        }
      } else {
        low.draw(canvas);
      }

      if (a == alpha) {
        high.setAlpha(alpha);
        high.draw(canvas);
      }
      return;
    }

    if (fadeEnabled) {
      // The start drawable loses as much alpha as the end drawable gains: alpha 255 and a 100 give
      // start 155 and end 100.
      low.setAlpha(alpha - a);
    }

    low.draw(canvas);

    if (fadeEnabled) {
      // Restores the children's alpha so the per-frame values never stay on them between frames.
      low.setAlpha(alpha);
    }

    if (a > 0) {
      high.setAlpha(a);
      high.draw(canvas);
      high.setAlpha(alpha);
    }

    // Requests the next frame, so draw repeats until done becomes true.
    invalidateSelf();
  }

  @Override
  public final int getChangingConfigurations() {
    // Combines this drawable's own flags, the saved flags and the children's flags.
    return super.getChangingConfigurations() | state.changingConfigs
            | state.childConfigs;
  }

  @Override
  @Nullable
  public final ConstantState getConstantState() {
    if (checkConstantState()) {
      // Refreshes the saved flags before handing out the state, so newDrawable copies the current
      // values.
      state.changingConfigs = getChangingConfigurations();
      return state;
    }
    return null;
  }

  @Override
  public final int getIntrinsicHeight() {
    // Each dimension is the larger of the two children: a 24x48 start and a 32x32 end report 32
    // wide and 48 high.
    return Math.max(startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight());
  }

  @Override
  public final int getIntrinsicWidth() {
    return Math.max(startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth());
  }

  @Override
  public final int getOpacity() {
    if (!opacityChecked) {
      // resolveOpacity merges both children's opacities; the result is cached after the first
      // call.
      opacity = Drawable.resolveOpacity(
              startDrawable.getOpacity(), endDrawable.getOpacity());
      opacityChecked = true;
    }

    return opacity;
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    // A child's invalidation is reported as this drawable's, so the host redraws the whole
    // crossfade.
    Drawable.Callback callback = getCallback();
    if (callback != null) {
      callback.invalidateDrawable(this);
    }
  }

  @Override
  public final Drawable mutate() {
    // Children are mutated only when both have a constant state; otherwise this throws. The
    // mutated flag makes repeated calls no-ops.
    if (!mutated && super.mutate() == this) {
      if (checkConstantState()) {
        startDrawable.mutate();
        endDrawable.mutate();
        mutated = true;
      } else {
        throw new IllegalStateException("One or more children of this LayerDrawable does"
          + " not have constant state; this drawable cannot be mutated.");
      }
    }
    return this;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    // Both children get identical bounds, so they are drawn on top of each other.
    startDrawable.setBounds(bounds);
    endDrawable.setBounds(bounds);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    Drawable.Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(this, what, when);
    }
  }

  @Override
  public final void setAlpha(int a) {
    // If the visible alpha had reached the target, it follows the new value, so a finished fade
    // stays fully shown. During a fade only the target changes.
    if (currentAlpha == alpha) {
      currentAlpha = a;
    }
    alpha = a;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter cf) {
    // The filter goes to both children; this drawable stores none itself.
    startDrawable.setColorFilter(cf);
    endDrawable.setColorFilter(cf);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    Drawable.Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(this, what);
    }
  }
}
