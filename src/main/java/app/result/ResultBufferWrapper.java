/*
 * Exposes a data buffer that is also a Result through the DataBuffer interface by delegating every
 * call to the buffer held in ResultHolder. With the no-argument constructor the held value starts
 * null, so setValue must run before any delegating method is called.
 */
package app.result;

import app.databuffer.AbstractDataBuffer;
import app.databuffer.DataBuffer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.PublicApi;

import java.util.Iterator;

@PublicApi
public class ResultBufferWrapper<T, R extends AbstractDataBuffer<T> & Result> extends ResultHolder<R> implements DataBuffer<T> {
    @PublicApi
    public ResultBufferWrapper() {
    }

    @Override
    @NonNull
    public final Iterator<T> getIterator() {
        return ((AbstractDataBuffer) getValue()).bufferIterator();
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return ((AbstractDataBuffer) getValue()).getMetadata();
    }

    @Override
    public final void close() {
        ((AbstractDataBuffer) getValue()).close();
    }

    @Override
    @NonNull
    public final T get(int i) {
        return (T) ((AbstractDataBuffer) getValue()).get(i);
    }

    @Override
    public final int getCount() {
        return ((AbstractDataBuffer) getValue()).getCount();
    }

    @Override
    public final boolean isClosed() {
        return ((AbstractDataBuffer) getValue()).isClosed();
    }

    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return ((AbstractDataBuffer) getValue()).iterator();
    }

    @Override
    public final void release() {
        ((AbstractDataBuffer) getValue()).release();
    }

    @PublicApi
    public ResultBufferWrapper(@NonNull R r) {
        super(r);
    }
}
