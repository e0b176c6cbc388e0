/*
 * Binds the views of the fragment_draw_video layout to typed fields, so callers can reach the grid
 * frame, the error text and the status bar placeholder without looking each one up again. Both
 * inflate overloads create the layout and then hand the root to bind. Callers that already hold an
 * inflated tree can call bind directly. bind checks every required child and throws, naming the
 * first missing ID. The fields are final and set once in the constructor, so a binding always
 * refers to the views found when it was built.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.main.R;

public final class FragmentDrawVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final AppCompatTextView initError;

  @NonNull
  public final StatusBarPlace statusBar;

  public FragmentDrawVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout gridFrame, @NonNull AppCompatTextView initError,
      @NonNull StatusBarPlace statusBar) {
    this.rootLayout = rootLayout;
    this.gridFrame = gridFrame;
    this.initError = initError;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching happens below, and the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.fragment_draw_video, parent, false);
    // The parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      id = R.id.initError;
      AppCompatTextView initError = ViewBindings.findChildViewById(rootView, id);
      if (initError == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarPlace statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentDrawVideoBinding((ConstraintLayout) rootView, gridFrame, initError,
          statusBar);
    }
    // For example, if grid_frame and initError are found but statusBar is not, id still holds
    // R.id.statusBar, and the message ends with that resource's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
