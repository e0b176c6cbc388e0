/*
 * A FrameLayout that inflates an ad hint layout and builds its second hint line as a fixed prefix
 * plus a yellow reward label. It then blinks that line forever, every 2 seconds. The label depends
 * on the companion's shared type, which is read only once, during initView. Callers therefore must
 * set type before creating the view, and later changes do not affect views already built.
 */
package com.zendelia.base.advert

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.ui.databinding.LayoutAdhintViewBinding

class AdHintView : FrameLayout {

    var show: Boolean = false
    private var binding: LayoutAdhintViewBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(_context: Context, attributeSet: AttributeSet?, i: Int) : super(_context, attributeSet, i) {
        initView()
        // This is set after initView has posted the first toggle, so that toggle, 2 seconds later,
        // flips show to false and hides the line.
        show = true
    }

    /* 100002 的类型奖励为联系老板次数 */
    fun getRewardText(type: Int): String {
        return if (type == 100002) "“联系老板次数”" else "“奖励”"
    }

    fun initView() {
        binding = LayoutAdhintViewBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
        binding?.adhintViewHint2?.let {
            SpanUtils.with(it)
                .append("观看完整视频可获得")
                .append(getRewardText(type))
                .setForegroundColor(Color.parseColor("#FFF951"))
                .create()
        }
        scheduleToggle()
    }


    /* 每 2 秒切换一次提示的显示状态 */
    fun scheduleToggle() {
        postDelayed({
            // Each run flips show, applies it as VISIBLE or GONE, then posts itself again.
            show = !show
            binding?.adhintViewHint2?.visibility = if (show) View.VISIBLE else View.GONE
            scheduleToggle()
        }, 2000L)
    }

    companion object
    {
        // A single value shared by every AdHintView instance.
        var type = 0
    }
}
