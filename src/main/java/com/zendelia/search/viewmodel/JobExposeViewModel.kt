/*
 * Tracks job exposures and reports them in batches, and reports a click on a job straight away.
 * Jobs enter through addPendingJob, which turns away any key already pending or already uploaded.
 * uploadPendingJobs then joins the pending jobs with those held in exposedJobs, marks their keys
 * as uploaded and sends them as one JSON list of ExposeBean through BuryTracker.batchReport. A
 * login event clears all three collections, so the same jobs can be queued and reported again.
 */
package com.zendelia.search.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.ext.getGson
import com.zendelia.search.entites.ExposeBean
import com.zendelia.search.entites.Job
import app.common.getEvent
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import annotation.LoginEvent
import app.core.BuryTracker

class JobExposeViewModel : BaseViewModel() {
    val shownJobLiveData = MutableLiveData<Job>()

    // Jobs from an upload batch that failed, sent again with the next batch
    private val exposedJobs by lazy {
        createExposedJobMap()
    }

    // Jobs seen but not yet uploaded
    private val pendingJobs by lazy {
        createPendingJobMap()
    }

    // Keys of jobs that have already been uploaded once
    private val uploadedKeys by lazy {
        createUploadedKeySet()
    }

    /**
     * Registered with observeForever, which has no lifecycle owner, so onCleared must remove it or
     * LiveData keeps holding this ViewModel.
     */
    private val userStateChangeObserver = object : Observer<LoginEvent> {
        override fun onChanged(value: LoginEvent) {
            clearCaches()
        }
    }

    init {
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observeForever(userStateChangeObserver)
    }

    private fun createExposedJobMap(): ConcurrentHashMap<String, Job> =
        ConcurrentHashMap()

    private fun createPendingJobMap(): ConcurrentHashMap<String, Job> =
        ConcurrentHashMap()

    private fun createUploadedKeySet(): MutableSet<String> =
        Collections.synchronizedSet(hashSetOf())

    /**
     * The first job seen for a key wins. A later job with the same idKeyString is dropped until
     * that key is cleared.
     */
    fun addPendingJob(job: Job) {
        val keyString = job.idKeyString
        if (uploadedKeys.contains(keyString) || pendingJobs.containsKey(keyString))
            return
        pendingJobs.put(keyString, job)
    }

    fun clearCaches() {
        pendingJobs.clear()
        uploadedKeys.clear()
        exposedJobs.clear()
    }

    /**
     * The given key becomes the code of the bean, so every bean in one batch carries the same
     * code.
     */
    fun toExposeBean(key: String, job: Job): ExposeBean {
        job.run {
            return ExposeBean(
                code = key,
                recruitId = id,
                workTypeIds = workTypeIds,
                workTypeNames = workTypeNames,
                provinceAreaId = provinceAreaId,
                cityAreaId = cityAreaId,
                areaId = areaId,
                areaName = areaName,
                maxSalary = maxSalary,
                minSalary = minSalary,
                salaryUnit = salaryUnit,
                subWorkType = subWorkType,
                salaryRange = salaryRange
            )
        }
    }

    /**
     * Waits one second on the IO dispatcher and then calls uploadPendingJobs, which starts its own
     * coroutine.
     */
    fun scheduleSelfUpload(key: String) {
        launchAndReturn({
            withContext(Dispatchers.IO) {
                delay(1000)
                Log.i(
                    "occurUploadSelf",
                    "occur" + pendingJobs.size + " " + exposedJobs.size
                )
                uploadPendingJobs(key)
            }
        })
    }

    /**
     * Sends one bean at once and leaves all three collections untouched, so clicks are never
     * deduplicated.
     */
    fun reportJobClick(key: String, job: Job) {
        launchWithScope({
            withContext(Dispatchers.IO) {
                val exposeBeans = mutableListOf<ExposeBean>()
                exposeBeans.add(toExposeBean(key, job))
                Log.i("TestScrroll", "$key 点击 总共 ${exposeBeans.size}")
                BuryTracker.batchReport(getGson().toJson(exposeBeans))
            }
        })
    }

    fun uploadPendingJobs(key: String) {
        // Returns without starting a coroutine when there is nothing to send. Jobs added after
        // this check are still picked up when the maps are copied.
        if (pendingJobs.isEmpty() && exposedJobs.isEmpty())
            return

        val jobMap = hashMapOf<String, Job>()
        launchWithScope({
            withContext(Dispatchers.IO) {
                jobMap.putAll(pendingJobs)
                if (!exposedJobs.isEmpty()) {
                    // On a shared key the job from exposedJobs replaces the pending one. With
                    // pending {A, B} and exposed {B, C}, the batch is {A, B, C}, and B comes from
                    // exposedJobs.
                    jobMap.putAll(exposedJobs)
                }
                // Keys are recorded before the copied jobs leave pending so addPendingJob rejects these jobs
                // from now on and each is queued at most once until clearCaches.
                uploadedKeys.addAll(jobMap.keys)
                pendingJobs.keys.removeAll(jobMap.keys)

                val exposeBeans = mutableListOf<ExposeBean>()
                jobMap.entries.forEach {
                    exposeBeans.add(toExposeBean(key, it.value))
                }
                BuryTracker.batchReport(getGson().toJson(exposeBeans))
                // Sent: a resent job is not sent again with the next batch.
                exposedJobs.keys.removeAll(jobMap.keys)
            }
        }, {
            // The second block passed to launchWithScope puts the whole copied batch into
            // exposedJobs, so the next call to uploadPendingJobs sends it again.
            exposedJobs.putAll(jobMap)
        })
    }

    override fun onCleared() {
        super.onCleared()
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").removeObserver(userStateChangeObserver)
    }
}
