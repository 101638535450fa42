package app.databuffer;

import androidx.annotation.NonNull;

/**
 * Listener that is notified when the contents of a {@link DataBuffer} change.
 */
public interface BufferChangeListener {

    /** Notifies the listener that the contents of the buffer have changed at a high level. */
    void onChanged();

    /**
     * Notifies the listener that a range of items have changed in place.
     */
    void onItemRangeChanged(int positionStart, int itemCount);

    /** Notifies the listener that a range of items have been inserted into the buffer. */
    void onItemRangeInserted(int positionStart, int itemCount);

    /** Notifies the listener that a range of items have been removed from the buffer. */
    void onItemRangeRemoved(int positionStart, int itemCount);

    /**
     * Notifies the listener that a range of items have moved from one position to another.
     */
    void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    /**
     * Receives each listener as it is attached to or detached from a source of change events.
     */
    interface BufferObserver {
        void onAttached(@NonNull BufferChangeListener listener);

        void onDetached(@NonNull BufferChangeListener listener);
    }
}
