// Stand-in for the Tencent map SDK, which no registry serves: a blank view whose map only remembers its camera and markers.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private OnMapClickListener onMapClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    void click() {
        if (onMapClickListener != null) {
            // The listener gets the camera target, or null before any moveCamera, not the tapped
            // point that the Tencent map SDK passes.
            onMapClickListener.onMapClick(cameraPosition != null ? cameraPosition.target : null);
        }
    }
}
