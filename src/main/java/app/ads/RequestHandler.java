/*
 * Declares a callback invoked with the slot being loaded.
 */
package app.ads;

import adcore.AdSlot;

public interface RequestHandler {
    void onLoad(AdSlot slot);
}
