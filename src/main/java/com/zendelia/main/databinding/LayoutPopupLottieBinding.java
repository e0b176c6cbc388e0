/*
 * Binds the layout_popup_lottie layout, a FrameLayout root holding a Lottie animation view. Only
 * the animation view is looked up by id; the root FrameLayout fills both rootView and frameLayout,
 * so that field can never be missing. bind therefore throws only when lottiePopup is absent.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendelia.main.R;

public final class LayoutPopupLottieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id lottiePopup, which differs from this field's name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frameLayout;

  public LayoutPopupLottieBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the addView below attaches when asked and
    // then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_popup_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLottieBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.lottiePopup;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root layout is bound a second time as its own field.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // rootView and frameLayout are the same object, and both casts require the root to be a
      // FrameLayout.
      return new LayoutPopupLottieBinding((FrameLayout) rootView, animationView, frameLayout);
    }
    // Can only run with id equal to R.id.lottiePopup, the sole looked-up id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
