/*
 * Draws a semi-transparent pill pinned to the top-right corner, with a circular progress ring
 * beside it. The pill's text swaps every four seconds between the balance and the time left in the
 * video. Progress is the viewed time, capped at the video length, divided by the video length.
 * When progress reaches 1, a coin sound plays through one file-level MediaPlayer, and a "+0.01"
 * label fades out while sliding down 26dp. That player is released when the composable leaves
 * composition or when its lifecycle owner is destroyed.
 */
package com.zendelia.base.widget

import android.media.MediaPlayer
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.zendelia.base.ui.R
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.delay
import unnamed.EventLogger
import app.core.HeightSpacer
import unnamed.ResourceImage
import app.core.WidthSpacer
import unnamed.formatAmount
import unnamed.click
import com.zendelia.base.utils.CommonUtils.openWebView
import unnamed.scaleTextSize

@Composable
fun CreateRedPackageProgress(progress: Float) {

    // A Box stacks later children on top, so the ring is drawn first, the icon covers the square,
    // and the label strip sits over the icon's bottom edge; progress is read as a 0 to 1 fraction
    // of the ring.
    Box(modifier = Modifier.height(51.dp).width(51.dp)) {
        // 背景圆环
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.size(51.dp),
            color = Color(0xFFFCEFA6),
            strokeWidth = 2.dp,
        )
        // 按钮图片
        ResourceImage(Modifier.fillMaxSize(), R.drawable.short_video_red_package_icon)

        // The strip is 16dp high and spans the full 51dp width, so the label covers only the lower
        // part of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
                .align(Alignment.BottomCenter)
                .background(
                    color = Color(0xFFD84C47),
                    shape = RoundedCornerShape(9.dp)
                ),
        ) {
            Text(
                text = "去提现",
                color = Color.White,
                fontSize = scaleTextSize(12f).sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Preview
@Composable
fun CreateShortVideoRedPackage(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    readMoney: Float = 100.01f,
    videoDuration: Long = 30000,
    viewedDuration: Long = 10000
) {

    // With the defaults, 10000 viewed of 30000 gives 0.333; min caps viewed at the duration, so
    // 40000 viewed still gives exactly 1.0.
    val progress = min(viewedDuration, videoDuration) / (videoDuration * 1F)

    // 每 4 秒在余额与剩余时间之间切换
    var isMyMoneyOrRemainTime by remember { mutableStateOf(false) }

    // Keying on the flag makes each run restart the effect: wait 4000 ms, flip, relaunch, which
    // yields an endless four-second toggle for as long as this is composed.
    LaunchedEffect(
        key1 = isMyMoneyOrRemainTime,
        block = {
            delay(4000)
            isMyMoneyOrRemainTime = !isMyMoneyOrRemainTime
        }
    )

    Box {
        //只能在 Column 中使用的修饰符  或者在 Box 中使用的
        Box(modifier = Modifier.align(alignment = Alignment.TopEnd)) {
            // 固定高度26dp
            Spacer(modifier = Modifier.height(26.dp))
            // The same remembered flag gates the one-shot sound and drives the fade below, so it
            // must survive recomposition.
            var showRunning by remember{ mutableStateOf(false) }
            // 进度满时播放金币音效
            LaunchedEffect(progress) {
                // This effect runs only when progress changes; the flag check blocks a second
                // sound while the four-second fade is still running, but a later change that is
                // still at or above 1 after the reset plays it again.
                if (progress >= 1f && !showRunning) {
                    showRunning = true
                    playCoinSound()
                }
            }
            // There are two release paths: ON_DESTROY of the owner, and onDispose when leaving
            // composition or when the owner changes; running both is harmless because the release
            // nulls the shared player.
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stopAndReleaseCoinPlayer()
                    }
                }
                owner.lifecycle.addObserver(observer)
                onDispose {
                    stopAndReleaseCoinPlayer()
                    owner.lifecycle.removeObserver(observer)
                }
            }
            // Setting the flag drops the target from 1 to 0 over 4000 ms; the listener then clears
            // the flag, which hides the Row and animates alpha back up to 1 unseen, ready for the
            // next run.
            val coinAlpha by animateFloatAsState(
                targetValue = if (showRunning) 0.0f else 1f,
                animationSpec = tween(
                    durationMillis = 4000,
                    easing = FastOutSlowInEasing
                ),
                label = "alpha",
                finishedListener = {
                    if (showRunning) {
                        showRunning = false
                    }
                }
            )

            if (showRunning) {
                // The offset grows as alpha falls: alpha 1 gives 0dp, 0.5 gives 13dp and 0 gives
                // 26dp, so the label slides down by the spacer's height onto the pill.
                val shiftY = 26F * (1f - coinAlpha)
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .alpha(coinAlpha)
                        .padding(top = shiftY.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ResourceImage(Modifier.size(16.dp, 17.dp), R.drawable.short_video_red_package_coin_icon)
                    WidthSpacer(1.dp)
                    Text(
                        text = buildAnnotatedString {
                            // The reward text is fixed and does not depend on readMoney or
                            // progress.
                            append("+0.01")
                            withStyle(
                                style = SpanStyle(
                                    fontSize = scaleTextSize(10f).sp,
                                )
                            ) {
                                append("元")
                            }
                        },
                        color = Color(0xFFFCEFA6),
                        fontSize = scaleTextSize(13f).sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // 整个按钮 - 背景
        Row(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd)
                .padding(top = 26.dp)
                .height(51.dp)
                .background(
                    color = Color.Black.copy(alpha = 0.6f),
                    shape = RoundedCornerShape(26.dp)
                )
                .click {
                    // The event is logged before the page opens, so each tap is recorded even if
                    // the page fails to open.
                    EventLogger.onEvent("GO_TO_THE_WITHDRAW_BUTTON_AND_CLICK_ON_IT")
                    // The first argument is the page title and the second is the path that is
                    // opened.
                    openWebView("提现", "customBack/activity/rebate/takeAway")
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                if (isMyMoneyOrRemainTime) {
                    // Remaining time is the duration minus the capped viewed time; for example,
                    // 30000 minus 10000 gives 20000 ms, which becomes (0, 20).
                    val time = toMinutesAndSeconds(abs(videoDuration  - min(viewedDuration, videoDuration)))
                    // Each part is zero-padded to two digits, so (0, 20) shows as "00:20"; minutes
                    // above 99 simply get more digits.
                    val remainTime = String.format(
                        "%02d",
                        time.first
                    ) + ":" + String.format("%02d", time.second)
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = "再看$remainTime",
                            color = Color.White,
                            fontSize = scaleTextSize(12f).sp,
                            fontWeight = FontWeight.Bold
                        )
                        HeightSpacer(2.dp)
                        Text(
                            text = "赚现金红包",
                            color = Color(0xFFFCEFA6),
                            fontSize = scaleTextSize(12f).sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = "我的余额",
                            color = Color.White,
                            fontSize = scaleTextSize(12f).sp,
                            fontWeight = FontWeight.Bold
                        )
                        HeightSpacer(2.dp)
                        Text(
                            text = buildAnnotatedString {
                                // The amount is the string form of formatAmount's result at 17sp,
                                // followed by a smaller 12sp white unit.
                                append(readMoney.formatAmount().toString())
                                withStyle(
                                    style = SpanStyle(
                                        fontSize = scaleTextSize(12f).sp,
                                        color = Color.White
                                    )
                                ) {
                                    append("元")
                                }
                            },
                            color = Color(0xFFFCEFA6),
                            fontSize = scaleTextSize(17f).sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            Box(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .fillMaxHeight()
            ) {
                // The 5dp start padding keeps the ring apart from the text column inside the same
                // tap area.
                CreateRedPackageProgress(progress)
            }
        }
    }
}

/**
 * 播放金币动画音效
 * 单例播放器，避免重复创建
 * 在生命周期销毁时自动释放资源
 */
private var coinPlayer: MediaPlayer? = null

/**
 * 毫秒转分秒
 * @param millis Long
 * @return Pair<Int, Int>
 */
private fun toMinutesAndSeconds(millis: Long): Pair<Int, Int> {
    // Integer division drops the remainder, so 20999 ms becomes 20 s.
    val totalSeconds = (millis / 1000).toInt()
    // Minutes are not capped at 59; for example, 3725000 ms is 3725 s, which gives (62, 5).
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return Pair(minutes, seconds)
}

private fun playCoinSound() {
    // A sound that is still playing is left alone, so a repeated trigger does not restart it.
    if (coinPlayer?.isPlaying == true) return
    // Any finished player is released before a new one is created, so at most one player is held
    // at a time.
    stopAndReleaseCoinPlayer()
    // MediaPlayer.create returns an already prepared player or null; on null the field stays null,
    // the safe calls elsewhere skip it, and no sound plays.
    coinPlayer = MediaPlayer.create(Utils.getApp(), R.raw.coin_into)?.apply {
        setVolume(1f, 1f)
        start()
    }
}

private fun stopAndReleaseCoinPlayer() {
    // stop is called only while playing, and release is called either way, so stopping and
    // releasing a finished player both take this path.
    if (coinPlayer?.isPlaying == true) coinPlayer?.stop()
    coinPlayer?.release()
    // Clearing the field lets the next playCoinSound build a fresh player and makes a second
    // release call do nothing.
    coinPlayer = null
}
