/*
 * Decides what follows a dialogs response for a worker. A successful response whose unImproveLink
 * equals 0 is scanned for PAY_ACCEPT_PAGE popups. Each one either opens the match animation screen
 * or shows a tip through a cached IWorkerView. When nothing was handled, or the response failed,
 * one tip is shown instead. Every path that returns normally then posts an update_job live event
 * with the worker id and calls onDone.
 */
package com.zendelia.main.viewmodel

import android.content.Intent
import locator.getHashtable
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.http.Data
import com.zendelia.base.utils.postLiveEvent
import com.zendelia.main.ui.activity.WorkerMatchAnimateActivity
import locator.ServiceLocator

suspend fun handleDialogsLambda(data: Data<DialogsParentBean>, workerId: String?, onDone: () -> Unit) {
    var handled = false
      if (data.isSuccess()) {
          val unImproveLink = data.data()?.unImproveLink
          // A null unImproveLink or any non-zero value skips the popup scan and falls through to
          // the fallback tip below.
          if (unImproveLink != null && 0 == unImproveLink) {
              val popupList = data.data?.popupList
              if (popupList != null) {
                  // Each matching popup acts again, so two PAY_ACCEPT_PAGE entries give two
                  // launches or two tips.
                  for (element in popupList) {
                      when (element.popUpType) {
                          "PAY_ACCEPT_PAGE" -> {
                              val typeIt = data.data?.channelLaunchType
                              // Types 10 and 12 through 18 launch the screen; 11 or a null type
                              // goes to the tip branch.
                              if (typeIt == 10
                                  || typeIt == 12
                                  || typeIt == 13
                                  || typeIt == 14
                                  || typeIt == 15
                                  || typeIt == 16
                                  || typeIt == 17
                                  || typeIt == 18) {
                                  val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                                  if (activity != null) {
                                      activity.startActivity(Intent(activity, WorkerMatchAnimateActivity::class.java).apply {
                                          putExtra("type", data.data?.channelLaunchType)
                                          putExtra("workerId", workerId)
                                      })
                                  }
                                  // Set even when there is no top activity, so the fallback tip is
                                  // skipped in that case too.
                                  handled = true
                              } else {
                                  // Worker view services are cached per interface and looked up on first use.
                                  var service = getHashtable()[IWorkerView::class.java]
                                  if (service == null) {
                                      service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                                      getHashtable()[IWorkerView::class.java] = service
                                  }
                                  (service as? IWorkerView)?.showTip(workerId ?: "")
                                  handled = true
                              }
                          }
                      }
                  }
              }
          }
          // Reached when the popup list is null, empty, or has no PAY_ACCEPT_PAGE entry, or when
          // unImproveLink is not 0.
          if (!handled) {
              var service = getHashtable()[IWorkerView::class.java]
              if (service == null) {
                  service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
                  getHashtable()[IWorkerView::class.java] = service
              }
              (service as? IWorkerView)?.showTip(workerId ?: "")
          }
      }else {
          var service = getHashtable()[IWorkerView::class.java]
          if (service == null) {
              service = ServiceLocator.getInstance().getService(IWorkerView::class.java)
              getHashtable()[IWorkerView::class.java] = service
          }
          (service as? IWorkerView)?.showTip(workerId ?: "")
      }

    postLiveEvent("update_job", workerId)
    onDone()
}
