/*
 * Builds the EvictionPolicy variants used by BoundedSet. Limited policies read the live size of
 * the set given at creation and cap adds at a limit; no-evict policies report capacity 1 and are
 * not evictable, so BoundedSet.add replaces the current contents.
 */
package collection.bounded;

public abstract class PolicyFactory {

    public static EvictionPolicy createDefaultPolicy(final BoundedSet set) {
        return createPolicy(set, false);
    }

    public static EvictionPolicy createPolicy(final BoundedSet set, final boolean preserveLastItem) {
        return createLimitedPolicy(set, Integer.MAX_VALUE, preserveLastItem);
    }

    public static EvictionPolicy createLimitedPolicy(final BoundedSet set, final int limit, final boolean preserveLastItem) {
        return new EvictionPolicy() {

            @Override
            public boolean isEvictable() {
                return true;
            }

            @Override
            public boolean allowsChange(Object item, boolean isAdd) {
                if (!isAdd) {
                    // Removal is allowed while more than one item remains; at size 0 or 1 it is
                    // refused only when preserveLastItem is true.
                    if (set.snapshot().size() > 1) {
                        return true;
                    }
                    return !preserveLastItem;
                }

                // Add is allowed only below the limit, e.g. limit 2 with two items refuses a
                // third.
                if (set.snapshot().size() < limit) {
                    return true;
                }
                return false;

            }

            @Override
            public int getCapacity() {
                return limit;
            }

        };
    }

    public static EvictionPolicy createUnlimitedPolicy() {
        // Passes true, so the resulting policy refuses every removal.
        return createNoEvictPolicy(true);
    }

    public static EvictionPolicy createNoEvictPolicy(final boolean allSkipWrite) {
        return new EvictionPolicy() {
            @Override
            public boolean isEvictable() {
                return false;
            }

            @Override
            public boolean allowsChange(Object item, boolean isAdd) {
                if (isAdd) {
                    return true;
                }

                return !allSkipWrite;
            }

            @Override
            public int getCapacity() {
                return 1;
            }

        };
    }
}
