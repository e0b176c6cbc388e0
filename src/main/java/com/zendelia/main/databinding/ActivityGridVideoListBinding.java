/*
 * Binds the grid video list layout, a FrameLayout root with one FrameLayout child, to typed
 * fields. inflate builds the view tree and always finishes in bind, which finds the child by id
 * and either returns a holder of root and child or throws a NullPointerException naming the
 * missing id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class ActivityGridVideoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the view bind finds under R.id.grid_frame, so bind never reaches the constructor with
   * it null.
   */
  @NonNull
  public final FrameLayout gridFrame;

  public ActivityGridVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gridFrame) {
    this.rootView = rootView;
    this.gridFrame = gridFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params; the root is added by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grid_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.grid_frame;
      FrameLayout gridFrame = ViewBindings.findChildViewById(rootView, id);
      if (gridFrame == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGridVideoListBinding((FrameLayout) rootView, gridFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
