/*
 * Contract for an indexed, iterable collection that can be closed or released, with optional
 * Bundle metadata and two iterator forms.
 */
package app.databuffer;

import annotations.PublicApi;

import app.result.Releasable;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.util.Iterator;

public interface DataBuffer<T> extends Iterable<T>, Releasable, Closeable {
    @NonNull
    Iterator<T> bufferIterator();

    @PublicApi
    @Nullable
    Bundle getMetadata();

    @Override
    void close();

    T get(int index);

    int getCount();

    @Deprecated
    boolean isClosed();

    @Override
    @NonNull
    Iterator<T> iterator();

    @Override
    void release();
}
