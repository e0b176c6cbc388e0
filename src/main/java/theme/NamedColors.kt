package theme

import androidx.compose.ui.graphics.Color

// Colours that job-seeking screens take by name: the job detail page (error view, competitiveness
// card, VIP bar) and the push-time setting dialog.
val colorBackground = Color(0xFFF5F6FA)
val colorBorder = Color(0xFF999999)
val colorDark = Color(0xFF2B2B2B)
val colorText = Color(0xFF333333)
val colorGray333 = Color(0xFF333333)
val colorGray999 = Color(0xFF999999)
