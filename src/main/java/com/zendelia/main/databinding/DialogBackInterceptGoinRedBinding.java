/*
 * Gives typed access to the red-envelope variant of the back-intercept dialog: a ConstraintLayout
 * root with close and continue images, a background image, a text view and an included ad layout
 * wrapped in its own binding. Both inflate overloads end in bind, which resolves the ids in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Fields are
 * final and set only by the constructor.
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

import com.zendelia.base.ui.databinding.LayoutInfoflowadvertViewRoundBinding;
import com.zendelia.main.R;

public final class DialogBackInterceptGoinRedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding obtained by passing the view under R.id.flowAd to that binding's own bind.
   */
  @NonNull
  public final LayoutInfoflowadvertViewRoundBinding flowAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView viewBg;

  public DialogBackInterceptGoinRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInfoflowadvertViewRoundBinding flowAd, @NonNull ImageView ivClose,
      @NonNull ImageView ivContinue, @NonNull TextView tv2, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.flowAd = flowAd;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.tv2 = tv2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptGoinRedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and its layout_ attributes get no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptGoinRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only lends layout params; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_intercept_goin_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptGoinRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flowAd;
      View flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the remaining lookups, so this nested binding
      // exists even when a later id is missing and bind throws.
      LayoutInfoflowadvertViewRoundBinding binding_flowAd = LayoutInfoflowadvertViewRoundBinding.bind(flowAd);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      // Example: with flowAd, iv_close and iv_continue present but tv2 absent, the block is left
      // while id is R.id.tv2, and view_bg is never looked up.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new DialogBackInterceptGoinRedBinding((ConstraintLayout) rootView, binding_flowAd,
          ivClose, ivContinue, tv2, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
