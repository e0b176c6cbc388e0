/*
 * Opens the picture selector for camera capture or gallery picking behind a permission dialog,
 * then turns its result into file paths. requestPermission passes launchSelector to the dialog as
 * its last callback and failed as both others. launchSelector sets the sandbox directory, the
 * shared image engine and a compress engine, and starts the selector with request code 1000. The
 * caller must forward its activity result to handleResult, which passes the paths to a callback.
 * Both compress engines throttle their calls and hand off to compressImages.
 */
package picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.zendelia.base.dialog.ApplyPermissionDialog
import top.zibin.luban.OnNewCompressListener as CompressCallback
import top.zibin.luban.Luban as Compressor
import java.io.File

object PictureHelper {
    /**
     * A type of 1 asks for the camera permission and opens the camera; any other value asks for
     * media images and opens the gallery.
     */
    fun requestPermission(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        selectAll: Boolean = false,
        type: Int = 2,
        failed: () -> Unit = {},
    ) =
        ApplyPermissionDialog.showInActivity(
            activity,
            if (type == 1) ApplyPermissionDialog.PermissionConfig.CAMERA else ApplyPermissionDialog.PermissionConfig.READ_MEDIA_IMAGES,
            { failed() },
            { failed() },
            { launchSelector(PictureSelector.create(activity), maxSelectNum, type, selectAll) }
        )

    /**
     * Unlike the activity overload, the selector is created from the fragment and selectAll stays
     * false, so only images are offered.
     */
    fun requestPermission(
        fragment: Fragment, maxSelectNum: Int, type: Int, failed: () -> Unit,
    ) =
        ApplyPermissionDialog.showInActivity(
            fragment.requireActivity(),
            if (type == 1) ApplyPermissionDialog.PermissionConfig.CAMERA else ApplyPermissionDialog.PermissionConfig.READ_MEDIA_IMAGES,
            { failed() },
            { failed() },
            { launchSelector(PictureSelector.create(fragment), maxSelectNum, type) }
        )

    /**
     * Creates the Sandbox folder under the app's external files directory when absent and returns
     * its path with a trailing separator, such as .../files/Sandbox/.
     */
    private fun getSandboxDir(): String {
        val externalFilesDir = Utils.getApp().getExternalFilesDir("")
        val mediaDir = File(externalFilesDir?.absolutePath, "Sandbox")
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }
        return mediaDir.absolutePath + File.separator
    }

    private class CameraCompressEngine : CompressFileEngine {
        /**
         * The timestamp belongs to this instance, and launchSelector builds a new engine on every
         * launch, so the window spans one selector session; the first call passes because 0 is
         * long past.
         */
        var lastCompressTime = 0L

        // Compresses at most once every five seconds.
        override fun onStartCompress(
            context: Context?, source: ArrayList<Uri>?,
            onKeyValueResultCallbackListener: OnKeyValueResultCallbackListener?,
        ) {
            val now = System.currentTimeMillis()
            // With the last run at 10000 ms, a call at 13000 gives 3000, which is not over 5000,
            // so it returns without calling the listener for those images.
            if (now - lastCompressTime > 5000) {
                compressImages(context, source, onKeyValueResultCallbackListener)
                lastCompressTime = now
            }
        }
    }

    private class CompressResultCallback(
        val listener: OnKeyValueResultCallbackListener?,
    ) : CompressCallback {
        override fun onStart() {
        }

        /**
         * Reports the source key with the compressed file's absolute path; onError reports the
         * same key with null.
         */
        override fun onSuccess(src: String?, dest: File?) {
            listener?.onCallback(src, dest?.getAbsolutePath())
        }

        override fun onError(src: String?, error: Throwable?) {
            listener?.onCallback(src, null)
        }
    }

    private fun compressImages(
        context: Context?, list: java.util.ArrayList<Uri>?,
        listener: OnKeyValueResultCallbackListener?,
    ) {
        Compressor.with(context)
            .load(list)
            .setCompressListener(CompressResultCallback(listener))
            .launch()
    }

    private class GalleryCompressEngine : CompressFileEngine {
        // Compresses at most once every five seconds.
        override fun onStartCompress(
            context: Context?, list: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?,
        ) {
            val now = System.currentTimeMillis()
            if (now - lastCompressTime > 5000) {
                compressImages(context, list, call)
                lastCompressTime = now
            }
        }

        var lastCompressTime = 0L
    }

    // 1000 is the request code the selector is started with in launchSelector.
    fun handleResult(requestCode: Int, intent: Intent?, action: ((List<String>) -> Unit)) {
        val path = mutableListOf<String>()
        // Any other request code leaves action uncalled.
        if (requestCode == 1000) {
            val list = PictureSelector.obtainSelectorList(intent)
            list.forEach {
                // Uses the compressed output when compression ran, otherwise the original path.
                var newPath = if (it.isCompressed) it.compressPath else it.path
                try {
                    // A content: URI is resolved to a file path; if that throws, the trace is
                    // printed and the unconverted value is kept, so each selected item still gives
                    // one entry.
                    if (newPath.startsWith("content:")) {
                        val uri = newPath.toUri()
                        val file = UriUtils.uri2File(uri)
                        newPath = file.path
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                path.add(newPath)
            }
            action.invoke(path)
        }
    }

    fun launchSelector(
        pictureSelector: PictureSelector,
        maxSelectNum: Int, type: Int, selectAll: Boolean = false,
    ) {
        // The camera starts with forResultActivity and the gallery with forResult, but both use
        // 1000, the code handleResult checks.
        if (type == 1) {
            pictureSelector.openCamera(SelectMimeType.ofImage())
                .setOutputCameraDir(getSandboxDir())
                .setOutputCameraDir(getSandboxDir())
                .setCompressEngine(CameraCompressEngine())
                .forResultActivity(1000)
        } else {
            // selectAll widens the gallery from images to all media types; maxSelectNum caps how
            // many can be picked.
            pictureSelector.openGallery(if (selectAll) SelectMimeType.ofAll() else SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setOutputCameraDir(getSandboxDir())
                .setQuerySandboxDir(getSandboxDir())
                .setMaxSelectNum(maxSelectNum)
                .setCompressEngine(GalleryCompressEngine())
                .forResult(1000)
        }
    }

    /**
     * Wraps each path in a LocalMedia that carries only the path, then opens the preview at
     * position within that list.
     */
    fun openPreview(context: Activity, position: Int, imageList: List<String>) {
        val mediaList = ArrayList<LocalMedia>()
        for (s in imageList) {
            val media = LocalMedia()
            media.path = s
            mediaList.add(media)
        }
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideImageEngine.getInstance())
            .startActivityPreview(position, false, mediaList)
    }
}
