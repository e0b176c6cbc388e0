/*
 * Forwards every DialogsBean it observes, unchanged, by posting it to the event that getEvent
 * returns for the key reviewFilterJob.
 */
package com.zendelia.main.ui.fragment

import androidx.lifecycle.Observer
import app.common.getEvent
import com.zendelia.base.bean.DialogsBean

private class ReviewFilterJobObserver : Observer<DialogsBean> {
    override fun onChanged(value: DialogsBean) {
        getEvent("reviewFilterJob").post(value)
    }
}
