/*
 * Gives typed access to the fragment_contact tree through fields for the root, top and
 * viewPagerHome. inflate creates the tree and passes it to bind. bind requires both ids below the
 * root and a ConstraintLayout root, and throws otherwise.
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

/**
 * Binding for fragment_contact. The ComposeView top sits beside a ViewPager2 in the same
 * ConstraintLayout root.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView top;

  /**
   * Bound from R.id.view_pager_home, not view_pager.
   */
  @NonNull
  public final ViewPager2 viewPagerHome;

  /**
   * Stores the views without checks. bind is the path that ensures they are non-null.
   */
  public FragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView top,
      @NonNull ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.top = top;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, and the caller attaches the
   * root itself.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It is added to only when attachToParent
   * is true, and must then be non-null.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * top is searched before view_pager_home. If both are absent, only top is named in the message.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.top;
      ComposeView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_pager_home;
      ViewPager2 viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new FragmentContactBinding((ConstraintLayout) rootView, top, viewPagerHome);
    }
    // getResourceName yields the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
