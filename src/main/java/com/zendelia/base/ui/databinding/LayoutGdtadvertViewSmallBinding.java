/*
 * Gives typed access to the layout_gdtadvert_view_small layout, whose root is an ATNativeAdView.
 * The root is also exposed as adView, and the child under native_selfrender_view is handed to
 * LayoutNativeSelfBinding.bind, so this holder nests a second binding. The inflate overloads
 * inflate the layout unattached, attach it when asked, then call bind.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.zendelia.base.ui.R;

public final class LayoutGdtadvertViewSmallBinding implements ViewBinding {
  @NonNull
  public final ATNativeAdView rootView;

  @NonNull
  public final ATNativeAdView adView;

  @NonNull
  public final LayoutNativeSelfBinding nativeSelfRenderBinding;

  public LayoutGdtadvertViewSmallBinding(@NonNull ATNativeAdView rootView,
      @NonNull ATNativeAdView adView,
      @NonNull LayoutNativeSelfBinding nativeSelfRenderBinding) {
    this.rootView = rootView;
    this.adView = adView;
    this.nativeSelfRenderBinding = nativeSelfRenderBinding;
  }

  @Override
  @NonNull
  public ATNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only supplies layout params, and a true attachToParent
    // with a null parent fails in addView below.
    View root = inflater.inflate(R.layout.layout_gdtadvert_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdtadvertViewSmallBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // before the child check; rootView and adView end up as the same object.
    ATNativeAdView adView = (ATNativeAdView) rootView;

    int id;
    missingId: {
      id = R.id.native_selfrender_view;
      // The child is typed only as View; the typed access to its contents comes from the nested
      // binding below.
      View nativeSelfRenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfRenderView == null) {
        break missingId;
      }
      // Binding the nested subtree inside this call means that any exception raised there passes
      // out of this bind.
      LayoutNativeSelfBinding nativeSelfRenderBinding = LayoutNativeSelfBinding.bind(nativeSelfRenderView);

      return new LayoutGdtadvertViewSmallBinding((ATNativeAdView) rootView, adView,
          nativeSelfRenderBinding);
    }
    // Reached only when native_selfrender_view is absent; getResourceName turns that id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
