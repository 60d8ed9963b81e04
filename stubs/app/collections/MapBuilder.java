// Stand-in for kotlin-stdlib's MapBuilder (Kotlin-internal, its modCount/length/presenceArray and removeEntryAt are private): the members CollectionIterator uses.
package app.collections;

public abstract class MapBuilder {
    public int modCount;
    public int length;
    public int[] presenceArray;

    public abstract void checkIsMutable();

    public abstract void removeEntryAt(int index);
}
