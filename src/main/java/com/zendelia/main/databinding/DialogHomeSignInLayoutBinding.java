/*
 * Binds the dialog_home_sign_in_layout layout to a CountDownTimerView, three images and two texts.
 * inflate creates the view tree and hands the root to bind. bind looks up the six ids in a fixed
 * order and, once all are found, casts the root to ConstraintLayout and builds the binding. The
 * first id not found ends bind with a NullPointerException that carries that id's resource name.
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
import com.zendelia.main.ui.view.CountDownTimerView;

public final class DialogHomeSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed exactly as CountDownTimerView, so the layout element with this id must be that class or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CountDownTimerView countDownTimerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  public DialogHomeSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTimerView countDownTimerView, @NonNull ImageView imageView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivJump, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.countDownTimerView = countDownTimerView;
    this.imageView = imageView;
    this.ivHeader = ivHeader;
    this.ivJump = ivJump;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; if attachToParent is true, the
    // root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_home_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSignInLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids countDownTimerView and imageView keep camelCase spellings, unlike the snake_case
      // ids below, and their fields take the same names.
      id = R.id.countDownTimerView;
      CountDownTimerView countDownTimerView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The constructor takes same-typed ImageViews and TextViews side by side, so the argument
      // order here must match its parameter order, or fields end up pointing at the wrong views.
      return new DialogHomeSignInLayoutBinding((ConstraintLayout) rootView, countDownTimerView,
          imageView, ivHeader, ivJump, tvCancel, tvDescription);
    }
    // For example, if only tv_cancel is missing, the four lookups before it pass, id is
    // R.id.tv_cancel, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
