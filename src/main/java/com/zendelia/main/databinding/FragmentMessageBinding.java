/*
 * Gives typed access to the fragment_message tree: a ConstraintLayout root with a ComposeView and
 * a ViewPager2. inflate creates the tree and passes it to bind. bind finds compose_view then
 * view_pager and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.main.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views as given. Only bind checks them for null.
   */
  public FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes go unresolved and the caller must attach the
   * root.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. It is added to only when attachToParent is true, and must
   * then be non-null.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup is scoped to rootView, so ids shared with other layouts only match views inside
   * this tree. If compose_view is absent, view_pager is not searched.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentMessageBinding((ConstraintLayout) rootView, composeView, viewPager);
    }
    // The name is in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
