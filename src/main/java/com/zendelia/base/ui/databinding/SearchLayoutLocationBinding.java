/*
 * Binds the search_layout_location layout: a ConstraintLayout root holding three RecyclerViews,
 * two TextViews and a Barrier. Both inflate overloads funnel into bind, which finds the six
 * children in a fixed order and throws on the first one it cannot find, naming its resource id.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class SearchLayoutLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRefreshLocation;

  public SearchLayoutLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier locationBarrier, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvDistrict, @NonNull RecyclerView rvProvince,
      @NonNull TextView tvLocation, @NonNull TextView tvRefreshLocation) {
    this.rootView = rootView;
    this.locationBarrier = locationBarrier;
    this.rvCity = rvCity;
    this.rvDistrict = rvDistrict;
    this.rvProvince = rvProvince;
    this.tvLocation = tvLocation;
    this.tvRefreshLocation = tvRefreshLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.search_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutLocationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order barrier, rv_city, rv_district, rv_province, tv_location,
    // tv_refresh_location. If two are missing, only the first in this order is reported.
    missingId: {
      // The Barrier is found under the id barrier even though its field is locationBarrier, so the
      // layout id, not the field name, is what must match.
      id = R.id.barrier;
      Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (locationBarrier == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_district;
      RecyclerView rvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rvDistrict == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView itself is cast to ConstraintLayout,
      // not searched for.
      return new SearchLayoutLocationBinding((ConstraintLayout) rootView, locationBarrier, rvCity,
          rvDistrict, rvProvince, tvLocation, tvRefreshLocation);
    }
    // Resolves id, still set to the failed lookup, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
