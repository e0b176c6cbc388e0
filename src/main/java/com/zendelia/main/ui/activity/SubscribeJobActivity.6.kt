package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.main.ui.dialog.SelectedJobTypeDialog
import theme.ThemeColors
import app.common.joinMapped

@Route(path = "/main/subscribe_Job")
class SubscribeJobActivity : BaseActivityCompose() {
    var status: Int = 0

    var isAnimation = false

    companion object

    @Composable
    fun SubscribeBriefView() {
        // Until the LiveData first emits, this state is null, so the area row shows only its
        // label.
        val mSubscribeJobDetailBean by getViewModel().getSubscribeDetail()
            .observeAsState()
        Column(horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                val areaList = mSubscribeJobDetailBean?.areaList
                // A null bean or areaList leaves areaListNames null; orEmpty below turns that into
                // an empty string.
                val areaListNames = areaList?.joinMapped("、") { getAreaTitleOrEmpty(it) }
                Text(
                    text = "订阅地点：",
                    fontSize = 12.sp,
                    color = ThemeColors.labelColor(),
                    textAlign = TextAlign.Center
                )
                // One line with an ellipsis keeps a long area list from growing the row's height.
                Text(
                    text = areaListNames.orEmpty(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.contentColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // This is read directly on each composition rather than through observeAsState.
                val mSelectedJobs = getViewModel().getSelectedJobTypes()

                Text(
                    text = "订阅工种：", fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.labelColor()
                )
                // An empty selection gives an empty string, leaving only the label visible.
                val jobNames = mSelectedJobs.joinToString(separator = "、") { it.classification }
                Text(
                    text = jobNames, fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    color = ThemeColors.contentColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }


    /**
     * 打开工种选择弹窗
     */
    fun showJobTypeDialog() {
        // The dialog's result is passed to onAreaListChanged.
        SelectedJobTypeDialog.show(
            this,
            ArrayList(),
            1
        ) { onAreaListChanged(it) }
    }
}
