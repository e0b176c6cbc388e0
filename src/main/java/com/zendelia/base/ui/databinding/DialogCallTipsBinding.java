/*
 * Gives the VIP call tip typed access to its views. Both inflate forms build the tree and pass its
 * root to bind. bind requires the close icon and the call button, checked in that order. It
 * returns a binding only when both are found, and otherwise throws naming the first missing id.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

/**
 * Holds the root and the close icon and call button of the VIP call tip (R.layout.dialog_call_tips).
 */
public final class DialogCallTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnCall;

  /**
   * Stores what it is given without checks; only bind verifies that the views come from this
   * layout.
   */
  public DialogCallTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView btnCall) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnCall = btnCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root suitable layout params even when not attaching; a true
    // attachToParent needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.dialog_call_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. If both children are missing, the search stops at
    // iv_close, and that is the name reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogCallTipsBinding((LinearLayout) rootView, ivClose, btnCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
