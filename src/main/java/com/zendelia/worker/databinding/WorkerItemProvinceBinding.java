/*
 * Binds a single-TextView row from worker_item_province under a ConstraintLayout root. Both
 * inflate methods end in bind, which looks up tv_province inside the root. bind returns the
 * binding only when that view exists and otherwise throws.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.worker.R;

public final class WorkerItemProvinceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProvince;

  /**
   * Stores both references; bind guarantees that tvProvince is non-null.
   */
  public WorkerItemProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkerItemProvinceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row matching layout params; a null
    // parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.worker_item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerItemProvinceBinding bind(@NonNull View rootView) {
    int id;
    // tv_province is the only lookup, so any failure reports that id. It also fails when rootView
    // is not a ViewGroup, because then there are no children to search.
    missingId: {
      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new WorkerItemProvinceBinding((ConstraintLayout) rootView, tvProvince);
    }
    // Resolves the numeric id to its package:id/entry name, so the exception names tv_province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
