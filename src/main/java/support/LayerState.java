package support;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * ConstantState class that holds the changing configurations of the crossfade
 * drawable and of its children.
 */
public final class LayerState extends Drawable.ConstantState {
  public int childConfigs;
  public int changingConfigs;

  /**
   * A null original gives zeroed configs; otherwise both masks are copied.
   */
  public LayerState(@Nullable LayerState orig) {
    if (orig != null) {
      changingConfigs = orig.changingConfigs;
      childConfigs = orig.childConfigs;
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return changingConfigs;
  }

  @Override
  public final Drawable newDrawable() {
    // Builds a new drawable sharing this state, but without the children, which live on the
    // drawable.
    return new CrossfadeDrawable(this);
  }
}
