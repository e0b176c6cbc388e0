/*
 * Gives typed access to the views of the item_bottom_bar layout, a LinearLayout holding an icon
 * and four text views. Each inflate overload inflates the layout unattached, adds it to the parent
 * when asked, then calls bind. bind searches the root's descendants for each required id in order,
 * and it builds the holder only when all five are found. Any missing child stops it with a
 * NullPointerException naming that id.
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

public final class ItemBottomBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvText;

  /**
   * tvUnredNum is bound from id tv_unred_num; like every other child it is required, so a layout
   * without that id cannot be bound.
   */
  @NonNull
  public final TextView tvUnredNum;

  public ItemBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvPoint, @NonNull TextView tvText,
      @NonNull TextView tvUnredNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPoint = tvPoint;
    this.tvText = tvText;
    this.tvUnredNum = tvUnredNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the explicit addView
    // below performs the attachment.
    View root = inflater.inflate(R.layout.item_bottom_bar, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the constructor; id then still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unred_num;
      TextView tvUnredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ItemBottomBarBinding((LinearLayout) rootView, ivIcon, tvMsg, tvPoint, tvText,
          tvUnredNum);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
