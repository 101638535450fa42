/*
 * Fans buffer change events out to a set of listeners. Each range or onChanged call is forwarded
 * unchanged to every listener in the set at that moment. Listeners join through onAttached, leave
 * through onDetached, and are all dropped by clearObservers. Because the set is a HashSet, an
 * equal listener attached twice is held once and gets each event once, and the order of delivery
 * across listeners is not defined.
 */
package app.databuffer;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Iterator;

public final class ChangeNotifier implements BufferChangeListener, BufferChangeListener.BufferObserver {
    /**
     * Must not be modified while a dispatch loop is iterating it. HashSet iterators are fail-fast
     * and would throw ConcurrentModificationException.
     */
    public HashSet<BufferChangeListener> listeners;

    public ChangeNotifier() {
        listeners = new HashSet<>();
    }

    /**
     * True while at least one listener is attached and has not been detached or cleared.
     */
    public boolean hasListeners() {

        return !listeners.isEmpty();
    }

    @Override
    public void onItemRangeInserted(int index, int count) {
        BufferChangeListener data;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            data = (BufferChangeListener) it.next();
            data.onItemRangeInserted(index, count);
        }
    }

    @Override
    public void onItemRangeMoved(int oldIndex, int newIndex, int mapWidth) {
        BufferChangeListener data;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            data = (BufferChangeListener) it.next();
            data.onItemRangeMoved(oldIndex, newIndex, mapWidth);
        }
    }

    @Override
    public void onItemRangeRemoved(int index, int count) {
        BufferChangeListener data;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            data = (BufferChangeListener) it.next();
            data.onItemRangeRemoved(index, count);
        }
    }

    @Override
    public void onItemRangeChanged(int index, int count) {
        BufferChangeListener data;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            data = (BufferChangeListener) it.next();
            data.onItemRangeChanged(index, count);
        }
    }

    @Override
    public void onChanged() {
        BufferChangeListener data;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            data = (BufferChangeListener) it.next();
            data.onChanged();
        }
    }

    @Override
    public void onAttached( @NonNull BufferChangeListener observer) {
        // Attaching an observer adds it to the listeners, so it starts receiving callbacks.
        listeners.add(observer);
    }

    @Override
    public void onDetached( @NonNull  BufferChangeListener observer) {
        // Detaching an observer removes it from the listeners, so it stops receiving callbacks.
        listeners.remove(observer);
    }

    /**
     * Empties the set at once. Later events reach nobody until onAttached adds a listener again.
     */
    public void clearObservers() {
        listeners.clear();
    }
}
