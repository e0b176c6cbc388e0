/*
 * Binds the web_activity_webview layout, whose root view is itself the fragment container. bind
 * checks only for null and casts the root, so rootView and fragmentContainer are the same object.
 * It looks up no children, so it raises no missing-view error.
 */
package com.zendelia.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.web.R;

public final class WebActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public WebActivityWebviewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_activity_webview, parent, false);
    // Attaching needs a non-null parent; the single-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityWebviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    // The same view is passed as both the root and the container field.
    return new WebActivityWebviewBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
