/*
 * Extends ColorTransitionPagerTitleView and adds a typeface switch to two of its callbacks. The
 * text is set bold after the inherited a call runs and set back to the default typeface after the
 * inherited d call runs, so both keep their parent behaviour first.
 */
package com.zendelia.base.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.internal.StabilityInferred;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@StabilityInferred(parameters = 1)
public final class CustomColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public CustomColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int index2, float percent, boolean leftToRight) {
        super.a(index, index2, percent, leftToRight);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void d(int index, int index2, float percent, boolean leftToRight) {
        super.d(index, index2, percent, leftToRight);
        setTypeface(Typeface.DEFAULT);
    }
}
