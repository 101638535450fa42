/*
 * Base class for data buffers backed by a nullable DataHolder. Count, metadata and closed state
 * are all read from the holder. A missing holder is treated as empty: count 0, no metadata, and
 * reported as closed. close simply calls release, which closes the holder, and subclasses supply
 * get.
 */
package app.databuffer;

import annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {

    @PublicApi @Nullable
    public final DataHolder dataHolder;

    @PublicApi
    public AbstractDataBuffer(@Nullable final DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override
    @NonNull
    public Iterator<T> bufferIterator() {
        return new BufferIterator<>(this);
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return dataHolder == null ? null : dataHolder.getMetadata();
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public int getCount() {
        return dataHolder == null ? 0 : dataHolder.getCount();
    }

    @Deprecated
    @Override
    public boolean isClosed() {
        // With no holder this returns true, so a holder-less buffer never reports itself as open.
        return dataHolder == null || dataHolder.isClosed();
    }

    @Override
    @NonNull
    public Iterator<T> iterator() {
        return new DataBufferIterator<>(this);
    }

    @Override
    public void release() {
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public abstract T get(int index);
}
