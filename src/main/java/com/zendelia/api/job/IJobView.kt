/*
 * Provider contract for opening job details, either by String id and type or from a JobBean, and
 * for opening titled web pages.
 */
package com.zendelia.api.job

import android.app.Activity
import com.zendelia.base.bean.JobBean
import com.zendelia.base.ui.IBaseProvider

interface IJobView : IBaseProvider {


    fun toJobDetail(id:String,type :String = "0")

    fun toJobDetail( url: JobBean, id: String = "0" )

    fun toWebPage(url:String, title:String )

    fun getActivityClass(): Class< out Activity >
}
