/*
 * Gives typed access to the fragment_follow_video tree: a ConstraintLayout root with a FrameLayout
 * and an AppCompatTextView. inflate creates the tree and passes it to bind. bind checks grid_frame
 * then initError and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the absent id.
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

import com.zendelia.main.R;

public final class FragmentFollowVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gridFrame;

  /**
   * Bound from R.id.initError, an id written in camelCase unlike grid_frame.
   */
  @NonNull
  public final AppCompatTextView initError;

  /**
   * Stores the views without checks. bind supplies only views it has found.
   */
  public FragmentFollowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gridFrame, @NonNull AppCompatTextView initError) {
    this.rootView = rootView;
    this.gridFrame = gridFrame;
    this.initError = initError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root.
   */
  @NonNull
  public static FragmentFollowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching happens through
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentFollowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If grid_frame is missing, initError is never looked up and the message names grid_frame.
   */
  @NonNull
  public static FragmentFollowVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentFollowVideoBinding((ConstraintLayout) rootView, gridFrame, initError);
    }
    // Converts the failing int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
