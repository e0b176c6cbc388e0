package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.bean.RechargeConfig
import com.zendelia.user.R

/**
 * With no arguments, two packages are shown, and only the first has type "1". Both callbacks are
 * optional, and taps do nothing when they are null.
 */
@Composable
fun BuyPackageSelector(
    list: List<RechargeConfig>? = listOf(RechargeConfig(type = "1"), RechargeConfig()),
    function: ((RechargeConfig) -> Unit)? = null,
    onContactClick: (() -> Unit)? = null
) {
    Box {
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(15.dp))
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeLocalImage(
                    Modifier
                        .size(16.dp, 12.dp),
                    R.drawable.ic_buy_package
                )
                Text(
                    text = "选择购买方式",
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(start = 4.dp)
                )
            }
            // Index of the selected package, -1 while nothing is selected
            var curItemIndex by remember { mutableIntStateOf(-1) }

            // The 7dp spacing also applies between the last package and the contact button.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                // A null list renders no package items. The selection is kept by position, not by
                // item, so if the list changes, the same index stays selected, and an index past
                // the end marks nothing. Tapping sets the index before the callback runs.
                items(list?.size ?: 0) { index ->
                    BossVipPackageItem(
                        item = list?.get(index),
                        isSelected = index == curItemIndex,
                        onSelectedItem = {
                            curItemIndex = index
                            function?.invoke(it)
                        }
                    )
                }
                // The contact button is always the last entry, after every package, so it still
                // shows when the list is null or empty.
                item {
                    BossVipContactButton(
                        onBuyPackage = {
                            onContactClick?.invoke()
                        }
                    )
                }
            }
        }
    }
}
