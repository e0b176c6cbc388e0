/*
 * Shows a Compose screen for picking an area: a search field, a result list, the located area, and
 * a three-column picker for root, child and grandchild areas. The screen reads the keyword, the
 * lists, the selected indices and the located area from LocationSelectViewModel2. It sends typing,
 * clearing, relocation and choices back to the view model. Callers open it through start with an
 * initial id, a level, two flags and a callback. Choosing the located area passes (true, area) to
 * the view model's selectBlock and then closes the screen through the back dispatcher.
 */
package com.zendelia.main.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import com.zendelia.base.bean.Areas
import com.zendelia.base.dialog.ApplyLocationPermissionDialog
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import permission.PermissionHelper
import theme.ColorDivider
import theme.ColorSearchBackground
import theme.ColorTextHint
import theme.ColorTextLink
import theme.ColorTextPrimary
import topappbar.TopAppBarCenter

class LocationSelectActivity2 : BaseActivityCompose() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this activity, so
     * it survives configuration changes.
     */
    private val viewModel: LocationSelectViewModel2 by viewModels()

    companion object {
        // Lets outside code reach the same view model instance that this activity's UI reads from.
        fun viewModelOf(activity: LocationSelectActivity2) = activity.viewModel

        fun start(
            context: AppCompatActivity,
            selectId: Int,
            selectLevel: Int,
            hasPermission: Boolean = false,
            containAll: Boolean = false,
            selectBlock: (Boolean, Areas?) -> Unit
        ) {
            // Code that reads these extras must use the exact key spellings given here, including
            // "selectIdPrams".
            val intent = Intent(context, LocationSelectActivity2::class.java)
            intent.putExtra("selectIdPrams", selectId)
            intent.putExtra("selectLevelPrams", selectLevel)
            intent.putExtra("hasPermission", hasPermission)
            intent.putExtra("containAll", containAll)
            // A lambda is not a standard extra type, so the callback goes through
            // putLifecycleExtra, tied to the launching activity, instead of putExtra.
            intent.putLifecycleExtra(context, "selectBlock", selectBlock)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            CreateContentUI()
        }
        // Loading starts after setContent, so the first composition shows whatever lists the view
        // model already holds; a null list renders as an empty column.
        viewModel.loadCities()

        // This callback is enabled from the start and only finishes the activity. navigateBack and
        // the located-area choice both call onBackPressed, so both end up here.
        onBackPressedDispatcher.addCallback(object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // 1. 返回操作
                finish()
            }
        })
    }

    @Composable
    private fun CreateContentUI() {
        val context = this
        TopAppBarCenter(
            title = "选择城市",
            onBackClick = { navigateBack() },
            titleColor = Color.White,
            barColor = ThemeColors.primary(),
        ) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .background(ColorSearchBackground, CircleShape)
                        .height(35.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposeLocalImage(
                        modifier = Modifier.padding(start = 10.dp, end = 6.dp),
                        id = R.drawable.ic_identity_search,
                        colorFilter = ColorFilter.tint(ColorTextHint)
                    )
                    // width(0.dp).weight(1f) gives the field all row space left over after the
                    // search icon and the optional clear icon.
                    ComposeEditText(
                        modifier = Modifier.width(0.dp).weight(1f).padding(end = 10.dp),
                        value = viewModel.keyword,
                        interactionSource = remember { MutableInteractionSource() },
                        onValueChange = { onSearchTextChanged(it) },
                        style = TextStyle(ColorTextPrimary, 13.sp),
                        hint = "搜索城市/拼音",
                        hintStyle = TextStyle(ColorTextHint, 13.sp),
                    )

                    // The clear icon appears only while a keyword is present, and tapping it calls
                    // resetSearch on the view model.
                    if(viewModel.keyword.isNotEmpty()){
                        ComposeLocalImage(
                            modifier = Modifier.padding(end = 10.dp).clickableNoRipple {
                                viewModel.resetSearch()
                            },
                            id = R.drawable.ic_identity_edit_close,
                        )
                    }
                }


                LazyColumn(
                    modifier = Modifier.padding(horizontal = 10.dp),
                ) {
                    // cityList is composed whether or not a keyword is set. The located row and
                    // the picker below it are added only while the keyword is empty.
                    addRootAreas(viewModel.cityList,context,this)
                }

                if (viewModel.keyword.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                    ) {
                        Row(
                            modifier = Modifier.padding(14.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.clickableNoRipple {
                                    //选择定位到的城市并回传结果
                                    val locatedArea = viewModel.locatedArea
                                    // When locatedArea is null, which is when the label shows the
                                    // unauthorized text, tapping does nothing and the screen stays
                                    // open.
                                    if (locatedArea != null) {
                                        viewModel.onAreaChosen(locatedArea)
                                        // The callback fires only if onAreaChosen left a
                                        // selectedArea in the view model. The screen closes either
                                        // way once a located area exists.
                                        val selectedArea = viewModel.selectedArea
                                        if (selectedArea != null) {
                                            viewModel.selectBlock.value?.invoke(true, selectedArea)
                                        }
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                                }
                            ) {
                                ComposeLocalImage(
                                    modifier = Modifier
                                        .padding(end = 5.dp)
                                        .size(13.dp),
                                    id = R.drawable.ic_identity_location
                                )
                                // The fallback label is shown whenever the view model has no
                                // located area.
                                Text(
                                    text = viewModel.locatedArea?.title ?: "定位服务未授权",
                                    modifier = Modifier.padding(end = 4.dp),
                                    color = ColorTextPrimary,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            // The weighted spacer pushes the icon and the relocate link to the
                            // right edge of the row.
                            Spacer(modifier = Modifier.width(0.dp).weight(1f), )
                            ComposeLocalImage(
                                id = R.drawable.ic_identity_bx,
                            )
                            // Relocation goes through requestLocation, which may ask for
                            // permission first.
                            Text(
                                text = "重新定位",
                                modifier = Modifier.clickableNoRipple { requestLocation(context) },
                                color = ColorTextLink,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorDivider
                        )
                        // The three-column picker gets areaList, not the search results in
                        // cityList.
                        AreasListView(viewModel.areaList)
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSearchTextChanged(text: String) {
        viewModel.onSearchTextChanged(text)
    }

    @Composable
    fun AreasListView(list: List<Areas>?) {

        // Each of the three columns has weight 1f, so the row splits into equal thirds. Every
        // column keeps its own scroll state.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            //根级别
            val rootIndex = viewModel.selectedIndex
            // LaunchedEffect is keyed on the index, so scrollToItem runs again only when the view
            // model's index changes, not on every recomposition. For example, selectedIndex
            // changing from 0 to 5 brings item 5 to the top once, and the user can then scroll
            // freely.
            val rootListState = rememberLazyListState()
            LaunchedEffect(key1 = rootIndex) {
                rootListState.scrollToItem(rootIndex)
            }
            LazyColumn(
                state = rootListState,
                modifier = Modifier.weight(1f)
            ) {
                // The root column reuses the same builder as the search results, passing the
                // enclosing LazyColumn scope explicitly.
                addRootAreas(list,this@LocationSelectActivity2, this@LazyColumn)
            }
            //子级别
            val childListState = rememberLazyListState()
            val childIndex = viewModel.childIndex
            LaunchedEffect(key1 = childIndex) {
                childListState.scrollToItem(childIndex)
            }
            LazyColumn(
                state = childListState,
                modifier = Modifier.weight(1f)
            ) {
                addChildAreas(list,this@LocationSelectActivity2, this@LazyColumn)
            }
            //子子级别
            val grandChildListState = rememberLazyListState()
            val grandChildIndex = viewModel.grandChildIndex
            LaunchedEffect(key1 = grandChildIndex) {
                grandChildListState.scrollToItem(grandChildIndex)
            }
            LazyColumn(
                state = grandChildListState,
                modifier = Modifier.weight(1f)
            ) {
                addGrandchildAreas(list,this@LocationSelectActivity2, this@LazyColumn)
            }
        }
    }

    /**
     * The LazyListScope receiver is not used: items go into the lazyListScope argument. A null
     * list becomes zero items. Each row calls the AreaItem lambda directly, with the current
     * composer and a changed mask of 0.
     */
    private fun LazyListScope.addRootAreas(
        list: List<Areas>?,
        activity: LocationSelectActivity2,
        lazyListScope: LazyListScope,
    ) {
        val list1: List<Areas> = list ?: emptyList()
        // The contentType parameter of items takes an (Int) -> Any? function, so
        // ItemTypeLookup(list1) supplies each row's type from its index.
        lazyListScope.items(list1.size, contentType = ItemTypeLookup(list1)) { index ->
            AreaItem(list1, activity).invoke(this, index, currentComposer, 0)
        }
    }

    private fun LazyListScope.addChildAreas(
        list: List<Areas>?,
        activity: LocationSelectActivity2,
        lazyListScope: LazyListScope,
    ) {
        // find takes the first root flagged selected. If the list is null or no root is selected,
        // the child column is empty. For example, with roots [A(selected=false),
        // B(selected=true)], the column shows B.childList.
        val selectedItem = list?.find { it.selected }
        val list1 = selectedItem?.childList ?: emptyList()
        lazyListScope.items(list1.size, contentType = ItemTypeLookup(list1)) { index ->
            with(AreaItemContent(list1, activity)) { invoke(index) }
        }
    }

    private fun LazyListScope.addGrandchildAreas(
        list: List<Areas>?,
        activity: LocationSelectActivity2,
        lazyListScope: LazyListScope,
    ) {
        val selectedItem = list?.find { it.selected }
        // Two levels of selection are needed here. The grandchild list comes from the first
        // selected root's first selected child. If either step finds nothing, the column is empty.
        val list1 = selectedItem?.childList?.find { it.selected }?.childList ?: emptyList()
        // Unlike the other two builders, this one passes no contentType, so grandchild rows get no
        // item type.
        lazyListScope.items(list1.size) { index ->
            with(AreaItemRowContent(    list1, activity)) { invoke(index) }
        }
    }

    /**
     * Both coarse and fine location permissions are passed to PermissionHelper.hasPermissions
     * together.
     */
    private fun requestLocation(activity: LocationSelectActivity2){
        //是否有定位权限
        val fineLocationPremission = PermissionHelper.hasPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
        // Without permission, ApplyLocationPermissionDialog is shown first, and location is
        // requested only from its callback. With permission, the request goes straight to the view
        // model.
        if (!fineLocationPremission) {
            ApplyLocationPermissionDialog{
                viewModel.requestLocation(activity)
            }.showDialog(activity.supportFragmentManager)
        }else{
            viewModel.requestLocation(activity)
        }
    }
}
