/*
 * Turns the upgrade sheet's layout into typed fields. Both inflate forms build the view tree and
 * hand its root to bind. bind looks up the two required children by id and wraps them with the
 * root, so a layout without either id fails at once instead of leaving a null field.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

/**
 * Holds the root and the jump and cancel buttons of the service upgrade sheet (R.layout.dialog_app_service_upgrade).
 */
public final class DialogAppServiceUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sbtJump;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only stores the views it is given and checks nothing, so callers must pass views taken from
   * this layout; bind is the checked path.
   */
  public DialogAppServiceUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView sbtJump, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.sbtJump = sbtJump;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppServiceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML have nothing to be turned into
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppServiceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_service_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppServiceUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the one last tried, so after a break the exception names
    // exactly the missing id; with both absent, sbt_jump is reported.
    missingId: {
      id = R.id.sbt_jump;
      TextView sbtJump = ViewBindings.findChildViewById(rootView, id);
      if (sbtJump == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogAppServiceUpgradeBinding((LinearLayout) rootView, sbtJump, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
