/*
 * Adapts an in-process oO0OoOO0 measurement service to the MeasurementBridge contract by
 * forwarding each call to one of its components. Most calls go to the oOO00O0 object cached from
 * Oooo0() at construction. OooO fetches that object again, OooOOoo and OooOo0O go through
 * OooOoO0(), and zzb goes through Oooo0oO(). The typed getters call the same eventManager methods
 * that OooO0OO picks by index, so both ways of reading a value agree. No state is kept beyond the
 * two final references.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.measurement.internal.oO0OO00o;
import com.google.android.gms.measurement.internal.oO0OoOO0;
import com.google.android.gms.measurement.internal.oOO00O0;
import com.google.android.gms.measurement.internal.oOo000Oo;
import com.google.android.gms.measurement.internal.zzli;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.internal.Preconditions;

public final class InternalMeasurementBridge extends MeasurementBridge {

  public final oO0OoOO0 measurementService;
  /**
   * Read once in the constructor, so later calls share this instance rather than asking the
   * service again.
   */
  public final oOO00O0 eventManager;

  public InternalMeasurementBridge(@NonNull oO0OoOO0 measurementService) {
    super(null);
    // Rejects a null service before Oooo0() is called on it.
    Preconditions.checkNotNull(measurementService);
    this.measurementService = measurementService;
    eventManager = this.measurementService.Oooo0();
  }

  @Override
  public final void OooO(final String first, final String second, final Bundle bundle) {
    // Calls Oooo0() afresh instead of using the cached eventManager.
    measurementService.Oooo0().OooOOO0(first, second, bundle);
  }

  @Override
  public final void OooO00o(final oOo000Oo listener) {
    eventManager.Oooo0oO(listener);
  }

  @Override
  public final List OooO0O0(final String first, final String second) {
    return eventManager.OoooOoO(first, second);
  }

  // The index selects the value type: 0 string, 1 long, 2 double, 3 integer, otherwise boolean.
  @Override
  public final Object OooO0OO(final int type) {
    // Any index outside 0 to 3, such as 4 or -1, reaches the default branch and returns the same
    // value as getBoolean().
    switch (type) {
      default:
        return eventManager.OoooO0();
      case 3:
        return eventManager.OoooO();
      case 2:
        return eventManager.OoooO0O();
      case 1:
        return eventManager.OoooOO0();
      case 0:
        return eventManager.OoooOo0();
    }
  }

  @Override
  public final Map OooO0Oo(final String first, final String second, final boolean flag) {
    return eventManager.Ooooo00(first, second, flag);
  }

  @Override
  public final void OooO0o(final Bundle bundle) {
    eventManager.OooOooO(bundle);
  }

  @Override
  public final void OooO0o0(
      final String first, final String second, final Bundle bundle, final long number) {
    // The two boolean arguments are fixed to true and false, so callers only choose the strings,
    // bundle and number.
    eventManager.OooOOo(first, second, bundle, true, false, number);
  }

  @Override
  public final void OooO0oO(final String first, final String second, final Bundle bundle) {
    eventManager.OooOOo0(first, second, bundle);
  }

  @Override
  public final void OooO0oo(oO0OO00o eventListener) {
    eventManager.Oooo00o(eventListener);
  }

  @Override
  public final void OooOO0(oOo000Oo listener) {
    eventManager.OooOo(listener);
  }

  @Override
  public final Boolean getBoolean() {
    return eventManager.OoooO0();
  }

  @Override
  public final Double getDouble() {
    return eventManager.OoooO0O();
  }

  @Override
  public final Long getLong() {
    return eventManager.OoooOO0();
  }

  @Override
  public final Integer getInteger() {
    return eventManager.OoooO();
  }

  @Override
  public final String getString() {
    return eventManager.OoooOo0();
  }

  @Override
  public final Map getMap(final boolean includeGoogle) {
    List attributes = eventManager.OoooOoo(includeGoogle);
    // Sized to the attribute count, but entries with a null value are skipped, so three attributes
    // with one null value give two entries keyed by OooOOo.
    ArrayMap map = new ArrayMap(attributes.size());
    Iterator iterator = attributes.iterator();
    for (; ; ) {
      if (!iterator.hasNext()) {
        return map;
      }
      zzli attribute = (zzli) iterator.next();
      Object value = attribute.o0000OOO();
      if (value != null) {
        map.put(attribute.OooOOo, value);
      }
    }
  }

  @Override
  public final void OooOOoo(String value) {
    // The second argument is read from OooO00o().OooO0OO() at call time.
    measurementService.OooOoO0().OooOO0(value, measurementService.OooO00o().OooO0OO());
  }

  @Override
  public final void OooOo0O(String value) {
    measurementService.OooOoO0().OooOO0O(value, measurementService.OooO00o().OooO0OO());
  }

  @Override
  public final String zzh() {
    // zzh and zzk both return o000oOoO().
    return eventManager.o000oOoO();
  }

  @Override
  public final String zzi() {
    return eventManager.OoooOOO();
  }

  @Override
  public final String zzj() {
    return eventManager.OoooOOo();
  }

  @Override
  public final String zzk() {
    return eventManager.o000oOoO();
  }

  @Override
  public final int zza(String value) {
    eventManager.OoooO00(value);
    // Any input gives 25; the result of OooooO00 is not used.
    return 25;
  }

  @Override
  public final long zzb() {
    return measurementService.Oooo0oO().oo000o();
  }
}
