/*
 * Binds the layout_play_let_window_bak_view layout, whose root is a ShapeFrameLayout, to typed
 * fields for a card, text views, a close image and three ShapeTextViews. The inflate overloads
 * create the layout and hand it to bind. bind walks the required children in a fixed order and
 * throws on the first one missing. The root is stored twice, as rootLayout and as shapeFrame, so
 * both fields refer to the same object. Any change made through one is seen through the other.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class LayoutPlayLetWindowBakViewBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootLayout;

  @NonNull
  public final CardView card;

  /**
   * Always the same object as rootLayout, because bind sets both from the root view.
   */
  @NonNull
  public final ShapeFrameLayout shapeFrame;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView more;

  @NonNull
  public final ShapeTextView play;

  @NonNull
  public final ShapeTextView playLetName;

  /**
   * Bound from the view with ID t1, not from a view named titleText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  public LayoutPlayLetWindowBakViewBinding(@NonNull ShapeFrameLayout rootLayout,
      @NonNull CardView card, @NonNull ShapeFrameLayout shapeFrame, @NonNull AppCompatTextView desc,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivClose, @NonNull ShapeTextView more,
      @NonNull ShapeTextView play, @NonNull ShapeTextView playLetName,
      @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.shapeFrame = shapeFrame;
    this.desc = desc;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.more = more;
    this.play = play;
    this.playLetName = playLetName;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPlayLetWindowBakViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the XML root are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayLetWindowBakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root itself. The optional addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_let_window_bak_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayLetWindowBakViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // shapeFrame is taken from the root itself rather than looked up by ID, so it can never be
      // missing. The cast throws ClassCastException if the root is not a ShapeFrameLayout.
      ShapeFrameLayout shapeFrame = (ShapeFrameLayout) rootView;

      // The lookup order is card, desc, fl_root, iv_close, more, play, playLetName, t1. If several
      // views are missing, only the first in that order is reported.
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.more;
      ShapeTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.play;
      ShapeTextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playLetName;
      ShapeTextView playLetName = ViewBindings.findChildViewById(rootView, id);
      if (playLetName == null) {
        break missingId;
      }

      // The message for a missing titleText names t1, because that is the ID held in id at this
      // point.
      id = R.id.t1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout and shapeFrame receive the same object here.
      return new LayoutPlayLetWindowBakViewBinding((ShapeFrameLayout) rootView, card, shapeFrame,
          desc, flRoot, ivClose, more, play, playLetName, titleText);
    }
    // For example, if every view up to play exists but playLetName does not, id is
    // R.id.playLetName and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
