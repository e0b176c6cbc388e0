/*
 * Gives the confirm dialog typed access to its six child views. Both inflate forms build the tree
 * and pass its root to bind. bind checks the children in declaration order and stops at the first
 * one it cannot find. The NullPointerException then carries that id's resource name. Only a tree
 * holding all six ids yields a binding.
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
 * Holds the root and the title, message, cancel/confirm buttons, divider and close icon of the confirm dialog (R.layout.dialog_confirm).
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView topUpTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * A plain View rather than a TextView, so bind only checks that something with this id exists,
   * whatever its type.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes all six views as given; nothing here checks them, so the checked way in is bind.
   */
  public DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView topUpTitle, @NonNull TextView tvContent, @NonNull View line2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.topUpTitle = topUpTitle;
    this.tvContent = tvContent;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params for the root; when attachToParent is true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The order decides the report: if, say, tv_content and tv_confirm are both missing, the
    // search breaks at tv_content, the third lookup, and id still holds it. The message is then
    // the full resource name, of the form package:id/name.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.top_up_title;
      TextView topUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (topUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a LinearLayout root, and any
      // other type throws ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, ivClose, topUpTitle, tvContent, line2, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
