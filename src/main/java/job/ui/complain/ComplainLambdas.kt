package job.ui.complain

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 投诉页面的 Lambda 函数
 */
object ComplainLambdas {

    /**
     * 提交按钮的文字 Composable
     */
    val submitButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "提交",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }

}
