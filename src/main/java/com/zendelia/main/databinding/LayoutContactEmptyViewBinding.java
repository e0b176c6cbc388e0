/*
 * Binds the layout_contact_empty_view layout: one image and two text views inside a
 * ConstraintLayout root. bind verifies the three ids in order and throws for the first that is not
 * under the root; the inflate overloads inflate the layout and pass the result to bind.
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

public final class LayoutContactEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvSubEmptyText;

  /**
   * Stores the references as given without checking them; only bind ties them to the layout's ids.
   */
  public LayoutContactEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyText,
      @NonNull TextView tvSubEmptyText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyText = tvEmptyText;
    this.tvSubEmptyText = tvSubEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView below attaches it when
    // asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_empty;
      // The lookup returns null when no descendant of rootView has this id; the null check turns
      // that into the exception below.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_sub_empty_text;
      TextView tvSubEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmptyText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here even though
      // all three children were found.
      return new LayoutContactEmptyViewBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyText,
          tvSubEmptyText);
    }
    // getResourceName gives the package:type/name form, e.g. "com.zendelia.main:id/tv_empty_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
