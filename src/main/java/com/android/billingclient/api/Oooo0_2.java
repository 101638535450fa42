/*
 * Single-method callback that receives one non-null o000oOoO_2 result.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface Oooo0_2 {
    void OooO00o(@NonNull o000oOoO_2 result);
}
