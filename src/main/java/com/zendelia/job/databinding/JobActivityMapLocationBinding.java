/*
 * Binds the job_activity_map_location layout to typed fields. inflate builds the tree and calls
 * bind. bind finds each required child under the root in a fixed order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first absent id. The
 * binding holds a map view, a toolbar, six text views and two plain views, and changes none of
 * them after construction.
 */
package com.zendelia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zendelia.common.view.ToolbarEx;
import com.zendelia.job.R;

/**
 * Stores the root and every found child as final fields; getRoot returns the root, typed as
 * ConstraintLayout because bind casts to that class.
 */
public final class JobActivityMapLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView mapLocationGjTime;

  @NonNull
  public final TextView mapLocationJcTime;

  @NonNull
  public final View mapLocationLine;

  @NonNull
  public final MapView mapLocationMap;

  @NonNull
  public final TextView mapLocationName;

  @NonNull
  public final TextView mapLocationNumber;

  @NonNull
  public final TextView mapLocationPrecise;

  @NonNull
  public final TextView mapLocationSubmit;

  @NonNull
  public final View mapLocationV;

  @NonNull
  public final ToolbarEx toolbar;

  /**
   * Assigns each argument to its field without checking it. Six of the parameters are TextViews,
   * so only the order of the call from bind keeps each one on the right field.
   */
  public JobActivityMapLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapLocationGjTime, @NonNull TextView mapLocationJcTime,
      @NonNull View mapLocationLine, @NonNull MapView mapLocationMap,
      @NonNull TextView mapLocationName, @NonNull TextView mapLocationNumber,
      @NonNull TextView mapLocationPrecise, @NonNull TextView mapLocationSubmit,
      @NonNull View mapLocationV, @NonNull ToolbarEx toolbar) {
    this.rootLayout = rootView;
    this.mapLocationGjTime = mapLocationGjTime;
    this.mapLocationJcTime = mapLocationJcTime;
    this.mapLocationLine = mapLocationLine;
    this.mapLocationMap = mapLocationMap;
    this.mapLocationName = mapLocationName;
    this.mapLocationNumber = mapLocationNumber;
    this.mapLocationPrecise = mapLocationPrecise;
    this.mapLocationSubmit = mapLocationSubmit;
    this.mapLocationV = mapLocationV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JobActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root comes back; when attachToParent is
    // true, the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.job_activity_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobActivityMapLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break jumps to the throw below with id still set to the failed lookup; finishing all
    // lookups returns from inside the block.
    missingId: {
      id = R.id.map_location_gj_time;
      TextView mapLocationGjTime = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationGjTime == null) {
        break missingId;
      }

      id = R.id.map_location_jc_time;
      TextView mapLocationJcTime = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationJcTime == null) {
        break missingId;
      }

      id = R.id.map_location_line;
      View mapLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationLine == null) {
        break missingId;
      }

      id = R.id.map_location_map;
      MapView mapLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationMap == null) {
        break missingId;
      }

      id = R.id.map_location_name;
      TextView mapLocationName = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationName == null) {
        break missingId;
      }

      id = R.id.map_location_number;
      TextView mapLocationNumber = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationNumber == null) {
        break missingId;
      }

      id = R.id.map_location_precise;
      TextView mapLocationPrecise = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationPrecise == null) {
        break missingId;
      }

      id = R.id.map_location_submit;
      TextView mapLocationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationSubmit == null) {
        break missingId;
      }

      id = R.id.map_location_v;
      View mapLocationV = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationV == null) {
        break missingId;
      }

      // The detail screen's binding looks up the same R.id.toolbar constant, but each bind
      // searches only beneath the root it is given, so the two do not collide.
      id = R.id.toolbar;
      ToolbarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new JobActivityMapLocationBinding((ConstraintLayout) rootView, mapLocationGjTime,
          mapLocationJcTime, mapLocationLine, mapLocationMap, mapLocationName, mapLocationNumber,
          mapLocationPrecise, mapLocationSubmit, mapLocationV, toolbar);
    }
    // Only a break gets here; getResourceName turns the failed id into a package:type/entry name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
