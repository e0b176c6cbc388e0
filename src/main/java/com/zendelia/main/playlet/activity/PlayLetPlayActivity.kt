package com.zendelia.main.playlet.activity

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.zendelia.base.ui.BaseActivity
import com.zendelia.main.R
import com.zendelia.main.databinding.ActivityPlayletPlayBinding
import com.zendelia.main.playlet.fragment.PlayLetPlayFragment

@StabilityInferred(parameters = 0)
class PlayLetPlayActivity : BaseActivity<ActivityPlayletPlayBinding>() {
    override fun inflateBinding() = ActivityPlayletPlayBinding.inflate(layoutInflater)

    companion object {

        fun startPlayLet(
            context: Context,
            playLetId: Long,
            isPlayNext: Boolean = false
        ) {
            // No new-task flag is set, so the context passed in should be an Activity.
            context.startActivity(Intent().apply {
                setClass(context, PlayLetPlayActivity::class.java)
                // These extra keys are plain strings, so whatever reads them must use the exact
                // same spelling.
                putExtra("playLetId", playLetId)
                putExtra("isPlayNext", isPlayNext)
            })
        }

    }

    override fun initView() {
        super.initView()
        // The fragment is built without arguments, and commit() applies the transaction
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, PlayLetPlayFragment())
            .commit()
    }
}
