/*
 * Singleton supplier that fetches the ILoginData service from ServiceLocator on each call and
 * casts it.
 */
package com.zendelia.main.ui.activity

import com.zendelia.base.api.ILoginData
import locator.ServiceLocator

object LoginDataProvider : () -> ILoginData {

    override fun invoke(): ILoginData {
        return ServiceLocator.getInstance().getService(ILoginData::class.java) as ILoginData
    }
}
