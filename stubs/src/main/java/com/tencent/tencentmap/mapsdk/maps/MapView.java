// Stand-in for the Tencent map SDK, which no registry serves: a blank view whose map only remembers its camera and markers.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Draws no tiles; a tap on it goes to the map's click listener. */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> map.click());
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
