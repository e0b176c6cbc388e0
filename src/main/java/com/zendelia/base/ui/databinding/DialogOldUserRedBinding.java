/*
 * Holds typed references to the views of the dialog_old_user_red layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind can also wrap a view tree that was inflated elsewhere. It finds each required child by ID
 * and builds the instance from them. Every field is final and set once at bind time. If a child is
 * missing, binding stops with a NullPointerException that names that child's resource.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class DialogOldUserRedBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barProgress;

  @NonNull
  public final ConstraintLayout clGo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvWithdrawNub;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Takes views that are already resolved. bind is the usual entry point because it checks that
   * each one exists first.
   */
  public DialogOldUserRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barProgress, @NonNull ConstraintLayout clGo, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivOpen, @NonNull TextView tv1,
      @NonNull TextView tvWithdrawNub, @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.barProgress = barProgress;
    this.clGo = clGo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.tv1 = tv1;
    this.tvWithdrawNub = tvWithdrawNub;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static DialogOldUserRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOldUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view; the addView below does the attaching. When attachToParent is
    // true, parent is used directly and must be non-null.
    View root = inflater.inflate(R.layout.dialog_old_user_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOldUserRedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a lookup returns null, the break leaves id
    // holding that view's ID. Lookups run in the written order: if both iv2 and tv1 are absent,
    // the error names iv2.
    missingId: {
      id = R.id.bar_progress;
      ProgressBar barProgress = ViewBindings.findChildViewById(rootView, id);
      if (barProgress == null) {
        break missingId;
      }

      id = R.id.cl_go;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_nub;
      TextView tvWithdrawNub = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNub == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      return new DialogOldUserRedBinding((ConstraintLayout) rootView, barProgress, clGo, iv1, iv2,
          iv3, ivBg, ivClose, ivOpen, tv1, tvWithdrawNub, tvWithdrawTips);
    }
    // Turns the numeric ID into its full resource name for the message. This needs the root's
    // resources to contain that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
