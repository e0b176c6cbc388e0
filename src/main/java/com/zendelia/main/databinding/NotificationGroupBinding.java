/*
 * Binds the notification_group layout: an ImageView logo and the TextViews tvContent, tvName and
 * tvReply under a LinearLayout root. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves the four children in order and fails on the first one absent. The
 * structure matches NotificationChatBinding, differing only in the layout resource.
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

public final class NotificationGroupBinding implements ViewBinding {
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

  public NotificationGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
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
    // The root type is LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static NotificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. The root is added to parent afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before its lookup, so a break carries the first missing id. For
    // example, if tv_name is absent, tv_reply is never looked up and the message names tv_name.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new NotificationGroupBinding((LinearLayout) rootView, logo, tvContent, tvName,
          tvReply);
    }
    // getResourceName turns the failed int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
