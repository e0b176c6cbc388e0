// Stand-in for the obfuscated Coil 2 names the app imports (h.b_2 = coil.ComponentRegistry, b_2.a_2 = its Builder);
// hands on to the served io.coil-kt:coil.
package h

import coil.ComponentRegistry
import coil.decode.Decoder

class b_2(val registry: ComponentRegistry) {
    class a_2 {
        private val builder = ComponentRegistry.Builder()

        /** add(decoderFactory). */
        fun a(factory: Decoder.Factory): a_2 = apply { builder.add(factory) }

        /** build(). */
        fun e(): b_2 = b_2(builder.build())
    }
}
