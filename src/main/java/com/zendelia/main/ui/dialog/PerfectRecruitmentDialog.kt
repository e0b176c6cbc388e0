/*
 * Shows a non-cancelable Compose dialog that asks the user to complete a job posting, with a card
 * listing the posting's area, detail and work types. The perfect flag picks the background image
 * and the pair of buttons shown. The two complete buttons run the goPerfect callback and then
 * dismiss. Cancel and the close icon pop the retention scene that markResumed pushed. The
 * complete-others button opens a titled web page through an IWebView service that is cached in a
 * shared hashtable.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locator.getHashtable
import app.common.joinToString
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.core.RechargeTracker
import app.core.RetentionType
import com.zendelia.base.api.IWebView
import com.zendelia.base.bean.JobCard
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import locator.ServiceLocator
import theme.ThemeColors.primaryTextColor
import theme.ThemeColors.secondaryTextColor

/**
 * When jobCard is null the card shows empty text. goPerfect defaults to a no-op, so the complete
 * buttons then only dismiss.
 */
class PerfectRecruitmentDialog(private val perfect : Boolean = true,
                               private val jobCard : JobCard? = null,
                               private val goPerfect : () -> Unit = {}) : BaseDialog<DialogBaseLayoutBinding>() {

    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    override fun onBindData() {
        super.onBindData()
        // Back presses and outside taps cannot close the dialog, so it closes only through its own
        // close icon and buttons.
        setCancelable(false)
        // The UI is set on the base layout's ComposeView here, after binding, instead of being
        // inflated from XML.
        binding.composeView.setContent { createUi() }
    }

    @Composable
    private fun createUi(){
        // The background image uses matchParentSize, so it stretches to whatever height the Column
        // below needs within the fixed 302dp width.
        Box(modifier = Modifier.width(302.dp), contentAlignment = Alignment.TopStart) {
            ComposeLocalImage(modifier = Modifier.matchParentSize(), resId = if (perfect) R.drawable.ic_perfect_job_bg else R.drawable.ic_choose_perfect_job_bg, contentScale = ContentScale.FillBounds)
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                // The close icon shares its behaviour with cancel: it pops the tracker scene and
                // then dismisses.
                ComposeLocalImage(modifier = Modifier.size(20.dp).clickableNoRipple { openPerfectPage() }.align(Alignment.End), resId = R.mipmap.main_ic_close, colorFilter = ColorFilter.tint(primaryTextColor().copy(0.5f)))
                Text(text = "信息越完善，招人越容易", color = primaryTextColor(), fontWeight = FontWeight.Bold, fontSize = 15.sp)
                HeightSpacer(6.dp)
                Card(modifier = Modifier.size(232.dp,88.dp),shape = RoundedCornerShape(4.dp),colors = CardDefaults.cardColors(containerColor = Color.White),elevation = CardDefaults.cardElevation(5.dp)) {
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp,vertical = 8.dp),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
                        // Area and detail are joined with no separator, and a null field adds
                        // nothing. For example, area "A" and detail "B" show as "AB", cut with an
                        // ellipsis after two lines.
                        Text(text = (jobCard?.areaName ?: "") + (jobCard?.detail ?: ""),color = Color.Black, fontSize = 15.sp, lineHeight = 24.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                        // The weighted spacer pushes the work-type line to the bottom of the fixed
                        // 88dp card, however many lines the text above uses.
                        Spacer(Modifier.weight(1f))
                        Text(text = ((jobCard?.workTypeNameList?.joinToString("/")) ?: ""),color = secondaryTextColor(), fontSize = 13.sp, overflow = TextOverflow.Ellipsis,maxLines = 1)
                    }
                }
                Spacer(Modifier.height(19.dp))
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // With perfect set, the buttons share the row width 1:2 by weight. Otherwise
                    // both buttons are a fixed 113dp wide.
                    if (perfect) {
                        ComposeButton(text = "取消", modifier = Modifier.height(43.dp).weight(1f).border(1.dp,Color(0xff3f8ef6), CircleShape).clickableNoRipple { cancelAndOpenPage() }, contentColor = Color(0xff3f8ef6))
                        Spacer(Modifier.width(10.dp))
                        ComposeButton(text = "完善此招工信息", modifier = Modifier.height(43.dp).weight(2f).background(Color(0xff3f8ef6), CircleShape).clickableNoRipple { completeJobInfo() })
                    } else {
                        ComposeButton(text = "完善其他", modifier = Modifier.size(113.dp, 43.dp).border(1.dp, Color(0xff3f8ef6), CircleShape).clickableNoRipple { openMyRecruitment() }, contentColor = Color(0xff3f8ef6))
                        Spacer(Modifier.width(10.dp))
                        ComposeButton(text = "完善此条", modifier = Modifier.size(113.dp, 43.dp).background(Color(0xff3f8ef6), CircleShape).clickableNoRipple { completeCurrentItem() })
                    }
                }
                Spacer(Modifier.height(5.dp))
            }
        }
    }

    override fun markResumed() {
        super.markResumed()
        // A scene is pushed on every resume. Cancel and close pop it, but the complete paths do
        // not.
        RechargeTracker.pushSceneByCode(activity, RetentionType.FIND_WORKER_ANY_DIALOG, true)
    }

    private fun openPerfectPage() {
        // This pop balances the push made in markResumed before the dialog goes away.
        RechargeTracker.popScene(activity)
        dismiss()
    }

    private fun completeCurrentItem() {
        // The callback runs while the dialog is still showing. The dialog is dismissed only after
        // the callback returns.
        goPerfect()
        dismiss()
    }

    private fun cancelAndOpenPage() {
        RechargeTracker.popScene(activity)
        dismiss()
    }

    private fun completeJobInfo() {
        goPerfect()
        dismiss()
    }

    private fun openMyRecruitment() {
        // Use the cached service, resolving and caching it on first use
        var service = getHashtable()[IWebView::class.java]
        if (service == null) {
            service = ServiceLocator.getInstance().getService(IWebView::class.java)
            if (service != null) getHashtable()[IWebView::class.java] = service
        }
        (service as? IWebView)?.openUrlWithTitle("我的招工", "worker")
        dismiss()
    }
}
