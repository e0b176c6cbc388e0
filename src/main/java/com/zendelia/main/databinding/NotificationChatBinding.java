/*
 * Binds the notification_chat layout: an ImageView logo and the TextViews tvContent, tvName and
 * tvReply under a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind. bind checks each child in turn and constructs the binding only when all four exist.
 * NotificationGroupBinding has the same fields and checks over the notification_group layout.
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

public final class NotificationChatBinding implements ViewBinding {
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

  public NotificationChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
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
    // Returns a LinearLayout here, not a ConstraintLayout, which matches the root cast in bind.
    return rootView;
  }

  @NonNull
  public static NotificationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent means the XML root's layout_ attributes are not applied. A non-null parent
    // supplies the root's LayoutParams, and the root is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationChatBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order logo, tv_content, tv_name, tv_reply. For example, if logo and
    // tv_reply are both missing, only logo is reported.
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new NotificationChatBinding((LinearLayout) rootView, logo, tvContent, tvName, tvReply);
    }
    // Reached only through a break, so id is always one of the four ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
