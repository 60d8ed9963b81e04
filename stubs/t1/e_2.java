// Stand-in for kotlin-stdlib's MapBuilder (Kotlin-internal, its modCount/length/presenceArray and removeEntryAt are private): the members CollectionIterator uses.
package t1;

public abstract class e_2 {
    /** modCount */
    public int k;
    /** length */
    public int i;
    /** presenceArray */
    public int[] f;

    /** checkIsMutable */
    public abstract void c();

    /** removeEntryAt */
    public abstract void l(int index);
}
