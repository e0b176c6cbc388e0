/*
 * Shows a loading dialog with an animated image while a reward video loads. Touches outside it do
 * not close it, and its caption depends on the reward type given at construction.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.zendelia.base.ui.R
import coil.Coil
import coil.request.ImageRequest

class LoadingVideoDialog(private val activity: Activity, private val rewardType: Int) : Dialog(activity, R.style.BaseDialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_load_video_dialog)
        setCanceledOnTouchOutside(false)
        bindViews()
    }

    fun bindViews() {
        val imageView = findViewById<ImageView>(R.id.iv_loading)
        // Coil loads the drawable resource asynchronously into the image view, so the dialog can
        // appear before the image is drawn.
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(R.mipmap.iv_loading2).target(imageView).build())
        // Only rewardType 7 selects the first caption; every other value, including 0, gets the
        // other one.
        findViewById<TextView>(R.id.tv_loading).text = if (rewardType == 7) {
            "看完视频可获得碎片\n视频加载中..."
        } else {
            "看完视频可获得奖励\n视频加载中..."
        }
    }

    override fun show() {
        if (ActivityCompatHelper.isDestroy(activity)) return
        super.show()
    }

}
