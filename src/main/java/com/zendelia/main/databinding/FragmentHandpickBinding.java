/*
 * Wraps the fragment_handpick layout, whose root is a NoTouchView, in a binding that exposes a
 * ComposeView and a FrameLayout. The inflate overloads inflate the layout and defer to bind. bind
 * can also be called directly on an existing tree. It resolves both children in a fixed order and
 * throws on the first one missing, so a successfully built binding always has every field set.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;
import com.zendelia.main.playlet.view.NoTouchView;

public final class FragmentHandpickBinding implements ViewBinding {
  @NonNull
  public final NoTouchView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  public FragmentHandpickBinding(@NonNull NoTouchView rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public NoTouchView getRoot() {
    // The returned root is typed as NoTouchView, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentHandpickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_handpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandpickBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a NoTouchView, otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new FragmentHandpickBinding((NoTouchView) rootView, composeView, frameLayout);
    }
    // For example, when compose_view exists but frame_layout does not, id was last set to
    // R.id.frame_layout, so the exception names frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
