package app.vip.ui

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ComposeLocalImage
import com.zendelia.base.bean.RecruitVipRightsVo
import com.zendelia.user.R

// Benefits table: a title column, one column per VIP tier and a trailing custom column.
@Composable
fun BossVipMemberOnlyBenefits(
    vipRightsVo: ArrayList<RecruitVipRightsVo?> = ArrayList()
) {
    Column(
        Modifier
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ComposeLocalImage(
                    Modifier.size(16.dp, 13.dp),
                    resId = R.drawable.ic_boss_vip_benefits,
                )
                Text(
                    "会员专属权益", Modifier.padding(start = 4.dp),
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(10.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every row repeats the same weights (1.1 for the title column, 1 for each tier
                // and for the custom column) and the same 1dp spacers, so cells line up as
                // columns. Changing the sequence in one row misaligns the table. With two tiers,
                // the title column gets 1.1/4.1 of the width left after three 1dp spacers.
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    drawBenefitsTitle("权益类型", true, false)
                }
                // There is one column per list entry, in list order. An empty list leaves only the
                // title and custom columns. A null entry still takes a column, with a blank
                // header.
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        drawBenefitsTitle(vipRight?.typeStr ?: "", false, false)
                    }
                }
                // This spacer keeps the gap before the custom column equal to the gaps between
                // tiers, which the data rows below rely on.
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawBenefitsTitle("定制权益", false, showBg = true)
                }
            }
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "在招职位数",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }

                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // A null entry or a missing count shows "0个". Tiers of type 7 or 8 get the
                        // highlighted background, the same look as the custom column.
                        BossBenefitsContent(
                            title = "${vipRight?.maxRecruitCount ?: 0}个",
                            showBg = (vipRight?.type == 7 || vipRight?.type == 8),
                            positionBg = (vipRight?.type == 7 || vipRight?.type == 8)
                        )
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // The custom column is always highlighted and never reads from the list.
                    BossBenefitsContent(title = "定制", showBg = true, positionBg = true)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "赠送开工豆",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }

                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Uses the same null fallback and type 7/8 highlight as the job-count row,
                        // so both rows stay visually consistent per tier.
                        BossBenefitsContent(
                            title = "${vipRight?.sendCount ?: 0}个",
                            showBg = (vipRight?.type == 7 || vipRight?.type == 8),
                            positionBg = (vipRight?.type == 7 || vipRight?.type == 8)
                        )
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(title = "定制", showBg = true, positionBg = true)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "多工种发布",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // The icon is enabled unless the type is exactly -1. For a null entry, the
                        // null type is not -1, so it shows as enabled.
                        drawVipStatusIcon(vipRight?.type != -1 || vipRight == null, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawVipStatusIcon(true, false)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "额外曝光",
                        showBg = false,
                        status = false,
                        showDot = true,
                        positionBg = false
                    )
                }
                vipRightsVo.forEach { vipRight ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // Uses the same enabled rule as the multi-job row.
                        drawVipStatusIcon(vipRight?.type != -1 || vipRight == null, false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawVipStatusIcon(true, false)
                }
            }
            Spacer(Modifier.height(1.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(Modifier.weight(1.1f), contentAlignment = Alignment.TopStart) {
                    BossBenefitsContent(
                        title = "专属经理",
                        showBg = false,
                        status = true,
                        showDot = true,
                        positionBg = false
                    )
                }
                // Entries are not read here. Every tier shows the disabled icon, and only the
                // custom column shows the manager.
                vipRightsVo.forEach { _ ->
                    Spacer(Modifier.width(1.dp))
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        drawVipStatusIcon(false, false, showManager = false)
                    }
                }
                Spacer(Modifier.width(1.dp))
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    drawVipStatusIcon(true, false, showManager = true)
                }
            }
            Text(
                text = "更多问题请咨询客户经理了解",
                color = Color(0xFF333333),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                fontSize = 13.sp
            )
        }
    )
}
