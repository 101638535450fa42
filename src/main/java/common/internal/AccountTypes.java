/*
 * Holds account-type string constants, with the single googleAccountType value also placed in a
 * list of related types.
 */
package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public final class AccountTypes
{
    @PublicApi
    @NonNull
    public static final String googleAccountType = "com.google";
    @NonNull
    public static final String[] accountTypes = { googleAccountType, "com.google.work", "cn.google" };
}
