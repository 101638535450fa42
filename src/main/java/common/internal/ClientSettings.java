/*
 * Bundles per-client connection settings: an optional account, required scopes, per-API optional
 * scope settings, flags, a view, a package name, an attribution tag and sign-in options, plus one
 * mutable session id. The main constructor turns null inputs into empty collections or
 * SignInOptions.DEFAULT. It also computes allScopes once, as the union of the required scopes and
 * every optional API's scopes. Builder collects the account, scopes, package name and attribution
 * tag, then calls that constructor with no optional APIs, zero flags and no view.
 */
package common.internal;

import annotations.PublicApi;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import app.compat.SkipMarker;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import nullness.NullableAnnotation;

import signin.api.SignInOptions;

@PublicApi
@SkipMarker
public final class ClientSettings
{
    @NullableAnnotation
    public final Account account;
    /**
     * Required scopes, held as an unmodifiable view of the caller's set, or an empty set when null
     * was passed.
     */
    public final Set<Scope> scopes;
    /**
     * A snapshot union taken in the constructor; later changes to the caller's scope set or to the
     * map's values are not reflected here.
     */
    public final Set<Scope> allScopes;
    /**
     * Kept by reference as passed, not wrapped; an empty map replaces null.
     */
    public final Map<OooO00o_2<?>, OptionalApiSettings> optionalApiSettings;
    @NullableAnnotation
    public final View view;
    public final int clientFlags;
    public final String packageName;
    public final String attributionTag;
    public final SignInOptions signInOptions;
    /**
     * The only non-final field; it stays null until setSessionId is called.
     */
    public Integer sessionId;
    
    @PublicApi
    public ClientSettings(@NonNull final Account account, @NonNull final Set<Scope> set, @NonNull final Map<OooO00o_2<?>, OptionalApiSettings> map, final int n, @NullableAnnotation final View view, @NonNull final String s, @NonNull final String s2, @NullableAnnotation final SignInOptions signInOptions) {
        // Delegates to the full constructor with false for the trailing boolean.
        this(account, set, map, n, view, s, s2, signInOptions, false);
    }
    
    @PublicApi
    @NonNull
    public static ClientSettings createDefault(@NonNull final Context context) {
        // Builds settings from the context through a builder class and returns the result of its
        // OooOOOo call.
        return new com.google.android.gms.common.api.OooO0OO_2.OooO00o_2(context).OooOOOo();
    }
    
    @PublicApi
    @NonNull
    public Set<Scope> getRequiredScopes() {
        return this.scopes;
    }
    
    @PublicApi
    @Nullable
    public Account getAccount() {
        return this.account;
    }
    
    @Deprecated
    @PublicApi
    @Nullable
    public String getAccountName() {
        final Account account = this.account;
        String name;
        if (account != null) {
            name = account.name;
        }
        else {
            name = null;
        }
        return name;
    }
    
    @PublicApi
    @NonNull
    public Account getAccountOrDefault() {
        final Account account = this.account;
        if (account != null) {
            return account;
        }
        // With no account set, a placeholder name with the "com.google" type is returned, built as
        // a fresh Account on each call.
        return new Account("<<default account>>", "com.google");
    }
    
    @PublicApi
    @NonNull
    public Set<Scope> getScopesForApi(@NonNull final OooO00o_2<?> api) {
        // Example: required {A} and optional settings for api holding {B} give a new set {A, B}.
        // If api has no entry, or its scopes are empty, the shared required set itself is returned
        // without copying.
        final OptionalApiSettings optionalApiSettings = this.optionalApiSettings.get(api);
        if (optionalApiSettings != null && !optionalApiSettings.scopes.isEmpty()) {
            final HashSet scopes = new HashSet<Scope>(this.scopes);
            scopes.addAll(optionalApiSettings.scopes);
            return scopes;
        }
        return this.scopes;
    }
    
    @PublicApi
    @NonNull
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }
    
    @PublicApi
    public int getClientFlags() {
        return this.clientFlags;
    }
    
    @PublicApi
    @NonNull
    public String getPackageName() {
        return this.packageName;
    }
    
    @PublicApi
    @Nullable
    public View getView() {
        return this.view;
    }
    
    @NonNull
    public final SignInOptions getSignInOptions() {
        // Never null, because the constructor substitutes SignInOptions.DEFAULT for null options.
        return this.signInOptions;
    }
    
    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }
    
    @NonNull
    public final Map<OooO00o_2<?>, OptionalApiSettings> getOptionalApiSettings() {
        return this.optionalApiSettings;
    }
    
    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }
    
    public final void setSessionId(@NonNull final Integer sessionId) {
        this.sessionId = sessionId;
    }
    
    public ClientSettings(@NullableAnnotation final Account account, @NonNull final Set<Scope> set, @NonNull final Map<OooO00o_2<?>, OptionalApiSettings> optionalApiSettings, final int clientFlags, @NullableAnnotation final View view, @NonNull final String packageName, @NonNull final String attributionTag, @NullableAnnotation final SignInOptions signInOptions, final boolean b) {
        super();
        this.account = account;
        Object scopeSet;
        // A null scope set becomes an immutable empty set, so later reads and the union below
        // never see null.
        if (set == null) {
            scopeSet = Collections.emptySet();
        }
        else {
            scopeSet = Collections.unmodifiableSet((Set<?>)set);
        }
        this.scopes = (Set<Scope>)scopeSet;
        Object settingsMap;
        // Only the null case is replaced; a non-null map keeps its identity.
        if (optionalApiSettings == null) {
            settingsMap = Collections.emptyMap();
        }
        else {
            settingsMap = optionalApiSettings;
        }
        this.optionalApiSettings = (Map<OooO00o_2<?>, OptionalApiSettings>)settingsMap;
        this.view = view;
        this.clientFlags = clientFlags;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        SignInOptions options = null;
        // Null sign-in options fall back to SignInOptions.DEFAULT, which the non-null contract of
        // getSignInOptions depends on.
        chooseOptions: {
            if (signInOptions == null) {
                options = SignInOptions.DEFAULT;
                break chooseOptions;
            }
            options = signInOptions;
        }
        this.signInOptions = options;
        // Union of the required scopes and every optional API's scopes.
        final HashSet<Scope> combinedScopes = new HashSet<Scope>(this.scopes);
        final Iterator<OptionalApiSettings> iterator = this.optionalApiSettings.values().iterator();
        while (iterator.hasNext()) {
            combinedScopes.addAll(iterator.next().scopes);
        }
        // Example: scopes {A} with optional entries {B} and {A, C} give allScopes {A, B, C};
        // duplicates collapse in the HashSet.
        this.allScopes = Collections.unmodifiableSet(combinedScopes);
    }
    
    @PublicApi
    public static final class Builder
    {
        @NullableAnnotation
        public Account account;
        public ArraySet<Scope> scopes;
        public String packageName;
        public String attributionTag;
        public SignInOptions signInOptions;
        
        public Builder() {
            super();
            // Starts from the default options; no builder method here changes them, so build
            // passes them through as they are.
            this.signInOptions = SignInOptions.DEFAULT;
        }
        
        @PublicApi
        @NonNull
        public ClientSettings build() {
            // Passes null for the optional API map and the view, and 0 for flags. A builder with
            // no scopes added passes null scopes, which the constructor turns into an empty set.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.packageName, this.attributionTag, this.signInOptions, false);
        }
        
        @PublicApi
        @NonNull
        public Builder setPackageName(@NonNull final String packageName) {
            this.packageName = packageName;
            return this;
        }
        
        @NonNull
        public final Builder addAllScopes(@NonNull final Collection<Scope> c) {
            // The scope set is created on the first addAllScopes call. Repeated calls accumulate
            // into it, and ArraySet drops duplicates.
            if (this.scopes == null) {
                this.scopes = new ArraySet<Scope>();
            }
            this.scopes.addAll(c);
            return this;
        }
        
        @NonNull
        public final Builder setAccount(@NullableAnnotation final Account account) {
            this.account = account;
            return this;
        }
        
        @NonNull
        public final Builder setAttributionTag(@NonNull final String attributionTag) {
            this.attributionTag = attributionTag;
            return this;
        }
    }
}
