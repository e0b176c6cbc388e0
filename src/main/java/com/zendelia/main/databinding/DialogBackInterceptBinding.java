/*
 * Gives typed access to the back-intercept dialog layout: a ConstraintLayout root with image, text
 * and plain view children plus an included ad layout wrapped in its own binding. Both inflate
 * overloads end in bind, which resolves the ids in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException with that id's resource name. The fields are set
 * once in the constructor and never change, so a holder always refers to the one view tree it was
 * built from.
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

public final class DialogBackInterceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, built by handing the view found under R.id.flowAd to that
   * binding's own bind.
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

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewContinue;

  public DialogBackInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInfoflowadvertViewRoundBinding flowAd, @NonNull ImageView ivClose,
      @NonNull ImageView ivContinue, @NonNull TextView tv2, @NonNull ImageView viewBg,
      @NonNull View viewContinue) {
    this.rootView = rootView;
    this.flowAd = flowAd;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.tv2 = tv2;
    this.viewBg = viewBg;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to turn them into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only uses parent for layout params; attaching
    // happens by hand below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flowAd;
      View flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups, so it
      // is made even when a later id is missing and bind then throws.
      LayoutInfoflowadvertViewRoundBinding binding_flowAd = LayoutInfoflowadvertViewRoundBinding.bind(flowAd);

      // Example: if flowAd resolves but iv_close does not, id still holds R.id.iv_close when the
      // block is left, so the message ends with that id's full resource name.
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

      id = R.id.view_continue;
      View viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBackInterceptBinding((ConstraintLayout) rootView, binding_flowAd, ivClose,
          ivContinue, tv2, viewBg, viewContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
