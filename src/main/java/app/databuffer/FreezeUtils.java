/*
 * Turns collections of Freezable elements into new ArrayLists of their frozen values in source
 * order. There is one helper each for lists, arrays and any Iterable.
 */
package app.databuffer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class FreezeUtils {

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeList(@NonNull final ArrayList<E> list) {
        // Pre-sized to the source length, since exactly one frozen value is added per element. A
        // null element throws NullPointerException when freeze is called on it.
        final ArrayList<Object> list2 = new ArrayList<Object>(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(list.get(i).freeze());
        }
        // Raw cast back to ArrayList<T>; every element came from freeze(), so each is a T.
        return (ArrayList)list2;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@NonNull final E[] array) {
        final ArrayList<Object> list = new ArrayList<Object>(array.length);
        for (int i = 0; i < array.length; ++i) {
            list.add(array[i].freeze());
        }
        return (ArrayList)list;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(@NonNull final Iterable<E> iterable) {
        // A general Iterable has no known size, so the list grows as items are added.
        final ArrayList<T> list = new ArrayList<T>();
        final Iterator<E> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().freeze());
        }
        return list;
    }
}
