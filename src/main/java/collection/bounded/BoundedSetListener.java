package collection.bounded;

/**
 * Called after the set has changed; isAdd tells whether the item was added or removed.
 */
public interface BoundedSetListener {
    public void onChanged(Object item, boolean isAdd);

}
