/*
 * Loads images for the picture selector through Coil by implementing its image engine callbacks.
 * Each load method first lets ActivityCompatHelper vet the context and returns silently when it is
 * rejected. It then builds an ImageRequest aimed at the given view and enqueues it on the shared
 * Coil loader, so the method returns before the image arrives. The companion hands out one lazily
 * created instance.
 */
package picture

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.zendelia.base.ui.R
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation as CornerTransform

class GlideImageEngine : ImageEngine {

    /**
     * Album covers are decoded at 180 by 180 with corners rounded by 8, and show the placeholder
     * only while loading.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val imageRequest = ImageRequest.Builder(context).data(url)
            .transformations(CornerTransform(8.toFloat())).size(
                180,
                180
            ).placeholder(R.drawable.ps_image_placeholder).target(imageView).build()
        Coil.imageLoader(context).enqueue(imageRequest)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Grid cells are decoded at 200 by 200 and show the same placeholder both while loading
        // and when the load fails.
        val imageRequest = ImageRequest.Builder(context).data(url).size(
            200,
            200
        ).placeholder(R.drawable.ps_image_placeholder).error(
            R.drawable.ps_image_placeholder
        ).target(imageView).build()
        Coil.imageLoader(context).enqueue(imageRequest)
    }

    override fun pauseRequests(context: Context?) {}

    override fun resumeRequests(context: Context?) {}

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(imageRequest)
    }

    override fun loadImage(
        context: Context?, imageView: ImageView?, url: String?,
        maxWidth: Int, maxHeight: Int,
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        context?.let {
            val builder = ImageRequest.Builder(it)
            // Size is applied only when both limits are positive; 0 by 300, for example, leaves
            // the request unsized.
            if (maxWidth > 0 && maxHeight > 0) {
                builder.size(maxWidth, maxHeight)
            }
            imageView?.let { view ->
                builder.data(url).target(view)
            }
            val request = builder.build()
            Coil.imageLoader(it).enqueue(request)
        }
    }

    companion object {
        @Volatile
        private var instance: GlideImageEngine? = null

        fun getInstance(): GlideImageEngine? {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance, and the second check inside the lock stops two threads from each
            // creating one.
            if (instance == null) synchronized(GlideImageEngine::class.java) {
                if (instance == null) {
                    instance = GlideImageEngine()
                }
            }
            return instance
        }
    }
}
