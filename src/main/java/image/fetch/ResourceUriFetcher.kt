/*
 * Loads drawables named by android.resource URIs, returning either an inflated drawable or a raw
 * byte stream for later decoding. fetch parses the URI into a package authority and an integer
 * resource id. It then picks that package's Resources and guesses a MIME type from the resource
 * file's extension. XML resources are inflated as drawables, with vectors rasterized to a bitmap;
 * anything else is opened as a buffered stream keyed by authority, id and density. Factory accepts
 * only URIs whose scheme is android.resource.
 */
package image.fetch

import android.content.ContentResolver
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import h.ImageEventListener
import j.DataSource
import j.ImageSourceFactory
import j.ResourceSourceKey
import okio.buffer
import okio.source
import r.RequestOptions
import w.BitmapDrawableConverter
import w.CoilUtils
import w.ResourceDrawables
import android.graphics.drawable.BitmapDrawable

/**
 * A [Fetcher] that fetches drawables from `android.resource://` [Uri]s.
 */
class ResourceUriFetcher(
    private val uri: Uri,
    private val options: RequestOptions
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A missing or blank authority fails with an IllegalStateException through
        // throwInvalidUri.
        val authority = uri.authority?.takeIf { it.isNotBlank() } ?: uri.throwInvalidUri()
        val id = uri.pathSegments.lastOrNull()?.toIntOrNull() ?: uri.throwInvalidUri()

        val context = options.context
        // Resources of another package are looked up by name, and PackageManager throws
        // NameNotFoundException when that package is not installed.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(authority)
        }

        // Resolve the resource path and attempt to determine the MIME type from the file extension.
        val typedValue = TypedValue()
        // Passing true resolves references, so typedValue.string holds the final file path of the
        // resource.
        resources.getValue(id, typedValue, true)
        // The substring starts at the last slash, so a path ending in drawable/icon.xml yields
        // "/icon.xml".
        val path = typedValue.string.subSequence(typedValue.string.lastIndexOf('/'),
                typedValue.string.length).toString()
        val mimeType = CoilUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path)
        // XML resources cannot be decoded as image bytes, so they are inflated as drawables.
        if (mimeType == "text/xml") {
            // Drawable may be a VectorDrawable, RippleDrawable, StateListDrawable, etc.
            var drawable = if (authority == context.packageName) {
                ResourceDrawables.getDrawable(context, id)
            } else {
                ResourceDrawables.getDrawableFrom(context, resources, id)
            }
            val isVector = CoilUtils.isVector(drawable)
            // Vectors are rasterized to a bitmap at the requested size and scale, and isSampled
            // reports that this conversion happened.
            if (isVector) {
                // Always decode vector drawables to bitmaps.
                val bitmap = BitmapDrawableConverter.convertToBitmap(drawable, options.config,
                        options.size, options.scale, options.allowInexactSize)
                drawable = BitmapDrawable(context.resources, bitmap)
            }
            return DrawableResult(
                drawable = drawable,
                isSampled = isVector,
                dataSource = DataSource.DISK
            )
        } else {
            val typedValue = TypedValue()
            // openRawResource fills this second TypedValue with the density of the chosen resource
            // variant.
            val source = resources.openRawResource(id, typedValue).source().buffer()
            val density = typedValue.density
            return ResourceImageResult(
                source = ImageSourceFactory.create(source, context, ResourceSourceKey(authority, id, density)),
                mimeType = mimeType,
                dataSource = DataSource.DISK
            )
        }
    }

    /**
     * The Nothing return type lets this throwing call stand on the right side of an elvis
     * operator.
     */
    private fun Uri.throwInvalidUri(): Nothing {
        error("Invalid android.resource URI: $this")
    }

    companion object

    class Factory : Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: RequestOptions, imageLoader: ImageEventListener): Fetcher? {
            // A null result means this factory declines any URI that is not android.resource.
            if (!isAndroidResource(data)) return null
            return ResourceUriFetcher(data, options)
        }

        private fun isAndroidResource(data: Uri): Boolean {
            return data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }
    }
}
