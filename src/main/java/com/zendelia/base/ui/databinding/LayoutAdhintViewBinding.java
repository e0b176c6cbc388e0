/*
 * Gives typed access to the layout_adhint_view layout, a FrameLayout root with one required
 * TextView child. inflate inflates the layout unattached, attaches it only when asked, and calls
 * bind. bind finds the child by id or throws a NullPointerException naming that id.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class LayoutAdhintViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView adhintViewHint2;

  public LayoutAdhintViewBinding(@NonNull FrameLayout rootView, @NonNull TextView adhintViewHint2) {
    this.rootView = rootView;
    this.adhintViewHint2 = adhintViewHint2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens below, and only when attachToParent is true;
    // a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_adhint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdhintViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means adhint_view_hint2 was not found among the
    // root's descendants.
    missingId: {
      id = R.id.adhint_view_hint2;
      TextView adhintViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (adhintViewHint2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutAdhintViewBinding((FrameLayout) rootView, adhintViewHint2);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
