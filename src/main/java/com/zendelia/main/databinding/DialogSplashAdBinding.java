/*
 * Binds the dialog_splash_ad layout, whose root is a LinearLayout, to a holder of two ImageViews,
 * a FrameLayout and the root. inflate creates the tree and delegates to bind. bind fetches the
 * children by ID and throws on the first absent one. Unlike the other children, contentLayout is
 * not looked up: it is the root view itself, so the holder refers to the same object twice.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class DialogSplashAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adSkip;

  @NonNull
  public final ImageView adSlogan;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout splashContainer;

  public DialogSplashAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adSkip,
      @NonNull ImageView adSlogan, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.adSkip = adSkip;
    this.adSlogan = adSlogan;
    this.contentLayout = contentLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.adSkip;
      ImageView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      id = R.id.adSlogan;
      ImageView adSlogan = ViewBindings.findChildViewById(rootView, id);
      if (adSlogan == null) {
        break missingId;
      }

      // contentLayout is the root cast to LinearLayout, not a lookup, so it never fails as
      // missing. It is always the same object as rootView.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.splash_container;
      // Lookups continue after the root step; a missing splash_container is reported even though
      // adSkip and adSlogan were found.
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // rootView and contentLayout both receive the same root. Changing either one's layout
      // changes the other.
      return new DialogSplashAdBinding((LinearLayout) rootView, adSkip, adSlogan, contentLayout,
          splashContainer);
    }
    // The id here is the last one tried, which is the missing view's, since the root step never
    // assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
