/*
 * Wraps any oOO00OO and forwards each interface call to it unchanged. The typed getters are built
 * on the delegate's OooO0OO with a fixed index and a cast, matching the indices
 * InternalMeasurementBridge switches on, and getMap calls OooO0Oo with null strings. Results pass
 * through as the delegate returns them.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.oO0OO00o;
import com.google.android.gms.measurement.internal.oOO00OO;
import com.google.android.gms.measurement.internal.oOo000Oo;

import java.util.List;
import java.util.Map;

import common.internal.Preconditions;

public final class RemoteMeasurementBridge extends MeasurementBridge {

  public final oOO00OO delegate;

  public RemoteMeasurementBridge(oOO00OO delegate) {
    super(null);
    // Rejects a null delegate at construction instead of on the first forwarded call.
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
  }

  @Override
  public final void OooO(final String first, final String second, final Bundle bundle) {
    delegate.OooO(first, second, bundle);
  }

  @Override
  public final void OooO00o(final oOo000Oo listener) {
    delegate.OooO00o(listener);
  }

  @Override
  public final List OooO0O0(final String first, final String second) {
    return delegate.OooO0O0(first, second);
  }

  @Override
  public final Object OooO0OO(final int type) {
    return delegate.OooO0OO(type);
  }

  @Override
  public final Map OooO0Oo(final String first, final String second, final boolean flag) {
    return delegate.OooO0Oo(first, second, flag);
  }

  @Override
  public final void OooO0o(final Bundle bundle) {
    delegate.OooO0o(bundle);
  }

  @Override
  public final void OooO0o0(
      final String first, final String second, final Bundle bundle, final long number) {
    delegate.OooO0o0(first, second, bundle, number);
  }

  @Override
  public final void OooO0oO(final String first, final String second, final Bundle bundle) {
    delegate.OooO0oO(first, second, bundle);
  }

  @Override
  public final void OooO0oo(oO0OO00o eventListener) {
    delegate.OooO0oo(eventListener);
  }

  @Override
  public final void OooOO0(oOo000Oo listener) {
    delegate.OooOO0(listener);
  }

  @Override
  public final Boolean getBoolean() {
    // Index 4 takes the default branch in InternalMeasurementBridge.OooO0OO; the cast throws
    // ClassCastException if the delegate returns a value of another type.
    return (Boolean) delegate.OooO0OO(4);
  }

  @Override
  public final Double getDouble() {
    return (Double) delegate.OooO0OO(2);
  }

  @Override
  public final Long getLong() {
    return (Long) delegate.OooO0OO(1);
  }

  @Override
  public final Integer getInteger() {
    return (Integer) delegate.OooO0OO(3);
  }

  @Override
  public final String getString() {
    return (String) delegate.OooO0OO(0);
  }

  @Override
  public final Map getMap(final boolean includeGoogle) {
    // Passes null for both strings and forwards the flag, returning the delegate's map with no
    // filtering here.
    return delegate.OooO0Oo(null, null, includeGoogle);
  }

  @Override
  public final void OooOOoo(String value) {
    delegate.OooOOoo(value);
  }

  @Override
  public final void OooOo0O(String value) {
    delegate.OooOo0O(value);
  }

  @Override
  public final String zzh() {
    return delegate.zzh();
  }

  @Override
  public final String zzi() {
    return delegate.zzi();
  }

  @Override
  public final String zzj() {
    return delegate.zzj();
  }

  @Override
  public final String zzk() {
    return delegate.zzk();
  }

  @Override
  public final int zza(String value) {
    // Returns the delegate's value, not a fixed number.
    return delegate.zza(value);
  }

  @Override
  public final long zzb() {
    return delegate.zzb();
  }
}
