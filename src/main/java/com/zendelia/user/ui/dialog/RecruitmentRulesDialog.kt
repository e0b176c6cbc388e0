/*
 * Shows a rules card inside a dialog fragment. The base dialog inflates a shared layout, then
 * initView records an exposure event and fills that layout's Compose view with a card. The card's
 * scrollable body shows text read from a RulesVm scoped to this fragment. The close icon and the
 * confirm image each record their own click event and then dismiss the dialog.
 */
package com.zendelia.user.ui.dialog

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.user.R
import com.zendelia.user.viewmodel.RulesVm
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeLocalImage
import app.core.HeightSpacer

class RecruitmentRulesDialog : BaseDialog<DialogBaseLayoutBinding>() {

    init {
        // These base-class settings are made in init, so they are in place before the dialog is
        // first shown.
        setNotCancelableOnShow()
        setWidthOnShow(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The view model is created lazily on first access and lives as long as this fragment;
     * reaching it while the fragment is detached throws.
     */
    private val viewModel: RulesVm by viewModels()


    override fun inflateBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Gives outside code the same view model instance that the card reads its rules text from.
     */
    fun getRulesVm(): RulesVm {
        return viewModel
    }


    override fun initView() {
        super.initView()
        BuryTracker.trackExposure("178004")
        // composeView comes from the binding built by inflateBinding, so that binding must exist
        // before this runs; each call replaces the previous content.
        binding.composeView.setContent { CreateContentUI() }
    }


    /**
     * Close and confirm differ only in the event name they record; both end the dialog the same
     * way.
     */
    private fun onCloseClick(){
        BuryTracker.trackClick("RECRUITMENT_RULES_DIALOG_CLOSE")
        dismiss()
    }

    private fun onConfirmClick(){
        BuryTracker.trackClick("RECRUITMENT_RULES_DIALOG_CONFIRM")
        dismiss()
    }

    /**********************************************************************************************
     * 页面开始
     */
    @Composable
    private fun CreateContentUI(){
        Column(modifier = Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
            // The card is 278dp wide and centred by the outer column; because a Box stacks its
            // children, the close icon draws over the top-right of the main column.
            Box(modifier = Modifier
                .width(278.dp)
                .background(color = Color.White, RoundedCornerShape(23.dp))){

                //关闭
                ComposeLocalImage(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .size(20.dp, 20.dp)
                    .clickableNoRipple { onCloseClick() }, resId = R.drawable.recruitment_rules_dialog_close)

                //主panel
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                    Arrangement.Top,
                    Alignment.CenterHorizontally){

                    //标题
                    ComposeLocalImage(modifier = Modifier.size(148.dp, 32.dp),
                        resId = R.drawable.user_recruitment_rules_dialog_title)

                    //内容
                    Column(modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .height(108.dp)
                        .verticalScroll(rememberScrollState()),
                        Arrangement.Top,
                        Alignment.Start){
                        // The text is read during composition; the surrounding column is fixed at
                        // 108dp and scrolls vertically, so long rules scroll instead of growing
                        // the card.
                        val rules = getRulesVm().rulesState.value
                        Text(text = rules,
                            color = ThemeColors.textColor(),
                            fontSize = 12.sp,
                            lineHeight = 16.sp)
                    }

                    //确认
                    ComposeLocalImage(modifier = Modifier
                        .padding(top = 10.dp)
                        .size(215.dp, 59.dp)
                        .clickableNoRipple {
                            onConfirmClick()
                        }, resId = R.drawable.user_recruitment_rules_dialog_i_know)

                    // Leaves 8dp below the confirm image so it does not touch the card's rounded
                    // bottom edge.
                    HeightSpacer(8.dp)
                }
            }
        }
    }
}
