/*
 * Fills a list with two row kinds: type 0 rows host an info-flow advert view, and type 1 rows draw
 * a short-play summary card with Compose. Loaded advert views are kept in a map keyed by layout
 * position. Rebinding a row at the same position reattaches the stored view instead of loading
 * again, and clearAdvertViews empties that map. The card's follow button calls addLike, which
 * sends a request, then marks the item and redraws its row at the position passed in from convert.
 */
package com.zendelia.main.ui.adapter

import androidx.cardview.widget.CardView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.utils.AdUtils
import com.zendelia.main.R
import com.zendelia.main.playlet.activity.PlayLetPlayActivity
import com.zendelia.main.playlet.entities.PlayLetItemBean
import com.zendelia.main.ui.fragment.GroupContent
import com.blankj.utilcode.util.SizeUtils as DensityUtils
import unnamed.HorizontalSpacer
import com.zendelia.main.api.PlayLetApi
import unnamed.FollowedColor
import locator.ServiceLocator
import unnamed.TextPrimary
import unnamed.IconText
import unnamed.ThemeColor
import toast.ToastUtils
import unnamed.VerticalSpacer
import unnamed.click
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.HashMap

class LifeCircleWatchAdapter : BaseMultiItemQuickAdapter<PlayLetItemBean, BaseViewHolder>(null){
    /**
     * Keys are the layout position when the load started. A load that delivers null stores null,
     * so the next bind at that position finds no view and loads again.
     */
    private val advertViews = HashMap<Int, InfoFlowAdvertView?>()

    init {
        // convert's when matches only these two itemType values, so a row with any other type gets
        // no binding.
        addItemType(0, R.layout.layout_infoflowadvert_view_round)
        addItemType(1, R.layout.dialog_base_layout)
    }

    /**
     * 生活圈_看点摘要
     */
    @Composable
    private fun ComposeWatchingShortPlays(item: PlayLetItemBean?, pos :Int){
        // Tapping anywhere on the card opens the player with playletInfoId, or 0 when the item is
        // null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .click {
                    PlayLetPlayActivity.startPlayLet(
                        context,
                        item?.playletInfoId ?: 0
                    )
                }
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GroupContent(item)

            HorizontalSpacer(10.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    text = item?.playletName ?: "",
                    fontSize = 15.sp,
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Setting both minLines and maxLines to 3 holds the introduction at exactly three
                // lines, padding short text and ellipsizing long text.
                Text(
                    text = item?.briefIntroduction ?: "",
                    fontSize = 12.sp,
                    color = TextPrimary,
                    maxLines = 3,
                    minLines = 3,
                    overflow = TextOverflow.Ellipsis
                )

                VerticalSpacer(10.dp)

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    IconText(
                        modifier = Modifier
                            .background(ThemeColor, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        text = "立即观看",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp
                        ),
                        startIcon = R.drawable.ic_yoc_play,
                        iconSpacing = 4.dp
                    )

                    HorizontalSpacer(8.dp)

                    // The name is inverted: true means not yet followed. For example, item.hasLike
                    // false or null gives true, which shows the outlined "追剧" button wired to
                    // addLike. item.hasLike true gives false, which shows the filled "已追" button
                    // whose click does nothing.
                    val hasLike = !(item?.hasLike ?: false)

                    IconText(
                        modifier = (if(hasLike){
                            Modifier
                                .border(1.dp, ThemeColor, CircleShape)
                                .click {
                                    addLike(item, pos)
                                }
                        }else{
                            Modifier
                                .background(FollowedColor, CircleShape)
                                .click { }
                        })
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        text = if(hasLike) "追剧" else "已追",
                        style = TextStyle(
                            color = if(hasLike) ThemeColor else Color.White,
                            fontSize = 12.sp
                        ),
                        startIcon = if(hasLike) R.drawable.ic_yoc_add else R.drawable.ic_yoc_gou,
                        iconSpacing = 4.dp
                    )

                }

            }

        }
    }

    /**
     * 追剧
     */
    private fun addLike(item: PlayLetItemBean?, pos: Int){
        // The empty handler catches any exception the request throws, so a failure ends the
        // coroutine with no crash and no message.
        MainScope().launch(CoroutineExceptionHandler { _, _ -> }) {
            // The id is sent as a string, so 42 becomes "42" and a null item sends "null".
            ServiceLocator.client().create(PlayLetApi::class.java).addLike(String.format("%s", item?.playletInfoId))
                .failThrowException()

            // The item is marked, the toast shown and the row redrawn only after the request
            // succeeds. A failed request or a failure code skips these lines and leaves the item
            // unmarked.
            item?.hasLike = true
            ToastUtils.show("追剧成功")
            // pos is the layout position read when the card was composed. Redrawing it reruns
            // convert, which recomposes the card with the followed button.
            notifyItemChanged(pos)
        }

    }


    override fun convert(holder: BaseViewHolder, item: PlayLetItemBean) {
        when(item?.itemType){

            0 -> {
                // The same layout position is reused in the callback below to check whether the
                // holder still shows this row.
                val advertRoot = holder.getView<CardView>(R.id.infoflow_advert_root)
                // 创建广告view
                val advertPos = holder.layoutPosition
                val advertView = advertViews[advertPos]
                // Clearing first stops a recycled holder from still showing the advert of the row
                // it was previously bound to.
                advertRoot.removeAllViews()
                if (advertView != null) advertView.attachTo(advertRoot, null)
                else AdUtils.loadInfoFlowAdvert(context, 302, DensityUtils.dp2px(344f)) {
                    advertViews[advertPos] = it
                    // While the load runs, the holder may be rebound to another position. In that
                    // case the view is only stored in the map and gets attached when a later bind
                    // reaches this position.
                    if (holder.layoutPosition == advertPos) it?.attachTo(advertRoot, null)
                }
            }

            1-> {

                val rootView = holder.getView<ComposeView>(R.id.compose_view)
                // Each bind replaces the previous content, so a recycled ComposeView shows only
                // the current item and its current position.
                rootView.setContent {
                    ComposeWatchingShortPlays(item, holder.layoutPosition)
                }

            }

        }
    }

    // 清除广告缓存数据
    fun clearAdvertViews() {
        // After clearing, every advert row that binds again starts a fresh load.
        advertViews.clear()
    }


}
