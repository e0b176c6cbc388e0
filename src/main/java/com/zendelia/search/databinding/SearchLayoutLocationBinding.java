/*
 * Binds the search location panel, a ConstraintLayout that holds a barrier, three RecyclerViews
 * for province, city and district lists, and two TextViews. inflate builds the view tree and hands
 * it to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. It returns a binding only when all six views are found, and otherwise throws an error
 * naming the missing id.
 */
package com.zendelia.search.databinding;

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

import com.zendelia.search.R;

public final class SearchLayoutLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView refreshLocationText;

  public SearchLayoutLocationBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull RecyclerView cityList, @NonNull RecyclerView districtList,
      @NonNull RecyclerView provinceList, @NonNull TextView locationText,
      @NonNull TextView refreshLocationText) {
    this.root = root;
    this.barrier = barrier;
    this.cityList = cityList;
    this.districtList = districtList;
    this.provinceList = provinceList;
    this.locationText = locationText;
    this.refreshLocationText = refreshLocationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchLayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.search_layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutLocationBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed view's id, and
    // control reaches the return only after all six lookups succeed. For example, if rv_district
    // is missing, the barrier and rv_city checks pass, id becomes R.id.rv_district, and that name
    // goes into the error.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.rv_district;
      RecyclerView districtList = ViewBindings.findChildViewById(rootView, id);
      if (districtList == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView refreshLocationText = ViewBindings.findChildViewById(rootView, id);
      if (refreshLocationText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchLayoutLocationBinding((ConstraintLayout) rootView, barrier, cityList,
          districtList, provinceList, locationText, refreshLocationText);
    }
    // getResourceName returns the full package:type/entry name of the failing id, and it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
