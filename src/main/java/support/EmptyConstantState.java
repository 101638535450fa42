package support;

import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable.ConstantState} whose new {@link Drawable} instances are the shared
 * {@link EmptyDrawable}.
 */
public final class EmptyConstantState extends Drawable.ConstantState {

  /**
   * Stateless; every new drawable is the shared empty instance.
   */
  public EmptyConstantState() {}

  @Override
  public final int getChangingConfigurations() {
    // Nothing it draws depends on configuration.
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return EmptyDrawable.getInstance();
  }

  /**
   * The token is unused; it only gives a distinct constructor signature.
   */
  public EmptyConstantState(NoOpToken token) {}
}
