/*
 * String constants for OAuth scopes. Most are full URLs under the googleapis auth path. EMAIL,
 * OPENID and PROFILE are instead the bare scope names "email", "openid" and "profile". Some
 * constants are marked PublicApi, and PLUS_LOGIN is deprecated.
 */
package account.picker;

import annotations.PublicApi;

import androidx.annotation.NonNull;

public final class OAuthScopes {
    @NonNull
    public static final String APPSTATE = "https://www.googleapis.com/auth/appstate";
    @NonNull
    public static final String DATASTORE_MOBILE = "https://www.googleapis.com/auth/datastoremobile";
    @PublicApi
    @NonNull
    public static final String DRIVE = "https://www.googleapis.com/auth/drive";
    @NonNull
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";
    @PublicApi
    @NonNull
    public static final String DRIVE_APPS = "https://www.googleapis.com/auth/drive.apps";
    @NonNull
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
    /**
     * A bare scope name, not a URL like most constants here.
     */
    @NonNull
    public static final String EMAIL = "email";
    @NonNull
    public static final String GAMES = "https://www.googleapis.com/auth/games";
    @PublicApi
    @NonNull
    public static final String GAMES_LITE_SCOPE = "https://www.googleapis.com/auth/games_lite";
    @PublicApi
    @NonNull
    public static final String OPENID = "openid";
    @Deprecated
    @NonNull
    public static final String PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
    @NonNull
    public static final String PLUS_ME = "https://www.googleapis.com/auth/plus.me";
    @NonNull
    public static final String PROFILE = "profile";
    @PublicApi
    @NonNull
    public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";
    @PublicApi
    @NonNull
    public static final String USERINFO_PROFILE = "https://www.googleapis.com/auth/userinfo.profile";
}
