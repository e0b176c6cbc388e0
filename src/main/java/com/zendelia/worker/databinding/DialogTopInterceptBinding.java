/*
 * Binds the dialog_top_intercept layout: two images (a background and a close icon) and four text
 * views (exit, go, left, right) under a ConstraintLayout root. inflate produces the root and
 * passes it to bind, which looks up all six children by id. bind builds the binding only when
 * every child is found; otherwise it throws, naming the first one missing.
 */
package com.zendelia.worker.databinding;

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

import com.zendelia.worker.R;

public final class DialogTopInterceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id bg; like every field here it is non-null once bind returns.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogTopInterceptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivClose, @NonNull TextView tvExit, @NonNull TextView tvGo,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.tvExit = tvExit;
    this.tvGo = tvGo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_top_intercept, parent, false);
    // Attaching requires a non-null parent; a null parent with true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopInterceptBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and id then holds the view that could
    // not be found.
    missingId: {
      // Children are checked in the order bg, iv_close, tv_exit, tv_go, tv_left, tv_right, so with
      // two missing only the earlier one is reported.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogTopInterceptBinding((ConstraintLayout) rootView, bg, ivClose, tvExit, tvGo,
          tvLeft, tvRight);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
