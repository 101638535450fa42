/*
 * Holds consent request options in final fields filled from a nested builder. Builder setters
 * store the under-age flag, publisher id and debug settings and return the builder for chaining;
 * build() passes the builder to the constructor, which copies each value out through the builder's
 * static read helpers. Changes made to a builder after build() do not affect objects already
 * built. The publisher id and debug settings stay null unless set, and the under-age flag defaults
 * to false.
 */
package app.consent;

import annotations.PublicApi;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * Parameters for a consent request.
 */
public class ConsentRequestParameters {
    public final boolean underAgeOfConsent;
    @Nullable
    public final ConsentDebugSettings debugSettings;
    @Nullable
    public final String publisherId;

    /**
     * The action argument is never read, and build() passes null for it.
     */
    public ConsentRequestParameters(final ConsentRequestParameters.Builder builder, final ActivityCreateAction activityCreateAction) {
        this.underAgeOfConsent = ConsentRequestParameters.Builder.readUnderAgeOfConsent(builder);
        this.publisherId = ConsentRequestParameters.Builder.readPublisherId(builder);
        this.debugSettings = ConsentRequestParameters.Builder.readDebugSettings(builder);
    }

    /** Get debug settings. */
    @RecentlyNullable
    public ConsentDebugSettings getDebugSettings() {
        return this.debugSettings;
    }

    /** Returns true if under age of consent. */
    public boolean isUnderAgeOfConsent() {
        return this.underAgeOfConsent;
    }

    /** Returns the publisher id. */
    @RecentlyNullable
    public final String getPublisherId() {
        return this.publisherId;
    }

    /**
     * Its fields are public and mutable, so code can also assign them directly, bypassing the
     * setters.
     */
    public static final class Builder {

        public boolean underAgeOfConsent;
        @Nullable
        public String publisherId;
        @Nullable
        public ConsentDebugSettings debugSettings;

        /**
         * Static readers used by the outer constructor; each returns the field as is, null
         * included.
         */
        public static String readPublisherId(ConsentRequestParameters.Builder builder) {
            return builder.publisherId;
        }

        public static ConsentDebugSettings readDebugSettings(ConsentRequestParameters.Builder builder) {
            return builder.debugSettings;
        }

        public static boolean readUnderAgeOfConsent(ConsentRequestParameters.Builder builder) {
            return builder.underAgeOfConsent;
        }

        /** Build the ConsentRequestParameters object based on the values from the builder. */
        @RecentlyNonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this, null);
        }

        /**
         * Sets the publisher id.
         */
        @RecentlyNonNull
        @PublicApi
        public ConsentRequestParameters.Builder setPublisherId(@Nullable final String publisherId) {
            // Null is accepted and clears any id set earlier.
            this.publisherId = publisherId;
            return this;
        }

        /** Parameters to configure debug behavior. */
        @RecentlyNonNull
        public ConsentRequestParameters.Builder setDebugSettings(
                @Nullable final ConsentDebugSettings debugSettings) {
            // Passing null removes previously set debug settings.
            this.debugSettings = debugSettings;
            return this;
        }

        /**
         * Sets whether the user is considered under the age of consent.
         */
        @RecentlyNonNull
        public ConsentRequestParameters.Builder setUnderAgeOfConsent(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }
    }
}
