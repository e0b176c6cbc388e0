/*
 * Holds typed references to five children of the layout_job_no_vip layout under a ConstraintLayout
 * root: a play-video image and caption, a VIP container, a go-to-VIP ShapeButton and a
 * contact-count text. inflate builds the view tree and passes it to bind. bind resolves the
 * children in a fixed order and constructs the holder only when all five are present; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so the holder
 * never re-queries the tree.
 */
package com.zendelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zendelia.user.R;

@SuppressWarnings("all")
public final class LayoutJobNoVipBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playVideoImage;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ShapeButton gotoVipButton;

  @NonNull
  public final TextView numberContactsText;

  @NonNull
  public final TextView playVideoText;

  public LayoutJobNoVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playVideoImage, @NonNull LinearLayout vipLayout,
      @NonNull ShapeButton gotoVipButton, @NonNull TextView numberContactsText,
      @NonNull TextView playVideoText) {
    this.rootView = rootView;
    this.playVideoImage = playVideoImage;
    this.vipLayout = vipLayout;
    this.gotoVipButton = gotoVipButton;
    this.numberContactsText = numberContactsText;
    this.playVideoText = playVideoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses parent to create the root's layout parameters. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_job_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobNoVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in field order, and id is reassigned before each one so the error below
      // reports the id that failed.
      id = R.id.iv_play_video;
      ImageView playVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.sbt_goto_vip;
      ShapeButton gotoVipButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoVipButton == null) {
        break missingId;
      }

      id = R.id.tv_number_contacts;
      TextView numberContactsText = ViewBindings.findChildViewById(rootView, id);
      if (numberContactsText == null) {
        break missingId;
      }

      id = R.id.tv_play_video_text;
      TextView playVideoText = ViewBindings.findChildViewById(rootView, id);
      if (playVideoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutJobNoVipBinding((ConstraintLayout) rootView, playVideoImage, vipLayout,
          gotoVipButton, numberContactsText, playVideoText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
