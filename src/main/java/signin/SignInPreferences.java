/*
 * Keeps the default Google sign-in account and options as strings in a private SharedPreferences
 * file, behind a lazily created singleton. A default-account key holds an id, and the per-account
 * entries are keyed as base:id. Readers look up the id first, then parse the matching entry,
 * returning null if the id is empty, the entry is missing or parsing throws JSONException. Every
 * preference access takes the instance lock, while the static lock guards only singleton creation.
 */
package signin;

import annotations.PublicApi;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import threading.LockedBy;

import validation.Checks;

import org.json.JSONException;

import app.compat.SkipMarker;

@PublicApi
public class SignInPreferences {

    public static final Lock instanceLock = new ReentrantLock();

    @LockedBy("sLk")
    @Nullable
    public static SignInPreferences instance;

    /**
     * Taken and released around each single preference access, so a multi-step method such as
     * saveDefaultAccount takes it once per write.
     */
    public final Lock lock = new ReentrantLock();

    @LockedBy("mLk")
    public final SharedPreferences preferences;

    @SkipMarker
    public SignInPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @PublicApi
    @NonNull
    public static SignInPreferences getInstance(@NonNull Context context) {
        Checks.checkNotNull(context);

        instanceLock.lock();

        try {
            // Stores the application context, not the caller's, so the long-lived singleton holds
            // no short-lived context. Later calls ignore their context argument.
            if (instance == null)
                instance = new SignInPreferences(context.getApplicationContext());

            return instance;
        }
        finally {
            instanceLock.unlock();
        }
    }

    public static final String buildKey(String base, String id) {
        // String.valueOf turns a null id into "null", so sizing never throws. For example, base
        // googleSignInAccount with id 123 yields googleSignInAccount:123.
        int idLength = String.valueOf(id).length();
        return new StringBuilder(base.length() + 1 + idLength).append(base).append(":").append(id).toString();
    }

    /**
     * The id must be read before its key is removed, because the id names the two per-account
     * entries deleted afterwards.
     */
    public final void migrateLegacyKeys() {
        String accountId = getString("defaultGoogleSignInAccount");
        remove2("defaultGoogleSignInAccount");

        // An empty or missing id means there are no per-account entries to delete.
        if (TextUtils.isEmpty(accountId))
            return;

        remove2(buildKey("googleSignInAccount", accountId));
        remove2(buildKey("googleSignInOptions", accountId));
    }

    @PublicApi
    public void clear2() {
        lock.lock();

        try {
            // Removes every key, including refreshToken. apply() updates memory at once and writes
            // to disk asynchronously.
            preferences.edit().clear().apply();
        }
        finally  {
            lock.unlock();
        }
    }

    @PublicApi
    @Nullable
    public GoogleSignInAccount getDefaultSignInAccount() {
        String accountId = getString("defaultGoogleSignInAccount");

        if (!TextUtils.isEmpty(accountId)) {
            // The stored default id selects which per-account entry to parse.
            String signInAccountString = getString(buildKey("googleSignInAccount", accountId));

            if (signInAccountString != null) {
                try {
                    // A malformed stored string throws JSONException, which is swallowed so the
                    // caller just gets null.
                    GoogleSignInAccount signInAccount = GoogleSignInAccount.o000O000(signInAccountString);
                    return signInAccount;
                }
                catch (JSONException e) {
                }
            }
        }

        return null;
    }

    @PublicApi
    @Nullable
    public GoogleSignInOptions getDefaultSignInOptions() {
        String accountId = getString("defaultGoogleSignInAccount");

        if (!TextUtils.isEmpty(accountId)) {
            // Same two-step lookup as getDefaultSignInAccount, under the options key.
            String signInOptionsString = getString(buildKey("googleSignInOptions", accountId));

            if (signInOptionsString != null) {
                try {
                    GoogleSignInOptions signInOptions = GoogleSignInOptions.o0000oO0(signInOptionsString);
                    return signInOptions;
                }
                catch (JSONException e) {
                }
            }
        }

        return null;
    }

    @PublicApi
    public void saveDefaultAccount(@NonNull GoogleSignInAccount signInAccount,
                                   @NonNull GoogleSignInOptions signInOptions) {

        Checks.checkNotNull(signInAccount);
        Checks.checkNotNull(signInOptions);

        // The value from o000OoO becomes both the default pointer and the suffix of both entry
        // keys.
        String accountId = signInAccount.o000OoO();
        putString2("defaultGoogleSignInAccount", accountId);

        Checks.checkNotNull(signInAccount);
        Checks.checkNotNull(signInOptions);

        String accountId2 = signInAccount.o000OoO();
        // Both entries share that suffix, so the two getDefault methods reach them through the
        // pointer.
        putString2(buildKey("googleSignInAccount", accountId2), signInAccount.o000O0o());
        putString2(buildKey("googleSignInOptions", accountId2), signInOptions.o0000ooO());
    }

    @PublicApi
    @Nullable
    public String getRefreshToken() {
        // Only read here; this class never writes refreshToken.
        return getString("refreshToken");
    }

    @Nullable
    public final String getString(@NonNull String key) {
        lock.lock();

        try {
            // Returns null when the key is absent.
            return preferences.getString(key, null);
        }
        finally {
            lock.unlock();
        }
    }

    public final void remove2(@NonNull String key) {
        lock.lock();

        try {
            preferences.edit().remove(key).apply();
        }
        finally {
            lock.unlock();
        }
    }

    public final void putString2(@NonNull String key, @NonNull String value) {
        lock.lock();

        try {
            preferences.edit().putString(key, value).apply();
        }
        finally {
            lock.unlock();
        }
    }
}
