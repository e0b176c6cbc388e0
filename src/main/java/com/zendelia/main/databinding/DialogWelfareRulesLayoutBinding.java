/*
 * Binds the dialog_welfare_rules_layout layout to a holder of four typed children under a
 * ConstraintLayout root. Two of the children are view types from the com.hjq.shape library.
 * inflate creates the tree and hands it to bind, which looks up each child in a set order. bind
 * returns the holder only when every lookup succeeds and otherwise throws with the first missing
 * ID.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.zendelia.main.R;

public final class DialogWelfareRulesLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeButton sbtJump;

  @NonNull
  public final ShapeLinearLayout sllLayout;

  @NonNull
  public final TextView tvRichText;

  public DialogWelfareRulesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeButton sbtJump,
      @NonNull ShapeLinearLayout sllLayout, @NonNull TextView tvRichText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbtJump = sbtJump;
    this.sllLayout = sllLayout;
    this.tvRichText = tvRichText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done only by the addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_welfare_rules_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareRulesLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root. Order matters for the error: with
      // sbt_jump and tv_rich_text both absent, sbt_jump is the one reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbt_jump;
      ShapeButton sbtJump = ViewBindings.findChildViewById(rootView, id);
      if (sbtJump == null) {
        break missingId;
      }

      id = R.id.sll_layout;
      ShapeLinearLayout sllLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllLayout == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      // A TextView of any subclass satisfies this assignment; another view type throws
      // ClassCastException.
      TextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogWelfareRulesLayoutBinding((ConstraintLayout) rootView, ivClose, sbtJump,
          sllLayout, tvRichText);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
