/*
 * Gives the account sealing notice typed access to its three child views. Both inflate forms build
 * the tree and pass its root to bind. bind looks up the close icon, the message and the
 * acknowledge button in that order. The first one missing ends the search and is named in the
 * thrown exception. Only a tree holding all three yields a binding.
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
 * Holds the root and the close icon, message and acknowledge button of the account sealing notice (R.layout.dialog_sealing).
 */
public final class DialogSealingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView iKnow;

  public DialogSealingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView content, @NonNull TextView iKnow) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.iKnow = iKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSealingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSealingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root layout params without attaching it; a true attachToParent means
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sealing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSealingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If content and i_know are both absent, the search breaks
    // at content, and only that name appears in the message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogSealingBinding((LinearLayout) rootView, close, content, iKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
