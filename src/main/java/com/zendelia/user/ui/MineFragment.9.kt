package com.zendelia.user.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import app.core.ComposeImage
import app.core.ComposeLocalImage

/**
 * ARouter finds this fragment by this path string, so callers break if it changes.
 */
@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {

    // Grid entry: icon and name, with an optional "new" badge in the top-right corner.
    @Composable
    fun GridItemView(bean: AdvertWindowBean?, show: Boolean = false) {
        Box(Modifier) {
            // Clicks go through onAdvertClick with the bean as given, even when it is null.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .clickableNoRipple {
                        onAdvertClick(bean)
                    }
            ) {
                ComposeImage(
                    url = bean?.imgUrl,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A missing bean or name shows an empty label. One line with an ellipsis keeps
                // every grid entry the same height.
                Text(
                    text = bean?.name ?: "",
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Drawn after the Column so the badge sits on top of the entry. It is anchored to the
            // Box's top end, and the Column's 3 dp top padding lets it overhang the icon slightly.
            if (show) {
                ComposeLocalImage(
                    resId = R.drawable.ic_update_new_flag,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(
                            width = 20.dp,
                            height = 10.dp
                        )
                )
            }
        }
    }
}
