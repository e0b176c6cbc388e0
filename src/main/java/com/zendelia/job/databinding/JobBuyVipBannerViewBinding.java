package com.zendelia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.job.R;

/**
 * Typed references to the views of job_buy_vip_banner_view. Every field is non-null once bind succeeds.
 */
public final class JobBuyVipBannerViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView zoomIcon;

  public JobBuyVipBannerViewBinding(@NonNull FrameLayout rootView, @NonNull TextView banner,
      @NonNull TextView close, @NonNull TextView receive, @NonNull TextView zoomIcon) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.receive = receive;
    this.zoomIcon = zoomIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobBuyVipBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobBuyVipBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_buy_vip_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobBuyVipBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.receive;
      TextView receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.zoom_icon;
      TextView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      return new JobBuyVipBannerViewBinding((FrameLayout) rootView, banner, close, receive,
          zoomIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
