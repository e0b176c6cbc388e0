/*
 * Holds typed references to the views of the dialog_back_intercept_goin_job layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, wraps the flowAd child in its own nested
 * binding, and hands everything to the constructor. Every field is final and set once, so a
 * binding always points into the one tree it was bound to. A missing child stops bind with a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails at the cast
 * with a ClassCastException.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendelia.base.ui.databinding.LayoutInfoflowadvertViewRoundBinding;
import com.zendelia.main.R;

public final class DialogBackInterceptGoinJobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottom;

  /**
   * This field holds a nested binding for an included layout rather than a plain view, and its own
   * fields reach the views inside that include.
   */
  @NonNull
  public final LayoutInfoflowadvertViewRoundBinding flowAd;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final LottieAnimationView lavMessage;

  /**
   * Same object as rootView, exposed under the name of the layout's root element.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView viewBg;

  public DialogBackInterceptGoinJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottom, @NonNull LayoutInfoflowadvertViewRoundBinding flowAd,
      @NonNull ImageView head, @NonNull ImageView ivClose, @NonNull ImageView ivContinue,
      @NonNull LottieAnimationView lavMessage, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.flowAd = flowAd;
    this.head = head;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.lavMessage = lavMessage;
    this.rootLayout = rootLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptGoinJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptGoinJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root and not the parent, which
    // is what bind needs; the parent still supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_back_intercept_goin_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptGoinJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.flowAd;
      View flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }
      LayoutInfoflowadvertViewRoundBinding binding_flowAd = LayoutInfoflowadvertViewRoundBinding.bind(flowAd);

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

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

      id = R.id.lav_message;
      LottieAnimationView lavMessage = ViewBindings.findChildViewById(rootView, id);
      if (lavMessage == null) {
        break missingId;
      }

      // The child lookups search only below rootView and never match rootView itself, so the root
      // layout is taken by casting rootView directly.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogBackInterceptGoinJobBinding((ConstraintLayout) rootView, bottom,
          binding_flowAd, head, ivClose, ivContinue, lavMessage, rootLayout, viewBg);
    }
    // id still holds the lookup that failed. For example, if bottom is found but flowAd is absent,
    // id is R.id.flowAd and the message shows its name in the resources' package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
