/*
 * Declares a callback that receives a slot, a candidate ad and the result.
 */
package app.ads;

import adcore.AdSlot;
import addata.AdData;

public interface ResultHandler {
    void onResult(AdSlot slot, AdData cand, AdData res);
}
