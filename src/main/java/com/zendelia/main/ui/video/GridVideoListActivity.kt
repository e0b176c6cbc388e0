/*
 * Shows a plain video grid from the content SDK inside a whole activity, wired to the logging
 * listeners. initView first touches the widget, which builds it, and places its fragment into
 * gridFrame. onDestroy later destroys it.
 */
package com.zendelia.main.ui.video

import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPWidget
import com.zendelia.base.ui.BaseActivity
import com.zendelia.main.databinding.ActivityGridVideoListBinding
import unnamed.DPWidgetFactory

class GridVideoListActivity : BaseActivity<ActivityGridVideoListBinding>() {
    /**
     * The widget is lazy, so it is built on first access; in normal flow that is the fragment
     * replace in initView.
     */
    private val widget: IDPWidget by lazy {
        DPWidgetFactory.getInstance()
            .createGrid(
                DPWidgetGridParams.obtain()
                    .cardStyle(2)
                    .adListener(LogAdListener())
                    .listener(LogGridListener())
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        widget.destroy()
    }

    override fun initView() {
        super.initView()
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.gridFrame.id, widget.getFragment())
            .commitAllowingStateLoss()
    }

    override fun createViewBinding(): ActivityGridVideoListBinding {
        return ActivityGridVideoListBinding.inflate(layoutInflater)
    }

}
