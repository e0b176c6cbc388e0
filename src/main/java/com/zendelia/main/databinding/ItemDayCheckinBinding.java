/*
 * Binds the item_day_checkin layout: a LinearLayout root with an inner LinearLayout and two
 * TextViews. Either inflate overload inflates the layout and calls bind. bind looks up the three
 * ids in order and builds the binding only when all of them are present. The first missing id
 * produces a NullPointerException carrying its resource name.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class ItemDayCheckinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.sll_layout and typed as a plain LinearLayout, so the view carrying that id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout sllLayout;

  @NonNull
  public final TextView tvGoldCoinsNumber;

  @NonNull
  public final TextView tvWeek;

  public ItemDayCheckinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sllLayout,
      @NonNull TextView tvGoldCoinsNumber, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.sllLayout = sllLayout;
    this.tvGoldCoinsNumber = tvGoldCoinsNumber;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams. Attaching is left to the check below, so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_day_checkin, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayCheckinBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Checked in the order sll_layout, tv_gold_coins_number, tv_week. With both TextViews
      // missing, the error names tv_gold_coins_number.
      id = R.id.sll_layout;
      LinearLayout sllLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold_coins_number;
      TextView tvGoldCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoinsNumber == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Built only after all three lookups pass. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemDayCheckinBinding((LinearLayout) rootView, sllLayout, tvGoldCoinsNumber,
          tvWeek);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
