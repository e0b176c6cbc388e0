/*
 * Subclass in ViewPager's own package that exposes initViewPager and setScrollState to callers as
 * public methods, each delegating unchanged to ViewPager.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExtViewPager extends ViewPager {
	public ExtViewPager(@NonNull Context context) {
		super(context);
	}
	
	public ExtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void initViewPager() {
		super.initViewPager();
	}
	
	@Override
	public void setScrollState(int newState) {
		super.setScrollState(newState);
	}
}
