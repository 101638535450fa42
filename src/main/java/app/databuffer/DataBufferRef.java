package app.databuffer;

import annotations.PublicApi;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;

import common.internal.ObjectHelper;
import common.internal.Preconditions;

/**
 * A reference object for accessing data in DataBuffers.
 *
 */
@PublicApi
public abstract class DataBufferRef {

    /**
     * Kept in step with windowOffset by setPosition; assigning it directly leaves the offset
     * stale.
     */
    @PublicApi
    public int rowIndex;

    @PublicApi
    @NonNull
    public final DataHolder dataHolder;

    /**
     * Index of the holder window that contains rowIndex, passed to every column read.
     */
    public int windowOffset;

    /**
     * Constructs a DataBufferRef that is initially pointing at the given row of data which
     * exists in the given DataHolder.
     * @param dataHolder The DataHolder containing relevant data.
     * @param rowIndex The initial row for this DataBufferRef to refer to.
     */
    @PublicApi
    public DataBufferRef(@NonNull final DataHolder dataHolder, final int rowIndex) {
        // Fails fast on a null holder, before setPosition reads its row count.
        this.dataHolder = Preconditions.checkNotNull(dataHolder);
        setPosition(rowIndex);
    }

    /**
     * Gets the string data stored for the specified column name.
     * @param column The name of the column to retrieve string data for.
     * @return The string value.
     */
    @PublicApi
    @NonNull
    public String getString(@NonNull final String column) {
        // Reads the current row, using the cached window offset.
        return dataHolder.getString(column, rowIndex, windowOffset);
    }

    /**
     * Copies string data for the specified column name to the specified buffer.
     * @param column The column name to retrieve string data for.
     * @param dataOut A buffer in which to store the data.
     */
    @PublicApi
    public void copyStringToBuffer(@NonNull final String column, @NonNull final CharArrayBuffer dataOut) {
        dataHolder.o0000ooO(column, rowIndex, windowOffset, dataOut);
    }

    /**
     * Gets the boolean data stored for the specified column name.
     * @param column The name of the column for which boolean data should be retrieved.
     * @return The boolean value.
     */
    @PublicApi
    public boolean getBoolean(@NonNull final String column) {
        return dataHolder.getBoolean(column, rowIndex, windowOffset);
    }

    /**
     * Gets the byte data stored for the specified column name.
     * @param column The name of the column for which byte[] data should be retrieved.
     * @return The byte[] value.
     */
    @PublicApi
    @NonNull
    public byte[] getByteArray(@NonNull final String column) {
        return dataHolder.getByteArray(column, rowIndex, windowOffset);
    }

    /**
     * Returns the index this reference was last set to.
     * @return The current row index.
     */
    @PublicApi
    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Gets the float data stored for the specified column name.
     * @param column The name of the column for which float data should be retrieved.
     * @return The float value.
     */
    @PublicApi
    public float getFloat(@NonNull final String column) {
        return dataHolder.o0000oo0(column, rowIndex, windowOffset);
    }

    /**
     * Gets the double data stored for the specified column name.
     * @param column The name of the column for which double data should be retrieved.
     * @return The double value.
     */
    @PublicApi
    public double getDouble(@NonNull final String column) {
        return dataHolder.o0000oOo(column, rowIndex, windowOffset);
    }

    /**
     * Gets the int data stored for the specified column name.
     * @param column The name of the column for which int data should be retrieved.
     * @return The int value.
     */
    @PublicApi
    public int getInteger(@NonNull final String column) {
        return dataHolder.getInteger(column, rowIndex, windowOffset);
    }

    /**
     * Gets the long data stored for the specified column name.
     * @param column The name of the column for which long data should be retrieved.
     * @return The long value.
     */
    @PublicApi
    public long getLong(@NonNull final String column) {
        return dataHolder.getLong(column, rowIndex, windowOffset);
    }

    /**
     * Checks if the calling  {@link DataBufferRef} belongs to a parent collection that has
     * the given column name.
     *
     * @param column The column name to be checked.
     * @return True if the parent collection of the calling {@link DataBufferRef} has the given column.
     */
    @PublicApi
    public boolean hasColumn(@NonNull final String column) {
        return dataHolder.hasColumn(column);
    }

    /**
     * Checks if the calling  {@link DataBufferRef} has a null data for the given column.
     *
     * @param column The column name to be checked.
     * @return True if data for the given column is null.
     */
    @PublicApi
    public boolean isNull(@NonNull final String column) {
        return dataHolder.hasNull(column, rowIndex, windowOffset);
    }

    /**
     * Checks if the current ref can retrieve data from the DataHolder used to create it.
     * @return True if the ref is valid, false otherwise.
     */
    @PublicApi
    public boolean isDataValid() {
        // Reports only whether the holder is closed; the row index is not checked again.
        return !dataHolder.isClosed();
    }

    /**
     * Set the position to the given location in the DataBuffer.
     * @param position The index of the row in the DataBuffer that we want to resurface.
     */
    public final void setPosition(final int position) {
        // The position must satisfy 0 <= position < getCount(); an empty holder rejects every
        // position.
        Preconditions.checkState(position >= 0 && position < dataHolder.getCount());
        rowIndex = position;
        // The window is computed once here, so the column reads do not look it up again.
        windowOffset = dataHolder.getWindowIndex(rowIndex);
    }

    @PublicApi
    @Nullable
    public Uri parseUri(@NonNull final String s) {
        // A null column value gives a null Uri instead of parsing.
        final String uriString = dataHolder.getString(s, rowIndex, windowOffset);
        Uri parse;
        if (uriString == null) {
            parse = null;
        }
        else {
            parse = Uri.parse(uriString);
        }
        return parse;
    }

    @Override
    @PublicApi
    public boolean equals(@Nullable final Object o) {
        if (o instanceof DataBufferRef) {
            final DataBufferRef dataBufferRef = (DataBufferRef) o;
            // Holders are compared by identity, so equal rows in two different holders are not
            // equal.
            if (ObjectHelper.objectsEqual(dataBufferRef.rowIndex, rowIndex) && ObjectHelper.objectsEqual(dataBufferRef.windowOffset, windowOffset) && dataBufferRef.dataHolder == dataHolder) {
                return true;
            }
        }
        return false;
    }

    @Override
    @PublicApi
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return ObjectHelper.hashObjects(rowIndex, windowOffset, dataHolder);
    }
}
