/*
 * Holds typed references to the views of the notification_red layout: a LinearLayout root with an
 * ImageView and three TextViews. Both inflate overloads end in bind, and bind can also take a root
 * that is already inflated. It looks each child up once, so later code reads the fields instead of
 * searching the tree.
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

import com.zendelia.main.R;

public final class NotificationRedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  public NotificationRedBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and does not attach. With attachment
    // it would return the parent instead of the new root, so the root is added by hand and bind
    // always gets the inflated view.
    View root = inflater.inflate(R.layout.notification_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing id in id, and the
    // remaining children are not searched.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new NotificationRedBinding((LinearLayout) rootView, logo, tvContent, tvName, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
