/*
 * Binds the main_dialog_record_voice layout, whose only required child is recordRect, under a
 * ConstraintLayout root. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds recordRect or throws.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.main.R;

public final class MainDialogRecordVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the layout can use any view class for recordRect without this
   * binding changing.
   */
  @NonNull
  public final View recordRect;

  public MainDialogRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recordRect) {
    this.rootView = rootView;
    this.recordRect = recordRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRecordVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordRect;
      // The result is not cast, so only absence can fail here; a mismatched view type cannot.
      View recordRect = ViewBindings.findChildViewById(rootView, id);
      if (recordRect == null) {
        break missingId;
      }

      // The only cast left is on the root, which must be a ConstraintLayout.
      return new MainDialogRecordVoiceBinding((ConstraintLayout) rootView, recordRect);
    }
    // With a single lookup, a missing view always reports recordRect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
