/*
 * Binds the red guide dialog layout, a LinearLayout root holding a Lottie animation view, to typed
 * fields. inflate creates the view tree and always finishes in bind, which finds the animation
 * view by id and either returns a holder of both views or throws a NullPointerException naming the
 * missing id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendelia.main.R;

public final class DialogRedGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Lottie player found under R.id.view_red_guide; bind never passes it to the constructor as
   * null.
   */
  @NonNull
  public final LottieAnimationView viewRedGuide;

  public DialogRedGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView viewRedGuide) {
    this.rootView = rootView;
    this.viewRedGuide = viewRedGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent only supplies layout params; the root is attached
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_red_guide;
      LottieAnimationView viewRedGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewRedGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogRedGuideBinding((LinearLayout) rootView, viewRedGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
