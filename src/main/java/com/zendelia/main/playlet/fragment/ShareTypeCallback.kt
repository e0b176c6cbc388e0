/*
 * Reacts to the type chosen in the share dialog. Only type 1 opens the share screen, with the
 * playlet id passed as a string.
 */
package com.zendelia.main.playlet.fragment

import android.content.Intent
import android.os.Bundle

class ShareTypeCallback(private val fragment: HandpickFragment ): Function1<Int, Unit>{
    override fun invoke(p1: Int) {
        if(p1==1){

            val mFragment = fragment
            val bundle = Bundle()
            // A missing bean or id yields the string "null".
            bundle.putString("playLetInfoId", fragment.playletBean?.playletInfoId.toString())
            if (mFragment.isAdded) {
                // By name: the share screen (ShareJobGroupActivity) is built with the IM part.
                val intent =
                    Intent().setClassName(mFragment.requireContext(), "com.zendelia.main.playlet.activity.ShareJobGroupActivity")
                intent.putExtras(bundle)
                // A negative request code means no result is delivered back to this fragment.
                mFragment.startActivityForResult(intent, -1, null)
            }

        }
    }
}
