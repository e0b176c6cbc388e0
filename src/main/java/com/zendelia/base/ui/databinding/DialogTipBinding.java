/*
 * Gives typed access to the views of the dialog_tip layout, whose root is a ShapeLinearLayout
 * holding buttons, a close icon, text views and one plain View. The inflate overloads inflate the
 * layout unattached, attach it to the parent only on request, and hand the root to bind. bind
 * looks up six children in a fixed order and throws on the first missing one, so a returned
 * instance never holds a null field.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.zendelia.base.ui.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btnLeft;

  @NonNull
  public final ShapeButton btnRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * vw is typed only as View, so a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View vw;

  public DialogTipBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeButton btnLeft,
      @NonNull ShapeButton btnRight, @NonNull ImageView ivClose, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View vw) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vw = vw;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflate
    // time; a container that adds the root later decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here and the view is added below.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id tracks the latest lookup, so the code after the block can name whichever child was
    // missing.
    missingId: {
      id = R.id.btn_left;
      ShapeButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ShapeButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw;
      // Lookups stop at the first null, so a layout lacking both btn_left and vw reports only
      // btn_left.
      View vw = ViewBindings.findChildViewById(rootView, id);
      if (vw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout; this is checked
      // only after every child was found.
      return new DialogTipBinding((ShapeLinearLayout) rootView, btnLeft, btnRight, ivClose,
          tvMessage, tvTitle, vw);
    }
    // getResourceName turns the int id into its package:type/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
