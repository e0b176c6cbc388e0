/*
 * Shows an about screen built with Jetpack Compose: a centered top bar whose back action closes
 * the activity, and a scrollable column with the launcher icon, app name, version and description.
 * A flag in remembered state starts false. A long press on the icon sets it, and the recomposition
 * that follows adds an extra selectable section at the bottom. Because the flag is held with
 * remember, it resets whenever the activity is recreated.
 */
package com.zendelia.user.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vip.ui.AboutUsSingletons
import com.blankj.utilcode.util.AppUtils
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.user.R
import topappbar.TopAppBarCenter

/**
  * 关于我们
  */
class AboutUsActivity : BaseActivityCompose() {
    /**
     * The opt-in is required because combinedClickable is marked ExperimentalFoundationApi.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    override fun initView(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                // The padding values passed to the content lambda are applied before
                // verticalScroll, so the scrollable area itself is inset by them.
                TopAppBarCenter(
                    title = "产品介绍",
                    onBackClick = { finish() },
                ) { paddingValues ->
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The flag survives recompositions but not recreation of the activity, and
                        // nothing here ever sets it back to false.
                        val debugVisible = remember { mutableStateOf(false) }
                        Spacer(Modifier.height(45.dp))
                        // combinedClickable requires an onClick, so an empty lambda is passed and
                        // only the long press has an effect.
                        Image(
                            painterResource(id = R.mipmap.ic_launcher),
                            contentDescription = "logo",
                            modifier = Modifier.combinedClickable(
                                // a long press on the logo reveals the hidden section below
                                onLongClick = { debugVisible.value = true },
                                onClick = { })
                        )
                        Spacer(Modifier.height(17.dp))
                        Text(
                            getString(R.string.app_name),
                            color = Color.Black,
                            fontSize = 16.sp
                        )
                        Spacer(Modifier.height(6.dp))
                        // The version name comes from AppUtils at each composition. For example,
                        // 1.2.0 is shown as V1.2.0 after the label.
                        Text(
                            "版本号：V${AppUtils.getAppVersionName()}",
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            stringResource(id = R.string.app_des),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = Color(0xFF3E3E3E),
                            fontSize = 12.sp,
                            lineHeight = 18.sp
                        )
                        // Reading debugVisible.value subscribes this scope to the state, so
                        // setting it to true recomposes and inserts the spacers and section.
                        if (debugVisible.value) {
                            Spacer(modifier = Modifier.height(30.dp))
                            SelectionContainer {
                                // SelectionContainer lets the user select and copy the text this
                                // call emits.
                                AboutUsSingletons.`lambda-1`()
                            }
                            Spacer(modifier = Modifier.height(30.dp))
                        }
                    }
                }
            }
        }
    }
}
