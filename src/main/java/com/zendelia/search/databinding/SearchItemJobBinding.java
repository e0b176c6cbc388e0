/*
 * Gives typed access to the children of the search_item_job layout so callers avoid repeated id
 * lookups. Both inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and hands the results to the constructor. It
 * either returns a binding with every child present or throws naming the first id it could not
 * find. Instances hold only final references and keep no other state.
 */
package com.zendelia.search.databinding;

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

import com.zendelia.base.ui.NoClickRecyclerView;
import com.zendelia.search.R;

public final class SearchItemJobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the click_tips view rather than the view itself, so that view's
   * children are reached through the nested binding's own fields.
   */
  @NonNull
  public final ClickTipsBinding clickTips;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopFlag;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * Typed as NoClickRecyclerView rather than TextView despite the tv prefix, so check the type
   * before using it as text.
   */
  @NonNull
  public final NoClickRecyclerView tvCategory;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvHighConnect;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRealLabel;

  @NonNull
  public final TextView tvSalaryLabel;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvStaffSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without checking them; only bind ensures each one was actually found in
   * the layout.
   */
  public SearchItemJobBinding(@NonNull ConstraintLayout rootView, @NonNull ClickTipsBinding clickTips,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTopFlag, @NonNull LinearLayout llLabel,
      @NonNull NoClickRecyclerView tvCategory, @NonNull TextView tvContact,
      @NonNull TextView tvDurationLabel, @NonNull TextView tvHighConnect,
      @NonNull TextView tvLocation, @NonNull TextView tvPosition, @NonNull TextView tvRealLabel,
      @NonNull TextView tvSalaryLabel, @NonNull TextView tvSettlement,
      @NonNull TextView tvStaffSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickTips = clickTips;
    this.ivStatus = ivStatus;
    this.ivTopFlag = ivTopFlag;
    this.llLabel = llLabel;
    this.tvCategory = tvCategory;
    this.tvContact = tvContact;
    this.tvDurationLabel = tvDurationLabel;
    this.tvHighConnect = tvHighConnect;
    this.tvLocation = tvLocation;
    this.tvPosition = tvPosition;
    this.tvRealLabel = tvRealLabel;
    this.tvSalaryLabel = tvSalaryLabel;
    this.tvSettlement = tvSettlement;
    this.tvStaffSize = tvStaffSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * parameters from a container.
   */
  @NonNull
  public static SearchItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout parameters for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.search_item_job, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. The root is
    // added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemJobBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Every break leaves the block with id still set to the lookup that failed. For example, if
    // click_tips and iv_status exist but iv_top_flag does not, id holds R.id.iv_top_flag when
    // control falls through to the error.
    missingId: {
      id = R.id.click_tips;
      View clickTips = ViewBindings.findChildViewById(rootView, id);
      if (clickTips == null) {
        break missingId;
      }
      // The nested binding is created as soon as click_tips is found, before the remaining lookups
      // run.
      ClickTipsBinding binding_clickTips = ClickTipsBinding.bind(clickTips);

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_flag;
      ImageView ivTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFlag == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_category;
      NoClickRecyclerView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_high_connect;
      TextView tvHighConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHighConnect == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_real_label;
      TextView tvRealLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLabel == null) {
        break missingId;
      }

      id = R.id.tv_salary_label;
      TextView tvSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryLabel == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_staff_size;
      TextView tvStaffSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException even after all children were found.
      return new SearchItemJobBinding((ConstraintLayout) rootView, binding_clickTips, ivStatus,
          ivTopFlag, llLabel, tvCategory, tvContact, tvDurationLabel, tvHighConnect, tvLocation,
          tvPosition, tvRealLabel, tvSalaryLabel, tvSettlement, tvStaffSize, tvTitle);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
