package cache.key;

import r.l_2;

/**
 * Turns a model into a string key; implementations may ignore option.
 */
public interface KeyGenerator {
    String generateKey(final Object model, final l_2 option);

}
