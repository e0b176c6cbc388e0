/*
 * Shows a Compose form, after a recruitment post is published, where the user can add pay,
 * settlement cycle, headcount and work duration. initView registers the activity with
 * ServiceLocator and sets the content inside topAppBar. CreateContentUi builds the card, and each
 * chip row reads a selection from the view model and writes clicks back through its update
 * methods. Back, "暂不完善" and the callback passed to perfectJob all end in notifyWorkerAndFinish.
 * That method reports a -1 count change for recruitId to IWorkerView unless submitted is true,
 * then finishes. The code here only reads submitted and recruitId and never assigns them.
 */
package com.zendelia.main.ui.activity

import android.os.Bundle
import java.math.BigInteger
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.api.worker.IWorkerView
import com.zendelia.base.bean.Label
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.common.util.clickableNoRipple
import com.zendelia.main.R
import com.zendelia.main.viewmodel.PerfectRecruitmentViewModel
import locator.getHashtable
import app.core.ComposeButton
import app.core.ComposeEditText
import app.core.ComposeLocalImage
import core.CreatePolygonView
import app.core.HeightSpacer
import app.core.LabelOptions.INSTANCE as LabelOptions
import app.core.RechargeTracker
import app.core.RetentionType
import app.core.WidthSpacer
import locator.ServiceLocator
import theme.ThemeColors
import topappbar.topAppBar

//完善信息
class PerfectRecruitmentActivity : BaseActivityCompose() {
    /**
     * Scoped to this activity through viewModels(). It holds the selection indices and salary
     * strings that the composables read on every recomposition.
     */
    private val viewModel: PerfectRecruitmentViewModel by viewModels()
    /**
     * When true, notifyWorkerAndFinish skips the IWorkerView count update and only finishes; while
     * false, every exit path sends the -1 update.
     */
    @JvmField
    var submitted:Boolean = false;

    @JvmField
    var recruitId: String = "0"

    /**
     * Runs on every resume, so coming back from another screen pushes the PUBLISH_EDIT_RECRUIT
     * scene again.
     */
    override fun onResume() {
        super.onResume()
        RechargeTracker.pushSceneByCode(this, RetentionType.PUBLISH_EDIT_RECRUIT)
    }

      override fun initView(savedInstanceState: Bundle?) {
          // Registration with ServiceLocator happens before setContent, so it is already in place
          // before any composable runs.
          ServiceLocator.get().register(this)

        setContent {
            // The back arrow goes through notifyWorkerAndFinish, the same path as the skip button,
            // so both exits apply the same count rule.
            topAppBar("完善信息", onBack = { notifyWorkerAndFinish() }, backgroundColor = ThemeColors.unselectedBackground()) { paddingValues ->
                CreateContentUi(paddingValues)
            }
        }
    }

    /**
     * Finishes the activity, first sending updateCount(recruitId, -1) when submitted is false.
     */
    private  fun notifyWorkerAndFinish(){
        if(!submitted) {
            // IWorkerView is looked up first in the getHashtable map, keyed by the interface
            // class. On a miss it is resolved through ServiceLocator and the result is stored, so
            // later calls reuse it. A null result is stored too, but it fails the null check
            // again, so the next call resolves once more.
            var service: Any? = getHashtable()[IWorkerView::class.java]
            if (service == null) {
                service = ServiceLocator.get().resolve(IWorkerView::class.java)
                getHashtable()[IWorkerView::class.java] = service
            }
            (service as? IWorkerView)?.updateCount(recruitId, -1)
        }
        // Runs whether or not an IWorkerView was found; the as? cast makes a null or mismatched
        // service skip the update silently.
        finish()
    }
    /**
     * 提交信息
     */
    @Composable
    fun CreateContentUi(paddingValues: PaddingValues) {
            // The top bar's paddingValues are applied first and the 8dp inset after, so the card
            // never sits under the app bar.
            Column(modifier = Modifier
                .padding(paddingValues)
                .padding(8.dp)) {
                //topcard
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(10.dp)) {
                    // The two prompt texts and the worker icon are static; only the rows below
                    // depend on view model state.
                    Text("信息发布成功，信息越完善，招人越容易", color = Color.Black, fontSize = 15.sp)
                    HeightSpacer(19.dp)
                    Row(modifier =  Modifier
                        .fillMaxWidth()
                        .background(ThemeColors.cardBackground(), RoundedCornerShape(8.dp)), verticalAlignment = Alignment.CenterVertically)
                    {
                        ComposeLocalImage(modifier = Modifier
                            .padding(start = 37.dp, top = 5.dp)
                            .width(42.dp), imageRes = R.drawable.ic_worker)
                        WidthSpacer(width = 6.dp)
                        Text("工人特别关注以下信息\n完善后，信息被拨打概率提升5倍", color = Color.Black, fontSize = 13.sp)
                      }
                    CreatePolygonView(Modifier
                        .padding(start = 15.dp)
                        .size(20.dp))
                    HeightSpacer(height = 8.dp)
                    //工资
                    Row(verticalAlignment = Alignment.Top)
                    {
                        Text(
                            text = "工资",
                            modifier = Modifier
                                .width(75.dp)
                                .padding(top = 7.dp),
                            color = ThemeColors.primaryText(),
                            fontSize = 15.sp
                        )
                        Column {
                            // The salary-type chips and SalaryInputView both read
                            // viewModel.salaryType. A click here therefore also changes which
                            // salary inputs appear below on the next recomposition.
                            CreateFlowView(16.dp, LabelOptions.salaryTypes, viewModel.salaryType, 50.dp) {
                                viewModel.updateSalaryType(it)
                            }
                            HeightSpacer(height = 10.dp)
                            SalaryInputView()
                        }
                    }
                    Divider(color = ThemeColors.dividerColor())
                    // Each CreateItemView row pairs a LabelOptions list with one view model index
                    // and its update method. The settlement row uses 10dp spacing with a 50dp
                    // minimum chip width, while headcount and duration use 18dp and 70dp.
                    CreateItemView("结算方式", LabelOptions.settlementCycles, 10.dp, viewModel.settlementMethodIndex, 50.dp) {
                        viewModel.updateSettlementMethodIndex(it)
                    }
                    Divider(color = ThemeColors.dividerColor())
                    CreateItemView("人数", LabelOptions.teamSizes, 18.dp, viewModel.staffSizeIndex, 70.dp) {
                        viewModel.updateStaffSizeIndex(it)
                    }
                    Divider(color = ThemeColors.dividerColor())
                    CreateItemView("工期", LabelOptions.workStartDelays, 18.dp, viewModel.durationIndex, 70.dp) {
                        viewModel.updateDurationIndex(it)
                    }
                }

                 // A weight(1f) spacer in the outer Column takes the leftover height, pushing the
                 // button row to the bottom of the screen.
                 Spacer(modifier = Modifier.weight(1f)) // 占用剩余空间

                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                    // The two buttons split the width left after the 14dp spacer by weights 4 and
                    // 5. For a 360dp row, 346dp remain, giving about 153.8dp for skip and 192.2dp
                    // for submit.
                    ComposeButton(
                        text = "暂不完善",
                        modifier = Modifier
                            .height(43.dp)
                            .weight(4f)
                            .border(1.dp, ThemeColors.selectedBackground(), CircleShape)
                            .clickableNoRipple {
                                notifyWorkerAndFinish()
                            },
                        color = ThemeColors.selectedBackground()
                    )

                    Spacer(modifier = Modifier.width(14.dp))

                    ComposeButton(
                        text = "提交",
                        modifier = Modifier
                            .height(43.dp)
                            .weight(5f)
                            .background(ThemeColors.selectedBackground(), CircleShape)
                            .clickableNoRipple {
                                // perfectJob gets the id and notifyWorkerAndFinish as its
                                // callback. When that callback runs, the submitted check still
                                // applies, so the -1 update is sent unless submitted is true by
                                // then.
                                viewModel.perfectJob(recruitId) { notifyWorkerAndFinish() }
                            }
                    )
                }

                HeightSpacer(height = 20.dp)

        }
    }





    /**
     * Lays out one chip per label in a FlowRow that wraps onto new lines, with sp as the
     * horizontal gap. Only the chip whose index equals selectedIndex is highlighted, with the
     * selected background and white text. A selectedIndex of -1, or any value outside the list,
     * highlights none. The outer 4dp vertical padding sits outside the background, leaving a gap
     * between wrapped lines. The inner padding sits inside it, and defaultMinSize keeps each chip
     * at least minwidth wide. The click passes interval = 0L to clickableNoRipple, unlike the
     * other click handlers in this file, which use its default.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CreateFlowView(sp: Dp, labels: ArrayList<Label>, selectedIndex: Int, minwidth: Dp, onItemClick: (Int) -> Unit){
        FlowRow(horizontalArrangement = Arrangement.spacedBy(sp)) {
           labels.forEachIndexed { index, label ->
               val text = if (label.desc.isNullOrEmpty()) label.title else label.desc.toString()
               val bgColor = if (index == selectedIndex)
                   ThemeColors.selectedBackground()
               else
                   ThemeColors.unselectedBackground()
               ComposeButton(
                   text = text,
                   modifier = Modifier
                       .padding(vertical = 4.dp)
                       .background(bgColor, RoundedCornerShape(4.dp))
                       .defaultMinSize(minWidth = minwidth)
                       .padding(horizontal = 8.dp, vertical = 4.dp)
                       .clickableNoRipple(interval = 0L) { onItemClick(index) },
                   color = if (index == selectedIndex) Color.White else ThemeColors.normalText(),
                   fontSize = 13.sp,
                   fontWeight = FontWeight.Normal
               )
           }
       }
    }

    /**
     * Puts a 75dp title column, with 7dp top padding, beside a chip flow, matching the salary row
     * so all titles line up. The default minwidth of Dp.Unspecified passes no minimum width to
     * defaultMinSize.
     */
    @Composable
    fun CreateItemView(title: String, labels: ArrayList<Label>, sp: Dp, selectedIndex: Int, minwidth: Dp = Dp.Unspecified, onItemClick: (Int) -> Unit) {
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .width(75.dp)
                    .padding(top = 7.dp),
                color = ThemeColors.primaryText(),
                fontSize = 15.sp
            )
            CreateFlowView(sp,labels,selectedIndex,minwidth, onItemClick)
        }
    }
  /**
   * 创建薪资输入
   */
    @Composable
     fun SalaryInputView()
    {
                // Remembered across recompositions of this composable. It opens the pricing-unit
                // menu and resets when the composable leaves composition.
                val showDropdown = remember { mutableStateOf(false) }
           // Nothing is drawn for salaryType 1 or -1, not even the 12dp spacer below. For example,
           // 0 shows both inputs plus the unit dropdown, while 2 shows both inputs plus the fixed
           // title salaryTypes[2].
           if(viewModel.salaryType !=1 && viewModel.salaryType != -1) {
                  Row(verticalAlignment = Alignment.CenterVertically) {
                       ComposeEditText(
                           value = viewModel.minSalary,
                           textStyle = TextStyle(color = ThemeColors.normalText(), fontSize = 13.sp),
                           modifier = Modifier
                              .size(80.dp, 28.dp)
                              .background(
                                  ThemeColors.unselectedBackground(),
                                  RoundedCornerShape(4.dp)
                              )
                              .padding(start = 6.dp),
                           placeholder = "请输入范围",
                           hintTextStyle = TextStyle(
                              color = ThemeColors.primaryText(),
                              fontSize = 13.sp
                          ),
                           keyboard = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            onChange = {
                              if ((it.toBigIntegerOrNull() ?: BigInteger.ZERO) <= BigInteger.valueOf(99999)) {
                                  // An edit is accepted only when its numeric value is at most
                                  // 99999. Text that does not parse, including an empty field,
                                  // counts as zero and is accepted. For example, "123456" is
                                  // rejected and the field keeps its previous value, while
                                  // deleting every digit clears it.
                                  viewModel.updateMinSalary(it)
                              }
                          }
                      )


                      Text(
                            text = "~",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = ThemeColors.primaryText(),
                            fontSize = 15.sp
                     )

                       ComposeEditText(
                            value = viewModel.maxSalary,
                            textStyle = TextStyle(color = ThemeColors.normalText(), fontSize = 13.sp),
                            modifier = Modifier
                             .size(80.dp, 28.dp)
                               .background(
                                    ThemeColors.unselectedBackground(),
                                    RoundedCornerShape(4.dp)
                          )
                              .padding(start = 6.dp),
                           placeholder = "请输入范围",
                         hintTextStyle = TextStyle(
                              color = ThemeColors.primaryText(),
                              fontSize = 13.sp
                          ),
                         keyboard = KeyboardOptions(
                              keyboardType = KeyboardType.Number,
                              imeAction = ImeAction.Next
                         ),
                          onChange = {
                             if ((it.toBigIntegerOrNull() ?: BigInteger.ZERO) <= BigInteger.valueOf(99999)) {
                                   // Same guard as the minimum field. The two values are not
                                   // compared, so a maximum below the minimum passes here.
                                   viewModel.updateMaxSalary(it)
                               }
                           }
                      )

                        // The weighted spacer pushes the unit label to the right end of the row.
                        // When salaryType is not 0, that spot shows salaryTypes[salaryType].title
                        // as plain text, with no dropdown.
                        Spacer(modifier = Modifier.weight(1f))
                     // 下拉菜单
                      if (viewModel.salaryType == 0) {
                            // Shows pricingUnits[salaryUnitIndex].title, so salaryUnitIndex must
                            // stay within pricingUnits. Tapping the text opens a DropdownMenu
                            // anchored to this Row and offset 10dp down.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                               // Display selected pricing unit
                              Text(
                                  text = LabelOptions.pricingUnits[viewModel.salaryUnitIndex].title,
                                modifier = Modifier.clickableNoRipple { showDropdown.value = true },
                                color = ThemeColors.accentText(),
                                fontSize = 13.sp
                           )
                               WidthSpacer(width = 3.dp)
                              // Display arrow icon for dropdown
                           ComposeLocalImage(
                              modifier = Modifier.width(10.dp),
                               imageRes = R.drawable.search_ic_filter_arrow
                          )
                                   // Display dropdown menu
                                  DropdownMenu(
                                        expanded = showDropdown.value,
                                       onDismissRequest = { showDropdown.value = false },
                                       modifier = Modifier.background(Color.White, RoundedCornerShape(5.dp)),
                                      offset = DpOffset(0.dp, 10.dp)
                                   ) {
                                      // Picking an item stores its index through
                                      // updateSalaryUnitIndex and closes the menu. The label above
                                      // then shows the new unit on the next recomposition.
                                      LabelOptions.pricingUnits.forEachIndexed{ index, label ->
                                           DropdownMenuItem(
                                               text = {
                                                  Text(
                                                      text = label.title,
                                                      fontSize = 13.sp
                                                  )
                                               },
                                               onClick = {
                                                   viewModel.updateSalaryUnitIndex(index)
                                                  showDropdown.value = false
                                              },
                                              modifier = Modifier.size(72.dp, 30.dp)
                                       )
                                    }
                               }
                             }
                       } else {
                     // Display default non-dropdown selection
                                 Text(
                               text = LabelOptions.salaryTypes[viewModel.salaryType].title,
                               color = ThemeColors.accentText(),
                               fontSize = 13.sp
                          )
                      }

               } //row
                 // 12dp gap below the inputs, drawn only when the salary inputs are visible.
                 HeightSpacer(height = 12.dp)
            }
   }
}
