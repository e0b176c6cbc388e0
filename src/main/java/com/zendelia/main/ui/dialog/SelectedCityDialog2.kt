/*
 * Shows a bottom-anchored dialog in which the user picks up to maxSelectCount locations from a
 * two-level list held by an activity-scoped SelectCityViewModel2. The left column highlights a
 * top-level entry, and the right column lists that entry's childList, where each tap adds or
 * removes a child. A row of chips shows the current selection and lets each item be removed.
 * Selection is kept in two places that every handler updates together: the view model's
 * selected-locations list and the selected flag on each LocationsBean. restoreDefaultSelection
 * rebuilds both from defaultSelectList each time citiesLiveData emits, and onConfirm runs only
 * when confirm is tapped with at least one item chosen.
 */
package com.zendelia.main.ui.dialog

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.zendelia.base.bean.LocationsBean
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.viewmodel.SelectCityViewModel2
import dialog.PriorityDialog
import dialog.PriorityDialogImpl
import theme.ThemeColors
import toast.ToastUtils
import app.core.ComposeViewExt

/**
 * 选择城市对话框
 *
 * @param canSelect 是否可选,用于二级等判断 return true => 可选 false => 禁选 为空是默认是true
 * @param canSelectParent 是否可选择一级城市,为空时默认可选
 * @param onMaxReached 当已选数量达到最大数量时触发
 * @param maxSelectCount 只是用于判断允许选择个数选中的个数
 * @param onConfirm 是在点击确认的时候才会生效,而且只有点击确认的时候才回调
 */
class SelectedCityDialog2(
    private val defaultSelectList: MutableList<LocationsBean> = arrayListOf(),
    private val maxSelectCount: Int = 3,
    private val onMaxReached: (() -> Unit)? = null,
    private val canSelect: (() -> Boolean)? = null,
    private val canSelectParent: (() -> Boolean)? = null,
    private val onConfirm: (List<LocationsBean>) -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>(), PriorityDialog by PriorityDialogImpl() {

    // Runs at construction, so these settings are in place before any show call.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    // A plain field, not Compose state, so CityListView reads it only when it first enters
    // composition: as the initial highlighted index and as the initial scroll target. Later
    // assignments do not move the highlight unless CityListView leaves composition and comes back.
    private var selectedParentIndex = 0

    // Scoped to the host activity, so the city list and the selected locations outlive this
    // dialog; restoreDefaultSelection clears whatever an earlier instance left behind.
    private val viewModel: SelectCityViewModel2 by activityViewModels()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                ComposeViewExt.ResImage(
                    modifier = Modifier
                        .width(158.dp)
                        .align(alignment = Alignment.TopCenter),
                    resId = R.drawable.ic_select_city_lable
                )
                ComposeViewExt.ResImage(
                    modifier = Modifier
                        .padding(10.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple(onClick = {
                            dismiss()
                        }),
                    resId = R.mipmap.ic_close_circle
                )
            }
            // CityListView indexes cities[selectedIndex], so it is composed only when there is at
            // least one city, which keeps the starting index 0 valid.
            if (viewModel.getAllCities().isNotEmpty()) {
                //城市列表
                CityListView()
            }
            // The label shows the same maxSelectCount that the child click handler enforces.
            Text(
                text = "我选择的地点（最多选${maxSelectCount}个）",
                modifier = Modifier.padding(10.dp),
                color = ThemeColors.hintTextColor(),
                fontSize = 13.sp
            )
            //已选的数据(底部需要一个分割线)
            FlowRow(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // Each chip leaves 8dp of outer padding at top and end, which gives the 15dp
                // delete icon aligned to TopEnd a corner to sit in over the chip.
                viewModel.getSelectedLocations().forEach { localBean ->
                    // 方案：用 Box 包裹所有内容
                    Box(
                        modifier = Modifier
                    ) {
                        // 城市选中展示内容
                        ComposeViewExt.CenterText(
                            text = localBean.title,
                            modifier = Modifier
                                .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                .background(
                                    color = ThemeColors.primaryColor(),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            textColor = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )

                        // 删除按钮 - 定位在右上角
                        ComposeViewExt.ResImage(
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.TopEnd)
                                .clickableNoRipple(onClick = {
                                    viewModel.removeLocation(localBean)
                                    val local = viewModel.getAllCities().find {
                                        // A level-0 entry shares its id with the top-level city it
                                        // stands for, while a deeper entry points to it through
                                        // parentId. For example, a level-0 chip with id 10 and a
                                        // chip with id 1001 and parentId 10 both resolve to city
                                        // 10, and that city's childList is then searched by the
                                        // chip's own id so its flag can be cleared.
                                        if (localBean.areaLevel == 0) {
                                            localBean.id == it.id
                                        } else {
                                            localBean.parentId == it.id
                                        }
                                    }
                                    local?.childList?.find { it.id == localBean.id }?.selected = false
                                }),
                            resId = R.drawable.ic_work_info_close,
                        )
                    }
                }
            }

            //底部需要添加一个分割线
            Divider(color = ThemeColors.dividerColor())
            //底部按钮
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Clears the view model list and every flag but leaves the dialog open and does
                // not call onConfirm.
                ComposeViewExt.CenterText(
                    text = "清除全部",
                    textColor = ThemeColors.primaryColor(),
                    modifier = Modifier
                        .size(width = 138.dp, 43.dp)
                        .border(1.dp, ThemeColors.primaryColor(), CircleShape)
                        .clickableNoRipple(onClick = {
                            clearSelection()
                        })
                )
                // Fixed 14dp gap between the two buttons.
                ComposeViewExt.WidthSpacer(14.dp)
                // The wording depends only on maxSelectCount, not on how many items are currently
                // selected.
                ComposeViewExt.CenterText(
                    text = if (maxSelectCount > 1) {
                        "确认（可多选）"
                    } else {
                        "确认选择"
                    },
                    modifier = Modifier
                        .size(width = 188.dp, 43.dp)
                        .background(
                            color = ThemeColors.primaryColor(),
                            shape = CircleShape
                        )
                        .clickableNoRipple(onClick = {
                            if (viewModel.getSelectedLocations().isNotEmpty()) {
                                // Dismisses first and then hands the view model's current
                                // selection to onConfirm. The close icon dismisses without calling
                                // onConfirm, so confirm is the only path that reports a selection.
                                dismiss()
                                onConfirm.invoke(viewModel.getSelectedLocations())
                            } else {
                                // An empty selection keeps the dialog open and shows a toast
                                // instead.
                                ToastUtils.showToast("您的选择为空")
                            }
                        })
                )
            }
        }
    }

    // Builds the two-column picker. Tapping a top-level row on the left only changes which
    // childList appears on the right; selection happens only in the right column, whose click
    // handler applies the canSelect, canSelectParent and maxSelectCount rules.
    @Composable
    fun CityListView() {
        //底部需要添加一个分割线
        Divider(color = ThemeColors.dividerColor())
        // remember keeps the highlighted column across recompositions and takes
        // selectedParentIndex only as its first value.
        var selectedIndex by remember {
            mutableStateOf(selectedParentIndex)
        }
        //记住滚动位置
        val scrollState = rememberLazyListState()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 1f and 2f split the width left over after the 1dp divider, so the right
            // list is twice as wide as the left one.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .height(310.dp),
                state = scrollState,
            ) {
                //一级
                val cities = viewModel.getAllCities()
                // The row index is what selectedIndex stores, so it must stay aligned with the
                // order of getAllCities().
                itemsIndexed(cities) { index, city ->
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .background(
                                color = if (selectedIndex == index) {
                                    // The highlighted row gets the selected background,
                                    // primary-colored text and the short bar at its start.
                                    ThemeColors.selectedBgColor()
                                } else {
                                    Color.White
                                },
                            )
                            .clickableNoRipple(onClick = {
                                selectedIndex = index
                            }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = city.title,
                            modifier = Modifier.align(Alignment.Center),
                            color = if (selectedIndex == index) {
                                ThemeColors.primaryColor()
                            } else {
                                ThemeColors.normalTextColor()
                            },
                            fontSize = 13.sp
                        )
                        if (selectedIndex == index) {
                            // A 2dp by 17dp accent bar drawn at the left edge of the highlighted
                            // row.
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .align(Alignment.CenterStart)
                                    .height(17.dp)
                                    .background(
                                        color = ThemeColors.primaryColor(),
                                        shape = RoundedCornerShape(1.dp)
                                    )
                            )
                        }
                    }
                }
            }
            // A 1dp vertical divider with the same 310dp height as both lists.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(310.dp)
                    .background(ThemeColors.dividerColor())
            )
            LazyColumn(
                modifier = Modifier
                    .weight(2f)
                    .height(310.dp),
            ) {
                //二级
                val cities = viewModel.getAllCities()

                // Requires selectedIndex to be a valid index into cities; it starts at 0 or
                // selectedParentIndex and is only changed by taps on rows that exist.
                val childList = cities[selectedIndex].childList
                items(childList) { childData ->
                    Row(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .clickableNoRipple(interval = 0L, onClick = {
                                val parent = viewModel.getSelectedLocations().find {
                                    // Looks for the child's own parent among the selected items,
                                    // which is the case where the whole city is already chosen.
                                    it.id == childData.parentId
                                }
                                if (childData.selected) {
                                    //已经选择了 那么需要取消一下
                                    childData.selected = false
                                    // Deselecting returns before any canSelect, canSelectParent or
                                    // maximum check, so an item that is already selected can
                                    // always be removed.
                                    viewModel.removeLocation(childData)
                                    return@clickableNoRipple
                                }
                                if (parent != null) {
                                    //父级已选中
                                    if (canSelect == null || canSelect.invoke()) {
                                        //取消选中父级，选中当前项
                                        parent.selected = false
                                        // This is a swap: the parent goes out and the child comes
                                        // in, so the count stays the same and no maximum check is
                                        // needed. With maxSelectCount 1 and city A selected,
                                        // tapping one of A's children replaces A with that child.
                                        viewModel.removeLocation(parent)
                                        childData.selected = true
                                        viewModel.addLocation(childData)
                                    }
                                } else {
                                    //父级未选中
                                    if (childData.areaLevel == 0) {
                                        //是一级城市并且可以选中一级城市
                                        if (canSelectParent == null || canSelectParent.invoke()) {
                                            //移除已选择的下级
                                            val child = viewModel.getSelectedLocations().filter {
                                                // Picking a whole city first drops its already
                                                // selected children. For example, with a maximum of
                                                // 3, two children of A and one of B selected,
                                                // tapping A's level-0 entry removes both A children,
                                                // leaving 1 item, so A is added and the total
                                                // becomes 2.
                                                it.parentId == childData.id
                                            }
                                            child.forEach {
                                                it.selected = false
                                                viewModel.removeLocation(it)
                                            }
                                            // The limit is checked after the children are removed,
                                            // so the slots they freed count toward making room.
                                            if (viewModel.getSelectedLocations().size >= maxSelectCount) {
                                                //超过选择最大个数不允许继续选择对应的
                                                ToastUtils.showToast("最多选择${maxSelectCount}个哦~")
                                                // The toast always shows first, and onMaxReached is
                                                // an extra hook that may be null.
                                                onMaxReached?.invoke()
                                                return@clickableNoRipple
                                            }
                                            childData.selected = true
                                            viewModel.addLocation(childData)
                                        }
                                    } else {
                                        // An ordinary child with no selected parent is checked
                                        // against canSelect and then against the limit; an empty
                                        // canSelect counts as allowed.
                                        if (canSelect == null || canSelect.invoke()) {
                                            //同上
                                            if (viewModel.getSelectedLocations().size >= maxSelectCount) {
                                                //超过选择最大个数不允许继续选择对应的
                                                ToastUtils.showToast("最多选择${maxSelectCount}个哦~")
                                                onMaxReached?.invoke()
                                                return@clickableNoRipple
                                            }
                                            // Sets the flag and adds the item to the list together
                                            // so that both copies of the selection stay in step.
                                            childData.selected = true
                                            viewModel.addLocation(childData)
                                        }
                                    }
                                }
                            }),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 2dp bar draws white when unselected, which hides it against the
                        // row's white background.
                        Box(
                            modifier = Modifier
                                .width(2.dp)
                                .height(17.dp)
                                .background(
                                    color = if (childData.selected) {
                                        ThemeColors.primaryColor()
                                    } else {
                                        Color.White
                                    },
                                    RoundedCornerShape(1.dp)
                                )
                        )
                        // Puts a fixed 10dp gap between the bar and the title.
                        ComposeViewExt.WidthSpacer(10.dp)
                        // weight(1f) lets the title take the remaining space, and a long title is
                        // cut with an ellipsis on one line so the check icon stays visible.
                        Text(
                            text = childData.title,
                            modifier = Modifier.weight(1f),
                            color = if (childData.selected) {
                                ThemeColors.primaryColor()
                            } else {
                                ThemeColors.normalTextColor()
                            },
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The check icon shows the same selected flag that the click handler
                        // toggles.
                        ComposeViewExt.ResImage(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .size(17.dp),
                            resId = if (childData.selected) {
                                R.drawable.ic_check_select
                            } else {
                                R.drawable.ic_check_unselect
                            },
                        )
                    }
                }
            }
        }
        //底部需要添加一个分割线
        Divider(color = ThemeColors.dividerColor())

        // A Unit key makes this run once each time CityListView enters composition, scrolling the
        // left list to selectedParentIndex as it stood at that moment.
        LaunchedEffect(Unit, block = {
            //滚动到选中的父级
            scrollState.animateScrollToItem(selectedParentIndex)
        })

    }

    /**
     * 清除所有选择
     */
    fun clearSelection() {
        // Clears the list and then every childList flag; level-0 entries live inside childList, so
        // their flags are reset here too.
        viewModel.clearLocations()
        viewModel.getAllCities().forEach { parent ->
            parent.childList.forEach { child ->
                child.selected = false
            }
        }
    }

    // Matches each default location to a top-level city either by its parentId (a child) or by its
    // own id (a level-0 entry), then adds the childList item with the same id. For example, a
    // default with id 1001 and parentId 10 matches city 10 and adds that city's child 1001.
    fun restoreDefaultSelection() {
        // Starts from an empty selection, so any edits made since the last restore are lost.
        clearSelection()
        defaultSelectList.forEach defaultLoop@{ defaultLocation ->
            viewModel.getAllCities().forEachIndexed { index, parent ->
                if (defaultLocation.parentId == parent.id || defaultLocation.id == parent.id) {
                    // Set before the child search, so it ends up pointing at the city matched by
                    // the last default processed, even when no child of that city matched.
                    selectedParentIndex = index
                    parent.childList.forEach { child ->
                        if (child.id == defaultLocation.id) {
                            // Adds the bean taken from the city list rather than the default
                            // object, so that flag and list refer to the same item that the rows
                            // display.
                            viewModel.addLocation(child)
                            child.selected = true
                            // Leaves the city scan for this default after its first hit and moves
                            // on to the next default location.
                            return@defaultLoop
                        }
                    }
                }
            }
        }
    }

    // Wires the Compose content and the data observer once the view is bound.
    override fun onBindData() {
        super.onBindData()
        // Back presses and outside taps do not close the dialog, so here it closes through the
        // close icon or a successful confirm.
        isCancelable = false
        // CreateUi reads the view model during composition and does not receive the list as
        // parameters.
        viewBinding.composeView.setContent {
            CreateUi()
        }
        //监听数据变化
        viewModel.citiesLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers its current value on observe and then each later change, and every
            // delivery resets the selection to defaultSelectList.
            restoreDefaultSelection()
        }
    }

    // Inflates the shared base layout whose composeView hosts the UI.
    override fun createViewBinding(): DialogBaseLayoutBinding {
        return DialogBaseLayoutBinding.inflate(layoutInflater)
    }

}
