/*
 * Tracks per-request traffic statistics and reports them to an optional Listener. It acts as the
 * factory for its own StatsPool, so onStart registers a Stats object for each request id. onBytes,
 * onRead, onFinish and onCancel update that object through find, and onError removes it through
 * release. Each method reads listener once into a local, so a concurrent setListener affects only
 * later calls.
 */
package app.stats;

import request.Request2;
import sample.TrafficSample;
import event.AdEvent;
import event.AdRequest;

import java.util.concurrent.atomic.AtomicLong;

public class StatsTracker implements StatsPool.Factory {
    public Listener listener;
    public final StatsPool pool = new StatsPool(this);

    @Override
    public Stats create(int num) {
        return new Stats(num);
    }

    public void setListener(Listener newListener) {
        listener = newListener;
    }

    public void onStart(Request2 req) {
        // With null meta, the new Stats keeps code 0, offset 0 and null flags until its first
        // update.
        Stats st = (Stats) pool.acquire(req, null);
        Listener target = listener;
        if (target != null)
            target.onStarted(req, st);
    }

    public void onBytes(Request2 req, long bytes) {
        // find returns null for an untracked request when the pool is not enabled, and the byte
        // count is then dropped.
        Stats st = (Stats) pool.find(req, req.getSample());
        if (st == null)
            return;
        st.bytesRead.addAndGet(bytes);
        Listener target = listener;
        if (target != null)
            target.onProgress(req, st.bytesRead.get(), st.offset);
    }

    public void onRead(Request2 req) {
        Stats st = (Stats) pool.find(req, req.getSample());
        if (st == null)
            return;
        // Boolean.TRUE.equals treats null flags as false. The state with both flags true is the
        // one onCancel leaves, so a read after a cancel clears finished.
        if (Boolean.TRUE.equals(st.hasData) && Boolean.TRUE.equals(st.finished))
            st.finished = false;
        Listener target = listener;
        if (target != null)
            target.onSnapshot(req, st.code, st.bytesRead.get(), st.offset);
    }

    public void onFinish(Request2 req, TrafficSample meta, AdEvent event) {
        Stats st = (Stats) pool.find(req, meta);
        if (st == null)
            return;
        // update reads meta directly, so meta must be non-null. It overwrites code, offset and the
        // byte count.
        st.update(meta);
        // Unboxes active, which update has already made non-null. On a fresh entry update sets
        // active to false, so the first onFinish is silent; a second onFinish, or one after
        // onCancel, reaches the listener.
        if (st.active) {
            Listener target = listener;
            if (target != null)
                target.onFinished(req, event);
        }
        st.active = true;
        st.hasData = false;
        st.finished = true;
    }

    public void onError(Request2 req, AdRequest rr, Exception err) {
        // release gives back an entry even for untracked requests, so the listener always receives
        // a Stats.
        Stats st = (Stats) pool.release(req, req.getSample());
        Listener target = listener;
        if (target != null)
            target.onError(req, rr, err, st);
    }

    public void onCancel(Request2 req, TrafficSample meta) {
        Stats st = (Stats) pool.find(req, meta);
        if (st == null)
            return;
        st.update(meta);
        // Setting active means a later onFinish for this request notifies the listener.
        st.active = true;
        st.hasData = true;
        st.finished = true;
    }

    public interface Listener {
        void onStarted(Request2 req, Stats st);

        void onProgress(Request2 req, long read, long offset);

        void onSnapshot(Request2 req, int code, long read, long offset);

        void onFinished(Request2 req, AdEvent event);

        void onError(Request2 req, AdRequest request, Exception err, Stats st);
    }

    public static class Stats implements StatsPool.Tracked {
        public final int id;
        public int code;
        public long offset;
        /**
         * active and hasData stay null until the first update sets them.
         */
        public Boolean active;
        public Boolean hasData;
        public final AtomicLong bytesRead = new AtomicLong();
        public volatile Boolean finished;

        public Stats(int id) {
            this.id = id;
        }

        @Override
        public void update(TrafficSample meta) {
            code = meta.getCode();
            offset = meta.getOffset();
            // The value from meta replaces any total accumulated by onBytes.
            bytesRead.set(meta.getBytesRead());
            // Flags are only initialised once; later updates keep their values.
            if (active == null)
                active = false;
            if (hasData == null)
                hasData = bytesRead.get() > 0;
            if (finished == null)
                finished = true;
        }

        @Override
        public int getId() {
            return id;
        }
    }
}
