package job.ui.complain

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/**
 * 投诉步骤页面的 Lambda 函数
 */
object ComplainOneStepLambdas {

    /**
     * 投诉信息的描述 Composable
     */
    val oneStepDescriptionLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "平台会认真对待您的反馈，严格审核所有投诉信息，\n" +
                    "投诉内容一经查实，平台将对违规内容进行严格处理",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            color = ThemeColors.hintTextColor(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

}
