/*
 * Injects routing extras into a DetailJobDetailActivity, where inject casts its argument and
 * copies the "type" extra into jobTypeCode.
 */
package com.zendelia.job.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import locator.ServiceLocator

class `DetailJobDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ServiceLocator.getInstance().getService(SerializationService::class.java)
        // Passing any object that is not a DetailJobDetailActivity makes this cast throw a
        // ClassCastException.
        val substitute = `object` as DetailJobDetailActivity
        // When the intent has no extras, or no "type" entry, jobTypeCode keeps the value it
        // already had.
        substitute.jobTypeCode =
            if (null == substitute.intent.extras) substitute.jobTypeCode else substitute.intent.extras!!.getString(
                "type",
                substitute.jobTypeCode
            )

    }

}
