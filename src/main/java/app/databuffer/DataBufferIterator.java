package app.databuffer;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

import common.internal.Preconditions;

/**
 * Iterator over the elements of a {@link DataBuffer}. It does not support
 * {@link Iterator#remove()}, and any attempt to use it will cause an {@link
 * UnsupportedOperationException} to be thrown.
 */
@PublicApi
public class DataBufferIterator<T> implements Iterator<T> {
    @NonNull
    public final DataBuffer<T> buffer;
    public int position;

    public DataBufferIterator(@NonNull DataBuffer<T> buffer) {
        this.buffer = Preconditions.checkNotNull(buffer);
        // Starts before the first element, so the first call to next() moves to index 0.
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        // True while at least one index remains past the current one; with an empty buffer (count
        // 0) this is -1 < -1, which is false.
        return position < buffer.getCount() - 1;
    }

    @Override
    @NonNull
    public T next() {
        // Checks before advancing, so position never moves past the last index and the message
        // reports where it stopped.
        if (!hasNext()) {
            int currentPosition = position;
            StringBuilder sb = new StringBuilder(46);
            sb.append("Cannot advance the iterator beyond ");
            sb.append(currentPosition);
            throw new NoSuchElementException(sb.toString());
        }

        // Pre-increment, so position always holds the index of the element last returned.
        return buffer.get(++position);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
