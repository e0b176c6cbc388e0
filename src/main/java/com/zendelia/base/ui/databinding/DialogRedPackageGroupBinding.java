/*
 * Binds the views of the dialog_red_package_group layout into final fields. The inflate overloads
 * build the layout and hand its root to bind. bind looks up ten required descendants by ID in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException with its
 * resource name. Each field's declared type is the type bind requests, so the view at each ID must
 * be of that type or the assignment fails with ClassCastException.
 */
package com.zendelia.base.ui.databinding;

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

import com.zendelia.base.ui.R;
import com.zendelia.common.widget.RandomTextView;

public final class DialogRedPackageGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGo;

  /**
   * Declared as plain View, so any view type at iv_bg is accepted. Image-specific methods are not
   * available through this field.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTips;

  /**
   * Declared as TextView, so the view at iv_yuan must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivYuan;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLocation;

  /**
   * Uses RandomTextView from the common widget package. The layout must declare that class at
   * tv_number, or the typed lookup fails.
   */
  @NonNull
  public final RandomTextView tvNumber;

  @NonNull
  public final View viewBottom;

  public DialogRedPackageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGo, @NonNull View ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivOpen, @NonNull ImageView ivTips, @NonNull TextView ivYuan,
      @NonNull TextView tvAmount, @NonNull TextView tvLocation, @NonNull RandomTextView tvNumber,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clGo = clGo;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivTips = ivTips;
    this.ivYuan = ivYuan;
    this.tvAmount = tvAmount;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container.
    // The optional addView then attaches it, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_red_package_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it set to the first
    // ID that returned null. The throw below reports exactly that view.
    missingId: {
      id = R.id.cl_go;
      ConstraintLayout clGo = ViewBindings.findChildViewById(rootView, id);
      if (clGo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      TextView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RandomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DialogRedPackageGroupBinding((ConstraintLayout) rootView, clGo, ivBg, ivClose,
          ivOpen, ivTips, ivYuan, tvAmount, tvLocation, tvNumber, viewBottom);
    }
    // Resolves the failing numeric ID to its resource name so the exception shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
