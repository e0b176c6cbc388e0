/*
 * Turns the inflated dialog_welfare_sign_in_layout tree into typed fields: the LinearLayout root
 * plus sixteen children, seven of which are held as ItemDayCheckinBinding objects rather than raw
 * views. inflate builds the tree and hands it to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind looks up each required id in a fixed order and calls the constructor
 * only after every lookup has returned non-null. The first id it cannot find ends the lookups with
 * a NullPointerException that names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.base.widget.DspView;
import com.zendelia.main.R;

public final class DialogWelfareSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoSignIn;

  /**
   * day1 to day7 are not raw views. Each is an ItemDayCheckinBinding built from the view with id
   * day_1 to day_7.
   */
  @NonNull
  public final ItemDayCheckinBinding day1;

  @NonNull
  public final ItemDayCheckinBinding day2;

  @NonNull
  public final ItemDayCheckinBinding day3;

  @NonNull
  public final ItemDayCheckinBinding day4;

  @NonNull
  public final ItemDayCheckinBinding day5;

  @NonNull
  public final ItemDayCheckinBinding day6;

  @NonNull
  public final ItemDayCheckinBinding day7;

  /**
   * The field name differs from its id: flowAd is bound from R.id.fl_flow_ad.
   */
  @NonNull
  public final DspView flowAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ShapeTextView stvSignIn;

  @NonNull
  public final ShapeTextView stvVideoGoldCoins;

  @NonNull
  public final TextView tvTomorrowGoldCoinsNumber;

  /**
   * Bound from R.id.view and kept as a plain View, so callers must cast to use any subtype
   * methods.
   */
  @NonNull
  public final View view;

  public DialogWelfareSignInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVideoSignIn,
      @NonNull ItemDayCheckinBinding day1, @NonNull ItemDayCheckinBinding day2,
      @NonNull ItemDayCheckinBinding day3, @NonNull ItemDayCheckinBinding day4,
      @NonNull ItemDayCheckinBinding day5, @NonNull ItemDayCheckinBinding day6,
      @NonNull ItemDayCheckinBinding day7, @NonNull DspView flowAd, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTip, @NonNull ShapeTextView stvSignIn,
      @NonNull ShapeTextView stvVideoGoldCoins, @NonNull TextView tvTomorrowGoldCoinsNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.clVideoSignIn = clVideoSignIn;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.flowAd = flowAd;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.stvSignIn = stvSignIn;
    this.stvVideoGoldCoins = stvVideoGoldCoins;
    this.tvTomorrowGoldCoinsNumber = tvTomorrowGoldCoinsNumber;
    this.view = view;
  }

  /**
   * Returns the same LinearLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to be resolved against. The caller must place getRoot() in a container itself.
   */
  @NonNull
  public static DialogWelfareSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, but the inflater never
   * attaches. With attachToParent true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogWelfareSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed and attaching is done by the next step instead. This keeps root as the
    // inflated layout root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_welfare_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cl_video_sign_in, day_1 to day_7, fl_flow_ad, iv_bg, iv_close, ll_tip, stv_sign_in,
   * stv_video_gold_coins, tv_tomorrow_gold_coins_number, then view. rootView must also be a
   * LinearLayout.
   */
  @NonNull
  public static DialogWelfareSignInLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Every failed lookup breaks out of this block. The only other way out is the return, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.cl_video_sign_in;
      ConstraintLayout clVideoSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clVideoSignIn == null) {
        break missingId;
      }

      id = R.id.day_1;
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // This nested bind runs before day_2 is looked up, so anything it throws surfaces ahead of
      // any later missing id.
      ItemDayCheckinBinding binding_day1 = ItemDayCheckinBinding.bind(day1);

      id = R.id.day_2;
      View day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day2 = ItemDayCheckinBinding.bind(day2);

      id = R.id.day_3;
      View day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day3 = ItemDayCheckinBinding.bind(day3);

      // Example: if day_1 to day_3 are found but day_4 is not, id is R.id.day_4 at the break. The
      // message then names day_4, and day_5 onward are never searched.
      id = R.id.day_4;
      View day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day4 = ItemDayCheckinBinding.bind(day4);

      id = R.id.day_5;
      View day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day5 = ItemDayCheckinBinding.bind(day5);

      id = R.id.day_6;
      View day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day6 = ItemDayCheckinBinding.bind(day6);

      id = R.id.day_7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      ItemDayCheckinBinding binding_day7 = ItemDayCheckinBinding.bind(day7);

      id = R.id.fl_flow_ad;
      DspView flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.stv_sign_in;
      ShapeTextView stvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (stvSignIn == null) {
        break missingId;
      }

      id = R.id.stv_video_gold_coins;
      ShapeTextView stvVideoGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (stvVideoGoldCoins == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_gold_coins_number;
      TextView tvTomorrowGoldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowGoldCoinsNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is the only check of the root's type. A root that is not a LinearLayout fails
      // here with ClassCastException, and only after every child was found.
      return new DialogWelfareSignInLayoutBinding((LinearLayout) rootView, clVideoSignIn,
          binding_day1, binding_day2, binding_day3, binding_day4, binding_day5, binding_day6,
          binding_day7, flowAd, ivBg, ivClose, llTip, stvSignIn, stvVideoGoldCoins,
          tvTomorrowGoldCoinsNumber, view);
    }
    // The String and the block label share the name missingId, but Java keeps labels in a separate
    // namespace, so they do not clash. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
