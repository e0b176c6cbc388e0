/*
 * Binds the layout_playlet_choiceness_title_item layout: a ConstraintLayout root holding a
 * ShapeView and a TextView. bind finds both by id, the ShapeView first, and throws with the id
 * name of whichever is missing first; the inflate overloads inflate the layout and pass it to
 * bind.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.zendelia.main.R;

public final class LayoutPlayletChoicenessTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ShapeView, not ImageView, so ImageView methods are not available on it without a
   * cast.
   */
  @NonNull
  public final ShapeView choicenessTitleItemIv;

  @NonNull
  public final TextView choicenessTitleItemTv;

  public LayoutPlayletChoicenessTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView choicenessTitleItemIv, @NonNull TextView choicenessTitleItemTv) {
    this.rootView = rootView;
    this.choicenessTitleItemIv = choicenessTitleItemIv;
    this.choicenessTitleItemTv = choicenessTitleItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // the addView below attaches when requested.
    View root = inflater.inflate(R.layout.layout_playlet_choiceness_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.choiceness_title_item_iv;
      // If both views are missing, only choiceness_title_item_iv is reported, because it is
      // checked first.
      ShapeView choicenessTitleItemIv = ViewBindings.findChildViewById(rootView, id);
      if (choicenessTitleItemIv == null) {
        break missingId;
      }

      id = R.id.choiceness_title_item_tv;
      TextView choicenessTitleItemTv = ViewBindings.findChildViewById(rootView, id);
      if (choicenessTitleItemTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutPlayletChoicenessTitleItemBinding((ConstraintLayout) rootView,
          choicenessTitleItemIv, choicenessTitleItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
