/*
 * Binds the fragment_staggered_grid layout: a ConstraintLayout root with a grid frame and an error
 * text view. Both inflate overloads create the layout and pass its root to bind, which can also be
 * used on a tree that is already inflated. bind finds grid_frame and then initError, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentStaggeredGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final AppCompatTextView initError;

  public FragmentStaggeredGridBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout gridFrame, @NonNull AppCompatTextView initError) {
    this.rootLayout = rootLayout;
    this.gridFrame = gridFrame;
    this.initError = initError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStaggeredGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout params are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaggeredGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only shapes layout params. Attaching is
    // done by addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_staggered_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaggeredGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // initError is checked only after grid_frame was found, so if both are missing the message
      // names grid_frame.
      id = R.id.initError;
      AppCompatTextView initError = ViewBindings.findChildViewById(rootView, id);
      if (initError == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException.
      return new FragmentStaggeredGridBinding((ConstraintLayout) rootView, gridFrame, initError);
    }
    // For example, a layout containing grid_frame but no initError leaves id at R.id.initError,
    // and the message ends with its package:id/initError name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
