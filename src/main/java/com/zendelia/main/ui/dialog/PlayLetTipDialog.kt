/*
 * Shows a short-drama prompt dialog whose Compose content is a framed random cover with the item's
 * name, a headline, and two buttons, the right one showing a five-second countdown. The host sets
 * playletItem and onClose, then initView logs an event and composes CreateContentUI with both
 * values. The left button and the countdown expiry both call onClose and then dismiss. The right
 * button opens the main playlet screen, and also the play screen when an item exists, then
 * dismisses without calling onClose.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetMainActivity
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import kotlinx.coroutines.delay
import unnamed.EventLogger
import unnamed.LoadImage
import unnamed.ResImage
import unnamed.singleClick

class PlayLetTipDialog: BaseDialog<DialogBaseLayoutBinding>() {

    /**
     * Read when the content composes, so it should be set before the dialog shows; when null the
     * title is blank and the watch button only opens the main playlet screen.
     */
    var playletItem: PlayLetItemBean? = null
    /**
     * Called by the left button and by the countdown expiry, each time just before dismiss; the
     * watch button never calls it.
     */
    var onClose: (() -> Unit)? = null

    // Cover picture chosen at random once per dialog
    private val coverResId by lazy {
        // Being lazy, the pick happens on first composition, and later recompositions reuse the
        // same drawable, so the cover does not change as the countdown ticks.
        arrayOf(
            R.drawable.ic_cover_one,
            R.drawable.ic_cover_two,
            R.drawable.ic_cover_three
        ).asList().random()
    }

    init {
        setDialogStyle(-1)
    }

    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Logged each time the view is set up, before the content is composed.
        EventLogger.reportEventId("14414")
        // The lambda reads the two properties when it composes and passes them in as parameters,
        // so the composable itself never touches the dialog's fields.
        mBinding.composeView.setContent {
            CreateContentUI(playletItem, onClose)
        }
    }

    @Composable
    private fun CreateContentUI(item: PlayLetItemBean?, onClose: (() -> Unit)?) {
        // Held with remember, so the count survives recompositions but starts again at 5 if this
        // content leaves and re-enters composition.
        val countdown = remember { mutableStateOf(5) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background image sets the 360 by 410 dp area, and the centered column is drawn
            // over it.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                ResImage(
                    modifier = Modifier.size(360.dp, 410.dp),
                    resId = R.drawable.playlet_dialog_bg,
                )
                Column(
                    modifier = Modifier.align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The cover frame starts 80 dp below the top of the background.
                    Box(
                        modifier = Modifier
                            .padding(top = 80.dp)
                            .size(164.dp, 224.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LoadImage(
                            resId = coverResId,
                            modifier = Modifier
                                .fillMaxSize()
                                .border(2.dp, Color.White, RoundedCornerShape(8.dp))
                                .clip(RoundedCornerShape(8.dp))
                        )
                        // The 2 dp padding comes before the background, so the dark gradient strip
                        // sits inside the cover's 2 dp white border along its bottom 33 dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(33.dp)
                                .padding(2.dp)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(Color(0x00000000), Color(0xFF000000))
                                    ), RoundedCornerShape(8.dp)
                                )
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // A long name is cut to one line with an ellipsis; a null item or name
                            // shows empty text.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.Center),
                                text = item?.playletName ?: "",
                                fontSize = 15.sp,
                                color = Color(0xFFFFFFFF),
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                    // Fixed headline placed 8 dp below the cover.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "精彩短剧马上开始",
                        fontSize = 17.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(36.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .width(77.dp)
                                .fillMaxHeight()
                                .border(
                                    1.dp,
                                    Color.Black,
                                    RoundedCornerShape(18.dp)
                                )
                                .background(Color(0xFFF5D048), RoundedCornerShape(18.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only the text is clickable, not the whole yellow pill around it.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .singleClick {
                                        onClose?.invoke()
                                        dismiss()
                                    },
                                text = "收起",
                                fontSize = 15.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // Padding is applied after width, so the border and fill cover 117 dp of
                        // the 125 dp and the first 8 dp form the gap after the left button.
                        Box(
                            modifier = Modifier
                                .width(125.dp)
                                .padding(start = 8.dp)
                                .fillMaxHeight()
                                .border(
                                    1.dp,
                                    Color.Black,
                                    RoundedCornerShape(18.dp)
                                )
                                .background(Color(0xFFEC712E), RoundedCornerShape(18.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .singleClick {
                                        EventLogger.reportEvent("INVITES_WATCH_PLAYLET_BUTTON_CLICK")
                                        // With no context nothing is opened, but the dialog still
                                        // dismisses. The main screen is started first and, when an
                                        // item exists, the play screen after it; a null
                                        // playletInfoId is sent as 0.
                                        context?.let { c ->
                                            PlayLetMainActivity.startPlayletMain(c, false)
                                            if (item != null) {
                                                EventLogger.reportEvent("HOME_PLAYLET_WINDOW_CLICLK")
                                                PlayLetPlayActivity.startPlayLet(c, item.playletInfoId ?: 0L)
                                            }
                                        }
                                        dismiss()
                                    },
                                text = "立即观看${countdown.value}s",
                                fontSize = 15.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            )
                        }

                        // Ticks once per second; closes the dialog when the countdown reaches zero
                        LaunchedEffect(countdown.value) {
                            // Keying on countdown.value restarts the effect after each decrement:
                            // 5 shows for one second, then 4, and so on down to 0, which closes
                            // the dialog one second later, about six seconds after it appears.
                            delay(1000)
                            if (countdown.value == 0) {
                                onClose?.invoke()
                                dismiss()
                            } else
                                countdown.value--
                        }
                    }
                }
            }
        }
    }
}
