/*
 * Builds cache keys for File models from the path, optionally suffixed with the last-modified time
 * so an edited file gets a new key.
 */
package cache.key;

import java.io.File;

import coil.request.Options;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeTimestamp;

    public FileKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public String generateKey(final Object model, final Options option) {
        // Throws ClassCastException if the model is not a File.
        return buildKey((File) model, option);
    }

    public String buildKey(final File pFile, final Options _option) {
        // Example: path /x/a.png modified at 1234 gives "/x/a.png:1234" with includeTimestamp set,
        // else just "/x/a.png".
        return includeTimestamp ? pFile.getPath() + ":" + pFile.lastModified() : pFile.getPath();
    }
}
