/*
 * Linear layout manager whose smooth scrolls end with the target item centered in the
 * RecyclerView. smoothScrollToPosition builds a new CenterSmoothScroller for each request and
 * gives it the target position. The scroller then works out the offset that centers the item.
 */
package com.zendelia.main.playlet.view.theaterclassifyview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Moves the target view so that its center lines up with the center of the box
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // With a box from 0 to 1080 and a view from 100 to 300, the centers are 540 and 200,
            // so the result is 340. snapPreference is ignored, and integer halving drops the odd
            // pixel.
            return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 480 dpi that is about 0.052 ms, so 1000 pixels
            // take about 52 ms.
            return 25.0f / (float) displayMetrics.densityDpi;
        }
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }
}
