/*
 * Lets the user pick up to three areas from a three-level province, city and area tree supplied by
 * SelectCityDialogModel, then hands the picks to onConfirm. initView mounts CreateUi in the
 * binding's compose view. Each time the city LiveData emits, it wipes the selection and re-marks
 * the entries that match defaultSelectList. CreateUi stacks a header, CityListView, removable
 * chips for the current picks, and the clear and confirm buttons. Every pick is held twice, in the
 * view model's selected list and in the entry's own selected flag, so each add or remove here
 * updates both. Content draws the same three columns with the same selection rules in another
 * style.
 */
package com.zendelia.main.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.base.bean.LocationsBean
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import kotlinx.coroutines.launch
import theme.ThemeColors
import toast.showToast
import android.view.Gravity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.activityViewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.ui.databinding.DialogBaseLayoutBinding
import dialog.j_2
import dialog.m_2
import app.core.ComposeButton
import app.core.ComposeLocalImage
import app.core.WidthSpacer

/**
 * defaultSelectList names the entries to pre-mark after the data loads, matched by id; onConfirm
 * receives the view model's selected list when the user confirms.
 */
class SelectedCityDialog(
    private val defaultSelectList: List<LocationsBean> = mutableListOf(),
    private val onConfirm: (List<LocationsBean>) -> Unit = {},
) : BaseDialog<DialogBaseLayoutBinding>(),
    j_2 by m_2() {

    // Draws three weighted columns side by side. Picking a province or city only moves local
    // indexes, while picking an area changes the shared selection. The middle and right columns
    // appear only while the indexes resolve to a real province and city.
    @Composable
    fun Content(modifier: Modifier) {
        // Both indexes are remembered per composition and start at 0, so the first province and
        // its first city show when this first draws.
        var provinceIndex by remember { mutableIntStateOf(0) }
        var cityIndex by remember { mutableIntStateOf(0) }
        val scope = rememberCoroutineScope()
        // Each column has its own scroll state, so a click in one column can send the columns to
        // its right back to the top.
        val provinceListState = rememberLazyListState(
            0, 0
        )
        val cityListState = rememberLazyListState(
            0, 0
        )
        val areaListState = rememberLazyListState(
            0, 0
        )
        Row(
            modifier = modifier
                .fillMaxWidth(),
        ) {
            LazyColumn(
                state = provinceListState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // Provinces are read from the model on each composition; the chosen row gets a
                // tinted background, a primary text colour and a marker bar.
                itemsIndexed(viewModel.getCities()) { index, province: LocationsBean ->
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .background(
                                if (provinceIndex == index) ThemeColors.primaryLight() else Color.White
                            )
                            .clickableNoRipple {
                                // The city index goes back to 0 because the old index may not
                                // exist in the new province's city list; the area column then
                                // follows from the new pair.
                                provinceIndex = index
                                cityIndex = 0
                                // Scrolling suspends, so it runs in the composition's coroutine
                                // scope; both lower columns return to their first item so the new
                                // lists show from the start.
                                scope.launch {
                                    cityListState.animateScrollToItem(0)
                                    areaListState.animateScrollToItem(0)
                                }
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = province.title,
                            color = if (provinceIndex == index) ThemeColors.primary() else ThemeColors.textColor(),
                            fontSize = 13.sp,
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .align(Alignment.CenterStart),
                        )
                        // Marker bar beside the selected province
                        if (provinceIndex == index) Box(
                            Modifier
                                .width(2.dp)
                                .align(Alignment.CenterStart)
                                .height(17.dp)
                                .background(
                                    ThemeColors.primary(),
                                    RoundedCornerShape(1.dp)
                                )
                        )
                    }
                }
            }
            // If the province index does not resolve, for example after the list shrinks, the rest
            // of the Row is skipped and only the province column is drawn.
            val currentProvince =
                viewModel
                    .getCities()
                    .getOrNull(provinceIndex) ?: return@Row
            LazyColumn(
                state = cityListState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // Cities come from the current province's childList; only the text colour marks
                // the chosen city.
                itemsIndexed(currentProvince.childList) { index, city: LocationsBean ->
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .clickableNoRipple {
                                // Only the city index changes here; the area column reads the new
                                // city's childList on recomposition.
                                cityIndex = index
                                scope.launch {
                                    areaListState.animateScrollToItem(0)
                                }
                            },
                    ) {
                        Text(
                            text = city.title,
                            color = if (cityIndex == index) ThemeColors.primary() else ThemeColors.textColor(),
                            fontSize = 13.sp,
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .align(Alignment.CenterStart),
                        )
                    }
                }
            }
            // Same guard as for the province: a city index out of range leaves the area column
            // undrawn instead of throwing.
            val currentCity =
                currentProvince
                    .childList
                    .getOrNull(cityIndex) ?: return@Row
            LazyColumn(
                state = areaListState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                // Keying by id ties each row to its entry, so ids within one city's areas must be
                // distinct, since LazyColumn rejects duplicate keys.
                items(
                    currentCity.childList,
                    key = { area ->
                        area.id
                    },
                ) { bean: LocationsBean ->
                    Box(
                        modifier = Modifier
                            .height(42.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .background(Color(245, 245, 245), RoundedCornerShape(5.dp)),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(
                            text = bean.title,
                            color = ThemeColors.textColor(),
                            fontSize = 12.sp,
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(horizontal = 8.dp),
                        )
                        // Only the check icon takes clicks, not the whole row, and its drawable
                        // follows bean.selected.
                        Image(
                            painterResource(
                                if (bean.selected) R.drawable.ic_city_checked_default
                                else R.drawable.ic_city_checked_empty
                            ),
                            bean.title,
                            Modifier
                                .align(Alignment.CenterEnd)
                                .padding(horizontal = 8.dp)
                                .size(20.dp)
                                .clickableNoRipple {

                                    (action@ {
                                        // The lambda is labelled and run at once so that
                                        // return@action can leave the handler early when the limit
                                        // is hit. Deselecting always succeeds. Selecting first
                                        // clears conflicting picks in the same city and then
                                        // checks the limit.
                                        if (bean.selected) {
                                            bean.selected = false
                                            viewModel.removeSelected(bean)
                                        } else {
                                            // The first entry of a city's area list is treated as
                                            // the citywide one, so a single area and the citywide
                                            // entry are never both selected within one city.
                                            if (!bean.isCitywide) {
                                                // Picking a single area drops the citywide entry, which comes first
                                                viewModel
                                                    .getCities()[
                                                        provinceIndex
                                                    ]
                                                    .childList[
                                                        cityIndex
                                                    ]
                                                    .childList
                                                    .firstOrNull()
                                                    ?.takeIf { it.selected }
                                                    ?.also {
                                                        // The flag and the list entry are cleared together
                                                        // so the chip row and the check icons stay in step.
                                                        it.selected = false
                                                        viewModel.removeSelected(it)
                                                    }
                                            } else {
                                                // Picking citywide drops every single area of that city
                                                viewModel
                                                    .getCities()[
                                                        provinceIndex
                                                    ]
                                                    .childList[
                                                        cityIndex
                                                    ]
                                                    .childList
                                                    .filter { it.selected }
                                                    .forEach {

                                                        it.selected = false
                                                        viewModel.removeSelected(it)
                                                    }
                                            }
                                            // The limit is checked after conflicting picks are
                                            // removed, so a swap inside one city never hits it.
                                            // Example: there are two picks, one an area of this
                                            // city; choosing the citywide entry removes that area,
                                            // leaving 1, and 1 < 3 lets the new pick through. With
                                            // three picks from other cities nothing is removed, so
                                            // the toast shows instead, and removals made above
                                            // stay in effect.
                                            if (viewModel.getSelected().size >= 3) {
                                                showToast("最多选择三个哦~")
                                                return@action
                                            }
                                            bean.selected = true
                                            // The province id is stored on the area so the chip's
                                            // remove button can find the province later without
                                            // the column indexes.
                                            bean.belongProvinceId =
                                                viewModel
                                                    .getCities()[
                                                        provinceIndex
                                                    ]
                                                    .id
                                            // The entry joins the list only after its flag is set,
                                            // so flag and list agree for it.
                                            viewModel.addSelected(bean)
                                        }
                                    })()
                                },
                        )
                    }
                }
            }
        }
    }

    // The window options are requested at construction, before any show, with Gravity.BOTTOM as
    // the placement.
    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    // activityViewModels scopes the model to the host activity, so the selection outlives this
    // dialog; that is why initView clears it whenever city data arrives.
    private val viewModel by activityViewModels<SelectCityDialogModel>()

    /**
     * 当前选择的省份
     */
    private var selectedProvinceIndex = 0

    /**
     * 当前选择的地级市
     */
    private var selectedCityIndex = 0

    /**
     * 当前选择的县/区
     */
    private var selectedAreaIndex = 0

    // All three columns share a fixed 310dp height and are split by 1dp dividers. The province and
    // city indexes start from the fields that initView fills.
    @Composable
    private fun CityListView() {
        val listHeight = 310.dp
        Divider(
            color = ThemeColors.dividerColor
        )
        // remember reads the field values only once; later changes to selectedProvinceIndex or
        // selectedCityIndex do not move these states.
        val provinceIndex = remember { mutableIntStateOf(selectedProvinceIndex) }
        val cityIndex = remember { mutableIntStateOf(selectedCityIndex) }
        // The starting scroll positions bring the restored province, city and area into view at
        // first draw.
        val pListState =
            rememberLazyListState(provinceIndex.intValue)
        val cListState =
            rememberLazyListState(cityIndex.intValue)
        val aListState =
            rememberLazyListState(selectedAreaIndex)
        val scope = rememberCoroutineScope()
        Row {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .height(listHeight),
                state = pListState
            ) {
                //省份列表
                val provinces = viewModel.getCities()
                // A province click picks it locally, sets the city index to 0 and jumps both lower
                // columns to the top, as in Content but without animation.
                itemsIndexed(provinces) { index, province ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple {
                                provinceIndex.intValue = index
                                cityIndex.intValue = 0
                                scope.launch {
                                    cListState.scrollToItem(0)
                                    aListState.scrollToItem(0)
                                }
                            }
                            .padding(10.dp),
                        text = province.title,
                        color = if (provinceIndex.intValue == index) ThemeColors.primaryColor else ThemeColors.labelTextColor,
                        fontSize = 13.sp
                    )
                }
            }
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(listHeight)
                    .background(ThemeColors.dividerColor),
            )
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .height(listHeight),
                state = cListState
            ) {
                //城市列表
                val cities = viewModel.getCities()[provinceIndex.intValue].childList
                // This read indexes the province list directly, so the list must not be empty;
                // CreateUi checks that before calling here.
                itemsIndexed(cities) { index, city ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple {
                                cityIndex.intValue = index
                                scope.launch {
                                    aListState.scrollToItem(0)
                                }
                            }
                            .padding(10.dp),
                        text = city.title,
                        color = if (cityIndex.intValue == index) ThemeColors.primaryColor else ThemeColors.labelTextColor,
                        fontSize = 13.sp
                    )
                }
            }
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(listHeight)
                    .background(ThemeColors.dividerColor),
            )
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .height(listHeight),
                state = aListState
            ) {
                //县/区列表
                val areas = viewModel.getCities()[provinceIndex.intValue].childList.getOrNull(cityIndex.intValue)?.childList.orEmpty()
                // The area list is empty when the city index does not resolve, so the column
                // simply shows nothing.
                items(areas) { area ->
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableNoRipple {
                                // The rules match Content: deselecting always succeeds, while
                                // selecting first clears conflicts in this city, with
                                // areas.take(1) standing for the citywide entry, and then applies
                                // the limit of three.
                                if (area.selected) {
                                    area.selected = false
                                    viewModel.removeSelected(area)
                                } else {
                                    (if (area.isCitywide) areas else areas.take(1)).filter { it.selected }.forEach {
                                        // For a citywide pick every selected area of the city is
                                        // cleared; otherwise only a selected citywide entry is.
                                        it.selected = false
                                        viewModel.removeSelected(it)
                                    }
                                    // Example: with three picks from other cities nothing was
                                    // cleared above, so 3 >= 3 and the pick is refused with a
                                    // toast; with two picks it is accepted as the third.
                                    if (viewModel.getSelected().size >= 3) {
                                        showToast("最多选择三个哦~")
                                    } else {
                                    area.selected = true
                                    // The province id is kept for the chip's remove button, which
                                    // looks the province up by it.
                                    area.belongProvinceId = viewModel.getCities()[provinceIndex.intValue].id
                                    viewModel.addSelected(area)
                                    }
                                }
                            }
                            .padding(10.dp),
                        text = area.title,
                        color = if (area.selected) ThemeColors.primaryColor else ThemeColors.labelTextColor,
                        fontSize = 13.sp
                    )
                }
            }
        }
        Divider(
            color = ThemeColors.dividerColor
        )
    }

    @OptIn(ExperimentalLayoutApi::class)

    @Composable
    private fun CreateUi() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(15.dp, 15.dp)
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            //顶部LOGO
            Box(
                Modifier.fillMaxWidth()
            ) {
                ComposeLocalImage(
                    modifier = Modifier
                        .width(158.dp)
                        .align(Alignment.TopCenter),
                    resId = R.drawable.ic_select_city_lable
                )
                ComposeLocalImage(
                    modifier = Modifier
                        .padding(10.dp)
                        .size(20.dp)
                        .align(Alignment.TopEnd)
                        .clickableNoRipple {
                            // Closing through this icon does not call onConfirm; the selection
                            // stays in the activity-scoped model.
                            dismiss()
                        },
                    resId = R.mipmap.ic_close_circle
                )
            }
            // CityListView indexes getCities() directly with the province index, so it is shown
            // only once the list has entries.
            if (viewModel.getCities().isNotEmpty()) {
                CityListView()
            }
            Text(
                modifier = Modifier.padding(10.dp),
                text = "我选择的地点（最多选3个）", color = ThemeColors.labelTextColor, fontSize = 13.sp
            )
            FlowRow(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 10.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // There is one removable chip per current pick, in the order the model returns
                // them.
                viewModel.getSelected().forEach {
                    Box {
                        ComposeButton(
                            text = it.title,
                            modifier = Modifier
                                .padding(top = 8.dp, end = 8.dp, bottom = 2.dp)
                                .background(
                                    ThemeColors.primaryColor,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            textColor = Color.White,
                            textSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                        ComposeLocalImage(
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.TopEnd)
                                .clickableNoRipple {
                                    // The pick leaves the list first. Then province, city and area
                                    // are looked up by id to clear the matching entry's flag, so
                                    // its check mark goes away too.
                                    viewModel.removeSelected(it)
                                    val province = viewModel.getCities().find { item -> item.id == it.belongProvinceId }
                                    // Matching either the pick's own id or its parentId finds the
                                    // city whether the pick is a city-level entry or one of that
                                    // city's areas.
                                    val city = province?.childList?.find { item2 ->
                                        item2.id == it.id || item2.id == it.parentId
                                    }
                                    // If any lookup fails, no flag is changed and only the list
                                    // entry is gone.
                                    val area = city?.childList?.find { item3 -> item3.id == it.id }
                                    area?.selected = false
                                },
                            resId = R.drawable.ic_work_info_close
                        )
                    }
                }
            }
            Divider(
                color = ThemeColors.dividerColor
            )
            Row(
                Modifier.padding(horizontal = 10.dp, vertical = 14.dp),
            ) {
                ComposeButton(
                    text = "清除全部",
                    modifier = Modifier
                        .size(138.dp, 43.dp)
                        .border(1.dp, ThemeColors.primaryColor, CircleShape)
                        .clickableNoRipple {
                            // 清除全部选中状态
                            clearSelected()
                        },
                    textColor = ThemeColors.primaryColor,
                )
                WidthSpacer(14.dp)
                ComposeButton(
                    text = "确认选择",
                    modifier = Modifier
                        .size(188.dp, 43.dp)
                        .background(ThemeColors.primaryColor, CircleShape)
                        .clickableNoRipple {
                            // The picks are read from the model after the dismiss call, at the
                            // time of the click.
                            dismiss()
                            onConfirm(viewModel.getSelected())
                        },
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        // With cancelling off, only the close icon and the confirm button dismiss the dialog.
        setCancelable(false)
        binding.composeView.setContent { CreateUi() }
        // Set up observers
        viewModel.getCityLiveData().observe(viewLifecycleOwner) {
            // 还原默认地址
            clearSelected()
            // Each emission starts from an empty selection and then marks every default it can
            // match; the restored indexes end at the last match.
            defaultSelectList.forEach { default ->
                for ((cityIndex, city) in viewModel.getCities().withIndex()) {
                    //如果没有省份的中间层
                    if (default.parentId == city.id) {
                        // A default whose parentId equals a province id is a city-level entry, so
                        // its city is found and that city's first area is marked in its place.
                        selectedProvinceIndex = cityIndex
                        city.childList.find { child -> child.id == default.id }?.let {
                            selectedCityIndex = city.childList.indexOf(it)
                            selectedAreaIndex = 0
                            // The first area stands for the whole city, so it is the one marked
                            // and selectedAreaIndex stays 0.
                            it.childList.firstOrNull()?.let { area ->
                                area.selected = true
                                area.belongProvinceId = city.id
                                viewModel.addSelected(area)
                            }
                        }
                        // Once a province claims the default as one of its cities, no further
                        // provinces are scanned for it.
                        break
                    }
                    // Otherwise the default is looked for among the areas of every city in this
                    // province.
                    for ((cityChildIndex, cityChild) in city.childList.withIndex()) {
                        val area = cityChild.childList.find { child -> child.id == default.id }
                        if (area != null) {
                            selectedProvinceIndex = cityIndex
                            selectedCityIndex = cityChildIndex
                            selectedAreaIndex = cityChild.childList.indexOf(area)
                            area.selected = true
                            area.belongProvinceId = city.id
                            viewModel.addSelected(area)
                            // This break ends only the city scan of the current province; the
                            // outer loop goes on to the next province.
                            break
                        }
                    }
                }
            }
        }
    }

    // The dialog uses the shared base layout, whose composeView hosts CreateUi.
    override fun createViewBinding(): DialogBaseLayoutBinding =
        DialogBaseLayoutBinding.inflate(layoutInflater)

    /**
     * 清除当前选择的城市列表
     */
    private fun clearSelected() {
        // The model's list is cleared, and then every area's flag across all provinces and cities,
        // since both hold the selection. Only third-level flags are reset, because every pick made
        // in this class is an area.
        viewModel.clearSelected()
        for (item in viewModel.getCities()) {
            for (item2 in item.childList) {
                for (item3 in item2.childList) {
                    item3.selected = false
                }
            }
        }
    }
}
