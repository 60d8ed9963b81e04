package app.collections;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class CollectionIterator {

    public int index;
    public int lastReturned;
    public Object collection;
    public int expectedModCount;

    // Reads the short at lastReturned + i from the buffer held in collection; 0 when i is not below expectedModCount.
    public int readShortAt(int i) {
        return i < this.expectedModCount ? (int) ((ByteBuffer) this.collection).getShort(this.lastReturned + i) : 0;
    }

    /**
     * Throws when the collection's modCount no longer equals expectedModCount, meaning the
     * collection changed since this iterator last synced.
     */
    public void checkForComodification() {
        if (((MapBuilder) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Moves index past slots whose presenceArray entry is negative and stops at the length, so index stays
     * put if it is already on a usable slot.
     */
    public void skipEmptySlots() {
        while (true) {
            int i = this.index;
            MapBuilder map = (MapBuilder) this.collection;
            if (i < map.length && map.presenceArray[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.collection).length;
    }

    public void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MapBuilder map = (MapBuilder) this.collection;
        map.checkIsMutable();
        map.removeEntryAt(this.lastReturned);
        // Resetting to -1 makes a second remove() without next() throw.
        this.lastReturned = -1;
        // Resync so this iterator's own removal does not fail the next check.
        this.expectedModCount = map.modCount;
    }

    public CollectionIterator(int i) {
    }

    public CollectionIterator() {
        // Creates the shared instance on first use.
        Utf8.getDefault();
    }
}
