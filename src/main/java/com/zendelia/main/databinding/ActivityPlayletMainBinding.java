/*
 * Holds typed references to the views of activity_playlet_main: a bottom bar, a ComposeView and a
 * NoScrollViewPager under a ConstraintLayout root. inflate inflates the layout detached, attaches
 * it on request and then calls bind. bind requires all three children and throws, naming the first
 * one that is absent.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.NoScrollViewPager;
import com.zendelia.base.ui.bottombarview.BottomBarLayout;
import com.zendelia.main.R;

public final class ActivityPlayletMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomBarLayout bottomBarLayout;

  /**
   * A Compose host inside the view layout; its content is set by the caller, not by this class.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityPlayletMainBinding(@NonNull ConstraintLayout root,
      @NonNull BottomBarLayout bottomBarLayout, @NonNull ComposeView composeView,
      @NonNull NoScrollViewPager viewPager) {
    this.root = root;
    this.bottomBarLayout = bottomBarLayout;
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPlayletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so that bind sees the layout root
    // itself. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_playlet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayletMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order bottom_bar_layout, compose_view, view_pager, and id holds the one
    // being checked, so a break reports that one.
    missingId: {
      id = R.id.bottom_bar_layout;
      BottomBarLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, and is the only reference kept to the ConstraintLayout.
      return new ActivityPlayletMainBinding((ConstraintLayout) rootView, bottomBarLayout,
          composeView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
