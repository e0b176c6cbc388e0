/*
 * Adapts a DiskLruCache to the Cache interface. Each caller key is hashed before it reaches the
 * LRU cache, and the LRU cache's editors and snapshots are wrapped so callers see data and
 * metadata paths instead of numbered entry files. A snapshot can open an editor and an editor can
 * produce a snapshot, each result wrapped again. A null from the underlying cache is passed
 * straight back to the caller.
 */
package cache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import zg.f0_2

internal class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: f0_2
) : Cache {

    private val cache = DiskLruCache(fileSystem, directory, dispatcher, maxSize, 1, 2)

    override fun edit(key: String): Editor? {
        val cacheEditor = cache.edit(hashKey(key)) ?: return null
        return DiskCacheEditor(cacheEditor)
    }

    override fun openSnapshot(key: String): Snapshot? {
        val snapshot = cache.get(hashKey(key)) ?: return null
        return DiskCacheSnapshot(snapshot)
    }

    /**
     * The 32-byte digest becomes 64 lowercase hex characters, so a key of any length or characters
     * turns into a fixed-length name.
     */
    fun hashKey(key: String) = key.encodeUtf8().sha256().hex()

    class DiskCacheSnapshot(
        private val snapshot: DiskLruCache.Snapshot
    ) : Snapshot {

        // Entry file 1 holds the data, entry file 0 the metadata.
        override val data get() = snapshot.file(1)

        override val metadata get() = snapshot.file(0)

        override fun openEditor(): DiskCacheEditor? {
            val cacheEditor = snapshot.edit() ?: return null
            return DiskCacheEditor(cacheEditor)
        }

        override fun close() {
            snapshot.close()
        }
    }

    class DiskCacheEditor(
        private val editor: DiskLruCache.Editor
    ) : Editor {

        // Entry file 1 holds the data, entry file 0 the metadata.
        override val data get() = editor.file(1)

        override val metadata get() = editor.file(0)

        override fun newSnapshot(): DiskCacheSnapshot? {
            val snapshot = editor.newSnapshot() ?: return null
            return DiskCacheSnapshot(snapshot)
        }

        override fun abort() {
            editor.abort()
        }
    }

    companion object
}
