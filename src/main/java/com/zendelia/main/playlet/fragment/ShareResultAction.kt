/*
 * When the result is 1, opens ShareJobGroupActivity and passes it the current item's playlet id;
 * any other result does nothing.
 */
package com.zendelia.main.playlet.fragment

import android.content.Intent
import android.os.Bundle
import com.zendelia.main.playlet.activity.ShareJobGroupActivity

/** 结果为 1 时打开 ShareJobGroupActivity */
class ShareResultAction(private val fragment: PlayLetPlayFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) {
            val bundle = Bundle()
            val bean = fragment.getViewModel().getCurrentItem()
            // If there is no current item, the safe call yields null and toString turns it into
            // the text "null", which is then sent as the id.
            bundle.putString("playLetInfoId", bean?.playletInfoId.toString())
            // The activity is only started while the fragment is added.
            if (fragment.isAdded) fragment.startActivityForResult(Intent(fragment.context, ShareJobGroupActivity::class.java).putExtras(bundle), -1, null)
        }
    }
}
