/*
 * Opens a preview of the member's head image when invoked.
 */
package com.zendelia.main.ui.activity

import com.zendelia.main.entities.GroupMemberInfoBean
import picture.PictureHelper

class HeadImagePreviewAction(private val bean: GroupMemberInfoBean?,
                                     private val activity: GroupMemberInfoActivity) :
        kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Does nothing when the bean or its headImg is null; otherwise passes 0 and a one-element
        // list.
        bean?.headImg?.let { PictureHelper.openPreview(activity, 0, arrayListOf(it)) }
    }
}
