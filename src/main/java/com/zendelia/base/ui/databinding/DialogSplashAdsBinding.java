/*
 * Gives typed access to the views of the dialog_splash_ads layout, so callers do not repeat id
 * lookups. Either inflate overload inflates the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves each required child, then builds the
 * holder. Since bind throws before construction if any child is absent, every field of a returned
 * instance is non-null.
 */
package com.zendelia.base.ui.databinding;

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

import com.zendelia.base.ui.R;

public final class DialogSplashAdsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adSkip;

  @NonNull
  public final ImageView adSlogan;

  /**
   * rootLayout is the LinearLayout found under the id rootView among the root's descendants; it is
   * a separate view from the rootView field, which is the inflated FrameLayout itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout splashContainer;

  public DialogSplashAdsBinding(@NonNull FrameLayout rootView, @NonNull ImageView adSkip,
      @NonNull ImageView adSlogan, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.adSkip = adSkip;
    this.adSlogan = adSlogan;
    this.rootLayout = rootLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is done by hand below, so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_splash_ads, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the first child
    // missing in this order; with several missing, only the first is reported.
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

      id = R.id.rootView;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after all four children were found.
      return new DialogSplashAdsBinding((FrameLayout) rootView, adSkip, adSlogan, rootLayout,
          splashContainer);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
