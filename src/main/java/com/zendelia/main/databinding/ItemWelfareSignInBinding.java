/*
 * Keeps typed references to the children of the item_welfare_sign_in layout under its LinearLayout
 * root. Both inflate overloads end in bind, which is also the entry point for a view tree inflated
 * some other way. bind finds each child by id in a fixed order and either returns a binding with
 * every field set or throws, so an instance never holds a partly bound layout.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class ItemWelfareSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedIn;

  @NonNull
  public final ImageView ivSingInBackground;

  @NonNull
  public final ShapeTextView stvSingIn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumberGoldCoins;

  public ItemWelfareSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedIn,
      @NonNull ImageView ivSingInBackground, @NonNull ShapeTextView stvSingIn,
      @NonNull TextView tvDescription, @NonNull TextView tvNumberGoldCoins) {
    this.rootView = rootView;
    this.ivCheckedIn = ivCheckedIn;
    this.ivSingInBackground = ivSingInBackground;
    this.stvSingIn = stvSingIn;
    this.tvDescription = tvDescription;
    this.tvNumberGoldCoins = tvNumberGoldCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call below,
    // never to the inflater.
    View root = inflater.inflate(R.layout.item_welfare_sign_in, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareSignInBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_checked_in;
      ImageView ivCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedIn == null) {
        break missingId;
      }

      id = R.id.iv_sing_in_background;
      ImageView ivSingInBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSingInBackground == null) {
        break missingId;
      }

      id = R.id.stv_sing_in;
      ShapeTextView stvSingIn = ViewBindings.findChildViewById(rootView, id);
      if (stvSingIn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_number_gold_coins;
      TextView tvNumberGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGoldCoins == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // five children were found.
      return new ItemWelfareSignInBinding((LinearLayout) rootView, ivCheckedIn, ivSingInBackground,
          stvSingIn, tvDescription, tvNumberGoldCoins);
    }
    // Example: if iv_checked_in is found but iv_sing_in_background is not, id still holds
    // R.id.iv_sing_in_background, the three later ids are never looked up, and that one name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
