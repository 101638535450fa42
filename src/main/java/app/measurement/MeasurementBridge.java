/*
 * Abstract base for the measurement bridges, adding typed getters and a map getter to the oOO00OO
 * interface.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.oOO00OO;

import java.util.Map;

public abstract class MeasurementBridge implements oOO00OO {

  /**
   * The argument is ignored.
   */
  public MeasurementBridge(ConstructorMarker def) {}

  public abstract Boolean getBoolean();

  public abstract Double getDouble();

  public abstract Long getLong();

  public abstract Integer getInteger();

  public abstract String getString();

  public abstract Map getMap(boolean includeGoogle);
}
