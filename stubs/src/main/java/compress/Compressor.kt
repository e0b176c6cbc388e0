// Stand-in for the image-compression library PictureHelper calls (the served Luban, io.github.lucksiege:compress, is not in android-libs):
// each image is decoded at most 1280 px on its long side and written as JPEG (quality 80) into the app's cache; callbacks come on the main thread.
package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class Compressor private constructor(private val context: Context) {
    private var sources: List<*> = emptyList<Any>()
    private var listener: CompressCallback? = null

    fun load(list: List<*>?) = apply { sources = list.orEmpty() }

    fun setCompressListener(callback: CompressCallback) = apply { listener = callback }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        for (src in sources) {
            val key = src.toString()
            main.post { listener?.onStart() }
            Thread {
                try {
                    val out = compress(src)
                    main.post { listener?.onCompressSuccess(key, out) }
                } catch (e: Throwable) {
                    main.post { listener?.onCompressError(key, e) }
                }
            }.start()
        }
    }

    private fun open(src: Any?): InputStream {
        val uri = if (src is Uri) src else Uri.parse(src.toString())
        return if (uri.scheme == null || uri.scheme == "file") File(uri.path ?: src.toString()).inputStream()
        else context.contentResolver.openInputStream(uri) ?: error("cannot open $src")
    }

    private fun compress(src: Any?): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(src).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = open(src).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: error("not an image: $src")
        val out = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    companion object {
        @JvmStatic
        fun with(context: Context?) = Compressor(context!!.applicationContext)
    }
}
