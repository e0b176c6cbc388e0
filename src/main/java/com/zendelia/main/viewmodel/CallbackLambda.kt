/*
 * Runs the given callback immediately as an extension on ReleaseRecruitmentViewModel.
 */
package com.zendelia.main.viewmodel

internal fun ReleaseRecruitmentViewModel.`CallbackLambda`(callback: () -> Unit) {
    callback()
}
