/*
 * Helpers for paging through a DataBuffer. freezeAll copies every item out of a buffer and then
 * closes it. The token checks look for a non-null next or previous page token string in the
 * buffer's metadata Bundle.
 */
package app.databuffer;

import annotations.PublicApi;

import android.os.BaseBundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class PageTokens {

    @PublicApi
    @NonNull
    public static final String NEXT_PAGE_TOKEN = "next_page_token";

    @PublicApi @NonNull
    public static final String PREV_PAGE_TOKEN = "prev_page_token";

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeAll(@NonNull final DataBuffer<E> dataBuffer) {
        final int count = dataBuffer.getCount();
        final ArrayList<Object> entries = new ArrayList<Object>(count);
        // The buffer is closed in finally even if a freeze throws, so callers must not read it
        // afterwards.
        try {
            for (final Freezable freezable : dataBuffer) {
                entries.add(freezable.freeze());
            }
            return (ArrayList)entries;
        }
        finally {
            dataBuffer.close();
        }
    }

    public static boolean hasData(@NonNull final DataBuffer<?> dataBuffer) {
        // A null buffer counts as having no data instead of throwing.
        return dataBuffer != null && dataBuffer.getCount() > 0;
    }

    public static boolean hasNextPageToken(@NonNull final DataBuffer<?> dataBuffer) {
        // Missing metadata means no token. The key string read here equals NEXT_PAGE_TOKEN.
        final BaseBundle metadata = dataBuffer.getMetadata();
        return metadata != null && metadata.getString("next_page_token") != null;
    }

    public static boolean hasPrevPageToken(@NonNull final DataBuffer<?> dataBuffer) {
        // Same check as hasNextPageToken, using the key equal to PREV_PAGE_TOKEN.
        final BaseBundle metadata = dataBuffer.getMetadata();
        return metadata != null && metadata.getString("prev_page_token") != null;
    }
}
