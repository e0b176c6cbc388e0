/*
 * Binds the dialog_home_open_notification_permission layout to its close and phone images, a
 * ShapeButton and a description text. inflate builds the tree and passes the root to bind. bind
 * looks up the four ids in a fixed order, then casts the root to ConstraintLayout and constructs
 * the binding. If an id is not found under the root, a NullPointerException reports the first such
 * id by its resource name.
 */
package com.zendelia.main.databinding;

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

import com.hjq.shape.view.ShapeButton;
import com.zendelia.main.R;

public final class DialogHomeOpenNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as ShapeButton, so the view with this id must be that class or a subclass; any other
   * class fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ShapeButton sbtJump;

  @NonNull
  public final TextView tvDescription;

  public DialogHomeOpenNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhone, @NonNull ShapeButton sbtJump,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhone = ivPhone;
    this.sbtJump = sbtJump;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeOpenNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeOpenNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent; with attachToParent true,
    // addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_home_open_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeOpenNotificationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so with several views absent, the earliest one here is the one
      // named.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.sbt_jump;
      ShapeButton sbtJump = ViewBindings.findChildViewById(rootView, id);
      if (sbtJump == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogHomeOpenNotificationPermissionBinding((ConstraintLayout) rootView, ivClose,
          ivPhone, sbtJump, tvDescription);
    }
    // For example, if iv_close and iv_phone resolve but sbt_jump does not, id stays at
    // R.id.sbt_jump and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
