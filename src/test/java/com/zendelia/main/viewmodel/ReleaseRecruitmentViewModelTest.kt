/*
 * Drives ReleaseRecruitmentViewModel against the StubbedServer through publishing a job post and
 * saving a worker card. The job test loads the default phone, changes it, and sends an SMS code.
 * It submits once with a wrong code and once with the right one, then takes the post id from the
 * started WorkerTopActivity intent. It finds that post through JobRepository's search and opens it
 * in DetailJobDetailActivity. SelectJobViewModel carries the chosen work types into each submit.
 */
package com.zendelia.main.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.bean.SelectedAddressBean
import com.zendelia.base.http.AdService
import com.zendelia.base.http.CallFeedBack
import com.zendelia.job.api.DetailApi
import com.zendelia.job.ui.DetailJobDetailActivity
import com.zendelia.main.api.ReleaseRecruitmentApi
import com.zendelia.main.ui.activity.SelectJobViewModel
import com.zendelia.search.api.SearchApi
import com.zendelia.search.entites.JobParam
import com.zendelia.worker.ui.WorkerTopActivity
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.JobRepository
import app.http.HttpClientFactory
import locator.ServiceLocator
import testsupport.StubbedServer

/** Publish a job (a changed phone needs the SMS code; its top page opens, the app then finds and opens it), and publish a worker card. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ReleaseRecruitmentViewModelTest {
    @get:Rule
    val server = StubbedServer(
        ReleaseRecruitmentApi::class.java, CommonApi::class.java, AdService::class.java, SearchApi::class.java,
        DetailApi::class.java, CallFeedBack::class.java
    )

    /**
     * Sends a GET with the token header straight to the stubbed server, outside the app's client;
     * a null body throws.
     */
    private fun get(path: String, token: String) = OkHttpClient().newCall(
        Request.Builder().url(server.stub.baseUrl() + path).header("token", token).build()
    ).execute().body!!.string()

    @Test
    fun jobIsPublishedOnlyWithTheRightCode() {
        server.signIn("13800000011")
        val sent = mutableListOf<HttpUrl>()
        // Inserting the interceptor at index 0 records every request URL before other interceptors
        // run. Registering the rebuilt ReleaseRecruitmentApi lets the save request's query be
        // checked later.
        val client = HttpClientFactory.httpClient.newBuilder().apply { interceptors().add(0, Interceptor { sent += it.request().url; it.proceed(it.request()) }) }.build()
        ServiceLocator.services[ReleaseRecruitmentApi::class.java] = HttpClientFactory.newRetrofitBuilder(client).build().create(ReleaseRecruitmentApi::class.java)
        val vm = ReleaseRecruitmentViewModel()
        // The publish page's route extras (scene, groupId, imChatUserId, publishData), as ReleaseRecruitmentActivity hands them on.
        vm.setup(jobTitle = null, jobDesc = "g-gz-201", contact = null, address = null)
        assertEquals("", vm.content.value)
        val jobs = SelectJobViewModel(SavedStateHandle())
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        vm.loadDefaultPhone(1)
        server.waitFor { vm.realPhone.isNotEmpty() }
        vm.selectedAddress = SelectedAddressBean(name = "南山区", provinceId = "440000", cityId = "440300", areaId = "440305")
        jobs.selectedList.add(JobTypeBean(id = 103, classification = "电工"))
        vm.setAddressContent("急招电工三名")
        vm.updatePhone("13900000012")
        vm.sendVerifyCode(vm.phone, true)
        // Waits both for the stub to hold a code for the new number and for the countdown to
        // disable resending.
        server.waitFor { server.stub.smsCode("13900000012") != null && !vm.countDownState.enabled }
        val code = server.stub.smsCode("13900000012")
        assertEquals(false, vm.countDownState.enabled)

        var published = 0
        var answered = 0
        val publish = { vm.submit(jobs) { vm.confirmAndSubmitWithLoading(false, jobs, fm, { published++ }, {}, { answered++ }) } }
        // Picks whichever of 1111 and 2222 differs from the real code, so this submit is always
        // wrong: a real code of 1111 gives 2222.
        vm.updateSmsCode(if (code == "1111") "2222" else "1111")
        publish()
        server.waitFor { answered == 1 }
        // A wrong code reaches only the third callback: nothing is published and no activity
        // starts.
        assertEquals(1, answered)
        assertEquals(0, published)
        assertNull(shadowOf(server.app).nextStartedActivity)

        vm.updateSmsCode(code)
        publish()
        server.waitFor { published == 1 }
        assertEquals(1, published)
        // last takes the most recent save request if more than one was sent.
        val save = sent.last { it.encodedPath.endsWith("recruit/info/save") }
        assertEquals("g-gz-201", save.queryParameter("groupId"))
        // The post's top page opens on its success side (发布成功, 继续发布) for the new post.
        val top = server.waitForStarted { WorkerTopActivity::class.java.name in it }[WorkerTopActivity::class.java.name]!!
        assertEquals("post_success", top.getStringExtra("workerType"))
        // The published post is found by the home list's search (its area and work type) and opens in the detail screen.
        val id = top.getStringExtra("jobID")!!
        // Searches by area 440305 at level 3 with work type 103, the values chosen above; the
        // results must include the new id.
        val found = runBlocking {
            JobRepository().fetchJobsDefault(JobParam(areaId = "440305", areaLevel = "3").apply { workTypeIds.add(103) })
        }.data.data
        assertTrue(found.any { it.id.toString() == id })
        val detail = Robolectric.buildActivity(DetailJobDetailActivity::class.java,
            Intent(server.app, DetailJobDetailActivity::class.java).putExtra("ID", id)).setup().get()
        // The detail text arrives after setup, so the test waits for the text given to
        // setAddressContent.
        server.waitFor { detail.viewBinding.jobDetailContent.text.contains("急招电工三名") }
        assertTrue(detail.viewBinding.jobDetailContent.text.contains("急招电工三名"))
    }

    @Test
    fun workerCardIsSaved() {
        val token = server.signIn("13800000013")
        val vm = ReleaseRecruitmentViewModel()
        val jobs = SelectJobViewModel(SavedStateHandle())
        vm.loadDefaultPhone(0)
        server.waitFor { vm.phone.isNotEmpty() }
        jobs.selectedList.add(JobTypeBean(id = 103, classification = "电工"))
        vm.getWorkAreasOf().add(LocationsBean(id = 440305, title = "南山区"))
        vm.updateName("王")
        var saved = false
        vm.submitWorkerCard(jobs) { saved = true }
        server.waitFor { saved }
        assertTrue(saved)
        // The card is read back from the server with the same token, so the check covers what was
        // stored, not only the callback.
        assertTrue(get("major/worker/visitingCard/user", token).contains("电工"))
    }
}
