/*
 * Each public view is a thin call that fills one of three builders: OptionCard for tap-to-answer
 * chips, InputCard for a typed answer, or a custom body inside PerfectCard. PerfectCard draws the
 * shared frame and the 关闭 link. No answer is kept here: every tap or confirm goes straight out
 * through the caller's lambdas. The only state is what remember holds while a card stays composed,
 * namely the typed text and the team or settlement choice of the two multi-value cards.
 */
package perfectview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendelia.search.entites.PerfectItem

/*
 * 岗位列表里的"完善信息"卡片：每张卡片问一项名片资料，点"关闭"走 onClick，
 * 选中/填写后走 onConfirm，把值交给调用方提交。是/否题提交 "1"/"0"，选项题提交所选文字。
 */

private val YES_NO = listOf("是" to "1", "否" to "0")
/**
 * 有/没有 questions submit the same codes as YES_NO: 有 gives "1" and 没有 gives "0".
 */
private val HAVE_NOT = listOf("有" to "1", "没有" to "0")

@Composable
private fun PerfectCard(title: String, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The first padding sits outside the white background and acts as the gap between cards. The
    // second padding, after the background, keeps the content 12dp inside the rounded box.
    // Swapping their order changes where the white is drawn.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title whatever width the 关闭 link leaves, so a long question
            // wraps instead of pushing the link off the row.
            Text(title, Modifier.weight(1f), color = Color(0xFF333333), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // clickable comes before padding, so the 4dp around the word is part of the tap area.
            Text("关闭", Modifier.clickable(onClick = onClick).padding(4.dp), color = Color(0xFF999999), fontSize = 13.sp)
        }
        // The column's spacedBy puts 10dp between the header row and each body line.
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OptionCard(title: String, options: List<Pair<String, String>>, onClick: () -> Unit, onConfirm: (String) -> Unit) {
    PerfectCard(title, onClick) {
        // FlowRow moves chips to a new line when they do not fit on one, as the five education
        // options can.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip confirms at once with its paired value. There is no selected state and no
            // separate confirm button, so a second tap sends the value again.
            options.forEach { (label, value) ->
                Text(
                    label,
                    Modifier
                        .border(1.dp, Color(0xFF1BCB9B), RoundedCornerShape(16.dp))
                        .clickable { onConfirm(value) }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color(0xFF1BCB9B), fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
private fun InputRow(
    hint: String,
    number: Boolean,
    interactionSource: MutableInteractionSource?,
    onConfirm: (String) -> Unit
) {
    // The typed text lives in this row's composition and resets only when the row leaves
    // composition.
    var text by remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // KeyboardType.Number only chooses the keyboard shown; the button below passes the text as
        // typed, trimmed. When the caller gives no interaction source, one is remembered here.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text(hint) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (number) KeyboardType.Number else KeyboardType.Text),
            interactionSource = interactionSource ?: remember { MutableInteractionSource() }
        )
        // An empty field submits nothing.
        Button(onClick = { if (text.isNotBlank()) onConfirm(text.trim()) }) { Text("确定") }
    }
}

@Composable
private fun InputCard(title: String, hint: String, number: Boolean, interactionSource: MutableInteractionSource?, onClick: () -> Unit, onConfirm: (String) -> Unit) {
    PerfectCard(title, onClick) { InputRow(hint, number, interactionSource, onConfirm) }
}

/**
 * Null and every other PerfectItem value fall back to the generic experience question.
 */
private fun titleOf(item: PerfectItem?): String = when (item) {
    PerfectItem.sellingOfficerExperienced -> "您是否做过销售主管？"
    PerfectItem.sellingExperienced -> "您是否有销售经验？"
    else -> "您是否有相关工作经验？"
}

/**
 * type goes into the title unchanged, so 电工 gives 您是否有电工经验？, and the answer is "1" or "0".
 */
@Composable
fun HasExperienceItemView(type: String, onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有${type}经验？", YES_NO, onClick, onConfirm)

/**
 * This view and PerfectItemDialog below build the same card from titleOf.
 */
@Composable
fun SaleItemView(item: PerfectItem?, onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard(titleOf(item), YES_NO, onClick, onConfirm)

@Composable
fun PerfectItemDialog(item: PerfectItem?, onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard(titleOf(item), YES_NO, onClick, onConfirm)

/**
 * Each label is also the value submitted.
 */
@Composable
fun NationItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您的民族", listOf("汉族" to "汉族", "少数民族" to "少数民族"), onClick, onConfirm)

/** Confirming opens the caller's own text dialog, so no value comes from here. */
@Composable
fun selfIntroductionItemView(onClick: () -> Unit, onConfirm: () -> Unit) =
    PerfectCard("写一段自我介绍，老板更愿意联系您", onClick) {
        Button(onClick = onConfirm) { Text("去填写") }
    }

/**
 * The caller supplies the interaction source, so it can observe the field's focus and press
 * interactions. The trimmed years text is passed on.
 */
@Composable
fun YearsInputDialog(interactionSource: MutableInteractionSource, onClick: () -> Unit, onConfirm: (String) -> Unit) =
    InputCard("您做这一行几年了？", "请输入年限", true, interactionSource, onClick, onConfirm)

/**
 * The label doubles as the value, so picking 大专 submits 大专.
 */
@Composable
fun EducationItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您的学历", listOf("初中及以下", "高中", "中专", "大专", "本科及以上").map { it to it }, onClick, onConfirm)

/**
 * Submits "1" for 有 and "0" for 没有.
 */
@Composable
fun hasCriminalRecordItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有违法犯罪记录？", HAVE_NOT, onClick, onConfirm)

@Composable
fun HasHealthCertificateItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有健康证？", HAVE_NOT, onClick, onConfirm)

@Composable
fun fastCanWorkItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您最快什么时候能上岗？", listOf("随时", "一周内", "一个月内").map { it to it }, onClick, onConfirm)

@Composable
fun ageItemView(interactionSource: MutableInteractionSource, onClick: () -> Unit, onConfirm: (String) -> Unit) =
    InputCard("您的年龄", "请输入年龄", true, interactionSource, onClick, onConfirm)

/**
 * No interaction source is passed, so InputRow remembers its own.
 */
@Composable
fun YearOfBirthItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    InputCard("您的出生年份", "例如 1990", true, null, onClick, onConfirm)

/**
 * Uses the text keyboard because the expected date has dashes; the value goes out as typed, for
 * example 1990-01-01.
 */
@Composable
fun AgeItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    InputCard("您的出生日期", "例如 1990-01-01", false, null, onClick, onConfirm)

/** Confirm gives the form picked and, for a team, its head count. */
@Composable
fun WorkerFormTypeItemView(interactionSource: MutableInteractionSource, onClick: () -> Unit, onConfirm: (String, String) -> Unit) {
    // Once 班组 is tapped, the head-count row stays shown while the card is composed. Tapping 个人
    // afterwards still confirms at once.
    var team by remember { mutableStateOf(false) }
    PerfectCard("您是个人还是班组？", onClick) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // A single worker confirms immediately with a head count of "1".
            Button(onClick = { onConfirm("个人", "1") }) { Text("个人") }
            Button(onClick = { team = true }) { Text("班组") }
        }
        // The row's confirm sends 班组 with the trimmed count, so typing 5 gives ("班组", "5").
        if (team) InputRow("班组人数", true, interactionSource) { onConfirm("班组", it) }
    }
}

@Composable
fun WorkProficiencyTypeItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您的熟练程度", listOf("学徒", "熟练", "精通").map { it to it }, onClick, onConfirm)

/** Confirm gives the settlement type, the expected salary and its unit. */
@Composable
fun SalaryItemView(interactionSource: MutableInteractionSource, onClick: () -> Unit, onConfirm: (String, String, String) -> Unit) {
    val types = listOf("日结", "月结")
    // Starts at 日结. Tapping a chip only changes this state and the hint; nothing is sent until the
    // row below is confirmed.
    var type by remember { mutableStateOf(types[0]) }
    PerfectCard("您期望的结算方式和工资", onClick) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The chip that matches type gets the option-chip colors and the other gets a second
            // pair, which marks the current choice.
            types.forEach { t ->
                Text(
                    t,
                    Modifier
                        .border(1.dp, if (t == type) Color(0xFF1BCB9B) else Color(0xFFDDDDDD), RoundedCornerShape(16.dp))
                        .clickable { type = t }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    color = if (t == type) Color(0xFF1BCB9B) else Color(0xFF666666)
                )
            }
        }
        // The row is called from the same place whatever the type, so typed text survives a
        // switch. For example, pick 月结, type 5000 and confirm to get onConfirm("月结", "5000", "月").
        InputRow(if (type == "日结") "元/天" else "元/月", true, interactionSource) { salary ->
            onConfirm(type, salary, if (type == "日结") "天" else "月")
        }
    }
}

/**
 * A 有/没有 question, so 有 submits "1".
 */
@Composable
fun ShieldingTattooItem(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有外露纹身？", HAVE_NOT, onClick, onConfirm)

@Composable
fun HasDeliveryToolsItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有电动车？", HAVE_NOT, onClick, onConfirm)

/**
 * A 有/没有 question, so 没有 submits "0".
 */
@Composable
fun hasCarItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有车？", HAVE_NOT, onClick, onConfirm)

/**
 * A 是/否 question, so 是 submits "1" and 否 submits "0".
 */
@Composable
fun hasDeduction12MoreItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您驾照是否被扣过12分以上？", YES_NO, onClick, onConfirm)

@Composable
fun hasDangerousDrivenItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您是否有危险驾驶记录？", HAVE_NOT, onClick, onConfirm)

/**
 * Each label is also the value submitted, for example 兼职.
 */
@Composable
fun workTimeTypeItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您想要的工作时间", listOf("长期工", "短期工", "兼职").map { it to it }, onClick, onConfirm)

/**
 * A 是/否 question, so 是 submits "1".
 */
@Composable
fun HasDriverThreeYearsItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您的驾龄是否满三年？", YES_NO, onClick, onConfirm)

/**
 * Each label is also the value submitted, for example 全职.
 */
@Composable
fun EmploymentTypeItemView(onClick: () -> Unit, onConfirm: (String) -> Unit) =
    OptionCard("您想要的聘用方式", listOf("全职", "兼职", "临时工").map { it to it }, onClick, onConfirm)
