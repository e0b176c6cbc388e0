/*
 * A TabLayout that hides the superclass's selected indicator and paints its own in dispatchDraw,
 * beneath the tabs. The indicator spans indicatorLeft and indicatorRight, which are set on layout,
 * during scroll, and by a ValueAnimator when a tab is selected. The constructor reads the styled
 * attributes. onFinishInflate keeps the indicator drawable, clears the superclass one, registers
 * the unselect listener and builds tabs from a comma-separated title list. When a distinct
 * selected text size is set, newTab gives each tab a custom layout whose TextView updateTitle
 * enlarges or bolds, and the listener restores it.
 */
package com.google.android.material.tabs;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;
import com.zendelia.extend.R;

/**
 * TabLayout that draws its own selected indicator with a configurable width, height and offset,
 * and can enlarge or embolden the selected tab's title.
 */
public class TabExtLayout extends TabLayout {

    /**
     * Shared by every instance and capped at 16 tabs; createTabFromPool and releaseFromTabPool
     * route through it so that recycled tabs are ExtTab.
     */
    private static final Pools.Pool<Tab> tabPool = new Pools.SynchronizedPool<>(16);

    /**
     * Marks a text size as not set; getDimensionPixelSize returns it when the attribute is absent.
     */
    private static final int INVALID_TEXT_SIZE = -1;

    /**
     * Indicator slide time in milliseconds when no duration attribute is given.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Fallback drawn when indicator is null; tinted with indicatorColor, it paints a solid bar.
     */
    private final Drawable defaultIndicator = new ColorDrawable();

    /**
     * Reused on every draw and emptied first, so no Rect is allocated per frame.
     */
    private final Rect bounds = new Rect();

    private ValueAnimator indicatorAnimator;

    private int indicatorColor;

    /**
     * A value of 0 or less means the indicator spans the whole tab; getLayoutDimension also yields
     * negative values for match_parent and wrap_content, which count the same way.
     */
    private int indicatorWidth;
    /**
     * A value of 0 or less falls back to the drawable's intrinsic height in setBoundsHeight.
     */
    private int indicatorHeight;

    private int indicatorAnimationDuration;

    private Drawable indicator;

    private float tabSelectedTextSize;
    private boolean tabSelectedTextBold;

    /**
     * Filled by splitting the title attribute on commas; tabSelectedTitle picks the tab that
     * starts selected.
     */
    CharSequence[] tabTitles;
    CharSequence tabSelectedTitle;

    /**
     * Edges taken from the tab views; setBoundsWidth draws nothing while either is -1.
     */
    int indicatorLeft;
    int indicatorRight;

    /**
     * Moves the indicator inward from the top or bottom edge; the center and stretch gravities
     * ignore it.
     */
    int indicatorOffset;

    public TabExtLayout(@NonNull Context context) {
        this(context, null);
    }

    public TabExtLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabExtLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TabExtLayout, defStyleAttr,
                R.style.Widget_Design_TabLayout);

        // Defaults to transparent, so the tinted indicator is invisible unless a color is
        // configured or set later.
        indicatorColor = ta.getColor(R.styleable.TabExtLayout_tabIndicatorColor, Color.TRANSPARENT);
        indicatorWidth = ta.getLayoutDimension(R.styleable.TabExtLayout_tabIndicatorWidth, 0);
        indicatorHeight = ta.getLayoutDimension(R.styleable.TabExtLayout_tabIndicatorHeight, 0);
        indicatorOffset = ta.getDimensionPixelOffset(R.styleable.TabExtLayout_tabIndicatorOffset, 0);
        indicatorAnimationDuration = ta.getInt(R.styleable.TabExtLayout_tabIndicatorAnimationDuration, ANIMATION_DURATION);

        // Replaces the superclass tabTextSize only when the attribute is present.
        int _tabTextSize = ta.getDimensionPixelSize(R.styleable.TabExtLayout_tabTextSize, INVALID_TEXT_SIZE);

        tabSelectedTextSize = ta.getDimensionPixelSize(R.styleable.TabExtLayout_tabSelectedTextSize, INVALID_TEXT_SIZE);
        tabSelectedTextBold = ta.getBoolean(R.styleable.TabExtLayout_tabSelectedTextBold, false);

        String _tabTitleValue = ta.getString(R.styleable.TabExtLayout_tabTitleValue);

        tabSelectedTitle = ta.getString(R.styleable.TabExtLayout_tabSelectedTitle);

        ta.recycle();

        if (_tabTextSize != INVALID_TEXT_SIZE) {
            tabTextSize = _tabTextSize;
        }

        if (_tabTitleValue != null) {
            // The parts are not trimmed: "Home, News" yields "Home" and " News" with a leading
            // space.
            tabTitles = _tabTitleValue.split(",");
        }
        // Without an explicit selected title, the first listed title starts selected.
        if (tabSelectedTitle == null) {
            if (tabTitles != null && tabTitles.length > 0) {
                tabSelectedTitle = tabTitles[0];
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // getTabSelectedIndicator returns the field, so this keeps whatever drawable has been
        // stored so far. The super setter then clears the superclass copy without touching the
        // field, and only drawIndicator paints.
        indicator = getTabSelectedIndicator();
        super.setSelectedTabIndicator(null);
        super.setSelectedTabIndicatorColor(Color.TRANSPARENT);

        // Full width unless a positive indicator width was configured.
        setTabIndicatorFullWidth(indicatorWidth <= 0);

        addOnTabSelectedListener(mOnTabSelectedListener);

        if (tabTitles != null) {
            for (CharSequence title : tabTitles) {
                Tab tab = newTab();
                tab.setText(title);
                // Marks as selected the tab whose title equals tabSelectedTitle.
                addTab(tab, tabSelectedTitle.equals(title));
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn first so that tab content paints over the indicator.
        drawIndicator(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // While a slide animation runs, its frames own the position; recomputing here would make
        // the indicator jump.
        if (indicatorAnimator == null || !indicatorAnimator.isRunning()) {
            updateIndicatorPosition();
        }
    }

    private void drawIndicator(Canvas canvas) {
        Drawable indicator = this.indicator;
        if (indicator == null) {
            indicator = defaultIndicator;
        }

        // If either bounds helper returns early, the rect keeps zero width or height and the check
        // below skips drawing.
        bounds.setEmpty();

        setBoundsWidth(bounds);
        setBoundsHeight(bounds);

        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }

        // The tint is reapplied on each draw, so color changes take effect on the next frame.
        DrawableCompat.setTint(indicator, indicatorColor);
        indicator.setBounds(bounds);
        indicator.draw(canvas);
    }

    private void setBoundsHeight(Rect bounds) {
        if (getSelectedTab() == null) {
            return;
        }

        int indicatorHeight = this.indicatorHeight;

        if (indicatorHeight <= 0 && this.indicator != null) {
            indicatorHeight = this.indicator.getIntrinsicHeight();
        }

        int slidingTabIndicatorHeight = slidingTabIndicator.getHeight();
        int gravity = getTabIndicatorGravity();
        switch (gravity) {
            case TabLayout.TAB_INDICATOR_GRAVITY_TOP:
                bounds.top = indicatorOffset;
                bounds.bottom = bounds.top + indicatorHeight;
                break;

            case TabLayout.TAB_INDICATOR_GRAVITY_CENTER:
                // Centered example: strip height 48 and indicator 4 give top 22 and bottom 26.
                bounds.top = (slidingTabIndicatorHeight - indicatorHeight) / 2;
                bounds.bottom = (slidingTabIndicatorHeight + indicatorHeight) / 2;
                break;

            case TabLayout.TAB_INDICATOR_GRAVITY_BOTTOM:
                // Bottom example: strip height 48, indicator 4 and offset 6 give top 38 and bottom
                // 42.
                bounds.top = slidingTabIndicatorHeight - indicatorHeight - indicatorOffset;
                bounds.bottom = slidingTabIndicatorHeight - indicatorOffset;
                break;

            case TabLayout.TAB_INDICATOR_GRAVITY_STRETCH:
                bounds.top = 0;
                bounds.bottom = slidingTabIndicatorHeight;
                break;
        }
    }

    private void setBoundsWidth(Rect bounds) {
        if (indicatorLeft == -1 || indicatorRight == -1) {
            return;
        }
        if (getSelectedTab() == null) {
            return;
        }

        // Otherwise the tab's center is used. With left 100, right 300 and width 40, the center is
        // 200 and the bounds run from 180 to 220. An odd width such as 41 also gives 180 to 220,
        // because of integer halving.
        if (isTabIndicatorFullWidth()) {
            bounds.left = indicatorLeft;
            bounds.right = indicatorRight;
        } else {
            int indicatorTabCenter = indicatorLeft + (indicatorRight - indicatorLeft) / 2;
            bounds.left = indicatorTabCenter - indicatorWidth / 2;
            bounds.right = indicatorTabCenter + indicatorWidth / 2;
        }
    }

    @Nullable
    @Override
    public Drawable getTabSelectedIndicator() {
        return indicator;
    }

    @NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        // The custom layout is used only when the selected size differs from the base size. Tabs
        // without it are ignored by updateTitle and the unselect listener.
        if (tabSelectedTextSize != INVALID_TEXT_SIZE
                && tabSelectedTextSize != tabTextSize) {
            tab.setCustomView(R.layout.design_layout_tab_ext_custom);
            LinearLayout custom = getExtCustom(tab);
            if (custom != null) {
                // Horizontal for inline labels so the text sits beside the icon, vertical
                // otherwise.
                custom.setOrientation(isInlineLabel() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            }
        }
        return tab;
    }

    @Override
    public Tab createTabFromPool() {
        Tab tab = tabPool.acquire();
        // Reuses a pooled tab when one is free; otherwise creates an ExtTab through its private
        // constructor.
        return tab != null ? tab : new ExtTab();
    }

    @Override
    public boolean releaseFromTabPool(Tab tab) {
        // Returns false when the pool already holds 16 tabs.
        return tabPool.release(tab);
    }

    public static final class ExtTab extends Tab{

        private ExtTab() {}

        @Override
        public void updateView() {
            // After the superclass refresh, the custom TextView gets the layout's base size and
            // color list. The parent is null while the tab is not attached, and then nothing is
            // applied.
            super.updateView();
            LinearLayout ext = getExtCustom(this);
            if (ext == null) return;
            TextView tabText = getView(TextView.class, ext);
            if (tabText == null) return;
            if (parent != null) {
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.tabTextSize);
                tabText.setTextColor(parent.tabTextColors);
            }
        }
    }

    @Override
    public void setInlineLabel(boolean inline) {
        super.setInlineLabel(inline);
        // newTab sets the orientation only at creation, so tabs that already exist are updated
        // here.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                LinearLayout ext = getExtCustom(tab);
                if (ext != null) {
                    ext.setOrientation(isInlineLabel() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                }
            }
        }
    }

    @Override
    public void setSelectedTabIndicator(@Nullable Drawable tabSelectedIndicator) {
        // Kept only in this class so the superclass never draws it; the repaint happens on the
        // next animation frame.
        this.indicator = tabSelectedIndicator;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        this.indicatorColor = color;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void selectTab(@Nullable Tab tab, boolean updateIndicator) {
        // The previous selection is read before super replaces it, so the title is restyled only
        // when the selection actually changes, with or without an indicator update (a swiped
        // pager selects without one). Reselecting still animates the indicator.
        Tab currentVisibility = getSelectedTab();
        super.selectTab(tab, updateIndicator);
        if (tab != null) {
            if (tab != currentVisibility) {
                updateTitle(tab);
            }
            if (updateIndicator) {
                // Slides from the current indicatorLeft and indicatorRight to the selected tab's
                // edges.
                animateIndicatorToPosition(tab.getPosition(), indicatorAnimationDuration);
            }
        }
    }

    @Override
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
                                  boolean updateIndicatorPosition) {
        super.setScrollPosition(position, positionOffset,
                updateSelectedText, updateIndicatorPosition);
        // Example: position 2 with offset 0.6 rounds to 3; a result outside the strip's children
        // returns early.
        int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0
                || roundedPosition >= slidingTabIndicator.getChildCount()) {
            return;
        }

        if (updateIndicatorPosition) {
            // The edges come from the strip's selectedPosition and selectionOffset rather than
            // from these arguments.
            setIndicatorPositionFromTabPosition(position, positionOffset);

        }
    }

    public void setIndicatorPositionFromTabPosition(int position, float positionOffset) {
        // A running slide is cancelled so its later frames cannot override the drag-driven
        // position.
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }
        updateIndicatorPosition();
    }

    public void updateIndicatorPosition() {
        int position = slidingTabIndicator.selectedPosition;
        Tab tab = getTabAt(position);
        if (tab == null) {
            return;
        }

        int left = tab.view.getLeft();
        int right = tab.view.getRight();
        final float tabOffset = slidingTabIndicator.selectionOffset;
        // Interpolates toward the next tab. With current edges 0 to 100, the next tab at 100 to
        // 250 and offset 0.4, the result is left 40 and right 160.
        if (tabOffset > 0f && position < slidingTabIndicator.getChildCount() - 1) {
            // Draw the selection partway between the tabs
            View nextTitle = slidingTabIndicator.getChildAt(position + 1);
            left = (int) (tabOffset * nextTitle.getLeft() +
                    (1.0f - tabOffset) * left);
            right = (int) (tabOffset * nextTitle.getRight() +
                    (1.0f - tabOffset) * right);
        }

        setIndicatorPosition(left, right);
    }

    public void setIndicatorPosition(int left, int right) {
        // Invalidates only on an actual change, so repeated layouts with the same edges cause no
        // redraw.
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void animateIndicatorToPosition(final int position, int duration) {
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }

        updateIndicatorAnimation(position, duration);
    }

    public void updateIndicatorAnimation(final int position, int duration) {
        // The child is null for an out-of-range position, and then nothing animates.
        View targetView = slidingTabIndicator.getChildAt(position);
        if (targetView == null) {
            return;
        }

        final int targetLeft = targetView.getLeft();
        final int targetRight = targetView.getRight();
        final int startLeft = indicatorLeft;
        final int startRight = indicatorRight;
        // No animator is created when the indicator already covers the target tab.
        if (startLeft == targetLeft && startRight == targetRight) {
            return;
        }

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                // The fraction has already passed through the fast-out-slow-in interpolator. From
                // 0 to 200 at fraction 0.5, lerp gives 100.
                final float fraction = animator.getAnimatedFraction();
                setIndicatorPosition(
                        AnimationUtils.lerp(startLeft, targetLeft, fraction),
                        AnimationUtils.lerp(startRight, targetRight, fraction));
            }
        };

        // A fresh animator is made on each call; animateIndicatorToPosition cancels the previous
        // one first.
        indicatorAnimator = new ValueAnimator();
        indicatorAnimator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        indicatorAnimator.setDuration(duration);
        indicatorAnimator.setFloatValues(0, 1);
        indicatorAnimator.addUpdateListener(updateListener);
        indicatorAnimator.start();
    }

    private final OnTabSelectedListener mOnTabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {

        }

        @Override
        public void onTabUnselected(Tab tab) {
            // Reverses updateTitle by restoring the base pixel size and the regular typeface.
            LinearLayout ext = getExtCustom(tab);
            if (ext == null) return;
            TextView tabText = getView(TextView.class, ext);
            if (tabText == null) return;
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tabText.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    };
    private void updateTitle(Tab tab) {
        System.out.println("ExtTab.updateTitle");
        LinearLayout ext = getExtCustom(tab);
        if (ext == null) return;
        TextView tabText = getView(TextView.class, ext);
        if (tabText == null) return;
        // Each style applies only when configured, so size and bold can be used independently on
        // custom-layout tabs.
        if (tabSelectedTextSize != INVALID_TEXT_SIZE) tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectedTextSize);
        if (tabSelectedTextBold) tabText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Searches only direct children and returns the first one whose class is assignable to clazz,
     * unchecked-cast to V, or null if none matches.
     */
    public static <V extends View> V getView(final Class<? extends View> clazz, ViewGroup parent) {
        for (int i = 0, n = parent.getChildCount(); i < n; i++) {
            final View child = parent.getChildAt(i);
            if (null != child && clazz.isAssignableFrom(child.getClass())) {
                return (V) child;
            }
        }
        return null;
    }

    /**
     * Only a LinearLayout carrying the tab_ext_custom id qualifies, so other custom views set by
     * callers are left unstyled.
     */
    public static LinearLayout getExtCustom(Tab tab) {
        View custom = tab.getCustomView();
        return custom == null
                || custom.getId() != R.id.tab_ext_custom
                || !LinearLayout.class.isAssignableFrom(custom.getClass())
                ? null : (LinearLayout) custom;
    }

    /**
     * Null when nothing is selected, because getTabAt returns null for the position -1.
     */
    private Tab getSelectedTab() {
        return getTabAt(getSelectedTabPosition());
    }
}
