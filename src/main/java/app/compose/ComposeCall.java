/*
 * Captures a fixed set of display arguments as a Kotlin two-argument function so the Compose
 * runtime can call it later. Each invoke forwards the captured values, plus the composer and the
 * changed value that Compose supplies, to WorkerView.showHintText and returns its result.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeCall implements Function2 {
    public final String $decoy;
    public final int $probe$inlined;
    public final int $slot$inlined;
    public final Modifier $slot;
    public final long $style$inlined;
    public final long $tag$inlined;
    public final String $token$inlined;
    public final long $veil$inlined;

    /**
     * The Modifier is stored in $slot, while the int parameter named slot goes to $slot$inlined.
     */
    public ComposeCall(Modifier modifier, long tag, String token, long veil, String decoy, long style, int slot, int probe) {
        this.$slot = modifier;
        this.$tag$inlined = tag;
        this.$token$inlined = token;
        this.$veil$inlined = veil;
        this.$decoy = decoy;
        this.$style$inlined = style;
        this.$slot$inlined = slot;
        this.$probe$inlined = probe;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return WorkerView.showHintText(this.$slot, this.$tag$inlined, this.$token$inlined, this.$veil$inlined, this.$decoy, this.$style$inlined, this.$slot$inlined, this.$probe$inlined, (Composer) composer, ((Integer) changed).intValue());
    }
}
