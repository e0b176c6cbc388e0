/*
 * Binds the item_welfare_newcomer layout, a LinearLayout root with a single ImageView. inflate
 * passes the inflated root to bind, which looks up that one id and wraps both views. If the image
 * is missing, bind throws a NullPointerException naming its id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class ItemWelfareNewcomerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses R.id.iv_newcomer, the same id that FragmentWelfareBinding binds. Since the search starts
   * at this item's root, it always returns this item's image.
   */
  @NonNull
  public final ImageView ivNewcomer;

  public ItemWelfareNewcomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewcomer) {
    this.rootView = rootView;
    this.ivNewcomer = ivNewcomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams. Any attaching is done below, so
    // bind is given the item root.
    View root = inflater.inflate(R.layout.item_welfare_newcomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareNewcomerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_newcomer;
      ImageView ivNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomer == null) {
        break missingId;
      }

      // Reached only when the image was found. It requires the root to be a LinearLayout.
      return new ItemWelfareNewcomerBinding((LinearLayout) rootView, ivNewcomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception from bind can only name iv_newcomer, the sole looked-up id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
