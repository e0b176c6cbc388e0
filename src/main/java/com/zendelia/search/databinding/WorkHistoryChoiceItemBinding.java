/*
 * Gives typed access to the work_history_choice_item layout's two TextViews, choi_num and
 * choice_num, and its ImageView choice_state_flag_img. inflate builds the layout, attaches it to a
 * parent only on request, and passes the root to bind. bind finds the three children in that order
 * and throws naming the first one absent.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.search.R;

public final class WorkHistoryChoiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * choiNum and choiceNum are separate views bound from the distinct ids choi_num and choice_num,
   * so keep them apart when editing.
   */
  @NonNull
  public final TextView choiNum;

  @NonNull
  public final TextView choiceNum;

  @NonNull
  public final ImageView choiceStateFlagImg;

  public WorkHistoryChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiNum, @NonNull TextView choiceNum,
      @NonNull ImageView choiceStateFlagImg) {
    this.rootView = rootView;
    this.choiNum = choiNum;
    this.choiceNum = choiceNum;
    this.choiceStateFlagImg = choiceStateFlagImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkHistoryChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkHistoryChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.work_history_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkHistoryChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // If choi_num exists but choice_num does not, the second check breaks out with id set to
    // R.id.choice_num, and that name appears in the message.
    missingId: {
      id = R.id.choi_num;
      TextView choiNum = ViewBindings.findChildViewById(rootView, id);
      if (choiNum == null) {
        break missingId;
      }

      id = R.id.choice_num;
      TextView choiceNum = ViewBindings.findChildViewById(rootView, id);
      if (choiceNum == null) {
        break missingId;
      }

      id = R.id.choice_state_flag_img;
      ImageView choiceStateFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (choiceStateFlagImg == null) {
        break missingId;
      }

      // Reached only when all three were found. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new WorkHistoryChoiceItemBinding((ConstraintLayout) rootView, choiNum, choiceNum,
          choiceStateFlagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
