/*
 * Shows a bottom-anchored dialog where the user picks one push-time option from a server-loaded
 * list, and on confirm hands the chosen code back through onSelect. initView installs the Compose
 * content, seeds the view model's selectedCode with initialCode, then starts the list request. The
 * composables observe timeList and selectedCode as LiveData, so a tap on an item writes
 * selectedCode and the recomposition moves the highlight. The first list entry renders full-width
 * above a two-column grid that holds the rest, and confirm rejects a null or empty selection with
 * a toast.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.base.viewmodel.BaseViewModel
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.api.JobApi
import com.zendelia.main.entities.SubscribePushTimeBean
import toast.toast
import app.http.HttpClientFactory
import locator.ServiceLocator
import theme.colorGray333
import theme.colorGray999

/**
 * initialCode may be null, in which case no item is highlighted until the user taps one; onSelect
 * only ever receives a non-empty code because confirm checks it first.
 */
class SubscribePushTimeSettingDialog(
    private val initialCode: String?,
    private val onSelect: (code: String?) -> Unit
) : BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Selection and list live in this view model rather than in composable state, so both the item
     * taps and the confirm button read and write one shared source.
     */
    private val viewModel by viewModels<SubscribePushTimeSettingVM>()

    init {
        setNotCancelableOnShow()
        setGravityOnShow(Gravity.BOTTOM)
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        BuryTracker.trackEvent("163004")
        // Lets a tap outside the sheet close it; that path dismisses without calling onSelect.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setContent { CreateContentUI() }
        // Seeding the selection before the list arrives means the matching item is highlighted as
        // soon as it renders, e.g. initialCode "A" highlights the bean whose code is "A".
        viewModel.selectedCode.value = initialCode
        viewModel.loadTimeList()
    }

    @Composable
    private fun CreateContentUI() {
        // observeAsState with no initial value yields null until the request posts, so before
        // loading only the title text and confirm button render.
        val timeList = viewModel.timeList.observeAsState().value
        val selectedCode = viewModel.selectedCode.observeAsState().value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 22.dp, topEnd = 22.dp))
        ) {
            ComposeLocalImage(
                modifier = Modifier
                    .offset(y = (-0.5).dp)
                    .align(Alignment.TopCenter)
                    .size(width = 130.dp, height = 36.dp),
                id = R.drawable.subscribe_push_time_setting_title
            )
            ComposeLocalImage(
                modifier = Modifier
                    .padding(end = 10.dp, top = 10.dp)
                    .align(Alignment.TopEnd)
                    .size(width = 20.dp, height = 20.dp)
                    .clickableNoRipple { dismiss() },
                id = R.drawable.subscribe_push_time_setting_close
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
            ) {
                HeightSpacer(50.dp)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 214.dp)
                        .padding(horizontal = 10.dp)
                ) {
                    Text(
                        text = "将在您选择的时间段内为您推送新工作",
                        color = colorGray999,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // An empty list gives null here, so no top item is shown and the grid below
                    // stays empty as well.
                    val myTime = timeList?.firstOrNull()
                    if (myTime != null) {
                        HeightSpacer(10.dp)
                        CreateTimeItem(bean = myTime, selectedCode = selectedCode)
                    }
                    // With 5 entries, entry 0 sits above and entries 1 to 4 fill two rows of two
                    // cells each.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 14.dp),
                        content = {
                            // The first entry is shown above the grid, the rest go into it
                            timeList?.forEachIndexed { index, bean ->
                                if (index > 0) {
                                    item { CreateTimeItem(bean, selectedCode) }
                                }
                            }
                        }
                    )
                }
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = Color(0xFFF1F1F1)))
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .height(43.dp)
                        .background(Color(0xFF1BCB9B), RoundedCornerShape(22.dp))
                        .clickableNoRipple {
                            // Reads the view model directly instead of the composed snapshot so it
                            // sees the latest tap; null comes from a null initialCode with no tap,
                            // and an empty string is rejected too.
                            if (viewModel.selectedCode.value.isNullOrEmpty()) {
                                "请选择推送时间".toast()
                                return@clickableNoRipple
                            }
                            // The callback runs before dismiss, so the caller gets the code while
                            // the dialog is still attached.
                            onSelect.invoke(viewModel.selectedCode.value)
                            dismiss()
                        }
                ) {
                    Text(
                        text = "确认",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }

    @Composable
    private fun CreateTimeItem(bean: SubscribePushTimeBean, selectedCode: String?) {
        // Plain equality on nullable strings means a bean with a null code counts as selected
        // while nothing is selected.
        val isSelected = bean.code == selectedCode
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp)
                .background(
                    if (isSelected) Color(0xFF1BCB9B).copy(0.2f) else Color(0xFFF7F7F7),
                    RoundedCornerShape(8.dp)
                )
                .clickableNoRipple {
                    // Click handlers run on the main thread, so setting value directly updates
                    // observers immediately and recomposes every item's highlight.
                    viewModel.selectedCode.value = bean.code
                }
        ) {
            // A null desc shows an empty label while the item stays clickable.
            Text(
                text = bean.desc ?: "",
                color = if (isSelected) Color(0xFF1BCB9B) else colorGray333,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    class SubscribePushTimeSettingVM : BaseViewModel() {
        private val api: JobApi

        /**
         * The JobApi instance is shared through ServiceLocator by class key. Only the first view
         * model to find it missing creates it.
         */
        init {
            // Reuses a cached service instance, creating it on first use
            var service = ServiceLocator.services[JobApi::class.java]
            if (service == null) {
                service = HttpClientFactory.retrofit.create(JobApi::class.java)
                ServiceLocator.services[JobApi::class.java] = service
            }
            // The cast assumes whatever is stored under the JobApi key is a JobApi; anything else
            // throws a ClassCastException when the view model is built.
            api = service as JobApi
        }

        /**
         * Stays null until the first response, and can be set back to null if the response carries
         * no data.
         */
        val timeList = MutableLiveData<ArrayList<SubscribePushTimeBean>?>()

        /**
         * Holds the code only, not the bean, so highlighting works by matching codes against
         * whatever list is currently shown.
         */
        val selectedCode = MutableLiveData<String>()

        fun loadTimeList() {
            launch {
                // If failThrowException throws, the postValue below is skipped and timeList keeps
                // its previous value; handling of that exception is left to launch.
                val result = api.getSubscribePushTimeList().failThrowException()
                // postValue can be called from any thread and delivers the list to observers on
                // the main thread, which triggers the recomposition of the grid.
                timeList.postValue(result.data)
            }
        }

    }

}
