/*
 * Declares a callback that receives the enabled and silent flag pair whenever it changes.
 */
package app.ads;

public interface FlagListener {
    void onFlagsChanged(boolean enabled, boolean silent);
}
