/*
 * Gives access to the children of the search_skeleton_item_job layout, each held as a plain View
 * whatever its name prefix. inflate builds the layout and passes its root to bind. bind checks six
 * ids in a fixed order and builds the binding only when all are present, otherwise throwing with
 * the name of the first missing id. No state is kept beyond the final view references.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.search.R;

public final class SearchSkeletonItemJobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every child field is typed View, so only View methods are available on it without a cast. The
   * iv and tv prefixes do not mean ImageView or TextView here.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvCategory;

  @NonNull
  public final View tvDesc;

  @NonNull
  public final View tvLocation;

  @NonNull
  public final View tvTime;

  @NonNull
  public final View tvTitle;

  public SearchSkeletonItemJobBinding(@NonNull ConstraintLayout rootView, @NonNull View ivImage,
      @NonNull View tvCategory, @NonNull View tvDesc, @NonNull View tvLocation,
      @NonNull View tvTime, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSkeletonItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSkeletonItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout parameters. The
    // optional attach follows and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.search_skeleton_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSkeletonItemJobBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // For example, with iv_image and tv_category present but tv_desc absent, the third check
    // breaks out and id still holds R.id.tv_desc for the message.
    missingId: {
      id = R.id.iv_image;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      View tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      View tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new SearchSkeletonItemJobBinding((ConstraintLayout) rootView, ivImage, tvCategory,
          tvDesc, tvLocation, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
