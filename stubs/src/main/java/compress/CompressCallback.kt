// Stand-in for the image-compression library PictureHelper calls (the served Luban, io.github.lucksiege:compress, is not in android-libs): its result callback.
package compress

import java.io.File

/** onStart before each image; then success with the source key and the compressed file, or error with the source key. */
interface CompressCallback {
    fun onStart()
    fun onCompressSuccess(src: String?, dest: File?)
    fun onCompressError(src: String?, error: Throwable?)
}
