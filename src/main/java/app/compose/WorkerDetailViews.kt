package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import component.JobTypeView
import widget.BasicInfoView

/* The worker detail page's small pieces (WorkerDetailActivity). */

/** A soft shadow over the bottom bar: transparent above, grey below. */
@Composable
fun BottomShadow(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x1A000000))))
    )
}

/** The "已认证" mark after a certified worker's name. */
@Composable
fun CertifiedTag() {
    Text(
        "已认证",
        Modifier
            .padding(start = 4.dp)
            .background(Color(0xFFE8FAF4), RoundedCornerShape(3.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color(0xFF1BCB9B), fontSize = 11.sp
    )
}

/** Work type names as chips. */
@Composable
fun WorkTypeTags(workTypes: List<String>) = JobTypeView(workTypes.map { AnnotatedString(it) })

/** A recommended worker's card (the list card, with plain work type names). */
@Composable
fun WorkerCard(
    name: String?,
    avatar: String,
    certified: Boolean,
    info: String,
    salary: String,
    workTypes: List<String>,
    introduction: String,
    isTop: Boolean,
    tags: List<String>,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) = BasicInfoView(
    name ?: "", avatar, certified, info, salary, workTypes.map { AnnotatedString(it) }, introduction, isTop,
    tags = tags, onClick = onClick, content = content
)
