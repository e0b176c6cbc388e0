/*
 * Turns a string marked with *word* emphasis into a SpannableStringBuilder through SpanUtils.
 * Plain and marked runs are appended in order, with stars removed from marked runs, and the
 * matching callback gets the builder right after each append.
 */
package app.util2

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import java.util.regex.Pattern

/**
 * @param where 普通文本追加后的回调
 * @param filter 标记文本追加后的回调
 * @return 拼接后的文本
 */
fun String.applySpans(
    where: ((String, SpanUtils) -> Unit)?,
    filter: ((CharSequence, SpanUtils) -> Unit)?,
): SpannableStringBuilder {
    //正则匹配文章中的标记字符*xxx*，去除*后单独追加
    val pattern = Pattern.compile("\\*[^\\*]+\\*")
    val matcher = pattern.matcher(this)
    var start: Int
    var endIndex = 0
    val sp = SpanUtils()
    // For "a *b* c" this appends "a " then calls where, appends "b" then calls filter, and the
    // tail appends " c" then calls where.
    while (matcher.find()) {
        // 截取之前的需加入span
        start = matcher.start()
        val end = matcher.end()
        sp.append(substring(endIndex, start))
        where?.invoke(substring(endIndex, start), sp)
        endIndex = end
        val group = matcher.group().replace("*", "")
        if (group.isNotEmpty()) {
            sp.append(group)
            filter?.invoke(group, sp)
        }
    }
    runCatching {
        sp.append(substring(endIndex, length))
        where?.invoke(substring(endIndex, length), sp)
    }

    val spannableStringBuilder = sp.create()
    // 没有任何内容时直接使用原文
    if (spannableStringBuilder.isEmpty()) {
        spannableStringBuilder.append(this)
        where?.invoke(this, sp)
    }
    return spannableStringBuilder
}
