/*
 * Binds the dialog_home_recommend layout, exposing its buttons, texts, close image, a Compose
 * background host and the ConstraintLayout helper views placed in it. inflate builds the tree and
 * calls bind. bind resolves fifteen child ids in a fixed order and builds the binding only if
 * every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * Callers can set visibility once on groupNormal or groupVip to apply it to every view that group
 * references.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class DialogHomeRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers positioned from the views they reference; bind looks
   * them up like any view, so a missing barrier fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * btnGo is a nested ConstraintLayout, while btnGo1 is a TextView, so the two take different
   * calls even though their names differ only by a digit.
   */
  @NonNull
  public final ConstraintLayout btnGo;

  @NonNull
  public final TextView btnGo1;

  @NonNull
  public final TextView btnOpenVip;

  /**
   * A Group passes its visibility to every view it references, which overrides any visibility set
   * earlier on those views directly.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ComposeView despite the bg name, so what it shows comes from Compose content set on
   * it.
   */
  @NonNull
  public final ComposeView viewBg;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTip;

  public DialogHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ConstraintLayout btnGo,
      @NonNull TextView btnGo1, @NonNull TextView btnOpenVip, @NonNull Group groupNormal,
      @NonNull Group groupVip, @NonNull ImageView ivClose, @NonNull Space space,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull ComposeView viewBg, @NonNull TextView tvMatch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnGo = btnGo;
    this.btnGo1 = btnGo1;
    this.btnOpenVip = btnOpenVip;
    this.groupNormal = groupNormal;
    this.groupVip = groupVip;
    this.ivClose = ivClose;
    this.space = space;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
    this.tvMatch = tvMatch;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root; when attachToParent is true, the root is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The helper views (Barrier, Group, Space) are checked in the same sequence as the rest, so
      // a missing barrier is reported before any missing button or text.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ConstraintLayout btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_go1;
      TextView btnGo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGo1 == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ComposeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly. Several are TextViews, and swapping
      // two of them, such as tvMatch and tvTip, would still compile but would bind each field to
      // the wrong view.
      return new DialogHomeRecommendBinding((ConstraintLayout) rootView, barrier, barrier2, btnGo,
          btnGo1, btnOpenVip, groupNormal, groupVip, ivClose, space, tv1, tv2, tvContent, viewBg,
          tvMatch, tvTip);
    }
    // For example, if every lookup up to view_bg succeeds but tv_match is absent, id is
    // R.id.tv_match and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
