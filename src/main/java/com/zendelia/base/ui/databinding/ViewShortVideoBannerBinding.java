/*
 * Binds the view_short_video_banner layout: a ConstraintLayout root holding twelve required
 * descendants that mix AppCompat views, shape-library views and a ContentLoadingProgressBar.
 * Callers either inflate it, optionally into a parent, or pass an existing tree to bind; both
 * paths end in bind. bind resolves each child by ID in declaration order and builds one holder
 * with final fields. The first absent ID stops binding with a NullPointerException that carries
 * its resource name. A root that is not a ConstraintLayout fails on the cast.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.zendelia.base.ui.R;

public final class ViewShortVideoBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view at backImage must be that layout type for the lookup
   * to assign.
   */
  @NonNull
  public final ConstraintLayout backImage;

  /**
   * ShapeView and the ShapeTextView fields below come from the com.hjq.shape library. The layout
   * must use those exact classes at these IDs.
   */
  @NonNull
  public final ShapeView icon1;

  @NonNull
  public final ShapeTextView mills;

  @NonNull
  public final ShapeTextView minute;

  /**
   * Gives callers the AndroidX ContentLoadingProgressBar. Its show and hide calls apply that
   * class's minimum delay and display times instead of changing visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageView redPackage;

  @NonNull
  public final ShapeTextView see;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  public ViewShortVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backImage, @NonNull ShapeView icon1, @NonNull ShapeTextView mills,
      @NonNull ShapeTextView minute, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatImageView redPackage, @NonNull ShapeTextView see,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.icon1 = icon1;
    this.mills = mills;
    this.minute = minute;
    this.progressBar = progressBar;
    this.redPackage = redPackage;
    this.see = see;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's layout params; the addView below attaches it when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_short_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShortVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so any null result breaks out with id naming that
    // view. For example, if mills and tv3 are both absent, the lookup of mills fails first and the
    // message names mills.
    missingId: {
      id = R.id.backImage;
      ConstraintLayout backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.icon1;
      ShapeView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.mills;
      ShapeTextView mills = ViewBindings.findChildViewById(rootView, id);
      if (mills == null) {
        break missingId;
      }

      id = R.id.minute;
      ShapeTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redPackage;
      AppCompatImageView redPackage = ViewBindings.findChildViewById(rootView, id);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.see;
      ShapeTextView see = ViewBindings.findChildViewById(rootView, id);
      if (see == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the ShapeTextView or
      // AppCompatTextView type, so swapping two of them still compiles but binds the wrong views.
      return new ViewShortVideoBannerBinding((ConstraintLayout) rootView, backImage, icon1, mills,
          minute, progressBar, redPackage, see, tv1, tv2, tv3, tv4, tv5);
    }
    // Converts the first missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
