/*
 * Binds the pay_result_activity layout, holding five views found under a ConstraintLayout root.
 * inflate goes through inflateAndAttach, which inflates the layout, adds it to a parent only when
 * asked, and calls bind. bind resolves the five ids in order and throws naming the first that is
 * absent, so a binding it returns has all five views present.
 */
package com.zendelia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.view.ToolbarEx;
import com.zendelia.pay.R;

public final class PayResultActivityBinding implements ViewBinding {
  public final ImageView ivSuccess;

  /**
   * Typed as ToolbarEx, so the view under pay_result_toolbar must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  public final ToolbarEx payResultToolbar;

  public final TextView tvAction;

  public final TextView tvGet;

  public final TextView tvStatus;

  public final ConstraintLayout root;

  public PayResultActivityBinding(@NonNull ConstraintLayout root, ImageView ivSuccess,
      ToolbarEx payResultToolbar, TextView tvAction, TextView tvGet, TextView tvStatus) {
    this.root = root;
    this.ivSuccess = ivSuccess;
    this.payResultToolbar = payResultToolbar;
    this.tvAction = tvAction;
    this.tvGet = tvGet;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * attachToRoot true with a null parent throws NullPointerException at addView; false leaves the
   * caller to place the root, for example through setContentView.
   */
  public static PayResultActivityBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.pay_result_activity, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Expects the layout's root view; the five ids are searched only among its descendants.
   */
  @NonNull
  public static PayResultActivityBinding bind(@NonNull View view) {
    // On the first missing view, breaks out with its id left set for the error below.
    int id;
    missingId: {
      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(view, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // A view under this id of any class other than ToolbarEx throws ClassCastException here
      // instead of being reported missing.
      id = R.id.pay_result_toolbar;
      ToolbarEx payResultToolbar = ViewBindings.findChildViewById(view, id);
      if (payResultToolbar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(view, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(view, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(view, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Built only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new PayResultActivityBinding((ConstraintLayout) view, ivSuccess, payResultToolbar,
          tvAction, tvGet, tvStatus);
    }
    // Only the first missing id is named; for example, if iv_success is absent, the later ids are
    // never checked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
