/*
 * Binds the layout_play_let_window_view layout, whose root is a ShapeConstraintLayout, to typed
 * fields for a card frame, a close image, a LinearLayout container, a hands image and a plain
 * view. Both inflate methods inflate without attaching, optionally add the root to the parent, and
 * then call bind. bind checks each required child in order and throws with the first missing ID.
 * The root is stored as both rootLayout and shapeRoot, so those two fields always refer to the
 * same object.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zendelia.main.R;

public final class LayoutPlayLetWindowViewBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * Here card is a FrameLayout. The ID alone does not fix the type, and bind's lookup gives back
   * whatever view carries it.
   */
  @NonNull
  public final FrameLayout card;

  /**
   * This is the root view itself, identical to rootLayout, and is not a separate child.
   */
  @NonNull
  public final ShapeConstraintLayout shapeRoot;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivHands;

  /**
   * Typed as a plain View, so any view class with the view_root ID satisfies bind.
   */
  @NonNull
  public final View viewRoot;

  public LayoutPlayLetWindowViewBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull FrameLayout card, @NonNull ShapeConstraintLayout shapeRoot,
      @NonNull AppCompatImageView close, @NonNull LinearLayout container,
      @NonNull ImageView ivHands, @NonNull View viewRoot) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.shapeRoot = shapeRoot;
    this.close = close;
    this.container = container;
    this.ivHands = ivHands;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPlayLetWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout params from the XML are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayLetWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflated root, not the parent, comes back. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_let_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayLetWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so shapeRoot cannot be reported missing. A root of
      // another type throws ClassCastException here.
      ShapeConstraintLayout shapeRoot = (ShapeConstraintLayout) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_hands;
      ImageView ivHands = ViewBindings.findChildViewById(rootView, id);
      if (ivHands == null) {
        break missingId;
      }

      // view_root is checked last, so it is reported only if card, close, container and iv_hands
      // were all found.
      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      return new LayoutPlayLetWindowViewBinding((ShapeConstraintLayout) rootView, card, shapeRoot,
          close, container, ivHands, viewRoot);
    }
    // For example, with card and close present but container absent, id holds R.id.container, and
    // the message names container even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
