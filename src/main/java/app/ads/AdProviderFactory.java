/*
 * Declares a factory that builds an ad provider for a context and slot.
 */
package app.ads;

import android.content.Context;

import adcore.AdProvider;
import adcore.AdSlot;

public interface AdProviderFactory {
    AdProvider createProvider(Context context, AdSlot slot);
}
