/*
 * Binds the layout_playlet_choiceness_title_view layout, a LinearLayout root with one required
 * RecyclerView, choiceness_title_rv; bind finds that list or throws an exception naming its id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class LayoutPlayletChoicenessTitleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding only finds the list; it sets no adapter or layout manager, and a RecyclerView shows no
   * items until both are set.
   */
  @NonNull
  public final RecyclerView choicenessTitleRv;

  public LayoutPlayletChoicenessTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choicenessTitleRv) {
    this.rootView = rootView;
    this.choicenessTitleRv = choicenessTitleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the check below does it by hand and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_playlet_choiceness_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayletChoicenessTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.choiceness_title_rv;
      RecyclerView choicenessTitleRv = ViewBindings.findChildViewById(rootView, id);
      if (choicenessTitleRv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LayoutPlayletChoicenessTitleViewBinding((LinearLayout) rootView, choicenessTitleRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
