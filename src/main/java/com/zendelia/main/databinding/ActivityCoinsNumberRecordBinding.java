/*
 * Holds typed references to the views of activity_coins_number_record: a coin balance, today and
 * cumulative totals, an exchange button, and a tab indicator with a ViewPager2. inflate always
 * inflates without attaching, adds the view to the parent when asked, and passes it to bind. bind
 * resolves each required child by id in a fixed order and throws on the first one missing.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeButton;
import com.zendelia.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCoinsNumberRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same view as root, obtained by casting the layout root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator recordMagicIndicator;

  @NonNull
  public final ViewPager2 recordViewPager2;

  @NonNull
  public final ShapeButton sbtExchange;

  @NonNull
  public final TextView tvCoinsNumber;

  /**
   * Bound to the id tv_cumulativec_coins, whose spelling differs from this field's name, so a
   * search of the layout for this view must use that spelling.
   */
  @NonNull
  public final TextView tvCumulativeCoins;

  @NonNull
  public final TextView tvTodayCoins;

  public ActivityCoinsNumberRecordBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout rootLayout, @NonNull MagicIndicator recordMagicIndicator,
      @NonNull ViewPager2 recordViewPager2, @NonNull ShapeButton sbtExchange,
      @NonNull TextView tvCoinsNumber, @NonNull TextView tvCumulativeCoins,
      @NonNull TextView tvTodayCoins) {
    this.root = root;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.recordMagicIndicator = recordMagicIndicator;
    this.recordViewPager2 = recordViewPager2;
    this.sbtExchange = sbtExchange;
    this.tvCoinsNumber = tvCoinsNumber;
    this.tvCumulativeCoins = tvCumulativeCoins;
    this.tvTodayCoins = tvTodayCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinsNumberRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsNumberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored during inflation and applied by addView afterwards, so a true
    // value with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_coins_number_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsNumberRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the failing view. With recordViewPager2
    // absent, the message names recordViewPager2 even though ivBack and recordMagicIndicator were
    // found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException instead
      // of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recordMagicIndicator;
      MagicIndicator recordMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recordMagicIndicator == null) {
        break missingId;
      }

      id = R.id.recordViewPager2;
      ViewPager2 recordViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (recordViewPager2 == null) {
        break missingId;
      }

      id = R.id.sbt_exchange;
      ShapeButton sbtExchange = ViewBindings.findChildViewById(rootView, id);
      if (sbtExchange == null) {
        break missingId;
      }

      id = R.id.tv_coins_number;
      TextView tvCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNumber == null) {
        break missingId;
      }

      id = R.id.tv_cumulativec_coins;
      TextView tvCumulativeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCoins == null) {
        break missingId;
      }

      id = R.id.tv_today_coins;
      TextView tvTodayCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCoins == null) {
        break missingId;
      }

      // rootView is passed both as root and, through rootLayout, as the second layout reference,
      // so both fields point to one view.
      return new ActivityCoinsNumberRecordBinding((ConstraintLayout) rootView, ivBack, rootLayout,
          recordMagicIndicator, recordViewPager2, sbtExchange, tvCoinsNumber, tvCumulativeCoins,
          tvTodayCoins);
    }
    // Reached only after a break, when id holds the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
