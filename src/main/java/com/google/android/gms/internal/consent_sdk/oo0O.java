/*
 * Iterator that yields its single stored value once; a second next() throws
 * NoSuchElementException.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.NoSuchElementException;

/** Iterator over a single element. */
public final class oo0O extends o00OO
{
  /**
   * Stays false until next() returns the value, and is never reset.
   */
  public boolean OooOOo0;
  public final Object OooOOo;

  public oo0O(Object value)
  {
    OooOOo = value;
  }

  @Override
  public final boolean hasNext()
  {
    return !OooOOo0;
  }

  @Override
  public final Object next()
  {
    if (OooOOo0)
    {
      throw new NoSuchElementException();
    }
    OooOOo0 = true;
    return OooOOo;
  }
}
