/*
 * Single-method callback for launching an IntentSender; its seven parameters match
 * Activity.startIntentSenderForResult, and a failed send reaches the caller as
 * SendIntentException.
 */
package app.intent;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IntentLauncher {
    void launch(@NonNull final IntentSender pendingIntent, final int requestCode, @Nullable final Intent fillInIntent, final int flagsMask, final int flagsValues, final int extraFlags, @Nullable final Bundle options) throws IntentSender.SendIntentException;
}
