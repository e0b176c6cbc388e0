/*
 * Gives typed access to the fragment_life_circle_index tree: a ConstraintLayout root holding three
 * ComposeViews and one StatusBarPlace. inflate creates the tree and hands it to bind. bind looks
 * up redPackageBar, statusbar, title and videoInspiritBar in that order. It builds the binding
 * only if all four exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.main.R;

public final class FragmentLifeCircleIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView redPackageBar;

  /**
   * The one child that is not a ComposeView. Its type is the app's own StatusBarPlace, bound from
   * R.id.statusbar.
   */
  @NonNull
  public final StatusBarPlace statusbar;

  @NonNull
  public final ComposeView title;

  @NonNull
  public final ComposeView videoInspiritBar;

  /**
   * Stores the views without null checks. Going through bind is what guarantees them.
   */
  public FragmentLifeCircleIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView redPackageBar, @NonNull StatusBarPlace statusbar,
      @NonNull ComposeView title, @NonNull ComposeView videoInspiritBar) {
    this.rootView = rootView;
    this.redPackageBar = redPackageBar;
    this.statusbar = statusbar;
    this.title = title;
    this.videoInspiritBar = videoInspiritBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved and the caller
   * attaches the root.
   */
  @NonNull
  public static FragmentLifeCircleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView runs only when attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static FragmentLifeCircleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life_circle_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with redPackageBar and statusbar present but title absent, id is R.id.title at the
   * break. The message names title, and videoInspiritBar is never searched.
   */
  @NonNull
  public static FragmentLifeCircleIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.redPackageBar;
      ComposeView redPackageBar = ViewBindings.findChildViewById(rootView, id);
      if (redPackageBar == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarPlace statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title;
      ComposeView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoInspiritBar;
      ComposeView videoInspiritBar = ViewBindings.findChildViewById(rootView, id);
      if (videoInspiritBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all four lookups succeeded.
      return new FragmentLifeCircleIndexBinding((ConstraintLayout) rootView, redPackageBar,
          statusbar, title, videoInspiritBar);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
