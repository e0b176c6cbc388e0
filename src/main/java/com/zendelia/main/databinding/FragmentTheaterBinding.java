/*
 * Gives typed access to the fragment_theater tree through fields for its root and four children.
 * inflate creates the tree and hands it to bind, which may also be called alone on a tree inflated
 * elsewhere. The constructor runs only after every lookup in bind returns non-null. The first id
 * bind cannot find makes it throw a NullPointerException.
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

import androidx.viewpager2.widget.ViewPager2;
import com.zendelia.main.R;
import com.zendelia.main.playlet.view.TouchFrameLayout;
import com.zendelia.main.playlet.view.theaterclassifyview.ChoicenessTitleView;

/**
 * Binding for fragment_theater. Its views are ViewPager2, and of the app's own types
 * ChoicenessTitleView and TouchFrameLayout, besides one ComposeView.
 */
public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ChoicenessTitleView titleView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Bound from R.id.touch_layout.
   */
  @NonNull
  public final TouchFrameLayout touchLayout;

  /**
   * Stores the views without checks. The non-null fields rely on bind having found each one.
   */
  public FragmentTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull ChoicenessTitleView titleView,
      @NonNull ComposeView composeView, @NonNull TouchFrameLayout touchLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleView = titleView;
    this.composeView = composeView;
    this.touchLayout = touchLayout;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes go unresolved
   * and the caller attaches the root.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. addView runs only when
   * attachToParent is true, and needs a non-null parent then.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so root stays the layout root instead of the parent that
    // an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up view_pager, title_view, compose_view and touch_layout in that order. The first one missing
   * below rootView stops the search, and only that id is named.
   */
  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.view_pager;
      // Example: with view_pager and title_view found but compose_view absent, id is
      // R.id.compose_view at the break. The message names compose_view, and touch_layout is never
      // searched.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_view;
      ChoicenessTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.touch_layout;
      TouchFrameLayout touchLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all lookups succeeded.
      return new FragmentTheaterBinding((ConstraintLayout) rootView, viewPager, titleView, composeView,
          touchLayout);
    }
    // The String and the block label share the name missingId without clashing, because Java keeps
    // labels in their own namespace. getResourceName gives the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
