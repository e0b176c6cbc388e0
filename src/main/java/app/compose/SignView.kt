/*
 * Renders sign-in records as day cells, either wrapped six per row or as one horizontally
 * scrolling strip. Each cell gets its colour, icon, label and make-up eligibility from
 * SignItemUtils. In the wrapped table, an eligible cell gets a click handler and a badge, and both
 * open DailyUseSignCardDialog through the given FragmentManager. The strip passes no manager and
 * turns make-up off, so its cells only display, and it scrolls once to the first entry marked as
 * today.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager

import app.core.BuryTracker
import app.core.ComposeLocalImage

import com.zendelia.base.bean.UserSignInRecordDto
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.ui.dialog.DailyUseSignCardDialog

//签单item
@Composable
fun SignItem(
    index: Int,
    list: ArrayList<UserSignInRecordDto>,
    manager: FragmentManager?,
    isHorizontal:Boolean=false,
){
    // list[index] throws when index is out of range, so callers pass only positions below
    // list.size.
    val item = list[index]
    val bkg = SignItemUtils.getBackgroundColor(item)
    val iconId = SignItemUtils.getIconRes(index, list)
    val title = SignItemUtils.getLabel(index, item)
    val textColor = SignItemUtils.getTextColor(item)
    // Horizontal mode always disables make-up, whatever canMakeUp returns, which also hides the
    // badge below.
    val enableBuQian = SignItemUtils.canMakeUp(item, list)&& !isHorizontal
    val clickModifier = if (enableBuQian) {
        Modifier.clickableNoRipple { onSignatureClick(manager, item) }
    } else {
        Modifier
    }
    // When make-up is allowed, the whole cell is tappable; otherwise the plain Modifier adds no
    // behaviour.
    Box(clickModifier) {
        Column(
            modifier = Modifier
                .size(48.dp, 59.dp)
                .background(bkg, RoundedCornerShape(8.dp))
                .padding(top = 4.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the icon box the height left after the label and padding, and the
            // icon sits at its bottom so icons of different heights line up.
            Box(
                Modifier.weight(1f)
            ){
                ComposeLocalImage(
                    Modifier.align(Alignment.BottomCenter),
                    id = iconId,
                    contentScale = ContentScale.Inside
                )
            }
            Text(
                title,
                modifier = Modifier.padding(top = 6.dp),
                color = textColor,
                fontSize = 10.sp
            )
        }
        if(enableBuQian){
            // The -16dp offset lifts the 22dp badge above the cell's top edge. Its own click opens
            // the same dialog but skips the tracking event.
            ComposeLocalImage(
                Modifier
                    .size(48.dp, 22.dp)
                    .align(Alignment.TopCenter)
                    .offset(0.dp, -16.dp)
                    .clickableNoRipple { showSignCardDialog(manager, item) },
                id = R.drawable.ic_job_group_buqian,
            )
        }
    }
}

/**
 * The tracking event is sent first; with a null manager it is the only effect.
 */
private fun onSignatureClick(manager: FragmentManager?, item: UserSignInRecordDto) {
    BuryTracker.reportButton("RE_SIGNATURE_CLICK")
    manager?.run {
        DailyUseSignCardDialog(item).show(this)
    }
}

/**
 * Same dialog as onSignatureClick but with no tracking report.
 */
private fun showSignCardDialog(manager: FragmentManager?, item: UserSignInRecordDto) {
    manager?.run {
        DailyUseSignCardDialog(item).show(this)
    }
}

// 创建签到水平表格视图
@Composable
fun createSignHorizontalTable(
    list: ArrayList<UserSignInRecordDto>
) {
    val state = rememberLazyGridState()
    LazyHorizontalGrid(
        rows = GridCells.Fixed(1),
        modifier = Modifier
            .fillMaxWidth()
            .height(59.dp),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        content = {
            horizontalTableContent(list, this)
        }
    )
    // Keyed on Unit, so it runs once when the table enters composition; later list changes do not
    // scroll it again.
    LaunchedEffect(Unit) {
        // 滚动到第一个当天的条目，没有则滚动到开头
        var index = 0
        for ((i, item) in list.withIndex()) {
            // isToday receives the record's own index field, not the list position i.
            if (SignItemUtils.isToday(item.index, list)) {
                index=i
                break
            }
        }
        // index stays 0 when no record is today, so the strip shows its start.
        state.scrollToItem(index)
    }
}
private fun horizontalTableContent(list: ArrayList<UserSignInRecordDto>,
                                                scope: LazyGridScope){
    scope.items(list.size) { i ->
        SignItem(i, list, null,true)
    }
}

// 创建签到表格视图
@Composable
fun createSignTable(
    list: ArrayList<UserSignInRecordDto>,
    manager: FragmentManager?
) {
    val xSpace = 7.dp
    val ySpace = 7.dp
    val itemWidth = 48.dp

    val row = list.size/6
    // Ceiling division, for example 14 items gives row 2 with remainder 2, so 3 rows; an empty
    // list gives 0 and nothing is drawn.
    val rowCount = if(list.size%6>0) row+1 else row
    if(rowCount>0){
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            repeat(rowCount){ j ->
                val pad=if(j==0) 0.dp else ySpace
                Box(
                    Modifier.fillMaxWidth().padding(top = pad)
                ){
                    repeat(6) { i ->
                        val index=j*6+i
                        // return@repeat skips only this slot, so the last row of 14 items draws
                        // positions 12 and 13 and leaves four slots empty.
                        if(index>list.size-1) return@repeat
                        // Cells are placed by start padding rather than a Row, for example i=3
                        // gives (7+48)*3 = 165dp.
                        val pad2 = if(i==0) 0.dp else (xSpace+itemWidth)*i
                        Box(
                            modifier =  Modifier
                                .padding(start = pad2)
                                .align(Alignment.BottomStart)
                        ){
                            SignItem(index=index, list=list, manager=manager)
                        }
                    }
                }
            }
        }
    }
}
