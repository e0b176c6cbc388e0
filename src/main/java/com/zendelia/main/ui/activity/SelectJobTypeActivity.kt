/*
 * Shows a job type picker: a search bar above a selection list. The start method puts the chosen
 * ids, the count limit and the scene into the intent and attaches two callbacks.
 * SelectJobViewModel holds the selection and loads the types. The list's last callback sets
 * dismissEvent, whose observer passes a copy of the selection to the select callback and finishes.
 * Backing out runs the close callback instead and finishes.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import topappbar.topAppBar
import config.AppConfig
import unnamed.DrawableImage
import app.compose.JobTypeSelectView
import theme.colorBackground

@Route(path = "/main/select_job_type")
class SelectJobTypeActivity : BaseActivityCompose() {
    companion object {
        /**
         * Results reach the caller only through the two callbacks, not as an activity result. When
         * omitted, maxSelectCount is 5 and selectScene is 0.
         */
        fun start(
            context: AppCompatActivity,
            selectPrams: ArrayList<JobTypeBean>,
            maxSelectCount: Int = 5,
            selectScene: Int = 0,
            close: () -> Unit,
            selectBlock: (ArrayList<JobTypeBean>) -> Unit,
        ) {
            context.startActivity(
                Intent(context, SelectJobTypeActivity::class.java).apply {
                    // The picked beans' ids go into a fresh ArrayList, so the extra is stored as a
                    // Serializable list of the ids the view model selects by.
                    putExtra("selectPrams", ArrayList(selectPrams.mapNotNull { it.id }))
                    putExtra("maxSelectCount", maxSelectCount)
                    putExtra("selectScene", selectScene)
                    // The callbacks go through putLifecycleExtra with the launching activity
                    // rather than as plain extras. This class reads them back only through the
                    // view model's selectBlockLiveData and closeLiveData.
                    putLifecycleExtra(context, "selectBlock", selectBlock)
                    putLifecycleExtra(context, "close", close)
                }
            )
        }
    }

    /**
     * It is obtained through viewModels(), so the loaded types and the selection survive
     * configuration changes while this activity lives.
     */
    private val viewModel: SelectJobViewModel by viewModels()

    /**
     * The top bar's action goes through the back dispatcher, so it runs the same close-then-finish
     * callback as a system back press.
     */
    @Composable
    fun CreateContentUI() =
        topAppBar(title = "选择工种",
            actionClick = { onBackPressedDispatcher.onBackPressed() },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .background(colorBackground)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                ) {
                    // Search bar: opens the job type search and selects the picked result
                    Row(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFEEEEEE), RoundedCornerShape(15.dp))
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                            .clickableNoRipple {
                                // The search flag is set to false before each launch of the search
                                // screen.
                                AppConfig.setJobSearchFlag(false)
                                // A search result is selected by its id, so it joins the same
                                // selection state the list shows.
                                SearchJobTypeActivity.start(this@SelectJobTypeActivity, { data: JobTypeBean ->
                                    viewModel.selectById(data.id)
                                })
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DrawableImage(Modifier.width(13.dp), R.drawable.ic_search)
                        Text(
                            text = "搜索工作名称",
                            modifier = Modifier.padding(start = 6.dp),
                            color = Color(0xFFA1A1A1),
                            fontSize = 13.sp
                        )
                    }
                }
                // The arguments are positional: types, limit, the selection after
                // distinctByClassification, then six callbacks for exclusive pick, item click,
                // child toggle, unselect, clear and dismiss. Setting dismissEvent in the last one
                // is what fires the observer registered in initView.
                JobTypeSelectView(
                    Modifier
                        .padding(top = 8.dp)
                        .weight(1f),
                    viewModel.jobTypes,
                    viewModel.maxCount,
                    viewModel.selectedList.distinctByClassification(),
                    { jobType: JobTypeBean -> viewModel.selectExclusive(jobType) },
                    { jobType: JobTypeBean -> viewModel.onItemClick(jobType) },
                    { jobType: JobTypeBean -> viewModel.onChildToggled(jobType) },
                    { jobType: JobTypeBean -> viewModel.unselectJobType(jobType) },
                    { viewModel.clearSelection() },
                    { viewModel.dismissEvent.value = Unit }
                )
            }
        }

    /**
     * Steps run once per creation in this order: compose the UI, start loading, register back
     * handling, then observe dismissEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            CreateContentUI()
        }
        viewModel.loadJobTypes(viewModel.maxSelectCount, true)
        // Registered enabled; runs the close callback, then closes the screen
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If no close callback was stored, back only closes the screen.
                    viewModel.closeLiveData.value?.invoke()
                    finish()
                }
            }
        )
        // LiveData calls this on every assignment, even a repeated Unit. It is the only path that
        // delivers the selection, since back calls close instead.
        viewModel.dismissEvent.observe(this) {
            // The caller gets a new ArrayList, so later changes to selectedList don't reach it. If
            // no select callback was stored, nothing is delivered but the screen still closes.
            viewModel.selectBlockLiveData.value?.invoke(ArrayList(viewModel.selectedList))
            finish()
        }
    }
}
