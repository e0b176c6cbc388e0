package cache.key

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import util.configurationKey

class UriKeyGenerator : KeyGenerator {
    /**
     * A resource can resolve differently per configuration, so each configuration gets its own
     * key. Other URIs key by their string alone.
     */
    override fun generateKey(data: Any, requestOptions: Options): String {
        // Resource URIs also carry a value taken from the current configuration.
        return if ((data as Uri).scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) data.toString() + "-" + requestOptions.context.resources.configuration.configurationKey() else data.toString()
    }
}
