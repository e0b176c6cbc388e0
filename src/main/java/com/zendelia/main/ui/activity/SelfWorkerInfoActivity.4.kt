package com.zendelia.main.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.InfoItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivityCompose
import theme.ThemeColors

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/main/self_worker_info")
class SelfWorkerInfoActivity: BaseActivityCompose() {

    companion object

    /**
     * An empty list, which is the default, shows only the 15dp top padding.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun InfoListView(list: List<InfoItem> = ArrayList()) {
        // Int.MAX_VALUE items per column means the layout never wraps into a second column, so
        // every item stacks in a single full-width column.
        FlowColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Start,
            maxItemsInEachColumn = Int.MAX_VALUE
        ) {
            for (v in list) {
                // Weights 1.25 and 3 split the row's width: the title gets about 29% (1.25 / 4.25)
                // and the value about 71%. Each text is cut to one line with an ellipsis.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //title
                    Text(
                        text = v.title(),
                        modifier = Modifier.padding(start = 10.dp).weight(1.25f, true),
                        color = ThemeColors.titleColor(),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    //value
                    Text(
                        text = v.value(),
                        modifier = Modifier.padding(end = 10.dp).weight(3f, true),
                        color = ThemeColors.valueColor(),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
