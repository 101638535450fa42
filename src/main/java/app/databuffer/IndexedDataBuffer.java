/*
 * Groups consecutive DataHolder rows into entries: a new entry starts at each row whose
 * marker-column string differs from the previous row's. buildIndex scans the holder once, lazily
 * and under the instance lock, and records each entry's first row in rowStarts. get and getCount
 * both call buildIndex first. get then works out the entry's start row and how many rows it spans,
 * and passes both to the subclass's createEntry.
 */
package app.databuffer;

import annotations.PublicApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import common.internal.Preconditions;

@PublicApi
public abstract class IndexedDataBuffer<T> extends AbstractDataBuffer<T> {

    /**
     * Holds the first row of each entry, in ascending order, and is null until buildIndex runs.
     * For example, marker values A, A, B, B, B, C give [0, 2, 5].
     */
    public ArrayList<Integer> rowStarts;
    /**
     * Set once the scan finishes so later calls reuse rowStarts. Nothing in this class resets it.
     */
    public boolean indexed = false;

    @PublicApi
    public IndexedDataBuffer(@NonNull final DataHolder dataHolder) {
        super(dataHolder);
    }

    @PublicApi
    @NonNull
    public abstract T createEntry(int row, int richness);

    /**
     * Subclasses may name a column that marks a single-row entry as empty (richness 0) when its
     * value is null there. Returning null turns that check off.
     */
    @PublicApi
    @Nullable
    public String getOptionalColumn() {
        return null;
    }

    @PublicApi
    @NonNull
    public abstract String getMarkerColumn();

    /**
     * Maps an entry position to its first row; rowStarts must already be built. Positions outside
     * 0 to size - 1 throw IllegalArgumentException.
     */
    public final int getRowStart(final int position) {
        if (position < 0 || position >= this.rowStarts.size()) {
            final StringBuilder sb = new StringBuilder(53);
            sb.append("Position ");
            sb.append(position);
            sb.append(" is out of bounds for this buffer");
            throw new IllegalArgumentException(sb.toString());
        }
        return this.rowStarts.get(position);
    }

    public final void buildIndex() {
        synchronized (this) {
            if (!this.indexed) {
                // A null holder throws here. A holder with no rows leaves rowStarts empty, so
                // getCount returns 0.
                final int count = Preconditions.checkNotNull(this.dataHolder).getCount();

                this.rowStarts = new ArrayList<>();
                if (count > 0) {
                    this.rowStarts.add(0);
                    final String markerColumn = this.getMarkerColumn();
                    final int firstWindow = this.dataHolder.getWindowIndex(0);
                    // A null value in row 0 is accepted. Only rows from 1 on are checked, and a
                    // null there throws NullPointerException naming the column, the row and the
                    // window.
                    String lastValue = this.dataHolder.getString(markerColumn, 0, firstWindow);
                    // A new entry starts wherever the marker column value changes.
                    for (int i = 1; i < count; ++i) {
                        final int window = this.dataHolder.getWindowIndex(i);
                        String value = this.dataHolder.getString(markerColumn, i, window);
                        if (value == null) {
                            final StringBuilder sb = new StringBuilder(String.valueOf(markerColumn).length() + 78);
                            sb.append("Missing value for markerColumn: ");
                            sb.append(markerColumn);
                            sb.append(", at row: ");
                            sb.append(i);
                            sb.append(", for window: ");
                            sb.append(window);
                            throw new NullPointerException(sb.toString());
                        }
                        // equals against a null lastValue is false, so when row 0 was null, row 1
                        // always starts a new entry.
                        if (value.equals(lastValue)) {
                            continue;
                        }
                        this.rowStarts.add(i);
                        lastValue = value;
                    }
                }
                this.indexed = true;
            }
        }
    }

    @Override
    @PublicApi
    @NonNull
    public final T get(int position) {
        // The first call scans the holder. Later calls only take the lock and return.
        this.buildIndex();
        final int rowStart = this.getRowStart(position);
        int richness;
        int row;
        if (position < 0 || position == this.rowStarts.size()) {
            richness = 0;
            row = rowStart;
        }
        else {
            // The last entry runs to the end of the holder. With rowStarts [0, 2, 5] and 7 rows,
            // entry 2 covers rows 5 and 6, giving richness 7 - 5 = 2.
            if (position == this.rowStarts.size() - 1) {
                richness = Preconditions.checkNotNull(this.dataHolder).getCount() - this.rowStarts.get(position);
                row = rowStart;
            }
            else {
                // Any other entry runs up to the next start, so entry 0 above covers 2 - 0 = 2
                // rows.
                richness = this.rowStarts.get(position + 1) - this.rowStarts.get(position);
                row = rowStart;
            }
            // A single-row entry drops to richness 0 when the optional column is set and null in
            // that row; otherwise it stays 1.
            if (richness == 1) {
                final int rowStart2 = this.getRowStart(position);
                final int windowIndex = Preconditions.checkNotNull(this.dataHolder).getWindowIndex(rowStart2);
                final String optionalColumn = this.getOptionalColumn();
                richness = 1;
                if (optionalColumn != null && this.dataHolder.getString(optionalColumn, rowStart2, windowIndex) == null) {
                    richness = 0;
                }
            }
        }
        // row is always the entry's first row; how richness is used is left to createEntry.
        return this.createEntry(row, richness);
    }

    @PublicApi
    @Override
    public int getCount() {
        // The count is of entries, not raw rows: six rows with markers A, A, B, B, B, C give 3.
        this.buildIndex();
        return this.rowStarts.size();
    }
}
