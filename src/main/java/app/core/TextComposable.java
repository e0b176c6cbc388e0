/*
 * Captures every argument of a CustomText call in final fields, so the call can be passed around
 * as a Function2 and run later with a composer and a changed value. The values are fixed at
 * construction, so each invocation renders with the same text and styling.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

/**
 * 自定义文本
 */
public final class TextComposable implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontWeight fontWeight;

    public final TextAlign textAlign;

    public final long lineHeight;

    public final int maxLines;

    public final int minLines;

    public final TextStyle style;

    public final int overflow;

    public final int flags;

    public TextComposable(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, TextAlign textAlign, long lineHeight, int maxLines, int minLines, TextStyle style, int overflow, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.overflow = overflow;
        this.flags = flags;
    }

    /**
     * Casts composer to Composer and changed to Integer, so arguments of any other type throw
     * ClassCastException. The stored values are passed on unchanged in constructor order, and
     * CustomText's result is returned.
     */
    public final Object invoke(Object composer, Object changed) {
        return CustomTextKt.CustomText(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.textAlign, this.lineHeight, this.maxLines, this.minLines, this.style, this.overflow, this.flags, (Composer) composer, (Integer) changed);
    }
}
