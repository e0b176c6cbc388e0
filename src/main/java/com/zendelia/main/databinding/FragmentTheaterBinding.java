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

import com.zendelia.base.widget.CustomViewPager;
import com.zendelia.main.R;
import com.zendelia.main.playlet.view.TouchFrameLayout;
import com.zendelia.main.playlet.view.theaterclassifyview.ChoicenessTitleView;

/**
 * Binding for fragment_theater. Its views are of the app's own types, CustomViewPager,
 * ChoicenessTitleView and TouchFrameLayout, besides one ComposeView.
 */
public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager fraHomeVp;

  @NonNull
  public final ChoicenessTitleView titleBar;

  @NonNull
  public final ComposeView topBar;

  @NonNull
  public final TouchFrameLayout touchView;

  public FragmentTheaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager fraHomeVp, @NonNull ChoicenessTitleView titleBar,
      @NonNull ComposeView topBar, @NonNull TouchFrameLayout touchView) {
    this.rootView = rootView;
    this.fraHomeVp = fraHomeVp;
    this.titleBar = titleBar;
    this.topBar = topBar;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below so inflate returns
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fra_home_vp, title_bar, top_bar and touch_view in that order. The first one missing
   * below rootView stops the search, and only that id is named.
   */
  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.fra_home_vp;
      CustomViewPager fraHomeVp = ViewBindings.findChildViewById(rootView, id);
      if (fraHomeVp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChoicenessTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ComposeView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.touch_view;
      TouchFrameLayout touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentTheaterBinding((ConstraintLayout) rootView, fraHomeVp, titleBar, topBar,
          touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
