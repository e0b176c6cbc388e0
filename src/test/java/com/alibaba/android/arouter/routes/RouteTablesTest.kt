package com.alibaba.android.arouter.routes

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class RouteTablesTest {

    // ARouter.init finds the route tables that the build registered in LogisticsCenter (tools/ArouterRegister.java);
    // without them (its dex scan finds nothing here) no group is known and the route below is not found.
    @Test
    fun initLoadsTheRegisteredTables() {
        ARouter.init(ApplicationProvider.getApplicationContext<Application>())
        assertNotNull(ARouter.getInstance().build("/arouter/service/autowired").navigation())
        assertNotNull(ARouter.getInstance().navigation(AutowiredService::class.java))
    }
}
