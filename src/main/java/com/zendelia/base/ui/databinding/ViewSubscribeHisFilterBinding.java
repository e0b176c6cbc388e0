/*
 * Binds view_subscribe_his_filter, a layout made of one ComposeView, and exposes that same view as
 * both rootView and filterCompose. The inflate overloads inflate it detached and can then add it
 * to the parent before calling bind. bind only checks for null and casts, so no id lookup can
 * fail.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zendelia.base.ui.R;

public final class ViewSubscribeHisFilterBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView filterCompose;

  public ViewSubscribeHisFilterBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView filterCompose) {
    this.rootView = rootView;
    this.filterCompose = filterCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeHisFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeHisFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscribe_his_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeHisFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // filterCompose is the root itself; a layout whose root is not a ComposeView throws
    // ClassCastException here.
    ComposeView filterCompose = (ComposeView) rootView;

    return new ViewSubscribeHisFilterBinding((ComposeView) rootView, filterCompose);
  }
}
