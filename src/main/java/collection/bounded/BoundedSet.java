/*
 * Keeps an insertion-ordered set whose adds and removals are gated by a replaceable
 * EvictionPolicy, and reports each change to an optional listener. Mutators ask the policy first,
 * then change the set, then notify; trim and drain remove items and report each one as a removal.
 * The default policy caps size at Integer.MAX_VALUE and allows every removal.
 */
package collection.bounded;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BoundedSet<T> {
    public BoundedSetListener<T> listener;
    /**
     * LinkedHashSet keeps insertion order, so index 0 in trim is the oldest item.
     */
    public Set items = new LinkedHashSet();
    public EvictionPolicy policy;

    public BoundedSet() {
        this.policy = PolicyFactory.createDefaultPolicy(this);
    }

    public final boolean checkPolicy(Object item, boolean isAdd) {
        return this.policy.allowsChange(item, isAdd);
    }

    /**
     * Removes everything and reports each item as removed; returns false without notifying when
     * already empty.
     */
    public boolean flushIfNeeded() {
        if (!isNotEmpty()) {
            return false;
        }
        notifyRemoved(drain());
        return true;
    }

    public List<T> snapshot() {
        return new ArrayList<T>(this.items);
    }

    public boolean isNotEmpty() {
        return !this.items.isEmpty();
    }

    public boolean contains(Object item) {
        return this.items.contains(item);
    }

    public final void notifyListener(Object item, boolean isAdd) {
        if (this.listener != null) {
            this.listener.onChanged((T) item, isAdd);
        }
    }

    public final void notifyRemoved(Set removedItems) {
        for (Object item : removedItems) {
            notifyListener(item, false);
        }
    }

    /**
     * Drops the oldest items until the size equals the capacity; e.g. five items with capacity 3
     * lose the first two, reported after the loop.
     */
    public final void trim() {
        if (this.items.size() > this.policy.getCapacity()) {
            ArrayList itemsList = new ArrayList(this.items);
            int removeCount = itemsList.size() - this.policy.getCapacity();
            Set removedItems = new LinkedHashSet();

            for (int i = 0; i < removeCount; i++) {
                Object item = itemsList.get(i);
                this.items.remove(item);
                removedItems.add(item);
            }

            notifyRemoved(removedItems);
        }

    }

    public boolean add(Object item) {
        if (this.items.contains(item)) {
            return false;
        }
        if (!checkPolicy(item, true)) {
            return false;
        }
        // A non-evictable policy turns add into replace: all current items are drained and
        // reported removed before the new one goes in.
        if (!this.policy.isEvictable() && isNotEmpty()) {
            notifyRemoved(drain());
        }
        this.items.add(item);
        notifyListener(item, true);
        return true;
    }

    public boolean applyAll(Iterable iterable, boolean isAdd) {
        return applyAllChecked(iterable, isAdd);
    }

    public final boolean applyAllChecked(Iterable iterable, boolean isAdd) {
        boolean updated = false;

        Object item;
        boolean changed;
        // No drain happens here, unlike add; updated turns true if any item changed, and the
        // policy sees the size as it grows item by item.
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); updated |= changed) {
            item = iterator.next();
            if (isAdd) {
                changed = checkPolicy(item, true) && this.items.add(item);
            } else {
                changed = checkPolicy(item, false) && this.items.remove(item);
            }

            if (changed) {
                notifyListener(item, isAdd);
            }
        }

        return updated;
    }

    public void setPolicy(EvictionPolicy newPolicy) {
        this.policy = newPolicy;
        // Trims at once, so switching to a no-evict policy with capacity 1 keeps only the newest
        // item.
        trim();
    }

    public void setListener(BoundedSetListener<T> listenerSetter) {
        this.listener = listenerSetter;
    }

    public final Set drain() {
        LinkedHashSet removed = new LinkedHashSet(this.items);
        this.items.clear();
        return removed;
    }
}
