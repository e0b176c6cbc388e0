/*
 * Gives typed access to the children of the search_item_job_home layout, including a nested
 * click_tips binding and a ComposeView. inflate builds the tree from that layout, optionally adds
 * it to a parent, and passes the root to bind. bind finds each of ten required children by id in a
 * fixed order and builds the binding only when all are present. A missing child stops the search
 * at that id and raises a NullPointerException naming it. The fields are final and set once in the
 * constructor.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zendelia.search.R;

public final class SearchItemJobHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickTipsBinding clickTips;

  /**
   * A ComposeView, so what it shows comes from content set on it through Compose rather than from
   * child views in this layout.
   */
  @NonNull
  public final ComposeView composeLabel;

  @NonNull
  public final ImageView ivContactStart;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ShapeLinearLayout llContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  public SearchItemJobHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickTipsBinding clickTips, @NonNull ComposeView composeLabel,
      @NonNull ImageView ivContactStart, @NonNull ImageView ivStatus,
      @NonNull ShapeLinearLayout llContact, @NonNull TextView tvContact,
      @NonNull TextView tvLocation, @NonNull TextView tvPosition, @NonNull TextView tvPublishTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clickTips = clickTips;
    this.composeLabel = composeLabel;
    this.ivContactStart = ivContactStart;
    this.ivStatus = ivStatus;
    this.llContact = llContact;
    this.tvContact = tvContact;
    this.tvLocation = tvLocation;
    this.tvPosition = tvPosition;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemJobHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemJobHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout parameters, and attaching is
    // done below only when asked.
    View root = inflater.inflate(R.layout.search_item_job_home, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. When the flag is
    // true, the root is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemJobHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // A break from any lookup skips the return and lands on the error code with id naming that
    // lookup. For example, if only ll_contact is absent, the first four lookups succeed and the
    // message names ll_contact.
    missingId: {
      id = R.id.click_tips;
      View clickTips = ViewBindings.findChildViewById(rootView, id);
      if (clickTips == null) {
        break missingId;
      }
      ClickTipsBinding binding_clickTips = ClickTipsBinding.bind(clickTips);

      id = R.id.compose_label;
      ComposeView composeLabel = ViewBindings.findChildViewById(rootView, id);
      if (composeLabel == null) {
        break missingId;
      }

      id = R.id.iv_contact_start;
      ImageView ivContactStart = ViewBindings.findChildViewById(rootView, id);
      if (ivContactStart == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      ShapeLinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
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

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, else ClassCastException.
      return new SearchItemJobHomeBinding((ConstraintLayout) rootView, binding_clickTips,
          composeLabel, ivContactStart, ivStatus, llContact, tvContact, tvLocation, tvPosition,
          tvPublishTime, tvTitle);
    }
    // Resolves the failing id to its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
