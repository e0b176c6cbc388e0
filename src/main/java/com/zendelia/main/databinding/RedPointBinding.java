/*
 * Wraps the single view of the red_point layout, which exposes no child views, so binding only
 * checks and keeps the root.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.main.R;

public final class RedPointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RedPointBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards, so the binding wraps the
    // new view and not the parent.
    View root = inflater.inflate(R.layout.red_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPointBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming the argument, instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RedPointBinding(rootView);
  }
}
