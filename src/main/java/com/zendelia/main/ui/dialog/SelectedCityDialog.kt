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

/**
 * Three linked columns: province, city, area. Only areas can be ticked, and at most three are kept
 * in the view model's selection.
 */
class SelectedCityDialog(
    private val viewModel: SelectedCityViewModel,
) {

    @Composable
    fun Content(modifier: Modifier) {
        // Both indices are positions in the view model's lists, not ids. They live only in this
        // composition, so they reset to the first province and city when it is recreated.
        var provinceIndex by remember { mutableIntStateOf(0) }
        var cityIndex by remember { mutableIntStateOf(0) }
        val scope = rememberCoroutineScope()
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
                itemsIndexed(viewModel.provinces()) { index, province: LocationsBean ->
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .background(
                                if (provinceIndex == index) ThemeColors.primaryLight() else Color.White
                            )
                            .clickableNoRipple {
                                provinceIndex = index
                                // A new province may have fewer cities, so the old city position
                                // could point past its list. Resetting to 0 keeps the second
                                // column in step with the first.
                                cityIndex = 0
                                // Scrolling resets run in a coroutine because animateScrollToItem
                                // suspends. The area list resets too, since its contents change
                                // along with the city.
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
            // If there are no provinces, or the index is out of range, the row stops here and the
            // city and area columns are not shown at all.
            val currentProvince =
                viewModel
                    .provinces()
                    .getOrNull(provinceIndex) ?: return@Row
            LazyColumn(
                state = cityListState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                itemsIndexed(currentProvince.childList) { index, city: LocationsBean ->
                    Box(
                        modifier = Modifier
                            .height(38.dp)
                            .fillMaxWidth()
                            .clickableNoRipple {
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
            // An empty city list likewise leaves the area column out instead of showing a blank
            // one.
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
                // Area ids are used as lazy-list keys, so they must be unique within one city's
                // list, or LazyColumn fails at runtime.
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
                        // The tick image is the only tap target for an area. Tapping the row text
                        // does nothing.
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

                                    // The lambda is labelled and invoked at once so that
                                    // return@action can stop the add when the limit is hit,
                                    // without leaving the click handler some other way.
                                    action@ {
                                        // Deselecting needs no limit check. It only shrinks the
                                        // selection.
                                        if (bean.selected) {
                                            bean.selected = false
                                            viewModel.removeSelected(bean)
                                        } else {
                                            if (!bean.isCitywide) {
                                                // Picking a single area drops the citywide entry, which comes first
                                                viewModel
                                                    .provinces()[
                                                        provinceIndex
                                                    ]
                                                    .childList[
                                                        cityIndex
                                                    ]
                                                    .childList
                                                    .firstOrNull()
                                                    ?.takeIf { it.selected }
                                                    ?.also {
                                                        it.selected = false
                                                        viewModel.removeSelected(it)
                                                    }
                                            } else {
                                                // Picking citywide drops every single area of that city
                                                viewModel
                                                    .provinces()[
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
                                            // This check comes after the conflicting entries are
                                            // removed, so they free their slots first. Example:
                                            // with three picks, one of them this city's citywide
                                            // entry, picking a single area here drops the citywide
                                            // entry to 2 and the new pick is accepted.
                                            if (viewModel.selectedLocations().size >= 3) {
                                                showToast("最多选择三个哦~")
                                                return@action
                                            }
                                            bean.selected = true
                                            // The province id is stamped on the bean before it is
                                            // added, so the view model's entry records which
                                            // province it was picked under.
                                            bean.belongProvinceId =
                                                viewModel
                                                    .provinces()[
                                                        provinceIndex
                                                    ]
                                                    .id
                                            viewModel.addSelected(bean)
                                        }
                                    }()
                                },
                        )
                    }
                }
            }
        }
    }
}
