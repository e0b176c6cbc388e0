package com.zendelia.job.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The first complaint step's body under its top bar (TopBar): the list of reasons. */
@Composable
fun Content(activity: ComplainOneStepActivity, padding: PaddingValues = PaddingValues()) {
    Column(Modifier.padding(padding)) {
        activity.renderFeedbackList()
    }
}

/** An opened reason's rows, moved in by indent dp. */
@Composable
fun ExpandableSubItem(indent: Int, content: @Composable () -> Unit) {
    Column(Modifier.padding(start = indent.dp)) {
        content()
    }
}

/** The note under the reasons. */
@Composable
fun oneStepDescriptionItemContent() {
    Text(
        text = "请选择投诉原因，平台将对此信息进行核查",
        color = Color(0xFFB3B3B3),
        fontSize = 12.sp,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
    )
}
