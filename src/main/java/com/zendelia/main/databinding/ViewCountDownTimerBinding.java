/*
 * Binds the view_count_down_timer layout: a LinearLayout root holding three ShapeTextView children
 * for milliseconds, minutes and seconds. Every path goes through bind, which finds each child by
 * id and throws on the first one the layout lacks. As a result, a returned binding never holds a
 * null field.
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

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class ViewCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView millisText;

  @NonNull
  public final ShapeTextView minutesText;

  @NonNull
  public final ShapeTextView secondsText;

  public ViewCountDownTimerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView millisText, @NonNull ShapeTextView minutesText,
      @NonNull ShapeTextView secondsText) {
    this.rootView = rootView;
    this.millisText = millisText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters, and attaching happens
    // afterwards, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run millis, minutes, seconds, and id always holds the id being searched. For
    // example, if stv_minutes is absent, the break keeps that id, the exception names it, and
    // stv_seconds is never searched.
    missingId: {
      id = R.id.stv_millis;
      ShapeTextView millisText = ViewBindings.findChildViewById(rootView, id);
      if (millisText == null) {
        break missingId;
      }

      id = R.id.stv_minutes;
      ShapeTextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.stv_seconds;
      ShapeTextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type fails here with ClassCastException
      // and not with the missing-view message.
      return new ViewCountDownTimerBinding((LinearLayout) rootView, millisText, minutesText,
          secondsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
