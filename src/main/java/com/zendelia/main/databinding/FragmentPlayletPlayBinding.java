/*
 * Binds the fragment_playlet_play layout, which has a ConstraintLayout root, two ComposeViews, a
 * plain View registered as clickView, and a FrameLayout. The inflate methods inflate without
 * attaching, optionally add the root to the parent, and always finish in bind. bind looks up the
 * four children in the order bottom_view, clickView, compose_view, frame_layout. It throws on the
 * first one not found, so a later view is reported only if all earlier ones exist.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class FragmentPlayletPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView bottomView;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the clickView ID.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  public FragmentPlayletPlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView bottomView, @NonNull View clickView, @NonNull ComposeView composeView,
      @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
    this.clickView = clickView;
    this.composeView = composeView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no container, so root layout params from the XML are dropped and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the inflated root rather than the
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlet_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayletPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ComposeView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // clickView is only looked up after bottom_view was found.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentPlayletPlayBinding((ConstraintLayout) rootView, bottomView, clickView,
          composeView, frameLayout);
    }
    // For example, with bottom_view and clickView present but compose_view missing, id is
    // R.id.compose_view. The message names compose_view even if frame_layout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
