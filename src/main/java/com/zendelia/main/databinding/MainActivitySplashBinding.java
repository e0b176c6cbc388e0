/*
 * Holds typed references to the views of the main_activity_splash layout, so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and hands the new root to bind, or from calling bind on a root that is already inflated. bind
 * resolves each required child by id in a fixed order and stops at the first one missing. Once
 * built, every field is final and points into the single view tree whose root getRoot returns.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class MainActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout firstLaunchGroup;

  @NonNull
  public final ShapeTextView ivJump;

  /**
   * bind never searches for this view: it casts the root to ConstraintLayout and stores it here,
   * so container and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView slogan;

  @NonNull
  public final ImageView slogan2;

  public MainActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout firstLaunchGroup, @NonNull ShapeTextView ivJump,
      @NonNull ConstraintLayout container, @NonNull ImageView slogan, @NonNull ImageView slogan2) {
    this.rootView = rootView;
    this.firstLaunchGroup = firstLaunchGroup;
    this.ivJump = ivJump;
    this.container = container;
    this.slogan = slogan;
    this.slogan2 = slogan2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the parent only supplies LayoutParams for the
    // root. Adding the root happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the view that was
    // not found. For example, if only iv_jump is absent, getResourceName below turns that id into
    // a name of the form package:id/iv_jump for the exception message.
    missingId: {
      id = R.id.firstLaunchGroup;
      ShapeConstraintLayout firstLaunchGroup =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLaunchGroup == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ShapeTextView ivJump = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.slogan;
      ImageView slogan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.slogan2;
      ImageView slogan2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slogan2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout, even after every child was found.
      return new MainActivitySplashBinding((ConstraintLayout) rootView, firstLaunchGroup, ivJump,
          container, slogan, slogan2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
