/*
 * Shows a blocking notice as a full activity: Launcher passes the text through the "content"
 * extra, initView shows it, and either of the two buttons finishes the screen.
 */
package com.zendelia.base.ui.dialog

import android.content.Context
import android.content.Intent
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.ui.databinding.DialogSealingBinding
import app.common.setDebouncedClickListener

class SealingDialog: BaseActivity<DialogSealingBinding>() {


    override fun createBinding(): DialogSealingBinding {
        return DialogSealingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // A missing extra shows empty text instead of failing.
        viewBinding.content.text = intent.getStringExtra("content") ?: ""
        viewBinding.close.setDebouncedClickListener {
            finish()
        }
        viewBinding.iKnow.setDebouncedClickListener {
            finish()
        }

    }

    /**
     * Without calling super, back does nothing, so the close and acknowledge buttons are the only
     * way out.
     */
    override fun onBackPressed() {
        // Back press is ignored
    }

    companion object Launcher {
        fun start(context: Context, content: String) {
            val intent = Intent(context, SealingDialog::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }
}
