/*
 * Text styling helpers: setColorSpan colors one range of a TextView's text, and CustomTypefaceSpan
 * clears the paint's typeface whenever text is drawn or measured.
 */
package com.zendelia.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

/**
 * 描述: 富文本工具类
 */
public final class SpannableStringUtil {

    /**
     * 设置字符颜色
     *
     * @param textView  控件
     * @param content   文本内容
     * @param color     颜色 getColor(context, R.color.xxxxxx)
     * @param txtStart  开始位置
     * @param txtLength 长度
     */
    public static void setColorSpan(TextView textView, String content, int color, int txtStart, int txtLength) {
        SpannableString builder = new SpannableString(content);
        // The end index is txtStart + txtLength and exclusive, so start 2 with length 3 colors
        // characters 2 to 4; a range outside content makes setSpan throw.
        builder.setSpan(new ForegroundColorSpan(color), txtStart,
                txtLength + txtStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * 绘制与测量时将字体置为null
     */
    public static class CustomTypefaceSpan extends TypefaceSpan {

        protected CustomTypefaceSpan() {
            // Passes a null family name, since the overrides below null the typeface anyway.
            super((String) null);
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Runs after super so the null typeface replaces whatever super set.
            textPaint.setTypeface(null);
        }

        @Override
        public final void updateMeasureState(TextPaint textPaint) {
            super.updateMeasureState(textPaint);
            textPaint.setTypeface(null);
        }
    }
}
