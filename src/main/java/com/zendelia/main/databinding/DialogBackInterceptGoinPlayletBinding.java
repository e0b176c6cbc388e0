/*
 * Gives typed access to the playlet variant of the back-intercept dialog, whose ConstraintLayout
 * root holds a ComposeView for Jetpack Compose content, image views and an included ad layout
 * wrapped in its own binding. Both inflate overloads end in bind, which checks the ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The holder's fields
 * are final and set only by the constructor, so they always point into the tree passed to bind.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.databinding.LayoutInfoflowadvertViewRoundBinding;
import com.zendelia.main.R;

public final class DialogBackInterceptGoinPlayletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Compose host found under R.id.compose_view; it is looked up first, so its absence is reported
   * before any other id.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Nested binding made by passing the view found under R.id.flowAd to that binding's own bind.
   */
  @NonNull
  public final LayoutInfoflowadvertViewRoundBinding flowAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView viewBg;

  public DialogBackInterceptGoinPlayletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull LayoutInfoflowadvertViewRoundBinding flowAd,
      @NonNull ImageView ivClose, @NonNull ImageView ivContinue, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flowAd = flowAd;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptGoinPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptGoinPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater only reads layout params from parent; attachToParent
    // true adds the root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_intercept_goin_playlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptGoinPlayletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Example: if compose_view is missing, the block is left at once with id equal to
      // R.id.compose_view, so no other view is looked up and the message names compose_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.flowAd;
      View flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }
      // The nested binding is created before iv_close and the remaining ids are checked, so it is
      // built even if bind later throws.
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

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogBackInterceptGoinPlayletBinding((ConstraintLayout) rootView, composeView,
          binding_flowAd, ivClose, ivContinue, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
