/*
 * Binds the search_job_fragment_filter layout, whose root is a ShapeConstraintLayout, and holds
 * final references to the ten child views it finds by id. Callers either use one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child once and then builds the holder. If any id is missing, binding stops with a
 * NullPointerException that names the resource, so the layout file and this class must keep the
 * same ids.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.base.ui.R;

public final class SearchJobFragmentFilterBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNear;

  @NonNull
  public final LinearLayout llComprehensive;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNearLocation;

  @NonNull
  public final ShapeTextView nearLabel;

  @NonNull
  public final TextView nearTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvNearAddress;

  public SearchJobFragmentFilterBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clNear, @NonNull LinearLayout llComprehensive,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNearLocation,
      @NonNull ShapeTextView nearLabel, @NonNull TextView nearTitle, @NonNull TextView tvCity,
      @NonNull TextView tvComprehensive, @NonNull TextView tvLatest,
      @NonNull TextView tvNearAddress) {
    this.rootView = rootView;
    this.clNear = clNear;
    this.llComprehensive = llComprehensive;
    this.llLocation = llLocation;
    this.llNearLocation = llNearLocation;
    this.nearLabel = nearLabel;
    this.nearTitle = nearTitle;
    this.tvCity = tvCity;
    this.tvComprehensive = tvComprehensive;
    this.tvLatest = tvLatest;
    this.tvNearAddress = tvNearAddress;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached view: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and the add happens separately below. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_job_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobFragmentFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found,
    // which skips the constructor. Only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.cl_near;
      ConstraintLayout clNear = ViewBindings.findChildViewById(rootView, id);
      if (clNear == null) {
        break missingId;
      }

      id = R.id.ll_comprehensive;
      LinearLayout llComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (llComprehensive == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_near_location;
      LinearLayout llNearLocation = ViewBindings.findChildViewById(rootView, id);
      if (llNearLocation == null) {
        break missingId;
      }

      id = R.id.near_label;
      ShapeTextView nearLabel = ViewBindings.findChildViewById(rootView, id);
      if (nearLabel == null) {
        break missingId;
      }

      id = R.id.near_title;
      TextView nearTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_near_address;
      TextView tvNearAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNearAddress == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type fails here with ClassCastException
      // rather than with the missing-view message.
      return new SearchJobFragmentFilterBinding((ShapeConstraintLayout) rootView, clNear,
          llComprehensive, llLocation, llNearLocation, nearLabel, nearTitle, tvCity,
          tvComprehensive, tvLatest, tvNearAddress);
    }
    // Turns the numeric id into its full resource name for the message; a missing tv_city, for
    // example, gives a name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
