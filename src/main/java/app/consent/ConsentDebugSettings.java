package app.consent;

import annotations.PublicApi;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.o00O00o0_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Settings used to configure the debug behavior of the SDK. These should be used for debug only.
 */
public class ConsentDebugSettings {
    /**
     * Final and fixed at construction. Later Builder changes do not affect an instance that
     * already exists.
     */
    public final boolean forceTesting;
    public final int debugGeography;

    /**
     * delegateCallback is accepted but never read. Only the builder's debugGeography is copied
     * here.
     */
    public ConsentDebugSettings(final boolean forceTesting, ConsentDebugSettings.Builder builder, DelegateCallback delegateCallback) {
        this.forceTesting = forceTesting;
        this.debugGeography = ConsentDebugSettings.Builder.readDebugGeography(builder);
    }

    /** Get debug geography. */
    public int getDebugGeography() {
        return debugGeography;
    }

    /**
     * Indicates whether testing should be forced.
     */
    public boolean isForceTesting() {
        return forceTesting;
    }

    /**
     * Builder class for {@link ConsentDebugSettings}.
     */
    public static class Builder {

        public boolean forceTesting;
        /**
         * Raw list that allows duplicates. build() only checks whether an id is contained, so
         * duplicates have no effect.
         */
        public final List testDeviceIds = new ArrayList();
        /**
         * Defaults to 0, DEBUG_GEOGRAPHY_DISABLED, until setDebugGeography is called.
         */
        public int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        public final Context context;

        public Builder(@RecentlyNonNull Context context) {
            // Keeps the application context, not the passed one, so the builder does not hold on
            // to an Activity.
            this.context = context.getApplicationContext();
        }

        public static int readDebugGeography(Builder builder) {
            return builder.debugGeography;
        }

        /**
         * Adds a test device id. Testing is forced on a device whose id was added.
         */
        @RecentlyNonNull
        public Builder addTestDeviceId(@RecentlyNonNull String deviceId) {
            this.testDeviceIds.add(deviceId);
            return this;
        }

        /**
         * Builds {@link ConsentDebugSettings} based on values set on the {@link
         * ConsentDebugSettings.Builder}.
         */
        @RecentlyNonNull
        public ConsentDebugSettings build() {

            // forceTesting ends up true if any of three conditions holds: o00O00o0_2.OooO0O0() is
            // true, the id from OooO00o(context) was added, or setForceTesting(true) was called.
            // It is false only when all three fail.
            return new ConsentDebugSettings(!o00O00o0_2.OooO0O0()
                    && !this.testDeviceIds.contains(o00O00o0_2.OooO00o(this.context))
                    && !this.forceTesting ? false : true, this, (DelegateCallback) null);
        }

        /**
         * Sets the debug geography.
         */
        @RecentlyNonNull
        public ConsentDebugSettings.Builder setDebugGeography(int debugGeography) {
            // The value is not checked against DebugGeography. Any int is stored.
            this.debugGeography = debugGeography;
            return this;
        }

        /**
         * Sets whether testing is forced.
         */
        @PublicApi
        @RecentlyNonNull
        public ConsentDebugSettings.Builder setForceTesting(final boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }
}
