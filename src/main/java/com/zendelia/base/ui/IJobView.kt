/*
 * Provider contract that shows a tip or opens details for a job code.
 */
package com.zendelia.base.ui

interface IJobView : IBaseProvider {
    fun showTip(title: String,jobCode: String)
    fun toJobDetail(jobCode: String,type: String = "0",source: Int? = 0,pageType: Int? = null,)
}
