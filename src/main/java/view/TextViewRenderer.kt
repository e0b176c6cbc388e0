package view

import android.text.TextUtils
import android.widget.TextView

/**
 * Shows a long text folded to [maxLines] lines; a tap unfolds it and a second tap folds it again.
 */
class TextViewRenderer {
    fun render(textView: TextView, maxLines: Int, text: String?) {
        textView.text = text ?: ""
        textView.maxLines = maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setOnClickListener {
            textView.maxLines = if (textView.maxLines == maxLines) Int.MAX_VALUE else maxLines
        }
    }
}
