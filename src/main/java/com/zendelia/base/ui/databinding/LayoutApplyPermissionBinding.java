/*
 * Gives typed access to the views of the layout_apply_permission layout, a ConstraintLayout
 * holding a close icon, a background view and two text views. The inflate overloads inflate the
 * layout unattached, add it to the parent only on request, then pass the root to bind. bind
 * resolves the four required children in a fixed order and throws on the first missing one, so
 * each field of a returned instance is non-null.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class LayoutApplyPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseLocation;

  /**
   * loginBg is typed only as View, so any view class carrying the login_bg id satisfies the
   * lookup.
   */
  @NonNull
  public final View loginBg;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvOpenLocation;

  public LayoutApplyPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseLocation, @NonNull View loginBg, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.ivCloseLocation = ivCloseLocation;
    this.loginBg = loginBg;
    this.tvLoginTitle = tvLoginTitle;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until some
    // container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only supplies layout params, and the attachment is
    // done below.
    View root = inflater.inflate(R.layout.layout_apply_permission, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id keeps the id of the latest lookup, so when a lookup returns null the code after the block
    // reports that exact child; with several missing, only the first in this order is named.
    missingId: {
      id = R.id.iv_close_location;
      ImageView ivCloseLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLocation == null) {
        break missingId;
      }

      id = R.id.login_bg;
      View loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only when all four children exist.
      return new LayoutApplyPermissionBinding((ConstraintLayout) rootView, ivCloseLocation, loginBg,
          tvLoginTitle, tvOpenLocation);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
