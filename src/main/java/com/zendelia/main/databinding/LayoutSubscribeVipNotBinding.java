/*
 * Binds the layout_subscribe_vip_not layout, a LinearLayout root with six required children: one
 * image, one ShapeTextView and four text views. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind looks the six ids up in declaration
 * order and either returns a binding with every field non-null or throws naming the first absent
 * id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class LayoutSubscribeVipNotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final ShapeTextView stvExperience;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvPushNumber;

  @NonNull
  public final TextView tvUpperLimit;

  /**
   * Stores the references as given without checking them; only bind ties them to the layout's ids.
   */
  public LayoutSubscribeVipNotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenVip, @NonNull ShapeTextView stvExperience,
      @NonNull TextView tvAddress, @NonNull TextView tvJobs, @NonNull TextView tvPushNumber,
      @NonNull TextView tvUpperLimit) {
    this.rootView = rootView;
    this.ivOpenVip = ivOpenVip;
    this.stvExperience = stvExperience;
    this.tvAddress = tvAddress;
    this.tvJobs = tvJobs;
    this.tvPushNumber = tvPushNumber;
    this.tvUpperLimit = tvUpperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true flag with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.layout_subscribe_vip_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeVipNotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.stv_experience;
      // The generic lookup is cast to ShapeTextView on assignment, so a view of another class with
      // this id throws ClassCastException instead of reaching the null check.
      ShapeTextView stvExperience = ViewBindings.findChildViewById(rootView, id);
      if (stvExperience == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      TextView tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_push_number;
      TextView tvPushNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNumber == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit;
      TextView tvUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutSubscribeVipNotBinding((LinearLayout) rootView, ivOpenVip, stvExperience,
          tvAddress, tvJobs, tvPushNumber, tvUpperLimit);
    }
    // Example: with tv_address and tv_push_number both absent, the block is left at tv_address,
    // tv_jobs onward are never looked up, and only tv_address is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
