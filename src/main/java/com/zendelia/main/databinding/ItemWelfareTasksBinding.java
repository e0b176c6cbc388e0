/*
 * Binds the item_welfare_tasks layout, a ConstraintLayout root with seven required children, to
 * final typed fields. inflate builds the view tree detached from any parent, optionally adds it to
 * the given parent, then hands it to bind. bind checks the seven ids one after another and stops
 * at the first absent one, so the exception always names the earliest missing child in lookup
 * order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zendelia.main.R;

public final class ItemWelfareTasksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTasks;

  /**
   * Found under the id named layout; it is a child LinearLayout, separate from rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShapeButton sbtJump;

  @NonNull
  public final TextView tvTasksDescription;

  @NonNull
  public final TextView tvTasksGoldCoins;

  @NonNull
  public final TextView tvTasksTitle;

  public ItemWelfareTasksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTasks,
      @NonNull LinearLayout layout, @NonNull LinearLayout llTime,
      @NonNull ShapeButton sbtJump,
      @NonNull TextView tvTasksDescription, @NonNull TextView tvTasksGoldCoins,
      @NonNull TextView tvTasksTitle) {
    this.rootView = rootView;
    this.ivTasks = ivTasks;
    this.layout = layout;
    this.llTime = llTime;
    this.sbtJump = sbtJump;
    this.tvTasksDescription = tvTasksDescription;
    this.tvTasksGoldCoins = tvTasksGoldCoins;
    this.tvTasksTitle = tvTasksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the addView below does the attaching, and
    // with true a null parent fails there.
    View root = inflater.inflate(R.layout.item_welfare_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTasksBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_tasks;
      ImageView ivTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivTasks == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.sbt_jump;
      // The lookup's generic result is cast to ShapeButton on assignment, so a view of another
      // class under sbt_jump throws ClassCastException instead of reaching the null check, which
      // only catches an absent view.
      ShapeButton sbtJump = ViewBindings.findChildViewById(rootView, id);
      if (sbtJump == null) {
        break missingId;
      }

      id = R.id.tv_tasks_description;
      TextView tvTasksDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksDescription == null) {
        break missingId;
      }

      id = R.id.tv_tasks_gold_coins;
      TextView tvTasksGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksGoldCoins == null) {
        break missingId;
      }

      id = R.id.tv_tasks_title;
      TextView tvTasksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemWelfareTasksBinding((ConstraintLayout) rootView, ivTasks, layout, llTime,
          sbtJump,
          tvTasksDescription, tvTasksGoldCoins, tvTasksTitle);
    }
    // Example: with only tv_tasks_title absent, the six earlier lookups succeed and are dropped,
    // and the message names tv_tasks_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
