package app.state;

import androidx.annotation.NonNull;

/**
 * Listener interface for state updates.
 */
public interface StateListener<StateT> {

  /**
   * The state must not be null.
   */
  void onStateUpdated(@NonNull StateT state);
}
