/*
 * Binds the dialog_red_surplus_package layout to a holder of six typed child views plus its
 * ConstraintLayout root. The inflate overloads create the tree and always finish in bind. bind
 * resolves each child by ID in declaration order and fails fast on the first absent one. The
 * holder keeps the same references for its whole life, so callers read views through its fields
 * instead of repeating lookups.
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

import com.zendelia.main.R;

public final class DialogRedSurplusPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView viewBg;

  public DialogRedSurplusPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGo, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvContent, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGo = ivGo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedSurplusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedSurplusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That makes the
    // addView below the only place the root joins a parent.
    View root = inflater.inflate(R.layout.dialog_red_surplus_package, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedSurplusPackageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each step sets id before its lookup, so id always holds the view currently being sought
      // when the block is left early.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Named like a generic view but bound as an ImageView; a different view type under view_bg
      // throws ClassCastException here.
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogRedSurplusPackageBinding((ConstraintLayout) rootView, ivClose, ivGo, tv1,
          tv2, tvContent, viewBg);
    }
    // Resolves the failing ID to its resource name, for example one ending in id/tv_content, so
    // the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
