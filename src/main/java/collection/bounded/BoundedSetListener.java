/*
 * Callback for each BoundedSet item change; isAdd is false for removals.
 */
package collection.bounded;

public interface BoundedSetListener<T> {
    public void onChanged(T item, boolean isAdd);

}
