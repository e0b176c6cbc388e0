/*
 * Gives typed access to the views of the main_dialog_pact layout: a DividerView and the TextViews
 * tvTitle, tvContent, tvCancel and tvConfirm under a ConstraintLayout root. Either inflate
 * overload inflates the layout and passes the new root to bind. bind looks up each child by id and
 * builds the binding only when all five are present. The fields and checks are the same as in
 * MainDialogRemindBinding; the two classes differ only in the layout resource they inflate.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.widget.DividerView;
import com.zendelia.main.R;

public final class MainDialogPactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public MainDialogPactBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView divider,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_pact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, tv_cancel, tv_confirm, tv_content, tv_title, and only the
    // first missing id is reported. For example, if tv_cancel and tv_title are both absent, the
    // exception names tv_cancel.
    missingId: {
      id = R.id.divider;
      DividerView divider = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a ConstraintLayout, even
      // after every child lookup has passed.
      return new MainDialogPactBinding((ConstraintLayout) rootView, divider, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // This point is reached only through a break, so id is always one of the five ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
