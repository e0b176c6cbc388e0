package com.zendelia.main.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The life-circle VIP centre that the playlet pages open. Its content (LifeVipCenterActivityContent,
 * LifeVipCenterViewModel) belongs to the VIP part; until that part joins it here, the screen is empty.
 */
class LifeVipCenterActivity : AppCompatActivity() {
    companion object {
        private var onResult: (() -> Unit)? = null

        /** Opens the VIP centre; [onResult] runs when the user leaves it (the page then reloads what VIP changes). */
        fun start(context: Context?, onResult: () -> Unit = {}) {
            context ?: return
            this.onResult = onResult
            context.startActivity(Intent(context, LifeVipCenterActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            onResult?.invoke()
            onResult = null
        }
    }
}
