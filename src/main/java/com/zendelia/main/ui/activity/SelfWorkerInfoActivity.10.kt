package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose

/**
 * ARouter resolves this screen by this path string; changing it breaks navigation.
 */
@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity : BaseActivityCompose() {

    companion object

}
