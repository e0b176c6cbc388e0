// Stand-in for the obfuscated Coil 2 names the app imports (h.h_2 = coil.ImageLoader, h_2.a_2 = its Builder);
// hands on to the served io.coil-kt:coil.
package h

import android.content.Context
import coil.ImageLoader
import coil.request.Disposable

class h_2(val imageLoader: ImageLoader) {
    /** enqueue(request). */
    fun c(request: r.g_2): Disposable = imageLoader.enqueue(request.request)

    class a_2(context: Context) {
        private val builder = ImageLoader.Builder(context)

        /** components(registry). */
        fun h(registry: b_2): a_2 = apply { builder.components(registry.registry) }

        /** build(). */
        fun d(): h_2 = h_2(builder.build())
    }
}
