// Stand-in for the obfuscated Coil 2 name the app imports (h.a_2 = coil.Coil, the app-wide ImageLoader);
// hands on to the served io.coil-kt:coil.
package h

import android.content.Context
import coil.Coil

object a_2 {
    /** Coil.imageLoader(context). */
    @JvmStatic
    fun a(context: Context): h_2 = h_2(Coil.imageLoader(context))

    /** Coil.setImageLoader(loader). */
    @JvmStatic
    fun c(loader: h_2) = Coil.setImageLoader(loader.imageLoader)
}
