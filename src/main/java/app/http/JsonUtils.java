/*
 * Shared HTTP helpers: a singleton, the UTF-8 JSON media type for OkHttp request bodies, and one
 * lazily built Hashtable.
 */
package app.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Hashtable;

import okhttp3.MediaType;

public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=utf-8");
    /**
     * Built on the first getValue call; every later call returns that same table.
     */
    public static final Lazy hashtableLazy = LazyKt.lazy(() -> new Hashtable());

    public final Hashtable getHashtable() {
        return (Hashtable) hashtableLazy.getValue();
    }
    public static final int CACHE_SIZE = 8;
}
