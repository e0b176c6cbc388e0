/*
 * Gives typed access to the layout_draw_countdown layout, a LinearLayout root holding five
 * required TextViews. The inflate overloads inflate the layout unattached, add it to the parent
 * only when asked, and pass the root to bind. bind looks up each text view by id in a fixed order
 * and builds the holder only when all are present; the first missing one ends it with a
 * NullPointerException naming that id.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class LayoutDrawCountdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPer1;

  @NonNull
  public final TextView tvPer2;

  @NonNull
  public final TextView tvSecond;

  public LayoutDrawCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvPer1, @NonNull TextView tvPer2,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPer1 = tvPer1;
    this.tvPer2 = tvPer2;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the method returns the layout's own root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_draw_countdown, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawCountdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the latest looked-up id; if tv_minute and tv_second are both missing, the
    // break after tv_minute means only tv_minute is reported.
    missingId: {
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_per_1;
      TextView tvPer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1 == null) {
        break missingId;
      }

      id = R.id.tv_per_2;
      TextView tvPer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPer2 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all five
      // lookups succeed.
      return new LayoutDrawCountdownBinding((LinearLayout) rootView, tvHour, tvMinute, tvPer1,
          tvPer2, tvSecond);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
