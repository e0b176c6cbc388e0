/*
 * Declares a factory that builds an ad view for a context and slot.
 */
package app.ads;

import android.content.Context;

import adcore.AdSlot;
import adcore.AdView;

public interface AdViewFactory {
    AdView createView(Context context, AdSlot slot);
}
