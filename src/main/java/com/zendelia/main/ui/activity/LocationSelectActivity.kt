/*
 * Shows a location picker as a fixed-height sheet at the bottom of a full-screen window. The sheet
 * holds a search field, a list of search results, the current located city, and a province, city
 * and district picker. Every value the UI draws comes from a LocationSelectViewModel reached
 * through getViewModel(), and every tap goes either to a ViewModel method or to an action object
 * built with this activity and the tapped area. Two KvStore counters, one for exits and one for
 * taps on the located-city tag, are read before each tracking call to set its isFirst flag and are
 * raised by one afterwards. Callers open the screen through start, which puts the id, the level
 * and a result callback into the launching intent.
 */
package com.zendelia.main.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import com.zendelia.base.bean.Areas
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import unnamed.click
import com.zendelia.main.R
import permission.PermissionHelper
import app.storage.KvStore
import app.storage.StorageKeys
import app.core.BuryTracker
import app.core.ComposeEditText
import support.PaddedText
import unnamed.ResImage
import theme.ThemeColors.primaryColor
import theme.ThemeColors.tagBackground
import theme.ThemeColors.dividerColor
import theme.colorBackground
import theme.ThemeColors.textPrimary

class LocationSelectActivity : BaseActivityCompose() {
    /**
     * Created on first access, not at construction. The three producers tie the instance to this
     * activity's ViewModelStore, default factory and default creation extras. All compositions and
     * click handlers therefore share one ViewModel, and that ViewModel outlives configuration
     * changes as long as the store does.
     */
    private val viewModel: Lazy<LocationSelectViewModel> = ViewModelLazy(
        LocationSelectViewModel::class,
        {
            this.viewModelStore
        },
        {
            this.defaultViewModelProviderFactory
        },
        {
            this.defaultViewModelCreationExtras
        },
    )

    /**
     * Builds the whole screen. The search results list is always composed. The current-city block
     * and the three-column picker are added only while the query is empty.
     */
    @Composable
    private fun CreateContentUI() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight takes whatever height the 550dp sheet leaves over, so the sheet sits at
            // the bottom of the window. On a window shorter than the sheet, this spacer gets no
            // height.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = 15.dp,
                            topEnd = 15.dp,
                        )
                    )
                    .height(550.dp)
            ) {
                // Overlays the centred title and the close icon in one box, so the icon sits at
                // the top-right corner without moving the title.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    PaddedText(
                        Modifier.align(Alignment.TopCenter),
                        "选择期望工作地",
                        20.sp,
                        PaddingValues(horizontal = 30.dp, vertical = 7.dp)
                    )
                    ResImage(
                        Modifier
                            .padding(all = 10.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .click {
                                // finish() does not stop this lambda, so the lines after it still
                                // run and count this exit once in inLocationSelectCountKey.
                                finish()
                                // The read defaults to 0, so the first close stores 1. After that,
                                // every isFirst check on this key that tests for a value of 0 or
                                // less yields false.
                                KvStore.getInt(StorageKeys.inLocationSelectCountKey(), 0).also { times ->
                                    KvStore.putInt(StorageKeys.inLocationSelectCountKey(), times + 1)
                                }
                            },
                        R.mipmap.ic_close_circle,
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .background(colorBackground, CircleShape)
                        .height(35.dp),
                ) {
                    ResImage(
                        Modifier.padding(start = 10.dp, end = 6.dp),
                        R.drawable.ic_identity_search,
                    )
                    // The field is driven by the ViewModel's searchText, and each edit is sent to
                    // onSearchTextChanged rather than kept in local state. The ViewModel is thus
                    // the only holder of the query.
                    val inputValue = getViewModel().searchText
                    // Remembered once, so the LaunchedEffect key below never changes. That effect
                    // then starts only one collector for the life of this composition.
                    val interactionSource = remember { MutableInteractionSource() }
                    LaunchedEffect(interactionSource) {
                        // Collects every interaction of the field and does nothing with it.
                        interactionSource.interactions.collect { }
                    }
                    // A zero base width plus a weight of 1 lets the field take all the row width
                    // left between the search icon and the optional clear icon.
                    ComposeEditText(
                        inputValue,
                        TextStyle(
                            color = textPrimary,
                            fontSize = 13.sp
                        ),
                        Modifier
                            .width(0.dp)
                            .weight(1f)
                            .padding(end = 10.dp),
                        "搜索城市/拼音",
                        TextStyle(
                            color = Color(0xFFA1A1A1),
                            fontSize = 13.sp
                        ),
                        interactionSource = interactionSource,
                        onValueChange = { text ->
                            getViewModel().onSearchTextChanged(text)
                        },
                    )
                    // Shows the clear icon only while there is a query. Tapping it calls
                    // clearSearch, and the picker block below depends on that same emptiness
                    // check.
                    if (getViewModel().searchText.isNotEmpty()) {
                        ResImage(
                            Modifier
                                .padding(end = 10.dp)
                                .click {
                                    getViewModel().clearSearch()
                                },
                            R.drawable.ic_identity_edit_close,
                        )
                    }
                }
                // Shows cityList, or nothing when cityList is null. A city with a null title shows
                // as an empty row. Each row's tap runs an AreaClickAction built with this activity
                // and that city.
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
                ) {
                    val cities = getViewModel().cityList
                    if (cities != null) {
                        items(cities) { city ->
                            Text(
                                text = city.title ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 10.dp)
                                    .click(onClick = AreaClickAction(this@LocationSelectActivity, city)),
                                color = textPrimary,
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
                // While the query is empty, the current-city block and the picker appear under the
                // results list. Once any text is typed, only the results remain.
                if (getViewModel().searchText.isEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color.White,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(all = 10.dp),
                    ) {
                        Text(
                            text = "当前城市",
                            color = textPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.height(7.dp))
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center,
                                modifier = Modifier
                                    .background(
                                        tagBackground,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .defaultMinSize(minWidth = 73.dp)
                                    .height(27.dp)
                                    .click {
                                        // With no located area, the tag ignores taps entirely: no
                                        // tracking call, no selection and no counter change
                                        // happen.
                                        val locatedArea = getViewModel().locatedArea
                                        if (locatedArea != null) {
                                            // isFirst uses the GPS-tap counter, which is raised
                                            // only at the end of this handler. For example, the
                                            // first tap reads 0 and sends true, then stores 1.
                                            BuryTracker.reportButton(
                                                "RECRUIT_CURRENT_AREA_LOCATION_CLICK",
                                                isFirst = KvStore.getInt(StorageKeys.getInLocationGpsClickCountKey(), 0) <= 0
                                            )
                                            // applySelection runs first, then selectedArea is read
                                            // back. The callback gets true and that area only when
                                            // the read is non-null, and only when selectBlock
                                            // currently holds a function.
                                            getViewModel().applySelection(locatedArea)
                                            val selectedArea = getViewModel().selectedArea
                                            if (selectedArea != null) {
                                                getViewModel().selectBlock.value?.invoke(true, selectedArea)
                                            }
                                            // Same path as a system back press: the back callback
                                            // counts the exit and finishes, and the code below
                                            // still executes afterwards.
                                            onBackPressedDispatcher.onBackPressed()
                                            // Runs after the dispatched back press. That press has
                                            // already counted an exit through the registered
                                            // callback, so one tap here raises both counters by
                                            // one.
                                            KvStore.getInt(StorageKeys.getInLocationGpsClickCountKey(), 0).also { times ->
                                                KvStore.putInt(StorageKeys.getInLocationGpsClickCountKey(), times + 1)
                                            }
                                        }
                                    },
                            ) {
                                ResImage(
                                    Modifier.padding(start = 4.dp, end = 2.dp),
                                    R.drawable.ic_identity_location,
                                )
                                // Falls back to a fixed placeholder label when no area has been
                                // located.
                                Text(
                                    text = getViewModel().locatedArea?.title ?: "无城市信息",
                                    modifier = Modifier.padding(end = 4.dp),
                                    color = textPrimary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            // The weighted spacer pushes the icon and the locate text to the right
                            // end of the row, whatever the width of the city tag.
                            Spacer(
                                modifier = Modifier
                                    .width(0.dp)
                                    .weight(1f)
                            )
                            ResImage(
                                resId = R.drawable.ic_identity_bx,
                            )
                            Text(
                                text = "获取定位",
                                modifier = Modifier
                                    .click {
                                        // Unlike the located-city tag, this event takes its
                                        // isFirst flag from the exit counter, not the GPS-tap
                                        // counter.
                                        BuryTracker.reportButton(
                                            "RECRUIT_SELECTOR_AREA_LOCATION_CLICK",
                                            isFirst = KvStore.getInt(StorageKeys.inLocationSelectCountKey(), 0) <= 0
                                        )
                                        // Both branches end in checkLocationPermission. When
                                        // PermissionHelper does not report the location
                                        // permissions as held, ApplyLocationPermissionDialog is
                                        // shown first, and the call happens only through that
                                        // dialog's confirm action.
                                        if (PermissionHelper.hasPermissions(
                                                this@LocationSelectActivity,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                        ) {
                                            getViewModel().checkLocationPermission(this@LocationSelectActivity)
                                        } else {
                                            ApplyLocationPermissionDialog(
                                                confirm = {
                                                    getViewModel().checkLocationPermission(this@LocationSelectActivity)
                                                }
                                            ).showDialog(supportFragmentManager)
                                        }
                                    },
                                color = primaryColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Divider(modifier = Modifier.fillMaxWidth(), color = dividerColor)
                        Spacer(modifier = Modifier.height(10.dp))
                        // Passes areaList as it stands. A null value leads to three empty columns.
                        AreasListView(getViewModel().areaList)
                    }
                }
            }
        }
    }

    /**
     * Draws three side-by-side columns with widths in a 1.5 to 2 to 2 ratio: the top-level areas,
     * the children of the selected one, and the grandchildren of the selected child. Each column's
     * scroll position follows one ViewModel index. Each level uses its own action type, so taps at
     * different depths are handled differently.
     */
    @Composable
    fun AreasListView(
        list: List<Areas>?,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each column keeps its own remembered scroll state, so scrolling one column does not
            // move the others.
            val provinceListState = rememberLazyListState()
            val selectedIndex = getViewModel().selectedIndex
            // Keyed on the index, so the effect jumps to that item without animation on first
            // composition and again whenever the ViewModel changes the index.
            LaunchedEffect(selectedIndex) {
                provinceListState.scrollToItem(selectedIndex)
            }
            LazyColumn(
                modifier = Modifier.weight(1.5f),
                state = provinceListState,
            ) {
                // A null list becomes an empty list, so the column renders nothing instead of
                // failing.
                items(list ?: arrayListOf()) { area ->
                    Text(
                        text = area.title ?: "",
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .click(onClick = SelectAreaAction(this@LocationSelectActivity, area)),
                        color = if (area.selected) textPrimary else Color(0xff444444),
                        fontSize = 13.sp,
                        fontWeight = if (area.selected) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            val cityListState = rememberLazyListState()
            val childIndex = getViewModel().childIndex
            LaunchedEffect(childIndex) {
                cityListState.scrollToItem(childIndex)
            }
            LazyColumn(
                modifier = Modifier.weight(2f),
                state = cityListState,
            ) {
                // Uses the children of the first top-level area whose selected flag is true. For
                // example, given [A(selected=false), B(selected=true, children [X, Y])], this
                // column shows X and Y. With nothing selected, it is empty.
                val cities = list?.find { it.selected }?.childList ?: arrayListOf()
                items(cities) { area ->
                    Text(
                        text = area.title ?: "",
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .click(onClick = ClearSelectionAction(this@LocationSelectActivity, area)),
                        color = if (area.selected) textPrimary else Color(0xff444444),
                        fontSize = 13.sp,
                        fontWeight = if (area.selected) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            val districtListState = rememberLazyListState()
            val grandChildIndex = getViewModel().grandChildIndex
            LaunchedEffect(grandChildIndex) {
                districtListState.scrollToItem(grandChildIndex)
            }
            LazyColumn(
                modifier = Modifier.weight(2f),
                state = districtListState,
            ) {
                // Needs a selected area at both levels above. If either the top-level area or its
                // child has no selected entry, or no child list, the district column is empty.
                val districts = list?.find { it.selected }?.childList?.find { it.selected }?.childList ?: arrayListOf()
                items(districts) { area ->
                    Text(
                        text = area.title ?: "",
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .click(onClick = ConfirmSelectionAction(this@LocationSelectActivity, area)),
                        color = if (area.selected) textPrimary else Color(0xff444444),
                        fontSize = 13.sp,
                        fontWeight = if (area.selected) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Every composable and click handler reaches the ViewModel through this call. The first call
     * creates it, and later calls return the same instance.
     */
    fun getViewModel(): LocationSelectViewModel = viewModel.value

    /**
     * The order is: window setup, content, city loading, the open event, the back callback, and
     * the search observer. Content is set before loadCities, so the first frame shows whatever the
     * ViewModel held before loading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Full-screen translucent window; the content sits at the bottom
        window.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            // The window background is what shows above and around the sheet, since the sheet
            // covers only its bottom 550dp.
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.parseColor("#80000000")))
            // Assigning the modified attributes back to the property is what makes the window
            // apply them. Editing the returned object alone would not take effect.
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
        setContent {
            CreateContentUI()
        }
        // Runs once per initView call. What loading fills in reaches the UI through the ViewModel
        // values the composables read.
        getViewModel().loadCities()
        // Reads the exit counter without changing it, so isFirst is true here until some exit has
        // been recorded.
        BuryTracker.emitEvent(
            "10203",
            isFirst = KvStore.getInt(StorageKeys.inLocationSelectCountKey(), 0) <= 0
        )
        // An enabled callback replaces the default back handling, so every back press counts one
        // exit before finish().
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Also runs when the located-city tag calls onBackPressed() on the dispatcher, so that
            // route counts an exit too. The counter is written before finish() is called.
            override fun handleOnBackPressed() {
                KvStore.getInt(StorageKeys.inLocationSelectCountKey(), 0).also { times ->
                    KvStore.putInt(StorageKeys.inLocationSelectCountKey(), times + 1)
                }
                finish()
            }
        })
        // Tied to this activity's lifecycle. An event is sent each time searchVisible delivers
        // true, and false values are ignored.
        getViewModel().searchVisible.observe(this) { success ->
            if (success) {
                BuryTracker.emitEvent(
                    "10204",
                    isFirst = KvStore.getInt(StorageKeys.inLocationSelectCountKey(), 0) <= 0
                )
            }
        }
    }

    companion object {
        /**
         * The extra keys are spelled exactly as written here, and whatever reads them must use the
         * same strings. The callback is attached through putLifecycleExtra with the calling
         * activity, not as a plain extra.
         */
        fun start(
            context: AppCompatActivity,
            selectId: Int,
            selectLevel: Int,
            selectBlock: (Boolean, Areas) -> Unit
        ) {
            val intent = Intent(context, LocationSelectActivity::class.java)
            intent.putExtra("selectIdPrams", selectId)
            intent.putExtra("selectLevelPrams", selectLevel)
            intent.putLifecycleExtra(context, "selectBlock", selectBlock)
            // Starts the picker from the given activity. The chosen area comes back only through
            // the callback, never as an activity result.
            context.startActivity(intent)
        }
    }
}

/** The count of exits from this picker, read for the isFirst flag of its events. */
private fun StorageKeys.inLocationSelectCountKey() = getInLocationSelectCountKey()
