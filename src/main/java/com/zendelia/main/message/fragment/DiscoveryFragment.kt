/*
 * Shows a scrollable list of groups held by a fragment-scoped view model, one row per group with a
 * round image, name, wrapping tag chips and an action button. When the fragment resumes, the data
 * is reloaded if the group list is missing or empty. During composition the list reads the view
 * model's current groups value. Each row's button checks the group type: type 1 opens
 * RedGroupActivity, and every other type, including a null group, opens JobGroupActivity with the
 * group id.
 */
package com.zendelia.main.message.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.bean.BaseGroup
import com.zendelia.main.ui.activity.JobGroupActivity
import com.zendelia.main.ui.activity.RedGroupActivity
import com.zendelia.main.viewmodel.JobGroupDiscoverViewModel
import unnamed.AppColors
import unnamed.HorizontalSpace
import unnamed.ImageView
import unnamed.TextView
import unnamed.VerticalSpace
import unnamed.click
import com.zendelia.base.bean.JobGroupListBean

@kotlin.OptIn(ExperimentalLayoutApi::class)
class DiscoveryFragment : BaseFragmentCompose() {

    /**
     * Created lazily through the fragment's viewModels() delegate, so it is tied to this
     * fragment's ViewModelStore.
     */
    private val viewModel: JobGroupDiscoverViewModel by viewModels()

    override fun onContentLoaded() {

    }


    private fun openJobGroup(baseGroup: BaseGroup?) {
        // Returns without doing anything when the fragment is not attached. A null group or null
        // id is passed on as an empty string.
        val context = this.context ?: return
        JobGroupActivity.start(context, baseGroup?.groupId.orEmpty())
    }

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, end = 8.dp, top = 19.dp)
        ) {
            HotGroupList()
        }
    }


    @Composable
    private fun HotGroupList() {
        LazyColumn(modifier = Modifier) {
            // If the value is not a JobGroupListBean (null included), or its baseGroupList is
            // null, the LazyColumn has no items.
            val bean = (viewModel.groups.value as? JobGroupListBean)
            bean?.let {
                val baseGroupList = bean.baseGroupList
                baseGroupList?.let { list ->
                    items(items = list) { group ->
                        GroupItemView(group)
                        // The spacer goes inside each item's content, so a 14 dp gap also follows
                        // the last row.
                        VerticalSpace(14.dp)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // A value that is not a JobGroupListBean counts the same as an empty list here. Returning
        // to a screen whose list is already loaded does not fetch again.
        val bean = (viewModel.groups.value as? JobGroupListBean)
        if (bean?.baseGroupList.isNullOrEmpty()) {
            viewModel.refresh()
        }
    }

    @Composable
    private fun GroupItemView(group: BaseGroup?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // RoundedCornerShape(50) is fifty percent per corner, so this 46 dp square is clipped
            // to a circle.
            val imgWidth = 46
            ImageView(
                imgUrl = group?.groupImg.orEmpty(),
                modifier = Modifier
                    .size(imgWidth.dp)
                    .clip(RoundedCornerShape(50))
            )


            HorizontalSpace(width = 10.dp)

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = group?.groupName.orEmpty(),
                    fontSize = 15.sp,
                    color = AppColors.titleText()
                )

                // Modifier order sets two spacings: the 4 dp vertical padding before background()
                // separates chips on wrapped lines, and these values, applied after background(),
                // pad the text inside the tinted chip.
                val paddingHorizontal = 8
                val paddingVertical = 2

                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    group?.groupTagList?.forEach {
                        TextView(
                            text = it,
                            textColor = AppColors.primary(),
                            textSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .background(color = AppColors.primaryLight(), shape = RoundedCornerShape(4.dp))
                                .padding(
                                    horizontal = paddingHorizontal.dp,
                                    vertical = paddingVertical.dp
                                )
                        )
                    }
                }
            }

            // Type 1 picks both the label and the click branch below. Any other value, or a null
            // group, gets the second label.
            val isRedGroup = group?.type == 1
            TextView(
                text = if (isRedGroup) "去看看" else "加入",
                textSize = 13.sp,
                modifier = Modifier
                    .size(61.dp, 27.dp)
                    .background(AppColors.primary(), shape = CircleShape)
                    .click {
                        if (group?.type == 1) {
                            // startActivityForResult needs the fragment to be attached, so taps
                            // while detached are ignored. With a negative request code, no result
                            // is returned to this fragment.
                            if (isAdded) {
                                startActivityForResult(
                                    Intent(
                                        context,
                                        RedGroupActivity::class.java
                                    ), -1
                                )
                            }
                        } else {
                            // Every group whose type is not 1 ends up here, and a null group opens
                            // JobGroupActivity with an empty id.
                            openJobGroup(group)
                        }
                    })
        }
    }

}
