/*
 * Binds the views of the worker_activity_top layout to typed public final fields, so callers never
 * look them up by id. Either inflate method builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and only then calls the constructor, so a
 * returned binding has every field set. bind can also be called directly on a root that was
 * inflated elsewhere. An instance holds nothing but these references, set once in the constructor,
 * and it never returns a partial binding: a missing child makes bind throw.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.view.ToolbarEx;
import com.zendelia.common.widget.DividerView;
import com.zendelia.worker.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete type.
 */
public final class WorkerActivityTopBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerView dvLine;

  @NonNull
  public final DividerView dvLine2;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupPost;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ToolbarEx jobtopToolbar;

  /**
   * The binding only holds this RecyclerView; it shows nothing until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvContinuePublish;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoreTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final TextView tvTopRangeTitle;

  public WorkerActivityTopBinding(@NonNull ConstraintLayout rootView, @NonNull DividerView dvLine,
      @NonNull DividerView dvLine2, @NonNull Group groupPost, @NonNull ImageView ivGuize,
      @NonNull ImageView ivSuccess, @NonNull ToolbarEx jobtopToolbar,
      @NonNull RecyclerView rvDays, @NonNull TextView tvConsume,
      @NonNull TextView tvContinuePublish, @NonNull TextView tvDayHint,
      @NonNull TextView tvExpireTime, @NonNull TextView tvGuize, @NonNull TextView tvHint,
      @NonNull TextView tvMoreTime, @NonNull TextView tvPostTitle, @NonNull TextView tvRange,
      @NonNull TextView tvResidue, @NonNull TextView tvRuleContent, @NonNull TextView tvSubmit,
      @NonNull TextView tvSuccessTips, @NonNull TextView tvTopRangeTitle) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.dvLine2 = dvLine2;
    this.groupPost = groupPost;
    this.ivGuize = ivGuize;
    this.ivSuccess = ivSuccess;
    this.jobtopToolbar = jobtopToolbar;
    this.rvDays = rvDays;
    this.tvConsume = tvConsume;
    this.tvContinuePublish = tvContinuePublish;
    this.tvDayHint = tvDayHint;
    this.tvExpireTime = tvExpireTime;
    this.tvGuize = tvGuize;
    this.tvHint = tvHint;
    this.tvMoreTime = tvMoreTime;
    this.tvPostTitle = tvPostTitle;
    this.tvRange = tvRange;
    this.tvResidue = tvResidue;
    this.tvRuleContent = tvRuleContent;
    this.tvSubmit = tvSubmit;
    this.tvSuccessTips = tvSuccessTips;
    this.tvTopRangeTitle = tvTopRangeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with no parent and no attach. Because no parent generates layout
   * params, the root's layout_width and layout_height from XML are not applied at this point.
   */
  @NonNull
  public static WorkerActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkerActivityTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that match
    // that parent, and leaves attaching to the next step. parent may be null only when
    // attachToParent is false, since that branch calls parent.addView.
    View root = inflater.inflate(R.layout.worker_activity_top, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; the binding is returned whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and the first null stops the search. For example, if
   * both tv_hint and tv_submit are missing, id still holds R.id.tv_hint when the block is left, so
   * only tv_hint is named in the exception.
   */
  @NonNull
  public static WorkerActivityTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dv_line;
      // findChildViewById searches inside rootView, not rootView itself, and it returns null when
      // rootView is not a ViewGroup. In that case this first lookup fails and dv_line is the id
      // reported.
      DividerView dvLine = ViewBindings.findChildViewById(rootView, id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.dv_line2;
      DividerView dvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dvLine2 == null) {
        break missingId;
      }

      id = R.id.group_post;
      Group groupPost = ViewBindings.findChildViewById(rootView, id);
      if (groupPost == null) {
        break missingId;
      }

      id = R.id.iv_guize;
      ImageView ivGuize = ViewBindings.findChildViewById(rootView, id);
      if (ivGuize == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.jobtop_toolbar;
      ToolbarEx jobtopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jobtopToolbar == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_continue_publish;
      TextView tvContinuePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePublish == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_more_time;
      TextView tvMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTime == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView tvSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      id = R.id.tv_top_range_title;
      TextView tvTopRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRangeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new WorkerActivityTopBinding((ConstraintLayout) rootView, dvLine, dvLine2, groupPost,
          ivGuize, ivSuccess, jobtopToolbar, rvDays, tvConsume, tvContinuePublish, tvDayHint,
          tvExpireTime, tvGuize, tvHint, tvMoreTime, tvPostTitle, tvRange, tvResidue, tvRuleContent,
          tvSubmit, tvSuccessTips, tvTopRangeTitle);
    }
    // getResourceName turns the int id back into its name, in the form package:id/entry, so the
    // message shows which view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a binding with a missing view. The message is the
    // fixed prefix followed by the resource name, for example the name of tv_hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
