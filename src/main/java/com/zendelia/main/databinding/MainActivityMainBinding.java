/*
 * Binds the main_activity_main layout, whose ConstraintLayout root holds a bottom navigation bar,
 * two FrameLayout containers, a login prompt and a Group. inflate creates the tree without
 * attaching, optionally adds it to the parent, then calls bind. bind resolves the seven ids in a
 * fixed order and throws at the first one that is absent, so a returned binding always has every
 * field set.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zendelia.main.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View loginBg;

  @NonNull
  public final BottomNavigationView navBottom;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group noLogin;

  /**
   * Typed only as FrameLayout; bind does not look inside it.
   */
  @NonNull
  public final FrameLayout preloadWebView;

  @NonNull
  public final TextView tvLoginGo;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Typed as FrameLayout, not a pager class, so only FrameLayout members are reachable through
   * this field.
   */
  @NonNull
  public final FrameLayout viewPager;

  public MainActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View loginBg,
      @NonNull BottomNavigationView navBottom, @NonNull Group noLogin,
      @NonNull FrameLayout preloadWebView, @NonNull TextView tvLoginGo,
      @NonNull TextView tvLoginTitle, @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.loginBg = loginBg;
    this.navBottom = navBottom;
    this.noLogin = noLogin;
    this.preloadWebView = preloadWebView;
    this.tvLoginGo = tvLoginGo;
    this.tvLoginTitle = tvLoginTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens in the addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.login_bg;
      // Found as a plain View, so any view class under login_bg passes; the later typed lookups
      // instead throw ClassCastException when the class differs.
      View loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.no_login;
      Group noLogin = ViewBindings.findChildViewById(rootView, id);
      if (noLogin == null) {
        break missingId;
      }

      id = R.id.preloadWebView;
      FrameLayout preloadWebView = ViewBindings.findChildViewById(rootView, id);
      if (preloadWebView == null) {
        break missingId;
      }

      id = R.id.tv_login_go;
      TextView tvLoginGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGo == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MainActivityMainBinding((ConstraintLayout) rootView, loginBg, navBottom, noLogin,
          preloadWebView, tvLoginGo, tvLoginTitle, viewPager);
    }
    // Example: if nav_bottom is missing, login_bg was found first, id holds R.id.nav_bottom, and
    // the five later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
