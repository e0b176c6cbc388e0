/*
 * Gives typed access to the open red package dialog layout: a ConstraintLayout root with
 * background and close images, several text views and a ConstraintLayout Group. Both inflate
 * overloads end in bind, which resolves the ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Fields are final and set once in the constructor, so the
 * holder always refers to the tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class DialogOpenRedPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group refers to other views by id without being their parent, so setting
   * its visibility changes theirs together.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a TextView even though the name starts with iv, so text methods apply to it directly.
   */
  @NonNull
  public final TextView ivYuan;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  public DialogOpenRedPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group amountGroup, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView ivYuan, @NonNull TextView tvGoDetail, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivYuan = ivYuan;
    this.tvGoDetail = tvGoDetail;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and its layout_
    // attributes get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only takes layout params from parent; attachToParent true
    // leads to addView below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The Group is looked up first, so a missing amount_group is reported before any other id.
      id = R.id.amount_group;
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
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

      id = R.id.iv_yuan;
      TextView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Example: if every earlier id resolves and tv_title does not, id is R.id.tv_title when the
      // block is left, so the message ends with that id's full resource name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogOpenRedPackageBinding((ConstraintLayout) rootView, amountGroup, ivBg, ivClose,
          ivYuan, tvGoDetail, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
