/*
 * Turns the inflated dialog_worker_top_intercept tree into typed fields: a ConstraintLayout root,
 * three ImageViews and three TextViews. inflate creates the tree and passes it to bind. bind finds
 * the six ids in order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first id not found.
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

public final class DialogWorkerTopInterceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Assigns the views without checks. Going through bind is what guarantees each one is non-null.
   */
  public DialogWorkerTopInterceptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivClose, @NonNull ImageView ivWatch, @NonNull TextView tvGo,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.ivWatch = ivWatch;
    this.tvGo = tvGo;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static DialogWorkerTopInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but never lets the inflater attach. addView runs
   * only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogWorkerTopInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_worker_top_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is bg, iv_close, iv_watch, tv_go, tv_left, tv_right. Example: with bg and iv_close
   * present and iv_watch absent, id is R.id.iv_watch at the break. The message names iv_watch, and
   * tv_go onward are never searched.
   */
  @NonNull
  public static DialogWorkerTopInterceptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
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

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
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

      // The inflated root must be a ConstraintLayout. Any other type fails here with
      // ClassCastException.
      return new DialogWorkerTopInterceptBinding((ConstraintLayout) rootView, bg, ivClose, ivWatch,
          tvGo, tvLeft, tvRight);
    }
    // getResourceName converts the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
