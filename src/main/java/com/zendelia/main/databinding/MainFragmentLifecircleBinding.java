/*
 * Wraps an inflated main_fragment_lifecircle tree in a binding object. Callers use either inflate
 * overload, which inflates the layout and then delegates to bind, or call bind directly on an
 * existing root. bind resolves the five children in the order compose_header, compose_tab,
 * statusbar, title, view_pager_home, and throws NullPointerException at the first id it cannot
 * find.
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

import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.main.R;

/**
 * Binding for main_fragment_lifecircle: three ComposeView slots, a StatusBarPlace and a ViewPager2.
 * All are required, and the root must be a ConstraintLayout.
 */
public final class MainFragmentLifecircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ComposeView composeTab;

  @NonNull
  public final StatusBarPlace statusBar;

  /**
   * Although named title, this field is a ComposeView, not a TextView.
   */
  @NonNull
  public final ComposeView title;

  @NonNull
  public final ViewPager2 viewPagerHome;

  public MainFragmentLifecircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeHeader, @NonNull ComposeView composeTab,
      @NonNull StatusBarPlace statusBar, @NonNull ComposeView title,
      @NonNull ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.composeHeader = composeHeader;
    this.composeTab = composeTab;
    this.statusBar = statusBar;
    this.title = title;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentLifecircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentLifecircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is added after inflation, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_lifecircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentLifecircleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id on the lookup that failed. For example, if view_pager_home
    // is absent while the other four are present, the message ends in id/view_pager_home.
    missingId: {
      id = R.id.compose_header;
      ComposeView composeHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = R.id.compose_tab;
      ComposeView composeTab = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeTab == null) {
        break missingId;
      }

      // The id here is statusbar, all lowercase, while the field is named statusBar.
      id = R.id.statusbar;
      StatusBarPlace statusBar = (StatusBarPlace) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with id title that is not a ComposeView fails this cast with ClassCastException
      // rather than the missing-view exception.
      ComposeView title = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager_home;
      ViewPager2 viewPagerHome = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, after all five children are
      // resolved.
      return new MainFragmentLifecircleBinding((ConstraintLayout) rootView, composeHeader,
          composeTab, statusBar, title, viewPagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
