/*
 * Binds one row from worker_item_city: a Button and a TextView under a ConstraintLayout root.
 * inflate creates the row and passes it to bind, which resolves both children by id before it
 * constructs the instance, or else throws.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.worker.R;

public final class WorkerItemCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button, so any Button subclass in the layout satisfies the lookup, but only Button
   * members are reachable without a cast.
   */
  @NonNull
  public final Button mcbCity;

  @NonNull
  public final TextView tvName;

  public WorkerItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull Button mcbCity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mcbCity = mcbCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkerItemCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached. addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.worker_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerItemCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // mcb_city is checked before tv_name, so if both are missing the exception reports mcb_city.
    missingId: {
      id = R.id.mcb_city;
      Button mcbCity = ViewBindings.findChildViewById(rootView, id);
      if (mcbCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new WorkerItemCityBinding((ConstraintLayout) rootView, mcbCity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the missing child's package:id/entry name, taken from the id the lookup
    // stopped on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
