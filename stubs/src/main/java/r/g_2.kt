// Stand-in for the obfuscated Coil 2 names the app imports (r.g_2 = coil.request.ImageRequest, g_2.a_2 = its Builder);
// hands on to the served io.coil-kt:coil.
package r

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

class g_2(val request: ImageRequest) {
    class a_2(context: Context) {
        private val builder = ImageRequest.Builder(context)

        /** data(data): a URL, a resource id, a file … */
        fun b(data: Any?): a_2 = apply { builder.data(data) }

        /** target(imageView). */
        fun p(imageView: ImageView): a_2 = apply { builder.target(imageView) }

        /** build(). */
        fun a(): g_2 = g_2(builder.build())
    }
}
