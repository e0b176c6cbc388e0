/*
 * Sends a code request for the phone, choosing getCode when employ is true and getCodeWorker
 * otherwise.
 */
package com.zendelia.main.viewmodel

suspend fun sendCodeLambda(employ: Boolean, model: ReleaseRecruitmentViewModel, phone:String) = if (employ) model.getApi().getCode(phone) else model.getApi().getCodeWorker(phone)
