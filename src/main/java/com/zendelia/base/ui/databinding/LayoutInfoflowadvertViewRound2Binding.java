/*
 * Wraps the layout_infoflowadvert_view_round2 layout, whose root is a single DspView, so bind
 * needs no child lookups. The rootView and contentView fields hold the same object. The inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, then call bind.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.base.ui.R;
import com.zendelia.base.widget.DspView;

public final class LayoutInfoflowadvertViewRound2Binding implements ViewBinding {
  @NonNull
  public final DspView rootView;

  @NonNull
  public final DspView contentView;

  public LayoutInfoflowadvertViewRound2Binding(@NonNull DspView rootView,
      @NonNull DspView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public DspView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoflowadvertViewRound2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoflowadvertViewRound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_infoflowadvert_view_round2, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoflowadvertViewRound2Binding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, because the non-null
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; both fields then share this reference.
    DspView contentView = (DspView) rootView;

    return new LayoutInfoflowadvertViewRound2Binding((DspView) rootView, contentView);
  }
}
