/*
 * Binds the main_fragment_main layout, a ConstraintLayout root with nine required children, one of
 * which is an included layout wrapped in its own binding. inflate inflates the layout and hands
 * the root to bind. bind resolves each child by id in the order of its checks and throws at the
 * first one missing. Callers reach the included layout's views through the nested
 * LayoutApplyPermissionBinding instead of through direct view fields.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zendelia.base.ui.databinding.LayoutApplyPermissionBinding;
import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.main.R;

public final class MainFragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView freeBossGetContactTimes;

  @NonNull
  public final ComposeView publish;

  @NonNull
  public final ImageView workerBossPush;

  @NonNull
  public final LottieAnimationView lavBossPublish;

  /**
   * Holds a binding object, not a View. The included view itself is reachable through that
   * binding.
   */
  @NonNull
  public final LayoutApplyPermissionBinding locationPermission;

  @NonNull
  public final StatusBarPlace statusBar;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * A TextView found under id tv_search.
   */
  @NonNull
  public final TextView search;

  /**
   * Despite the name, this field is a FrameLayout found under id view_pager.
   */
  @NonNull
  public final FrameLayout viewPager;

  public MainFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeBossGetContactTimes, @NonNull ComposeView publish,
      @NonNull ImageView workerBossPush, @NonNull LottieAnimationView lavBossPublish,
      @NonNull LayoutApplyPermissionBinding locationPermission, @NonNull StatusBarPlace statusBar,
      @NonNull ConstraintLayout topContainer, @NonNull TextView search,
      @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.freeBossGetContactTimes = freeBossGetContactTimes;
    this.publish = publish;
    this.workerBossPush = workerBossPush;
    this.lavBossPublish = lavBossPublish;
    this.locationPermission = locationPermission;
    this.statusBar = statusBar;
    this.topContainer = topContainer;
    this.search = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.main_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.freeBossGetContactTimes;
      AppCompatImageView freeBossGetContactTimes =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeBossGetContactTimes == null) {
        break missingId;
      }

      // Several fields take names that differ from their ids: publish comes from iv_publish,
      // workerBossPush from iv_worker_boss_push, locationPermission from no_location_permission,
      // and search from tv_search.
      id = R.id.iv_publish;
      ComposeView publish = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.iv_worker_boss_push;
      ImageView workerBossPush = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (workerBossPush == null) {
        break missingId;
      }

      id = R.id.lav_boss_publish;
      LottieAnimationView lavBossPublish =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lavBossPublish == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so its absence reports
      // no_location_permission like any other missing id.
      id = R.id.no_location_permission;
      View locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method directly rather than through the missingId block, so the message comes from the
      // nested binding.
      LayoutApplyPermissionBinding binding_locationPermission = LayoutApplyPermissionBinding.bind(locationPermission);

      id = R.id.statusbar;
      StatusBarPlace statusBar = (StatusBarPlace) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      // topContainer is a separate child found by id, unlike rootView, which is the root itself.
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView search = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FrameLayout viewPager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all nine children are resolved, so a wrong root type surfaces
      // as ClassCastException only when every child is present.
      return new MainFragmentMainBinding((ConstraintLayout) rootView, freeBossGetContactTimes,
          publish, workerBossPush, lavBossPublish, binding_locationPermission, statusBar,
          topContainer, search, viewPager);
    }
    // id still names the failed lookup, for example no_location_permission if the included layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
