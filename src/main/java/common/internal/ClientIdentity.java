package common.internal;

import androidx.annotation.Nullable;

/**
 * Represents a connected client.
 */
public final class ClientIdentity {


    public final String packageName;

    @Nullable
    public final String label;

    public final boolean enabled;

    public final int code;


    /**
     * The third argument is ignored, uid becomes the code and moduleInstall becomes the enabled
     * flag, so the parameter order here differs from the field order.
     */
    public ClientIdentity(String packageName, @Nullable String label, boolean unusedFlag, int uid, boolean moduleInstall) {

        this.packageName = packageName;
        this.label = label;
        this.enabled = moduleInstall;
        this.code = uid;
    }

    /**
     * Gets the uid of the client.
     *
     * @return uid of the client
     */
    public final int getCode() {
        // This is the uid passed to the constructor.
        return this.code;
    }

    /**
     * Returns the package name of the client.
     */
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns the client's label, or null if it has none.
     */
    @Nullable
    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns whether the client is a module install.
     */
    public final boolean isEnabled() {
        // Holds the constructor's moduleInstall argument, not its third flag.
        return this.enabled;
    }
}
