/*
 * Gives the contact dialog typed access to its views. Both inflate forms build the tree and pass
 * its root to bind. bind requires the close icon and then the submit button by id, and returns a
 * binding only when both are present. A missing id ends the search at once, and the exception
 * names that id.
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
 * Holds the root and the close icon and submit button of the contact dialog (R.layout.dialog_contact_button).
 */
public final class DialogContactButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView sbtSubmit;

  /**
   * Assigns its arguments unchecked; use bind to get views verified against the layout.
   */
  public DialogContactButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView sbtSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbtSubmit = sbtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when the flag is true the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id is the one not found; with both
    // missing, iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbt_submit;
      TextView sbtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sbtSubmit == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise the cast throws ClassCastException.
      return new DialogContactButtonBinding((LinearLayout) rootView, ivClose, sbtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
