/*
 * Supplies a RecruitRepository obtained from the service locator's Retrofit instance each time it
 * is invoked.
 */
package com.zendelia.main.viewmodel

import unnamed.AppContext
import unnamed.RecruitRepository
import locator.ServiceLocator

object RecruitRepositoryProvider : () -> RecruitRepository {
    override fun invoke(): RecruitRepository {
        return AppContext.let {
            ServiceLocator.retrofit().getService(RecruitRepository::class.java)
        }
    }
}
