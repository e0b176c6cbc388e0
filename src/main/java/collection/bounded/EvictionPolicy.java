/*
 * Rules a BoundedSet consults: whether a change is allowed, its capacity, and replace-on-add.
 */
package collection.bounded;

public abstract class EvictionPolicy {
    public abstract boolean allowsChange(Object item, boolean isAdd);

    public abstract int getCapacity();

    public abstract boolean isEvictable();
}
