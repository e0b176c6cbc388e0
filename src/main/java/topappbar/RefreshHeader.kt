/*
 * Draws a 60dp pull-to-refresh header from state.refreshState, showing a label picked per state
 * beside an icon. While refreshing, the icon is a gray-tinted LoadingDrawable; in other states it
 * is an ArrowDrawable turned by a remembered Animatable. A LaunchedEffect keyed on the refresh
 * state animates that angle, so each state change starts a new animation from the current angle.
 */
package topappbar

import ag.ArrowDrawable
import ag.LoadingDrawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import zf.BlackListEntry
import zf.RefreshState

@Composable
fun MyRefreshHeader(state : BlackListEntry ){
    // The else branch takes every state except PullDownToRefresh and Refreshing, so
    // ReleaseToRefresh and any other state all get the release label.
    val stateText: String = when(state.refreshState) {
        RefreshState.PullDownToRefresh ->{
            "下拉可以刷新"
        }
        RefreshState.Refreshing ->{
            "正在刷新..."
        }
        else -> {
            "释放立即刷新"
        }
    }
    // remember keeps the angle across recompositions; without it every recomposition would reset
    // the arrow to 0.
    val rotation: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) }

    // 箭头在"释放立即刷新"时旋转到 180 度，其余状态回到 0 度
    LaunchedEffect(state.refreshState) {
        // A key change cancels the running animation, so the next animateTo starts from wherever
        // the angle stopped, e.g. from 90 back to 0.
        if (state.refreshState != RefreshState.ReleaseToRefresh) {
            rotation.animateTo(0f)
        } else {
            rotation.animateTo(180f)
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth().height(60.dp)
            .background(Color(0xFFF7F7F7)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if(state.refreshState == RefreshState.Refreshing){
                // This drawable is built anew on each recomposition of this branch and is not
                // remembered.
                val drawable = LoadingDrawable().apply {
                    // 0xFF666666 is a Long literal above Int.MAX_VALUE; toInt keeps its low 32
                    // bits as the ARGB int.
                    setTint(0xFF666666.toInt()) // 设置深灰色
                }
                Image(
                    painter = rememberDrawablePainter(drawable),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp)
                )
            }else{
                Image(
                    painter = rememberDrawablePainter(ArrowDrawable()),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp).rotate(rotation.value)
                )
            }


            // The 16dp horizontal padding keeps the label apart from the 15dp icon.
            Text(
                text = stateText,
                modifier = Modifier
                    .wrapContentSize()
                    .clipToBounds()
                    .padding(horizontal = 16.dp, vertical = 0.dp),

                color = Color(0xFF999999),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge, // 使用 bodyLarge
            )
        }
    }
}
