/*
 * Keeps per-request Tracked entries keyed by request id, with each entry made by the Factory.
 * acquire registers a new entry, find looks one up and creates one when enabled is true, and
 * release removes an entry or builds a fresh one that is not stored. The first entry sits in the
 * current slot and later ones go into byId. Both structures are read and written only under the
 * pool's own lock, while factory creation runs outside it.
 */
package app.stats;

import android.util.SparseArray;

import request.Request2;
import sample.TrafficSample;

public class StatsPool {
    public final Factory factory;
    public final SparseArray byId = new SparseArray();
    // The first tracked entry lives in this slot; further ones are kept in byId.
    public volatile Tracked current;
    // When set, find() creates an entry for requests that are not tracked yet.
    public Boolean enabled;

    public StatsPool(Factory fr) {
        factory = fr;
    }

    public Tracked acquire(Request2 req, TrafficSample meta) {
        // acquire does not look for an existing entry: when current is occupied, byId.put replaces
        // any earlier entry with the same id.
        Tracked st = factory.create(req.getId());
        synchronized (this) {
            // After release clears current, the next acquire refills it even if byId still holds
            // entries.
            if (current == null) {
                current = st;
            } else {
                byId.put(req.getId(), st);
            }
            if (meta != null)
                st.update(meta);
        }
        return st;
    }

    public Tracked find(Request2 req, TrafficSample meta) {
        int id = req.getId();
        Tracked st = null;
        synchronized (this) {
            // current is checked first, and byId only when current holds another id.
            if (current != null && current.getId() == id) {
                st = current;
            }
            if (st == null)
                st = (Tracked) byId.get(id);
        }
        // An untracked request gives null unless the pool is enabled, in which case a new entry is
        // registered with meta applied.
        if (st == null && isEnabled())
            st = acquire(req, meta);
        return st;
    }

    public boolean isEnabled() {
        Boolean enabled = this.enabled;
        // A null flag counts as disabled.
        return enabled != null && enabled;
    }

    public Tracked release(Request2 req, TrafficSample meta) {
        int id = req.getId();
        Tracked st = null;
        synchronized (this) {
            if (current != null && current.getId() == id) {
                st = current;
                current = null;
            } else {
                st = (Tracked) byId.get(id);
                byId.remove(id);
            }
        }
        // release never gives back null from a miss. For example, releasing unknown id 7 returns
        // factory.create(7), updated from meta when present and not stored in the pool.
        if (st == null) {
            st = factory.create(id);
            if (meta != null)
                st.update(meta);
        }
        return st;
    }

    public interface Tracked {
        void update(TrafficSample meta);

        int getId();
    }

    public interface Factory {
        Tracked create(int id);
    }
}
