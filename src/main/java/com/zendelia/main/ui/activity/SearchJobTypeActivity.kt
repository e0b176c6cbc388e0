/*
 * Hosts a Compose screen for searching job types and hands the tapped result back to the screen
 * that opened it. The companion start method attaches a selection callback and an optional cancel
 * callback to the launch intent. While the user types, WorkSelectViewModel holds the keyword and
 * results, and SearchJobTypeViewModel holds the keyboard-visibility flag and both callbacks. A
 * soft-input listener registered in initView drives that flag, which resizes the search row and
 * shows a cancel label. Picking a row runs the selection callback and finishes; backing out runs
 * the cancel callback and finishes.
 */
package com.zendelia.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import app.core.BuryTracker
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import com.blankj.utilcode.util.KeyboardUtils
import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.base.utils.putLifecycleExtra
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import topappbar.TopAppBarCenter

class SearchJobTypeActivity : BaseActivityCompose() {
    private val searchViewModel by viewModels<SearchJobTypeViewModel>()
    private val workSelectModel by viewModels<WorkSelectViewModel>()

    companion object {

        // Starts this screen from an AppCompatActivity, passing both lambdas through
        // putLifecycleExtra with context as the first argument. The "cancel" extra is added only
        // when cancel is non-null; otherwise no cancel key is put.
        fun start(
            context: AppCompatActivity,
            selectBlock: (JobTypeBean) -> Unit,
            cancel: (() -> Unit)? = null
        ) {
            context.startActivity(Intent(context, SearchJobTypeActivity::class.java).apply {
                putLifecycleExtra(context, "selectBlock", selectBlock)
                cancel?.let {
                    putLifecycleExtra(context, "cancel", it)
                }
            })
        }
    }

    @Composable
    private fun ContentView(it: PaddingValues) {
        // The padding from the top app bar scaffold is applied so the list starts below the bar.
        LazyColumn(Modifier.padding(it)) {
            item {
                Box(Modifier.fillMaxWidth()) {
                    // Reading keyword here lets the field, the clear icon and the row highlighting
                    // all follow the same value from workSelectModel.
                    val keyword = workSelectModel.keyword
                    // While the keyboard is up, the end padding grows from 8dp to 50dp to leave
                    // room for the cancel label drawn over the same Box.
                    ComposeEditText(
                        value = keyword,
                        textStyle = TextStyle(
                            color = ThemeColors.primaryText(), fontSize = 13.sp
                        ),
                        modifier = Modifier
                            .padding(
                                start = 8.dp, end = if (searchViewModel.getIsSheetVisible()) 50.dp else 8.dp
                            )
                            .background(ThemeColors.surface(), CircleShape)
                            .fillMaxWidth()
                            .padding(10.dp)
                            .align(Alignment.CenterStart),
                        placeholder = "搜索你想要的工种",
                        placeholderStyle = TextStyle(
                            color = ThemeColors.secondaryText(), fontSize = 13.sp
                        ),
                        prefix = R.drawable.ic_search,
                        onValueChange = {
                            workSelectModel.onTextChanged(it)
                        }
                    )
                    if (keyword.isNotEmpty()) {
                        // The clear icon shows only for a non-empty keyword; its end inset
                        // switches between 16dp and 58dp with the keyboard so it stays left of the
                        // cancel label.
                        ComposeLocalImage(
                            drawableRes = R.drawable.ic_identity_edit_close,
                            modifier = Modifier
                                .padding(end = if (searchViewModel.getIsSheetVisible()) 58.dp else 16.dp)
                                .align(Alignment.CenterEnd)
                                .clickableNoRipple {
                                    // The event is reported before clear() runs so it carries the
                                    // keyword as it was when tapped.
                                    BuryTracker.reportButton(
                                        "SEARCH_PAGE_CLICK", extra = hashMapOf(
                                            "pointLocation" to "0", "content" to workSelectModel.keyword
                                        )
                                    )
                                    workSelectModel.clear()
                                },
                        )

                    }
                    if (searchViewModel.getIsSheetVisible()) {
                        // Hiding the soft input here lets the keyboard listener set the flag back
                        // to false, which removes this label and restores the narrow paddings.
                        Text(
                            "取消",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .align(Alignment.CenterEnd)
                                .clickableNoRipple {
                                    KeyboardUtils.hideSoftInput(this@SearchJobTypeActivity)
                                },
                            color = ThemeColors.accent(),
                            fontSize = 17.sp, fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // When workSelectModel reports empty, one EmptyView item replaces the whole results
            // list.
            if (workSelectModel.empty) {
                item {
                    EmptyView()
                }
            } else {
                // A null searchResults falls back to an empty list, so no rows are emitted.
                val list = workSelectModel.searchResults ?: mutableListOf()
                items(list.size, contentType = {
                    null
                }) { index ->
                    val bean = list[index]
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .requiredSizeIn(minHeight = 48.dp)
                            .clickableNoRipple {
                                // The selection callback runs only if selectBlockLiveData holds
                                // one; the screen finishes after every row tap either way.
                                searchViewModel.selectBlockLiveData.value?.invoke(bean)
                                finish()
                            }) {
                        Text(
                            text = buildAnnotatedString {
                                // The title is built as parentName-classification, with a null
                                // side becoming empty: parentName null and classification "X"
                                // gives "-X". Each segment returned by matchTitle gets the accent
                                // colour only if it equals the keyword exactly; every other
                                // segment uses the primary text colour.
                                workSelectModel.matchTitle("${bean.parentName ?: ""}-${bean.classification ?: ""}")
                                    .forEach {
                                        withStyle(
                                            SpanStyle(
                                                color = if (it == workSelectModel.keyword) ThemeColors.accent() else ThemeColors.primaryText()
                                            )
                                        ) {
                                            append(it)
                                        }
                                    }
                            }, modifier = Modifier
                                .fillMaxWidth()
                                .align(
                                    Alignment.CenterStart
                                ), fontSize = 15.sp
                        )

                        Divider(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            color = ThemeColors.surface()
                        )

                    }
                }
            }
        }
    }

    /**
     * A non-empty keyword at teardown is reported with the same event and extras as the clear icon
     * uses. The keyboard listener on window is unregistered before super.onDestroy().
     */
    override fun onDestroy() {
        if (workSelectModel.keyword.isNotEmpty()) {
            BuryTracker.reportButton(
                "SEARCH_PAGE_CLICK", extra = hashMapOf(
                    "pointLocation" to "0", "content" to workSelectModel.keyword
                )
            )
        }
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The top bar's back click goes through onBackPressedDispatcher, so it reaches the
        // callback added below just like a system back press.
        setContent {
            MaterialTheme {
                TopAppBarCenter("搜索工种信息", onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                }) {
                    ContentView(it)
                }
            }
        }
        // This callback handles every back press on the dispatcher. It runs the cancel callback if
        // one is held, then finishes the screen.
        onBackPressedDispatcher.addCallback {
            searchViewModel.cancelLiveData.value?.invoke()
            finish()
        }
        KeyboardUtils.registerSoftInputChangedListener(window) {
            // A soft-input height above zero marks the keyboard as visible, and zero marks it
            // hidden. This flag sets the search row paddings and whether the cancel label is
            // shown.
            searchViewModel.setIsSheetVisible(it > 0)
        }
        BuryTracker.reportPage("186006")
    }
}
