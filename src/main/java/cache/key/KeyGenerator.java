/*
 * Contract for turning a model and Coil request options into a cache key string.
 */
package cache.key;

import coil.request.Options;

public interface KeyGenerator {
    String generateKey(final Object model, final Options option);

}
